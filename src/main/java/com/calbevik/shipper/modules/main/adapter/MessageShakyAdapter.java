/*
 * Binds activity messages into rows. Each row shows a status badge for ongoing or ended, an
 * optional banner image and the date, title and text. Clicks act only on ongoing activities,
 * opening the activity's web page in WebViewActivity or showing a toast when no link is present.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.utils.StringUtils;

public class MessageShakyAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageShakyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        if (1 == item.getActivityStatus()) {
            helper.setBackgroundRes(R.id.iv_activity_status,R.drawable.ic_activity_ongoing);
        } else {
            helper.setBackgroundRes(R.id.iv_activity_status,R.drawable.ic_activity_end);
        }

        // The banner loads only when a path is present, and SIZE_ORIGINAL keeps the image's own
        // dimensions rather than sizing it to the view.
        if (StringUtils.isNotEmpty(item.getPath())){
            ImageView imageView = helper.getView(R.id.iv_path);
            Glide.with(mContext).load(item.getPath()).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        // Activity type 1 hides the divider and the info block, and any other type shows them.
        helper.setGone(R.id.line, item.getActivityType() == 1);
        helper.setGone(R.id.ll_info, item.getActivityType() == 1);
        helper.setText(R.id.tv_last_updated_date, item.getLastUpdatedDate())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content_txt, item.getContentTxt());

        helper.itemView.setOnClickListener(v -> {
            // Ended activities ignore clicks, as do ongoing ones of type 0; other ongoing types go
            // on to the link check.
            if (1 == item.getActivityStatus()) {
                if (item.getActivityType() == 0) return;
                if (StringUtils.isEmpty(item.getWebUrl())) {
                    ToastUtil.show("获取活动链接失败", mContext);
                } else {
                    mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_type",Constants.WEB_ACTIVITY_DETAILS)
                            .putExtra("intent_link", item.getWebUrl()));
                }
            }

        });
    }
}
