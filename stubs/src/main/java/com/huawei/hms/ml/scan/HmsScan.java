/*
 * Stand-in for HmsScan of the Huawei scan kit (com.huawei.hms:scan), which is not served here: one
 * decoded code, holding the text it carries.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
