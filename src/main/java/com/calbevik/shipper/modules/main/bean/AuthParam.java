/*
 * Holds a shipper's authentication data as a mutable bean: company and legal-person details, image
 * strings, a user id, a memo and an int status. Callers fill it through setters and read it back
 * through getters. No method checks or changes a value. The constants give meaning to raw ints,
 * and the AUTH_ values are the codes for authStatus.
 */
package com.calbevik.shipper.modules.main.bean;

/**
 * 功    能：货主认证提交参数
 */
public class AuthParam {
    /**
     * 识别银行卡正面;识别身份证正面;识别营业执照
     */
    public static final int PHOTO_RECOGNITION_BANKCARD = 111;
    /**
     * The three photo recognition codes are 100, 111 and 112, listed here in the order 111, 100,
     * 112; they do not form a contiguous range, so code that tells them apart must compare against
     * each constant exactly rather than test a span.
     */
    public static final int PHOTO_RECOGNITION_IDCARD = 100;
    public static final int PHOTO_RECOGNITION_BUSINESS_LICENSE = 112;
    /**
     * 未认证
     */
    public static final int AUTH_NONE = 1;
    /**
     * 已认证
     */
    public static final int AUTH_SUCCESS = 2;
    /**
     * 认证失败
     */
    public static final int AUTH_FAILED = 3;
    /**
     * 认证审核中
     */
    public static final int AUTH_UNDER_REVIEW = 4;
    /**
     * 认证过期
     */
    public static final int AUTH_EXPIRED = 5;
    /**
     * 认证重置审核
     */
    public static final int AUTH_RESET_UNDER_REVIEW = 6;
    /**
     * 认证重置失败
     */
    public static final int AUTH_RESET_FAILED = 7;


    /**
     * 公司地址
     */
    private String companyAddress;
    /**
     * 法人身份证号
     */
    private String corporationIdCard;
    /**
     * 法人姓名
     */
    private String corporationName;
    /**
     * 法人身份证正面
     */
    private String corporationIdCardImage;

    /**
     * 证件有效期
     */
    private String licenseExpireDate;
    /**
     * 营业执照照片
     */
    private String licenseImage;
    /**
     * 原始营业执照照片
     */
    private String oldLicenseImage;
    /**
     * 统一社会信用代码
     */
    private String organizationCode;
    /**
     * 公司名称
     */
    private String companyName;
    /**
     * 联系电话
     */
    private String contactPhone;

    /**
     * userId is a primitive long, so an instance whose setUserId was never called reports 0 rather
     * than null.
     */
    private long userId;

    private String authMemo;

    /**
     * A new AuthParam has authStatus 0, which matches none of AUTH_NONE through AUTH_RESET_FAILED
     * (1 to 7); a reader that switches on these constants sees 0 before setAuthStatus runs and
     * needs a default branch for it.
     */
    private int authStatus;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCorporationIdCard() {
        return corporationIdCard;
    }

    public void setCorporationIdCard(String corporationIdCard) {
        this.corporationIdCard = corporationIdCard;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getAuthMemo() {
        return authMemo;
    }

    public void setAuthMemo(String authMemo) {
        this.authMemo = authMemo;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    /**
     * The value is stored without a range check, so 8 or -1 is kept as given; keeping authStatus
     * within 1 to 7 is up to the caller.
     */
    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCorporationIdCardImage() {
        return corporationIdCardImage;
    }

    public void setCorporationIdCardImage(String corporationIdCardImage) {
        this.corporationIdCardImage = corporationIdCardImage;
    }

    public String getLicenseExpireDate() {
        return licenseExpireDate;
    }

    public void setLicenseExpireDate(String licenseExpireDate) {
        this.licenseExpireDate = licenseExpireDate;
    }

    public String getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
    }

    public String getOldLicenseImage() {
        return oldLicenseImage;
    }

    public void setOldLicenseImage(String oldLicenseImage) {
        this.oldLicenseImage = oldLicenseImage;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
