/*
 * Holds one coupon's terms, validity dates, discount amounts and used and expired flags as an
 * immutable value that Android can pass between components inside a Parcel. The secondary
 * constructor and writeToParcel must handle all 21 fields in the same order and with the same
 * types. CREATOR passes each incoming parcel to that constructor.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class CouponInfo(
    val conditionAmount: Double,
    val conditionAmountStr: String?,
    val couponEffectiveDate: String?,
    val couponExpireDate: String?,
    val couponId: Int,
    val discountPercent: Int,
    val discountPercentStr: String?,
    val intro: String?,
    val isUsed: Boolean,
    val isExpire: Boolean,
    val name: String?,
    val receiveType: Int,
    val receiveTypeName: String?,
    val reduceAmount: Double,
    val reduceAmountStr: String?,
    val strategyRelevanceIds: String?,
    val strategyRelevanceName: String?,
    val strategyType: Int,
    val strategyTypeName: String?,
    val type: Int,
    val typeName: String?
) : Parcelable {
    /**
     * Reads the fields back in the exact order writeToParcel wrote them. A Parcel stores no field
     * names, so one reordered or skipped read shifts every later value into the wrong field.
     */
    constructor(source: Parcel) : this(
        source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readInt(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(conditionAmount)
        writeString(conditionAmountStr)
        writeString(couponEffectiveDate)
        writeString(couponExpireDate)
        writeInt(couponId)
        writeInt(discountPercent)
        writeString(discountPercentStr)
        writeString(intro)
        // Booleans are written as ints, 1 for true and 0 for false. When reading, the constructor
        // treats only 1 as true.
        writeInt((if (isUsed) 1 else 0))
        writeInt((if (isExpire) 1 else 0))
        writeString(name)
        writeInt(receiveType)
        writeString(receiveTypeName)
        writeDouble(reduceAmount)
        writeString(reduceAmountStr)
        writeString(strategyRelevanceIds)
        writeString(strategyRelevanceName)
        writeInt(strategyType)
        writeString(strategyTypeName)
        writeInt(type)
        writeString(typeName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponInfo> = object : Parcelable.Creator<CouponInfo> {
            override fun createFromParcel(source: Parcel): CouponInfo = CouponInfo(source)
            // Returns an array of the requested size, every slot null, for the framework to fill.
            override fun newArray(size: Int): Array<CouponInfo?> = arrayOfNulls(size)
        }
    }
}
