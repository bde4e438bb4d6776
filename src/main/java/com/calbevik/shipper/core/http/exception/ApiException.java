/*
 * Checked exception that pairs a numeric error code, fixed at construction, with its message.
 */
package com.calbevik.shipper.core.http.exception;

/**
 * 带错误码的接口异常，由 CustomException.handleException 生成
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
