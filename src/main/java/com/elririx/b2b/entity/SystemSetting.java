/*
 * Holds a platform service phone number and a list of word strings.
 */
package com.elririx.b2b.entity;

import java.util.List;

public class SystemSetting {
    public String platformServicePhone;
    public List<String> words;
}
