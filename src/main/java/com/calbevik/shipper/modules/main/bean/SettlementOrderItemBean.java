package com.calbevik.shipper.modules.main.bean;

import com.calbevik.shipper.modules.order.bean.OrderItemBean;

/**
 * 结算订单列表
 */
public class SettlementOrderItemBean {

    /**
     * The two caps are plain stored values; no setter here clamps payAmount or
     * currentOrderOilAmount against them, so any limit is applied by whoever uses this object.
     */
    public double getCurrentOrderOilAmountMax() {
        return currentOrderOilAmountMax;
    }

    public void setCurrentOrderOilAmountMax(double currentOrderOilAmountMax) {
        this.currentOrderOilAmountMax = currentOrderOilAmountMax;
    }

    public double getCurrentOrderCashMax() {
        return currentOrderCashMax;
    }

    public void setCurrentOrderCashMax(double currentOrderCashMax) {
        this.currentOrderCashMax = currentOrderCashMax;
    }


    public int getFreightTonType() {
        return freightTonType;
    }

    public void setFreightTonType(int freightTonType) {
        this.freightTonType = freightTonType;
    }

    /**
     * Returned as text, so it must be parsed before comparing with the double amounts, and it
     * reads null when never set.
     */
    public String getTaxThresholdStr() {
        return taxThresholdStr;
    }

    public void setTaxThresholdStr(String taxThresholdStr) {
        this.taxThresholdStr = taxThresholdStr;
    }

    /**
     * The oil amount is text while its cap currentOrderOilAmountMax is a double, so checking one
     * against the other needs a parse first.
     */
    public String getCurrentOrderOilAmount() {
        return currentOrderOilAmount;
    }

    public void setCurrentOrderOilAmount(String currentOrderOilAmount) {
        this.currentOrderOilAmount = currentOrderOilAmount;
    }

    /**
     * Held as a String even though other totals here are doubles; convert before adding it to
     * them.
     */
    public String getPayTotal() {
        return payTotal;
    }

    public void setPayTotal(String payTotal) {
        this.payTotal = payTotal;
    }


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

    /**
     * As with the order-level bean, isMultiPay()/setMultiPay() name the bean property multiPay
     * while the field is isMultiPay.
     */
    public boolean isMultiPay() {
        return isMultiPay;
    }

    public void setMultiPay(boolean multiPay) {
        isMultiPay = multiPay;
    }

    public String getDeliveryPlaceNickname() {
        return deliveryPlaceNickname;
    }

    public void setDeliveryPlaceNickname(String deliveryPlaceNickname) {
        this.deliveryPlaceNickname = deliveryPlaceNickname;
    }

    public String getDeliveryPlaceDetail() {
        return deliveryPlaceDetail;
    }

    public void setDeliveryPlaceDetail(String deliveryPlaceDetail) {
        this.deliveryPlaceDetail = deliveryPlaceDetail;
    }

    public String getReceivePlaceNickname() {
        return receivePlaceNickname;
    }

    public void setReceivePlaceNickname(String receivePlaceNickname) {
        this.receivePlaceNickname = receivePlaceNickname;
    }

    public String getReceivePlaceDetail() {
        return receivePlaceDetail;
    }

    public void setReceivePlaceDetail(String receivePlaceDetail) {
        this.receivePlaceDetail = receivePlaceDetail;
    }

    public double getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(double unpaid) {
        this.unpaid = unpaid;
    }

    public double getTotalDriverFreight() {
        return totalDriverFreight;
    }

    public void setTotalDriverFreight(double totalDriverFreight) {
        this.totalDriverFreight = totalDriverFreight;
    }

    //运费
    private double totalDriverFreight;
    private boolean isMultiPay;

    /**
     * Two distinct code values, 1 and 2, shared by every instance; being static but not final, an
     * assignment anywhere changes them for all readers.
     */
    public static int ORDERITEM_SETTLEMENT = 1;
    public static int ORDERITEM_NOT_SETTLEMENT = 2;

    private double unpaid;
    private String deliveryPlaceNickname;
    private String deliveryPlaceDetail;
    private String receivePlaceNickname;
    private String receivePlaceDetail;
    /**
     * 订单金额 进度条显示最大值
     * 司机支付金额
     **/
    // 油卡金额上限
    private double currentOrderOilAmountMax;
    // 订单金额上限
    private double currentOrderCashMax;
    /**
     * orderItemSn is text while id is a long; in the sample data elsewhere the two carry the same
     * digits, but nothing here keeps them equal.
     */
    private String orderItemSn;
    private double payAmount;
    private String payTotal;

    private String currentOrderOilAmount;
    private String payeeName;
    private String payeeMobile;

    private String orderItemNum;
    private boolean selected;
    private long id;
    /**
     * This and the two GPS times are stored as strings with no parsing here, so their format is
     * whatever the source supplies and sorting them as text follows character order, not time
     * order.
     */
    private String acceptDate;
    private String gpsStartTime;
    private String gpsEndTime;
    private double actualMountPaid;
    private long driverId;
    private String driverLogo;
    private int nonPayment;
    private String carNumber;
    private double distanceFee;
    private String driverName;
    private double freight;
    /**
     * paymentEnum : TRANSPORT_PAYMENT
     * paymentTon : 240.0
     */
    private String paymentEnum;
    /**
     * Boxed, unlike the other numbers: it is null when absent, and unboxing a null into a double,
     * for example in arithmetic, throws NullPointerException.
     */
    private Double paymentTon;
    //平台运营费
    private double platformServiceAmount;
    /**
     * A separate int from freightTonType below; each is set on its own, and elsewhere in this
     * document item beans note freightCalcType 1 as per ton and 2 as per vehicle.
     */
    private int freightCalcType;
    private double taxFreight;
    // 运力类别 1：按吨 2：按车,运力类别返回2时 运力金额不进行相乘
    private int freightTonType;
    // 税费门槛值
    private String taxThresholdStr;

    public double getPlatformServiceAmount() {
        return platformServiceAmount;
    }

    public void setPlatformServiceAmount(double platformServiceAmount) {
        this.platformServiceAmount = platformServiceAmount;
    }

    public void setTaxFreight(double taxFreight) {
        this.taxFreight = taxFreight;
    }

    public double getTaxFreight() {
        return taxFreight;
    }

    public String getOrderItemNum() {
        return orderItemNum;
    }

    public void setOrderItemNum(String orderItemNum) {
        this.orderItemNum = orderItemNum;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAcceptDate() {
        return acceptDate;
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

    public void setAcceptDate(String acceptDate) {
        this.acceptDate = acceptDate;
    }

    public double getActualMountPaid() {
        return actualMountPaid;
    }

    public void setActualMountPaid(double actualMountPaid) {
        this.actualMountPaid = actualMountPaid;
    }

    public long getDriverId() {
        return driverId;
    }

    public void setDriverId(long driverId) {
        this.driverId = driverId;
    }

    public String getDriverLogo() {
        return driverLogo;
    }

    public void setDriverLogo(String driverLogo) {
        this.driverLogo = driverLogo;
    }

    public int getNonPayment() {
        return nonPayment;
    }

    public void setNonPayment(int nonPayment) {
        this.nonPayment = nonPayment;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    public String getPaymentEnum() {
        return paymentEnum;
    }

    public void setPaymentEnum(String paymentEnum) {
        this.paymentEnum = paymentEnum;
    }

    /**
     * May return null, as the field is a Double; check before unboxing.
     */
    public Double getPaymentTon() {
        return paymentTon;
    }

    public void setPaymentTon(Double paymentTon) {
        this.paymentTon = paymentTon;
    }

    /**
     * authStatusDTO : {"carAuthStatus":1,"driverAuthStatus":1,"mobileAuthStatus":1}
     */

    private OrderItemBean.AuthStatusDTO authStatusDTO;

    public int getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    /**
     * Returns the OrderItemBean.AuthStatusDTO type from the order package, not the nested
     * AuthStatusDTO declared below; the two are separate classes and a value of one cannot be
     * stored as the other.
     */
    public OrderItemBean.AuthStatusDTO getAuthStatusDTO() {
        return authStatusDTO;
    }

    public void setAuthStatusDTO(OrderItemBean.AuthStatusDTO authStatusDTO) {
        this.authStatusDTO = authStatusDTO;
    }

    /**
     * Three int status codes whose names match the keys in the sample above the field; as
     * primitives they read 0 when unset, which cannot be told apart from an explicit 0.
     */
    public static class AuthStatusDTO {
        /**
         * carAuthStatus : 1
         * driverAuthStatus : 1
         * mobileAuthStatus : 1
         */

        private int carAuthStatus;
        private int driverAuthStatus;
        private int mobileAuthStatus;

        public int getCarAuthStatus() {
            return carAuthStatus;
        }

        public void setCarAuthStatus(int carAuthStatus) {
            this.carAuthStatus = carAuthStatus;
        }

        public int getMobileAuthStatus() {
            return mobileAuthStatus;
        }

        public void setMobileAuthStatus(int mobileAuthStatus) {
            this.mobileAuthStatus = mobileAuthStatus;
        }

        public int getDriverAuthStatus() {
            return driverAuthStatus;
        }

        public void setDriverAuthStatus(int driverAuthStatus) {
            this.driverAuthStatus = driverAuthStatus;
        }
    }
}
