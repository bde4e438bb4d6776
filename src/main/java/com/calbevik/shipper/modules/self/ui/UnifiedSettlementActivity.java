/*
 * Lists settlement batches and settles or rejects them. A SmartRefreshLayout drives paging.
 * Refresh asks the presenter for the first page with the search text and status, load more asks
 * for the next page, and getListClientBatchOrderSuccess fills whichever adapter status selects
 * while recording each pending batch's server amount in shipperFees. Settling runs in three steps
 * that share payBatchOrderId and payAmount. settlementOrder stores both and asks for a password
 * check, chekUserWalletPasswordSuccess opens the payment dialog or offers to set a password, and
 * inputPassword sends the batch with both the recorded server amount and the shown one. A
 * successful settle or reject refreshes the list.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.adapter.SettlementHistoryAdapter;
import com.calbevik.shipper.modules.self.adapter.UnifiedSettlementAdapter;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementBean;
import com.calbevik.shipper.modules.self.contract.UnifiedSettlementContract;
import com.calbevik.shipper.modules.self.presenter.UnifiedSettlementPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.DialogPayment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统一结算: batches waiting for settlement, each settled as a whole (with an optional deduction)
 * or rejected; tv_option switches to the settled history and back.
 */
public class UnifiedSettlementActivity extends BaseActivity<UnifiedSettlementPresenter> implements UnifiedSettlementContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * UnifiedSettlementBean.TYPE_STAY_SETTLEMENT or TYPE_HISTORY.
     */
    private int status = UnifiedSettlementBean.TYPE_STAY_SETTLEMENT;
    /**
     * Handed to UnifiedSettlementAdapter at construction; this class does not touch it afterwards.
     */
    private final List<UnifiedSettlementBean> stayList = new ArrayList<>();
    private UnifiedSettlementAdapter unifiedSettlementAdapter;
    /**
     * Built with its own empty list, which fills only while history is shown.
     */
    private SettlementHistoryAdapter settlementHistoryAdapter;
    /**
     * Amount of each loaded batch as the server sent it; a deduction only changes the row.
     */
    private final Map<Long, Double> shipperFees = new HashMap<>();
    /**
     * The batch being paid and its amount, kept from tv_sure until the password is entered.
     */
    private long payBatchOrderId;
    /**
     * Parsed from the row's text, so it already includes any deduction made in the row.
     */
    private double payAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unified_settlement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // tv_option is the toggle between pending batches and history.
        tvOption.setVisibility(View.VISIBLE);
        unifiedSettlementAdapter = new UnifiedSettlementAdapter(R.layout.item_unified_settlement, stayList, this);
        settlementHistoryAdapter = new SettlementHistoryAdapter(R.layout.item_unified_settlement, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Sets the title and adapter before the first refresh, so replies land in the adapter that
        // is on screen.
        showStatus();
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh, so the first page loads through the same listener as
        // pull-to-refresh.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No search text or status is passed here; only a refresh supplies them.
                mPresenter.loadMoreListClientBatchOrder();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reads the search box and the current status on each refresh, so a new search or
                // status takes effect from the next refresh.
                mPresenter.refreshListClientBatchOrder(etSearch.getText().toString().trim(), status, false);
            }
        });
    }

    /**
     * Title, switch text and adapter follow the status shown.
     */
    private void showStatus() {
        if (status == UnifiedSettlementBean.TYPE_STAY_SETTLEMENT) {
            tvTitle.setText(R.string.SelfItemUnifiedSettlement);
            tvOption.setText(R.string.sw_settlement_history);
            recyclerView.setAdapter(unifiedSettlementAdapter);
        } else {
            tvTitle.setText(R.string.sw_settlement_history);
            tvOption.setText(R.string.sw_stay_settlement);
            recyclerView.setAdapter(settlementHistoryAdapter);
        }
    }

    @OnClick({R.id.tv_option, R.id.iv_return, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_option:
                // Flips between the two types; any other value would become pending.
                status = status == UnifiedSettlementBean.TYPE_STAY_SETTLEMENT
                        ? UnifiedSettlementBean.TYPE_HISTORY : UnifiedSettlementBean.TYPE_STAY_SETTLEMENT;
                showStatus();
                // Until the reply arrives, the swapped-in adapter shows whatever it last held.
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.tv_search:
                // Searching is just a refresh, because onRefresh reads the search box itself.
                smartRefreshLayout.autoRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * 拒绝: after confirmation the batch is dismissed.
     */
    public void getBatchOrderId(long batchOrderId) {
        // The batch is dismissed only if the user confirms; cancel leaves it pending.
        new DialogBuilder(this)
                .title("提示")
                .message("确认拒绝该批量结算吗？")
                .sureText("拒绝")
                .cancelText("取消")
                .setSureOnClickListener(v -> mPresenter.dismissedBatchOrder(batchOrderId, true))
                .build().show();
    }

    /**
     * 扣款: the deduction is taken off the batch amount shown in the row at the given position; at
     * least 0.01 must remain for each of the batch's waybills.
     */
    public void setDeductionPrice(double paymentAmount, long batchOrderId, int position, String orderItemNum) {
        // The dialog is shown first, then its window's content is replaced with the deduction
        // layout.
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.popup_input_deduction_price);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the EditText inside this
        // dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        EditText etInputAmount = window.findViewById(R.id.et_input_amount);
        TextView tvTips = window.findViewById(R.id.tv_tips);
        tvTips.setVisibility(View.INVISIBLE);
        etInputAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextDotUtils.setDotAndLength(2, etInputAmount);
        window.findViewById(R.id.tv_cancel).setOnClickListener(v -> alertDialog.dismiss());
        window.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            double deduction = StringUtils.conversionTypeDouble(etInputAmount.getText().toString().trim());
            // Both values pass through String.valueOf before BigDecimal, so the subtraction is
            // exact in decimal: 100.0 minus 30.55 gives 69.45.
            BigDecimal rest = new BigDecimal(String.valueOf(paymentAmount)).subtract(new BigDecimal(String.valueOf(deduction)));
            // The minimum remainder is 0.01 per waybill with a floor of one, and the cast
            // truncates: "3" gives 0.03, "2.7" gives 0.02 and "0" gives 0.01.
            BigDecimal least = new BigDecimal("0.01").multiply(new BigDecimal(Math.max(1, (int) StringUtils.conversionTypeDouble(orderItemNum))));
            // Worked case: with paymentAmount 100 and 3 waybills, a deduction of 99.97 passes
            // (rest 0.03) and 99.98 fails; zero or negative input is refused first.
            if (deduction <= 0) {
                ToastUtil.show("请输入扣款金额", this);
                return;
            }
            if (rest.compareTo(least) < 0) {
                ToastUtil.show("扣款金额不能大于总金额", this);
                return;
            }
            unifiedSettlementAdapter.setPaymentAmount(position, batchOrderId, rest.doubleValue());
            // The dialog closes only on valid input; invalid input keeps it open behind the toast.
            alertDialog.dismiss();
        });
    }

    /**
     * 确认结算: the password check comes first, the amount is what the row shows now.
     */
    public void settlementOrder(long batchOrderId, String paymentAmount) {
        // Stored here because the password comes back in a later callback, which needs both
        // values.
        payBatchOrderId = batchOrderId;
        payAmount = StringUtils.conversionTypeDouble(paymentAmount);
        mPresenter.chekUserWalletPassword(true);
    }

    /**
     * Called by DialogPayment with the six digits entered.
     */
    public void inputPassword(String password) {
        // A batch missing from shipperFees, for example after a refresh cleared the map, sends
        // payAmount in both amount slots.
        Double shipperFee = shipperFees.get(payBatchOrderId);
        mPresenter.settlementBatchOrder(payBatchOrderId, password,
                shipperFee == null ? payAmount : shipperFee, payAmount, true);
    }

    @Override
    public void getListClientBatchOrderSuccess(List<UnifiedSettlementBean> data, boolean isRefresh, boolean hasNextPage) {
        // In pending mode every loaded batch records its amount; a refresh first clears the map so
        // it matches the new first page.
        if (status == UnifiedSettlementBean.TYPE_STAY_SETTLEMENT) {
            if (isRefresh) {
                shipperFees.clear();
            }
            for (UnifiedSettlementBean bean : data) {
                shipperFees.put(bean.getBatchOrderId(), StringUtils.conversionTypeDouble(bean.getPaymentAmount()));
            }
            if (isRefresh) {
                unifiedSettlementAdapter.replaceData(data);
            } else {
                unifiedSettlementAdapter.addData(data);
            }
        } else if (isRefresh) {
            settlementHistoryAdapter.replaceData(data);
        } else {
            settlementHistoryAdapter.addData(data);
        }
        // Ends the refresh or load-more animation and sets whether more pages can load.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasNextPage);
    }

    @Override
    public void getListClientBatchOrderFailed(boolean isRefresh) {
        // Only the animation that was running is ended, and it is marked as failed.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean isSetPassword) {
        if (isSetPassword) {
            // The dialog shows payAmount as formatted by DecimalUtils.
            DialogPayment payment = new DialogPayment(this, 0, "支付金额", DecimalUtils.format(payAmount));
            payment.setView(new EditText(this));
            payment.show();
        } else {
            // Without a password the user is sent to AccountSecurityActivity; nothing here resumes
            // the settlement afterwards.
            new DialogBuilder(this)
                    .title("提示")
                    .message("您还没有设置支付/提现密码，是否设置支付/提现密码?")
                    .sureText("前往设置")
                    .cancelText("否")
                    .setSureOnClickListener(view -> startActivity(new Intent(this, AccountSecurityActivity.class)))
                    .build().show();
        }
    }

    @Override
    public void settlementBatchOrderSuccess() {
        ToastUtil.show("结算成功", this);
        // Refreshing reloads the list and rebuilds shipperFees from the server.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void settlementBatchOrderFailed() {
        // The observer has shown the server's message; the row keeps its amount for a retry.
    }

    @Override
    public void dismissedBatchOrderSussess() {
        ToastUtil.show("已拒绝", this);
        // Same reload as after settling, so the rejected batch's row is redrawn from fresh data.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void refreshList() {
        // Reloads the first page under the current status, like a pull-to-refresh.
        smartRefreshLayout.autoRefresh();
    }
}
