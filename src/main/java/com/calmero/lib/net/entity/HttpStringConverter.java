/*
 * Singleton hook for rewriting a raw result string, with the target TypeToken available to the
 * rewriter. convert returns the input unchanged until a listener is set, and after that it returns
 * whatever the listener returns.
 */
package com.calmero.lib.net.entity;

import com.google.gson.reflect.TypeToken;

public class HttpStringConverter {

    public static final HttpStringConverter ourInstance = new HttpStringConverter();

    public OnConverterListener mOnConverterListener;

    public static HttpStringConverter getInstance() {
        return ourInstance;
    }

    public interface OnConverterListener {
        String convert(String rawResult, TypeToken<?> typeToken);
    }

    public String convert(String rawResult, TypeToken<?> typeToken) {

        String resultStr = rawResult;
        if (mOnConverterListener != null) {
            // Any value the listener returns, null included, replaces the raw string.
            resultStr = mOnConverterListener.convert(rawResult, typeToken);
        }
        return resultStr;
    }

    public void setOnConverterListener(OnConverterListener onConverterListener) {
        mOnConverterListener = onConverterListener;
    }
}
