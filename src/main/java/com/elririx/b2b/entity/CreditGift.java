/*
 * One gift entry in a credits exchange list; number starts at 1.
 */
package com.elririx.b2b.entity;

public class CreditGift {

    public int status;
    public int id;
    public String image;
    public String name;
    public int number = 1;
    public int integrate;
}
