/*
 * Pairs an int image id with an item name, both set by the constructor.
 */
package com.elririx.b2b.entity;

public class SettingItem {

    public SettingItem(int imgId, String itemName) {
        this.imgId = imgId;
        this.itemName = itemName;
    }

    public int imgId;
    public String itemName;
}
