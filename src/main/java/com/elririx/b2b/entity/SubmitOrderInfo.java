/*
 * Order summary used at submission time. It carries the address, area, contact, coupon, freight,
 * full-reduce, goods and total amounts, plus an optional SubmitOrderParam and a list of
 * SubmitOrderItem lines. It can be passed through a Parcel. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order, because Parcel data has no
 * field names. Adding a field to only one side shifts every later read.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Fields are public and mutable with no validation. Callers set them directly.
 */
public class SubmitOrderInfo implements Parcelable {

    public String address;
    public int addressId;
    public int areaId;
    public String areaName;
    public double couponAmount;
    public String couponAmountStr;
    public double couponCombinationAmount;
    public double couponDiscountAmount;
    public double couponReduceAmount;
    public double couponSpecialAmount;
    public double freightAmount;
    public String freightAmountStr;
    public double fullreduceAmount;
    public String fullreduceAmountStr;
    public double goodsAmount;
    public String goodsAmountStr;
    public boolean isTypeinComments;
    public String mobile;
    public String name;
    public SubmitOrderParam orderPretreatmentParam;
    public int quantity;
    public boolean submit;
    public double totalAmount;
    public String totalAmountStr;
    public List<SubmitOrderItem> items;

    /**
     * Leaves every field at its default: null strings and list, 0 amounts, false flags.
     */
    public SubmitOrderInfo() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: address, ids, area, the coupon group, freight, full-reduce, goods, flags,
        // contact, the nested param, quantity, submit, total, then items. The constructor must
        // mirror it.
        dest.writeString(this.address);
        dest.writeInt(this.addressId);
        dest.writeInt(this.areaId);
        dest.writeString(this.areaName);
        dest.writeDouble(this.couponAmount);
        dest.writeString(this.couponAmountStr);
        dest.writeDouble(this.couponCombinationAmount);
        dest.writeDouble(this.couponDiscountAmount);
        dest.writeDouble(this.couponReduceAmount);
        dest.writeDouble(this.couponSpecialAmount);
        dest.writeDouble(this.freightAmount);
        dest.writeString(this.freightAmountStr);
        dest.writeDouble(this.fullreduceAmount);
        dest.writeString(this.fullreduceAmountStr);
        dest.writeDouble(this.goodsAmount);
        dest.writeString(this.goodsAmountStr);
        // The boolean is written as one byte, 1 or 0. Reading treats any non-zero byte as true.
        dest.writeByte(this.isTypeinComments ? (byte) 1 : (byte) 0);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        // A null param is allowed and is read back as null.
        dest.writeParcelable(this.orderPretreatmentParam, flags);
        dest.writeInt(this.quantity);
        dest.writeByte(this.submit ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.totalAmountStr);
        // A null items list is read back as null, and an empty list as an empty list.
        dest.writeTypedList(this.items);
    }

    public SubmitOrderInfo(Parcel in) {
        this.address = in.readString();
        this.addressId = in.readInt();
        this.areaId = in.readInt();
        this.areaName = in.readString();
        this.couponAmount = in.readDouble();
        this.couponAmountStr = in.readString();
        this.couponCombinationAmount = in.readDouble();
        this.couponDiscountAmount = in.readDouble();
        this.couponReduceAmount = in.readDouble();
        this.couponSpecialAmount = in.readDouble();
        this.freightAmount = in.readDouble();
        this.freightAmountStr = in.readString();
        this.fullreduceAmount = in.readDouble();
        this.fullreduceAmountStr = in.readString();
        this.goodsAmount = in.readDouble();
        this.goodsAmountStr = in.readString();
        this.isTypeinComments = in.readByte() != 0;
        this.mobile = in.readString();
        this.name = in.readString();
        // The class loader of SubmitOrderParam is used to find the nested CREATOR.
        this.orderPretreatmentParam = in.readParcelable(SubmitOrderParam.class.getClassLoader());
        this.quantity = in.readInt();
        this.submit = in.readByte() != 0;
        this.totalAmount = in.readDouble();
        this.totalAmountStr = in.readString();
        // Each element is rebuilt through SubmitOrderItem.CREATOR, so the list must hold only that
        // type.
        this.items = in.createTypedArrayList(SubmitOrderItem.CREATOR);
    }

    /**
     * The Parcelable framework looks up this static CREATOR by name to rebuild instances.
     */
    public static final Parcelable.Creator<SubmitOrderInfo> CREATOR = new Parcelable.Creator<SubmitOrderInfo>() {
        @Override
        public SubmitOrderInfo createFromParcel(Parcel source) {
            return new SubmitOrderInfo(source);
        }

        @Override
        public SubmitOrderInfo[] newArray(int size) {
            // Returns an array of nulls with the requested length.
            return new SubmitOrderInfo[size];
        }
    };
}
