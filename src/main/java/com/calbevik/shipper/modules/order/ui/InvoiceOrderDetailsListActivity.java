/*
 * Shows the paged rows of one invoice inventory, identified by the "order_id" extra, with the
 * total amount, and lets the user delete rows or go on to create the invoice. Pull-to-refresh and
 * load-more call the presenter with the current page number, and InvoiceOrderItemListSuccess
 * merges each reply into the shared beans list behind the adapter. pageNum is the shared state:
 * refresh resets it to 1 and load-more increments it before the request. Deletes and refreshes
 * reload from page 1 through autoRefresh and post EventBus events so other screens reload too.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.MsRecyclerView;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshInvoiceDetailsListEvent;
import com.calbevik.shipper.event.RefreshInvoiceOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.InvoiceOrderItemListAdapter;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceDetailsContract;
import com.calbevik.shipper.modules.order.presenter.InvoiceDetailsPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
  * 发票流程
 */
public class InvoiceOrderDetailsListActivity extends BaseActivity<InvoiceDetailsPresenter> implements InvoiceDetailsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 数据List
     */
    private List<InvoiceDetailsEntity.PageEntity.ListEntity> beans = new ArrayList<>();
    /**
     * 数据适配器
     */
    private InvoiceOrderItemListAdapter invoiceOrderItemListAdapter;
    @BindView(R.id.recyclerView)
    MsRecyclerView recyclerView;
    /**
     * 当前页
     */
    private int pageNum = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_all_invoice_amout)
    TextView tvAllInvoiceAmout;
    private long inventoryId;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private Drawable icChecked, icUnchecked;

    /**
     * Closes any open swipe menu first; an id of -1 sends no delete request to the presenter.
     */
    public void deleteItem(long id) {
        recyclerView.closeMenu();
        if (id != -1) {
            mPresenter.removeInvocieItem(id);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent.
        inventoryId = getIntent().getLongExtra("order_id", 0L);
        // When "intent_status" is true the list is read-only: the submit button is hidden and
        // swipe menus are disabled.
        if (getIntent().getBooleanExtra("intent_status", false)) {
            tvSubmit.setVisibility(View.GONE);
            recyclerView.setSlideEnable(false);
        } else {
            recyclerView.setSlideEnable(true);
        }
        tvTitle.setText("清单详情");
        // The adapter shares the beans list, so later edits to beans only show after
        // notifyDataSetChanged.
        invoiceOrderItemListAdapter = new InvoiceOrderItemListAdapter(beans, this);
        recyclerView.setAdapter(invoiceOrderItemListAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        icChecked = ResourcesUtil.getDrawable(R.drawable.icon_checked);
        // Each drawable gets bounds equal to its intrinsic size, since a Drawable has zero-size
        // bounds until they are set.
        icChecked.setBounds(0, 0, icChecked.getIntrinsicWidth(), icChecked.getIntrinsicHeight());
        icUnchecked = ResourcesUtil.getDrawable(R.drawable.icon_unchecked);
        icUnchecked.setBounds(0, 0, icUnchecked.getIntrinsicWidth(), icUnchecked.getIntrinsicHeight());
        // Starts the first load by firing the listener's onRefresh, which requests page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        /*下拉加载*/
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                mPresenter.InvoiceOrderItemList(inventoryId, pageNum, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is incremented before the call, so the reply handler sees the page just
                // requested.
                mPresenter.InvoiceOrderItemList(inventoryId, ++pageNum, false);
            }
        });
        // Load-more stays off until a reply shows that more rows exist.
        smartRefreshLayout.setEnableLoadMore(false);
    }


    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                // The inventory id is passed on as a string under "intent_id".
                startActivity(new Intent(InvoiceOrderDetailsListActivity.this, InvoiceCreateOrderActivity.class)
                        .putExtra("intent_id", "" + inventoryId));
                break;
            default:
                break;
        }

    }

    @Override
    public void InvoiceOrderItemListSuccess(InvoiceDetailsEntity invoiceItemListEntity) {
        // One callback serves both refresh and load-more, so both indicators are stopped.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Only the first page clears the list; load-more appends the next pages.
        if (pageNum == 1) {
            beans.clear();
            if (invoiceItemListEntity != null && invoiceItemListEntity.getPage().getList() != null
                    && invoiceItemListEntity.getPage().getList().size() == 0) {
                // If page 1 comes back empty, the screen closes and the order list is told to
                // refresh.
                finish();
                EventBus.getDefault().post(new RefreshInvoiceOrderListEvent());
            }
        }

        // The total amount is updated even when the page has no rows.
        if (invoiceItemListEntity != null) {
            //总金额

            tvAllInvoiceAmout.setText("¥ " + DecimalUtils.format(invoiceItemListEntity.getAllAmount()));
            if (invoiceItemListEntity.getPage().getList() != null && invoiceItemListEntity.getPage().getList().size() != 0) {
                beans.addAll(invoiceItemListEntity.getPage().getList());
            }
            invoiceOrderItemListAdapter.notifyDataSetChanged();
        }

        if (beans.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
        // Load-more is enabled only while fewer rows are loaded than the reported total; for
        // example, with a total of 25 and 10 rows per page, it stays on after 10 and 20 rows and
        // turns off at 25.
        smartRefreshLayout.setEnableLoadMore(invoiceItemListEntity != null && beans.size() < invoiceItemListEntity.getPage().getTotal());
    }

    @Override
    public void removeInvocieItemSuccess() {
        ToastUtil.showSuccess("删除成功", this);
        // Reloads from page 1 so the list and total reflect the removed row.
        smartRefreshLayout.autoRefresh();
        EventBus.getDefault().post(new RefreshInvoiceOrderListEvent());
    }

    @Override
    public void refreshList() {
        smartRefreshLayout.autoRefresh();
        // Unlike a delete, this also tells other invoice detail lists to refresh.
        EventBus.getDefault().post(new RefreshInvoiceDetailsListEvent());
    }

}
