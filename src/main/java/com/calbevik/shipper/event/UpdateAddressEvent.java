/*
 * Wraps one MyAddressBean passed in at construction; the setter can swap it for another later.
 */
package com.calbevik.shipper.event;

import com.calbevik.shipper.modules.self.bean.MyAddressBean;

/**
 * 更新地址
 */
public class UpdateAddressEvent {
    private MyAddressBean addressBean;
    public UpdateAddressEvent(MyAddressBean bean) {
        this.addressBean = bean;
    }

    public MyAddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(MyAddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
