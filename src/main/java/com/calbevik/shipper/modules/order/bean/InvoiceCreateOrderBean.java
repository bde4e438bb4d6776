/*
 * Models a paged list of order items offered when an invoice is created: a total count plus one
 * ListEntity per item. Each item carries identifiers, cargo type, delivery and receive places with
 * nickname and detail variants, amounts, ton values, an oil amount and a mutable selected flag.
 * Nothing here computes totals or filters by selection, so any code that sums selected items must
 * walk the list itself.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

public class InvoiceCreateOrderBean {

    /**
     * The total is stored on its own. It is not taken from list.size(), so the two can differ, for
     * example when the list holds only one page.
     */
    private int total;
    private List<ListEntity> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * One order item that can be picked. Its fields overlap with
     * InvoiceDetailsEntity.PageEntity.ListEntity, but several types differ, so the two classes are
     * not interchangeable.
     */
    public static class ListEntity {
        private String oilConsumeType;

        public String getOilConsumeType() {
            return oilConsumeType;
        }

        public void setOilConsumeType(String oilConsumeType) {
            this.oilConsumeType = oilConsumeType;
        }

        /**
         * The nickname and detail place fields have getters only, so they can be filled only by
         * reflective deserialization and are otherwise null.
         */
        public String getDeliveryPlaceNickname() {
            return deliveryPlaceNickname;
        }

        public String getDeliveryPlaceDetail() {
            return deliveryPlaceDetail;
        }

        private String deliveryPlaceNickname;
        private String deliveryPlaceDetail;

        public String getReceivePlaceNickname() {
            return receivePlaceNickname;
        }

        public String getReceivePlaceDetail() {
            return receivePlaceDetail;
        }

        private String receivePlaceNickname;
        private String receivePlaceDetail;

        public double getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(double oilAmount) {
            this.oilAmount = oilAmount;
        }

        private double oilAmount;

        /**
         * A primitive boolean that starts false. Through its setter it can be toggled after
         * loading without touching any other field.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        private boolean selected;

        private Long id;
        private String sn;
        /**
         * Typed as Object, so its runtime type is not fixed. Check it before casting.
         */
        private Object qsn;
        private String orderSn;
        private String cargoType;
        private String deliveryPlace;
        private String receivePlace;
        /**
         * Boxed Double, so a missing amount is null, and unboxing it in arithmetic would throw.
         */
        private Double amount;
        /**
         * This numeric ton value and paymentTonStr are independent fields. Neither is derived from
         * the other, so they can disagree.
         */
        private Double paymentTon;


        private String typeOrderItem;
        private String endTime;
        private String freightCalcType;
        /**
         * Both are Object, so their runtime type is not fixed here. Callers must test the type
         * before any cast.
         */
        private Object invoiceScheduleId;
        private Object taxAmount;
        private String businessName;

        public String getPaymentTonStr() {
            return paymentTonStr;
        }

        public void setPaymentTonStr(String paymentTonStr) {
            this.paymentTonStr = paymentTonStr;
        }

        private String paymentTonStr;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public Object getQsn() {
            return qsn;
        }

        public void setQsn(Object qsn) {
            this.qsn = qsn;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getCargoType() {
            return cargoType;
        }

        public void setCargoType(String cargoType) {
            this.cargoType = cargoType;
        }

        public String getDeliveryPlace() {
            return deliveryPlace;
        }

        public void setDeliveryPlace(String deliveryPlace) {
            this.deliveryPlace = deliveryPlace;
        }

        public String getReceivePlace() {
            return receivePlace;
        }

        public void setReceivePlace(String receivePlace) {
            this.receivePlace = receivePlace;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public Double getPaymentTon() {
            return paymentTon;
        }

        public void setPaymentTon(Double paymentTon) {
            this.paymentTon = paymentTon;
        }

        public String getTypeOrderItem() {
            return typeOrderItem;
        }

        public void setTypeOrderItem(String typeOrderItem) {
            this.typeOrderItem = typeOrderItem;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFreightCalcType() {
            return freightCalcType;
        }

        public void setFreightCalcType(String freightCalcType) {
            this.freightCalcType = freightCalcType;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public Object getInvoiceScheduleId() {
            return invoiceScheduleId;
        }

        public void setInvoiceScheduleId(Object invoiceScheduleId) {
            this.invoiceScheduleId = invoiceScheduleId;
        }

        public Object getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(Object taxAmount) {
            this.taxAmount = taxAmount;
        }
    }
}
