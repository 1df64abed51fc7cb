/*
 * Collects registration data as nineteen fields: area, address, contact, mobile, company, a set of
 * license and card strings, an int type and an auth code. It exists so this data can be carried
 * between Android components as a Parcel. writeToParcel writes every field in declaration order,
 * and the Parcel constructor, called by CREATOR, reads them back in that same order.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfo implements Parcelable {
    public String areaId;
    public String address;
    public String areaName;
    public String contact;
    public String mobile;
    public String company;
    public String businessLicense;
    public String drugLicense;
    public String gspLicense;
    public String medicalDeviceLicense;
    public String secondMedicalDeviceLicense;
    public String foodLicense;
    public String medicalEstablishmentLicence;
    public String cardFront;
    public String cardVerso;
    public String legalAttorney;
    public String other;
    /**
     * Starts at -1 rather than Java's default 0; the no-arg constructor leaves this initializer in
     * effect, and writeInt/readInt carry the value unchanged through a parcel.
     */
    public int type = -1;
    public String authCode;

    /**
     * Required because the Parcel constructor removes the implicit default; every string starts as
     * null and type starts as -1.
     */
    public RegisterInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.address);
        dest.writeString(this.areaName);
        dest.writeString(this.contact);
        dest.writeString(this.mobile);
        dest.writeString(this.company);
        dest.writeString(this.businessLicense);
        dest.writeString(this.drugLicense);
        dest.writeString(this.gspLicense);
        dest.writeString(this.medicalDeviceLicense);
        dest.writeString(this.secondMedicalDeviceLicense);
        dest.writeString(this.foodLicense);
        dest.writeString(this.medicalEstablishmentLicence);
        dest.writeString(this.cardFront);
        dest.writeString(this.cardVerso);
        dest.writeString(this.legalAttorney);
        dest.writeString(this.other);
        // type is the only int, written between other and authCode; the constructor reads it at
        // that same slot.
        dest.writeInt(this.type);
        dest.writeString(this.authCode);
    }

    /**
     * Reads in exactly the write order; adding a field to one method but not the other shifts
     * every later value.
     */
    protected RegisterInfo(Parcel in) {
        this.areaId = in.readString();
        this.address = in.readString();
        this.areaName = in.readString();
        this.contact = in.readString();
        this.mobile = in.readString();
        this.company = in.readString();
        this.businessLicense = in.readString();
        this.drugLicense = in.readString();
        this.gspLicense = in.readString();
        this.medicalDeviceLicense = in.readString();
        this.secondMedicalDeviceLicense = in.readString();
        this.foodLicense = in.readString();
        this.medicalEstablishmentLicence = in.readString();
        this.cardFront = in.readString();
        this.cardVerso = in.readString();
        this.legalAttorney = in.readString();
        this.other = in.readString();
        this.type = in.readInt();
        this.authCode = in.readString();
    }

    /**
     * Android finds this creator by name to rebuild a RegisterInfo from a Parcel.
     */
    public static final Parcelable.Creator<RegisterInfo> CREATOR = new Parcelable.Creator<RegisterInfo>() {
        @Override
        public RegisterInfo createFromParcel(Parcel source) {
            return new RegisterInfo(source);
        }

        @Override
        public RegisterInfo[] newArray(int size) {
            return new RegisterInfo[size];
        }
    };
}
