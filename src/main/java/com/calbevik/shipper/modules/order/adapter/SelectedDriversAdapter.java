/*
 * Shows the drivers already selected, each with avatar, name and number, and lets any of them be
 * removed with its delete icon. The adapter keeps its own reference to the list it was built with
 * and removes entries from it directly. getBeans returns that same list, so the caller reads the
 * current selection from it.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

/**
 * 已选司机列表
 */

public class SelectedDriversAdapter extends BaseQuickAdapter<AddressBookIndexBean, BaseViewHolder> {

    private final List<AddressBookIndexBean> beans;

    public SelectedDriversAdapter(int layoutResId, List<AddressBookIndexBean> beans) {
        super(layoutResId, beans);
        this.beans = beans;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBookIndexBean bean) {

        //图片
        if (StringUtils.isNotEmpty(bean.getAvatar())) {
            ImageView iconView = helper.getView(R.id.iv_user_icon);
            Glide.with(mContext)
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iconView);
        }

        helper.setText(R.id.tv_name, bean.getName()) .setText(R.id.tv_number, bean.getNumber());

        helper.getView(R.id.iv_delete).setOnClickListener(view -> {
            // The row position is read when the click happens, not at bind time, so it reflects
            // earlier removals. notifyDataSetChanged then rebinds every row.
            beans.remove(helper.getLayoutPosition());
            notifyDataSetChanged();
        });
    }

    public List<AddressBookIndexBean> getBeans() {
        return beans;
    }
}
