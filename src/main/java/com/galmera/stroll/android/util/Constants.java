/*
 * Holds mutable static app settings: a debug flag, steps-per-distance factors and two request
 * codes.
 */
package com.galmera.stroll.android.util;

public class Constants {
    public static boolean debugMode;

    public static float stepsPerMile = 2000f;
    public static float stepsPerKm = 1313f;

    public static int requestCodeFirst = 11011;
    public static int requestCodeSecond = 11012;
}
