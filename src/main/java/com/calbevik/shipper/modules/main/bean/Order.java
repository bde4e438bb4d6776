/*
 * Models one shipping order as a mutable bean. It declares int code constants for status, type,
 * payment, tonnage basis and flags, then money, tonnage, place, contact and date fields with
 * getters and setters, and three static nested beans for people shown on the order. No method
 * computes or checks anything: each getter returns the stored value and each setter overwrites it.
 * Many values come in pairs, an int code and a string form such as status and statusEnum, and the
 * class never keeps the two in step. Only two constructors exist, and each assigns a few fields.
 */
package com.calbevik.shipper.modules.main.bean;

import java.util.List;

/***
 * 功能:我的订单
 */
public class Order {

    /***********************************************
     * 订单状态，参考{@link #STATUS_WAIT_CONFIRMED}
     **********************************************/

    //待确认
    public static final int STATUS_WAIT_CONFIRMED = 0;
    //等待接单订单
    public static final int STATUS_WAIT_RECEIPT_ORDERS = 1;
    //已派车
    public static final int STATUS_DISPATCHING_CARS = 2;
    //运输中
    public static final int STATUS_IN_TRANSPORTATION = 3;
    //待充值
    public static final int STATUS_WAIT_RECHARGE = 4;
    //已结束
    public static final int STATUS_HAS_ENDED = 5;
    //货主已取消
    public static final int STATUS_ALREADY_CANCELED = 6;

    //已过期
    public static final int STATUS_EXPIRED = 7;
    //拒绝代发
    public static final int STATUS_REFUSED_TO_SEND_ON_BEHALF = 8;
    //接单超时
    public static final int STATUS_ORDER_TIMEOUT = 9;
    //接单拒绝
    public static final int STATUS_ORDER_RECEIVED_REJECTED = 10;


    /*订单类型*/
    //广播
    public static final int TYPE_BROADCAST = 0;
    //经纪人
    public static final int TYPE_BROKER = 1;
    //货主
    public static final int TYPE_CONSIGNOR = 2;

    /*订单详情*/
    public static final int TYPE_ORDER_ID = 1; //普通订单
    /**
     * TYPE_ORDER_ID and TYPE_ORDER_COMMON_ID reuse the values 1 and 2 that TYPE_BROKER and
     * TYPE_CONSIGNOR also use, and several groups below also use 0, 1 and 2. An int alone does not
     * show which group it belongs to, so compare a field only with the constants of its own group.
     */
    public static final int TYPE_ORDER_COMMON_ID = 2; //综合订单

    /**
     * The brevity flags are 1 and 2, to match isBrevity; its default of 0 on a new Order matches
     * neither flag.
     */
    public static final int BREVITY_FLAG_FALSE = 1; //正常
    public static final int BREVITY_FLAG_TRUE = 2;  //简洁

    /**
     * Payment type ids 0 and 1 are for paymentType; paymentTypeEnum holds a string form that no
     * code here derives from these ids.
     */
    public static final int PAYMENT_TYPE_ADVANCE_ID = 0;
    public static final int PAYMENT_TYPE_DEFER_ID = 1;

    public static final int PUBLISHRESOURCELIST_STATUS_NOT_PUBLISH = 0;//未发布
    public static final int PUBLISHRESOURCELIST_STATUS_PUBLISH = 1;//已发布

    /**
     * The int ids 0, 1, 2 and the strings DELIVERY, RECEIVE, MIN share suffixes. The int form fits
     * freightTonType and the string form fits freightTonTypeEnum, and nothing here maps one to the
     * other. An order set to 1 must also be given RECEIVE by hand for the two to agree.
     */
    public static final int FREIGHT_TON_TYPE_DELIVERY_ID = 0;
    public static final int FREIGHT_TON_TYPE_RECEIVE_ID = 1;
    public static final int FREIGHT_TON_TYPE_MIN_ID = 2;
    /**
     * Compare freightTonTypeEnum against these constants with equals, not ==, because a string
     * that arrives from elsewhere is not guaranteed to be the same object as the constant.
     */
    public static final String FREIGHT_TON_TYPE_DELIVERY = "DELIVERY";
    public static final String FREIGHT_TON_TYPE_RECEIVE = "RECEIVE";
    public static final String FREIGHT_TON_TYPE_MIN = "MIN";

    public static final int ORDER_DOWN = 1;
    public static final int ORDER_UP = 2;

    //帮我找车
    public static final int HELPMEFINDCAR_STATUS_NOT_OPEN = 1;
    public static final int HELPMEFINDCAR_STATUS_OPEN = 2;

    // 代发计算
    public static final int OPEN_PENDING_SHIPPING_NO =0;
    /**
     * These codes are for openPendingShipping; since the NO code is 0, an Order whose field was
     * never set reads as NO.
     */
    public static final int OPEN_PENDING_SHIPPING_YES =1;



    /**
     * 金额
     */
    private double amount;
    /**
     * 车辆类型分类。如：4.2米
     */
    private String carType;
    /**
     * 货物类型
     */
    private String cargoType;
    /**
     * 客户名称
     */
    private String clientName;
    /**
     * 收货方
     */
    private String consigneeName;
    /**
     * 收货方电话
     */
    private String consigneePhone;
    /**
     * 发货方
     */
    private String consignerName;
    /**
     * 发货方联系方式
     */
    private String consignerPhone;
    /**
     * 订单完成日期
     */
    private String completeDate;
    /**
     * 消费比例
     */
    private double consumeRatio;
    /**
     * 消费类型
     */
    private int consumeType;
    /**
     * 创建时间
     */
    private String createdDate;
    /**
     * 发货地。广东省 广州市 增城区
     */
    private String deliveryPlace;
    /**
     * 发货地昵称
     */
    private String deliveryPlaceNickname;
    /**
     * 发货地信息
     */
    private String deliveryPlaceDetail;
    /**
     * 路程
     */
    private double distance;
    /**
     * 空车运费
     */
    private double emptyFreight;
    /**
     * 运费
     */
    private double freight;
    /**
     * 计算吨位方式 0发货 1接收
     */
    private int freightCalcType;
    /**
     * 吨位计算方式
     */
    private int freightTonType;
    /**
     * 吨位计算方式，RECEIVE：接收吨；DELIVERY：发货吨
     */
    private String freightTonTypeEnum;
    /**
     * 订单号
     */
    private long id;
    /**
     * 是否隐藏
     */
    private int hidden;
    /**
     * 装货费
     */
    private double loadFee;
    /**
     * 开始装货时间
     */
    private String loadDateBegin;
    /**
     * 结束装货时间
     */
    private String loadDateEnd;
    /**
     * 剩余吨位
     */
    private double leftTon;
    //单次派车吨位
    private double singleTon;
    /**
     * 备注
     */
    private String memo;

    /**
     * 支付类型 PrePayReceipt(0, '预付收款'), AfterReceiveReceipt(1, '后付收款'),
     */
    private int paymentType;
    /**
     * 支付类型 PrePayReceipt AfterReceiveReceipt
     */
    private String paymentTypeEnum;
    /**
     * 运费金额
     */
    private double payMoney;
    /**
     * 支付给车员的金额
     */
    private double paymentAmountToDriver;
    /**
     * receive - shipping 的差值
     */
    private double pendingReceivedTons;

    /***
     * 确认接单吨位-确认派单总吨
     */
    private double pendingShippingTons;
    /**
     * 收货地。广东省 广州市 增城区
     */
    private String receivePlace;
    /**
     * 接收地点详细信息
     */
    private String receivePlaceDetail;
    /**
     * 接收地点昵称
     */
    private String receivePlaceNickname;
    /**
     * 接收吨
     */
    private double receivedTons;
    /**
     * 发货吨
     */
    private double shippingTons;
    /**
     * 单价
     */
    private double singlePrice;
    /**
     * 发货单号
     */
    private String sn;

    /**
     * taxFreight is a double separate from freight and taxThresholdFreight; no code here computes
     * any of them from the others.
     */
    private double taxFreight;
    /**
     * 订单状态 ，参考{@link #STATUS_WAIT_CONFIRMED}
     */
    private int status;
    /**
     * 订单状态 ，参考{@link #STATUS_WAIT_CONFIRMED}
     */
    private String statusEnum;
    /**
     * 载重吨
     */
    private double totalTon;
    /**
     * 卸车费
     */
    private double unloadFee;

    private double taxThresholdFreight;
    /**
     * 发货地点经度
     **/
    private double deliveryLongitude;
    /**
     * 发货地点纬度
     **/
    private double deliveryLatitude;
    /**
     * 接收地点经度
     **/
    private double receiveLongitude;
    /**
     * 接收地点纬度
     **/
    private double receiveLatitude;
    /**
     * 订单类型，参考{@link #TYPE_BROADCAST}
     **/
    private int type;
    /**
     * 类型，ORDINARY：广播单；CONSIGNED：货主指定车队单；BROKERS：经纪人单；BROKERS_CONSIGNED：经纪人的指定车队单
     **/
    private String typeEnum;

    /**
     * 经纪人头像列表
     */
    private List<BrokerLogoListBean> brokerLogoList;
    /**
     * 车员头像列表
     */
    private List<DriverLogoListBean> driverLogoList;

    //经纪人数
    private int brokerNumber;

    //经纪人列表
    private List<BrokerListBean> brokerList;

    //油气比例
    private double oilGasRatio;
    /**
     * 是否锁定
     */
    private int freezeStatus;
    /**
     * 锁定原因
     */
    private String freezeMsg;

    private int overTime;
    /**
     * 总运费
     */
    private double totalFreight;

    /**
     * Like the other list fields, memberLogoList is held by reference. The setter keeps the
     * caller's list and the getter returns that same list, so edits through either side change the
     * order's data. The field is null until set.
     */
    private List<String> memberLogoList;//成员头像列表



    private int isBrevity;//是否简洁 1正常 2简洁

    /**
     * A primitive long that reads 0 until setOrderCommonId runs; it is an order id, unlike
     * TYPE_ORDER_COMMON_ID, which is a type code of 2.
     */
    private long orderCommonId;//综合订单ID

    //构造器
    public Order(long id, String sn, String deliveryPlace, double amount, String receivePlace, String extra) {
        // Only id, sn and amount are stored. Every other field, deliveryPlace and receivePlace
        // included, keeps its Java default of 0, false or null until a setter runs.
        this.id = id;
        this.sn = sn;
        this.amount = amount;
    }

    //构造器
    public Order(long id, String deliveryPlace, String receivePlace, String extraFirst, String extraSecond) {
        // Stores id, deliveryPlace and receivePlace, so sn stays null and amount stays 0, which is
        // the reverse of the first constructor's coverage. Because only these two constructors are
        // declared, Java gives Order no no-argument constructor.
        this.id = id;
        this.deliveryPlace = deliveryPlace;
        this.receivePlace = receivePlace;
    }

    public double getOilGasRatio() {
        return oilGasRatio;
    }

    public void setOilGasRatio(double oilGasRatio) {
        this.oilGasRatio = oilGasRatio;
    }

    /**
     * Returns the string as last set; it is not a formatted form of oilGasRatio, and setting the
     * double does not change it.
     */
    public String getOilGasRatioStr() {
        return oilGasRatioStr;
    }

    public void setOilGasRatioStr(String oilGasRatioStr) {
        this.oilGasRatioStr = oilGasRatioStr;
    }

    /**
     * These fields are declared after the accessors that use them; Java lets methods refer to
     * instance fields declared later in the class, so this position has no effect.
     */
    private String oilGasRatioStr;
    /**
     * A boolean defaulting to false, unlike the int flags in this class, which use coded values.
     */
    private boolean openOilGasFlag;


    public boolean isOpenOilGasFlag() {
        return openOilGasFlag;
    }

    public void setOpenOilGasFlag(boolean openOilGasFlag) {
        this.openOilGasFlag = openOilGasFlag;
    }

    public int getOpenPendingShipping() {
        return openPendingShipping;
    }

    public void setOpenPendingShipping(int openPendingShipping) {
        this.openPendingShipping = openPendingShipping;
    }

    // 代发计算
    private int openPendingShipping;

    //订单昵称
    private String orderNickName;

    public String getOrderNickName() {
        return orderNickName;
    }

    public void setOrderNickName(String orderNickName) {
        this.orderNickName = orderNickName;
    }

    /**
     * orderCode is a string separate from sn and id; no code here links the three.
     */
    private String orderCode;

    public int getIsBrevity() {
        return isBrevity;
    }

    public void setIsBrevity(int isBrevity) {
        this.isBrevity = isBrevity;
    }

    //应付运费
    public double getPayMoney() {
        return payMoney;
    }

    //应付运费
    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getPaymentAmountToDriver() {
        return paymentAmountToDriver;
    }

    public void setPaymentAmountToDriver(double paymentAmountToDriver) {
        this.paymentAmountToDriver = paymentAmountToDriver;
    }


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public int getBrokerNumber() {
        return brokerNumber;
    }

    public void setBrokerNumber(int brokerNumber) {
        this.brokerNumber = brokerNumber;
    }

    public List<String> getMemberLogoList() {
        return memberLogoList;
    }

    public void setMemberLogoList(List<String> memberLogoList) {
        this.memberLogoList = memberLogoList;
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

    public double getPaymentTon() {
        return paymentTon;
    }

    public void setPaymentTon(double paymentTon) {
        this.paymentTon = paymentTon;
    }

    private double paymentTon;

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

    /**
     * This value is stored, not computed here, so later calls to setReceivedTons or
     * setShippingTons do not update it. For example, after setReceivedTons(30) and
     * setShippingTons(20) this still returns whatever was last passed to setPendingReceivedTons,
     * not 10.
     */
    public double getPendingReceivedTons() {
        return pendingReceivedTons;
    }

    public void setPendingReceivedTons(double pendingReceivedTons) {
        this.pendingReceivedTons = pendingReceivedTons;
    }

    /**
     * Like pendingReceivedTons, a stored value that no method here derives from the other tonnage
     * fields.
     */
    public double getPendingShippingTons() {
        return pendingShippingTons;
    }

    public void setPendingShippingTons(double pendingShippingTons) {
        this.pendingShippingTons = pendingShippingTons;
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

    public double getTaxThresholdFreight() {
        return taxThresholdFreight;
    }

    public void setTaxThresholdFreight(double taxThresholdFreight) {
        this.taxThresholdFreight = taxThresholdFreight;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any int is accepted and stored unchanged. The codes run from 0 (STATUS_WAIT_CONFIRMED) to 10
     * (STATUS_ORDER_RECEIVED_REJECTED). Since the default 0 equals STATUS_WAIT_CONFIRMED, a new
     * Order reads as that status before this setter is ever called.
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

    public int getType() {
        return type;
    }

    /**
     * Any int is stored; type defaults to 0, which equals TYPE_BROADCAST, so an unset order reads
     * as a broadcast order.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getTypeEnum() {
        return typeEnum;
    }

    public void setTypeEnum(String typeEnum) {
        this.typeEnum = typeEnum;
    }

    public List<DriverLogoListBean> getDriverLogoList() {
        return driverLogoList;
    }

    public void setDriverLogoList(List<DriverLogoListBean> driverLogoList) {
        this.driverLogoList = driverLogoList;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    /**
     * Money is kept as double, so adding 0.1 and 0.2 gives 0.30000000000000004. Round before
     * display or equality checks.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * invoiceAmount is independent of amount; setting one leaves the other as it was.
     */
    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    private double invoiceAmount;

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

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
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

    public double getConsumeRatio() {
        return consumeRatio;
    }

    public void setConsumeRatio(double consumeRatio) {
        this.consumeRatio = consumeRatio;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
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

    public double getEmptyFreight() {
        return emptyFreight;
    }

    public void setEmptyFreight(double emptyFreight) {
        this.emptyFreight = emptyFreight;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getTaxFreight() {
        return taxFreight;
    }

    public void setTaxFreight(double taxFreight) {
        this.taxFreight = taxFreight;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getLeftTon() {
        return leftTon;
    }

    public void setLeftTon(double leftTon) {
        this.leftTon = leftTon;
    }

    /**
     * tempLeftTon is a separate field from leftTon; setLeftTon does not touch it, so the two can
     * differ until each is set.
     */
    public double getTempLeftTon() {
        return tempLeftTon;
    }

    public void setTempLeftTon(double tempLeftTon) {
        this.tempLeftTon = tempLeftTon;
    }

    private double tempLeftTon;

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

    public String getReceivePlace() {
        return receivePlace;
    }

    public void setReceivePlace(String receivePlace) {
        this.receivePlace = receivePlace;
    }

    public double getReceivedTons() {
        return receivedTons;
    }

    public void setReceivedTons(double receivedTons) {
        this.receivedTons = receivedTons;
    }

    public double getShippingTons() {
        return shippingTons;
    }

    public void setShippingTons(double shippingTons) {
        this.shippingTons = shippingTons;
    }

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

    public double getTotalTon() {
        return totalTon;
    }

    public void setTotalTon(double totalTon) {
        this.totalTon = totalTon;
    }

    public double getUnloadFee() {
        return unloadFee;
    }

    public void setUnloadFee(double unloadFee) {
        this.unloadFee = unloadFee;
    }

    public List<BrokerLogoListBean> getBrokerLogoList() {
        return brokerLogoList;
    }

    public void setBrokerLogoList(List<BrokerLogoListBean> brokerLogoList) {
        this.brokerLogoList = brokerLogoList;
    }


    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    public List<BrokerListBean> getBrokerList() {
        return brokerList;
    }

    public void setBrokerList(List<BrokerListBean> brokerList) {
        this.brokerList = brokerList;
    }

    /**
     * totalFreight is stored as given, not summed from freight, loadFee and unloadFee.
     */
    public double getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(double totalFreight) {
        this.totalFreight = totalFreight;
    }

    public long getOrderCommonId() {
        return orderCommonId;
    }

    public void setOrderCommonId(long orderCommonId) {
        this.orderCommonId = orderCommonId;
    }

    /**
     * singleTon is separate from totalTon and leftTon; nothing here keeps it within either of
     * them.
     */
    public double getSingleTon() {
        return singleTon;
    }

    public void setSingleTon(double singleTon) {
        this.singleTon = singleTon;
    }

    public int getFreightCalcType() {
        return freightCalcType;
    }

    /**
     * The field comment gives 0 and 1, which line up with FREIGHT_TON_TYPE_DELIVERY_ID and
     * FREIGHT_TON_TYPE_RECEIVE_ID; the MIN id 2 has no counterpart in that comment.
     */
    public void setFreightCalcType(int freightCalcType) {
        this.freightCalcType = freightCalcType;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public void setConsumeType(int consumeType) {
        this.consumeType = consumeType;
    }

    /**
     * These four getters have no matching setters, and no constructor or setter in this class
     * assigns deliveryPlaceNickname, deliveryPlaceDetail, receivePlaceNickname or
     * receivePlaceDetail, so through this class alone they read null.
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

    /**
     * Three strings, each null until set. Being a static nested class, it holds no reference to an
     * Order and can be created on its own.
     */
    public static class BrokerLogoListBean {
        /**
         * 头像
         */
        private String avatar;
        /**
         * 电话号码
         */
        private String mobile;
        /**
         * 名称
         */
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This class has the same three fields and accessors as BrokerLogoListBean but is a distinct
     * type, so a list of one cannot be assigned to a field typed for the other.
     */
    public static class DriverLogoListBean {
        /**
         * 头像
         */
        private String avatar;
        /**
         * 电话号码
         */
        private String mobile;
        /**
         * 名称
         */
        private String name;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This class also holds mobile, name and avatar, and it backs brokerList. brokerNumber is a
     * separate int that no code here keeps equal to brokerList.size().
     */
    public static class BrokerListBean {
        /**
         * 电话号码
         */
        private String mobile;
        /**
         * 名称
         */
        private String name;
        /**
         * 头像
         */
        private String avatar;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
