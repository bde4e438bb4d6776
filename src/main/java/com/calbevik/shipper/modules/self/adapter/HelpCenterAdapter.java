/*
 * Binds help center categories as text-only rows over CustomerServiceBean items. A tap opens
 * SelectArticleDetailListActivity with the category name as its title and the category id, the
 * same extras the customer service adapter sends.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.CustomerServiceBean;
import com.calbevik.shipper.modules.self.ui.SelectArticleDetailListActivity;

import java.util.List;

/**
 * @description: 帮助中心
 */
public class HelpCenterAdapter extends BaseQuickAdapter<CustomerServiceBean, BaseViewHolder> {
    public HelpCenterAdapter(int layoutResId, @Nullable List<CustomerServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerServiceBean item) {
        helper.setText(R.id.iv_type_name, item.getTypeName());
        // Set again on every bind so the handler captures this row's own item.
        helper.itemView.setOnClickListener(v ->
                mContext.startActivity(new Intent(mContext, SelectArticleDetailListActivity.class)
                        .putExtra("message_title", item.getTypeName())
                        .putExtra("intent_id", item.getId())));

    }
}
