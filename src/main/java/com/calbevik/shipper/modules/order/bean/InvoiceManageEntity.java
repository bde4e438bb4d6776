/*
 * One page of invoice records: list holds the rows of the page and total is a separate count. Each
 * row is a ListEntity with an id, a number, two time texts, two optional amounts and a string
 * status code.
 */
package com.calbevik.shipper.modules.order.bean;

import java.util.List;

/**
 * 开票管理列表（分页）
 */
public class InvoiceManageEntity {
    private List<ListEntity> list;
    private int total;

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListEntity {
        private long id;
        /**
         * 开票编号
         */
        private String invoiceNumber;
        /**
         * Creation time, kept as text separately from the invoicing time kpTime.
         */
        private String createTime;
        /**
         * 开票时间
         */
        private String kpTime;
        /**
         * 开票运费
         */
        private Double amount;
        /**
         * 开票税额
         */
        private Double taxMoney;
        /**
         * 开票状态 "0" 待提交 "1" 待开票 "2" 开票中 "3" 开票成功 "4" 开票失败
         */
        private String status;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getKpTime() {
            return kpTime;
        }

        public void setKpTime(String kpTime) {
            this.kpTime = kpTime;
        }

        /**
         * Boxed Double, so this returns null when no amount was set, and unboxing that into a
         * double would throw.
         */
        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        /**
         * Null in the same way as getAmount when no tax was set.
         */
        public Double getTaxMoney() {
            return taxMoney;
        }

        public void setTaxMoney(Double taxMoney) {
            this.taxMoney = taxMoney;
        }

        /**
         * Status is a string code, so compare it with equals against values such as "3", not with
         * ==.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
