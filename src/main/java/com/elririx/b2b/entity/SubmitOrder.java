/*
 * Order submission data: address and contact fields, an amount breakdown kept as strings,
 * quantity, order type, and one GoodsInfo per line item. Gson writes each field under its own
 * name, except GoodsInfo.isChineseMedicine, which is sent as zhongyao.
 */
package com.elririx.b2b.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提交订单入参
 */
public class SubmitOrder {
    public String address;
    public String addressId;
    public String areaId;
    public String areaName;
    public String couponAmount;
    public String discountAmount;
    public String mobile;
    public String name;
    /**
     * 商品总金额
     */
    public String goodsAmount;
    /**
     * 运费
     */
    public String freightAmount;
    /**
     * 满减活动
     */
    public String fullcatAmount;
    /**
     * 优惠券
     */
    public String yhqAmount;
    /**
     * 总金额
     */
    public String totalAmount;
    public String activityAmount;
    public int quantity;
    public int orderType;
    public List<GoodsInfo> goodsInfos;

    /**
     * One line item, with cart item id, goods id, quantity, price and descriptive product fields
     * such as name, unit, specification and manufacturer.
     */
    public static class GoodsInfo {
        public String cartItemId;
        public String goodsId;
        public int quantity;
        public String price;
        public float zybz;
        public String image;
        public String name;
        public String tagId;
        public String unit;
        public String specification;
        public String manufacturer;
        public String approval;
        /**
         * Serialized under the JSON key zhongyao, the same key ProductInfo.isChineseMedicine is
         * read from.
         */
        @SerializedName("zhongyao")
        public boolean isChineseMedicine;
        public boolean zhxs;
    }
}
