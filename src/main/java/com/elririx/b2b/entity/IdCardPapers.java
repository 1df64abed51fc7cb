/*
 * Holds two strings for the front and reverse sides of an ID card.
 */
package com.elririx.b2b.entity;

public class IdCardPapers {

    public String frontIdCard;
    public String reverseIdCard;
}
