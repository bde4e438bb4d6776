/*
 * Carries the totals and per-item breakdown used when confirming a settlement: sums of payment,
 * fuel costs, freight, platform freight, tonnage and vehicle count, plus the list of items. The
 * totals are stored as given and never recomputed from orderItemList, so the two can disagree if
 * only one is changed. In the sample above, paymentSum 500.0 equals the items' paymentAmount 100.0
 * + 400.0, and fuelCostsSum 60.4 equals their fuelCosts 38.4 + 22.0.
 */
package com.calbevik.shipper.modules.main.bean;

import java.util.List;

/**
 * 结算订单列表
 */
public class SettlementOrderItemSureBean {

    /**
     * "paymentSum": 500.0,
     * "fuelCostsSum": 60.4,
     * "freightSum": 9561.13,
     * "platformFreightSum": 956.11,
     * "orderItemList": [
     * {
     * "fuelCosts": 38.4,
     * "orderItemSn": "879515486080745091",
     * "id": 879515486080745091,
     * "distanceFee": 0.0,
     * "oilGasRatio": null,
     * "oilGasRatioStr": null,
     * "paymentAmountTxt": 100.0,
     * "openOilGasFlag": false,
     * "paymentAmount": 100.0,
     * "distanceFeeTxt": 0.0,
     * "paymentTonTxt": 0.0
     * },
     * {
     * "fuelCosts": 22.0,
     * "orderItemSn": "879515486080745089",
     * "id": 879515486080745089,
     * "distanceFee": 0.0,
     * "oilGasRatio": null,
     * "oilGasRatioStr": null,
     * "paymentAmountTxt": 400.0,
     * "openOilGasFlag": false,
     * "paymentAmount": 400.0,
     * "distanceFeeTxt": 0.0,
     * "paymentTonTxt": 0.0
     * }
     * ]
     */

    private double paymentSum;
    /**
     * Primitive doubles, so a sum that is absent reads 0.0 and cannot be told apart from a real
     * zero.
     */
    private double fuelCostsSum;
    private double freightSum;
    private double platformFreightSum;

    /**
     * paymentVehicleSum has this getter but no setter in the class, so it cannot be assigned
     * through a method and reads 0 unless set directly.
     */
    public int getPaymentVehicleSum() {
        return paymentVehicleSum;
    }

    private double paymentTonSum;
    private int paymentVehicleSum;
    /**
     * Null until set, so check for null before iterating; its elements are the nested
     * OrderItemListBean.
     */
    private List<OrderItemListBean> orderItemList;

    public double getFreightSum() {
        return freightSum;
    }

    public void setFreightSum(double freightSum) {
        this.freightSum = freightSum;
    }

    public double getFuelCostsSum() {
        return fuelCostsSum;
    }

    public void setFuelCostsSum(double fuelCostsSum) {
        this.fuelCostsSum = fuelCostsSum;
    }

    public double getPaymentSum() {
        return paymentSum;
    }

    public void setPaymentSum(double paymentSum) {
        this.paymentSum = paymentSum;
    }

    public double getPaymentTonSum() {
        return paymentTonSum;
    }

    public void setPaymentTonSum(double paymentTonSum) {
        this.paymentTonSum = paymentTonSum;
    }

    public double getPlatformFreightSum() {
        return platformFreightSum;
    }

    public void setPlatformFreightSum(double platformFreightSum) {
        this.platformFreightSum = platformFreightSum;
    }

    /**
     * Returns the stored list reference itself, so adding or removing through it changes this
     * object's list.
     */
    public List<OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderItemListBean> orderItemList) {
        this.orderItemList = orderItemList;
    }

    /**
     * One item of orderItemList, holding fuel cost, fees, payment amount, tonnage, oil-gas
     * settings and the charge type; like the outer class it only stores values.
     */
    public static class OrderItemListBean {
        /**
         * fuelCosts : 38.4
         * orderItemSn : 879515486080745091
         * id : 879515486080745091
         * distanceFee : 0.0
         * oilGasRatio : null
         * oilGasRatioStr : null
         * paymentAmountTxt : 100.0
         * openOilGasFlag : false
         * paymentAmount : 100.0
         * distanceFeeTxt : 0.0
         * paymentTonTxt : 0.0
         */

        private double fuelCosts;
        private String orderItemSn;
        private long id;
        private double distanceFee;
        /**
         * A primitive double, so a null such as the sample's cannot be held; the field stays 0.0,
         * while oilGasRatioStr, being a String, can carry null.
         */
        private double oilGasRatio;
        private String oilGasRatioStr;
        /**
         * The Txt fields are doubles, not text, despite their names; in the sample
         * paymentAmountTxt 100.0 equals paymentAmount 100.0, but nothing here ties them together.
         */
        private double paymentAmountTxt;
        private boolean openOilGasFlag;
        private double paymentAmount;
        private double distanceFeeTxt;
        /**
         * Defaults to 0.0, matching the sample value, so an absent value and a real zero look the
         * same.
         */
        private double paymentTonTxt;

        ///多按托按车 多一个 1:按吨,2按车
        private int freightCalcType;
        //拟应付吨
        private double  paymentTon;

        public int getFreightCalcType() {
            return freightCalcType;
        }

        public void setFreightCalcType(int freightCalcType) {
            this.freightCalcType = freightCalcType;
        }

        public double getFuelCosts() {
            return fuelCosts;
        }

        public void setFuelCosts(double fuelCosts) {
            this.fuelCosts = fuelCosts;
        }

        public double getOilGasRatio() {
            return oilGasRatio;
        }

        public void setOilGasRatio(double oilGasRatio) {
            this.oilGasRatio = oilGasRatio;
        }

        public String getOilGasRatioStr() {
            return oilGasRatioStr;
        }

        public void setOilGasRatioStr(String oilGasRatioStr) {
            this.oilGasRatioStr = oilGasRatioStr;
        }

        public boolean isOpenOilGasFlag() {
            return openOilGasFlag;
        }

        public void setOpenOilGasFlag(boolean openOilGasFlag) {
            this.openOilGasFlag = openOilGasFlag;
        }

        public double getDistanceFee() {
            return distanceFee;
        }

        public void setDistanceFee(double distanceFee) {
            this.distanceFee = distanceFee;
        }

        public double getDistanceFeeTxt() {
            return distanceFeeTxt;
        }

        public void setDistanceFeeTxt(double distanceFeeTxt) {
            this.distanceFeeTxt = distanceFeeTxt;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderItemSn() {
            return orderItemSn;
        }

        public void setOrderItemSn(String orderItemSn) {
            this.orderItemSn = orderItemSn;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public double getPaymentAmountTxt() {
            return paymentAmountTxt;
        }

        public void setPaymentAmountTxt(double paymentAmountTxt) {
            this.paymentAmountTxt = paymentAmountTxt;
        }

        /**
         * Primitive here, so it reads 0.0 when unset, unlike the boxed Double paymentTon in
         * SettlementOrderItemBean that can be null.
         */
        public double getPaymentTon() {
            return paymentTon;
        }

        public void setPaymentTon(double paymentTon) {
            this.paymentTon = paymentTon;
        }

        public double getPaymentTonTxt() {
            return paymentTonTxt;
        }

        public void setPaymentTonTxt(double paymentTonTxt) {
            this.paymentTonTxt = paymentTonTxt;
        }
    }
}
