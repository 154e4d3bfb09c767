/*
 * Records why an operation failed, as either a text message or a throwable. Each factory method
 * fills one of them and leaves the other null, so callers check which getter returns a non-null
 * value.
 */
package com.galmera.stroll.android.common;

public class Failure {

    private Message message;
    private Throwable throwable;

    private Failure(Message message) {
        this.message = message;
    }

    private Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    public static Failure ofThrowable(Throwable throwable) {
        return new Failure(throwable);
    }

    public static Failure ofMessage(String message) {
        return new Failure(new Message(message));
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public Message getMessage() {
        return message;
    }

}
