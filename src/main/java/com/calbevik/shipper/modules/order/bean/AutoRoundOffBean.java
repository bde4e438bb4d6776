/*
 * Holds a single round-off value as a String, such as 0.55, so callers must parse it before any
 * arithmetic.
 */
package com.calbevik.shipper.modules.order.bean;

public class AutoRoundOffBean {


    /**
     * roundOffNumber : 0.55
     */

    private String roundOffNumber;

    public String getRoundOffNumber() {
        return roundOffNumber;
    }

    public void setRoundOffNumber(String roundOffNumber) {
        this.roundOffNumber = roundOffNumber;
    }
}
