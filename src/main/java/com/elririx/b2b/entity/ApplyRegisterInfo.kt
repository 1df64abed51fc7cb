/*
 * Holds a registration application as nineteen nullable strings and lets Android pass it between
 * components through a Parcel. The secondary constructor reads the strings back in the same order
 * that writeToParcel writes them, and CREATOR is how Android rebuilds instances and arrays. Any
 * added, removed or reordered field must change in both places together.
 */
package com.elririx.b2b.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * All fields are mutable and default to null, so a form can fill them one at a time; a null is
 * written and read back as null.
 */
data class ApplyRegisterInfo(
        var type: String? = null,
        var company: String? = null,
        var areaId: String? = null,
        var areaName: String? = null,
        var address: String? = null,
        var contact: String? = null,
        var mobile: String? = null,
        var code: String? = null,
        var businessLicense: String? = null,
        var drugLicense: String? = null,
        var gspLicense: String? = null,
        var medicalDeviceLicense: String? = null,
        var secondMedicalDeviceLicense: String? = null,
        var foodLicense: String? = null,
        var medicalEstablishmentLicence: String? = null,
        var legalAttorney: String? = null,
        var other: String? = null,
        var cardFront: String? = null,
        var cardVerso: String? = null
) : Parcelable {
    /**
     * Each readString feeds the next constructor parameter in turn, so a mismatch with the write
     * order puts values into the wrong fields.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )

    /**
     * The with block returns the Unit result of the last writeString, which matches the Unit
     * return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(company)
        writeString(areaId)
        writeString(areaName)
        writeString(address)
        writeString(contact)
        writeString(mobile)
        writeString(code)
        writeString(businessLicense)
        writeString(drugLicense)
        writeString(gspLicense)
        writeString(medicalDeviceLicense)
        writeString(secondMedicalDeviceLicense)
        writeString(foodLicense)
        writeString(medicalEstablishmentLicence)
        writeString(legalAttorney)
        writeString(other)
        writeString(cardFront)
        writeString(cardVerso)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApplyRegisterInfo> = object : Parcelable.Creator<ApplyRegisterInfo> {
            override fun createFromParcel(source: Parcel): ApplyRegisterInfo = ApplyRegisterInfo(source)
            override fun newArray(size: Int): Array<ApplyRegisterInfo?> = arrayOfNulls(size)
        }
    }
}
