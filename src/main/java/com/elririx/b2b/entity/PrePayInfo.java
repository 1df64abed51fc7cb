/*
 * Holds only a bizNo string.
 */
package com.elririx.b2b.entity;

/**
 * 预支付参数
 */
public class PrePayInfo {

    public String bizNo;
}
