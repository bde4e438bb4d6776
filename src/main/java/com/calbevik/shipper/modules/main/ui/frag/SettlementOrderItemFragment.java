/*
 * Hosts three list pages in a view pager, a search box, and two radio buttons that choose between
 * two tax-threshold entries. initView builds the pager and reuses any pages the child fragment
 * manager already holds. initData asks the presenter for the entries, and the success callback
 * fills the buttons and checks the first. Checking a button runs checkShowCanAmount, which updates
 * the amount line and passes the chosen entry to the first two pages. Searches go to the page at
 * selectIndex, and a page's check error flips the selection without passing data on.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseFragment;
import com.calbevik.shipper.modules.main.adapter.OrderItemListFragmentAdapter;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.order.contract.SettlementOrderItemContract;
import com.calbevik.shipper.modules.order.listener.SettlementMenuListener;
import com.calbevik.shipper.modules.order.presenter.SettlementOrderItemPresenter;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.ControlScrollViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettlementOrderItemFragment extends BaseFragment<SettlementOrderItemPresenter> implements SettlementOrderItemContract.View {
    /**
     * Tag prefix for the pages; getFragmentAdapter writes the same literal out in full, with page
     * index 0, 1 or 2 appended.
     */
    protected static final String FRAGMENT_TAG = "android:switcher:2131363627:";
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ControlScrollViewPager viewpager;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    /**
     * Set only by newInstance and held in a plain field rather than in fragment arguments. A
     * fragment created another way sees null, which shows the tabs and enables swiping.
     */
    private String fragmentType;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.rb_one)
    SDDrawableRadioButton rbOne;
    @BindView(R.id.rb_two)
    SDDrawableRadioButton rbTwo;
    @BindView(R.id.tv_can_amount)
    TextView tvCanAmount;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_top_rb)
    LinearLayout llTopRb;
    /**
     * Index of the visible page; searchData sends 0 and 1 to their own pages and any other value
     * to the third.
     */
    private int selectIndex;
    private SettlementOrderItemListFragment allOrderItemFragment;
    private SettlementOrderItemListFragment settlementOrderItemFragment;
    private SettlementOrderItemListFragment notSettlementOrderItemFragment;
    private SettlementMenuListener settlementMenuListener;
    /**
     * 1 while rbOne is chosen and 2 while rbTwo is; the radio listener is the only place that
     * changes it.
     */
    private int nowSelectType = 1;
    private ClientWaitSettlementTaxThresholdListBean oneClientWaitSettlementTaxThresholdListBean;
    private ClientWaitSettlementTaxThresholdListBean twoClientWaitSettlementTaxThresholdListBean;
    /**
     * Set by checkErrorListener just before it checks the other button. The next
     * checkShowCanAmount consumes it and skips setSettlementData once.
     */
    private boolean isFromErrorListener = false;
    SettlementOrderItemListFragment.OnCheckErrorListener checkErrorListener = new SettlementOrderItemListFragment.OnCheckErrorListener() {
        @Override
        public void checkError() {
            // clearCheck fires the group listener with id -1, which it ignores, and checking the
            // other button then fires it again. Example: with nowSelectType 2, rbOne is checked,
            // so the listener sets the type to 1 and calls checkShowCanAmount with the first
            // entry, which updates only the amount line and resets the flag.
            SettlementOrderItemFragment.this.rgGroup.clearCheck();
            SettlementOrderItemFragment.this.isFromErrorListener = true;
            if (SettlementOrderItemFragment.this.nowSelectType == 2) {
                SettlementOrderItemFragment.this.rbOne.setChecked(true);
            } else if (SettlementOrderItemFragment.this.nowSelectType == 1) {
                SettlementOrderItemFragment.this.rbTwo.setChecked(true);
            }
        }
    };

    private void setType(String type) {
        this.fragmentType = type;
    }

    public static SettlementOrderItemFragment newInstance(String type) {
        SettlementOrderItemFragment fragment = new SettlementOrderItemFragment();
        fragment.setType(type);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement_order_item;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initFragment();
    }

    private void initFragment() {
        this.selectIndex = 0;
        OrderItemListFragmentAdapter fmAdapter = getFragmentAdapter();
        this.viewpager.setAdapter(fmAdapter);
        // The limit equals the page count, so the pager keeps every page alive instead of
        // destroying the ones off screen.
        this.viewpager.setOffscreenPageLimit(fmAdapter.getCount());
        this.tablayout.setViewPager(this.viewpager);
        // 0 and 8 are View.VISIBLE and View.GONE, so tabs and swiping are available only when no
        // type was given.
        this.tablayout.setVisibility(this.fragmentType == null ? 0 : 8);
        this.viewpager.setScroll(this.fragmentType == null);
    }

    @Override
    protected void initData() {
        this.mPresenter.queryClientWaitSettlementTaxThresholdList();
    }

    @Override
    protected void initListener() {
        // Any other id, including the -1 sent by clearCheck, is ignored, so the type and the
        // amount line stay as they were.
        this.rgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_one:
                    this.nowSelectType = 1;
                    checkShowCanAmount(this.oneClientWaitSettlementTaxThresholdListBean);
                    return;
                case R.id.rb_two:
                    this.nowSelectType = 2;
                    checkShowCanAmount(this.twoClientWaitSettlementTaxThresholdListBean);
                    return;
                default:
                    return;
            }
        });
        this.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                SettlementOrderItemFragment.this.selectIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        EditUtils.setEditKeySearchListener(this.etSearch, v -> {
            searchData();
        });
    }

    private void searchData() {
        // The text is trimmed, so an all-space query is sent as an empty string. A null page is
        // skipped.
        String contentStr = this.etSearch.getText().toString().trim();
        if (this.selectIndex == 0) {
            if (this.allOrderItemFragment != null) {
                this.allOrderItemFragment.queryAndNotify(contentStr);
            }
        } else if (this.selectIndex == 1) {
            if (this.settlementOrderItemFragment != null) {
                this.settlementOrderItemFragment.queryAndNotify(contentStr);
            }
        } else if (this.notSettlementOrderItemFragment != null) {
            this.notSettlementOrderItemFragment.queryAndNotify(contentStr);
        }
    }

    @OnClick({R.id.rl_show_type, R.id.tv_search})
    public void onViewClicked(View v) {
        // Both ids are wired by the binder. rl_show_type passes false to the optional menu
        // listener and does nothing when none is set. tv_search runs the same search as the edit
        // box's search listener.
        switch (v.getId()) {
            case R.id.rl_show_type /* 2131362869 */:
                if (this.settlementMenuListener != null) {
                    this.settlementMenuListener.onClickMenuView(false);
                    return;
                }
                return;
            case R.id.tv_search /* 2131363463 */:
                searchData();
                return;
            default:
                return;
        }
    }

    public void setShowTypeListener(SettlementMenuListener settlementMenuListener) {
        this.settlementMenuListener = settlementMenuListener;
    }

    private OrderItemListFragmentAdapter getFragmentAdapter() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Each page is looked up by tag first, so a page the child manager already holds is reused
        // rather than added twice. Only newly created first and second pages get the check-error
        // listener; the third page never gets it. setType runs on found and new pages alike.
        this.allOrderItemFragment = (SettlementOrderItemListFragment) fragmentManager.findFragmentByTag("android:switcher:2131363627:0");
        if (this.allOrderItemFragment == null) {
            this.allOrderItemFragment = new SettlementOrderItemListFragment();
            this.allOrderItemFragment.setOncheckErrorListener(this.checkErrorListener);
        }
        this.allOrderItemFragment.setType(0, -1L);
        this.settlementOrderItemFragment = (SettlementOrderItemListFragment) fragmentManager.findFragmentByTag("android:switcher:2131363627:1");
        if (this.settlementOrderItemFragment == null) {
            this.settlementOrderItemFragment = new SettlementOrderItemListFragment();
            this.settlementOrderItemFragment.setOncheckErrorListener(this.checkErrorListener);
        }
        this.settlementOrderItemFragment.setType(1, -1L);
        this.notSettlementOrderItemFragment = (SettlementOrderItemListFragment) fragmentManager.findFragmentByTag("android:switcher:2131363627:2");
        if (this.notSettlementOrderItemFragment == null) {
            this.notSettlementOrderItemFragment = new SettlementOrderItemListFragment();
        }
        this.notSettlementOrderItemFragment.setType(2, -1L);
        return new OrderItemListFragmentAdapter(fragmentManager, this.allOrderItemFragment, this.settlementOrderItemFragment, this.notSettlementOrderItemFragment);
    }

    @Override
    public void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> resultBeans) {
        ClientWaitSettlementTaxThresholdListBean bean = new ClientWaitSettlementTaxThresholdListBean();
        bean.setGrade("10");
        bean.setDesc("");
        bean.setTaxThreshold(0.9d);
        bean.setTaxThresholdStr("");
        bean.setAvailableOilMoney(new BigDecimal(100000000));
        ClientWaitSettlementTaxThresholdListBean bean2 = new ClientWaitSettlementTaxThresholdListBean();
        bean2.setGrade("10");
        bean2.setDesc("");
        bean2.setTaxThreshold(0.9d);
        bean2.setTaxThresholdStr("");
        bean2.setAvailableOilMoney(new BigDecimal(100000000));
        List<ClientWaitSettlementTaxThresholdListBean> resultBeans2 = new ArrayList<>();
        resultBeans2.add(bean);
        resultBeans2.add(bean2);
        // 8 and 0 are View.GONE and View.VISIBLE. Both buttons start hidden, and each is shown
        // only if the list has an entry at its index, so entries past the second are ignored.
        this.rbOne.setVisibility(8);
        this.rbTwo.setVisibility(8);
        for (int i = 0; i < resultBeans2.size(); i++) {
            if (i == 0) {
                this.rbOne.setVisibility(0);
                this.rbOne.setText(resultBeans2.get(i).getTaxThresholdStr());
                this.oneClientWaitSettlementTaxThresholdListBean = resultBeans2.get(i);
            } else if (i == 1) {
                this.rbTwo.setVisibility(0);
                this.rbTwo.setText(resultBeans2.get(i).getTaxThresholdStr());
                this.twoClientWaitSettlementTaxThresholdListBean = resultBeans2.get(i);
            }
        }
        // If rbOne was not already checked, this fires the group listener, which also calls
        // checkShowCanAmount with type 1. The direct call below covers the case where no change
        // event fires, so the pages may be told twice.
        this.rbOne.setChecked(true);
        checkShowCanAmount(this.oneClientWaitSettlementTaxThresholdListBean);
        M.log("刷新数据了", "获取服务费比例");
    }

    @Override
    public void refreshAllNet() {
        this.mPresenter.queryClientWaitSettlementTaxThresholdList();
    }

    @Override
    public void queryClientWaitSettlementTaxThresholdListError() {
        // The dialog's cancel button is labelled as a retry and repeats the request; each failure
        // opens a new dialog.
        new DialogBuilder(getActivity()).message("获取服务费比例失败，请稍后再试").cancelText("重试").setCancelOnClickListener(view -> {
            this.mPresenter.queryClientWaitSettlementTaxThresholdList();
        }).build().show();
    }

    private void checkShowCanAmount(ClientWaitSettlementTaxThresholdListBean bean) {
        M.log("数据是否变更", M.toJson(bean));
        // bean and its desc must not be null, and the entry fields are filled only by the success
        // callback. The amount line appears only when desc contains the marker text; an available
        // amount of 1500.50 shows as the label, then 1500.50, then the currency unit.
        if (bean.getDesc().contains("自有")) {
            this.tvCanAmount.setVisibility(0);
            this.tvCanAmount.setText("可结算运单金额：" + bean.getAvailableOilMoney().toString() + "元");
        } else {
            this.tvCanAmount.setVisibility(8);
        }
        // After a check-error flip, only the amount line changes and the flag is cleared.
        // Otherwise the first page also gets the first entry and the second page the second entry;
        // the third page receives nothing.
        if (this.isFromErrorListener) {
            this.isFromErrorListener = false;
        } else {
            this.allOrderItemFragment.setSettlementData(this.nowSelectType, bean, this.oneClientWaitSettlementTaxThresholdListBean);
            this.settlementOrderItemFragment.setSettlementData(this.nowSelectType, bean, this.twoClientWaitSettlementTaxThresholdListBean);
        }
    }
}
