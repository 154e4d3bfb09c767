/*
 * Parcelable named range with an id and start and end positions, so it can be passed between
 * Android components in a Parcel. Both constructors derive the length from the bounds instead of
 * storing it in the parcel.
 */
package com.galmera.stroll.android.track.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Segment implements Parcelable {

    private long id;
    private String name;
    private int end;
    private int start;
    private int length;

    public Segment(long id, String name, int start, int end) {
        this.id = id;
        this.name = name;
        this.start = start;
        this.end = end;

        // For start 10 and end 25 the length is 15; an end below start gives a negative length,
        // since nothing checks the order.
        this.length = end - start;
    }

    public int getEnd() {
        return end;
    }

    public int getStart() {
        return start;
    }

    public String getName() {
        return name;
    }

    public int getLength() {
        return length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, name, start, end, and the Parcel constructor must
        // read them in exactly this order.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeInt(start);
        dest.writeInt(end);
    }

    protected Segment(Parcel in) {
        id = in.readLong();
        name = in.readString();
        start = in.readInt();
        end = in.readInt();
        // Recomputed from the restored bounds because length is not written to the parcel.
        length = end - start;
    }

    /**
     * Android uses this static CREATOR to rebuild Segments and Segment arrays from parcels.
     */
    public static final Creator<Segment> CREATOR = new Creator<Segment>() {
        @Override
        public Segment createFromParcel(Parcel in) {
            return new Segment(in);
        }

        @Override
        public Segment[] newArray(int size) {
            return new Segment[size];
        }
    };
}
