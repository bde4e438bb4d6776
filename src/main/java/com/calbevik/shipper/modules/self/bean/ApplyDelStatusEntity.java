/*
 * Mutable holder pairing an int status with a reason string; a new instance starts at status 0
 * with a null reason until the setters run.
 */
package com.calbevik.shipper.modules.self.bean;

public class ApplyDelStatusEntity {

    private int applyDelStatus;
    private String applyDelRejectReason;

    public int getApplyDelStatus() {
        return applyDelStatus;
    }

    public void setApplyDelStatus(int applyDelStatus) {
        this.applyDelStatus = applyDelStatus;
    }

    public String getApplyDelRejectReason() {
        return applyDelRejectReason;
    }

    public void setApplyDelRejectReason(String applyDelRejectReason) {
        this.applyDelRejectReason = applyDelRejectReason;
    }
}
