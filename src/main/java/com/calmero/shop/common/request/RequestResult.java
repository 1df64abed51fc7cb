/*
 * Holds one server response: a status flag, a response code, a message, the totals and pager
 * counts, and a payload of type T. @Keep stops code shrinking from removing or renaming the class.
 */
package com.calmero.shop.common.request;

import androidx.annotation.Keep;

@Keep
public class RequestResult<T> {

    /**
     * The response code that marks success, but only together with a true status; the comparison
     * is case-sensitive.
     */
    public static final String SUCCESS = "success";

    public String message;
    public boolean status;
    public String responseCode;
    public int totals;
    public int pager;
    public T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getPager() {
        return pager;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public int getTotal() {
        return totals;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Both conditions must hold: status true with code success passes, while status true with code
     * SUCCESS, or with a null code, fails. Calling equals on the constant keeps a null code from
     * throwing.
     */
    public boolean isSuccess() {
        return status && SUCCESS.equals(responseCode);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPager(int pager) {
        this.pager = pager;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestResult{");
        // Prints the constant rather than this result's outcome, and leaves out totals and pager.
        sb.append("SUCCESS='").append(SUCCESS).append('\'');
        sb.append(", status=").append(status);
        sb.append(", message='").append(message).append('\'');
        sb.append(", responseCode='").append(responseCode).append('\'');
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }
}
