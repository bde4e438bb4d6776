/*
 * Generic envelope in which data carries a payload of type T; all three fields are read-only.
 */
package com.calbevik.shipper.core.http;

/**
 * 接口统一返回体：{code, message, data}，code 为 200 表示成功
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
