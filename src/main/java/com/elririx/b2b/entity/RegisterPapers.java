/*
 * Plain holder of a name, an image string and an int id for one document entry.
 */
package com.elririx.b2b.entity;

/**
 * 注册所需证件类
 */
public class RegisterPapers {
    public String name;
    public String image;
    public int id;
}
