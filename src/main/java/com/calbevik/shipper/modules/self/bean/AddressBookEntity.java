/*
 * Carries an address book response as two lists of AddressBookBean: the recently used contacts and
 * the full list, each set and read as is.
 */
package com.calbevik.shipper.modules.self.bean;

import java.util.List;

/**
 * 通讯录：常用联系人和全部联系人
 */
public class AddressBookEntity {
    /**
     * 最近使用的联系人
     */
    private List<AddressBookBean> frequentList;
    /**
     * All contacts; either list stays null until its setter runs.
     */
    private List<AddressBookBean> list;

    public List<AddressBookBean> getFrequentList() {
        return frequentList;
    }

    public void setFrequentList(List<AddressBookBean> frequentList) {
        this.frequentList = frequentList;
    }

    public List<AddressBookBean> getList() {
        return list;
    }

    public void setList(List<AddressBookBean> list) {
        this.list = list;
    }
}
