/*
 * Carries one popup from the server: its id, type, next popup number, text, link, author name and
 * origin, and a shown flag. Gson fills it from JSON, and Parcelable lets it pass between Android
 * components. The parcel constructor and writeToParcel must read and write the fields in the same
 * order.
 */
package com.galmera.stroll.android.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupMessage implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("next_popup")
    private int nextPopup;
    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("author_name")
    private String authorName;
    @Expose
    @SerializedName("author_from")
    private String authorFrom;
    @Expose
    @SerializedName("is_shown")
    private boolean isShown;


    public PopupMessage() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three ints, four strings,
     * then one byte. Reordering either side shifts every value after the change.
     */
    protected PopupMessage(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        nextPopup = in.readInt();
        text = in.readString();
        link = in.readString();
        authorName = in.readString();
        authorFrom = in.readString();
        // The boolean travels as a byte, where 1 means true and 0 means false, matching the
        // writeByte call in writeToParcel.
        isShown = in.readByte() != 0;
    }

    /**
     * The Android runtime looks up this static CREATOR field to rebuild instances from a parcel
     * and to size typed arrays.
     */
    public static final Creator<PopupMessage> CREATOR = new Creator<PopupMessage>() {
        @Override
        public PopupMessage createFromParcel(Parcel in) {
            return new PopupMessage(in);
        }

        @Override
        public PopupMessage[] newArray(int size) {
            return new PopupMessage[size];
        }
    };

    public String getAuthorFrom() {
        return authorFrom;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNextPopup() {
        return nextPopup;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(nextPopup);
        dest.writeString(text);
        dest.writeString(link);
        dest.writeString(authorName);
        dest.writeString(authorFrom);
        dest.writeByte((byte) (isShown ? 1 : 0));
    }
}
