/*
 * Holds one message text, set once in the constructor.
 */
package com.galmera.stroll.android.common;

public class Message {

    private String text;

    public Message(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
