/*
 * One order in a list, with freight and amount as strings, a status, sn and its Item lines. Each
 * Item carries its price as a string, the zhongyao JSON key as isChineseMedicine, and three
 * returns fields.
 */
package com.elririx.b2b.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListItem {

    public String freight;
    public int quantity;
    public int orderId;
    public String amount;
    public int status;
    public String sn;
    public List<Item> items;

    public static class Item {
        public String image;
        public int quantity;
        public String name;
        public String specification;
        public String price;
        public int orderItemId;
        public float zybz;
        public boolean zhxs;
        @SerializedName("zhongyao")
        public boolean isChineseMedicine;
        public int goodsId;
        public String unit;
        public int tagId;

        public int returnsStatus;
        public String returnsStatusLabel;
        public int returnsId;
    }

}
