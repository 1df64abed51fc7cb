/*
 * Two strings, amount and orderId, read from the response to an order submission.
 */
package com.elririx.b2b.entity;

/**
 * 提交订单返回值
 */
public class SubmitOrderResult {
    public String amount;
    public String orderId;
}
