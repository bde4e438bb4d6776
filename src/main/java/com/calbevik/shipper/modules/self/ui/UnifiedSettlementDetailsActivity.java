/*
 * Shows the items of one batch settlement, lets the user reduce single items by a deduction, and
 * then pays the adjusted total with the wallet password. initData and the search button ask the
 * presenter for the items of the batch id from the intent. The results arrive in
 * listClientBatchOrderItemSussess, which resets the item list, the per-item deductions and the
 * running total. setDeductionPrice lowers both the item's shown amount and totalPaymentAmount. The
 * pay button first checks for a wallet password; inputPassword then sends the total and
 * deductions. On success, startTime closes the screen after a delay.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.modules.self.adapter.UnifiedSettlementDetailsAdapter;
import com.calbevik.shipper.modules.self.bean.DeductionBean;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementDetailsBean;
import com.calbevik.shipper.modules.self.contract.UnifiedSettlementDetailsContract;
import com.calbevik.shipper.modules.self.presenter.UnifiedSettlementDetailsPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.DialogPayment;
import com.calbevik.shipper.views.RoundCornerImageView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class UnifiedSettlementDetailsActivity extends BaseActivity<UnifiedSettlementDetailsPresenter> implements UnifiedSettlementDetailsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_payment_amount)
    TextView tvTotalPaymentAmount;
    private long intentId;
    private UnifiedSettlementDetailsAdapter unifiedSettlementDetailsAdapter;
    /**
     * The same list instance is given to the adapter and later to setNewData, so clearing or
     * filling it changes what the adapter shows.
     */
    private List<UnifiedSettlementDetailsBean.BatchOrderItemListBean> list = new ArrayList<>();
    /**
     * Holds one entry per loaded item with its summed deduction; the whole list is sent with the
     * settlement request.
     */
    private List<DeductionBean> deductionBeans = new ArrayList<>();
    /**
     * The server total minus every deduction entered since the last load; this value is both
     * displayed and sent for payment.
     */
    private double totalPaymentAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unified_settlement_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("批量结算详情");
        // The batch id defaults to 0 when the intent carries no extra.
        intentId = getIntent().getLongExtra("intent_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        unifiedSettlementDetailsAdapter = new UnifiedSettlementDetailsAdapter(R.layout.item_unified_settlement_details, list, this);
        recyclerView.setAdapter(unifiedSettlementDetailsAdapter);
    }

    @Override
    protected void initData() {
        // The first load already applies whatever text the search box holds.
        mPresenter.listClientBatchOrderItem(intentId, etSearch.getText().toString().trim(),true);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_search, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search:
                mPresenter.listClientBatchOrderItem(intentId, etSearch.getText().toString().trim(),true);
                break;
            case R.id.tv_sure:
                // Payment waits for the password check; its answer comes back in
                // chekUserWalletPasswordSuccess.
                mPresenter.chekUserWalletPassword(false);
                break;
        }
    }

    /**
     * The image popup opens only when StringUtils.isNotEmpty accepts the URL; otherwise the tap
     * does nothing.
     */
    public void clickImage(RoundCornerImageView rcv, String imageUrl) {
        if (StringUtils.isNotEmpty(imageUrl)) {
            ImageUtils.showImageViewPopup(this, rcv, imageUrl);
        }
    }

    /**
     * paymentAmount is the item's current amount as given by the caller; the new item amount is
     * computed from it, not from any earlier deduction stored here.
     */
    public void setDeductionPrice(double paymentAmount, long orderItemId) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        Window window = alertDialog(alertDialog, R.layout.popup_input_deduction_price);
        EditText etInputAmount = window.findViewById(R.id.et_input_amount);
        TextView tvTips = window.findViewById(R.id.tv_tips);
        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvSure = window.findViewById(R.id.tv_sure);
        tvTips.setVisibility(View.INVISIBLE);
        etInputAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextDotUtils.setDotAndLength(2, etInputAmount);
        tvCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        tvSure.setOnClickListener(view -> {
            // at least 0.01 must remain after the deduction
            double newAmount = new BigDecimal("0.01").add(new BigDecimal(StringUtils.conversionTypeDouble(etInputAmount.getText().toString().trim()))).doubleValue();
            // Rejects input when input plus 0.01 reaches the item amount: for an amount of 100, an
            // input of 99.99 gives 100.00 and is refused, while 99.98 gives 99.99 and is accepted.
            if (newAmount >= paymentAmount) {
                ToastUtil.show("扣款金额不能大于总金额", this);
                return;
            }

            double deductions = StringUtils.conversionTypeDouble(etInputAmount.getText().toString().trim());
            // Entries match by orderItemId, so repeated deductions on one item add up: deducting 5
            // and then 3 records 8.
            for (DeductionBean d : deductionBeans) {
                if (d.getOrderItemId() == orderItemId) {
                    double oldDeductions = d.getDeductions();
                    d.setDeductions(BigDecimal.valueOf(oldDeductions).add(BigDecimal.valueOf(deductions)).doubleValue());
                }
            }
            // BigDecimal.valueOf keeps the decimal text of each double, which avoids binary
            // rounding artifacts; a total of 300 with a deduction of 20 becomes 280.
            totalPaymentAmount = BigDecimal.valueOf(totalPaymentAmount).subtract(BigDecimal.valueOf(deductions)).doubleValue();
            tvTotalPaymentAmount.setText(DecimalUtils.format(totalPaymentAmount));
            // The item's shown amount is rounded up to two places: 100 minus 20 gives 80.00, and a
            // result of 80.001 would become 80.01.
            double adapterDouble = BigDecimal.valueOf(paymentAmount).subtract(BigDecimal.valueOf(deductions)).setScale(2, BigDecimal.ROUND_UP).doubleValue();
            unifiedSettlementDetailsAdapter.setPaymentAmount(orderItemId, adapterDouble);
            alertDialog.dismiss();
        });
    }

    /**
     * Shows the dialog before putting the layout on its window, so the caller's findViewById calls
     * search that layout.
     */
    private Window alertDialog(AlertDialog alertDialog, int layoutId) {
        Window window = alertDialog.getWindow();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        if (window != null) {
            window.setWindowAnimations(R.style.mypopwindow_anim_style);
            window.setContentView(layoutId);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Clearing this flag lets the dialog's EditText take the soft keyboard; the input mode
            // opens the keyboard and pans the window instead of resizing it.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            double width = window.getWindowManager().getDefaultDisplay().getWidth();
            // The dialog takes 85% of the display width: a 1080-pixel display gives 918.
            wlp.width = (int) (width * 0.85);
            window.setAttributes(wlp);
        }
        return window;
    }

    /**
     * Sends the current running total and the per-item deductions together with the entered
     * password.
     */
    public void inputPassword(String password){
        mPresenter.settlementBatchOrder(intentId, password, totalPaymentAmount,deductionBeans, true);
    }

    @Override
    public void listClientBatchOrderItemSussess(UnifiedSettlementDetailsBean unifiedSettlementDetailsBean) {
        // The data is cleared before the null check, so a null result leaves an empty screen with
        // no deductions.
        list.clear();
        deductionBeans.clear();
        unifiedSettlementDetailsAdapter.notifyDataSetChanged();
        if (unifiedSettlementDetailsBean != null) {

            if (unifiedSettlementDetailsBean.getBatchOrderItemList() != null && unifiedSettlementDetailsBean.getBatchOrderItemList().size() > 0) {
                for (UnifiedSettlementDetailsBean.BatchOrderItemListBean batchOrderItemListBean : unifiedSettlementDetailsBean.getBatchOrderItemList()) {
                    // One entry per item of this load, so a reload or search starts from no
                    // deductions.
                    deductionBeans.add(new DeductionBean(0, batchOrderItemListBean.getOrderItemId()));
                }
            }
            // Reloading resets the total to the server value, as the deductions were reset above.
            totalPaymentAmount = unifiedSettlementDetailsBean.getTotalPaymentAmount();
            tvTotalPaymentAmount.setText(DecimalUtils.format(unifiedSettlementDetailsBean.getTotalPaymentAmount()));
            if (unifiedSettlementDetailsBean.getBatchOrderItemList() != null && unifiedSettlementDetailsBean.getBatchOrderItemList().size() > 0) {
                list.addAll(unifiedSettlementDetailsBean.getBatchOrderItemList());
                unifiedSettlementDetailsAdapter.setNewData(list);
                unifiedSettlementDetailsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean isSet) {
        if (isSet) {
            // The payment dialog displays the running total, so it includes any deductions
            // entered.
            DialogPayment payment = new DialogPayment(this, 0, "支付金额", DecimalUtils.format(totalPaymentAmount));
            payment.setView(new EditText(this));
            payment.show();
        } else {
            new DialogBuilder(this)
                    .title("提示")
                    .message("您还没有设置支付/提现密码，是否设置支付/提现密码?")
                    .sureText("前往设置")
                    .cancelText("否")
                    .setSureOnClickListener(view -> {
                        Intent intent = new Intent(this, AccountSecurityActivity.class);
                        startActivity(intent);
                    })
                    .build().show();
        }
    }

    @Override
    public void settlementBatchOrderSuccess() {
        startTime();
    }

    /**
     * Shows loading while the timer runs; interval(10, 1, ...) with take(1) emits once, after 10
     * seconds, and the mapped value is not used.
     */
    private void startTime() {
        showLoading();
        Observable.interval(10, 1, TimeUnit.SECONDS)
                .take(1)
                .map(aLong -> 10 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        hideLoading();
                        ToastUtil.show("结算成功", UnifiedSettlementDetailsActivity.this);
                        // Posts RefreshListEvent(10002, true) before finishing.
                        EventBus.getDefault().post(new RefreshListEvent(10002, true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
