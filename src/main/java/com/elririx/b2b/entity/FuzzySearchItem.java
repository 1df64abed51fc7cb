/*
 * Id and name pair for one fuzzy search match.
 */
package com.elririx.b2b.entity;

public class FuzzySearchItem {
    public int id;
    public String name;
}
