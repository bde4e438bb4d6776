/*
 * Holds one page of wallet transactions together with a total and two sums, and each ListBean row
 * carries the text, flag, amount and serial number of one transaction. The total and sums live on
 * the outer bean, not in the rows of list. Primitive fields read 0 when unset, while the boxed
 * amount stays null.
 */
package com.calbevik.shipper.modules.wallet.bean;

import java.util.List;

/**
 * 交易明细（分页），含收入、支出合计
 */
public class ConsumeDetailedBean {
    /**
     * Rows of the current page only; null until set, so check before iterating.
     */
    private List<ListBean> list;
    /**
     * Set independently of list, so it can differ from list.size(), for example 10 rows beside a
     * total of 25.
     */
    private int total;
    /**
     * 收入合计
     */
    private double incomeSum;
    /**
     * 支出合计
     */
    private double paySum;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getIncomeSum() {
        return incomeSum;
    }

    public void setIncomeSum(double incomeSum) {
        this.incomeSum = incomeSum;
    }

    public double getPaySum() {
        return paySum;
    }

    public void setPaySum(double paySum) {
        this.paySum = paySum;
    }

    /**
     * One transaction row; a flag left unset reads 0, which falls in the non-1 colour group.
     */
    public static class ListBean {
        private String time;
        /**
         * 收支标志，1 与其他值以不同颜色显示
         */
        private int flag;
        /**
         * 收支文字
         */
        private String flagEnum;
        /**
         * 交易类型文字
         */
        private String typeEnum;
        /**
         * Boxed, so a row without an amount gives null rather than 0.0, and unboxing it directly
         * would throw.
         */
        private Double amount;
        /**
         * 交易流水号
         */
        private String transactionSn;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getFlagEnum() {
            return flagEnum;
        }

        public void setFlagEnum(String flagEnum) {
            this.flagEnum = flagEnum;
        }

        public String getTypeEnum() {
            return typeEnum;
        }

        public void setTypeEnum(String typeEnum) {
            this.typeEnum = typeEnum;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getTransactionSn() {
            return transactionSn;
        }

        public void setTransactionSn(String transactionSn) {
            this.transactionSn = transactionSn;
        }
    }
}
