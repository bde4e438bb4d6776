/*
 * Data holder for the signed-in user, with a getter and a setter for each field. Boxed fields such
 * as baseId, contractSignFlag and useableBases can be null when absent. Primitive fields fall back
 * to 0 or false instead, which is how a missing value shows up to callers.
 */
package com.calbevik.shipper.modules.login.bean;

import java.util.List;

/**
 * 登录、注册及用户信息接口返回的用户信息；以 JSON 存于偏好设置 member_info
 */
public class UserBean {

    /**
     * 会话令牌，登录、注册时返回
     */
    private String token;
    /**
     * 是否子账号
     */
    private boolean subAccountFlag;
    /**
     * Primitive, so an absent id reads as 0 rather than null.
     */
    private long userId;
    private String name;
    private String mobile;
    private String avatar;
    /**
     * 认证状态 1-未认证 2-认证成功 3-认证失败 4-待审核（5、7 驳回，6 认证中）
     */
    private int authStatus;
    /**
     * 当前业务合作主体 id，与 useableBases 中的 id 比较
     */
    private Long baseId;
    /**
     * 可用的业务合作主体
     */
    private List<UseableBases> useableBases;
    /**
     * 货主类型，含 "1" 时可以发货；为空时不校验
     */
    private String cargoOwnerType;
    /**
     * 是否已签署合同；为空时不校验
     */
    private Boolean contractSignFlag;
    /**
     * 是否标准模式
     */
    private boolean hasStandardModeFlag;
    /**
     * These six ints default to 0 when the response lacks them, so callers can't tell an absent
     * value from an actual 0.
     */
    private int orderAssessNum;
    private int brokerAuthType;
    private int userAuthSucessType;
    private int carAuthType;
    private int carOwnerAuthStatus;
    private int driverAuthStatus;

    /**
     * Null until a login or register response, or setToken, fills it.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Primitive flag, so it reads as false when absent.
     */
    public boolean isSubAccountFlag() {
        return subAccountFlag;
    }

    public void setSubAccountFlag(boolean subAccountFlag) {
        this.subAccountFlag = subAccountFlag;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Reads 0 when never set, which lies outside the documented status codes.
     */
    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    /**
     * May return null. Compare it with UseableBases.getId using equals, because both are Long and
     * == compares references outside the small cached range.
     */
    public Long getBaseId() {
        return baseId;
    }

    public void setBaseId(Long baseId) {
        this.baseId = baseId;
    }

    /**
     * Null until set, so check it before iterating.
     */
    public List<UseableBases> getUseableBases() {
        return useableBases;
    }

    public void setUseableBases(List<UseableBases> useableBases) {
        this.useableBases = useableBases;
    }

    public String getCargoOwnerType() {
        return cargoOwnerType;
    }

    public void setCargoOwnerType(String cargoOwnerType) {
        this.cargoOwnerType = cargoOwnerType;
    }

    /**
     * Returns the boxed value. Unboxing it into a boolean throws NullPointerException when it is
     * null, and the field note says null means the check is skipped.
     */
    public Boolean getContractSignFlag() {
        return contractSignFlag;
    }

    public void setContractSignFlag(Boolean contractSignFlag) {
        this.contractSignFlag = contractSignFlag;
    }

    /**
     * Returns the primitive field directly, so an absent value reads as false.
     */
    public boolean isHasStandardModeFlag() {
        return hasStandardModeFlag;
    }

    public void setHasStandardModeFlag(boolean hasStandardModeFlag) {
        this.hasStandardModeFlag = hasStandardModeFlag;
    }

    public int getOrderAssessNum() {
        return orderAssessNum;
    }

    public void setOrderAssessNum(int orderAssessNum) {
        this.orderAssessNum = orderAssessNum;
    }

    public int getBrokerAuthType() {
        return brokerAuthType;
    }

    public void setBrokerAuthType(int brokerAuthType) {
        this.brokerAuthType = brokerAuthType;
    }

    public int getUserAuthSucessType() {
        return userAuthSucessType;
    }

    public void setUserAuthSucessType(int userAuthSucessType) {
        this.userAuthSucessType = userAuthSucessType;
    }

    public int getCarAuthType() {
        return carAuthType;
    }

    public void setCarAuthType(int carAuthType) {
        this.carAuthType = carAuthType;
    }

    public int getCarOwnerAuthStatus() {
        return carOwnerAuthStatus;
    }

    public void setCarOwnerAuthStatus(int carOwnerAuthStatus) {
        this.carOwnerAuthStatus = carOwnerAuthStatus;
    }

    public int getDriverAuthStatus() {
        return driverAuthStatus;
    }

    public void setDriverAuthStatus(int driverAuthStatus) {
        this.driverAuthStatus = driverAuthStatus;
    }
}
