package com.elririx.b2b.entity;

public class VersionInfo {
    /**
     * id : 0
     * createDate : 0
     * updateDate : 0
     * version : string
     * content : string
     * url : string
     * type : 0
     * force : true
     * updator : 0
     * device : 0
     */

    public int id;
    /**
     * The dates are long, unlike the int fields, so values beyond the int range fit.
     */
    public long createDate;
    public long updateDate;
    public String version;
    public String content;
    public String url;
    public int type;
    public boolean force;
    public int updator;
    public int device;
}
