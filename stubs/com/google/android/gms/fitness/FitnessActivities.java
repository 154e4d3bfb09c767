// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness;

/** Activity names and their codes. */
public class FitnessActivities {
    public static final String IN_VEHICLE = "in_vehicle";
    public static final String BIKING = "biking";
    public static final String ON_FOOT = "on_foot";
    public static final String STILL = "still";
    public static final String UNKNOWN = "unknown";
    public static final String TILTING = "tilting";
    public static final String WALKING = "walking";
    public static final String RUNNING = "running";

    private static final String[] NAMES = {IN_VEHICLE, BIKING, ON_FOOT, STILL, UNKNOWN, TILTING, "", WALKING, RUNNING};

    public static String getName(int code) {
        return code >= 0 && code < NAMES.length && !NAMES[code].isEmpty() ? NAMES[code] : UNKNOWN;
    }

    public static int getCode(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) return i;
        }
        // Names outside these few give 4; the real class defines many more activities, each with
        // its own code.
        return 4;
    }
}
