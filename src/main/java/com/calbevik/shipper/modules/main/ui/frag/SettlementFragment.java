/*
 * Hosts two child lists in the frame fl_frame and lets the user switch between them from a
 * bottom-sheet picker. The item list is added when the view is set up. The order list is created
 * the first time its option is picked and after that is only shown or hidden. Before one is shown,
 * hideFragments hides whichever children are attached, and the header text becomes the picked
 * label.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseFragment;
import com.lxj.xpopup.XPopup;

public class SettlementFragment extends BaseFragment {
    @BindView(R.id.tv_show_type)
    TextView tvShowType;
    /**
     * Child fragment manager set in initView; every add, show and hide goes through it.
     */
    private FragmentManager manager;
    private SettlementOrderItemFragment settlementOrderItemFragment;
    /**
     * Stays null until its option is picked, unless initView finds a restored one.
     */
    private SettlementOrderFragment settlementOrderFragment;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settlement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        manager = getChildFragmentManager();
        // Reuse children that the manager restored instead of adding new ones over them.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SettlementOrderItemFragment) {
                settlementOrderItemFragment = (SettlementOrderItemFragment) fragment;
            } else if (fragment instanceof SettlementOrderFragment) {
                settlementOrderFragment = (SettlementOrderFragment) fragment;
            }
        }
        // On a first creation no children exist, so the item list is added and becomes the default
        // view.
        if (settlementOrderItemFragment == null) {
            settlementOrderItemFragment = new SettlementOrderItemFragment();
            manager.beginTransaction()
                    .add(R.id.fl_frame, settlementOrderItemFragment).commit();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * The picker callback compares these labels by text, so a change here must be made there too.
     */
    private String[] receiveTypeArray = {"全部运单", "全部订单"};

    @OnClick(R.id.rl_show_type)
    public void onViewClicked() {
        new XPopup.Builder(mActivity)
                .asBottomList("请选择结算索引方式", receiveTypeArray,
                        (position, text) -> {
                            // Showing the item list assumes it exists, which initView ensures.
                            if ("全部运单".equals(text)) {
                                hideFragments();
                                manager.beginTransaction()
                                        .show(settlementOrderItemFragment).commit();
                            } else if ("全部订单".equals(text)) {
                                hideFragments();
                                // A newly added fragment is visible, so the first pick needs no
                                // show call.
                                if (settlementOrderFragment == null) {
                                    settlementOrderFragment = new SettlementOrderFragment();
                                    manager.beginTransaction()
                                            .add(R.id.fl_frame, settlementOrderFragment).commit();
                                } else {
                                    manager.beginTransaction()
                                            .show(settlementOrderFragment).commit();
                                }
                            }
                            // The header shows the picked label; an unmatched label would change
                            // only this text.
                            tvShowType.setText(text);
                        })
                .show();
    }

    /**
     * Each hide is its own commit, and isAdded skips a child that is null or not attached yet.
     */
    private void hideFragments() {
        if (settlementOrderItemFragment != null && settlementOrderItemFragment.isAdded()) {
            manager.beginTransaction().hide(settlementOrderItemFragment).commit();
        }
        if (settlementOrderFragment != null && settlementOrderFragment.isAdded()) {
            manager.beginTransaction().hide(settlementOrderFragment).commit();
        }
    }
}
