/*
 * Carries a product's promotion details (flags, prices with display strings, purchase limits,
 * coupon status and a nested ActivityInfo list) so Android can pass them between components as a
 * Parcelable. writeToParcel flattens the fields in declaration order, storing booleans as 1 or 0
 * ints, and the Parcel constructor reads them back in that same order. CREATOR hands that
 * constructor to the framework. Adding or reordering a field means changing both sides together,
 * or every later read lands on the wrong value.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodsActivityInfo(
        val activity: Boolean,
        val activityBadge: String?,
        val activityDescription: String?,
        val activityInfos: MutableList<ActivityInfo>?,
        val goodsPrice: Double,
        val goodsPriceStr: String?,
        val limited: Boolean,
        val limitedCount: Int,
        val limitedCycle: Int,
        val price: Double,
        val priceStr: String?,
        val reduceAmount: Double,
        val type: String?,
        val resetPrice: Boolean,
        val isCanNotUseCoupon: Boolean,
        val useCouponStatus: Int
) :Parcelable {
    /**
     * Each boolean comes back true only when its stored int is exactly 1, and the list is rebuilt
     * through ActivityInfo.CREATOR to match writeTypedList.
     */
    constructor(source: Parcel) : this(
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.createTypedArrayList(ActivityInfo.CREATOR),
            source.readDouble(),
            source.readString(),
            1 == source.readInt(),
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            source.readString(),
            source.readDouble(),
            source.readString(),
            1 == source.readInt(),
            1 == source.readInt(),
            source.readInt()
    )

    /**
     * Returns 0, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; writeTypedList also records a null list, so the reader gets null back
     * rather than an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (activity) 1 else 0).toInt())
        writeString(activityBadge)
        writeString(activityDescription)
        writeTypedList(activityInfos)
        writeDouble(goodsPrice)
        writeString(goodsPriceStr)
        writeInt((if (limited) 1 else 0).toInt())
        writeInt(limitedCount)
        writeInt(limitedCycle)
        writeDouble(price)
        writeString(priceStr)
        writeDouble(reduceAmount)
        writeString(type)
        writeInt((if (resetPrice) 1 else 0).toInt())
        writeInt((if (isCanNotUseCoupon) 1 else 0).toInt())
        writeInt(useCouponStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsActivityInfo> = object : Parcelable.Creator<GoodsActivityInfo> {
            override fun createFromParcel(source: Parcel): GoodsActivityInfo = GoodsActivityInfo(source)
            // The framework fills these null slots afterwards.
            override fun newArray(size: Int): Array<GoodsActivityInfo?> = arrayOfNulls(size)
        }
    }
}
