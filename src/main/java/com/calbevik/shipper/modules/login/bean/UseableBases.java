/*
 * One business entity a user may act under, matched to UserBean.baseId by id.
 */
package com.calbevik.shipper.modules.login.bean;

/**
 * 用户可用的业务合作主体
 */
public class UseableBases {
    /**
     * Boxed Long, so compare ids with equals; == on Long only matches small cached values.
     */
    private Long id;
    /**
     * 主体名称
     */
    private String baseName;
    /**
     * 发布状态，"1" 表示可以发布货源
     */
    private String publishStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBaseName() {
        return baseName;
    }

    public void setBaseName(String baseName) {
        this.baseName = baseName;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }
}
