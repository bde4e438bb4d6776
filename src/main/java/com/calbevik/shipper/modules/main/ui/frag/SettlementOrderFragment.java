/*
 * Drives a screen listing orders awaiting settlement. Pull-to-refresh triggers refreshData, the
 * presenter answers through queryWaitSettlementOrderListAppSuccess, and the rows go to
 * SettlementAdapter, which owns the selection. Two radio options, each backed by a threshold bean,
 * decide which limit the adapter applies. checkShowCanAmount switches between them and reverts the
 * switch when the current selection no longer fits. Selected order ids go either to the presenter
 * for a summary popup or, on submit, to SettlementSureActivity with the chosen option's grade and
 * label.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.CustomSearchPopupView;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseFragment;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.constant.TipsUtils;
import com.calbevik.shipper.event.SettlementEvent;
import com.calbevik.shipper.modules.main.adapter.SettlementAdapter;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;
import com.calbevik.shipper.modules.main.contract.SettlementContract;
import com.calbevik.shipper.modules.main.presenter.SettlementPresenter;
import com.calbevik.shipper.modules.main.ui.SettlementSureActivity;
import com.calbevik.shipper.modules.order.listener.SettlementMenuListener;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.views.ClearEditText;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettlementOrderFragment extends BaseFragment<SettlementPresenter> implements SettlementContract.View {

    /**
     * Label of the active search field. It must equal one entry of searchTypeArray, because
     * refreshData routes the input by exact string match and any other value leaves every filter
     * empty.
     */
    private String mSearchType = "订单号";
    /**
     * Handed to the adapter in initView, then cleared and refilled in place on each load rather
     * than replaced.
     */
    private List<SettlementOrderBean> settlementOrderBeans = new ArrayList<>();
    private SettlementAdapter settlementAdapter;
    /**
     * The first holds the option last accepted by checkShowCanAmount; the other two are the beans
     * behind rbOne and rbTwo, filled when the options arrive.
     */
    private ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean, oneClientWaitSettlementTaxThresholdListBean, twoClientWaitSettlementTaxThresholdListBean;
    /**
     * Holds 1 or 2 and is set by the radio listener before checkShowCanAmount runs, so a rejected
     * switch knows which side it came from and flips to the other.
     */
    private int nowSelectType = 1;

    @BindView(R.id.rl_relative)
    RelativeLayout rlRelative;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_all_freight)
    TextView tvAllFreight;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.rb_one)
    SDDrawableRadioButton rbOne;
    @BindView(R.id.rb_two)
    SDDrawableRadioButton rbTwo;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.tv_can_amount)
    TextView tvCanAmount;
    @BindView(R.id.ll_check_all)
    LinearLayout llCheckAlls;
    @BindView(R.id.ll_top_rb)
    LinearLayout llTopRb;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Mirrors the check-all icon; toggled by the check-all click and reset by every refresh.
     */
    private boolean checkAll = false;

    private String[] searchTypeArray = {"订单号", "司机信息", "发货人信息", "收货人信息", "地址信息"};
    private CustomSearchPopupView searchPopupView;


    @Override
    protected void initView(Bundle savedInstanceState) {
        recycleView.setLayoutManager(new LinearLayoutManager(mActivity));
        // clientWaitSettlementTaxThresholdListBean is assigned only in checkShowCanAmount, so it
        // can still be null here; later options reach the adapter through setNewWaitSettlementTax.
        settlementAdapter = new SettlementAdapter(settlementOrderBeans, clientWaitSettlementTaxThresholdListBean, this);
        recycleView.setAdapter(settlementAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        checkAll = false;
        // The option query and the list refresh run side by side; autoRefresh fires the refresh
        // listener, which calls refreshData.
        mPresenter.queryClientWaitSettlementTaxThresholdList();
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // RadioGroup.clearCheck also reports a change with id -1, which matches no case here, so
        // the revert in checkShowCanAmount only acts through the rbOne or rbTwo check that follows
        // it.
        rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_one: {
                    nowSelectType = 1;
                    checkShowCanAmount(oneClientWaitSettlementTaxThresholdListBean);
                }
                break;
                case R.id.rb_two: {
                    nowSelectType = 2;
                    checkShowCanAmount(twoClientWaitSettlementTaxThresholdListBean);
                }
                break;
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each refresh drops the check-all state and shows a zero total before the new rows
            // arrive.
            isSelectedAndPrice(false, 0.0);
            refreshData();
        });
        smartRefreshLayout.setEnableLoadMore(false);

        // The keyboard search action takes the same path as the search button: a refresh that
        // reads the current text.
        EditUtils.setEditKeySearchListener(etSearch, text -> smartRefreshLayout.autoRefresh());
    }

    /**
     * Sets the total text, the checkAll flag and the icon together. A refresh calls it with false
     * and 0.0 to reset all three.
     */
    public void isSelectedAndPrice(boolean isSelect, double wbMountPaid) {
        tvAllFreight.setText(DecimalUtils.format(wbMountPaid));
        if (isSelect) {
            checkAll = true;
            ivCheckAll.setImageResource(R.drawable.icon_checked);
        } else {
            checkAll = false;
            ivCheckAll.setImageResource(R.drawable.icon_unchecked);
        }
    }

    /**
     * Applies one option. It shows the available amount only when the option's description
     * contains the marker text, then hands the option to the adapter. With no orders selected, the
     * option is always stored. With a selection, checkNewSelect decides; if that check fails, the
     * radio group is flipped and the method returns early, so the rejected option is never stored.
     */
    private void checkShowCanAmount(ClientWaitSettlementTaxThresholdListBean clientTaxThresholdListBean) {
        if (clientTaxThresholdListBean.getDesc().contains("自有")) {
            tvCanAmount.setVisibility(View.VISIBLE);
            tvCanAmount.setText("可结算运单金额：" + clientTaxThresholdListBean.getAvailableOilMoney().toString() + "元");
        } else {
            tvCanAmount.setVisibility(View.GONE);
        }
        if (settlementAdapter.selectedOrderIds().size() != 0) {
            // The rbOne bean is passed as the second argument whichever option is being applied.
            settlementAdapter.setNewWaitSettlementTax(clientTaxThresholdListBean, oneClientWaitSettlementTaxThresholdListBean);
            if (!settlementAdapter.checkNewSelect()) {
                // current selection doesn't fit the new threshold, switch back to the other option
                rgGroup.clearCheck();
                if (nowSelectType == 2) {
                    rbOne.setChecked(true);
                } else if (nowSelectType == 1) {
                    rbTwo.setChecked(true);
                }
                // The flip above has re-applied the previous option through the listener, with the
                // kept selection taken off, and stored it.
                return;
            }
        } else {
            settlementAdapter.setNewWaitSettlementTax(clientTaxThresholdListBean, oneClientWaitSettlementTaxThresholdListBean);
        }
        this.clientWaitSettlementTaxThresholdListBean = clientTaxThresholdListBean;
    }

    @OnClick({R.id.rl_show_type,
            R.id.tv_search,
            R.id.ll_check_all,
            R.id.tv_submit,
            R.id.tv_search_type,
            R.id.ll_settlement_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_show_type: {
                if (settlementMenuListener != null) {
                    settlementMenuListener.onClickMenuView(false);
                }
            }
            break;
            case R.id.tv_search: {
                smartRefreshLayout.autoRefresh();
            }
            break;
            case R.id.ll_check_all: {
                // When check-all is already on, every row is cleared and no callback is passed.
                if (checkAll) {
                    checkAll = false;
                    settlementAdapter.checkAll(false, null);
                    ivCheckAll.setImageResource(R.drawable.icon_unchecked);
                } else {
                    // The callback reports the outcome. Status 0 means every order was taken, so
                    // the icon flips to checked. Status 2 means the available amount ran short and
                    // only some orders were ticked, so checkAll stays false. Status -2, or a
                    // returned order id, shows a tip built from that id and the rbOne option's
                    // label.
                    settlementAdapter.checkAll(true, (status, orderId) -> {
                        if (status == 0) {
                            checkAll = true;
                            ivCheckAll.setImageResource(R.drawable.icon_checked);
                        } else if (status == 2) {
                            ToastUtil.toastSys(getActivity(), "可结算运单金额不足，已为您勾选部分运单");
                        } else if (status == -2 || orderId != null && !orderId.toString().isEmpty()) {
                            ToastUtil.show(TipsUtils.getDdfTips(2, orderId.toString(), oneClientWaitSettlementTaxThresholdListBean.getTaxThresholdStr()), getContext());
                        }
                    });
                }
                // The total is read back from the adapter's own sum after either branch.
                tvAllFreight.setText(DecimalUtils.format(settlementAdapter.countActualMountPaidAll()));
            }
            break;
            case R.id.ll_settlement_info: {
                // The confirm summary needs at least one selected order; otherwise a toast asks
                // for one.
                if (settlementAdapter.selectedOrderIds() == null || settlementAdapter.selectedOrderIds().size() <= 0) {
                    ToastUtil.show("请至少选择一个订单", mActivity);
                    return;
                }
                // The answer arrives in getClientPayConfirmSuccess, which opens the summary popup.
                mPresenter.getClientPayConfirm(settlementAdapter.selectedOrderIds(), true);
            }
            break;
            case R.id.tv_search_type: {
                if (settlementMenuListener != null) {
                    settlementMenuListener.onClickMenuView(true);
                }
                // The popup is built once, anchored at the search bar, and reused. Picking a type
                // only changes the label, the hint and mSearchType; the list is not reloaded until
                // the user searches.
                if (searchPopupView == null) {
                    searchPopupView = (CustomSearchPopupView) new XPopup.Builder(getActivity()).atView(llSearch).asCustom(new CustomSearchPopupView(getActivity(), searchTypeArray, false,
                            (position, searchType) -> {
                                mSearchType = searchType;
                                tvSearchType.setText(searchType);
                                etSearch.setHint("请输入" + searchType + "搜索");
                            }));
                }
                searchPopupView.show();
            }
            break;
            case R.id.tv_submit: {
                if (settlementAdapter.selectedOrderIds() == null || settlementAdapter.selectedOrderIds().size() <= 0) {
                    ToastUtil.show("请至少选择一个订单", mActivity);
                    return;
                }
                // Grade and label come from rbOne when it is checked and from rbTwo in every other
                // case, including when no button is checked. The selected ids travel wrapped in a
                // SettlementEvent.
                startActivity(new Intent(mActivity, SettlementSureActivity.class)
                        .putExtra("intent_type", Constants.SETTLEMENT_TYPE_ORDER)
                        .putExtra("intent_id", rgGroup.getCheckedRadioButtonId() == rbOne.getId() ? oneClientWaitSettlementTaxThresholdListBean.getGrade() : twoClientWaitSettlementTaxThresholdListBean.getGrade())
                        .putExtra("intent_string", rgGroup.getCheckedRadioButtonId() == rbOne.getId() ? oneClientWaitSettlementTaxThresholdListBean.getTaxThresholdStr() : twoClientWaitSettlementTaxThresholdListBean.getTaxThresholdStr())
                        .putExtra("intent_longs", new SettlementEvent(settlementAdapter.selectedOrderIds()))
                );
            }
            break;
        }
    }

    /**
     * Routes the trimmed search text to the one presenter argument that matches mSearchType and
     * sends empty strings for the rest, in the order consignee, shipper, order number, address,
     * driver. For example, with the driver label and input " 42 ", the fifth argument is "42" and
     * the other four are empty.
     */
    private void refreshData() {
        String inputMsg = etSearch.getText().toString().trim();
        mPresenter.refreshListByOrder(
                "收货人信息".equals(mSearchType) ? inputMsg : "",
                "发货人信息".equals(mSearchType) ? inputMsg : "",
                "订单号".equals(mSearchType) ? inputMsg : "",
                "地址信息".equals(mSearchType) ? inputMsg : "",
                "司机信息".equals(mSearchType) ? inputMsg : "", false
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement_order;
    }

    /**
     * Has the same effect as isSelectedAndPrice; refreshSettlementList uses this one.
     */
    public void isSelectAll(boolean isSelectAll, double wbMountPaid) {
        tvAllFreight.setText(DecimalUtils.format(wbMountPaid));
        if (isSelectAll) {
            checkAll = true;
            ivCheckAll.setImageResource(R.drawable.icon_checked);
        } else {
            checkAll = false;
            ivCheckAll.setImageResource(R.drawable.icon_unchecked);
        }
    }

    /**
     * Optional; every use is null-checked, so the menu targets do nothing until
     * setShowTypeListener is called.
     */
    private SettlementMenuListener settlementMenuListener;

    public void setShowTypeListener(SettlementMenuListener settlementMenuListener) {
        this.settlementMenuListener = settlementMenuListener;
    }

    @Override
    public void queryWaitSettlementOrderListAppSuccess(List<SettlementOrderBean> settlementOrderBeans) {
        // The list is cleared before the emptiness check, so an empty or null answer leaves the
        // backing list empty rather than stale.
        this.settlementOrderBeans.clear();
        smartRefreshLayout.finishRefresh();
        if (settlementOrderBeans != null && settlementOrderBeans.size() > 0) {
            showContent();
            this.settlementOrderBeans.addAll(settlementOrderBeans);
            settlementAdapter.setNewData(this.settlementOrderBeans);
            // The current option is applied again so the adapter judges the new rows against it.
            settlementAdapter.setNewWaitSettlementTax(clientWaitSettlementTaxThresholdListBean, oneClientWaitSettlementTaxThresholdListBean);
        } else {
            showEmpty();
        }
    }


    @Override
    public void queryWaitSettlementOrderListAppFailed() {
        // Only the refresh spinner is stopped; the previous rows stay.
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void getClientPayConfirmSuccess(SettlementOrderItemSureBean settlementOrderItemBean) {
        // A null summary opens no popup.
        if (settlementOrderItemBean != null) {
            View popView = PopupWindowUtil.initPopView(mActivity, R.layout.popup_settlement_info);
            //初始化数据
            TextView tvFreightSum = popView.findViewById(R.id.tv_freight_sum);
            TextView tvPlatformFreightSum = popView.findViewById(R.id.tv_platform_freight_sum);
            TextView tvPaymentSum = popView.findViewById(R.id.tv_payment_sum);
            ImageView ivCheckAll = popView.findViewById(R.id.iv_check_all);
            SDDrawableRadioButton draSubmit = popView.findViewById(R.id.sd_details);
            draSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_gray_arrow_bottom, 0);
            // The popup's own check-all icon copies the fragment's state at opening and is not
            // updated afterwards.
            ivCheckAll.setImageResource(this.checkAll ? R.drawable.icon_checked : R.drawable.icon_unchecked);
            TextView tvAllFreight = popView.findViewById(R.id.tv_all_freight);
            tvFreightSum.setText(DecimalUtils.format(settlementOrderItemBean.getFreightSum(), "元"));
            tvPlatformFreightSum.setText(DecimalUtils.format(settlementOrderItemBean.getPlatformFreightSum(), "元"));
            tvPaymentSum.setText(DecimalUtils.format(settlementOrderItemBean.getPaymentSum()));
            // The popup's total repeats the formatted payment sum.
            tvAllFreight.setText(tvPaymentSum.getText().toString());

            //显示PopupWindow
            final PopupWindow popWindow = PopupWindowUtil.getPopupWindow(getActivity(), popView, rlRelative);

            popView.findViewById(R.id.ll_settlement_info).setOnClickListener(v -> {
                popWindow.dismiss();
            });

            // These buttons forward to the fragment's real submit and check-all views, so the same
            // checks in onViewClicked apply, then they close the popup.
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

    @Override
    public void refreshSettlementList() {
        // Resets the check-all flag, icon and total, then reloads the list through the refresh
        // listener.
        checkAll = false;
        isSelectAll(false, 0);
        smartRefreshLayout.autoRefresh();
    }


    @Override
    public void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> list) {
        List<ClientWaitSettlementTaxThresholdListBean> clientTaxThresholdListBeans = new ArrayList<>();

        // Two option beans are built here with the same fixed grade, threshold and available
        // amount. The loop below binds the first to rbOne and the second to rbTwo.
        BigDecimal bigDecimal = new BigDecimal(100000000);
        ClientWaitSettlementTaxThresholdListBean clientTaxThresholdListBean1 = new ClientWaitSettlementTaxThresholdListBean();
        clientTaxThresholdListBean1.setGrade("10");
        clientTaxThresholdListBean1.setDesc("");
        clientTaxThresholdListBean1.setTaxThreshold(0.9);
        clientTaxThresholdListBean1.setTaxThresholdStr("");
        clientTaxThresholdListBean1.setAvailableOilMoney(bigDecimal);

        ClientWaitSettlementTaxThresholdListBean clientTaxThresholdListBean2 = new ClientWaitSettlementTaxThresholdListBean();
        clientTaxThresholdListBean2.setGrade("10");
        clientTaxThresholdListBean2.setDesc("");
        clientTaxThresholdListBean2.setTaxThreshold(0.9);
        clientTaxThresholdListBean2.setTaxThresholdStr("");
        clientTaxThresholdListBean2.setAvailableOilMoney(bigDecimal);

        clientTaxThresholdListBeans.add(clientTaxThresholdListBean1);
        clientTaxThresholdListBeans.add(clientTaxThresholdListBean2);

        // Both buttons start hidden; each is shown only if a bean exists at its index, and indexes
        // past 1 are not used.
        rbOne.setVisibility(View.GONE);
        rbTwo.setVisibility(View.GONE);

        for (int i = 0; i < clientTaxThresholdListBeans.size(); i++) {
            if (i == 0) {
                rbOne.setVisibility(View.VISIBLE);
                rbOne.setText(clientTaxThresholdListBeans.get(i).getTaxThresholdStr());
                oneClientWaitSettlementTaxThresholdListBean = clientTaxThresholdListBeans.get(i);
            } else if (i == 1) {
                rbTwo.setVisibility(View.VISIBLE);
                rbTwo.setText(clientTaxThresholdListBeans.get(i).getTaxThresholdStr());
                twoClientWaitSettlementTaxThresholdListBean = clientTaxThresholdListBeans.get(i);
            }
        }
        // Checking rbOne fires the group listener, which already applies the first option and sets
        // nowSelectType to 1. The explicit call below covers the case where rbOne was already
        // checked, because then no change event fires.
        rbOne.setChecked(true);
        checkShowCanAmount(oneClientWaitSettlementTaxThresholdListBean);
    }

    @Override
    public void queryClientWaitSettlementTaxThresholdListError() {
        // Retry is wired to the dialog's cancel button and repeats the same option query.
        new DialogBuilder(getActivity()).message("获取服务费比例失败，请稍后再试").cancelText("重试")
                .setCancelOnClickListener(v -> {
                    mPresenter.queryClientWaitSettlementTaxThresholdList();
                }).build().show();
    }

    @Override
    public void refreshAllNet() {
        // Only runs while the fragment is visible to the user. The null check skips the list
        // refresh when the layout is not bound, while the option query still runs.
        if (getUserVisibleHint()) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
            mPresenter.queryClientWaitSettlementTaxThresholdList();
        }
    }

    @Override
    public void showError() {
        super.showError();
        // Any error screen also resets the total to zero, so no stale sum remains.
        tvAllFreight.setText("0.00");
    }
}
