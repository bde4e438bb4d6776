/*
 * Empty marker event: subscribers react to its type, and it holds no fields.
 */
package com.calbevik.shipper.modules.order.presenter;

/**
 * 开票预览刷新事件（不带选中运单，预览页按当前清单重新加载）
 */
public class UpdateInvoicePreviewWithIdEvent {
    public UpdateInvoicePreviewWithIdEvent() {
    }
}
