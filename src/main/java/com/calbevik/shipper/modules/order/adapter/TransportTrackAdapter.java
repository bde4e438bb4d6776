/*
 * Draws a vertical timeline of transport track entries. The connector lines above and below each
 * dot depend on the row's position. Each row shows the date and time taken from createdDate, the
 * operator and the memo, with the same dot and black text on every row.
 */
package com.calbevik.shipper.modules.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.TransportTrackBean;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

/**
 * 运输轨迹适配器
 */

public class TransportTrackAdapter extends BaseQuickAdapter<TransportTrackBean, BaseViewHolder> {


    public TransportTrackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransportTrackBean item) {
        if(null==item) return;

        int position = helper.getLayoutPosition();

        // The first row hides its top line and the last row hides its bottom line, so the timeline
        // starts and ends at a dot. With 3 items, position 0 shows only its bottom line, 1 shows
        // both and 2 shows only its top line. A single item takes the first branch and keeps its
        // bottom line.
        if (position<=0) {
            helper.setVisible(R.id.view_top_line, false);
            helper.setVisible(R.id.view_bottom_line, true);
        }else if (position<getData().size()-1){
            helper.setVisible(R.id.view_top_line, true);
            helper.setVisible(R.id.view_bottom_line, true);
        }else {
            helper.setVisible(R.id.view_top_line, true);
            helper.setVisible(R.id.view_bottom_line, false);
        }

        helper.setImageResource(R.id.iv_circle,R.drawable.bg_transport_plan_select);
        helper.setTextColor(R.id.tv_date,ResourcesUtil.getColor(R.color.text_black));
        helper.setTextColor(R.id.tv_time,ResourcesUtil.getColor(R.color.text_black));
        helper.setTextColor(R.id.tv_title,ResourcesUtil.getColor(R.color.text_black));
        helper.setTextColor(R.id.tv_memo,ResourcesUtil.getColor(R.color.text_black));

        // Splitting on a space puts the part before the first space at index 0 and the next part
        // at index 1.
        String[] split = item.getCreatedDate().split(" ");

        helper.setText(R.id.tv_date,StringUtils.getString(split[0]));
        helper.setText(R.id.tv_time,StringUtils.getString(split[1]));
        helper.setText(R.id.tv_title, StringUtils.getString(item.getOperator()));
        helper.setText(R.id.tv_memo, StringUtils.getString(item.getMemo()));
    }
}
