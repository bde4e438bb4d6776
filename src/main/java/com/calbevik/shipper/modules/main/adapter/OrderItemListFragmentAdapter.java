/*
 * Serves three caller-built settlement order item list fragments as pager pages, titled from
 * tablayoutTitle, with the page count taken from that array's length.
 */
package com.calbevik.shipper.modules.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderItemListFragment;

public class OrderItemListFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The title order must match the fragment order in getItem, and adding a title adds a page
     * without adding a fragment.
     */
    public String[] tablayoutTitle = {"全部", "可结算运单", "暂不结算运单"};

    private final SettlementOrderItemListFragment allOrderItemFragment;
    private final SettlementOrderItemListFragment settlementOrderItemFragment;
    private final SettlementOrderItemListFragment notSettlementOrderItemFragment;

    public OrderItemListFragmentAdapter(FragmentManager fm, SettlementOrderItemListFragment allOrderItemFragment, SettlementOrderItemListFragment settlementOrderItemFragment, SettlementOrderItemListFragment notSettlementOrderItemFragment) {
        super(fm);
        this.allOrderItemFragment = allOrderItemFragment;
        this.settlementOrderItemFragment = settlementOrderItemFragment;
        this.notSettlementOrderItemFragment = notSettlementOrderItemFragment;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 returns the all-items fragment and 1 the settlement fragment; every other
        // position, including 2, returns the not-settlement fragment.
        return position == 0 ? allOrderItemFragment : position == 1 ? settlementOrderItemFragment : notSettlementOrderItemFragment;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tablayoutTitle[position];
    }


    @Override
    public int getCount() {
        return tablayoutTitle.length;
    }


}
