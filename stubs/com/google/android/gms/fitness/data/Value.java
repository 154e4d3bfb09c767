// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), not the real library.
package com.google.android.gms.fitness.data;

import com.google.android.gms.fitness.FitnessActivities;

/** The value of one field of a data point. */
public final class Value {
    private final int format;
    private boolean set;
    private int intValue;
    private float floatValue;
    private String stringValue;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Value is not in int format");
        return intValue;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Value is not in float format");
        return floatValue;
    }

    public String asString() {
        if (format != Field.FORMAT_STRING) throw new IllegalStateException("Value is not in string format");
        return stringValue;
    }

    public String asActivity() {
        return FitnessActivities.getName(asInt());
    }

    public void setInt(int value) {
        if (format != Field.FORMAT_INT32) throw new IllegalStateException("Attempting to set an int value to a field that is not in INT32 format.");
        intValue = value;
        set = true;
    }

    public void setFloat(float value) {
        if (format != Field.FORMAT_FLOAT) throw new IllegalStateException("Attempting to set an float value to a field that is not in FLOAT format.");
        floatValue = value;
        set = true;
    }

    public void setString(String value) {
        if (format != Field.FORMAT_STRING) throw new IllegalStateException("Attempting to set a string value to a field that is not in STRING format.");
        stringValue = value;
        set = true;
    }

    public void setActivity(String activity) {
        setInt(FitnessActivities.getCode(activity));
    }

    @Override
    public String toString() {
        if (!set) return "unset";
        if (format == Field.FORMAT_INT32) return Integer.toString(intValue);
        if (format == Field.FORMAT_FLOAT) return Float.toString(floatValue);
        return String.valueOf(stringValue);
    }
}
