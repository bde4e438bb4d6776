/*
 * Carries the order count for one status as a mutable bean, with one getter and one setter per
 * field and no checks. HomeContract's view receives a list of these, one element per status.
 */
package com.calbevik.shipper.modules.main.bean;

public class VariousOrderNumBean {

    private int number;
    /**
     * Status is held twice: as the String name in orderStatusEnum with its text in
     * orderStatusEnumMessage, and as the int status. Nothing here keeps the two in step.
     */
    private String orderStatusEnum;
    private String orderStatusEnumMessage;
    private int status;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getOrderStatusEnum() {
        return orderStatusEnum;
    }

    public void setOrderStatusEnum(String orderStatusEnum) {
        this.orderStatusEnum = orderStatusEnum;
    }

    public String getOrderStatusEnumMessage() {
        return orderStatusEnumMessage;
    }

    public void setOrderStatusEnumMessage(String orderStatusEnumMessage) {
        this.orderStatusEnumMessage = orderStatusEnumMessage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
