/*
 * Confirms and pays a settlement for the selected orders or waybills. The ids from the intent go
 * to the presenter, which lists the unpaid waybills. That reply fills the list and mItemMap, and
 * the map is then sent for a payment confirmation, which fills mSureBean, the fee and the total.
 * Pressing confirm checks for a wallet password; the payment dialog then calls inputPassword. A
 * successful payment posts PayResultEvent and closes the screen.
 */
package com.calbevik.shipper.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.event.PayResultEvent;
import com.calbevik.shipper.event.SettlementEvent;
import com.calbevik.shipper.modules.main.adapter.SettlementSureAdapter;
import com.calbevik.shipper.modules.main.bean.FindByGroupAndCodesEntity;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureV2Bean;
import com.calbevik.shipper.modules.main.contract.SettlementSureContract;
import com.calbevik.shipper.modules.main.presenter.SettlementSurePresenter;
import com.calbevik.shipper.modules.self.ui.AccountSecurityActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.DialogPayment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认支付：按订单（intent_type 1）或按运单（intent_type 2）结算所选运单，
 * 核对支付金额后输入支付密码付款
 */
public class SettlementSureActivity extends BaseActivity<SettlementSurePresenter> implements SettlementSureContract.View {

    /**
     * Ordinary settlement; the presenter and SettlementSureAdapter also know 1 (oil) and 3 (cash),
     * which these starters never use. The same value goes to every "status" the presenter sends.
     */
    private static final int PAY_TYPE_SETTLEMENT = 6;
    /**
     * itemMap is keyed by waybill (order item) id, so the presenter sends it as itemMap.
     */
    private static final int FORM_ORDER_ITEM = 2;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tax_threshold)
    TextView tvTaxThreshold;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;

    /**
     * Tells whether the ids are orders or waybills; SETTLEMENT_TYPE_ORDER when the extra is
     * absent.
     */
    private int mType;
    /**
     * Taken from the intent_id extra and passed unchanged to the confirmation and payment
     * requests.
     */
    private String mGrade;
    private List<Long> mIds;
    private SettlementSureAdapter settlementSureAdapter;
    /**
     * Maps each waybill id to the amount to pay for it. It is empty until a list reply arrives and
     * is cleared when the list request fails.
     */
    private final Map<Object, Object> mItemMap = new HashMap<>();
    /**
     * Confirmation reply whose real pay is shown, checked and paid; null until confirmed, and
     * reset to null by onFail.
     */
    private SettlementOrderItemSureV2Bean mSureBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_sure;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("确认支付");
        Intent intent = getIntent();
        mType = intent.getIntExtra("intent_type", Constants.SETTLEMENT_TYPE_ORDER);
        mGrade = intent.getStringExtra("intent_id");
        tvTaxThreshold.setText("服务费率：" + StringUtils.getString(intent.getStringExtra("intent_string")));
        // A missing event yields an empty id list, which is still sent with the list request.
        SettlementEvent event = (SettlementEvent) intent.getSerializableExtra("intent_longs");
        mIds = event == null ? new ArrayList<>() : event.getIds();

        settlementSureAdapter = new SettlementSureAdapter(new ArrayList<>(), PAY_TYPE_SETTLEMENT);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settlementSureAdapter);
    }

    @Override
    protected void initData() {
        // By order the selected ids are orders, by waybill they are waybills.
        mPresenter.queryWaitSettlementOrderItemListApp(PAY_TYPE_SETTLEMENT, null,
                mType == Constants.SETTLEMENT_TYPE_ORDER ? mIds : null, mType == Constants.SETTLEMENT_TYPE_ORDER_ITEM ? mIds : null, null, true);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sure:
                // Paying needs both a confirmation and at least one waybill, so a failed or empty
                // load stops here with a message.
                if (mSureBean == null || mItemMap.isEmpty()) {
                    ToastUtil.show("未获取到支付信息", this);
                    return;
                }
                // The password check comes first; its reply decides between the payment dialog and
                // the setup prompt.
                mPresenter.chekUserWalletPassword(true);
                break;
        }
    }

    /**
     * 支付密码输入完成（DialogPayment 回调）
     */
    public void inputPassword(String password) {
        // Sends the real pay from the confirmation, not a total recomputed here, so the amount the
        // dialog showed is the amount passed on.
        mPresenter.surePay(mGrade, mItemMap, password, mSureBean.getRealPay(), PAY_TYPE_SETTLEMENT, true);
    }

    @Override
    public void queryWaitSettlementOrderItemListAppSuccess(List<SettlementOrderItemBean> list) {
        settlementSureAdapter.setNewData(list);
        // Each waybill is paid its whole outstanding amount.
        mItemMap.clear();
        if (list != null) {
            for (SettlementOrderItemBean bean : list) {
                // HashMap put, so a repeated id keeps the unpaid amount of the last row carrying
                // it.
                mItemMap.put(bean.getId(), bean.getUnpaid());
            }
        }
        // Without waybills no confirmation is requested and mSureBean keeps its value, null on a
        // first load.
        if (mItemMap.isEmpty()) {
            return;
        }
        // Sends the original ids alongside the waybill map; the pay type goes in twice, as the int
        // 6 and as the string "6".
        mPresenter.queryClientPayConfirm(true, mGrade, mIds, mItemMap, FORM_ORDER_ITEM, PAY_TYPE_SETTLEMENT,
                String.valueOf(PAY_TYPE_SETTLEMENT), true);
    }

    @Override
    public void queryWaitSettlementOrderItemListAppFailed() {
        mItemMap.clear();
    }

    @Override
    public void queryClientPayConfirmSuccess(SettlementOrderItemSureV2Bean settlementOrderItemSureBean, boolean loadMore) {
        // Assigned before the null check, so a null reply also clears an earlier confirmation and
        // makes tv_sure refuse.
        mSureBean = settlementOrderItemSureBean;
        if (mSureBean == null) {
            return;
        }
        tvServiceFee.setText("服务费：" + StringUtils.getString(mSureBean.getPlatformServiceAmount()) + "元");
        tvTotalAmount.setText(DecimalUtils.format(mSureBean.getRealPay()) + "元");
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean haspasswd) {
        if (haspasswd) {
            DialogPayment payment = new DialogPayment(this, 0, "支付金额", DecimalUtils.format(mSureBean.getRealPay()));
            // An EditText is set so the dialog window can raise the soft keyboard.
            payment.setView(new EditText(this));
            payment.show();
        } else {
            // Without a password the screen stays open and only offers to start
            // AccountSecurityActivity.
            new DialogBuilder(this)
                    .title("提示")
                    .message("您还没有设置支付/提现密码，是否设置支付/提现密码?")
                    .sureText("前往设置")
                    .cancelText("否")
                    .setSureOnClickListener(v -> startActivity(new Intent(this, AccountSecurityActivity.class)))
                    .build().show();
        }
    }

    @Override
    public void surePaySuccess() {
        ToastUtil.showSuccess("支付成功", this);
        // The settlement lists reload on PayResultEvent.
        EventBus.getDefault().post(new PayResultEvent());
        finish();
    }

    @Override
    public void onFail(boolean showMsg) {
        // Clearing the confirmation makes tv_sure refuse to pay until a new confirmation arrives.
        mSureBean = null;
    }

    /**
     * A failed payment leaves mItemMap and mSureBean as they are, so confirm can be pressed again.
     */
    @Override
    public void surePayonFailure() {
    }

    @Override
    public void findByGroupAndCodesSuccess(boolean isRefresh, List<FindByGroupAndCodesEntity> data) {
    }
}
