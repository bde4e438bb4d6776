/*
 * Binds address-book contacts into list rows: name and number, a coloured role badge chosen from
 * the contact's own type, a round avatar, a tap that opens the friend detail page and a call
 * button that opens the dialer. The type passed to the constructor is fixed for the whole adapter
 * and only decides which intent_type the detail page receives. The badge, by contrast, is chosen
 * per item. Listeners are set again on each bind, so every handler captures the item currently
 * shown in that row.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.ui.FriendInfoActivity;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

/**
 * @description: 通讯录
 */
public class AddressBookAdapter extends BaseQuickAdapter<AddressBookIndexBean, BaseViewHolder> {
    /**
     * 1 makes a row tap send intent_type 1 to FriendInfoActivity; any other value sends 2.
     */
    private final int type;

    public AddressBookAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookIndexBean item) {
        helper.setText(R.id.tv_name, StringUtils.getString(item.getName()))
                .setText(R.id.tv_number, StringUtils.getString(item.getNumber()));
        // Types 1 to 4 each set label, colour and frame together; for any other type the badge
        // view keeps whatever it was last bound with.
        if (1 == item.getType()) {
            helper.setText(R.id.tv_type, "货主")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.base_color))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_green_frame);
        } else if (2 == item.getType()) {
            helper.setText(R.id.tv_type, "调度员")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_blue_bg))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_blue_frame);
        } else if (3 == item.getType()) {
            helper.setText(R.id.tv_type, "司机")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_yellow_frame);
        } else if (4 == item.getType()) {
            helper.setText(R.id.tv_type, "车队长")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_yellow_frame);
        }
        // With no avatar any earlier load is cleared, so a recycled view does not keep an earlier
        // avatar.
        ImageView iv_user_icon = helper.getView(R.id.iv_user_icon);
        if (StringUtils.isNotEmpty(item.getAvatar())) {
            Glide.with(iv_user_icon).load(item.getAvatar()).apply(GlideUtil.getCircleOption()).into(iv_user_icon);
        } else {
            Glide.with(iv_user_icon).clear(iv_user_icon);
        }
        // The whole item goes into the extra, so AddressBookIndexBean must be Serializable or
        // Parcelable for putExtra to accept it.
        helper.itemView.setOnClickListener(v -> {
            if (1 == type) {
                mContext.startActivity(new Intent(mContext, FriendInfoActivity.class).putExtra("intent_type", 1)
                        .putExtra("intent_bean", item));
            } else {
                mContext.startActivity(new Intent(mContext, FriendInfoActivity.class).putExtra("intent_type", 2)
                        .putExtra("intent_bean", item));
            }
        });
        helper.getView(R.id.iv_car_call).setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // it needs no call permission.
            Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getNumber()));
            mContext.startActivity(i);
        });
    }
}
