/*
 * Pages through a final statement's invoice schedules and settles one on request. Tapping 结算
 * stores the row in accountsBean and asks the presenter whether a wallet password exists. If it
 * does, a DialogPayment collects the password, and inputPassword sends it with the row's id,
 * invoice amount and tax amount. If it does not, the row is dropped and the set-password dialog
 * opens. Success, closing the dialog and a missing password each clear accountsBean, and a
 * successful payment reloads the list from page 1.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.DetailedListAdapter;
import com.calbevik.shipper.modules.order.contract.DetailedListContract;
import com.calbevik.shipper.modules.order.presenter.DetailedListPresenter;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.utils.IntentUtils;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.views.DialogPayment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算单明细: the invoice schedules of one final statement ("intent_finalStatement_id"); a schedule
 * waiting for settlement is paid with the wallet password.
 */
public class DetailedListActivity extends BaseActivity<DetailedListPresenter> implements DetailedListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private long mFinalStatementId;
    private DetailedListAdapter detailedListAdapter;
    /**
     * The row whose 结算 was tapped; kept until the password is entered or the dialog is closed.
     */
    private StatementBean accountsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("结算单明细");
        // Falls back to 0 when the extra is absent.
        mFinalStatementId = getIntent().getLongExtra("intent_finalStatement_id", 0);
        // The adapter is given this activity, which exposes goAccounts.
        detailedListAdapter = new DetailedListAdapter(R.layout.item_invoice_result, new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(detailedListAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshgetInvoiceScheduleList(mFinalStatementId, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoregetInvoiceScheduleList();
            }
        });
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * 结算: the wallet password must be set before the payment dialog is shown.
     */
    public void goAccounts(StatementBean bean) {
        accountsBean = bean;
        // The row is stored before the check because the answer arrives later, in
        // chekUserWalletPasswordSuccess.
        mPresenter.chekUserWalletPassword(true);
    }

    /**
     * Called by DialogPayment with the six-digit password.
     */
    public void inputPassword(String password) {
        // Without a stored row there is nothing to pay, so a password that arrives after the row
        // was cleared sends nothing.
        if (accountsBean == null) {
            return;
        }
        // The amounts come from the stored row, so the request carries the figures the row held
        // when 结算 was tapped.
        mPresenter.scheduleInvocePay(accountsBean.getId(), password, accountsBean.getInvoiceAmount(), accountsBean.getTaxAmount(), true);
    }

    /**
     * Called by DialogPayment when it is closed without a password.
     */
    public void inputPasswordClose() {
        accountsBean = null;
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean isSet) {
        if (isSet) {
            // The argument 2 and the title go to the dialog; its result comes back through
            // inputPassword or inputPasswordClose.
            DialogPayment dialogPayment = new DialogPayment(this, 2, "验证支付密码", null);
            dialogPayment.setView(new EditText(this));
            dialogPayment.show();
        } else {
            // Because the row is cleared here, the user must tap 结算 again after setting a
            // password.
            accountsBean = null;
            IntentUtils.dialogSetPassWord(this);
        }
    }

    @Override
    public void scheduleInvocePaySuccess() {
        // The paid row is released before reloading, so a late dialog callback finds nothing to
        // pay.
        accountsBean = null;
        ToastUtil.showSuccess("结算成功", this);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void getInvoiceScheduleListSuccess(List<StatementBean> list, boolean isRefresh, boolean hasMore, long totalNum) {
        // Page 1 replaces the rows, and any later page goes after them.
        if (isRefresh) {
            detailedListAdapter.replaceData(list);
        } else {
            detailedListAdapter.addData(list);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void getInvoiceScheduleListFailed(boolean isRefresh) {
        // On failure the rows stay, and only the running header or footer stops, marked as failed.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
