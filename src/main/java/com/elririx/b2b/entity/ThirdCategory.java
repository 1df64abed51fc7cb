/*
 * Leaf category with a name, id and image; SecondCategory holds a list of these.
 */
package com.elririx.b2b.entity;

public class ThirdCategory {
    public String name;
    public int id;
    public String image;
}
