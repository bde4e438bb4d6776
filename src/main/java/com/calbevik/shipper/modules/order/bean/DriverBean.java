/*
 * Describes one driver's assignment on an order: driver and vehicle identity, a numeric status
 * with its text form statusEnum, tonnage, payee, freeze state, and verification states for the
 * driver, the vehicle and a second vehicle. It is a plain holder: every field has a getter and
 * setter with no checks, so any agreement between related fields, such as status and statusEnum
 * (the sample pairs 20 with ORDERED), rests on whoever fills it. Several ids here (driverId,
 * carId, businessOrderId, sn) are Strings, while id stays a primitive long that reads 0 when
 * unset.
 */
package com.calbevik.shipper.modules.order.bean;

public class DriverBean {

    /**
     * carNumber : 测试车牌
     * driverLogo :
     * driverName :
     * driverPhone :
     * freezeMsg : 派单关闭请联系您的经纪人手动启用
     * freezeStatus : 1
     * id : 29
     * status : 20
     * statusEnum : ORDERED
     * ton : 20.0
     */

    private String carNumber;
    private String driverLogo;
    private String driverName;
    private String driverPhone;
    private String freezeMsg;
    private int freezeStatus;//0-没有被冻结 1-被冻结了
    private long id;
    /**
     * Because 45 sits numerically above the cancelled code 40, a range test such as status >= 20
     * cannot separate active rows from cancelled ones; match exact codes instead.
     */
    private int status;           // 0:待响应
    // 5:经纪人响应成功
    // 10:经纪人响应失败
    // 15:车主响应失败
    // 20:已接单
    // 25:装货中
    // 30:送货中
    // 35:送货完成
    // 40:已取消
    // 45:卸货中

    private String statusEnum;
    /**
     * Tonnage as a double, 20.0 in the sample; reads 0.0 when unset.
     */
    private double ton;
    /**
     * finalPayeeId, payeeName and payeePhone hold the payee separately from the driver fields
     * above, so the two sets need not name the same person.
     */
    private String finalPayeeId;
    private String payeeName;//收款人姓名
    private String payeePhone;//收款人号码
    /**
     * isBrevity is a plain int with no constants here; BrevityInfoBean's flag uses 0 for no and 1
     * for yes, but nothing in this class links the two.
     */
    private int isBrevity;
    private String sn;
    private String driverId;
    private String businessOrderId;
    private String carId;
    private int orderItemSource;//司机接单的流程来源 1-短距离司机端接单  0-其他
    /**
     * An unset field reads 0, which the code list treats as pending review, so a missing value
     * cannot be told apart from pending.
     */
    private int carAuthStatus;//车辆核实的状态 0-待审核 1-接收 2-拒绝
    /**
     * No value list is given for this field; do not assume the car codes apply to it.
     */
    private int driverAuthStatus;//司机核实的状态
    private int secondCarAuthStatus;//副驾的车辆核实的状态 0-待审核 1-接收 2-拒绝
    private String secondCarNumber;//副驾的车辆
    /**
     * Holds one of the text codes listed beside it and is null when unset, so compare it as
     * "CONFIRMED".equals(value) rather than calling equals on the field, which would throw
     * NullPointerException.
     */
    private String signContractStatus;//NOTSIGN专户；CONFIRMED公户；NOT_CONFIRMED:不支持公户
    public String getSignContractStatus() {
        return signContractStatus;
    }

    public void setSignContractStatus(String signContractStatus) {
        this.signContractStatus = signContractStatus;
    }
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

    public int getDriverAuthStatus() {
        return driverAuthStatus;
    }

    public void setDriverAuthStatus(int driverAuthStatus) {
        this.driverAuthStatus = driverAuthStatus;
    }

    public int getCarAuthStatus() {
        return carAuthStatus;
    }

    public void setCarAuthStatus(int carAuthStatus) {
        this.carAuthStatus = carAuthStatus;
    }

    public int getOrderItemSource() {
        return orderItemSource;
    }

    public void setOrderItemSource(int orderItemSource) {
        this.orderItemSource = orderItemSource;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getBusinessOrderId() {
        return businessOrderId;
    }

    public void setBusinessOrderId(String businessOrderId) {
        this.businessOrderId = businessOrderId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getFinalPayeeId() {
        return finalPayeeId;
    }

    public void setFinalPayeeId(String finalPayeeId) {
        this.finalPayeeId = finalPayeeId;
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

    public int getIsBrevity() {
        return isBrevity;
    }

    public void setIsBrevity(int isBrevity) {
        this.isBrevity = isBrevity;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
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

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(String statusEnum) {
        this.statusEnum = statusEnum;
    }

    public double getTon() {
        return ton;
    }

    public void setTon(double ton) {
        this.ton = ton;
    }
}
