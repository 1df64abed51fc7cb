/*
 * Carries one goods line of a cart package and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in declaration order, with booleans as 1 or 0 ints,
 * and the Parcel constructor reads them back in exactly that order. Both lists must therefore
 * change together. CREATOR is the hook the platform calls to rebuild instances from a Parcel.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class CartPackageGoods(
    val chineseMedicine: Boolean,
    val chineseMedicinePack: Double,
    val expireDate: String?,
    val goodsId: Int, // 商品id
    val image: String?, // 商品图片
    val isExpiring: Boolean,
    val manufacturer: String?, // 生产厂家
    val name: String?, // 商品名称
    val pack: Boolean,
    val price: Double, // 价格
    val priceStr: String?, // 格式化之后的商品价格
    val quantity: Int, // 数量
    val sn: String?,
    val specification: String?, // 规格
    val spid: String?,
    val unit: String?, // 单位
    val barcode: String?
) : Parcelable {

    /**
     * Reads must match the write order one for one, since a single mismatch shifts every later
     * field; a boolean comes back true only when the stored int is 1.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readDouble(),
        source.readString(),
        source.readInt(),
        source.readString(),
        1 == source.readInt(),
        source.readString(),
        source.readString(),
        1 == source.readInt(),
        source.readDouble(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Zero flags that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // True is written as 1 and false as 0, matching the constructor's 1 == readInt() check.
        writeInt((if (chineseMedicine) 1 else 0))
        writeDouble(chineseMedicinePack)
        writeString(expireDate)
        writeInt(goodsId)
        writeString(image)
        writeInt((if (isExpiring) 1 else 0))
        writeString(manufacturer)
        writeString(name)
        writeInt((if (pack) 1 else 0))
        writeDouble(price)
        writeString(priceStr)
        writeInt(quantity)
        writeString(sn)
        writeString(specification)
        writeString(spid)
        writeString(unit)
        writeString(barcode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartPackageGoods> = object : Parcelable.Creator<CartPackageGoods> {
            override fun createFromParcel(source: Parcel): CartPackageGoods = CartPackageGoods(source)
            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<CartPackageGoods?> = arrayOfNulls(size)
        }
    }

}
