/*
 * Product list filter state: min and max bounds kept as strings, sort type and direction, and a
 * page number starting at 1.
 */
package com.elririx.b2b.entity;

/**
 * 商品列表筛选条件
 */
public class Filter {
    public String mMin;
    public String mMax;

    /** 排序类型 */
    public int orderType;
    /** 升序、降序 */
    public int direction;
    public int pagerNumber = 1;
}
