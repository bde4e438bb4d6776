/*
 * Binds a grid of feedback images in which each item is an image path and an empty item stands for
 * the add slot. A filled slot shows the image at original size with a clear button, and tapping
 * the image opens a popup preview. The empty slot shows the upload prompt instead. Both delete and
 * add are forwarded to the OnDelectClick listener, which the owner must set through
 * setmOnDelectClick before any tap.
 */
package com.calbevik.shipper.modules.self.adapter;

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
import com.calbevik.shipper.modules.self.ui.MessageFeedbackActivity;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

/**
 * @description: 添加图片
 */
public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Null until setmOnDelectClick is called, and every click handler calls it without a check.
     */
    private OnDelectClick mOnDelectClick;

    public ImageAdapter(int layoutResId, @Nullable List<String> data, MessageFeedbackActivity activity) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_image = helper.getView(R.id.iv_image);
        ImageView iv_clear = helper.getView(R.id.iv_clear);
        RelativeLayout rl_pic = helper.getView(R.id.rl_pic);
        ImageView iv_img_add = helper.getView(R.id.iv_img_add);
        TextView tv_img_add = helper.getView(R.id.tv_img_add);
        // StringUtils.isNotEmpty decides the slot kind; both branches set all three visibilities,
        // so a recycled view switches between image and add slot.
        if (StringUtils.isNotEmpty(item)) {
            iv_image.setVisibility(View.VISIBLE);
            iv_clear.setVisibility(View.VISIBLE);
            rl_pic.setVisibility(View.GONE);
            // override(Target.SIZE_ORIGINAL) loads the image at its source size rather than at the
            // size of the view.
            Glide.with(mContext).load(item).apply(new RequestOptions()
                    .override(Target.SIZE_ORIGINAL)).into(iv_image);
            iv_image.setOnClickListener(v -> {
                ImageUtils.showImageViewPopup(mContext, iv_image, item);
            });
            iv_clear.setOnClickListener(v -> {
                // The path itself is passed so the owner can find it and remove it from its list.
                mOnDelectClick.delect(item);
            });
        } else {
            iv_image.setVisibility(View.GONE);
            iv_clear.setVisibility(View.GONE);
            rl_pic.setVisibility(View.VISIBLE);
            iv_img_add.setBackgroundResource(R.drawable.ic_auth_img_bg);
            tv_img_add.setText("点击上传");
            rl_pic.setOnClickListener(v -> {
                mOnDelectClick.add();
            });
        }
    }

    /**
     * Callbacks for removing an image by its path and for asking to add a new one.
     */
    public interface OnDelectClick {
        public void delect(String path);

        public void add();
    }

    public OnDelectClick getmOnDelectClick() {
        return mOnDelectClick;
    }

    public void setmOnDelectClick(OnDelectClick mOnDelectClick) {
        this.mOnDelectClick = mOnDelectClick;
    }

}
