/*
 * Builds the rejection message shown when multi-segment-payment orders or waybills fail to be
 * selected.
 */
package com.calbevik.shipper.constant;

public class TipsUtils {

    public static String getDdfTips(int type, String s, String name) {
        String text = type == 1 ? "运单" : "订单";
        // 含逗号时去掉末尾的分隔符
        String s1 = s.contains(",") ? s.substring(0, s.length() - 1) : s;
        return text + s1 + "勾选失败，原因：多段付" + text + "只能使用" + name + "的服务费比例进行结算";
    }

}
