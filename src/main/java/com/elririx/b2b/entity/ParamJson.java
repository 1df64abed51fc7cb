/*
 * Holds a list of Item entries, each with cartItemId and goodsId as strings and an int quantity,
 * all set through its constructor.
 */
package com.elririx.b2b.entity;

import java.util.List;

/**
 * 对应paramJson参数
 */
public class ParamJson {

    public List<Item> items;

    public static class Item {
        public String cartItemId;
        public String goodsId;
        public int quantity;

        public Item(String cartItemId, String goodsId, int quantity) {
            this.cartItemId = cartItemId;
            this.goodsId = goodsId;
            this.quantity = quantity;
        }
    }
}
