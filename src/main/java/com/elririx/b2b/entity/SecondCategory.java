package com.elririx.b2b.entity;

import com.google.gson.a.c_2;

import java.util.List;

public class SecondCategory {
    public String name;
    public int id;
    public String image;
    /**
     * thirdCategories stays null until assigned, so check it before iterating.
     */
    @c_2(a = "childrens")
    public List<ThirdCategory> thirdCategories;
}
