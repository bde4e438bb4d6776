/*
 * Maps invoice list status codes to the labels shown to users; it keeps no state.
 */
package com.calbevik.shipper.modules.order.utils;

/**
 * 开票相关的文字
 */
public class InvoiceUitls {

    /**
     * 开票清单状态的文字：0 待提交 1 待开票 2 已驳回 3 开票成功 4 开票失败；其他值为空字符串
     */
    public static String getStatusStr(int status) {
        switch (status) {
            case 0:
                return "待提交";
            case 1:
                return "待开票";
            case 2:
                return "已驳回";
            case 3:
                return "开票成功";
            case 4:
                return "开票失败";
            default:
                // Unknown codes give an empty string, never null, so callers can set the text
                // directly.
                return "";
        }
    }
}
