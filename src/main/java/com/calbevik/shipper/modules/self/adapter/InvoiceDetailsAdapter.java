/*
 * Binds one waybill from an invoice order list into a list row: serial number, status, loading and
 * unloading places, invoicable amount, cargo type, invoicable tonnage and unit freight. The base
 * adapter calls convert once for each bound row, passing the item at that position. The adapter
 * keeps no state of its own.
 */
package com.calbevik.shipper.modules.self.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderItemListBean;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class InvoiceDetailsAdapter extends BaseQuickAdapter<InvoiceOrderItemListBean.ListBean, BaseViewHolder> {
    public InvoiceDetailsAdapter(int layoutResId, @Nullable List<InvoiceOrderItemListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceOrderItemListBean.ListBean item) {
        // Each setText returns the holder, so every field is set in one chain. Place names pass
        // through M.subName along with their own TextView. Cargo type goes to
        // StringUtils.subString with a length of 4.
        helper.setText(R.id.tv_order_item_sn, item.getSn())//运单单号
                .setText(R.id.tv_order_item_status_name, item.getOrderItemStatusName())//状态
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))//装货地
                .setText(R.id.tv_start_address, M.subAddress(item.getDeliveryPlaceDetail()))//装货地地址
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))//卸货地
                .setText(R.id.tv_end_address, M.subAddress(item.getReceivePlaceDetail()))//卸货地地址
                .setText(R.id.tv_invoice_amount, DecimalUtils.format("¥", item.getInvoiceAmount()))//可开票金额
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4))//货物类型
                .setText(R.id.tv_invoice_ton, "可开票" + DecimalUtils.format(item.getInvoiceTon(), "吨"))//可开票吨位
                .setText(R.id.tv_freight, "¥" + DecimalUtils.format(item.getFreight(), "元/吨"))//运费单价
        ;
    }
}
