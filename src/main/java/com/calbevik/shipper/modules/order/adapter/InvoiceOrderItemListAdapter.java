/*
 * Shows each waybill attached to an invoice as a row with its number, shortened sender and
 * receiver names and addresses, transport amount, cargo name and tonnage. The delete label opens a
 * confirmation dialog and reports the choice to the owning InvoiceOrderDetailsListActivity through
 * deleteItem. Confirming passes the waybill id and cancelling passes -1L, so the activity tells
 * the two outcomes apart by that value.
 */
package com.calbevik.shipper.modules.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;
import com.calbevik.shipper.modules.order.ui.InvoiceOrderDetailsListActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class InvoiceOrderItemListAdapter
        extends BaseQuickAdapter<InvoiceDetailsEntity.PageEntity.ListEntity, BaseViewHolder> {

    private final List<InvoiceDetailsEntity.PageEntity.ListEntity> beans;
    private final InvoiceOrderDetailsListActivity mActivity;

    public InvoiceOrderItemListAdapter(List<InvoiceDetailsEntity.PageEntity.ListEntity> mOrderBeans,
                                       InvoiceOrderDetailsListActivity mActivity) {
        super(R.layout.item_invoice_order_item, mOrderBeans);
        this.beans = mOrderBeans;
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceDetailsEntity.PageEntity.ListEntity item) {
        // 进行赋值
        helper.setText(R.id.tv_order_item_status_name, item.getSn()) // 运单号
                // 发货地区
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname())) // 发货地名称
                .setText(R.id.tv_delivery_addresses_name, M.subAddress(item.getDeliveryPlaceDetail())) // 发货地详细信息
                // 收货地区
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname())) // 收货地名称
                .setText(R.id.tv_receive_addresses_name, M.subAddress(item.getReceivePlaceDetail())) // 收货地详细信息
                .setText(R.id.tv_invoice_amount, "¥" + DecimalUtils.format(item.getAmount())) // 运输金额
                .setText(R.id.tv_cargo_type, StringUtils.subString(item.getCargoType(), 4)) // 货名
                .setText(R.id.tv_invoice_ton, item.getPaymentTonStr()); // 吨数

        // 内容点击事件
        helper.itemView.setOnClickListener(p -> {
        });
        // A fresh listener is set on each bind and captures this row's item, so the id sent to
        // deleteItem is the one currently displayed.
        helper.getView(R.id.tv_del).setOnClickListener(p ->
                // 删除这条开票的运单
                new DialogBuilder(mContext).title("提示")
                        .message("请再次确认是否删除这条运单")
                        .sureText("删除")
                        .cancelText("取消")
                        .setSureOnClickListener(p1 -> mActivity.deleteItem(item.getId()))
                        .setCancelOnClickListener(p1 -> mActivity.deleteItem(-1L))
                        .build()
                        .show());

    }
}
