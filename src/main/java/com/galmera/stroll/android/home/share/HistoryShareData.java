/*
 * Carries a list of daily distances, the daily target and a unit flag from one component to
 * another as a Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: first the list, then the double, then one byte for the flag.
 */
package com.galmera.stroll.android.home.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class HistoryShareData implements Parcelable {
    List<Double> dailyDistances;
    double dailyTarget;

    boolean inKilometers;

    public HistoryShareData() {
    }

    protected HistoryShareData(Parcel in) {
        dailyDistances = new ArrayList<>();
        // The read order must match writeToParcel, because changing one side without the other
        // misreads every later field.
        in.readList(dailyDistances, HistoryShareData.class.getClassLoader());
        dailyTarget = in.readDouble();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        inKilometers = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(dailyDistances);
        dest.writeDouble(dailyTarget);
        dest.writeByte((byte) (inKilometers ? 1 : 0));
    }

    public static final Creator<HistoryShareData> CREATOR = new Creator<HistoryShareData>() {
        @Override
        public HistoryShareData createFromParcel(Parcel in) {
            return new HistoryShareData(in);
        }

        @Override
        public HistoryShareData[] newArray(int size) {
            return new HistoryShareData[size];
        }
    };
}
