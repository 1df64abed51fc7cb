/*
 * Carries one goods line of an order between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the seven fields in the same order, with ints for id, quantity and
 * type and strings for the rest. CREATOR is the entry point Android uses to rebuild it.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One goods line inside an order item (a package lists several); type 4 marks a gift.
 */
data class OrderGoods(
    val goodsId: Int,
    val image: String?,
    val manufacturer: String?,
    val name: String,
    val quantity: Int,
    val specification: String?,
    val type: Int
) : Parcelable {

    /**
     * Reads back in writeToParcel's order. A null name comes back as an empty string, so the
     * non-null name always holds.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString().orEmpty(),
        source.readInt(),
        source.readString(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(goodsId)
        writeString(image)
        writeString(manufacturer)
        writeString(name)
        writeInt(quantity)
        writeString(specification)
        writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderGoods> = object : Parcelable.Creator<OrderGoods> {
            override fun createFromParcel(source: Parcel): OrderGoods = OrderGoods(source)
            override fun newArray(size: Int): Array<OrderGoods?> = arrayOfNulls(size)
        }
    }
}
