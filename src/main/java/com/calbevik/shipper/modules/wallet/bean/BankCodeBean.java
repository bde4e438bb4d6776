package com.calbevik.shipper.modules.wallet.bean;

/** 银行代码列表的一项（结果不交给页面）。 */
public class BankCodeBean {
}
