/*
 * Keeps a target activity class name and optional extras as a Parcelable, so the pair can itself
 * travel inside an Intent or Bundle and be started later through launch.
 */
package com.elririx.b2b.entity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class LoginCarrier implements Parcelable {

    public String className;
    public Bundle bundle;


    public LoginCarrier(String className, Bundle bundle) {
        this.className = className;
        this.bundle = bundle;
    }

    public void launch(Context context) {
        Intent intent = new Intent();
        // The component uses the context's own package name, so className must be the fully
        // qualified name of an activity declared in this app; an unknown name makes startActivity
        // throw ActivityNotFoundException.
        intent.setComponent(new ComponentName(context.getPackageName(), className));
        // A null bundle means the activity starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        dest.writeBundle(this.bundle);
    }

    public LoginCarrier() {
    }

    /**
     * Reads the class name and then the bundle, matching the order writeToParcel wrote them.
     */
    protected LoginCarrier(Parcel in) {
        this.className = in.readString();
        this.bundle = in.readBundle();
    }

    public static final Parcelable.Creator<LoginCarrier> CREATOR = new Parcelable.Creator<LoginCarrier>() {
        @Override
        public LoginCarrier createFromParcel(Parcel source) {
            return new LoginCarrier(source);
        }

        @Override
        public LoginCarrier[] newArray(int size) {
            return new LoginCarrier[size];
        }
    };
}
