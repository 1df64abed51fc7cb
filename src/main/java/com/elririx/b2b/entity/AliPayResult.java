/*
 * Parses a semicolon-separated payment result string into its result, resultStatus and memo
 * values, each taken from a key={value} segment.
 */
package com.elririx.b2b.entity;

import android.text.TextUtils;

public class AliPayResult {
    public String result;
    public String resultStatus;
    public String memo;


    public AliPayResult(String rawResult) {
        // Null or empty input leaves all three fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            // resultStatus is tested first because it also starts with "result" and would
            // otherwise be stored as result.
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * The value runs from just after "key={" to before the last closing brace, so "memo={ok}"
     * gives a start of 0 plus 6 and an end of 8, yielding "ok".
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(), content.lastIndexOf("}"));
    }
}
