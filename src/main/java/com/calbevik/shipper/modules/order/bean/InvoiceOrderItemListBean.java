/*
 * Holds a list of order items for invoicing: a total invoice amount, an item count and a list of
 * ListBean rows, each carrying addresses, freight, tonnage, status and a selection flag. Values go
 * in through setters and come out through getters, with no checks or conversion. Nothing here
 * recomputes allInvoiceAmout or itemCounts from the list, so callers cannot assume the three
 * agree.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

public class InvoiceOrderItemListBean {

    /**
     * allInvoiceAmout : 0
     * itemCounts : 0
     * list : [{"cargoType":"string","createDate":"string","deliveryAddressesName":"string","freight":0,"id":0,"invoiceAmount":0,"invoiceTon":0,"orderItemStatusName":"string","receiveAddressesName":"string","sn":"string","status":0}]
     */

    private double allInvoiceAmout;
    /**
     * Like allInvoiceAmout above, itemCounts is a primitive, so a payload without it leaves 0.
     * That cannot be told apart from a real zero, and the value is never checked against
     * list.size().
     */
    private int itemCounts;
    /**
     * The list stays null until setList runs, so callers must null-check before iterating. getList
     * returns this same list object, so edits made through it change the bean.
     */
    private List<ListBean> list;

    public double getAllInvoiceAmout() {
        return allInvoiceAmout;
    }

    public void setAllInvoiceAmout(double allInvoiceAmout) {
        this.allInvoiceAmout = allInvoiceAmout;
    }

    public int getItemCounts() {
        return itemCounts;
    }

    public void setItemCounts(int itemCounts) {
        this.itemCounts = itemCounts;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One invoiceable order item, as a static nested class, so it can be built without an outer
     * instance. The fields selected, taxFreight and the four place fields are not among the keys
     * listed in its doc comment.
     */
    public static class ListBean {
        /**
         * cargoType : string
         * createDate : string
         * deliveryAddressesName : string
         * freight : 0
         * id : 0
         * invoiceAmount : 0.01
         * invoiceTon : 0
         * orderItemStatusName : string
         * receiveAddressesName : string
         * sn : string
         * status : 0
         * orderItemId:0
         */

        private String cargoType;
        private String createDate;
        private String deliveryAddressesName;
        private double freight;
        /**
         * id and orderItemId are separate primitive longs. Both read 0 when not supplied, so 0
         * cannot tell an absent id from a real one.
         */
        private long id;
        private double invoiceAmount;
        private double invoiceTon;
        private String orderItemStatusName;
        private String receiveAddressesName;
        private String sn;
        private int status;
        private long orderItemId;
        /**
         * selected starts false on every new instance and changes only through setSelected.
         */
        private boolean selected;
        /**
         * These four place fields have getters but no setters in this class, so only direct field
         * writes such as reflection can fill them. Otherwise their getters return null.
         */
        private String deliveryPlaceNickname;
        private String deliveryPlaceDetail;
        private String receivePlaceNickname;
        private String receivePlaceDetail;
        private double taxFreight;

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
         * The accessors spell taxfreight while the field is taxFreight. Tools that go by JavaBeans
         * accessors see a property named taxfreight, and tools that go by fields see taxFreight.
         */
        public double getTaxfreight() {
            return taxFreight;
        }

        public void setTaxfreight(double taxfreight) {
            this.taxFreight = taxfreight;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCargoType() {
            return cargoType;
        }

        public void setCargoType(String cargoType) {
            this.cargoType = cargoType;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDeliveryAddressesName() {
            return deliveryAddressesName;
        }

        public void setDeliveryAddressesName(String deliveryAddressesName) {
            this.deliveryAddressesName = deliveryAddressesName;
        }

        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public double getInvoiceTon() {
            return invoiceTon;
        }

        public void setInvoiceTon(double invoiceTon) {
            this.invoiceTon = invoiceTon;
        }

        public String getOrderItemStatusName() {
            return orderItemStatusName;
        }

        public void setOrderItemStatusName(String orderItemStatusName) {
            this.orderItemStatusName = orderItemStatusName;
        }

        public String getReceiveAddressesName() {
            return receiveAddressesName;
        }

        public void setReceiveAddressesName(String receiveAddressesName) {
            this.receiveAddressesName = receiveAddressesName;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * status is a raw int beside the text orderItemStatusName, and nothing here keeps the two
         * consistent.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(long orderItemId) {
            this.orderItemId = orderItemId;
        }
    }
}
