/*
 * Declares no fields; its constructor accepts an email string and stores nothing.
 */
package com.galmera.stroll.android.model.wrapper;

public class EmailWrapper {

    public EmailWrapper(String email) {
    }
}
