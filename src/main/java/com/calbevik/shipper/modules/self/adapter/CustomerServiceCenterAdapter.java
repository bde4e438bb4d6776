/*
 * Shows customer service categories as rows with a circle-cropped icon and a name, and opens the
 * article list for a category when its row is tapped. Each category is passed on as its display
 * name plus its id.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.CustomerServiceBean;
import com.calbevik.shipper.modules.self.ui.SelectArticleDetailListActivity;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

/**
 * @description: 客服中心
 */
public class CustomerServiceCenterAdapter extends BaseQuickAdapter<CustomerServiceBean, BaseViewHolder> {
    public CustomerServiceCenterAdapter(int layoutResId, @Nullable List<CustomerServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerServiceBean item) {
        // The icon is loaded only when one is present; with none, no clear is issued, so the image
        // view keeps whatever it last showed.
        if (StringUtils.isNotEmpty(item.getIcon())) {
            ImageView iv_type_icon = helper.getView(R.id.iv_type_icon);
            // Glide.with(mContext) ties the load to the lifecycle of the adapter's context.
            Glide.with(mContext).load(item.getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_type_icon);
        }
        helper.setText(R.id.iv_type_name, item.getTypeName());
        // The type name is the next page's title; the article list page loads its contents from the id.
        helper.itemView.setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext, SelectArticleDetailListActivity.class)
                        .putExtra("message_title", item.getTypeName())
                        .putExtra("intent_id", item.getId())));
    }
}
