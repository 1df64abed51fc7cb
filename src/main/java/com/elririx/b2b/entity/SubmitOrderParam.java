/*
 * Order submission parameters: a submit type, quantity, source, id and the list of cart item ids.
 * They travel nested inside SubmitOrderInfo through a Parcel. The read order starts with id, then
 * type, quantity, source and the list, which matches writeToParcel but not the declaration order.
 */
package com.elririx.b2b.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderParam implements Parcelable {
    public String orderSubmitType;
    public int quantity;
    public String source;
    public int id;
    public List<Integer> cartItemIds;


    public SubmitOrderParam() {

    }

    /**
     * Reads must follow writeToParcel exactly. Swapping the first two reads would give id the
     * length of the string.
     */
    public SubmitOrderParam(Parcel in) {
        this.id = in.readInt();
        this.orderSubmitType = in.readString();
        this.quantity = in.readInt();
        this.source = in.readString();
        this.cartItemIds = new ArrayList<Integer>();
        // Integers are read back into a new list. A null cartItemIds written here comes back as an
        // empty list.
        in.readList(this.cartItemIds, Integer.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.orderSubmitType);
        dest.writeInt(this.quantity);
        dest.writeString(this.source);
        // Each Integer is written with writeValue, including any null elements.
        dest.writeList(this.cartItemIds);
    }

    public static final Creator<SubmitOrderParam> CREATOR = new Creator<SubmitOrderParam>() {
        @Override
        public SubmitOrderParam createFromParcel(Parcel source) {
            return new SubmitOrderParam(source);
        }

        @Override
        public SubmitOrderParam[] newArray(int size) {
            return new SubmitOrderParam[size];
        }
    };
}
