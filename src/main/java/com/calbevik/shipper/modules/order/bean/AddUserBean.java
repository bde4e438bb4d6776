/*
 * Wraps a list of address-book entries in one Serializable object, so the entries can be handed on
 * or written out together.
 */
package com.calbevik.shipper.modules.order.bean;

import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:  添加公司人
 */
public class AddUserBean implements Serializable {
    private List<AddressBookIndexBean> Agents;

    public List<AddressBookIndexBean> getAgents() {
        return Agents;
    }

    public void setAgents(List<AddressBookIndexBean> agents) {
        Agents = agents;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show here; a null
     * argument leaves Agents null.
     */
    public AddUserBean(List<AddressBookIndexBean> agents) {
        Agents = agents;
    }
}
