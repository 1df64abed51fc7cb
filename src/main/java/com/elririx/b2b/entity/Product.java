/*
 * Product model filled from JSON by Gson and passed between Android components as a Parcelable.
 * Entry holds a name and value pair, Parameter groups a list of Entry under a group name, and
 * Product keeps both an entries list and a parameters list. Each class writes its fields in
 * writeToParcel and reads them back in the same order in its Parcel constructor, while each
 * CREATOR lets Android rebuild instances, including typed lists of Entry and Parameter.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品
 */
public class Product implements Parcelable {

    public int id;
    public String image;
    public String marketPrice;
    public String name;
    public String price;
    public String promotion;
    public int sales;
    public int stock;
    public int tagId;
    /**
     * number starts at 1 for instances made by the no-arg constructor, which Gson uses; the Parcel
     * constructor overwrites it with the value that was written.
     */
    public int number = 1;

    public int goodsId;
    public String approval;
    public String manufacturer;
    public String specification;
    public String unit;
    public String expireDate;

    @SerializedName("entries")
    public List<Entry> entryList;

    @SerializedName("parameters")
    public List<Parameter> parameterList;

    /** 限购 */
    public int limited;
    /** 已购次数 */
    public int count;

    @SerializedName("zhongyao")
    public boolean isChineseMedicine;
    public float zybz;
    public boolean zhxs;

    /**
     * Both strings may be null; writeString and readString carry a null through the Parcel as
     * null.
     */
    public static class Entry implements Parcelable {
        public String name;
        public String value;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.value);
        }

        public Entry() {
        }

        /**
         * Reads name then value, the order writeToParcel uses.
         */
        protected Entry(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }

        public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
            @Override
            public Entry createFromParcel(Parcel source) {
                return new Entry(source);
            }

            @Override
            public Entry[] newArray(int size) {
                return new Entry[size];
            }
        };
    }

    public static class Parameter implements Parcelable {
        public String group;

        @SerializedName("entries")
        public List<Entry> entryList;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.group);
            // writeTypedList writes a count and then each Entry's own writeToParcel output; a null
            // list is written as a count of -1.
            dest.writeTypedList(this.entryList);
        }

        public Parameter() {
        }

        protected Parameter(Parcel in) {
            this.group = in.readString();
            // Entry.CREATOR rebuilds each element, and a count of -1 gives back a null list rather
            // than an empty one.
            this.entryList = in.createTypedArrayList(Entry.CREATOR);
        }

        public static final Parcelable.Creator<Parameter> CREATOR = new Parcelable.Creator<Parameter>() {
            @Override
            public Parameter createFromParcel(Parcel source) {
                return new Parameter(source);
            }

            @Override
            public Parameter[] newArray(int size) {
                return new Parameter[size];
            }
        };
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout: unit follows tagId, and promotion and expireDate
        // come last rather than in declaration order, so the Parcel constructor must read in
        // exactly this sequence.
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.marketPrice);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeInt(this.sales);
        dest.writeInt(this.stock);
        dest.writeInt(this.tagId);
        dest.writeString(this.unit);
        dest.writeInt(this.number);
        dest.writeInt(this.goodsId);
        dest.writeString(this.approval);
        dest.writeString(this.manufacturer);
        dest.writeString(this.specification);
        dest.writeTypedList(this.entryList);
        dest.writeTypedList(this.parameterList);
        dest.writeInt(this.limited);
        dest.writeInt(this.count);
        // Booleans go as a single byte, 1 for true and 0 for false, and are read back as byte !=
        // 0.
        dest.writeByte(this.isChineseMedicine ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.zybz);
        dest.writeByte(this.zhxs ? (byte) 1 : (byte) 0);
        dest.writeString(this.promotion);
        dest.writeString(this.expireDate);
    }

    public Product() {
    }

    /**
     * Mirrors writeToParcel step by step; each read consumes the next value, so reordering either
     * side, such as swapping unit and number, would put every later value in the wrong field.
     */
    protected Product(Parcel in) {
        this.id = in.readInt();
        this.image = in.readString();
        this.marketPrice = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.sales = in.readInt();
        this.stock = in.readInt();
        this.tagId = in.readInt();
        this.unit = in.readString();
        this.number = in.readInt();
        this.goodsId = in.readInt();
        this.approval = in.readString();
        this.manufacturer = in.readString();
        this.specification = in.readString();
        // Entry.CREATOR and Parameter.CREATOR rebuild the list elements, and a list written as
        // null comes back null.
        this.entryList = in.createTypedArrayList(Entry.CREATOR);
        this.parameterList = in.createTypedArrayList(Parameter.CREATOR);
        this.limited = in.readInt();
        this.count = in.readInt();
        this.isChineseMedicine = in.readByte() != 0;
        this.zybz = in.readFloat();
        this.zhxs = in.readByte() != 0;
        this.promotion = in.readString();
        this.expireDate = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparcelling; newArray only allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
