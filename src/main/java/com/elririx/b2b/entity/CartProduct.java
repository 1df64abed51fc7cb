/*
 * Holds one cart line as filled by Gson, with the JSON key zhongyao mapped to isChineseMedicine
 * and an isCheck flag that starts false on each new instance.
 */
package com.elririx.b2b.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 加入购物车后商品的参数
 */
public class CartProduct {
    public int goodsId;
    public String name;
    public int quantity;
    public int count;// 购买数
    public int limited;
    public boolean isCheck = false;
    public int stock;
    public int cartItemId;
    public String image;
    public double price;
    public String specification;
    public String unit;
    public String manufacturer;
    public String approval;
    public int tagId;
    @SerializedName("zhongyao")
    public boolean isChineseMedicine;
    public boolean zhxs;
    public float zybz;
}
