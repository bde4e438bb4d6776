/*
 * A RelativeLayout-based widget that inflates an image-upload layout and switches it among an
 * upload prompt, an in-progress preview with a progress bar, a finished image with review and
 * reload actions, and a display-only image. Each state method sets the visibility of the prompt
 * area, image, action row and progress bar together, so the last call decides what is shown.
 * Clicks on the prompt and on the reload text go to the one listener set through
 * setOnUploadClickListener. Images load through Glide at original size, and tapping the image or
 * the review text opens a popup for the same path.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;

public class ImageUpLoadView extends RelativeLayout {
    private LinearLayout rlImageUpload;
    private LinearLayout llShow;
    private TextView tvReview;
    private TextView tvReload;
    private ImageView ivImage;
    private ImageUpdateProgress imageProgress;
    private TextView tvHint;
    /**
     * Stays null until setOnUploadClickListener is called; while it is null, upload and reload
     * clicks do nothing.
     */
    private OnImageUpLoadClickListener mOnImageUpLoadClickListener;

    public ImageUpLoadView(Context context) {
        this(context, null);
    }

    public ImageUpLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageUpLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and then added with -1, -1 (MATCH_PARENT for
        // both width and height), so it fills this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.base_image_upload, (ViewGroup) null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.calbevik.shipper.R.styleable.ImageUpLoadView);
        addView(inflate, -1, -1);
        // Must run after addView, because findViewById only searches children that are already
        // attached.
        initView(context);
        if (tvHint != null) {
            // Index 0 is the first attribute of the ImageUpLoadView styleable; if the check on it
            // passes, the fixed default hint is used instead.
            String tv_hint = typedArray.getString(0);
            tv_hint = M.checkNullEmpty(tv_hint) ? "点击上传" : tv_hint;
            tvHint.setText(tv_hint);
        }
    }

    /**
     * Unlike the constructor, this applies no default; the text is set exactly as given.
     */
    public void setTvHint(String tvHint1) {
        tvHint.setText(tvHint1);
    }

    private void initView(Context context) {
        rlImageUpload = findViewById(R.id.ll_pic);
        ivImage = findViewById(R.id.iv_pic);
        imageProgress = findViewById(R.id.image_progress);
        llShow = findViewById(R.id.ll_show);
        tvReview = findViewById(R.id.tv_review);
        tvReload = findViewById(R.id.tv_reload);
        tvHint = findViewById(R.id.tv_hint);
        rlImageUpload.setOnClickListener(v -> {
            // A false result from the click guard drops the click before the listener is even
            // checked.
            if (!M.isFastClickById(rlImageUpload.getId()))
                return;
            if (mOnImageUpLoadClickListener != null)
                mOnImageUpLoadClickListener.onUploadClick();
        });
        tvReload.setOnClickListener(v -> {
            if (!M.isFastClickById(tvReload.getId()))
                return;
            if (mOnImageUpLoadClickListener != null)
                mOnImageUpLoadClickListener.onReloadClick();
        });
    }

    /**
     * True shows the finished image and its action row, and false goes back to the upload prompt.
     * The progress bar is hidden either way, and no image is loaded.
     */
    public void setUploadStatus(boolean status) {
        if (status) {
            ivImage.setVisibility(View.VISIBLE);
            llShow.setVisibility(View.VISIBLE);
            rlImageUpload.setVisibility(View.GONE);
            imageProgress.setVisibility(GONE);
        } else {
            rlImageUpload.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            imageProgress.setVisibility(GONE);
        }
    }

    /**
     * Shows the finished state, loads imgPath into the image, and makes tapping the image open a
     * popup.
     */
    public void setUploadStatus(String imgPath) {
        ivImage.setVisibility(View.VISIBLE);
        llShow.setVisibility(View.VISIBLE);
        rlImageUpload.setVisibility(View.GONE);
        imageProgress.setVisibility(GONE);
        Glide.with(getContext()).load(imgPath).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(ivImage);
        ivImage.setOnClickListener(v -> {
            ImageUtils.showImageViewPopup(getContext(), ivImage, imgPath);
        });
    }

    /**
     * Display-only state, so the action row stays hidden. An empty path loads the default drawable
     * and sets no click listener, so a listener from an earlier call stays on the image.
     */
    public void setOnlyShowImg(String imgPath) {
        ivImage.setVisibility(View.VISIBLE);
        rlImageUpload.setVisibility(View.GONE);
        llShow.setVisibility(View.GONE);
        imageProgress.setVisibility(GONE);
        if (StringUtils.isNotEmpty(imgPath)) {
            Glide.with(getContext()).load(imgPath).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(ivImage);
            ivImage.setOnClickListener(v -> {
                ImageUtils.showImageViewPopup(getContext(), ivImage, imgPath);
            });
        } else {
            Glide.with(getContext()).load(R.drawable.ic_default_img).into(ivImage);
        }

    }

    /**
     * Resets the bar to 0 before showing it, so progress from an earlier upload never appears.
     */
    public RequestBuilder<Drawable> startUpload(String imgPath) {
        imageProgress.setProgress(0);
        imageProgress.setVisibility(View.VISIBLE);
        rlImageUpload.setVisibility(View.GONE);
        ivImage.setVisibility(View.VISIBLE);
        llShow.setVisibility(View.GONE);
        // The caller decides where the returned request is loaded into
        return Glide.with(getContext()).load(imgPath).apply(new RequestOptions().override(Target.SIZE_ORIGINAL));
    }

    /**
     * Only sets up the review action, and each call replaces the previous listener.
     */
    public void showImageViewPopup(String imgPath) {
        tvReview.setOnClickListener(v -> {
            ImageUtils.showImageViewPopup(getContext(), ivImage, imgPath);
        });
    }

    public ImageView getIvImage() {
        return ivImage;
    }

    /**
     * Values outside 0 to 100 are ignored, not clamped; for example, 120 leaves the bar at its
     * last value.
     */
    public void setProgress(int progress) {
        if (progress <= 100 && progress >= 0)
            imageProgress.setProgress(progress);
    }

    public void setOnUploadClickListener(OnImageUpLoadClickListener onUploadClickListener) {
        this.mOnImageUpLoadClickListener = onUploadClickListener;
    }

    /**
     * Both callbacks run from click handlers on the UI thread.
     */
    public interface OnImageUpLoadClickListener {
        void onUploadClick();

        void onReloadClick();
    }
}
