/*
 * Binds contact rows for a pick list in SelectedGoodFriendActivity. Each row shows a check icon
 * from the item's selected flag, a coloured tag chosen by its type code, the name and number, and
 * a round-cropped avatar. Tapping a row flips the item's selected flag in place, redraws every row
 * and then reports the item to the activity, so the activity already sees the new flag value. A
 * separate call icon opens the phone dialer with the item's number.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.ui.SelectedGoodFriendActivity;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

public class AddAgentAdapter extends BaseQuickAdapter<AddressBookIndexBean, BaseViewHolder> {
    private final SelectedGoodFriendActivity activity;

    public AddAgentAdapter(int layout, SelectedGoodFriendActivity activity) {
        super(layout);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBookIndexBean item) {
        // The check icon is set on every bind because rows are recycled, so an unselected item
        // must overwrite a checked icon left by an earlier item.
        if (item.isSelected()) {
            holder.setImageDrawable(R.id.iv_isSelected, ResourcesUtil.getDrawable(R.drawable.icon_checked));
        } else {
            holder.setImageDrawable(R.id.iv_isSelected, ResourcesUtil.getDrawable(R.drawable.icon_unchecked));
        }
        // Only type codes 1 to 4 set the tag, and any other code leaves tv_type's text, colour and
        // background as they were. Codes 3 and 4 share the same yellow styling and differ only in
        // the label text.
        if (1 == item.getType()) {
            holder.setText(R.id.tv_type, "货主")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.base_color))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_green_frame);
        } else if (2 == item.getType()) {
            holder.setText(R.id.tv_type, "调度员")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_blue_bg))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_blue_frame);
        } else if (3 == item.getType()) {
            holder.setText(R.id.tv_type, "司机")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_yellow_frame);
        } else if (4 == item.getType()) {
            holder.setText(R.id.tv_type, "车队长")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_yellow_frame);
        }
        holder.setText(R.id.tv_name, StringUtils.getString(item.getName()));
        holder.setText(R.id.tv_number, StringUtils.getString(item.getNumber()));

        // With no avatar any pending load is cancelled and the default avatar is shown.
        ImageView avatarView = holder.getView(R.id.iv_user_icon);
        if (StringUtils.isNotEmpty(item.getAvatar())) {
            Glide.with(mContext).load(item.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(avatarView);
        } else {
            Glide.with(mContext).clear(avatarView);
            avatarView.setImageResource(R.drawable.ic_default_head_avatar);
        }

        holder.itemView.setOnClickListener(view -> {
            // The flag is flipped on the bean itself, so the change stays in the adapter's data.
            // notifyDataSetChanged rebinds every row, not just this position, before the activity
            // is told.
            item.setSelected(!item.isSelected());
            notifyDataSetChanged();
            activity.addAgentAdapterChange(item);
        });
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. When the
        // number is empty the tap does nothing.
        holder.getView(R.id.iv_car_call).setOnClickListener(view -> {
            if (StringUtils.isNotEmpty(item.getNumber())) {
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getNumber())));
            }
        });

    }
}
