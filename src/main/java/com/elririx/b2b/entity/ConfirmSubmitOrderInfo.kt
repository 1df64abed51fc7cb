/*
 * Holds an amount, its string form, an integer orderId and sn as an immutable value that Android
 * can pass through a Parcel. writeToParcel writes the four fields, and CREATOR rebuilds the object
 * through the Parcel constructor.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class ConfirmSubmitOrderInfo(
        val amount: Double,
        val amountStr: String?,
        val orderId: Int,
        val sn: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmSubmitOrderInfo> = object : Parcelable.Creator<ConfirmSubmitOrderInfo> {
            override fun createFromParcel(source: Parcel) = ConfirmSubmitOrderInfo(source)
            override fun newArray(size: Int) = arrayOfNulls<ConfirmSubmitOrderInfo?>(size)
        }
    }

    /**
     * The reads must follow writeToParcel's order (double, string, int, string); changing one side
     * alone shifts every later field.
     */
    constructor(source: Parcel) : this(
            source.readDouble(),
            source.readString(),
            source.readInt(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(amount)
        writeString(amountStr)
        writeInt(orderId)
        writeString(sn)
    }
}
