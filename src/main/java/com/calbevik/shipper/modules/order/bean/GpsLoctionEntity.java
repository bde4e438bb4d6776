/*
 * A single position given as latitude and longitude doubles, with plain accessors; coordinates
 * never set read as 0.0.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 车辆轨迹点
 */
public class GpsLoctionEntity {
    /**
     * 纬度
     */
    private double latitudeDegree;
    /**
     * 经度
     */
    private double longitudeDegree;

    public double getLatitudeDegree() {
        return latitudeDegree;
    }

    public void setLatitudeDegree(double latitudeDegree) {
        this.latitudeDegree = latitudeDegree;
    }

    public double getLongitudeDegree() {
        return longitudeDegree;
    }

    public void setLongitudeDegree(double longitudeDegree) {
        this.longitudeDegree = longitudeDegree;
    }
}
