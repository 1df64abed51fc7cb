/*
 * Describes one promotional activity on a good; type separates custom activities from coupon ones.
 * The parcel constructor delegates to the main constructor, reading badge, description, id and
 * type in the order writeToParcel writes them. The companion holds the two type strings and two
 * built-in custom tags, which are marked by the negative ids -1 and -2.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *    desc   : 商品活动信息
 */
class ActivityInfo : Parcelable {

    /**
     * id
     */
    var id: Int = 0
    /**
     * custom 自定义活动
     * coupon 优惠券活动
     */
    var type: String?
    /**
     * 活动介绍
     */
    var description: String?
    /**
     * 活动标识
     */
    var badge: String?

    constructor(badge: String?, description: String?, id: Int, type: String?) {
        this.badge = badge
        this.description = description
        this.id = id
        this.type = type
    }

    /**
     * The reads are passed positionally, so their order must match the main constructor's
     * parameters: badge, description, id, type.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString()
    )

    /**
     * Putting the constant first means a null type simply compares as false.
     */
    fun isCoupon(): Boolean {
        return COUPON == this.type
    }

    fun isCustom(): Boolean {
        return CUSTOM == this.type
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.badge)
        dest.writeString(this.description)
        dest.writeInt(this.id)
        dest.writeString(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val CUSTOM = "custom"
        const val COUPON = "coupon"
        /**
         * These negative ids are given only to the two built-in tags below.
         */
        const val CAN_USE_COUPON = -1
        const val CAN_NOT_USE_COUPON = -2

        /**
         * Each access builds a fresh instance rather than sharing a stored one, so changing one
         * copy never affects later uses.
         */
        val canUseCoupon: ActivityInfo
            get() = ActivityInfo("可用券", "", CAN_USE_COUPON, CUSTOM)

        val canNotUseCoupon: ActivityInfo
            get() = ActivityInfo("不可使用优惠券", "", CAN_NOT_USE_COUPON, CUSTOM)

        @JvmField
        val CREATOR: Parcelable.Creator<ActivityInfo> = object : Parcelable.Creator<ActivityInfo> {
            override fun createFromParcel(source: Parcel): ActivityInfo {
                return ActivityInfo(source)
            }

            override fun newArray(size: Int): Array<ActivityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
