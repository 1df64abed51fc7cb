/*
 * Holds one product as read from JSON, with nested lists of activities, name/value entries, image
 * variants and grouped parameters, and lets the whole tree travel between Android components as a
 * Parcel. Gson fills the public fields by name, and @SerializedName maps keys such as favorited,
 * ziying, zhongyao, entries, images and parameters onto differently named fields. Each Parcelable
 * type writes its fields in writeToParcel and reads them back in the same order in its Parcel
 * constructor, which its CREATOR calls. Nested lists are rebuilt through each element type's own
 * CREATOR.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类
 */
public class ProductInfo implements Parcelable {
    /**
     * beControlPrice : false
     * brandId : 0
     * brandName : string
     * content : string
     * couponPrice : 0
     * favorited : false
     * freightAmount : 0
     * id : 0
     * image : string
     * integrate : 0
     * marketPrice : 0
     * name : string
     * price : 0
     * sales : 0
     * shareLink : string
     * sn : string
     * status : 0
     * stock : 0
     * tagId : 0
     * tagName : string
     * unit : string
     * url : string
     * specification : string
     * manufacturer : string
     * ziying : true
     * activities : [{"content":"string","name":"string","type":0}]
     * entries : [{"name":"string","value":"string"}]
     * images : [{"large":"string","medium":"string","mini":"string","small":"string","source":"string","thumbnail":"string"}]
     * parameters : [{"entries":[{"name":"string","value":"string"}],"group":"string"}]
     */

    public boolean beControlPrice;
    public int brandId;
    public String brandName;
    public String content;
    /**
     * Amount fields are strings, so Gson accepts either a JSON string or a JSON number here and
     * keeps the literal text; no arithmetic is done on them in this class.
     */
    public String couponPrice;
    /**
     * Gson reads the JSON key favorited into this field; without the annotation it would look for
     * a key named isFavorite.
     */
    @SerializedName("favorited")
    public boolean isFavorite;
    public String freightAmount;
    public int id;
    public String image;
    public int integrate;
    public String marketPrice;
    public String name;
    public String price;
    public int sales;
    public String shareLink;
    public String sn;
    public int status;
    public int stock;
    public int tagId;
    public String tagName;
    public String unit;
    public String url;
    public String specification;
    public String manufacturer;
    public String promotion;
    /**
     * The JSON key ziying maps here; like every boolean in this class, it is parcelled as a single
     * byte, 1 for true and 0 for false.
     */
    @SerializedName("ziying")
    public boolean selfSupport;
    /**
     * The JSON key zhongyao maps here, the same mapping SubmitOrder.GoodsInfo uses.
     */
    @SerializedName("zhongyao")
    public boolean isChineseMedicine;
    /**
     * The only float field, parcelled with writeFloat/readFloat; SubmitOrder.GoodsInfo has a field
     * of the same name and type.
     */
    public float zybz;
    public boolean zhxs;
    public String expireDate;
    public int count;
    public int limited;
    /**
     * Any of the four lists may be null when the JSON omits it, and parcelling keeps it null
     * rather than turning it into an empty list.
     */
    public ArrayList<ActivityBean> activities;
    /**
     * Elements are the top-level ProductInfo.EntryBean, not the nested class of the same name
     * inside ParameterBean.
     */
    @SerializedName("entries")
    public ArrayList<EntryBean> entryList;
    @SerializedName("images")
    public ArrayList<ImageBean> imageList;
    /**
     * Each ParameterBean carries its own group name and its own list of name/value entries.
     */
    @SerializedName("parameters")
    public ArrayList<ParameterBean> parameterList;

    /**
     * One element of the activities list, parcelled as content, name, then type.
     */
    public static class ActivityBean implements Parcelable {
        /**
         * content : string
         * name : string
         * type : 0
         */

        public String content;
        public String name;
        public int type;

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.name);
            dest.writeInt(this.type);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this one
         * is needed for plain new calls and for Gson to create instances.
         */
        public ActivityBean() {
        }

        /**
         * Reads in exactly the order writeToParcel wrote; swapping two readString calls would
         * silently swap the values, and a mismatched type would misread everything after it.
         */
        protected ActivityBean(Parcel in) {
            this.content = in.readString();
            this.name = in.readString();
            this.type = in.readInt();
        }

        /**
         * Android looks this field up by name when unparcelling; newArray lets it build a typed
         * array.
         */
        public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
            @Override
            public ActivityBean createFromParcel(Parcel source) {
                return new ActivityBean(source);
            }

            @Override
            public ActivityBean[] newArray(int size) {
                return new ActivityBean[size];
            }
        };
    }

    /**
     * A name/value pair for the top-level entries list; ParameterBean has its own nested class
     * with the same name and fields.
     */
    public static class EntryBean implements Parcelable {
        /**
         * name : string
         * value : string
         */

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

        public EntryBean() {
        }

        protected EntryBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readString();
        }

        public static final Creator<EntryBean> CREATOR = new Creator<EntryBean>() {
            @Override
            public EntryBean createFromParcel(Parcel source) {
                return new EntryBean(source);
            }

            @Override
            public EntryBean[] newArray(int size) {
                return new EntryBean[size];
            }
        };
    }

    /**
     * Six string fields, parcelled in declaration order from large to thumbnail; the Parcel
     * constructor must read them in that same order.
     */
    public static class ImageBean implements Parcelable {
        /**
         * large : string
         * medium : string
         * mini : string
         * small : string
         * source : string
         * thumbnail : string
         */

        public String large;
        public String medium;
        public String mini;
        public String small;
        public String source;
        public String thumbnail;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.large);
            dest.writeString(this.medium);
            dest.writeString(this.mini);
            dest.writeString(this.small);
            dest.writeString(this.source);
            dest.writeString(this.thumbnail);
        }

        public ImageBean() {
        }

        protected ImageBean(Parcel in) {
            this.large = in.readString();
            this.medium = in.readString();
            this.mini = in.readString();
            this.small = in.readString();
            this.source = in.readString();
            this.thumbnail = in.readString();
        }

        public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
            @Override
            public ImageBean createFromParcel(Parcel source) {
                return new ImageBean(source);
            }

            @Override
            public ImageBean[] newArray(int size) {
                return new ImageBean[size];
            }
        };
    }

    /**
     * A named group of name/value entries. Inside this class the simple name EntryBean resolves to
     * the nested ParameterBean.EntryBean, which shadows ProductInfo.EntryBean, so entryList and
     * the CREATOR used when reading are both of the nested type.
     */
    public static class ParameterBean implements Parcelable {
        /**
         * entries : [{"name":"string","value":"string"}]
         * group : string
         */

        @SerializedName("entries")
        public List<EntryBean> entryList;
        public String group;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The group is written before the list, the reverse of field declaration order; the
            // Parcel constructor reads in this same group-then-list order.
            dest.writeString(this.group);
            dest.writeTypedList(this.entryList);
        }

        public ParameterBean() {
        }

        protected ParameterBean(Parcel in) {
            this.group = in.readString();
            // EntryBean.CREATOR here is the nested class's CREATOR, which matches the element type
            // that writeTypedList wrote.
            this.entryList = in.createTypedArrayList(EntryBean.CREATOR);
        }

        public static final Creator<ParameterBean> CREATOR = new Creator<ParameterBean>() {
            @Override
            public ParameterBean createFromParcel(Parcel source) {
                return new ParameterBean(source);
            }

            @Override
            public ParameterBean[] newArray(int size) {
                return new ParameterBean[size];
            }
        };

        /**
         * Same fields as ProductInfo.EntryBean but a separate type, so the two are not
         * interchangeable in lists.
         */
        public static class EntryBean implements Parcelable {
            /**
             * name : string
             * value : string
             */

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

            public EntryBean() {
            }

            protected EntryBean(Parcel in) {
                this.name = in.readString();
                this.value = in.readString();
            }

            public static final Creator<EntryBean> CREATOR = new Creator<EntryBean>() {
                @Override
                public EntryBean createFromParcel(Parcel source) {
                    return new EntryBean(source);
                }

                @Override
                public EntryBean[] newArray(int size) {
                    return new EntryBean[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor mirrors; a new field
     * needs a write here and a read at the same position there. Lists go through writeTypedList,
     * which stores no class names, so the reader must supply each element type's CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.beControlPrice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.brandId);
        dest.writeString(this.brandName);
        dest.writeString(this.content);
        dest.writeString(this.couponPrice);
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeString(this.freightAmount);
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeInt(this.integrate);
        dest.writeString(this.marketPrice);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeInt(this.sales);
        dest.writeString(this.shareLink);
        dest.writeString(this.sn);
        dest.writeInt(this.status);
        dest.writeInt(this.stock);
        dest.writeInt(this.tagId);
        dest.writeString(this.tagName);
        dest.writeString(this.unit);
        dest.writeString(this.url);
        dest.writeString(this.specification);
        dest.writeString(this.manufacturer);
        dest.writeByte(this.selfSupport ? (byte) 1 : (byte) 0);
        // A null list is written as length -1, and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.activities);
        dest.writeTypedList(this.entryList);
        dest.writeTypedList(this.imageList);
        dest.writeTypedList(this.parameterList);
        // After the lists the order departs from declaration order, with limited before count; the
        // constructor must keep this exact sequence.
        dest.writeInt(this.limited);
        dest.writeInt(this.count);
        dest.writeByte(this.isChineseMedicine ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.zybz);
        dest.writeByte(this.zhxs ? (byte) 1 : (byte) 0);
        dest.writeString(this.expireDate);
        dest.writeString(this.promotion);
    }

    public ProductInfo() {
    }

    /**
     * Mirrors writeToParcel step by step; any nonzero byte reads back as true.
     */
    protected ProductInfo(Parcel in) {
        this.beControlPrice = in.readByte() != 0;
        this.brandId = in.readInt();
        this.brandName = in.readString();
        this.content = in.readString();
        this.couponPrice = in.readString();
        this.isFavorite = in.readByte() != 0;
        this.freightAmount = in.readString();
        this.id = in.readInt();
        this.image = in.readString();
        this.integrate = in.readInt();
        this.marketPrice = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.sales = in.readInt();
        this.shareLink = in.readString();
        this.sn = in.readString();
        this.status = in.readInt();
        this.stock = in.readInt();
        this.tagId = in.readInt();
        this.tagName = in.readString();
        this.unit = in.readString();
        this.url = in.readString();
        this.specification = in.readString();
        this.manufacturer = in.readString();
        this.selfSupport = in.readByte() != 0;
        this.activities = in.createTypedArrayList(ActivityBean.CREATOR);
        // Here EntryBean is ProductInfo.EntryBean, unlike inside ParameterBean.
        this.entryList = in.createTypedArrayList(EntryBean.CREATOR);
        this.imageList = in.createTypedArrayList(ImageBean.CREATOR);
        this.parameterList = in.createTypedArrayList(ParameterBean.CREATOR);
        this.limited = in.readInt();
        this.count = in.readInt();
        this.isChineseMedicine = in.readByte() != 0;
        this.zybz = in.readFloat();
        this.zhxs = in.readByte() != 0;
        this.expireDate = in.readString();
        this.promotion = in.readString();
    }

    /**
     * Android finds this creator by name to rebuild a ProductInfo from a Parcel.
     */
    public static final Parcelable.Creator<ProductInfo> CREATOR = new Parcelable.Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };
}
