/*
 * Serializable holder for one advert's image path, so lists of it can travel in an Intent.
 */
package com.calbevik.shipper.modules.login.bean;

import java.io.Serializable;

/**
 * 广告位信息；随 AdvertListBean 传给闪屏页
 */
public class AdvertBean implements Serializable {
    /**
     * 图片地址
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
