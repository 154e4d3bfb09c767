/*
 * Parcelable holding a health level, a per-day distance and a unit flag for the summary share
 * card.
 */
package com.galmera.stroll.android.home.share;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareSummary implements Parcelable {
    /**
     * ShareViewFactory maps each constant to a heart drawable and a label string, so any new
     * constant needs entries in both maps there.
     */
    public enum HealthLevel { fair, good, great, fire }

    public ShareSummary.HealthLevel level;
    public double distance;
    public boolean inKilometers;

    public ShareSummary() {

    }

    protected ShareSummary(Parcel in) {
        distance = in.readDouble();
        inKilometers = in.readByte() != 0;
        // The enum goes through Java serialization and is read last, matching the order in
        // writeToParcel.
        level = (HealthLevel) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(distance);
        dest.writeByte((byte) (inKilometers ? 1 : 0));
        dest.writeSerializable(level);
    }

    public static final Creator<ShareSummary> CREATOR = new Creator<ShareSummary>() {
        @Override
        public ShareSummary createFromParcel(Parcel in) {
            return new ShareSummary(in);
        }

        @Override
        public ShareSummary[] newArray(int size) {
            return new ShareSummary[size];
        }
    };
}
