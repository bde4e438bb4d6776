/*
 * Shows cause options with a check icon and keeps at most one selected. A tap clears every other
 * option, flips the tapped one and reports its id to CauseActivity.getreasonInfo before the rows
 * are redrawn.
 */
package com.calbevik.shipper.modules.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.CauseBean;
import com.calbevik.shipper.modules.order.ui.CauseActivity;

import java.util.List;

public class CauseAdapter extends BaseQuickAdapter<CauseBean, BaseViewHolder> {
    private final CauseActivity activity;
    /**
     * This is the same list handed to the base adapter, so clearing flags through it changes what
     * convert draws.
     */
    private final List<CauseBean> whyList;

    public CauseAdapter(int layout, List<CauseBean> data, CauseActivity activity) {
        super(layout, data);
        this.whyList = data;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CauseBean item) {
        holder.setText(R.id.tv_content, item.getContent());
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_img, R.drawable.icon_checked);
        } else {
            holder.setImageResource(R.id.iv_img, R.drawable.icon_unchecked);
        }

        holder.itemView.setOnClickListener(view -> {
            for (CauseBean item1 : whyList) {
                if (item1.getId() != item.getId()) {
                    item1.setSelect(false);
                }
            }
            // Because the tapped item is toggled, tapping the option that is already selected
            // leaves none selected, yet its id is still reported to the activity.
            item.setSelect(!item.isSelect());
            activity.getreasonInfo(item.getId());
            notifyDataSetChanged();
        });
    }
}
