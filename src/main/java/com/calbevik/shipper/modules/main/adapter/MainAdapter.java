/*
 * Serves a caller-supplied list of fragments as pager pages, with optional tab titles held in a
 * parallel array indexed by the same position.
 */
package com.calbevik.shipper.modules.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {
    List<Fragment> list;
    public String[] tabs;

    public MainAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    public MainAdapter(FragmentManager fm, List<Fragment> list, String[] tabs) {
        super(fm);
        this.list = list;
        this.tabs = tabs;
    }

    public MainAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page gets an empty title; with titles the array needs an entry for
        // each position the fragment list covers.
        return tabs == null ? "" : tabs[position];
    }
}
