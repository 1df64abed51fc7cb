/*
 * One order line in a SubmitOrderInfo. It holds the goods identity, prices, quantity, totals and
 * flags, plus an optional activity info, a giveaway list and a list of CartPackageGoods.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order that both sides
 * must keep. Nested parcelables and lists are rebuilt through their own class loaders or CREATORs.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderItem implements Parcelable {

    public String barcode;
    public int cartItemId;
    /**
     * Boxed so it can be null, unlike the other numeric fields.
     */
    public Double chineseMedicinePack;
    public GoodsActivityInfo goodsActivityInfo;
    public double goodsPrice;
    public String goodsPriceStr;
    public int id;
    public String image;
    public boolean iszy;
    public String manufacturer;
    public String name;
    public double price;
    public String priceStr;
    public int quantity;
    public String sn;
    public String specification;
    public String spid;
    public double totalAmount;
    public double totalGoodsAmount;
    public String type;
    public String unit;
    public boolean zhxs;
    public List<Object> giveaway;
    public List<CartPackageGoods> goodses;

    /**
     * All fields keep Java defaults. Lists stay null until assigned.
     */
    public SubmitOrderItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.barcode);
        dest.writeInt(this.cartItemId);
        // chineseMedicinePack is a boxed Double written as a value, so it may be unset when writing.
        // After reading it is null if null was written.
        dest.writeValue(this.chineseMedicinePack);
        // A null goodsActivityInfo is written as null and read back as null.
        dest.writeParcelable(this.goodsActivityInfo, flags);
        dest.writeDouble(this.goodsPrice);
        dest.writeString(this.goodsPriceStr);
        dest.writeInt(this.id);
        dest.writeString(this.image);
        // iszy and zhxs each take one byte. Reading maps any non-zero byte to true.
        dest.writeByte(this.iszy ? (byte) 1 : (byte) 0);
        dest.writeString(this.manufacturer);
        dest.writeString(this.name);
        dest.writeDouble(this.price);
        dest.writeString(this.priceStr);
        dest.writeInt(this.quantity);
        dest.writeString(this.sn);
        dest.writeString(this.specification);
        dest.writeString(this.spid);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.totalGoodsAmount);
        dest.writeString(this.type);
        dest.writeString(this.unit);
        dest.writeByte(this.zhxs ? (byte) 1 : (byte) 0);
        // Each element is written with writeValue, so it must be a type Parcel can write, or the
        // write throws.
        dest.writeList(this.giveaway);
        // The typed list is rebuilt through CartPackageGoods.CREATOR when read.
        dest.writeTypedList(this.goodses);
    }

    public SubmitOrderItem(Parcel in) {
        this.barcode = in.readString();
        this.cartItemId = in.readInt();
        // The cast is safe only because writeValue stored a Double or null.
        this.chineseMedicinePack = (Double) in.readValue(Double.class.getClassLoader());
        this.goodsActivityInfo = in.readParcelable(GoodsActivityInfo.class.getClassLoader());
        this.goodsPrice = in.readDouble();
        this.goodsPriceStr = in.readString();
        this.id = in.readInt();
        this.image = in.readString();
        this.iszy = in.readByte() != 0;
        this.manufacturer = in.readString();
        this.name = in.readString();
        this.price = in.readDouble();
        this.priceStr = in.readString();
        this.quantity = in.readInt();
        this.sn = in.readString();
        this.specification = in.readString();
        this.spid = in.readString();
        this.totalAmount = in.readDouble();
        this.totalGoodsAmount = in.readDouble();
        this.type = in.readString();
        this.unit = in.readString();
        this.zhxs = in.readByte() != 0;
        // A fresh list is filled by readList. A null giveaway written by writeList comes back as
        // an empty list, not null.
        this.giveaway = new ArrayList<Object>();
        in.readList(this.giveaway, Object.class.getClassLoader());
        // A null goodses list stays null after reading.
        this.goodses = in.createTypedArrayList(CartPackageGoods.CREATOR);
    }

    public static final Parcelable.Creator<SubmitOrderItem> CREATOR = new Parcelable.Creator<SubmitOrderItem>() {
        @Override
        public SubmitOrderItem createFromParcel(Parcel source) {
            return new SubmitOrderItem(source);
        }

        @Override
        public SubmitOrderItem[] newArray(int size) {
            return new SubmitOrderItem[size];
        }
    };
}
