// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): only the members that this app calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** Each row's layout is the one registered for its item's getItemType(). */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) {
            throw new IllegalStateException("no layout registered for item type " + viewType);
        }
        return layout;
    }
}
