package com.elririx.b2b.entity;

/**
 * Holds an id, image id, name and color id; the empty constructor leaves every int at 0 and the
 * name null.
 */
public class MallMoreItem {
    public int id;
    public int imageId;
    public String moreName;
    public int colorId;

    public MallMoreItem(int id, int imageId, String moreName, int colorId) {
        this.id = id;
        this.imageId = imageId;
        this.moreName = moreName;
        this.colorId = colorId;
    }

    public MallMoreItem(){}
}
