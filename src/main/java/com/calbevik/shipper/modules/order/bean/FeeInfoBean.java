/*
 * Holds the fee and settlement figures for one order, read by Gson, which the SerializedName
 * import shows is in use. The figures are distance, the ton weight before and after, GPS start and
 * end times, the base amount, deductions, compensation, cut payments and a per-step list of
 * MultiStepVoEntity. No method computes anything: each getter returns its stored field unchanged,
 * so no total here is ever derived from the other fields. Fields and accessors are declared in
 * mixed order, which has no effect on behaviour.
 */
package com.calbevik.shipper.modules.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Primitive double fields default to 0.0 when their key is missing, so a missing figure looks the
 * same as a real zero. String and Long fields stay null in that case.
 */
public class FeeInfoBean {

    private double distance;
    /**
     * originalTon and currentTon are kept side by side. Nothing in this class compares them or
     * derives a difference from them.
     */
    private double originalTon;
    private double currentTon;
    /**
     * Kept as text. No duration is parsed or checked here.
     */
    private String timeLength;
    /**
     * The GPS start and end times are raw strings. Nothing here checks their order or format.
     */
    private String gpsStartTime;
    private String gpsEndTime;
    private double amount;
    /**
     * The two deduction fields are stored separately from amount. Setting either one leaves amount
     * unchanged.
     */
    private double shortTonDeductPrice;
    private double elseDeductPrice;
    private double distanceFee;
    private String reason;
    private String image;

    /**
     * This stays null, not an empty list, when the payload has no such key, so callers must check
     * for null before they iterate.
     */
    private List<MultiStepVoEntity> multiStepVo;
    private String originalTonImageUrl;
    private double amountPaid;
    private double paymentAmount;
    /**
     * Under Gson's default naming the key is the field name, so this field only fills from a key
     * spelled exactly AmountToBePaid, with a capital A. Renaming the field changes the key it
     * reads.
     */
    private double AmountToBePaid;
    private double oilAmount;
    /**
     * Unlike the double amounts above, compensation is a String, so any arithmetic on it needs
     * parsing first. A null or non-numeric value must be handled by the caller.
     */
    private String compensationPrice;
    private String compensationPriceRemark;

    public String getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(String freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    private String freightCalcType;
    /**
     * Held as a String, not summed from any other field here.
     */
    private String reallyPayToDriverSum;

    public String getReallyPayToDriverSum() {
        return reallyPayToDriverSum;
    }

    public void setReallyPayToDriverSum(String reallyPayToDriverSum) {
        this.reallyPayToDriverSum = reallyPayToDriverSum;
    }

    public String getReallyPayToDriver() {
        return reallyPayToDriver;
    }

    public void setReallyPayToDriver(String reallyPayToDriver) {
        this.reallyPayToDriver = reallyPayToDriver;
    }

    public String getPayTon() {
        return payTon;
    }

    public void setPayTon(String payTon) {
        this.payTon = payTon;
    }

    public String getFinalFreight() {
        return finalFreight;
    }

    public void setFinalFreight(String finalFreight) {
        this.finalFreight = finalFreight;
    }

    private String reallyPayToDriver;
    private String payTon;
    private String finalFreight;
    /**
     * yfAmount has a getter but no setter, so only reflective deserialization can give it a value
     * other than 0.0.
     */
    private double yfAmount;

    //扣款
    private String cutPayment;
    /**
     * This remark travels with cutPayment, but nothing ties the two together: either can be set
     * without the other.
     */
    private String cutPaymentRemark;

    public String getCutPayment() {
        return cutPayment;
    }

    public void setCutPayment(String cutPayment) {
        this.cutPayment = cutPayment;
    }

    public String getCutPaymentRemark() {
        return cutPaymentRemark;
    }

    public void setCutPaymentRemark(String cutPaymentRemark) {
        this.cutPaymentRemark = cutPaymentRemark;
    }

    public String getCompensationPrice() {
        return compensationPrice;
    }

    public void setCompensationPrice(String compensationPrice) {
        this.compensationPrice = compensationPrice;
    }

    public String getCompensationPriceRemark() {
        return compensationPriceRemark;
    }

    public void setCompensationPriceRemark(String compensationPriceRemark) {
        this.compensationPriceRemark = compensationPriceRemark;
    }

    public double getDriverTotalAmount() {
        return driverTotalAmount;
    }

    public void setDriverTotalAmount(double driverTotalAmount) {
        this.driverTotalAmount = driverTotalAmount;
    }

    /**
     * This is a separate stored total. It is not computed from multiStepVo or any other amount in
     * this class.
     */
    private double driverTotalAmount;


    /**
     * oilAmount also has no setter, so it is 0.0 unless deserialization fills it.
     */
    public double getOilAmount() {
        return oilAmount;
    }


    public double getYfAmount() {
        return yfAmount;
    }


    /**
     * A boxed Long, so it is null when absent, whereas the double fields fall back to 0.0.
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getOriginalTon() {
        return originalTon;
    }

    public void setOriginalTon(double originalTon) {
        this.originalTon = originalTon;
    }

    public double getCurrentTon() {
        return currentTon;
    }

    public void setCurrentTon(double currentTon) {
        this.currentTon = currentTon;
    }

    public String getGpsStartTime() {
        return gpsStartTime;
    }

    public void setGpsStartTime(String gpsStartTime) {
        this.gpsStartTime = gpsStartTime;
    }

    public String getGpsEndTime() {
        return gpsEndTime;
    }

    public void setGpsEndTime(String gpsEndTime) {
        this.gpsEndTime = gpsEndTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getShortTonDeductPrice() {
        return shortTonDeductPrice;
    }

    public void setShortTonDeductPrice(double shortTonDeductPrice) {
        this.shortTonDeductPrice = shortTonDeductPrice;
    }

    public double getElseDeductPrice() {
        return elseDeductPrice;
    }

    public void setElseDeductPrice(double elseDeductPrice) {
        this.elseDeductPrice = elseDeductPrice;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    public String getOriginalTonImageUrl() {
        return originalTonImageUrl;
    }

    public void setOriginalTonImageUrl(String originalTonImageUrl) {
        this.originalTonImageUrl = originalTonImageUrl;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getAmountToBePaid() {
        return AmountToBePaid;
    }

    public void setAmountToBePaid(double AmountToBePaid) {
        this.AmountToBePaid = AmountToBePaid;
    }

    public List<MultiStepVoEntity> getMultiStepVo() {
        return multiStepVo;
    }

    public void setMultiStepVo(List<MultiStepVoEntity> multiStepVo) {
        this.multiStepVo = multiStepVo;
    }

    /**
     * One entry of the multiStepVo list, holding the cash, oil and driver amounts and the status
     * codes for a single step.
     */
    public static class MultiStepVoEntity {
        private int status;
        private double actualCashAmount;
        private double actualOilAmount;
        private double driverAmount;
        /**
         * The JSON key "id" is mapped onto idX. Renaming idX keeps the wire key, but removing the
         * annotation would make Gson look for a key named idX instead.
         */
        @SerializedName("id")
        private int idX;
        /**
         * A second status code kept beside status. Neither code is interpreted in this class.
         */
        private int orderItemStatus;

        public double getActualCashAmount() {
            return actualCashAmount;
        }

        public void setActualCashAmount(double actualCashAmount) {
            this.actualCashAmount = actualCashAmount;
        }

        public double getActualOilAmount() {
            return actualOilAmount;
        }

        public void setActualOilAmount(int actualOilAmount) {
            this.actualOilAmount = actualOilAmount;
        }

        public double getDriverAmount() {
            return driverAmount;
        }

        public void setDriverAmount(double driverAmount) {
            this.driverAmount = driverAmount;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public int getOrderItemStatus() {
            return orderItemStatus;
        }

        public void setOrderItemStatus(int orderItemStatus) {
            this.orderItemStatus = orderItemStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
