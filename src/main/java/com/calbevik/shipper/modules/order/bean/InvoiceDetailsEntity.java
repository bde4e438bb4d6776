/*
 * Wraps one invoice's detail listing as a summed amount plus a PageEntity, which holds a total
 * count and the line items, nested as InvoiceDetailsEntity, then PageEntity, then ListEntity. No
 * getter computes anything: allAmount and total are stored as given, not derived from the list.
 * Callers reach an item by going through getPage() and then getList(), and either step can be null
 * when the data lacks it.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

public class InvoiceDetailsEntity {

    /**
     * Not computed from the amounts of the list items. Boxed Double, so it is null when absent.
     */
    private Double allAmount;
    private PageEntity page;

    public Double getAllAmount() {
        return allAmount;
    }

    public void setAllAmount(Double allAmount) {
        this.allAmount = allAmount;
    }

    public PageEntity getPage() {
        return page;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    /**
     * Groups the count with the items of one page.
     */
    public static class PageEntity {

        /**
         * This count is independent of list.size() and may cover more items than this page holds.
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
         * Compared with InvoiceCreateOrderBean.ListEntity, here qsn and paymentTon are Strings and
         * businessName is an Object, and there is no oil amount or selection flag. Copying between
         * the two needs conversion field by field.
         */
        public static class ListEntity {

            private Long id;
            private String sn;
            private String qsn;
            private String orderSn;
            private String cargoType;
            private String deliveryPlace;
            private String receivePlace;
            private Double amount;
            /**
             * A String here, while the create-order item keeps it as a Double. paymentTonStr is a
             * separate field beside it.
             */
            private String paymentTon;
            private String typeOrderItem;
            private String endTime;
            private String freightCalcType;
            private Object invoiceScheduleId;
            private Object taxAmount;
            /**
             * Typed as Object, so its runtime type must be checked before a cast.
             */
            private Object businessName;
            private String paymentTonStr;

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
             * These place fields have getters but no setters, so they hold a value only if
             * deserialization writes them directly.
             */
            private String deliveryPlaceNickname;
            private String deliveryPlaceDetail;

            private String receivePlaceNickname;
            private String receivePlaceDetail;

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

            public String getQsn() {
                return qsn;
            }

            public void setQsn(String qsn) {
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

            public String getPaymentTon() {
                return paymentTon;
            }

            public void setPaymentTon(String paymentTon) {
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

            public Object getBusinessName() {
                return businessName;
            }

            public void setBusinessName(Object businessName) {
                this.businessName = businessName;
            }

            public String getPaymentTonStr() {
                return paymentTonStr;
            }

            public void setPaymentTonStr(String paymentTonStr) {
                this.paymentTonStr = paymentTonStr;
            }
        }
    }
}
