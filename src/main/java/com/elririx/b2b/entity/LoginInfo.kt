/*
 * Carries an optional user info and token between Android components as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR
 * rebuilds instances and arrays from a Parcel.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class LoginInfo(val info: UserInfo?, val token: String?) : Parcelable {
    constructor(source: Parcel) : this(
            source.readParcelable<UserInfo?>(UserInfo::class.java.classLoader),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The write order must match the Parcel constructor: info first, then token. Otherwise the
        // reads shift onto the wrong fields.
        writeParcelable(info, 0)
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfo> = object : Parcelable.Creator<LoginInfo> {
            override fun createFromParcel(source: Parcel): LoginInfo = LoginInfo(source)
            override fun newArray(size: Int): Array<LoginInfo?> = arrayOfNulls(size)
        }
    }
}
