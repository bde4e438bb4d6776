/*
 * A selectable reason built from an id and its content text, plus a select flag.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 原因（取消订单、驳回运单等）
 */
public class CauseBean {
    private int id;
    /**
     * 原因内容
     */
    private String content;
    /**
     * 是否选中，仅本地使用
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
