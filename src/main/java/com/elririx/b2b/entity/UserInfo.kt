/*
 * Holds a user's account, avatar, id, nickname and simple-password flag, and moves them through an
 * Android Parcel. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var account: String?,
    var avatar: String?,
    var id: Int,
    var nickname: String?,
    var passwordSimple: Boolean
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        1 == source.readInt()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(account)
        writeString(avatar)
        writeInt(id)
        writeString(nickname)
        // The boolean travels as an int: 1 reads back as true, any other value as false.
        writeInt((if (passwordSimple) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(source: Parcel): UserInfo = UserInfo(source)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
}
