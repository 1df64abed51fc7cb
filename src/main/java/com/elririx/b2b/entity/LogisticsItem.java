/*
 * Logistics entry with code, name, image, url, id and two long date values, made Parcelable so it
 * can be passed between Android components. writeToParcel and the Parcel constructor must keep the
 * same field order, because a Parcel is read back by position.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LogisticsItem implements Parcelable {

    public String code;
    public long createDate;
    public int id;
    public String image;
    public String name;
    public long updateDate;
    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is code, createDate, id, image, name, updateDate, url; a new field must go at the
        // same position here and in the Parcel constructor.
        dest.writeString(this.code);
        dest.writeLong(this.createDate);
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeLong(this.updateDate);
        dest.writeString(this.url);
    }

    public LogisticsItem() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; a mismatch would shift every later value
     * into the wrong field.
     */
    protected LogisticsItem(Parcel in) {
        this.code = in.readString();
        this.createDate = in.readLong();
        this.id = in.readInt();
        this.image = in.readString();
        this.name = in.readString();
        this.updateDate = in.readLong();
        this.url = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LogisticsItem> CREATOR = new Parcelable.Creator<LogisticsItem>() {
        @Override
        public LogisticsItem createFromParcel(Parcel source) {
            return new LogisticsItem(source);
        }

        @Override
        public LogisticsItem[] newArray(int size) {
            return new LogisticsItem[size];
        }
    };
}
