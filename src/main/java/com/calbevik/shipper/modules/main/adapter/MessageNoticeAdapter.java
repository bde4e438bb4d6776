/*
 * Binds notification messages into rows showing date, title and raw content. Oil-distribution
 * notices whose content splits into nine semicolon-separated fields have that text replaced by a
 * composed sentence with three fields highlighted. Those rows also become clickable and open the
 * related order item.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;

public class MessageNoticeAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public MessageNoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_last_updated_date, item.getLastUpdatedDate())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_contentTxt, item.getContent());

        // String.split drops trailing empty strings, so a notice whose last field is empty yields
        // fewer than nine parts and stays as plain text.
        String[] split = item.getContent().split(";");
        if (split.length == 9 && item.getTitle().equals("分油通知")) {
            // Field 0 is the order item id and is not shown; fields 1, 2, 4 and 6 to 8 fill the
            // sentence. Fields 3 and 5 add parenthesised notes before 4 and 6, and an empty note
            // leaves out its parentheses.
            String content = "由司机" + split[1] + "承运的运单" + split[2] + (M.isEmpty(split[3]) ? "" : "（" + split[3] + "）") + split[4] + "->" + (M.isEmpty(split[5]) ? "" : "（" + split[5] + "）") + split[6] + "已于" + split[7] + "完成油分配，分配金额" + split[8] + "元";
            // Each highlight colours only the first occurrence of its field's text, so a value
            // that also appears earlier in the sentence marks that earlier text instead.
            int start0 = content.indexOf(split[1]);
            SpannableString ss = new SpannableString(content);
            if (start0 != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#D92F0E")), start0, start0 + split[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start1 = content.indexOf(split[7]);
            if (start1 != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#D92F0E")), start1, start1 + split[7].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start2 = content.indexOf(split[8]);
            if (start2 != -1) {
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#D92F0E")), start2, start2 + split[8].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.tv_contentTxt, ss);
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderItemDetailsActivity.class);
                intent.putExtra("order_item_id", Long.parseLong(split[0]));
                mContext.startActivity(intent);
            });
        } else {
            // Clearing the listener stops a recycled row from keeping the click handler of an
            // earlier oil notice.
            helper.itemView.setOnClickListener(null);
        }
    }

}
