package com.calmero.shop.common.request;

/**
 * A RequestResult that did not succeed, carried down the error path with its responseCode.
 */
public class RequestResultException extends Exception {

    public final String code;

    public RequestResultException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
