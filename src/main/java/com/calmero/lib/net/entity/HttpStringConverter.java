package com.calmero.lib.net.entity;

import com.http.core.request.HttpRequestInfo;

public class HttpStringConverter {

    public static final HttpStringConverter ourInstance = new HttpStringConverter();

    public OnConverterListener mOnConverterListener;

    public static HttpStringConverter getInstance() {
        return ourInstance;
    }

    public interface OnConverterListener {
        String convert(String rawResult, HttpRequestInfo httpRequestInfo);
    }

    public String convert(String rawResult, HttpRequestInfo httpRequestInfo) {

        String resultStr = rawResult;
        if (mOnConverterListener != null) {
            resultStr = mOnConverterListener.convert(rawResult, httpRequestInfo);
        }
        return resultStr;
    }

    public void setOnConverterListener(OnConverterListener onConverterListener) {
        mOnConverterListener = onConverterListener;
    }
}
