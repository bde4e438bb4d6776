/*
 * Holds settlement details: a total payment amount and a list of per-item entries, each of the
 * nested type describing one order item's amount, vehicle, driver, cargo, route, tonnage and image
 * links. The total is stored on its own and is never summed from the items, so the two can
 * disagree unless the caller keeps them matched; for items of 120.5 and 79.5, the total stays
 * whatever was set, not 200. The list is stored by reference and returned as that same reference,
 * so changes to it show through the bean.
 */
package com.calbevik.shipper.modules.self.bean;

import java.util.List;

public class UnifiedSettlementDetailsBean {
    /**
     * These are the values for an item's flg; a new item's flg is the int default 0, so it equals
     * TYPE_FLG_HIDE until set to 1.
     */
    public static final int TYPE_FLG_HIDE = 0;
    public static final int TYPE_FLG_SHOW = 1;

    private double totalPaymentAmount;

    /**
     * Null until setBatchOrderItemList runs, so code that iterates it must allow for that.
     */
    private List<BatchOrderItemListBean> batchOrderItemList;


    public double getTotalPaymentAmount() {
        return totalPaymentAmount;
    }

    public void setTotalPaymentAmount(double totalPaymentAmount) {
        this.totalPaymentAmount = totalPaymentAmount;
    }

    public List<BatchOrderItemListBean> getBatchOrderItemList() {
        return batchOrderItemList;
    }

    public void setBatchOrderItemList(List<BatchOrderItemListBean> batchOrderItemList) {
        this.batchOrderItemList = batchOrderItemList;
    }

    /**
     * Static nested type, so items exist without an outer instance. Its only constructor takes
     * amount and orderItemId, so each item starts with those set and every other field at its
     * default.
     */
    public static class BatchOrderItemListBean {

        private double amount;
        private long orderItemId;
        private int flg;
        private String carNumber;
        private String cargoType;
        /**
         * Boxed Double, so it may be null; unboxing null throws NullPointerException.
         */
        private Double currentTon;
        private String deliveryPlace;
        private String orderitemSn;
        private String originalTonImageUrl;
        private String receivePlace;
        private String unloadingimageUrl;
        private String driverName;
        private String driverUrl;
        /**
         * Int flags with no constants here; both read 0 until set.
         */
        private int isBrevity;
        private int freightCalcType;
        /**
         * These four place fields have getters but no setters and are not set by the constructor,
         * so outside reflection-based code they remain null.
         */
        private String deliveryPlaceDetail;
        private String deliveryPlaceNickname;
        private String  receivePlaceNickname;
        private String receivePlaceDetail;

        public String getDeliveryPlaceNickname() {
            return deliveryPlaceNickname;
        }

        public String getDeliveryPlaceDetail() {
            return deliveryPlaceDetail;
        }

        public String getReceivePlaceNickname() {
            return receivePlaceNickname;
        }

        public String getReceivePlaceDetail() {
            return receivePlaceDetail;
        }

        /**
         * There is no no-argument constructor, so a tool that requires one cannot create items of
         * this type.
         */
        public BatchOrderItemListBean(double amount, long orderItemId) {
            this.amount = amount;
            this.orderItemId = orderItemId;
        }

        public int getFreightCalcType() {
            return freightCalcType;
        }

        public void setFreightCalcType(int freightCalcType) {
            this.freightCalcType = freightCalcType;
        }

        public int getFlg() {
            return flg;
        }

        public void setFlg(int flg) {
            this.flg = flg;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getCargoType() {
            return cargoType;
        }

        public void setCargoType(String cargoType) {
            this.cargoType = cargoType;
        }

        public Double getCurrentTon() {
            return currentTon;
        }

        public void setCurrentTon(Double currentTon) {
            this.currentTon = currentTon;
        }

        public String getDeliveryPlace() {
            return deliveryPlace;
        }

        public void setDeliveryPlace(String deliveryPlace) {
            this.deliveryPlace = deliveryPlace;
        }

        public long getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(long orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getOrderitemSn() {
            return orderitemSn;
        }

        public void setOrderitemSn(String orderitemSn) {
            this.orderitemSn = orderitemSn;
        }

        public String getOriginalTonImageUrl() {
            return originalTonImageUrl;
        }

        public void setOriginalTonImageUrl(String originalTonImageUrl) {
            this.originalTonImageUrl = originalTonImageUrl;
        }

        public String getReceivePlace() {
            return receivePlace;
        }

        public void setReceivePlace(String receivePlace) {
            this.receivePlace = receivePlace;
        }

        public String getUnloadingimageUrl() {
            return unloadingimageUrl;
        }

        public void setUnloadingimageUrl(String unloadingimageUrl) {
            this.unloadingimageUrl = unloadingimageUrl;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public String getDriverUrl() {
            return driverUrl;
        }

        public void setDriverUrl(String driverUrl) {
            this.driverUrl = driverUrl;
        }

        public int getIsBrevity() {
            return isBrevity;
        }

        public void setIsBrevity(int isBrevity) {
            this.isBrevity = isBrevity;
        }
    }
}
