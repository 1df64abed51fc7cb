/*
 * Pairs the total credits with a list of CreditGift entries.
 */
package com.elririx.b2b.entity;

import java.util.List;

public class CreditsExchangeData {

    /** 总积分 */
    public int total;
    public List<CreditGift> gifts;
}
