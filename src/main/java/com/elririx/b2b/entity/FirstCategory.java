/*
 * Top-level category that is Serializable, so every SecondCategory in the childrens list must be
 * serializable too for Java serialization to succeed; isSelected starts false.
 */
package com.elririx.b2b.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 一级分类
 */
public class FirstCategory implements Serializable {
    public int id;
    public String name;
    public String image;

    @SerializedName("childrens")
    public List<SecondCategory> secondCategories;
    public boolean isSelected = false;
}
