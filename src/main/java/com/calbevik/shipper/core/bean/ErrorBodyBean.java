/*
 * Read-only holder for an error payload: its fields have getters but no setters.
 */
package com.calbevik.shipper.core.bean;

/**
 * HTTP 错误响应体 {code, message}
 */
public class ErrorBodyBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
