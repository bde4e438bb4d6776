/*
 * Bottom sheet dialog that offers camera capture, gallery picking or cancel. Each picture choice
 * first requests camera and storage permissions through M.getPermission, then launches
 * PictureSelector on the stored Activity. Results go to the caller's OnResultCallbackListener when
 * one is set, otherwise to a built-in listener that pulls one local path and passes it to
 * UpLoadResultFile. The setters return this so they can be chained before show(). A camera-click
 * hook, when set, replaces the whole camera flow.
 */
package com.calbevik.hfdlib.views;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.R;
import com.calbevik.hfdlib.system.FileManager;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.utils.pictureselect.GlideEngine;
import com.calbevik.hfdlib.utils.pictureselect.MineCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 功能：打开图库（相机）
 */
public class PhotoDialog extends Dialog {

    /**
     * Set only by the one-argument constructor; with the (Context, int) constructor it stays null
     * and both picker launches are skipped.
     */
    private Activity ac;

    /**
     * Read only by the gallery branch: 1 selects single mode, any larger value selects multiple
     * mode with this cap.
     */
    private int maxSelectNum=1;//最大选择图片数

    public PhotoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Keeps the Activity because PictureSelector.create is given it rather than the dialog's
     * Context.
     */
    public PhotoDialog(Activity ac) {
        this(ac, R.style.BaseDialog);
        this.ac = ac;
    }

    /**
     * Called by the built-in listener with no null check, so it must be set whenever no custom
     * result listener is given.
     */
    private UpLoadResultFile resultFile;
    /**
     * Takes precedence over resultCallbackListener2 in both picker launches.
     */
    private OnResultCallbackListener<LocalMedia> resultCallbackListener;

    public PhotoDialog setOnResultCallbackListener(OnResultCallbackListener<LocalMedia> resultCallbackListener) {
        this.resultCallbackListener = resultCallbackListener;
        return this;
    }

    public PhotoDialog setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PhotoDialog setUpLoadResultFile(UpLoadResultFile upLoadResultFile) {
        this.resultFile = upLoadResultFile;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_photo);
        setCanceledOnTouchOutside(false);
        // Both flags are switched back on at the end of onCreate, so the dialog ends up
        // cancelable.
        setCancelable(false);

        Window window = getWindow();
        // Together with the MATCH_PARENT width set below, this pins the dialog to the bottom edge
        // at full width.
        window.setGravity(Gravity.BOTTOM);

        initView();

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Replaces the window's default background so only the layout's own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.anim_menu_bottombar);
        // Reverses the earlier setCancelable(false) and setCanceledOnTouchOutside(false) calls, so
        // once created the dialog closes on back press and on an outside touch.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        TextView tv_pz = findViewById(R.id.tv_pz);
        TextView tv_zp = findViewById(R.id.tv_zp);
        tv_pz.setOnClickListener(v -> {
            // With a hook set, the click goes only to the hook; no permission request or camera
            // launch happens.
            if (onClickTakeCameraView != null) {
                onClickTakeCameraView.onClick();
                dismiss();
                return;
            }
            M.getPermission(getContext(), () -> {

                if (ac != null) {
                    // Photos from the camera are compressed by MineCompressEngine and written to
                    // the app image directory from FileManager.
                    PictureSelector.create(ac)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new MineCompressEngine())
                        .setOutputCameraDir(FileManager.getAppDataImageSavePath(ac))
                        .forResult(resultCallbackListener == null ? resultCallbackListener2 : resultCallbackListener);
                }
            }, true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Runs right after the permission request is made, whatever its outcome.
            dismiss();
        });
        tv_zp.setOnClickListener(v -> {
            M.getPermission(getContext(), () -> {
                // Gallery options: portrait only, four columns, at least one pick, a camera tile
                // in the grid, and GIFs left out.
                if (ac != null)
                    PictureSelector.create(ac)
                        .openGallery(SelectMimeType.ofImage())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//强制竖屏
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setMinSelectNum(1)
                        .setOutputCameraDir(FileManager.getAppDataImageSavePath(ac))
                        .setImageSpanCount(4)
                        .setSelectionMode(maxSelectNum == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                        .setCompressEngine(new MineCompressEngine())
                        .isPreviewImage(true)
                        .isPreviewVideo(false)
                        .isPreviewAudio(false)
                        .isDisplayCamera(true)
                        .isPreviewFullScreenMode(true)
                        .isGif(false)
                        .forResult(resultCallbackListener == null ? resultCallbackListener2 : resultCallbackListener);


            }, true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Runs right after the permission request is made, as in the camera branch.
            dismiss();
        });

        findViewById(R.id.tv_cancle).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Only the first returned item is used. An empty list does nothing, and a null first item
     * shows a warning toast instead of calling resultFile.
     */
    private OnResultCallbackListener<LocalMedia> resultCallbackListener2 = new OnResultCallbackListener<LocalMedia>() {
        public void onResult(ArrayList<LocalMedia> result) {
            if (result.size() > 0) {
                LocalMedia media = result.get(0);
                if (media == null) {
                    ToastUtil.showWarning("图片获取失败", ac);
                    return;
                }
                String path;
                if (media.isCompressed() && !M.isEmpty(media.getCompressPath())) {
                    // 压缩过,以压缩后的为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    path = media.getRealPath();
                }
                // When several images were picked, every item after the first is ignored here.
                resultFile.run(path);
            }
        }

        // Cancelling the picker passes nothing to resultFile.
        public void onCancel() {
        }
    };

    @Override
    public void show() {
        // Window.setNavigationBarColor exists from API 21, so older devices skip it; the colour is
        // set before the window is shown.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        super.show();
    }


    private OnClickTakeCameraView onClickTakeCameraView;

    public PhotoDialog setOnClickTakeCameraViewListener(OnClickTakeCameraView onClickTakeCameraView) {
        this.onClickTakeCameraView = onClickTakeCameraView;
        return this;
    }

    /**
     * Lets a caller take over the camera button with its own capture screen.
     */
    public interface OnClickTakeCameraView {
        void onClick();
    }


    public interface UpLoadResultFile {
        //成功图片本地路径返回
        void run(String localPath);
    }
}
