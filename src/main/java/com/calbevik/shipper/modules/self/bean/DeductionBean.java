/*
 * Pairs a deduction amount with the order item it applies to; the no-argument constructor leaves
 * both at zero, and the two-argument one sets them together.
 */
package com.calbevik.shipper.modules.self.bean;

/**
 * 描述： 扣款
 **/
public class DeductionBean {


    /**
     * 扣款
     */
    private  double deductions;

    /**
     * Primitive long, so an unset id reads as 0, not null.
     */
    private long orderItemId;


    public  DeductionBean() {

    }

    public DeductionBean(double deductions, long orderItemId) {
        this.deductions = deductions;
        this.orderItemId = orderItemId;
    }

    public double getDeductions() {
        return deductions;
    }

    public void setDeductions(double deductions) {
        this.deductions = deductions;
    }

    public long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(long orderItemId) {
        this.orderItemId = orderItemId;
    }
}
