/*
 * Category with a name, id and image; Gson maps the JSON key childrens onto thirdCategories.
 */
package com.elririx.b2b.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SecondCategory {
    public String name;
    public int id;
    public String image;
    @SerializedName("childrens")
    public List<ThirdCategory> thirdCategories;
}
