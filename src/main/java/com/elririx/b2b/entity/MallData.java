/*
 * Gson model for mall data: ad banners, categories that each hold their own goods, and two product
 * lists with matching subject lists under the keys youhui and xinpin.
 */
package com.elririx.b2b.entity;

import java.util.List;

public class MallData {

    public List<AdsBean> ads;
    public List<CategoryBean> categories;
    public List<Product> youhui;
    public List<SubjectBean> youhuiSubjects;
    public List<Product> xinpin;
    public List<SubjectBean> xinpinSubjects;

    public static class AdsBean {
        /**
         * Ad ids are strings, while category and subject ids are ints.
         */
        public String id;
        public String title;
        public String url;
        public String image;
    }

    public static class CategoryBean {
        public int id;
        public String name;
        public String image;
        public List<Product> goods;
    }

    public static class SubjectBean {
        public String title;
        public String intro;
        public String image;
        public int id;
        public String url;
    }

}
