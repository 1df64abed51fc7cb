/*
 * Holds an int image id, an item name and item content, all set together by the constructor.
 */
package com.elririx.b2b.entity;

public class UserItem {

    public UserItem(int imgId, String itemName, String itemContent) {
        this.imgId = imgId;
        this.itemName = itemName;
        this.itemContent = itemContent;
    }

    public int imgId;
    public String itemName;
    public String itemContent;
}
