/*
 * Holds one procurement goods record and lets it pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the secondary constructor, reached through
 * CREATOR, reads them back in that same order, so the two lists must stay aligned field for field.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class ProcurementGoods(
    val approvalNumber: String?,
    val content: String?,
    val createDate: String?,
    val id: Int,
    val image: String?,
    val isDelete: Boolean,
    val largeImageList: ArrayList<String>?,
    val manufacturer: String?,
    val mspbh: String?,
    val name: String?,
    val source: Int,
    val sourceName: String?,
    val specification: String?,
    val updateDate: String?,
    var num: Int,
    var isAdd: Boolean = false,
    var isChecked: Boolean = false
) : Parcelable {
    /**
     * Each read takes the next value written by writeToParcel, so adding, removing or reordering a
     * field on only one side misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
         approvalNumber = parcel.readString(),
         content= parcel.readString(),
         createDate = parcel.readString(),
         id = parcel.readInt(),
         image = parcel.readString(),
         isDelete = parcel.readInt() == 1,
         largeImageList = parcel.createStringArrayList(),
         manufacturer = parcel.readString(),
         mspbh = parcel.readString(),
         name = parcel.readString(),
         source = parcel.readInt(),
         sourceName = parcel.readString(),
         specification = parcel.readString(),
         updateDate = parcel.readString(),
         num = parcel.readInt(),
        isAdd = parcel.readInt()==1,
         isChecked = parcel.readInt()==1) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(approvalNumber)
        writeString(content)
        writeString(createDate)
        writeInt(id)
        writeString(image)
        // Booleans are written as ints, 1 for true and 0 for false, and the constructor treats
        // only 1 as true.
        writeInt(if (isDelete) 1 else 0)
        // A null list is written as a null marker, so createStringArrayList returns null on the
        // way back.
        writeStringList(largeImageList)
        writeString(manufacturer)
        writeString(mspbh)
        writeString(name)
        writeInt(source)
        writeString(sourceName)
        writeString(specification)
        writeString(updateDate)
        writeInt(num)
        writeInt(if (isAdd) 1 else 0)
        writeInt(if (isChecked) 1 else 0)

    }


    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android framework looks
         * for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProcurementGoods> = object : Parcelable.Creator<ProcurementGoods> {
            override fun createFromParcel(source: Parcel): ProcurementGoods = ProcurementGoods(source)
            override fun newArray(size: Int): Array<ProcurementGoods?> = arrayOfNulls(size)
        }
    }

}
