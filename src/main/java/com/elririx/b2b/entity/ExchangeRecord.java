/*
 * One exchange record with gift name, image, quantity, per-gift and total integrate values and a
 * creation date.
 */
package com.elririx.b2b.entity;

public class ExchangeRecord {

    public int quantity;
    public int giftIntegrate;
    public String giftImage;
    public int totalIntegrate;
    public String createDate;
    public String giftName;
}
