/*
 * Holds a reply made of an int code and a message text, read and written through plain accessors
 * with no checks.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 驳回运单修改的处理结果，code 为 0 表示修改成功
 */
public class BackEntity {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
