/*
 * Binds invoice records to list rows, each showing the serial number, creation and issue times,
 * freight amount and tax amount, plus a status icon picked from the record's status code. Empty
 * times show as a dash, and money values get a "¥" prefix through DecimalUtils. Tapping a row
 * hands the record to the OnItemClickListener given at construction.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoiceManageEntity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class InvoiceManageListAdapter
        extends BaseQuickAdapter<InvoiceManageEntity.ListEntity, BaseViewHolder> {

    private final List<InvoiceManageEntity.ListEntity> beans;
    private OnItemClickListener onItemClickListener;

    public InvoiceManageListAdapter(List<InvoiceManageEntity.ListEntity> beans, OnItemClickListener onItemClickListener) {
        super(R.layout.item_invoice_manage, beans);
        this.beans = beans;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvoiceManageEntity.ListEntity item) {
        // The time fields fall back to "—" whenever M.checkNullEmpty reports them null or empty,
        // so a row never shows a blank time.
        helper.setText(R.id.tv_sn, item.getInvoiceNumber())  // 流水号
                .setText(R.id.tv_create_time, M.checkNullEmpty(item.getCreateTime()) ? "—" : item.getCreateTime()) // 创建时间
                .setText(R.id.tv_invoice_time, M.checkNullEmpty(item.getKpTime()) ? "—" : item.getKpTime()) // 开票时间
                .setText(R.id.tv_all_amount, DecimalUtils.format("¥", item.getAmount())) // 开票运费
                .setText(R.id.tv_tax_amount, DecimalUtils.format("¥", item.getTaxMoney())); // 开票税额

        // 开票状态 根据状态去图标
        ImageView ivStatus = ((ImageView) helper.getView(R.id.iv_status));
        // getStatusImg turns the status code into a drawable id; any code outside "0" to "4" gives
        // 0.
        ivStatus.setImageResource(getStatusImg(item.getStatus()));
        // 点击事件
        helper.itemView.setOnClickListener(p -> onItemClickListener.onClickItem(item));
    }

    /**
     * Matches the status string exactly, so "3" gives ic_invoice_success while " 3" or "03" fall
     * through to the final return of 0.
     */
    private int getStatusImg(@NonNull String status) {
        switch (status) {
            case "0":
                // 待提交
                return R.drawable.ic_invoice_nosubmit;
            case "1":
                // 待开票
                return R.drawable.ic_invoice_wait;
            case "2":
                // 开票中
                return R.drawable.ic_invoice_turn;
            case "3":
                // 开票成功
                return R.drawable.ic_invoice_success;
            case "4":
                // 开票失败
                return R.drawable.ic_invoice_over;
        }
        return 0;
    }

    /**
     * Row taps hand over the bound record itself rather than its position.
     */
    public interface OnItemClickListener {
        public void onClickItem(InvoiceManageEntity.ListEntity item);
    }
}
