/*
 * Passes reads and writes straight through to one SharedPreferences instance. Getters return the
 * stored value, or the caller's default when the key is absent. Each put method opens an editor,
 * writes one key and calls apply(). apply() updates the in-memory map at once and writes to disk
 * in the background. readBoolean and the get/setXValue methods reach the same SharedPreferences
 * calls, so both sets of names read and write the same keys.
 */
package com.galmera.stroll.android.data.local;

import android.content.SharedPreferences;

/**
 * Wrapper around {@link SharedPreferences}
 */
public class PreferenceStore {

    /**
     * Supplied once through the constructor and never replaced, so every method works on the same
     * preferences file.
     */
    private SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }


    /**
     * SharedPreferences throws ClassCastException when the key exists but holds a value of another
     * type, so a key must always be read with the type it was written with.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // A fresh editor for each call makes each put its own apply(), so two puts in a row are
        // not applied as one atomic change.
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putString(String key, String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Same as getInt.
     */
    public int getIntValue(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    /**
     * Same as putInt.
     */
    public void setIntValue(String key, int value) {
        putInt(key, value);
    }

    /**
     * Same as getLong.
     */
    public long getLongValue(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    /**
     * Same as putLong.
     */
    public void setLongValue(String key, long value) {
        putLong(key, value);
    }
}
