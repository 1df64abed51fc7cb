/*
 * Holds an int order image id, an order name and an order count, all set together by the
 * constructor.
 */
package com.elririx.b2b.entity;

public class UserOrder {

    public UserOrder(int orderImg, String orderName, int orderCount) {
        this.orderImg = orderImg;
        this.orderName = orderName;
        this.orderCount = orderCount;
    }

    public int orderImg;
    public String orderName;
    public int orderCount;
}
