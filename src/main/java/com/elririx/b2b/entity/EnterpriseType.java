/*
 * Pairs a numeric type code with a text label.
 */
package com.elririx.b2b.entity;

public class EnterpriseType {

    public int type;
    public String label;
}
