/*
 * Plain holder pairing a long timestamp with an int count; both fields are public and unchecked.
 */
package com.galmera.stroll.android.track.model;

public class Checkpoint {

    public long timestamp;
    public int count;

}
