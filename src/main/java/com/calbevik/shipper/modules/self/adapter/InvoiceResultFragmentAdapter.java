/*
 * Supplies the two tabbed pages of a ViewPager. Position 0 is the statement fragment and every
 * other position is the rejected-application fragment. Both fragments are built by the caller and
 * reused for the adapter's whole life. The page count and the tab titles both come from
 * tablayoutTitle, so its length of 2 must match what getItem handles.
 */
package com.calbevik.shipper.modules.self.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calbevik.shipper.modules.self.ui.frag.InvoiceResultFragment;

public class InvoiceResultFragmentAdapter extends FragmentPagerAdapter {

    private final InvoiceResultFragment statementFragment;

    private final InvoiceResultFragment applyTurnFragment;

    private String[] tablayoutTitle = new String[]{"结算单", "申请驳回"};


    public InvoiceResultFragmentAdapter(FragmentManager fm, InvoiceResultFragment statementFragment, InvoiceResultFragment applyTurnFragment) {
        super(fm);
        this.statementFragment = statementFragment;
        this.applyTurnFragment = applyTurnFragment;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return statementFragment;
        }
        return applyTurnFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException.
        return tablayoutTitle[position];
    }

    @Override
    public int getCount() {
        return tablayoutTitle.length;
    }
}
