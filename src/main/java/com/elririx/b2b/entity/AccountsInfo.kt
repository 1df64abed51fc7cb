/*
 * Wraps a flag and a list of AccountInfo as a Parcelable. The flag is written as a byte and the
 * list as a typed list, and both are read back in the same order using AccountInfo.CREATOR.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc   : 账户列表信息
 */
data class AccountsInfo(
    var isExistChainAccount: Boolean,
    var accounts: ArrayList<AccountInfo>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(AccountInfo.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isExistChainAccount) 1 else 0)
        // A null accounts list is written as length -1, and createTypedArrayList turns that back
        // into null, so null survives the round trip.
        parcel.writeTypedList(accounts)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountsInfo> {
        override fun createFromParcel(parcel: Parcel): AccountsInfo {
            return AccountsInfo(parcel)
        }

        override fun newArray(size: Int): Array<AccountsInfo?> {
            return arrayOfNulls(size)
        }
    }

}
