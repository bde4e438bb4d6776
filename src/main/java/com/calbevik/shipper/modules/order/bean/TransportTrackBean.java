/*
 * One transport log entry: a date-time text, the operator and a memo, all strings with plain
 * accessors. Ordering entries by time means parsing createdDate first.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 运输日志
 */
public class TransportTrackBean {
    /**
     * 时间，"日期 时间"
     */
    private String createdDate;
    /**
     * 操作人
     */
    private String operator;
    /**
     * 说明
     */
    private String memo;

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
