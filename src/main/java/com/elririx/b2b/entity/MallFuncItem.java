package com.elririx.b2b.entity;

/**
 * Pairs an int image id with a function name.
 */
public class MallFuncItem {
    public MallFuncItem(int imageId, String funcName) {
        this.imageId = imageId;
        this.funcName = funcName;
    }

    public int imageId;
    public String funcName;
}
