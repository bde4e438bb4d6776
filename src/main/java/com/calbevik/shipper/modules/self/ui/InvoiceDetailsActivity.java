/*
 * Lists the waybills behind either a settlement statement or an invoice schedule. initView reads
 * "intent_type" to set the title and header line, and attaches an empty adapter. initData asks the
 * presenter for the matching list, passing one id and leaving the other null.
 * invoiceOrderItemListSuccess then fills in the count, the total and the list.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderItemListBean;
import com.calbevik.shipper.modules.self.adapter.InvoiceDetailsAdapter;
import com.calbevik.shipper.modules.self.contract.InvoiceDetailsContract;
import com.calbevik.shipper.modules.self.presenter.InvoiceDetailsPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.ArrayList;

/**
 * 开票详情. "intent_type" 1: the waybills of a settlement statement ("intent_finalStatement_id",
 * "intent_create_date"); 2: those of an invoice schedule ("intent_schdule_id",
 * "intent_detailed_list_sn").
 */
public class InvoiceDetailsActivity extends BaseActivity<InvoiceDetailsPresenter> implements InvoiceDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_head_label)
    TextView tvHeadLabel;
    @BindView(R.id.tv_head_value)
    TextView tvHeadValue;
    @BindView(R.id.tv_item_counts)
    TextView tvItemCounts;
    @BindView(R.id.tv_all_invoice_amount)
    TextView tvAllInvoiceAmount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 2 selects the schedule view and any other value the statement view; set in initView and read
     * again in initData.
     */
    private int intentType;
    private InvoiceDetailsAdapter invoiceDetailsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra defaults to 1, the statement view.
        intentType = getIntent().getIntExtra("intent_type", 1);
        if (intentType == 2) {
            tvTitle.setText(R.string.sw_detailed_list_details);
            tvHeadLabel.setText(R.string.sw_detailed_list_sn);
            tvHeadValue.setText(StringUtils.getString(getIntent().getStringExtra("intent_detailed_list_sn")));
        } else {
            tvTitle.setText(R.string.sw_invoice_details);
            tvHeadLabel.setText(R.string.sw_create_date);
            tvHeadValue.setText(StringUtils.getString(getIntent().getStringExtra("intent_create_date")));
        }
        // Starts empty, so the list shows nothing until the presenter's reply arrives.
        invoiceDetailsAdapter = new InvoiceDetailsAdapter(R.layout.item_invoice_details, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(invoiceDetailsAdapter);
    }

    @Override
    protected void initData() {
        if (intentType == 2) {
            // Exactly one of the two ids is passed and the other is null; a missing id extra
            // arrives as 0.
            mPresenter.invoiceOrderItemList(null, getIntent().getLongExtra("intent_schdule_id", 0), true);
        } else {
            mPresenter.invoiceOrderItemList(getIntent().getLongExtra("intent_finalStatement_id", 0), null, true);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void invoiceOrderItemListSuccess(InvoiceOrderItemListBean data) {
        // A null reply keeps the header and leaves the count, total and list untouched.
        if (data == null) {
            return;
        }
        // The item count is formatted into the sw_item_counts string resource.
        tvItemCounts.setText(getString(R.string.sw_item_counts, data.getItemCounts()));
        tvAllInvoiceAmount.setText(DecimalUtils.format("¥", data.getAllInvoiceAmout()));
        // setNewData replaces the whole list rather than appending to it.
        invoiceDetailsAdapter.setNewData(data.getList());
    }
}
