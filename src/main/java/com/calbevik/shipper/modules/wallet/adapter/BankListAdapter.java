/*
 * Shows a pickable list of banks in which one bank name is checked at a time. A row tap flips that
 * bank's flag, clears every bank with a different name and redraws the list; getBankInfo later
 * reads back the choice. The selection lives only in the beans' own isSelected flags.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.SuperBankBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<SuperBankBean, BaseViewHolder> {

    /**
     * The list given to the constructor, scanned by both the click handler and getBankInfo.
     */
    private final List<SuperBankBean> beans;

    public BankListAdapter(int layoutResId, List<SuperBankBean> data) {
        super(layoutResId, data);
        this.beans = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuperBankBean baseBean) {
        baseViewHolder.setText(R.id.tv_bank_name, baseBean.getBankname());
        final ImageView imageView = baseViewHolder.getView(R.id.iv_bank_logo);
        imageView.setVisibility(View.GONE);
        final ImageView tvSelect = baseViewHolder.getView(R.id.iv_isSelected);
        if (baseBean.isSelected()) {
            tvSelect.setImageResource(R.drawable.icon_checked);
        } else {
            tvSelect.setImageResource(R.drawable.icon_unchecked);
        }
        baseViewHolder.itemView.setOnClickListener(v -> {
            // Tapping a checked bank unchecks it and leaves nothing chosen; tapping B while A is
            // checked checks B and clears A. notifyDataSetChanged is needed because the cleared
            // rows sit elsewhere in the list.
            final boolean selected = !baseBean.isSelected();
            baseBean.setSelected(selected);
            for (SuperBankBean bean : beans) {
                if (!bean.getBankname().equals(baseBean.getBankname())) {
                    bean.setSelected(false);
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Returns the last checked bean in list order, or null when none is checked.
     */
    public SuperBankBean getBankInfo() {
        SuperBankBean temp = null;
        for (SuperBankBean bean : beans) {
            if (bean.isSelected()) {
                temp = bean;
            }
        }
        return temp;
    }
}
