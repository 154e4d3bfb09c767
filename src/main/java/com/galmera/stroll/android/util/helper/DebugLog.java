/*
 * Static Android logging helper that tags each message with the caller's file name and prefixes it
 * with the caller's method and line, as "[method:line]message". Because isEnabled returns false,
 * every public method returns before touching the stack trace or the log.
 */
package com.galmera.stroll.android.util.helper;

import android.util.Log;

public class DebugLog {

    /**
     * Scratch state written by saveCaller and read by buildMessage in the same call; saveCaller
     * must run first or the previous caller's details appear.
     */
    private static int lineNumber;
    private static String methodName;
    private static String fileName;

    // Logging is switched off
    private static boolean isEnabled() {
        return false;
    }

    private static String buildMessage(String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append("[").append(methodName)
                .append(":").append(lineNumber).append("]")
                .append(msg);
        return builder.toString();
    }

    public static void debug(String string) {
        if (!isEnabled()) {
            return;
        }

        saveCaller(new Throwable().getStackTrace());
        Log.d(fileName, buildMessage(string));
    }

    public static void log(String string) {
        if (!isEnabled()) {
            return;
        }

        saveCaller(new Throwable().getStackTrace());
        Log.d(fileName, buildMessage(string));
    }

    public static void logValue(String string) {
        if (!isEnabled()) {
            return;
        }

        saveCaller(new Throwable().getStackTrace());
        Log.v(fileName, buildMessage(string));
    }

    public static void error(String string) {
        if (!isEnabled()) {
            return;
        }

        saveCaller(new Throwable().getStackTrace());
        Log.e(fileName, buildMessage(string));
    }

    private static void saveCaller(StackTraceElement[] stackTrace) {
        // Index 0 is the logging method that made the Throwable, so index 1 is the code that
        // called it.
        int callerIndex = 1;
        fileName = stackTrace[callerIndex].getFileName();
        methodName = stackTrace[callerIndex].getMethodName();
        lineNumber = stackTrace[callerIndex].getLineNumber();
    }

}
