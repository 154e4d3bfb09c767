/*
 * Parcelable carrying today's distance, unit flag, step count and progress toward the daily target
 * for the today share card.
 */
package com.galmera.stroll.android.home.share;

import android.os.Parcel;
import android.os.Parcelable;

public class TodayShareData implements Parcelable {
    double distance;

    boolean inKilometers;

    int steps;

    /**
     * A fraction of the daily target, and ShareViewFactory treats 1 or more as met.
     */
    float progress;

    public TodayShareData() {
    }

    /**
     * Fields are read in the order writeToParcel writes them: double, byte flag, int, then float.
     * Changing one side alone misreads the rest.
     */
    protected TodayShareData(Parcel in) {
        distance = in.readDouble();
        inKilometers = in.readByte() != 0;
        steps = in.readInt();
        progress = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(distance);
        dest.writeByte((byte) (inKilometers ? 1 : 0));
        dest.writeInt(steps);
        dest.writeFloat(progress);
    }

    public static final Creator<TodayShareData> CREATOR = new Creator<TodayShareData>() {
        @Override
        public TodayShareData createFromParcel(Parcel in) {
            return new TodayShareData(in);
        }

        @Override
        public TodayShareData[] newArray(int size) {
            return new TodayShareData[size];
        }
    };
}
