/*
 * Holds two money figures for confirming a receipt, an amount and fuel costs, both doubles that
 * read 0.0 until set, as in the sample.
 */
package com.calbevik.shipper.modules.order.bean;

public class ConfirmReceiptAmountBean {


    /**
     * amount : 0
     * fuelCosts : 0
     */

    private double amount;
    private double fuelCosts;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getFuelCosts() {
        return fuelCosts;
    }

    public void setFuelCosts(double fuelCosts) {
        this.fuelCosts = fuelCosts;
    }
}
