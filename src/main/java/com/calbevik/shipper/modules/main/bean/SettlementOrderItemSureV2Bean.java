/*
 * Holds the invoice-style settlement confirmation: grand totals for real pay, driver amount,
 * platform service amount and oil money, plus a list of per-item entries with freight, tonnage,
 * oil-card amounts, unpaid amount and payee details. It does no calculation; each method reads or
 * writes one field. Types are mixed: some totals are doubles, others Strings, and a few are Object
 * with no fixed runtime type, so callers convert or check before arithmetic. In the later sample
 * above, realPay 12448.85 equals driverAmount 11203.97 plus platformServiceAmount 1244.88.
 */
package com.calbevik.shipper.modules.main.bean;

import java.util.List;

public class SettlementOrderItemSureV2Bean {
    /**
     * freightCalcType : null
     * "driverAmount": 4203.23,
     * invoiceCarCount: "",
     * invoiceTonCount: "",
     * "openOilGasFlag": false,
     * "oilMoney": 0,
     * "platformServiceAmount": 448.79,
     * orderItemInvoiceInfos: [
     * <p>
     * "oilGasRatioStr": null,
     * "oilGasRatio": null,
     * "payeeName"  //收款人
     * "payeeMobile"  //手机号
     * "openOilGasFlag": false,
     * "unpaid": 738.09,    //未付金额
     * "isMultiPay": true,   //是否可以多付
     * "currentOrderCashMax": 738.09,  :"订单金额上限"
     * "currentOrderOilAmountMax": 0,  :"油卡金额上限"
     * "oilAmount": "0",  //油卡桉车金额
     * "freight": "1111.111",  //运费|运价
     * "fuelCosts": "0",      //油卡费用
     * "paymentTon": 200,    //拟付吨
     * "yfAmount": null,      //本次应付
     * "realPay": 738.09,     //本次实支
     * "invoiceAmount": 1111.111,   //运费发票金额
     * freightCalcType: 1     //计费方式：1 按吨、2按车
     * "driverId": null, "amount": 1100,
     * "freezeStatus": "0",   // 2被冻结不能选中
     * "id": 884597787404939265,
     * "orderItemSn": "884597787404939265"
     * ],
     * plateAmount: null,
     * "realPay": 12448.85,
     * invoiceTonCount: "",
     * realInvoiceAmount: null,
     * "platformServiceAmount": 1244.88,
     * "oilMoney": 0,
     * "driverAmount": 11203.97,
     */
    private double realPay;
    private boolean openOilGasFlag;
    /**
     * These three totals are Strings though the sample sends numbers, so adding them, as in
     * driverAmount plus platformServiceAmount, needs a parse first, and each reads null when
     * unset.
     */
    private String oilMoney;
    private String platformServiceAmount;
    private String driverAmount;
    /**
     * Sample values for both invoice counts are empty strings, so a caller that parses them must
     * handle text that is not a number.
     */
    private String invoiceCarCount;
    private String invoiceTonCount;
    /**
     * Typed as Object: the sample has null, and a non-null value has whatever runtime type was
     * assigned, so check with instanceof before casting; the same holds for plateAmount and
     * realInvoiceAmount.
     */
    private Object freightCalcType;
    private Object plateAmount;
    private Object realInvoiceAmount;
    /**
     * Null until set; its elements are the nested OrderItemListBean, a different class from the
     * one with the same name in SettlementOrderItemSureBean.
     */
    private List<OrderItemListBean> orderItemInvoiceInfos;

    public String getDriverAmount() {
        return driverAmount;
    }

    public void setDriverAmount(String driverAmount) {
        this.driverAmount = driverAmount;
    }

    public String getPlatformServiceAmount() {
        return platformServiceAmount;
    }

    public void setPlatformServiceAmount(String platformServiceAmount) {
        this.platformServiceAmount = platformServiceAmount;
    }

    public String getInvoiceTonCount() {
        return invoiceTonCount;
    }

    public void setInvoiceTonCount(String invoiceTonCount) {
        this.invoiceTonCount = invoiceTonCount;
    }

    public String getInvoiceCarCount() {
        return invoiceCarCount;
    }

    public void setInvoiceCarCount(String invoiceCarCount) {
        this.invoiceCarCount = invoiceCarCount;
    }

    /**
     * Returns Object, so the caller decides how to read it; a cast to a specific number type fails
     * with ClassCastException if the stored value has another type.
     */
    public Object getRealInvoiceAmount() {
        return realInvoiceAmount;
    }

    public void setRealInvoiceAmount(Object realInvoiceAmount) {
        this.realInvoiceAmount = realInvoiceAmount;
    }

    public Object getPlateAmount() {
        return plateAmount;
    }

    public void setPlateAmount(Object plateAmount) {
        this.plateAmount = plateAmount;
    }

    public double getRealPay() {
        return realPay;
    }

    public void setRealPay(double realPay) {
        this.realPay = realPay;
    }

    public boolean isOpenOilGasFlag() {
        return openOilGasFlag;
    }

    public void setOpenOilGasFlag(boolean openOilGasFlag) {
        this.openOilGasFlag = openOilGasFlag;
    }

    public List<OrderItemListBean> getOrderItemInvoiceInfos() {
        return orderItemInvoiceInfos;
    }

    public void setOrderItemInvoiceInfos(List<OrderItemListBean> orderItemInvoiceInfos) {
        this.orderItemInvoiceInfos = orderItemInvoiceInfos;
    }

    /**
     * Object at this level but int in each item, so the top-level value can be null while an
     * item's reads 0 when unset.
     */
    public Object getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(Object freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public String getOilMoney() {
        return oilMoney;
    }

    public void setOilMoney(String oilMoney) {
        this.oilMoney = oilMoney;
    }

    /**
     * One entry of orderItemInvoiceInfos. In the sample above, amount 150 equals freight 30 times
     * paymentTon 5, a per-ton case with freightCalcType 1 and freightTonType 1.
     */
    public static class OrderItemListBean {
        /**
         * freezeStatus : 0   是否可以被冻结
         * orderItemSn : 1
         * driverId : null
         * driverName : 司机-8528
         * id : 1
         * amount : 150
         * freight : 30
         * paymentTon : 5
         * fuelCosts : 10.2
         * openOilGasFlag : false
         * oilGasRatio : null
         * oilGasRatioStr : null
         * freightCalcType : 1
         * oilAmount : 30
         * realInvoiceAmount : 138.78
         * yfAmount : 119.58
         * unpaid : 20
         * freightTonType : 1
         */
        private int freightCalcType;
        /**
         * A String here, while the item bean in SettlementOrderItemSureBean keeps fuelCosts as a
         * double, so the two cannot be swapped without conversion.
         */
        private String fuelCosts;
        /**
         * A primitive double, so the null shown for yfAmount in the outer sample is held as 0.0.
         */
        private double yfAmount;
        private double invoiceAmount;
        private double realPay;

        private String payeeName;
        private String payeeMobile;

        // 未付金额
        private double unpaid;

        private String oilGasRatio;
        private String orderItemSn;
        /**
         * Object-typed and null in the sample; check its runtime type before treating it as a
         * number.
         */
        private Object driverId;
        /**
         * Held as a String, with 2 noted as frozen and not selectable; compare with equals, as in
         * "2".equals(freezeStatus), which also stays false for null, rather than with == or an
         * int.
         */
        private String freezeStatus;
        private String driverName;
        private String oilAmount;

        // 运费
        private String freight;

        // 拟付吨或车
        private double paymentTon;

        /**
         * A long, so 18-digit ids such as 884597787404939265 fit; orderItemSn holds the same
         * digits as text in the sample.
         */
        private long id;
        private double amount;
        /**
         * Object here while oilGasRatio above is a String, and in SettlementOrderItemSureBean the
         * ratio is a double and its Str form a String, so each bean needs its own handling.
         */
        private Object oilGasRatioStr;
        /**
         * Reads 0 when unset, which is neither of the codes 1 or 2 that the sample and notes
         * elsewhere use.
         */
        private int freightTonType;
        private boolean openOilGasFlag;


        public String getPayeeName() {
            return payeeName;
        }

        public void setPayeeName(String payeeName) {
            this.payeeName = payeeName;
        }

        public String getPayeeMobile() {
            return payeeMobile;
        }

        public void setPayeeMobile(String payeeMobile) {
            this.payeeMobile = payeeMobile;
        }

        public double getUnpaid() {
            return unpaid;
        }

        public void setUnpaid(double unpaid) {
            this.unpaid = unpaid;
        }


        public int getFreightTonType() {
            return freightTonType;
        }

        public void setFreightTonType(int freightTonType) {
            this.freightTonType = freightTonType;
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

        public String getFreezeStatus() {
            return freezeStatus;
        }

        public void setFreezeStatus(String freezeStatus) {
            this.freezeStatus = freezeStatus;
        }

        public Object getDriverId() {
            return driverId;
        }

        public void setDriverId(Object driverId) {
            this.driverId = driverId;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }


        /**
         * Returned as text, such as "1111.111" in the outer sample, so it must be parsed before
         * multiplying by paymentTon.
         */
        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public double getPaymentTon() {
            return paymentTon;
        }

        public void setPaymentTon(double paymentTon) {
            this.paymentTon = paymentTon;
        }

        public String getFuelCosts() {
            return fuelCosts;
        }

        public void setFuelCosts(String fuelCosts) {
            this.fuelCosts = fuelCosts;
        }


        public boolean isOpenOilGasFlag() {
            return openOilGasFlag;
        }

        public void setOpenOilGasFlag(boolean openOilGasFlag) {
            this.openOilGasFlag = openOilGasFlag;
        }

        public String getOilGasRatio() {
            return oilGasRatio;
        }

        public void setOilGasRatio(String oilGasRatio) {
            this.oilGasRatio = oilGasRatio;
        }

        public Object getOilGasRatioStr() {
            return oilGasRatioStr;
        }

        public void setOilGasRatioStr(Object oilGasRatioStr) {
            this.oilGasRatioStr = oilGasRatioStr;
        }

        public int getFreightCalcType() {
            return freightCalcType;
        }

        public void setFreightCalcType(int freightCalcType) {
            this.freightCalcType = freightCalcType;
        }

        public String getOilAmount() {
            return oilAmount;
        }

        public void setOilAmount(String oilAmount) {
            this.oilAmount = oilAmount;
        }


        public double getYfAmount() {
            return yfAmount;
        }

        public void setYfAmount(double yfAmount) {
            this.yfAmount = yfAmount;
        }

        public double getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public double getRealPay() {
            return realPay;
        }

        public void setRealPay(double realPay) {
            this.realPay = realPay;
        }

        public String getDriverName() {
            return driverName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }
    }
}
