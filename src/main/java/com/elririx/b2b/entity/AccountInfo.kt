/*
 * Holds one account record and passes it between Android components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together. isCurrent travels as a single byte.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc   : 账号信息
 */
data class AccountInfo(
    var isCurrent: Boolean,
    var nickname: String?,
    var avatar: String?,
    var id: Int,
    var account: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0; on reading, any nonzero byte means true.
        parcel.writeByte(if (isCurrent) 1 else 0)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(id)
        parcel.writeString(account)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            return AccountInfo(parcel)
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }

}
