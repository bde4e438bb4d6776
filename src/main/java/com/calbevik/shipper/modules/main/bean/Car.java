/*
 * Data holder for a car found by plate number, with its id and plate. ReceiveOrderListType carries
 * it for car rows.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 按车牌号查询的车辆
 */
public class Car {
    private long carId;
    /**
     * 车牌号
     */
    private String carNumber;

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}
