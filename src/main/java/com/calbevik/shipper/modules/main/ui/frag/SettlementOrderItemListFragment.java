/*
 * Shows a pull-to-refresh list of settlement order items in a lazily loaded fragment, where the
 * user selects items, sees the selected total and starts settlement. A refresh resets the bottom
 * bar and asks the presenter for items filtered by order id, fragment type and search text. The
 * success callback refills the shared list and reapplies the stored tax thresholds on the adapter.
 * Thresholds come from the host through setSettlementData, which can reject a change that would
 * break the current selection. Select-all, the fee summary popup and submit all work on the
 * adapter's selected ids, and a successful mark reloads this list and notifies others through
 * EventBus and a callback.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.constant.TipsUtils;
import com.calbevik.shipper.event.RefreshSettlementListEvent;
import com.calbevik.shipper.event.SettlementEvent;
import com.calbevik.shipper.modules.main.adapter.SettlementOrderItemListAdapter;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;
import com.calbevik.shipper.modules.main.contract.SettlementOrderItemListContract;
import com.calbevik.shipper.modules.main.presenter.SettlementOrderItemListPresenter;
import com.calbevik.shipper.modules.main.ui.SettlementSureActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettlementOrderItemListFragment extends BaseLazyFragment<SettlementOrderItemListPresenter> implements SettlementOrderItemListContract.View {
    /**
     * Sent with the order id on every list query; the value 2 also hides the bottom bar in
     * initLazyData.
     */
    private int mFragmentType;

    private long mOrderId;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;

    @BindView(R.id.tv_all_freight)
    TextView tvAllFreight;

    @BindView(R.id.rl_relative)
    RelativeLayout rlRelative;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAlls;

    private OnCheckErrorListener checkErrorListener;

    /**
     * The same list instance is given to the adapter in initView and on each successful query, and
     * it is cleared and refilled in place rather than replaced.
     */
    private List<SettlementOrderItemBean> settlementOrderItemBeans = new ArrayList<>();
    private SettlementOrderItemListAdapter orderItemListAdapter;

    //根据订单号查找
    private String searchParam = null;
    //是否选中
    private boolean checkAll;
    private int serviceType = 0;
    /**
     * Client threshold currently applied to the adapter; submit reads its grade and text, and it
     * is put back when a new threshold is rejected.
     */
    private ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean;
    /**
     * Passed to the adapter together with the client threshold; its threshold text also goes into
     * the select-all tip.
     */
    private ClientWaitSettlementTaxThresholdListBean platformTax;

    /**
     * Both values feed every list query, so this must run before the first refresh; until then
     * both stay 0.
     */
    public void setType(int type, long orderId) {
        mFragmentType = type;
        mOrderId = orderId;
    }

    //更新税率然后算价钱
    public void setSettlementData(int serviceType, ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean, ClientWaitSettlementTaxThresholdListBean platformTax) {
        // A new threshold is checked only when the adapter exists, at least one item is selected
        // and this page is visible; otherwise it is stored without a check.
        boolean isCheckError = (orderItemListAdapter != null && orderItemListAdapter.selectOrderItemIds().size() != 0 && getUserVisibleHint());
        if (isCheckError) {
            // The new thresholds go to the adapter first so that checkNewSelect tests the current
            // selection against them.
            orderItemListAdapter.setNewWaitSettlementTax(clientWaitSettlementTaxThresholdListBean, platformTax);
            if (!orderItemListAdapter.checkNewSelect()) {
                // When the selection fails and a listener is set, the host is told, the adapter
                // gets the previous client threshold back and the stored fields stay as they were;
                // with no listener the new values are stored.
                if (checkErrorListener != null) {
                    checkErrorListener.checkError();

                    //不满足条件后
                    orderItemListAdapter.setNewWaitSettlementTax(this.clientWaitSettlementTaxThresholdListBean, platformTax);
                    return;
                }
            }
        }
        // Reached when the check passes or is skipped, so later list loads and submit use these
        // values.
        this.serviceType = serviceType;
        this.platformTax = platformTax;
        this.clientWaitSettlementTaxThresholdListBean = clientWaitSettlementTaxThresholdListBean;

        // The adapter is null until initView runs, so calls made before the view exists only store
        // the values.
        if (orderItemListAdapter != null) {
            orderItemListAdapter.setNewWaitSettlementTax(clientWaitSettlementTaxThresholdListBean, platformTax);
        }

    }

    public void setOncheckErrorListener(OnCheckErrorListener onCheckErrorListener) {
        this.checkErrorListener = onCheckErrorListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_orderitem_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter receives the shared list, still empty at this point, the current client
        // threshold and this fragment.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        orderItemListAdapter = new SettlementOrderItemListAdapter(settlementOrderItemBeans, clientWaitSettlementTaxThresholdListBean, this);
        recyclerView.setAdapter(orderItemListAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initLazyData() {
        // Selection state is reset on each lazy load, and autoRefresh runs the refresh listener,
        // which sends the list query.
        checkAll = false;
        smartRefreshLayout.autoRefresh();

        mPresenter.queryClientWaitSettlementTaxThresholdList();
        if (mFragmentType == 2) {
            rlRelative.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Each refresh first shows an unchecked box and a formatted zero total, so the bar does
        // not keep showing a selection from the list being reloaded.
        smartRefreshLayout.setOnRefreshListener(refershLayout -> {
            isSelectedAndPrice(false, 0);
            mPresenter.queryWaitSettlementOrderItemListApp(mOrderId, mFragmentType, searchParam, false);
            isLoadFinish();
            // 下拉刷新 - 业务逻辑
        });
        // Only pull-to-refresh is enabled, with no paging, so every reload replaces the whole
        // list.
        smartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * The search text is kept until it is replaced, so every later pull-to-refresh keeps filtering
     * by it.
     */
    public void queryAndNotify(String content) {
        searchParam = content;
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.tv_submit, R.id.ll_check_all, R.id.ll_settlement_info})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_check_all:
                // Clearing all needs no validation, so the adapter gets no callback.
                if (checkAll) {
                    checkAll = false;
                    orderItemListAdapter.isSelectedAll(checkAll, null);
                    ivCheckAll.setImageResource(R.drawable.icon_unchecked);

                } else {
                    // Selecting all goes through the adapter's callback: type 0 checks the box,
                    // type 2 shows a partial-selection toast, and type -2 or a non-empty verify
                    // list shows a tip built from that list and the platform threshold text.
                    orderItemListAdapter.isSelectedAll(!checkAll, (type, ddfResponseDataVerifyBeans) -> {

                        if (type == 0) {
                            checkAll = true;
                            ivCheckAll.setImageResource(R.drawable.icon_checked);
                        } else {
                            if (type == 2) {
                                //部分可以结算
                                ToastUtil.toastSys(getActivity(), "可结算运单金额不足，已为您勾选部分运单");
                            } else if (type == -2 || (ddfResponseDataVerifyBeans != null && !ddfResponseDataVerifyBeans.toString().isEmpty())) {
                                String tips = TipsUtils.getDdfTips(1, ddfResponseDataVerifyBeans.toString(), platformTax.getTaxThresholdStr());
                                ToastUtil.show(tips, getContext());
                            }
                        }
                    });
                }
                // The total is read back from the adapter after either branch, so it shows
                // whatever selection the adapter kept.
                tvAllFreight.setText(String.valueOf(orderItemListAdapter.countActualMountPaidAll()));
                break;

            // The bar's details view opens the fee summary; inside the popup the same id only
            // dismisses the window.
            case R.id.ll_settlement_info:
                if (orderItemListAdapter.selectOrderItemIds() == null || orderItemListAdapter.selectOrderItemIds().size() <= 0) {
                    ToastUtil.show("请至少选择一个运单", mActivity);
                } else {
                    // The popup is built later, in getClientPayConfirmSuccess, from the sums the
                    // presenter returns for these ids.
                    mPresenter.getClientPayConfirm(orderItemListAdapter.selectOrderItemIds(), true);
                }
                break;
            case R.id.tv_submit:
                if (orderItemListAdapter.selectOrderItemIds() == null || orderItemListAdapter.selectOrderItemIds().size() <= 0) {
                    ToastUtil.show("请至少选择一个运单", mActivity);
                } else {

                    // The confirmation screen receives the settlement type, the client threshold's
                    // grade and text, and the selected ids wrapped in a SettlementEvent.
                    Intent intent = new Intent(mActivity, SettlementSureActivity.class);
                    intent.putExtra("intent_type", Constants.SETTLEMENT_TYPE_ORDER_ITEM);
                    intent.putExtra("intent_id", clientWaitSettlementTaxThresholdListBean.getGrade());
                    intent.putExtra("intent_string", clientWaitSettlementTaxThresholdListBean.getTaxThresholdStr());
                    intent.putExtra("intent_longs", new SettlementEvent(orderItemListAdapter.selectOrderItemIds()));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Called after a mark succeeds so the host can reload related content.
     */
    private OnNeedRefreshItemListener needRefreshItemListener;

    /**
     * The result comes back in markSettlementOrNoSettlementSuccess, which reloads the list.
     */
    public void markSettlement(long updateId, String tempId) {
        mPresenter.markSettlementOrNoSettlement(updateId, tempId, true);
    }

    /**
     * Sets the bar's total and select-all state; for example, the refresh listener passes false
     * and 0, which shows the formatted zero with the unchecked icon.
     */
    public void isSelectedAndPrice(boolean isChecked, double count) {
        tvAllFreight.setText(DecimalUtils.format(count));
        if (isChecked) {
            checkAll = true;
            ivCheckAll.setImageResource(R.drawable.icon_checked);
        } else {
            checkAll = false;
            ivCheckAll.setImageResource(R.drawable.icon_unchecked);
        }
    }

    @Override
    public void queryWaitSettlementOrderItemListAppSuccess(List<SettlementOrderItemBean> settlementOrderItemSureBeans) {
        // The list is cleared before the empty check, so a null or empty result leaves the adapter
        // holding the emptied list behind the empty view.
        settlementOrderItemBeans.clear();
        smartRefreshLayout.finishRefresh();
        if (settlementOrderItemSureBeans == null || settlementOrderItemSureBeans.size() <= 0) {
            showEmpty();
        } else {
            showContent();
            settlementOrderItemBeans.addAll(settlementOrderItemSureBeans);
            // The thresholds are reapplied for the new items before notifyDataSetChanged so the
            // rows bind with them.
            orderItemListAdapter.setNewData(settlementOrderItemBeans);
            orderItemListAdapter.setNewWaitSettlementTax(clientWaitSettlementTaxThresholdListBean, platformTax);
            orderItemListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryWaitSettlementOrderItemListAppFailed() {
        // Only stops the refresh spinner; the previous items stay shown.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void markSettlementOrNoSettlementSuccess() {
        //需全部刷新列表
        //    刷新当前列表
        checkAll = false;
        ivCheckAll.setImageResource(R.drawable.icon_unchecked);
        EventBus.getDefault().post(new RefreshSettlementListEvent());
        smartRefreshLayout.autoRefresh();
        if (needRefreshItemListener != null) {
            needRefreshItemListener.needRefreshItem();
        }

    }

    @Override
    public void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> beans) {


    }

    @Override
    public void getBillOilMoneySuccess() {

    }

    @Override
    public void getClientPayConfirmSuccess(SettlementOrderItemSureBean rightsSumsVoBean) {
        // A null result shows no popup.
        if (rightsSumsVoBean != null) {
            View popView = PopupWindowUtil.initPopView(mActivity, R.layout.popup_settlement_info);
            TextView tvFreightSumPlus = popView.findViewById(R.id.tv_freight_sum);
            TextView tvPlatformFreightSum = popView.findViewById(R.id.tv_platform_freight_sum);
            TextView tvPaymentSum = popView.findViewById(R.id.tv_payment_sum);
            // This local ImageView belongs to the popup and hides the field of the same name; it
            // copies the current checkAll state.
            ImageView ivCheckAll = popView.findViewById(R.id.iv_check_all);

            SDDrawableRadioButton sd_details = popView.findViewById(R.id.sd_details);
            sd_details.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gray_arrow_bottom, 0);
            ivCheckAll.setImageResource(checkAll ? R.drawable.icon_checked : R.drawable.icon_unchecked);

            TextView AllFreight = popView.findViewById(R.id.tv_all_freight);

            // Freight and platform freight get a unit suffix; the payment sum is formatted without
            // one and copied into the popup's total.
            tvFreightSumPlus.setText(DecimalUtils.format(rightsSumsVoBean.getFreightSum(), "元"));
            tvPlatformFreightSum.setText(DecimalUtils.format(rightsSumsVoBean.getPlatformFreightSum(), "元"));
            tvPaymentSum.setText(DecimalUtils.format(rightsSumsVoBean.getPaymentSum()));
            AllFreight.setText(tvPaymentSum.getText().toString());

            PopupWindow popWindow = PopupWindowUtil.getPopupWindow(getActivity(), popView, rlRelative);
            popView.findViewById(R.id.ll_settlement_info).setOnClickListener(v -> popWindow.dismiss());
            // The popup's submit and select-all views forward to the fragment's own views through
            // performClick, so the same onViewClicked logic runs, and then the popup closes.
            popView.findViewById(R.id.tv_submit).setOnClickListener(v -> {
                tvSubmit.performClick();
                popWindow.dismiss();

            });

            popView.findViewById(R.id.ll_check_all).setOnClickListener(v -> {
                llCheckAlls.performClick();
                popWindow.dismiss();

            });

        }
    }

    //mvp 刷新当前页面
    @Override
    public void refreshSettlementItemList() {
        // Called from the presenter side; autoRefresh runs the refresh listener, which sends the
        // query again.
        smartRefreshLayout.autoRefresh();
    }

    public void setNeedRefreshItemListener(OnNeedRefreshItemListener onNeedRefreshItemListener) {
        this.needRefreshItemListener = onNeedRefreshItemListener;
    }

    /**
     * Implemented by the host to reload related content once an item has been marked.
     */
    public interface OnNeedRefreshItemListener {
        //刷新列表内容
        void needRefreshItem();

    }

    /**
     * Implemented by the host; called when new thresholds would break the current selection, just
     * before the previous client threshold is restored.
     */
    public interface OnCheckErrorListener {
        //选择框错误
        void checkError();

    }
}
