/*
 * Carries the short-distance settings: a maximum transport distance and an int flag whose two
 * valid values are the constants below.
 */
package com.calbevik.shipper.modules.order.bean;

/**
 * 功能: 返回后台短途信息
 */
public class BrevityInfoBean {
    /**
     * 不是短距离
     */
    public static final int SHORT_DISTANCE_AUTHORITY_FLAG_NO = 0;

    /**
     * 是短距离
     */
    public static final int SHORT_DISTANCE_AUTHORITY_FLAG_YES = 1;


    /**
     * maximumTransportDistance : 100
     * shortDistanceAuthorityFlag : 0-不是短距离 1-短距离
     */

    private int maximumTransportDistance;
    /**
     * Compare against SHORT_DISTANCE_AUTHORITY_FLAG_YES or SHORT_DISTANCE_AUTHORITY_FLAG_NO; an
     * unset field reads 0, which equals NO, so a missing flag looks like not short-distance.
     */
    private int shortDistanceAuthorityFlag;

    public int getMaximumTransportDistance() {
        return maximumTransportDistance;
    }

    public void setMaximumTransportDistance(int maximumTransportDistance) {
        this.maximumTransportDistance = maximumTransportDistance;
    }

    public int getShortDistanceAuthorityFlag() {
        return shortDistanceAuthorityFlag;
    }

    public void setShortDistanceAuthorityFlag(int shortDistanceAuthorityFlag) {
        this.shortDistanceAuthorityFlag = shortDistanceAuthorityFlag;
    }
}
