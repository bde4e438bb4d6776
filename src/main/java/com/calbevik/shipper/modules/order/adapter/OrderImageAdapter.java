/*
 * Shows image slots where a non-empty string is an image source and an empty one is an upload
 * placeholder. Filled slots load the image with Glide at original size, open a preview popup on
 * tap and offer a clear button; empty slots show the upload prompt. Clear and add both go to the
 * OnDelectClick set through setmOnDelectClick, along with this adapter so the callback can change
 * its data.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.ui.OrderCheckActivity;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class OrderImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnDelectClick mOnDelectClick;

    public OrderImageAdapter(int layoutResId, @Nullable List<String> data, OrderCheckActivity mActiviActivity) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.iv_image); //展示图片
        ImageView ivClear = helper.getView(R.id.iv_clear); //删除图片按钮

        RelativeLayout rlPic = helper.getView(R.id.rl_pic); //上传图片框
        ImageView ivImgAdd = helper.getView(R.id.iv_img_add);
        TextView tvImgAdd = helper.getView(R.id.tv_img_add);
        // StringUtils.isNotEmpty picks the mode, so the caller adds an empty string to the data to
        // get an upload slot.
        if (StringUtils.isNotEmpty(item)) {
            ivImage.setVisibility(View.VISIBLE);
            ivClear.setVisibility(View.VISIBLE);
            rlPic.setVisibility(View.GONE);
            // Target.SIZE_ORIGINAL asks Glide to decode at the image's own size rather than the
            // view's.
            Glide.with(mContext).load(item).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(ivImage);
            ivImage.setOnClickListener(v -> {
                ImageUtils.showImageViewPopup(mContext, ivImage, item);
            });
            ivClear.setOnClickListener(v -> {
                // mOnDelectClick is used without a null check, so setmOnDelectClick must be called
                // before any slot can be tapped.
                mOnDelectClick.delect(item, OrderImageAdapter.this);
            });
        } else {
            // Visibility is reset in both branches because a recycled row may have shown the other
            // mode.
            ivImage.setVisibility(View.GONE);
            ivClear.setVisibility(View.GONE);
            rlPic.setVisibility(View.VISIBLE);
            ivImgAdd.setBackgroundResource(R.drawable.ic_auth_img_bg);
            tvImgAdd.setText("点击上传");
            rlPic.setOnClickListener(view -> {
                mOnDelectClick.add(OrderImageAdapter.this);
            });
        }
    }

    public OnDelectClick getmOnDelectClick() {
        return mOnDelectClick;
    }

    public void setmOnDelectClick(OnDelectClick onDelectClick) {
        this.mOnDelectClick = onDelectClick;
    }

    /**
     * delect receives the image string to remove, while add receives only the adapter and leaves
     * adding the new item to the callback.
     */
    public interface OnDelectClick {
        void delect(String image, OrderImageAdapter adapter);
        void add(OrderImageAdapter adapter);

    }
}
