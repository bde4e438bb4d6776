/*
 * Shows search history strings, each with a remove button and a row click. Removal deletes the
 * entry from the user's stored history when a user id is set, then drops it from the adapter list
 * and redraws every row. A row click is forwarded to the listener only if one has been registered.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;

/**
 * 搜索历史记录适配器
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnSearchHistoryChangeListener onSearchHistoryChangeListener;

    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_content, StringUtils.getString(item));
        helper.getView(R.id.iv_remove).setOnClickListener(v -> {
            //移除数据  同时需要更新本地缓存key
            long userId = UserUtils.getInstance().getUserInfo().getUserId();
            // A user id of 0 skips the stored copy, so only the on-screen list changes.
            if (userId != 0) {
                UserUtils.getInstance().deleteSearchHistoryItem(userId, item);
            }
            // The position is read when the button is clicked, so it reflects where the row sits
            // after earlier removals have shifted it.
            getData().remove(helper.getLayoutPosition());
            notifyDataSetChanged();
        });
        helper.itemView.setOnClickListener(v -> {
           if (null != onSearchHistoryChangeListener){
               onSearchHistoryChangeListener.onItemClick(item);
           }
        });
    }

    public interface OnSearchHistoryChangeListener {
        void itemChange(boolean isEmpty);
        
        void onItemClick(String searchHistoryStr);
    }

    public void setOnSearchHistoryChangeListener(OnSearchHistoryChangeListener onSearchHistoryChangeListener) {
        this.onSearchHistoryChangeListener = onSearchHistoryChangeListener;
    }
}
