/*
 * Data holder for a driver found by name, with id, name and avatar. ReceiveOrderListType carries
 * it for driver rows.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 按司机姓名查询的司机
 */
public class Driver {
    /**
     * Primitive long, so an id that was never set reads 0.
     */
    private long driverId;
    private String driverName;
    /**
     * 司机头像
     */
    private String driverLogo;

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
    }
}
