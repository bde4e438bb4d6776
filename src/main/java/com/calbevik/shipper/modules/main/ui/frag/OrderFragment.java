package com.calbevik.shipper.modules.main.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.main.adapter.OrderFragmentAdapter;
import com.calbevik.shipper.modules.main.ui.OrderListSearchActivity;
import com.calbevik.shipper.utils.UserUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Hosts the order status tabs in a ViewPager and two shortcut buttons that open order search.
 */
public class OrderFragment extends BaseLazyFragment {

    @BindView(R.id.tv_matter_order)
    TextView tvMatterOrder;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        M.setViewHeightActionBar(getActivity(), vStatusBar);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initListener() {
        // throttleFirst lets only the first click in each 1000 ms through, so a double tap opens
        // one search screen. A logged-out user is sent to login instead.
        addDisposable(RxView.clicks(ivMenu).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(throttleClick -> {
                    if (!UserUtils.getInstance().isLogin()) {
                        UserUtils.getInstance().toLogin(mActivity);
                        return;
                    }
                    // The two entry points open the same activity. They differ only in the
                    // intent_status value, -1 here and -2 for the matter order button.
                    startActivity(new Intent(mActivity, OrderListSearchActivity.class).putExtra("intent_status", -1));

                })
        );

        // 事项订单
        addDisposable(RxView.clicks(tvMatterOrder).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (!UserUtils.getInstance().isLogin()) {
                        UserUtils.getInstance().toLogin(mActivity);
                        return;
                    }
                    startActivity(new Intent(mActivity, OrderListSearchActivity.class).putExtra("intent_status", -2));
                })
        );

    }

    @Override
    protected void initLazyData() {
        // The child fragment manager nests the tab pages inside this fragment. The pages are built
        // only at lazy load.
        OrderFragmentAdapter orderFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager());
        viewpager.setAdapter(orderFragmentAdapter);
        // With the limit equal to the page count, every tab stays alive, so switching tabs does
        // not rebuild a page and start its load again.
        viewpager.setOffscreenPageLimit(orderFragmentAdapter.getCount());
        tablayout.setViewPager(viewpager, orderFragmentAdapter.tabs);
        isLoadFinish();
    }

    /**
     * Works only after initLazyData has attached the ViewPager. currentTab is an index into the
     * adapter's tabs.
     */
    public void jumpFragment(int currentTab){
        tablayout.setCurrentTab(currentTab);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
