/*
 * Hosts two settlement list fragments in fl_frame and switches between them when the title button
 * is tapped; nowShowpage records which one is visible (1 for settling by waybill, 2 for settling
 * by order). initView first picks up any fragments the FragmentManager already holds, for example
 * after the activity is recreated. It sets this activity as their listener again, hides them all
 * and shows the by-waybill list. As each fragment's SettlementMenuListener, the activity shows or
 * hides the llType panel in onClickMenuView, and tapping the mask or pressing back closes that
 * panel.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderFragment;
import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderItemFragment;
import com.calbevik.shipper.modules.order.listener.SettlementMenuListener;
import com.calbevik.shipper.modules.order.utils.ViewUtils;

/**
 * 结算界面
 */

public class SettlementActivity extends BaseActivity implements SettlementMenuListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sd_title)
    SDDrawableRadioButton sdTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.v_mask)
    View vMask;

    /**
     * The fragment fields stay null until a fragment is created or recovered; each fragment is
     * created at most once and afterwards only shown or hidden.
     */
    private FragmentManager manager;
    private SettlementOrderItemFragment settlementOrderItemFragment;
    private SettlementOrderFragment settlementOrderFragment;
    //当前显示的页面
    private int nowShowpage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        manager = getSupportFragmentManager();
        // Recovers fragments the manager already holds, so no duplicate is added, and points their
        // listener back at this activity.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SettlementOrderItemFragment) {
                settlementOrderItemFragment = (SettlementOrderItemFragment) fragment;
                settlementOrderItemFragment.setShowTypeListener(this);
            } else if (fragment instanceof SettlementOrderFragment) {
                settlementOrderFragment = (SettlementOrderFragment) fragment;
                settlementOrderFragment.setShowTypeListener(this);
            }
        }
        // Hiding both before showing one means a restored by-order fragment cannot stay visible,
        // so the page always starts on the by-waybill list.
        hideFragments();
        initOrderFragment();

        //设置遮罩的透明度
        vMask.getBackground().setAlpha(99);
        //初始化
        sdTitle.setText("按运单结算");
        sdTitle.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.icon_point_black);
        llType.setVisibility(View.GONE);

        // Each tap hides both fragments and then shows the other one, creating the by-order
        // fragment the first time it is needed. For example, from page 1 it moves to page 2 and
        // changes the title.
        sdTitle.setOnClickListener(view -> {
            hideFragments();
            if (nowShowpage == 1) {
                nowShowpage = 2;
                sdTitle.setText("按订单结算");
                if (settlementOrderFragment == null) {
                    settlementOrderFragment = new SettlementOrderFragment();
                    settlementOrderFragment.setShowTypeListener(this);
                    manager.beginTransaction().add(R.id.fl_frame, settlementOrderFragment).commit();
                } else {
                    manager.beginTransaction().show(settlementOrderFragment).commit();
                }
            } else {
                nowShowpage = 1;
                sdTitle.setText("按运单结算");
                initOrderFragment();
            }
        });
    }

    private void initOrderFragment() {
        // Adds the by-waybill fragment the first time, created with a null argument; afterwards it
        // only shows it.
        if (settlementOrderItemFragment == null) {
            settlementOrderItemFragment = SettlementOrderItemFragment.newInstance(null);
            settlementOrderItemFragment.setShowTypeListener(this);
            manager.beginTransaction().add(R.id.fl_frame, settlementOrderItemFragment).commit();
        } else {
            manager.beginTransaction().show(settlementOrderItemFragment).commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.v_mask, R.id.iv_menu})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_menu:
                // An open panel is closed before the menu is shown; 2 is passed through to
                // ViewUtils.showMenuView.
                if (llType.getVisibility() == View.VISIBLE) {
                    AnimUtils.setVISIBLE(llType, View.GONE);
                }

                ViewUtils.showMenuView(this, ivMenu, 2);
                break;
            case R.id.v_mask:
                // A tap on the mask always closes the panel.
                onClickMenuView(true);
                break;
        }
    }

    private void hideFragments() {
        // isAdded keeps hide from being called for a fragment the manager does not hold; each hide
        // is committed as its own transaction.
        if (settlementOrderItemFragment != null && settlementOrderItemFragment.isAdded()) {
            manager.beginTransaction().hide(settlementOrderItemFragment).commit();
        }

        if (settlementOrderFragment != null && settlementOrderFragment.isAdded()) {
            manager.beginTransaction().hide(settlementOrderFragment).commit();
        }
    }


    @Override
    public void onClickMenuView(boolean isOverMask) {
        // true closes the panel outright; false toggles it between visible and gone, in both cases
        // through AnimUtils.
        if (isOverMask) {
            AnimUtils.setVISIBLE(llType, View.GONE);
        } else {
            AnimUtils.setVISIBLE(llType, llType.getVisibility() == View.VISIBLE ?
                    View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel first and leaves the screen only when the panel is already
        // hidden.
        if (llType.getVisibility() == View.VISIBLE) {
            llType.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
