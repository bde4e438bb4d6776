/*
 * Shows a pickable list of branch banks in which one branch name, compared with getBankLname, is
 * checked at a time. A row tap flips that branch's flag, clears every differently named branch and
 * redraws all rows; getBankInfo reads the choice back. The selection is held only in the beans'
 * isSelected flags.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.BranchBankBean;

import java.util.List;

public class BranchBankListAdapter extends BaseQuickAdapter<BranchBankBean, BaseViewHolder> {

    /**
     * The constructor's list, scanned by the click handler and by getBankInfo.
     */
    private final List<BranchBankBean> beans;

    public BranchBankListAdapter(int layoutResId, List<BranchBankBean> data) {
        super(layoutResId, data);
        this.beans = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BranchBankBean baseBean) {
        baseViewHolder.setText(R.id.tv_bank_name, baseBean.getBankLname());
        final ImageView imageView = baseViewHolder.getView(R.id.iv_bank_logo);
        imageView.setVisibility(View.GONE);
        final ImageView tvSelect = baseViewHolder.getView(R.id.iv_isSelected);
        if (baseBean.isSelected()) {
            tvSelect.setImageResource(R.drawable.icon_checked);
        } else {
            tvSelect.setImageResource(R.drawable.icon_unchecked);
        }
        baseViewHolder.itemView.setOnClickListener(v -> {
            // Tapping the checked branch unchecks it, leaving none chosen; tapping another branch
            // checks it and clears the old one. The full redraw is needed because the cleared rows
            // may be anywhere in the list.
            final boolean selected = !baseBean.isSelected();
            baseBean.setSelected(selected);
            for (BranchBankBean bean : beans) {
                if (!bean.getBankLname().equals(baseBean.getBankLname())) {
                    bean.setSelected(false);
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Returns the last checked branch in list order, or null if none is checked.
     */
    public BranchBankBean getBankInfo() {
        BranchBankBean temp = null;
        for (BranchBankBean bean : beans) {
            if (bean.isSelected()) {
                temp = bean;
            }
        }
        return temp;
    }
}
