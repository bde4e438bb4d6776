/*
 * Wraps the adverts in one Serializable object; each AdvertBean element must be Serializable too,
 * which it is.
 */
package com.calbevik.shipper.modules.login.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 启动页广告列表，作为 intent_bean 传给闪屏页
 */
public class AdvertListBean implements Serializable {
    private List<AdvertBean> list;

    public List<AdvertBean> getList() {
        return list;
    }

    public void setList(List<AdvertBean> list) {
        this.list = list;
    }
}
