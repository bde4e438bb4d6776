/*
 * Stores one order item's data as a mutable, serializable bean: identifiers, route places and
 * coordinates, tonnages, fees and payment figures, party contacts, status codes and a nested
 * vehicle and driver authentication record. Every field is private. Its getters and setters store
 * and return values unchanged, with no validation and no field derived from another. Paired
 * fields, such as a numeric code and its text form, therefore stay consistent only if callers set
 * both. The only logic beyond storage is isFromHall, which tests orderSource against 0, and a
 * static accessor returning the ORDERITEM_WAITING_LOADED code. Two fields start from non-zero
 * defaults: retention at 10 and freightCalcType at 1.
 */
package com.calbevik.shipper.modules.order.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class's
 * members. Adding, removing or retyping a field or method changes that id, and copies serialized
 * before the change then fail to deserialize. No field is transient, so every value below,
 * including the nested authStatusDTO, travels with the object. The class has only the implicit
 * no-argument constructor.
 */
public class OrderItemBean implements Serializable {

    /**
     * Status codes for the status field, numbered 0 through 12 without gaps, in declaration order.
     * As static final ints with constant initializers they are inlined into calling classes at
     * compile time, so changing a value here needs those callers recompiled. setStatus does not
     * check that a value lies in this range.
     */
    public final static int  ORDERITEM_WAITING_LOADED=0; //待装货
    public final static int  ORDERITEM_WAITING_UNLOADED=1; //待卸货
    public final static int  ORDERITEM_REJECTED=2; //被拒绝
    public final static int  ORDERITEM_PENDING_RECEIPT_AUDIT=3; //待回单审核
    public final static int  ORDERITEM_BROKER_BEEN_DENIED=4; //平台审核被拒绝
    public final static int  ORDERITEM_CONSIGNOR_BEEN_DENIED=5; //委托方审核被拒绝
    public final static int  ORDERITEM_DONE=6; //已完成
    public final static int  ORDERITEM_BEEN_CANCELED=7; //已取消
    public final static int  ORDERITEM_LOADING_TIMEOUT=8; //已超时
    public final static int  ORDERITEM_GRAD_TICKET=9; // 待回调度结算
    public final static int  ORDERITEM_ERA_PAYMENT=10; //待付款
    public final static int  ORDERITEM_SETTLED=11; //待结算
    public final static int  ORDERITEM_SETTLEMENT=12; //已结算


    /**
     * Type codes, declared with 2 before 1; declaration order has no effect on the values. No
     * method in this class compares type or any other field against them.
     */
    public final static int TYPE_MARKING_PROBLEMS=2;//标记问题单
    public final static int TYPE_RETURN_NORMAL=1;//有异常运单退回通过

    /**
     * Brevity flags use 1 and 2 rather than 0 and 1. The isBrevity field starts at 0, so it
     * matches neither flag until a caller sets it. On a fresh bean, isBrevity == BREVITY_FLAG_TRUE
     * is false, and so is isBrevity == BREVITY_FLAG_FALSE.
     */
    public final static int BREVITY_FLAG_FALSE=1;
    public final static int BREVITY_FLAG_TRUE=2;

    /**
     * Payment-type ids 0 and 1. A fresh bean's paymentType is 0, equal to PAYMENT_TYPE_ADVANCE_ID,
     * so a bean that never had paymentType set compares equal to that id. payType is a separate
     * int with its own text field payTypeEnum.
     */
    public final static int PAYMENT_TYPE_ADVANCE_ID=0;
    public final static int PAYMENT_TYPE_DEFER_ID=1;


    /**
     * 有异常 无异常
     */
    private int isProblem;

    /**
     * Row identifier, separate from orderItemId further down. Each has its own accessors and
     * neither is copied into the other, so a caller must read the one its source filled.
     */
    private long id;
    /**
     * Fees and tonnages are primitive doubles that start at 0.0, so an unset value cannot be told
     * apart from a real zero. The bean never adds, scales or rounds them; any total is worked out
     * by the caller.
     */
    private double loadFee;
    private double unloadFee;
    private String memo;
    private double distance;
    /**
     * ton is one of several tonnage fields: originalTon, paymentTon, currentTon, totalTon,
     * singleTon and the String payTon. Each is stored on its own, and setting one leaves the
     * others unchanged.
     */
    private double ton;
    /**
     * sn is one of several serial-number Strings, along with orderSn, orderBrokerSn, orderItemSn
     * and orderDispatchSn; none is derived from another.
     */
    private String sn;
    private long brokerId;
    private String brokerLogo;
    private String brokerName;
    private String brokerPhone;
    private double amount;
    /**
     * The numeric status is kept apart from its text forms statusEnum and statusStr. setStatus
     * writes only the int, so a caller that changes the code must also set the matching text, or
     * readers of the strings see the old value.
     */
    private int status;
    private String statusEnum;
    private double originalTon;
    private String originalTonImageUrl;
    private String image;
    private double paymentTon;
    /**
     * overTime has a getter but no setter, so only code that writes the field directly can fill
     * it. It is independent of the int overTimeInt.
     */
    private String overTime;
    private String cargoType;
    private String cargoTypeClassificationValue;
    /**
     * type and typeEnum, like payType and payTypeEnum, are a code and a text form written by
     * separate setters, with nothing keeping them in step.
     */
    private int type;
    private String typeEnum;
    private int payType;
    private String payTypeEnum;
    private String receivePlace;

    /**
     * The Ori place strings sit beside receivePlace and deliveryPlace and have their own
     * accessors; the bean keeps both forms and does not derive one from the other.
     */
    private String receivePlaceOri;
    private String deliveryPlaceOri;

    /**
     * The nickname, detail and area-id fields have getters but no setters in this class, so they
     * stay null unless code writes the fields directly.
     */
    private String receivePlaceNickname;
    private String receivePlaceDetail;
    private String deliveryPlaceNickname;
    private String deliveryPlaceDetail;
    private String receiveAreaId;
    private String deliveryAreaId;




    private String deliveryPlace;
    /**
     * Coordinates as doubles start at 0.0, which is itself a valid point, so a caller cannot tell
     * an unset location from latitude 0, longitude 0 by value alone. The fields gpsStartLonlat and
     * gpsEndLonlat instead hold a single String per point, in a format this class does not parse.
     */
    private double receiveLatitude;
    private double receiveLongitude;
    private double deliveryLatitude;
    private double deliveryLongitude;
    /**
     * freight and taxFreight are separate doubles; taxFreight is written by setTaxfreight and read
     * back by getTaxFreight.
     */
    private double freight;

    /**
     * invoiceAmount is numeric while invoiceStatus is a String, so any check on the status is a
     * string comparison made outside this class.
     */
    private double invoiceAmount;
    private String invoiceStatus;

    private double taxFreight;
    private String businessName;
    private long driverId;
    private String orderSn;
    private int transferNum;
    private String driverName;
    private String driverLogo;
    private String consigneeName;
    private String consigneePhone;
    private String consignerName;
    private String consignerPhone;
    private String orderBrokerSn;
    private long businessId;
    private String orderItemSn;
    /**
     * freezeMsg pairs with the int freezeStatus declared near the end of the class; each has its
     * own setter and neither updates the other.
     */
    private String freezeMsg;

    /**
     * Accessors here use fields declared after them, which Java allows because a field's scope is
     * the whole class body. Member order has no effect on behaviour, since only retention and
     * freightCalcType have initializers and they depend on nothing.
     */
    public String getBrokerMasterName() {
        return brokerMasterName;
    }

    public void setBrokerMasterName(String brokerMasterName) {
        this.brokerMasterName = brokerMasterName;
    }

    private String brokerMasterName;

    public String getOrderDispatchSn() {
        return orderDispatchSn;
    }

    public void setOrderDispatchSn(String orderDispatchSn) {
        this.orderDispatchSn = orderDispatchSn;
    }

    private String orderDispatchSn;//订单号

    public String getDispatcherName() {
        return dispatcherName;
    }

    public void setDispatcherName(String dispatcherName) {
        this.dispatcherName = dispatcherName;
    }

    public String getDispatcherPhone() {
        return dispatcherPhone;
    }

    public void setDispatcherPhone(String dispatcherPhone) {
        this.dispatcherPhone = dispatcherPhone;
    }

    /** 调度经理名字*/
    private String dispatcherName;
    /** 调度经理电话*/
    private String dispatcherPhone;

    /** 支付付款单油卡给司机*/
    private String paymentOrderOilPayMoney;

    /**
     * This money value is kept as a String and returned exactly as stored. Callers parse it when
     * they need a number, and a null or blank value reaches them unchanged.
     */
    public String getPaymentOrderOilPayMoney() {
        return paymentOrderOilPayMoney;
    }

    public void setPaymentOrderOilPayMoney(String paymentOrderOilPayMoney) {
        this.paymentOrderOilPayMoney = paymentOrderOilPayMoney;
    }

    public String getReceiptSecurity() {
        return receiptSecurity;
    }

    public void setReceiptSecurity(String receiptSecurity) {
        this.receiptSecurity = receiptSecurity;
    }

    private String receiptSecurity;//回单签签兼容主单

    /**
     * Text form of the int freightTonType declared further down; setting one does not update the
     * other.
     */
    private String freightTonTypeEnum;

    public int getSignContractStatus() {
        return signContractStatus;
    }

    public void setSignContractStatus(int signContractStatus) {
        this.signContractStatus = signContractStatus;
    }

    /**
     * signContractStatus is an int that starts at 0; the class defines no constants for its
     * values.
     */
    private int signContractStatus;


    /**
     * Date and time values in this bean, such as this one, allocationTime, businessAcceptDate,
     * loadDateBegin and paymentDate, are Strings. The class neither parses nor checks their
     * format, so ordering or comparing them is up to the caller.
     */
    public String getOrderBusinessCreatedDate() {
        return orderBusinessCreatedDate;
    }

    public void setOrderBusinessCreatedDate(String orderBusinessCreatedDate) {
        this.orderBusinessCreatedDate = orderBusinessCreatedDate;
    }

    /**
     * 主单时间
     */
    private String orderBusinessCreatedDate;
    /*'油款分配时间'*/
    private String allocationTime;

    /*油款金额*/
    private String allocationOilMoney;

    public String getAllocationTime() {
        return allocationTime;
    }

    public void setAllocationTime(String allocationTime) {
        this.allocationTime = allocationTime;
    }

    public String getAllocationOilMoney() {
        return allocationOilMoney;
    }

    public void setAllocationOilMoney(String allocationOilMoney) {
        this.allocationOilMoney = allocationOilMoney;
    }

    /**
     * 被承运人接单时间
     */
    private String businessAcceptDate;

    public String getBusinessAcceptDate() {
        return businessAcceptDate;
    }

    public void setBusinessAcceptDate(String businessAcceptDate) {
        this.businessAcceptDate = businessAcceptDate;
    }

    public String getGpsStartLonlat() {
        return gpsStartLonlat;
    }

    public void setGpsStartLonlat(String gpsStartLonlat) {
        this.gpsStartLonlat = gpsStartLonlat;
    }

    public String getGpsEndLonlat() {
        return gpsEndLonlat;
    }

    public void setGpsEndLonlat(String gpsEndLonlat) {
        this.gpsEndLonlat = gpsEndLonlat;
    }

    /**
     * 装货地定位经纬度
     */
    private String gpsStartLonlat;
    /**
     * 卸货地定位经纬度
     */
    private String gpsEndLonlat;

    /**
     * finalPayeeId is a String id, unlike the long ids such as brokerId and driverId, so a missing
     * value reads as null rather than 0.
     */
    public String getFinalPayeeId() {
        return finalPayeeId;
    }

    public void setFinalPayeeId(String finalPayeeId) {
        this.finalPayeeId = finalPayeeId;
    }

    /**
     * 最终收款人id
     */
    private String finalPayeeId;

    /**
     * getPayeeInfo and setPayeeInfo are far apart in the file but act on the same field,
     * payeeInfo.
     */
    public String getPayeeInfo() {
        return payeeInfo;
    }

    /**
     * payTon is a String while paymentTon is a double; the two are stored independently and never
     * converted into each other.
     */
    public String getPayTon() {
        return payTon;
    }

    public void setPayTon(String payTon) {
        this.payTon = payTon;
    }

    /**
     * The loss-charge and compensation prices are Strings, returned exactly as set with no numeric
     * conversion.
     */
    public String getLossChargeUnitPrice() {
        return lossChargeUnitPrice;
    }

    public void setLossChargeUnitPrice(String lossChargeUnitPrice) {
        this.lossChargeUnitPrice = lossChargeUnitPrice;
    }

    public String getCompensationPrice() {
        return compensationPrice;
    }

    public void setCompensationPrice(String compensationPrice) {
        this.compensationPrice = compensationPrice;
    }

    private String lossChargeUnitPrice;//扣款单价
    private String compensationPrice;//赔偿单价
    private String payeeInfo;
    private String payTon;


    /**
     * getCutPayment and setCutPayment are separated by the rule accessors, but both act on
     * cutPayment alone.
     */
    public String getCutPayment() {
        return cutPayment;
    }

    /**
     * ruleId is a long that starts at 0, so 0 is what a caller sees when no rule was set.
     */
    public long getRuleId() {
        return ruleId;
    }

    public void setRuleId(long ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    /**
     * 扣款细则id
     */
    private long ruleId;
    /**
     * 扣款细则名称
     */
    private String ruleName;


    public void setCutPayment(String cutPayment) {
        this.cutPayment = cutPayment;
    }

    private String cutPayment;
    /*短吨情况*/
    private String lossType;

    /**
     * lossType and lossValue are two separate Strings with their own setters; the bean does not
     * relate them.
     */
    public String getLossType() {
        return lossType;
    }

    /**
     * shortTonDeductPrice and roundOffNumber are Strings. Any arithmetic on them needs the caller
     * to parse them and to handle null.
     */
    public String getShortTonDeductPrice() {
        return shortTonDeductPrice;
    }

    public String getRoundOffNumber() {
        return roundOffNumber;
    }

    public void setRoundOffNumber(String roundOffNumber) {
        this.roundOffNumber = roundOffNumber;
    }

    public void setShortTonDeductPrice(String shortTonDeductPrice) {
        this.shortTonDeductPrice = shortTonDeductPrice;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    /**
     * 短吨扣款数量
     */
    private String shortTonDeductPrice;

    /**
     * 定额损耗数量
     */
    private String roundOffNumber;


    public String getLossValue() {
        return lossValue;
    }

    public void setLossValue(String lossValue) {
        this.lossValue = lossValue;
    }

    /*短吨情况*/
    private String lossValue;


    /**
     * 收款人信息
     */
    private String payeeName;//收款人名字
    private String payeePhone;//收款人电话

    public void setPayeeInfo(String payeeInfo) {
        this.payeeInfo = payeeInfo;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeePhone() {
        return payeePhone;
    }

    public void setPayeePhone(String payeePhone) {
        this.payeePhone = payeePhone;
    }




    /**
     * orderCommonId is a String id kept apart from orderBusinessId and orderBrokerId.
     */
    public String getOrderCommonId() {
        return orderCommonId;
    }

    public void setOrderCommonId(String orderCommonId) {
        this.orderCommonId = orderCommonId;
    }

    private String orderCommonId;
    /**
     * retention starts at 10 when the object is built with new, unlike the other ints, which start
     * at 0. Java deserialization does not rerun this initializer; it restores whatever value was
     * serialized.
     */
    private int retention = 10;

    public int getRetention() {
        return retention;
    }

    public void setRetention(int retention) {
        this.retention = retention;
    }

    /**
     * carId, carNumber and carType describe the vehicle on the outer bean, while the second car's
     * number and capacity fields live in AuthStatusDTO.
     */
    private long carId;
    private String carNumber;
    /**
     * 车型
     */
    private String carType;
    private double capacityTonnage;
    /**
     * orderBusinessId and orderBrokerId are Strings, while businessId and brokerId are longs. They
     * are separate fields, and setting one does not fill the other.
     */
    private String orderBusinessId;
    private String orderBrokerId;
    /** 当前装货重量 */
    private double currentTon;
    /**
     * yfAmount and oilAmount are doubles starting at 0.0; the bean does not combine them with
     * amount or paymentAmount.
     */
    public double getYfAmount() {
        return yfAmount;
    }

    public void setYfAmount(double yfAmount) {
        this.yfAmount = yfAmount;
    }

    private double yfAmount;
    private double  oilAmount;
    public double getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(double oilAmount) {
        this.oilAmount = oilAmount;
    }

    public String getReceivePlaceOri() {
        return receivePlaceOri;
    }

    public void setReceivePlaceOri(String receivePlaceOri) {
        this.receivePlaceOri = receivePlaceOri;
    }

    public String getDeliveryPlaceOri() {
        return deliveryPlaceOri;
    }

    public void setDeliveryPlaceOri(String deliveryPlaceOri) {
        this.deliveryPlaceOri = deliveryPlaceOri;
    }



    /**
     * gpsStartTime and gpsEndTime, like the area ids and overTime, have getters but no setters in
     * this class.
     */
    public String getGpsStartTime() {
        return gpsStartTime;
    }

    public String getGpsEndTime() {
        return gpsEndTime;
    }

    public String getDeliveryAreaId() {
        return deliveryAreaId;
    }

    public String getReceiveAreaId() {
        return receiveAreaId;
    }

    public String getOverTime() {
        return overTime;
    }

    private String gpsStartTime;
    private String gpsEndTime;

    /**
     * freightCalcType starts at 1 rather than 0 when built with new; as with retention,
     * deserialization restores the stored value instead.
     */
    public int getFreightCalcType() {
        return freightCalcType;
    }

    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    private int freightCalcType=1;

    private double singleTon;
    public double getSingleTon() {
        return singleTon;
    }

    public void setSingleTon(double singleTon) {
        this.singleTon = singleTon;
    }

    /**
     * 是否是从订单大厅过来的
     */
    private int orderSource;

    public int getOrderSource() {
        return orderSource;
    }

    /**
     * Returns true exactly when orderSource is 0. Because orderSource starts at 0, a bean whose
     * source was never set reports true. For example, orderSource 0 gives true and orderSource 1
     * gives false.
     */
    public boolean isFromHall() {
        return orderSource == 0;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }


    /**
     * paymentSurplusAmount is kept as a String, unlike the double amounts beside it.
     */
    private String paymentSurplusAmount;

    public String getPaymentSurplusAmount() {
        return paymentSurplusAmount;
    }

    public void setPaymentSurplusAmount(String paymentSurplusAmount) {
        this.paymentSurplusAmount = paymentSurplusAmount;
    }

    /**
     * loadAmount and unloadAmount are independent doubles; their fields are declared after these
     * accessors, in the reverse order.
     */
    public double getLoadAmount() {
        return loadAmount;
    }

    public void setLoadAmount(double loadAmount) {
        this.loadAmount = loadAmount;
    }

    public double getUnloadAmount() {
        return unloadAmount;
    }

    public void setUnloadAmount(double unloadAmount) {
        this.unloadAmount = unloadAmount;
    }

    private double unloadAmount;
    private double loadAmount;
    /**
     * paymentAmountToDriver is a separate double, not computed from payableFreight or the other
     * amounts.
     */
    private double paymentAmountToDriver;
    public double getPaymentAmountToDriver() {
        return paymentAmountToDriver;
    }

    public void setPaymentAmountToDriver(double paymentAmountToDriver) {
        this.paymentAmountToDriver = paymentAmountToDriver;
    }

    /**
     * These place getters have no setters here, so the values arrive only through direct field
     * writes and stay null otherwise.
     */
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

    private String businessTypeValue;//干货物流

    /**
     * Static, so it can be called without an instance. It returns ORDERITEM_WAITING_LOADED, which
     * is 0, the same value a fresh bean's status holds.
     */
    public static int getOrderitemWaitingLoaded() {
        return ORDERITEM_WAITING_LOADED;
    }

    /**
     * 1:散单数据 0：钉钉系统数据
     */
    private int dataFrom;

    /**
     * dataFrom starts at 0, so a bean whose source was never set reads as the 0 case listed in the
     * field's comment.
     */
    public int getDataFrom() {
        return dataFrom;
    }

    public void setDataFrom(int dataFrom) {
        this.dataFrom = dataFrom;
    }

    /**
     * consumeType starts at 0, a value not among those listed in the field's comment, so an unset
     * bean matches none of them.
     */
    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    private int consumeType;//遇可燃气     2:无油卡   3:环保版    6.专项油卡油款   4.加气站版

    /**
     * overTimeInt is an int kept apart from the String overTime; neither is converted into the
     * other.
     */
    private int overTimeInt;
    public int getOverTimeInt() {
        return overTimeInt;
    }

    public void setOverTimeInt(int overTimeInt) {
        this.overTimeInt = overTimeInt;
    }

    private boolean oilGasAmountFlay;//是否显示可燃气
    private String oilGasAmount;//可燃气油款

    /**
     * Boolean accessor named with the is prefix, so JavaBeans-style tools see a property named
     * oilGasAmountFlay; the field starts at false.
     */
    public boolean isOilGasAmountFlay() {
        return oilGasAmountFlay;
    }

    public void setOilGasAmountFlay(boolean oilGasAmountFlay) {
        this.oilGasAmountFlay = oilGasAmountFlay;
    }

    public String getOilGasAmount() {
        return oilGasAmount;
    }

    public void setOilGasAmount(String oilGasAmount) {
        this.oilGasAmount = oilGasAmount;
    }

    /**
     * oilGasRatio and oilGasRatioStr are written by separate setters and never synced, so a caller
     * changing one must change the other itself to keep them matched.
     */
    private double oilGasRatio;//可燃气比例
    private String oilGasRatioStr;//可燃气比例str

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

    private boolean openOilGasFlag;//加气站是否使用可燃气

    public boolean isOpenOilGasFlag() {
        return openOilGasFlag;
    }

    public void setOpenOilGasFlag(boolean openOilGasFlag) {
        this.openOilGasFlag = openOilGasFlag;
    }


    /**
     * distanceFee and consumeFee are stored doubles; the bean does not compute either from
     * distance, consumeRatio or consumeType.
     */
    private double distanceFee;
    public double getConsumeFee() {
        return consumeFee;
    }

    public void setConsumeFee(double consumeFee) {
        this.consumeFee = consumeFee;
    }

    public double getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(double distanceFee) {
        this.distanceFee = distanceFee;
    }

    private double consumeFee;

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * flay is a boolean starting at false, read by isFlay and written by setFlay near the end of
     * the class.
     */
    private boolean flay;

    /**
     * orderItemId is separate from id; both are longs starting at 0, so 0 means unset for either.
     */
    public long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    private long orderItemId;

    /**
     * payableFreight and serviceChargeMoney are stored as given; the bean does not subtract either
     * from freight or any other amount.
     */
    private double payableFreight;//司机实际收入
    private double serviceChargeMoney;//服务费


    public double getCurrentTon() {
        return currentTon;
    }

    public void setCurrentTon(double currentTon) {
        this.currentTon = currentTon;
    }

    public double getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(double deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public double getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(double deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public double getReceiveLatitude() {
        return receiveLatitude;
    }

    public void setReceiveLatitude(double receiveLatitude) {
        this.receiveLatitude = receiveLatitude;
    }

    public double getReceiveLongitude() {
        return receiveLongitude;
    }

    public void setReceiveLongitude(double receiveLongitude) {
        this.receiveLongitude = receiveLongitude;
    }

    /**
     * isBrevity starts at 0; see the brevity flags above, whose values are 1 and 2.
     */
    private int isBrevity;

    public String getBusinessTypeValue() {
        return businessTypeValue;
    }

    public void setBusinessTypeValue(String businessTypeValue) {
        this.businessTypeValue = businessTypeValue;
    }

    public String getCargoTypeClassificationValue() {
        return cargoTypeClassificationValue;
    }

    public void setCargoTypeClassificationValue(String cargoTypeClassificationValue) {
        this.cargoTypeClassificationValue = cargoTypeClassificationValue;
    }

    /**
     * Named getIsBrevity, so JavaBeans-style tools see the property isBrevity; getIsProblem
     * follows the same pattern.
     */
    public int getIsBrevity() {
        return isBrevity;
    }

    public void setIsBrevity(int isBrevity) {
        this.isBrevity = isBrevity;
    }


    public long getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(long brokerId) {
        this.brokerId = brokerId;
    }

    public String getBrokerLogo() {
        return brokerLogo;
    }

    public void setBrokerLogo(String brokerLogo) {
        this.brokerLogo = brokerLogo;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public String getBrokerPhone() {
        return brokerPhone;
    }

    public void setBrokerPhone(String brokerPhone) {
        this.brokerPhone = brokerPhone;
    }

    public long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public double getCapacityTonnage() {
        return capacityTonnage;
    }

    public void setCapacityTonnage(double capacityTonnage) {
        this.capacityTonnage = capacityTonnage;
    }

    public long getCarId() {
        return carId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsignerName() {
        return consignerName;
    }

    public void setConsignerName(String consignerName) {
        this.consignerName = consignerName;
    }

    public String getConsignerPhone() {
        return consignerPhone;
    }

    public void setConsignerPhone(String consignerPhone) {
        this.consignerPhone = consignerPhone;
    }

    /**
     * consumeRatio is declared near the end of the class and starts at 0.0; it is only stored,
     * never used in any calculation here.
     */
    public double getConsumeRatio() {
        return consumeRatio;
    }

    public void setConsumeRatio(double consumeRatio) {
        this.consumeRatio = consumeRatio;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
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

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * driverPhone, like several fields used by the accessors below, is declared after them near
     * the end of the class.
     */
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public double getEmptyFreight() {
        return emptyFreight;
    }

    public void setEmptyFreight(double emptyFreight) {
        this.emptyFreight = emptyFreight;
    }

    public String getFreezeMsg() {
        return freezeMsg;
    }

    public void setFreezeMsg(String freezeMsg) {
        this.freezeMsg = freezeMsg;
    }

    public int getFreezeStatus() {
        return freezeStatus;
    }

    public void setFreezeStatus(int freezeStatus) {
        this.freezeStatus = freezeStatus;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setTaxfreight(double taxFreight) {
        this.taxFreight = taxFreight;
    }

    public double getTaxFreight() {
        return taxFreight;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * loadDateBegin and loadDateEnd are Strings; the class does not check that the begin value
     * comes before the end value.
     */
    public String getLoadDateBegin() {
        return loadDateBegin;
    }

    public void setLoadDateBegin(String loadDateBegin) {
        this.loadDateBegin = loadDateBegin;
    }

    public String getLoadDateEnd() {
        return loadDateEnd;
    }

    public void setLoadDateEnd(String loadDateEnd) {
        this.loadDateEnd = loadDateEnd;
    }

    public double getLoadFee() {
        return loadFee;
    }

    public void setLoadFee(double loadFee) {
        this.loadFee = loadFee;
    }

    public String getOrderBrokerSn() {
        return orderBrokerSn;
    }

    public void setOrderBrokerSn(String orderBrokerSn) {
        this.orderBrokerSn = orderBrokerSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public double getOriginalTon() {
        return originalTon;
    }

    public void setOriginalTon(double originalTon) {
        this.originalTon = originalTon;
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

    /**
     * singlePrice is stored as given; the bean does not multiply it by any tonnage to get freight.
     */
    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public double getTon() {
        return ton;
    }

    public void setTon(double ton) {
        this.ton = ton;
    }


    /**
     * totalTon is set and read as given; it is not a sum of the other tonnage fields.
     */
    public void setTotalTon(double totalTon) {
        this.totalTon = totalTon;
    }

    public double getTotalTon() {
        return this.totalTon;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public double getUnloadFee() {
        return unloadFee;
    }

    public void setUnloadFee(double unloadFee) {
        this.unloadFee = unloadFee;
    }

    /**
     * freightTonType is an int starting at 0, and its text form freightTonTypeEnum is set
     * separately.
     */
    public int getFreightTonType() {
        return freightTonType;
    }

    public void setFreightTonType(int freightTonType) {
        this.freightTonType = freightTonType;
    }

    public String getFreightTonTypeEnum() {
        return freightTonTypeEnum;
    }

    public void setFreightTonTypeEnum(String freightTonTypeEnum) {
        this.freightTonTypeEnum = freightTonTypeEnum;
    }

    public String getOrderBrokerId() {
        return orderBrokerId;
    }

    public void setOrderBrokerId(String orderBrokerId) {
        this.orderBrokerId = orderBrokerId;
    }

    public String getOrderBusinessId() {
        return orderBusinessId;
    }

    public void setOrderBusinessId(String orderBusinessId) {
        this.orderBusinessId = orderBusinessId;
    }

    public double getPaymentTon() {
        return paymentTon;
    }

    public void setPaymentTon(double paymentTon) {
        this.paymentTon = paymentTon;
    }

    /**
     * paymentType starts at 0, equal to PAYMENT_TYPE_ADVANCE_ID; its text form paymentTypeEnum is
     * set separately.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getPaymentTypeEnum() {
        return paymentTypeEnum;
    }

    public void setPaymentTypeEnum(String paymentTypeEnum) {
        this.paymentTypeEnum = paymentTypeEnum;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    /**
     * rejecteReason is a plain String returned as set, and it is null until written.
     */
    public String getRejecteReason() {
        return rejecteReason;
    }

    public void setRejecteReason(String rejecteReason) {
        this.rejecteReason = rejecteReason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int, including values outside the 0 to 12 range of the ORDERITEM constants, and
     * leaves statusEnum and statusStr untouched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(String statusEnum) {
        this.statusEnum = statusEnum;
    }

    /**
     * 订单状态描述
     */
    public String getStatusStr() {
        return statusStr;
    }

    /**
     * statusStr is a third status field next to statusEnum; neither is derived from status.
     */
    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    private String statusStr;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(String typeEnum) {
        this.typeEnum = typeEnum;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * paymentAmount and paymentDate are independent; setting the amount does not stamp a date.
     */
    private double paymentAmount;
    private String paymentDate;

    private String driverPhone;

    private String loadDateBegin;
    private String loadDateEnd;

    private double emptyFreight;

    private double consumeRatio;

    private int paymentType;
    private String paymentTypeEnum;

    private double singlePrice;
    private double totalTon;
    private int freightTonType;

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getServiceChargeMoney() {
        return serviceChargeMoney;
    }

    public void setServiceChargeMoney(double serviceChargeMoney) {
        this.serviceChargeMoney = serviceChargeMoney;
    }

    public double getPayableFreight() {
        return payableFreight;
    }

    public void setPayableFreight(double payableFreight) {
        this.payableFreight = payableFreight;
    }

    /**
     * freezeStatus starts at 0 and pairs with freezeMsg above; the class defines no constants for
     * its values.
     */
    private int freezeStatus;


    public boolean isFlay() {
        return flay;
    }

    public void setFlay(boolean flay) {
        this.flay = flay;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * isProblem is an int starting at 0; the class offers no constants for it.
     */
    public int getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(int isProblem) {
        this.isProblem = isProblem;
    }

    private String rejecteReason;//拒绝原因

    /**
     * authStatusDTO starts as null, so callers must check for null before reading its statuses.
     * The setter stores the reference passed in.
     */
    private AuthStatusDTO authStatusDTO;

    public AuthStatusDTO getAuthStatusDTO() {
        return authStatusDTO;
    }

    public void setAuthStatusDTO(AuthStatusDTO authStatusDTO) {
        this.authStatusDTO = authStatusDTO;
    }

    /**
     * Static nested, so it carries no hidden link to an outer instance and can be built alone. It
     * implements Serializable because the outer class holds one in authStatusDTO. If that type
     * were not serializable, serializing a bean with a non-null authStatusDTO would throw
     * NotSerializableException. Like the outer class, it has no declared serialVersionUID.
     */
    public static class AuthStatusDTO implements Serializable {
        public String getSecondCapacityTonnage() {
            return secondCapacityTonnage;
        }

        public void setSecondCapacityTonnage(String secondCapacityTonnage) {
            this.secondCapacityTonnage = secondCapacityTonnage;
        }

        /**
         * secondCarAuthStatus starts at 0, which is neither of the two numeric values listed in
         * the field's comment.
         */
        public int getSecondCarAuthStatus() {
            return secondCarAuthStatus;
        }

        public void setSecondCarAuthStatus(int secondCarAuthStatus) {
            this.secondCarAuthStatus = secondCarAuthStatus;
        }

        public String getSecondCarNumber() {
            return secondCarNumber;
        }

        public void setSecondCarNumber(String secondCarNumber) {
            this.secondCarNumber = secondCarNumber;
        }

        /**
         * secondCapacityTonnage is a String, while the outer class stores capacityTonnage as a
         * double.
         */
        private String secondCapacityTonnage;
        //   二挂车辆状态（1,已认证；  -1未认证； 认证中...）
        private int secondCarAuthStatus;
        //   二挂车号
        private String secondCarNumber;



        /**
         * carAuthStatus, mobileAuthStatus and driverAuthStatus are independent ints starting at 0;
         * this record does not combine them into one overall status.
         */
        private int carAuthStatus;
        private int mobileAuthStatus;
        private int driverAuthStatus;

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
