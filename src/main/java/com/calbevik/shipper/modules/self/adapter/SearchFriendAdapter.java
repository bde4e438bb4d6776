/*
 * Renders user search results and hands row actions to the hosting SearchFriendActivity. Each row
 * shows a role badge chosen from dtype, the name and mobile number, and a round avatar. Tapping
 * the user area opens FriendInfoActivity with intent_type 3 and the whole item. Tapping the agree
 * button calls the activity's addFriends with the role and user id, so the adding itself is
 * handled by the activity.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.SearchUserBean;
import com.calbevik.shipper.modules.self.ui.FriendInfoActivity;
import com.calbevik.shipper.modules.self.ui.SearchFriendActivity;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

public class SearchFriendAdapter extends BaseQuickAdapter<SearchUserBean, BaseViewHolder> {
    /**
     * This reference is held so that button taps can call back into the activity directly.
     */
    private final SearchFriendActivity activity;

    public SearchFriendAdapter(int layoutResId, SearchFriendActivity context) {
        super(layoutResId);
        activity = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, SearchUserBean item) {
        // Roles 1 to 4 each get their own label, text colour and frame background, and roles 3 and
        // 4 share the yellow style. Any other dtype sets nothing on the badge.
        if (1 == item.getDtype()) {
            //1.货主，2调度员，3司机，4车队长
            helper.setText(R.id.tv_type, "货主")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.base_color))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_green_frame);
        } else if (2 == item.getDtype()) {
            helper.setText(R.id.tv_type, "调度员")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_blue_bg))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_blue_frame);
        } else if (3 == item.getDtype()) {
            helper.setText(R.id.tv_type, "司机")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_yellow_frame);
        } else if (4 == item.getDtype()) {
            helper.setText(R.id.tv_type, "车队长")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_yellow_frame);
        }

        helper.setText(R.id.tv_name, StringUtils.getString(item.getName()))
                .setText(R.id.tv_number, StringUtils.getString(item.getMobile()));

        // With no avatar any earlier load is cleared, so a recycled view does not keep the
        // previous row's image.
        ImageView imageView = helper.getView(R.id.iv_user_icon);
        if (StringUtils.isNotEmpty(item.getAvatar())) {
            // Glide is started from the ImageView itself, and GlideUtil's circle options crop the
            // avatar round.
            Glide.with(imageView)
                    .load(item.getAvatar())
                    .apply(GlideUtil.getCircleOption())
                    .into(imageView);
        } else {
            Glide.with(imageView).clear(imageView);
        }

        helper.getView(R.id.rl_userinfo).setOnClickListener(v -> {
            // The item travels as an Intent extra, so SearchUserBean must be Serializable or
            // Parcelable.
            mContext.startActivity(new Intent(mContext, FriendInfoActivity.class)
                    .putExtra("intent_type", 3)
                    .putExtra("intent_bean", item));
        });

        helper.getView(R.id.tv_agree).setOnClickListener(v -> {
            //添加好友
            activity.addFriends(item.getDtype(), item.getUserId());
        });
    }
}
