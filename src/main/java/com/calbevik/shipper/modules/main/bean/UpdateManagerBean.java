/*
 * Holds an app version record as a mutable bean. Each private field has one getter that returns it
 * and one setter that replaces it, with no checks or conversion. Nothing is set in a constructor,
 * so until a setter or a reflective mapper fills them the Strings are null, appVersionCode is 0
 * and forceUpdate is false. MainContract's view receives one of these in
 * getAppVersionControlSuccess.
 */
package com.calbevik.shipper.modules.main.bean;

public class UpdateManagerBean {

    private String appUpdateVersionUrl;
    private String appVersion;
    /**
     * An int kept beside the String appVersion, so two versions can be ordered by number here
     * instead of by parsing text.
     */
    private int appVersionCode;
    private boolean forceUpdate;
    private String forceUpdateMinimalVersion;
    /**
     * A String rather than a boolean, so it holds whatever text was set and is null when never
     * set.
     */
    private String underReview;
    private String updateInformation;

    public String getAppUpdateVersionUrl() {
        return appUpdateVersionUrl;
    }

    public void setAppUpdateVersionUrl(String appUpdateVersionUrl) {
        this.appUpdateVersionUrl = appUpdateVersionUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    /**
     * Returns the primitive, so an unset value reads as false, never null.
     */
    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getForceUpdateMinimalVersion() {
        return forceUpdateMinimalVersion;
    }

    public void setForceUpdateMinimalVersion(String forceUpdateMinimalVersion) {
        this.forceUpdateMinimalVersion = forceUpdateMinimalVersion;
    }

    public String getUnderReview() {
        return underReview;
    }

    public void setUnderReview(String underReview) {
        this.underReview = underReview;
    }

    public String getUpdateInformation() {
        return updateInformation;
    }

    public void setUpdateInformation(String updateInformation) {
        this.updateInformation = updateInformation;
    }
}
