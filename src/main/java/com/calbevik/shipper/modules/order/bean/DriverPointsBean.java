/*
 * Holds a list of position samples, each a latitude and longitude in degrees with a time kept as a
 * String.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

public class DriverPointsBean {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a DriverPointsBean instance; positionTime is
     * text, so ordering samples by time needs parsing, and coordinates read 0.0 when absent.
     */
    public static class DataBean {
        private double latitudeDegree;
        private double longitudeDegree;
        private String positionTime;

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

        public String getPositionTime() {
            return positionTime;
        }

        public void setPositionTime(String positionTime) {
            this.positionTime = positionTime;
        }
    }
}
