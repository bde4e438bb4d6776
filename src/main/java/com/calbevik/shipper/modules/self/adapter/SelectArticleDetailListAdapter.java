/*
 * Lists article titles. Each row shows only its title, and tapping it opens WebViewActivity in the
 * Constants.WEB_ARTICLE_DETAILS mode with the article's title and id.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.modules.self.bean.SelectArticleDetailsBean;

import java.util.List;

public class SelectArticleDetailListAdapter extends BaseQuickAdapter<SelectArticleDetailsBean, BaseViewHolder> {
    public SelectArticleDetailListAdapter(int layoutResId, @Nullable List<SelectArticleDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectArticleDetailsBean item) {
        helper.setText(R.id.iv_type_name, item.getTitle());
        // The listener is replaced on every bind, so a recycled row always opens the article it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            //跳转至详情
            mContext.startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("intent_type", Constants.WEB_ARTICLE_DETAILS)
                    .putExtra("message_title", item.getTitle())
                    .putExtra("intent_id", item.getId()));
        });
    }
}
