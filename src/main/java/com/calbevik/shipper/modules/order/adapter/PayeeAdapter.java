/*
 * Renders address-book entries as rows in the payee picker. Each row has a role tag whose text,
 * colour and frame depend on type 1 to 4, plus the name, the number and a circular avatar or a
 * default head image. Tapping a row passes its bean to the onItemClick callback given at
 * construction, so the choice is handled by the caller.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.ui.SelectPayeeActivity;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

/**
 * 收款方选择adapter
 */

public class PayeeAdapter extends BaseQuickAdapter<AddressBookIndexBean, BaseViewHolder> {

    private final SelectPayeeActivity activity;
    /**
     * May be null, in which case taps do nothing.
     */
    private onItemClick onClickListener;

    /**
     * No data list is passed here, so rows appear only once data is supplied through the base
     * adapter.
     */
    public PayeeAdapter(int layoutResId, SelectPayeeActivity activity, onItemClick onClickListener) {
        super(layoutResId);
        this.activity=activity;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBookIndexBean bean) {
        // Types 3 ("司机") and 4 ("车队长") share the yellow colour and frame. Any type outside 1 to 4
        // leaves the tag untouched.
        if (1==bean.getType()){
            helper.setText(R.id.tv_type,"货主")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.base_color))
                    .setBackgroundRes(R.id.tv_type,R.drawable.bg_green_frame);
        }else if (2==bean.getType()){
            helper.setText(R.id.tv_type,"调度员")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_blue_bg))
                    .setBackgroundRes(R.id.tv_type,R.drawable.bg_blue_frame);
        }else if (3==bean.getType()){
            helper.setText(R.id.tv_type,"司机")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type,R.drawable.bg_yellow_frame);
        }else if (4==bean.getType()){
            helper.setText(R.id.tv_type,"车队长")
                    .setTextColor(R.id.tv_type, ResourcesUtil.getColor(R.color.secondary_yellow_emphasize))
                    .setBackgroundRes(R.id.tv_type,R.drawable.bg_yellow_frame);
        }
        helper.setText(R.id.tv_name, StringUtils.getString(bean.getName()));

        helper.setText(R.id.tv_number, StringUtils.getString(bean.getNumber()));

        //图片
        ImageView iconView = helper.getView(R.id.iv_user_icon);
        // Only a non-empty avatar URL is loaded, and it is cropped to a circle.
        if (StringUtils.isNotEmpty(bean.getAvatar())) {
            Glide.with(mContext)
                    .load(bean.getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(iconView);
        } else {
            // Clearing first cancels any pending load for this recycled view, so it cannot
            // overwrite the default image set on the next line.
            Glide.with(mContext).clear(iconView);
            iconView.setImageResource(R.drawable.ic_default_head_avatar);
        }

        // The listener is re-registered on each bind and captures the bean for this row.
        helper.itemView.setOnClickListener(view -> {
            if (null!=onClickListener){
                onClickListener.onItemSelect(bean);
            }
        });
    }

    /**
     * Implemented by the caller; onItemSelect receives the entry that was tapped.
     */
    public interface onItemClick {
        void onItemSelect(AddressBookIndexBean data);
    }
}
