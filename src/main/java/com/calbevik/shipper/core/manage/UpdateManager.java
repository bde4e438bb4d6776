/*
 * Shows an update prompt built from an UpdateManagerBean. If the user accepts, it downloads the
 * package with OkHttp into the app data folder while a progress dialog updates, then opens the
 * system installer. Control runs from showDialogUpdate to showDownloadingDialog to retrofitDown.
 * The download callbacks run on OkHttp's thread and post every view change through
 * PictureThreadUtils.runOnUiThread, so they share the view fields, mSavePath and progress with the
 * dialog code. When the download fails, or the user chooses to, the code falls back to an app
 * market, the browser or the clipboard. isShowingUpdate tracks whether any update UI is still up.
 */
package com.calbevik.shipper.core.manage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.system.FileManager;
import com.calbevik.hfdlib.utils.GetVersionInfoUtils;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.luck.picture.lib.thread.PictureThreadUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * APP检查更新封装
 */
public class UpdateManager {
    private boolean cancelUpdate = false;
    private Activity mContext;

    private static final int DOWNLOAD = 1;//下载中
    private static final int DOWNLOAD_FINISH = 2;//下载结束

    /**
     * Set when a download response arrives; installApp builds the package path from it.
     */
    private String mSavePath;
    /**
     * Percentage from 0 to 100, written by the download loop and read by the UI runnables that
     * loop posts.
     */
    private int progress;
    /**
     * Replaced on each call to showDownloadingDialog, so the buttons always dismiss the newest
     * download dialog.
     */
    private Dialog mDownloadDialog;
    /**
     * Built once and reused, so cancelAll on its dispatcher from the dialog buttons reaches the
     * running download.
     */
    private OkHttpClient okHttpClient;
    /**
     * Fixed file name, so each download overwrites the previous package.
     */
    private String appName = "示例物流货主端.apk";
    /**
     * The prompt dialog; showDialogUpdate returns early while it is showing.
     */
    private AlertDialog dialog;
    private ProgressBar mProgress;
    private TextView progresstext;
    private LinearLayout llpro;
    private LinearLayout lltext;
    private TextView tvBrowse;
    private CompositeDisposable mCompositeDisposable;
    private UpdateManagerBean bean;
    /**
     * Goes true when the prompt appears. Goes false when the user declines a non-forced update,
     * leaves through either browse button, or the download completes.
     */
    private boolean isShowingUpdate = false;

    /**
     * With this constructor, showDialogUpdate() throws until the bean overload has been called.
     */
    public UpdateManager(Activity context) {
        mContext = context;
    }

    public UpdateManager(Activity context, UpdateManagerBean bean) {
        mContext = context;
        this.bean = bean;
    }

    /**
     * Reports the flag, not the state of any dialog.
     */
    public boolean isShowing() {
        return isShowingUpdate;
    }

    /**
     * 显示更新对话框
     */
    public void showDialogUpdate(UpdateManagerBean bean) {
        this.bean = bean;
        showDialogUpdate();
    }

    public void showDialogUpdate() {
        // Throws NullPointerException with this message when no bean was given.
        Objects.requireNonNull(bean, "调头顶的方法，传实体进来~~~~~~~~~~~~");
        // Keeps a second prompt from stacking over a visible one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(mContext).create();
        Window window = dialog.getWindow();
        // The layout is set on the window after show(), so the AlertDialog's own content is
        // already in place and gets replaced.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Set before the null-window check, so the flag stays true even if the prompt gets no
        // layout.
        isShowingUpdate = true;
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        window.setContentView(R.layout.dialog_update_manager);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog takes 85% of the screen width, e.g. 1080 px gives 918 px.
        p.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        window.setAttributes(p);
        TextView tvAppVersion = window.findViewById(R.id.tv_app_version);
        TextView tvUpdateInformation = window.findViewById(R.id.tv_update_information);
        TextView tvUpdate = window.findViewById(R.id.tv_update);
        ImageView ivCancel = window.findViewById(R.id.iv_cancel);
        tvAppVersion.setText(bean.getAppVersion());
        // The regex matches a literal backslash followed by n, so server text such as a\nb shows
        // as two lines.
        tvUpdateInformation.setText(bean.getUpdateInformation().replaceAll("\\\\n", "\n"));
        tvUpdate.setOnClickListener(v -> {
            // The download dialog is opened before the prompt is dismissed.
            showDownloadingDialog();
            dialog.dismiss();
        });
        ivCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // When parsing fails the value stays 0, so only a version code below 0 would force an
            // update; in practice the forceUpdate flag decides.
            int minimalVersion = 0;
            try {//此处，防止后台挂了
                // A null string also throws NumberFormatException and falls back to 0.
                minimalVersion = Integer.parseInt(bean.getForceUpdateMinimalVersion());
            } catch (NumberFormatException e) {
            }
            // For example, installed code 12 with minimal "15" forces the update even when
            // getForceUpdate() is false.
            if (bean.getForceUpdate() || GetVersionInfoUtils.getVersionCode(mContext) < minimalVersion) {
                //true为强制更新，展示个对话框，逼迫用户更新
                Dialog notUpdateDialog = new DialogBuilder(mContext)
                        .title("提示")
                        .message("您当前版本过低，请更新后使用,是否继续更新?")
                        .cancelText("取消")
                        .sureText("立即更新")
                        .setCancelOnClickListener(v2 -> {
                            // Declining a forced update calls AppExit with the application
                            // context.
                            ActivityStackManager.getInstance().AppExit(mContext.getApplicationContext());
                        })
                        .setSureOnClickListener(v2 -> {
                            //执行更新
                            showDownloadingDialog();
                        })
                        .build();
                // Back and outside touches are disabled, so the user must choose exit or update.
                notUpdateDialog.setCancelable(false);
                notUpdateDialog.setCanceledOnTouchOutside(false);
                notUpdateDialog.show();
            } else {
                // Only a non-forced decline clears the flag here.
                isShowingUpdate = false;
                //不强制用户更新
            }
        });
    }

    /**
     * 显示“正在下载进度”对话框
     */
    private void showDownloadingDialog() {
        // 构造软件下载对话框
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_downapk_progress, null);
        // The view fields are reassigned on every call, so later callbacks update the newest
        // dialog.
        mProgress = (ProgressBar) v.findViewById(R.id.progress);
        progresstext = (TextView) v.findViewById(R.id.progresstext);
        llpro = (LinearLayout) v.findViewById(R.id.ll_pro);
        lltext = (LinearLayout) v.findViewById(R.id.ll_text);
        tvBrowse = (TextView) v.findViewById(R.id.tv_browse);
        // Retry cancels every call on the shared client, so the old callback sees a cancelled call
        // and skips its error UI. It then rebuilds the dialog, which starts a fresh download.
        v.findViewById(R.id.tv_again).setOnClickListener(v2 -> {
            if (okHttpClient != null) {
                okHttpClient.dispatcher().cancelAll();
            }
            mDownloadDialog.dismiss();
            showDownloadingDialog();
        });
        v.findViewById(R.id.tv_browse).setOnClickListener(v2 -> {
            if (okHttpClient != null) {
                okHttpClient.dispatcher().cancelAll();
            }
            mDownloadDialog.dismiss();
            isShowingUpdate = false;
            // After a finished download the label is switched to an install label. A label
            // containing that word launches the installer; any other label falls back to market or
            // browser.
            if (tvBrowse.getText().toString().contains("安装")) {
                installApp();
            } else {
                toBrowserDown();
            }
        });
        // This second browse button always goes to market or browser.
        v.findViewById(R.id.tv_browse2).setOnClickListener(v2 -> {
            if (okHttpClient != null) {
                okHttpClient.dispatcher().cancelAll();
            }
            mDownloadDialog.dismiss();
            isShowingUpdate = false;
            toBrowserDown();
        });
        builder.setView(v);
        mDownloadDialog = builder.create();
        mDownloadDialog.setCanceledOnTouchOutside(false);
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.show();

        // 350 dp wide; -2 is WRAP_CONTENT for the height.
        mDownloadDialog.getWindow().setLayout(M.dpToPx(350.0F), -2);

        //下载文件
        retrofitDown();
    }

    private void retrofitDown() {
        // Connect, read and write timeouts are 15 seconds each.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();//单利实例
        }
        // The same URL is later used for the browser and clipboard fallback.
        Request build = new Request.Builder().url(bean.getAppUpdateVersionUrl()).build();
        // enqueue delivers callbacks off the main thread, hence the runOnUiThread wrappers.
        okHttpClient.newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                M.log("升级失败", e.getMessage());
                // Hides the progress area and the browse button and shows the text area, which
                // holds retry and the second browse button.
                PictureThreadUtils.runOnUiThread(() -> {
                    llpro.setVisibility(View.GONE);
                    tvBrowse.setVisibility(View.GONE);
                    lltext.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[1024];
                int len = 0;
                FileOutputStream fos = null;

                is = response.body().byteStream();
                // OkHttp returns -1 when the length is unknown, which also fails the size check
                // below.
                long total = response.body().contentLength();
                //小于5M视为无效安装包
                if (total < 5242880) {
                    onFailure(null, new IOException("文件不符合"));
                    return;
                }
                // apk保存路径
                mSavePath = FileManager.getAppDataFileSavePath(mContext);
                File filePath = new File(mSavePath);
                // mkdirs also creates missing parent folders.
                if (filePath.exists() == false) {
                    filePath.mkdirs();
                }
                try {
                    // 创建保存文件
                    File mUpdateFile = new File(mSavePath, appName);
                    // FileOutputStream truncates any earlier package with the same name.
                    fos = new FileOutputStream(mUpdateFile);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        // 写入到文件（注意：在下面写入的时候，不要写成fos.write(buf) 这样就会变成一直是100%了）
                        fos.write(buf, 0, len);
                        sum += len;
                        // 计算进度条位置
                        progress = (int) (100 * sum / total);
                        // One UI post is made per chunk of up to 1024 bytes.
                        PictureThreadUtils.runOnUiThread(() -> {
                            // 设置进度条进度
                            mProgress.setProgress(progress);
                            progresstext.setText(progress + "%");
                        });
                    }
                    PictureThreadUtils.runOnUiThread(() -> {
                        // Install proceeds only when the bar reads 100. A stream that ends short
                        // of contentLength leaves the dialog open.
                        if (mProgress.getProgress() == 100) {
                            Toast.makeText(mContext, "下载完成，请手动完成安装", Toast.LENGTH_SHORT).show();
                            mDownloadDialog.dismiss();
                            isShowingUpdate = false;
                            installApp();
                            // Relabels the browse button so a later tap installs instead of
                            // browsing.
                            tvBrowse.setText("立即安装");
                        }
                    });
                    is.close();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A cancelled call, from retry or browse, skips the error UI so the
                    // replacement dialog is not altered.
                    if (!call.isCanceled()) {
                        onFailure(call, new IOException(e));
                    }
                }
            }
        });
    }

    private void installApp() {
        File installFile = new File(mSavePath, appName);
        // Returns silently when no package has been saved.
        if (!installFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        // android 版本大于7.0调用这个方法获取Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(installFile);
        } else {
            uri = FileProvider.getUriForFile(this.mContext, this.mContext.getPackageName() + ".fileProvider", installFile);
            //Granting Temporary Permissions to a URI
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Grants read access on the URI to this app's own package.
        mContext.grantUriPermission(mContext.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is added to the installer intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private void toBrowserDown() {
        // When M.goToMarket returns true, nothing else is done.
        if (M.goToMarket(mContext)) {//优先去各大市场
            return;
        }
        String propString = bean.getAppUpdateVersionUrl();
        try {
            if (!TextUtils.isEmpty(propString)) {
                // Only URLs starting with "http", including https, are opened; any other value
                // does nothing.
                if (propString.startsWith("http")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri content_url = Uri.parse(propString);
                    intent.setData(content_url);
                    mContext.startActivity(intent);
                }
            }
        } catch (Exception e) {
            //解决有些行瓷手机,开启浏览器出错,进行异常捕获并提示
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // If starting the browser throws, the URL goes to the clipboard and a toast tells the
            // user to download it there.
            clipboard.setText(propString);
            M.toast("下载连接已复制，请到浏览器操作下载", mContext);
        }
    }
}
