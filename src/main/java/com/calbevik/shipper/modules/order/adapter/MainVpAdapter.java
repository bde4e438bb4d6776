/*
 * Supplies ReceiveOrderFragment pages to a ViewPager from a fixed list, with optional tab titles
 * taken by position from a parallel string array.
 */
package com.calbevik.shipper.modules.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbevik.shipper.modules.order.ui.fragment.ReceiveOrderFragment;

import java.util.List;

public class MainVpAdapter extends FragmentPagerAdapter {

    /**
     * getItem and getCount read this list directly; the constructor that takes only a
     * FragmentManager leaves it null.
     */
    List<ReceiveOrderFragment> list;
    public String[] tabs;

    public MainVpAdapter(FragmentManager fm, List<ReceiveOrderFragment> list){
        super(fm);
        this.list = list;
    }

    public MainVpAdapter(FragmentManager fm,List<ReceiveOrderFragment> list,String[] tabs){
        super(fm);
        this.list = list;
        this.tabs = tabs;
    }

    public MainVpAdapter(FragmentManager supportFragmentManager){
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int position){
        return list.get(position);
    }

    @Override
    public int getCount(){
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position){
        // Without a tabs array every title is empty; with one, the array needs an entry for every
        // page position.
        return tabs == null ? "" :tabs[position];
    }
}
