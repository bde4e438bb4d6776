/*
 * Shows each chosen contact as a round avatar loaded with GlideUtil's circle options, and passes a
 * tapped avatar's item to SelectedGoodFriendActivity.checkListAdapterChange.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.ui.SelectedGoodFriendActivity;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.utils.GlideUtil;

import java.util.List;

public class CheckListAdapter extends BaseQuickAdapter<AddressBookIndexBean, BaseViewHolder> {
    private final List<AddressBookIndexBean> mSelectedAgent;
    private final SelectedGoodFriendActivity activity;

    public CheckListAdapter(int layout, List<AddressBookIndexBean> mSelectedAgent, SelectedGoodFriendActivity activity) {
        super(layout);
        this.mSelectedAgent = mSelectedAgent;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBookIndexBean item) {
        ImageView view = holder.getView(R.id.img_head);
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        Glide.with(view).load(item.getAvatar()).apply(GlideUtil.getCircleOption()).into(view);

        // The tap changes no data here; it only hands the item to the activity.
        holder.itemView.setOnClickListener(v -> activity.checkListAdapterChange(item));
    }
}
