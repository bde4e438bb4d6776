/*
 * Shows the company logo and replaces it. initData asks the presenter for the user, and
 * getUserInfoSuccess draws that user's avatar. Tapping upload goes through a permission check and
 * a one-image picker, then imageUpload runs. imageUpload fetches an OSS signature on an io thread
 * and switches back to the main thread to start the upload with it. A successful upload URL is
 * passed to updateLogo, and its success reloads the user, so the screen ends on the server's copy.
 * The running upload is held in ossAsyncTask so onDestroy can cancel it.
 */
package com.calbevik.shipper.modules.self.ui;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.PhotoDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ImageUploadHelper;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.self.contract.CompanyLogoContract;
import com.calbevik.shipper.modules.self.presenter.CompanyLogoPresenter;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 企业Logo: shows the current logo (the account's avatar) and replaces it with a picked image,
 * uploaded to OSS first.
 */
public class CompanyLogoActivity extends BaseActivity<CompanyLogoPresenter> implements CompanyLogoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    /**
     * Only the latest upload is held, since each call to imageUpload overwrites it, and onDestroy
     * uses it to cancel that upload.
     */
    private OSSAsyncTask ossAsyncTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_logo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_company_logo);
    }

    @Override
    protected void initData() {
        mPresenter.getUserInfo();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_upload_logo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_upload_logo:
                // The dialog is built inside the callback, so it only appears after
                // M.getPermission has dealt with the camera and external storage permissions;
                // setMaxSelectNum(1) is why only list.get(0) is read below.
                M.getPermission(this, () -> new PhotoDialog(this)
                        .setMaxSelectNum(1)
                        .setOnResultCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> list) {
                                // An empty or null pick returns before showLoading, so no spinner
                                // is left open.
                                if (list == null || list.isEmpty()) {
                                    return;
                                }
                                LocalMedia media = list.get(0);
                                // The compressed file is chosen only when the picker marks the
                                // item compressed and gives a non-empty compress path; otherwise
                                // the real path of the original is uploaded.
                                imageUpload(media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())
                                        ? media.getCompressPath() : media.getRealPath());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(), true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }
    }

    /**
     * 图片上传阿里云: the STS signature is fetched off the main thread, then the upload starts; its
     * URL becomes the new logo.
     */
    private void imageUpload(String path) {
        // Loading opened here is closed on three paths: the empty-signature branch, the upload's
        // onSuccess and its onFailure.
        showLoading();
        addDisposable(Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(imagePath -> {
                    String json;
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(ImageUploadHelper.getStsServerUrl()).openConnection();
                        InputStream inputStream = connection.getInputStream();
                        // Only the data field of the response body is kept as the signature JSON.
                        // It is also stored through UserUtils under sp_oss_signature_json before
                        // the map returns it.
                        json = new JSONObject(IOUtils.readStreamAsString(inputStream, "utf-8")).getString("data");
                        UserUtils.getInstance().setString("sp_oss_signature_json", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        json = "";
                    }
                    return json;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signatureJson -> {
                    if (StringUtils.isEmpty(signatureJson)) {
                        hideLoading();
                        ToastUtil.show("获取图片信息失败", this);
                        return;
                    }
                    // The outer path is uploaded, which is the same value that Observable.just fed
                    // to the map; the signature JSON is used only to sign this upload.
                    ossAsyncTask = ImageUploadHelper.upload(this, signatureJson, path, new ImageUploadHelper.OnOssUpLoadListener() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess(String url) {
                            hideLoading();
                            // The uploaded URL is sent to the presenter, which answers through
                            // updateLogoSuccess.
                            mPresenter.updateLogo(url);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            hideLoading();
                            ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                        }
                    });
                }));
    }

    @Override
    protected void onDestroy() {
        // The upload is cancelled as the screen is destroyed, so it does not keep running for a
        // screen that is gone.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getUserInfoSuccess(UserBean data) {
        // A missing user or an empty avatar leaves whatever ivLogo already shows.
        if (data != null && StringUtils.isNotEmpty(data.getAvatar())) {
            Glide.with(ivLogo).load(data.getAvatar()).into(ivLogo);
        }
    }

    @Override
    public void updateLogoSuccess() {
        ToastUtil.showSuccess("修改成功", MyApplicationLike.getContext());
        // Reloads the account, so the logo shown is the one the server now holds.
        mPresenter.getUserInfo();
    }
}
