package com.galmera.stroll.android.base;

/**
 * Marker interface.
 */
public interface ScreenMarker {}
