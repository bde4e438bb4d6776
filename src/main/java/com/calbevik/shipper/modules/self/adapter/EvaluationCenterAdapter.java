/*
 * Supplies the two tabs of the evaluation center, titled from tabTitle: position 0 shows the
 * pending-evaluation fragment and the other position shows the completed one. The caller creates
 * both fragments and passes them in, and the page count follows the length of the title array.
 */
package com.calbevik.shipper.modules.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * @description: 交易评价
 */
public class EvaluationCenterAdapter extends FragmentPagerAdapter {

    private String[] tabTitle = {"待评价", "已评价"};
    private Fragment waitEvaluationFragment;
    private Fragment completeEvaluationFragment;

    public EvaluationCenterAdapter(FragmentManager fm, Fragment waitEvaluationFragment,  Fragment completeEvaluationFragment) {
        super(fm);
        this.waitEvaluationFragment = waitEvaluationFragment;
        this.completeEvaluationFragment = completeEvaluationFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 is tested; getCount limits positions to 0 and 1, so 1 gets the completed
        // fragment.
        if (position == 0) {
            return waitEvaluationFragment;
        }
        return completeEvaluationFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }

    @Override
    public int getCount() {
        return tabTitle.length;
    }

}
