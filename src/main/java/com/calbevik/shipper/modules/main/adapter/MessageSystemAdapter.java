/*
 * Binds system messages into rows, showing the content converted by M.getHTMLStr, or "..." when
 * that result is empty, and opens SystemMessageDetailsActivity on click.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.ui.SystemMessageDetailsActivity;

public class MessageSystemAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageSystemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        String htmlStr = M.getHTMLStr(item.getContent());
        helper.setText(R.id.tv_last_updated_date, item.getLastUpdatedDate())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, htmlStr.isEmpty() ? "..." : htmlStr);

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SystemMessageDetailsActivity.class);
            // The detail screen receives the unconverted content, not a message id, under the
            // "intent_type" extra.
            intent.putExtra("intent_type", item.getContent());
            mContext.startActivity(intent);
        });
    }
}
