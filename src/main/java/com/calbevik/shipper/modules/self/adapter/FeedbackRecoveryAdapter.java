/*
 * Pager adapter for the feedback list with two tabs, titled from tablayoutTitle: position 0 holds
 * the fragment for replied feedback and the other position holds the one for unanswered feedback.
 * The caller builds both FeedbackRecoveryFragment instances. The count equals the title array
 * length, so titles and fragments have to be kept in step if a tab is added.
 */
package com.calbevik.shipper.modules.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbevik.shipper.modules.self.ui.frag.FeedbackRecoveryFragment;

/**
 * @description:  意见反馈列表适配器
 */
public class FeedbackRecoveryAdapter extends FragmentPagerAdapter {

    private String[] tablayoutTitle = {"已回复", "未回复"};
    private final FeedbackRecoveryFragment recoveredFragment;
    private final FeedbackRecoveryFragment unansweredFragment;

    public FeedbackRecoveryAdapter(FragmentManager fm, FeedbackRecoveryFragment recoveredFragment, FeedbackRecoveryFragment unansweredFragment) {
        super(fm);
        this.recoveredFragment = recoveredFragment;
        this.unansweredFragment = unansweredFragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 is tested; getCount allows just 0 and 1, so 1 gets the unanswered
        // fragment.
        if (position == 0) {
            return recoveredFragment;
        }
        return unansweredFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tablayoutTitle[position];
    }

    @Override
    public int getCount() {
        return tablayoutTitle.length;
    }


}
