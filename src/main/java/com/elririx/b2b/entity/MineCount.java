/*
 * Holds an overall count, five more counters and a contact string.
 */
package com.elririx.b2b.entity;

public class MineCount {

    public int count;
    public int count1;
    public int count2;
    public int count3;
    public int count4;
    public int count5;
    public String contact;
}
