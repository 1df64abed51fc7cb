/*
 * Carries one order line through a Parcel, including its list of OrderGoods. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same types. Adding or
 * reordering a field on one side only shifts every later read.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One line of an order: type 1 is a single goods (goodsId), any other type a package
 * (combinationId) whose goods are in goodses. Travels to the after-sale form as a Parcelable.
 */
data class OrderItem(
    val id: Int,
    val goodsId: Int,
    val combinationId: Int,
    val type: Int,
    val name: String?,
    val image: String?,
    val price: Double,
    val priceStr: String?,
    val purchasePrice: Double,
    val purchasePriceStr: String?,
    val quantity: Int,
    val returnQuantity: Double,
    val canApplyReturns: Boolean,
    val lastGoodsPriceIntro: String?,
    val goodses: List<OrderGoods>?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readString(),
        source.readDouble(),
        source.readString(),
        source.readInt(),
        source.readDouble(),
        1 == source.readInt(),
        source.readString(),
        source.createTypedArrayList(OrderGoods.CREATOR)
    )

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(goodsId)
        writeInt(combinationId)
        writeInt(type)
        writeString(name)
        writeString(image)
        // price and purchasePrice go as doubles next to their text forms, so both survive the
        // trip.
        writeDouble(price)
        writeString(priceStr)
        writeDouble(purchasePrice)
        writeString(purchasePriceStr)
        writeInt(quantity)
        // returnQuantity is a double, unlike quantity, and must be read with readDouble.
        writeDouble(returnQuantity)
        // Stored as 1 or 0; on reading, only 1 gives true, so any other value reads as false.
        writeInt(if (canApplyReturns) 1 else 0)
        writeString(lastGoodsPriceIntro)
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null, so
        // a null goodses stays null rather than becoming empty.
        writeTypedList(goodses)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(source: Parcel): OrderItem = OrderItem(source)
            override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
        }
    }
}
