/*
 * Passes an open flag plus optional id and name through an Android Parcel; CREATOR rebuilds it
 * with the Parcel constructor.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

data class MysticalInfo(
    var isOpen: Boolean,
    var id: Int? = null,
    var name: String? = null
) : Parcelable {
    /**
     * Must read fields in exactly the order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        1 == source.readInt(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (isOpen) 1 else 0))
        // writeValue, unlike writeInt, records a type tag, so a null id survives the round trip.
        writeValue(id)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MysticalInfo> = object : Parcelable.Creator<MysticalInfo> {
            override fun createFromParcel(source: Parcel): MysticalInfo =
                MysticalInfo(source)

            override fun newArray(size: Int): Array<MysticalInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
