/*
 * Supplies the five order-status list pages of a pager. Each OrderListFragment is created on first
 * request with a type key chosen by position, then cached in a SparseArray so later requests for
 * that position return the same instance. Titles and the page count come from the tabs array.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calbevik.shipper.modules.main.ui.frag.OrderListFragment;

public class OrderFragmentAdapter extends FragmentStatePagerAdapter {
    public String[] tabs = {"全部", "待接单", "运输中",  "待充值", "已完成"};
    private SparseArray<OrderListFragment> fragmentSparseArray = new SparseArray<>();
    private FragmentManager fragmentManager;


    public OrderFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        OrderListFragment orderListFragment = fragmentSparseArray.get(position);
        if (orderListFragment == null) {
            // Positions 0 to 4 map to the keys below in tab order, e.g. position 2 gives
            // "order_list_transit"; any other position leaves the key empty.
            String type = "";
            switch (position) {
                case 0:
                    type = "order_list_all";
                    break;
                case 1:
                    type = "order_list_pending_receipt";
                    break;
                case 2:
                    type = "order_list_transit";
                    break;
                case 3:
                    type = "order_list_wait_recharge";
                    break;
                case 4:
                    type = "order_list_complete";
                    break;
            }
            orderListFragment = OrderListFragment.newInstance(type);
            // The cache lives only in this adapter instance, so a new adapter builds fresh
            // fragments.
            fragmentSparseArray.put(position, orderListFragment);
        }

        return orderListFragment;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position];
    }
}
