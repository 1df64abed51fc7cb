package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A newer app version offered by the update check; handed to UpdateActivity and DownloadActivity
 * as an intent extra.
 */
public class UpdateInfo implements Parcelable {
    /**
     * version : string
     * content : string
     * url : string (APK download address)
     * isForce : true
     */

    public String version;
    public String content;
    public String url;
    public boolean isForce;

    public UpdateInfo() {
    }

    protected UpdateInfo(Parcel in) {
        version = in.readString();
        content = in.readString();
        url = in.readString();
        isForce = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeInt(isForce ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel in) {
            return new UpdateInfo(in);
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };
}
