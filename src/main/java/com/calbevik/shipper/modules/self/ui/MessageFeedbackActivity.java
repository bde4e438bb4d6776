/*
 * Runs a feedback form: the user picks one of seven feedback types, writes a memo and optional
 * text, and attaches up to six images, then submits through the presenter. Images flow from a
 * photo picker to imageUpload, which first fetches a signature JSON on an I/O thread and then
 * hands each file to ImageUploadHelper. Each successful upload adds its path to the shared images
 * list, which also backs the grid adapter. While the list holds fewer than six images, it keeps a
 * null entry at its end as the add slot; submit, delete and the picker limits all rely on that
 * layout. Upload tasks are remembered so onDestroy can cancel them.
 */
package com.calbevik.shipper.modules.self.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.utils.permissions.XXPermissions;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.PhotoDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ImageUploadHelper;
import com.calbevik.shipper.modules.self.adapter.ImageAdapter;
import com.calbevik.shipper.modules.self.contract.MessageFeedbackContract;
import com.calbevik.shipper.modules.self.presenter.MessageFeedbackPresenter;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageFeedbackActivity extends BaseActivity<MessageFeedbackPresenter> implements MessageFeedbackContract.View, ImageAdapter.OnDelectClick {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.et_input_type)
    EditText etInputType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private ImageAdapter imageAdapter;
    /**
     * Image paths in order, followed by one null add slot while there are fewer than six paths;
     * the adapter is built on this same list.
     */
    private List<String> images;
    /**
     * One entry per started upload, possibly null; onDestroy cancels the non-null ones.
     */
    private List<OSSAsyncTask> ossAsyncTaskList = new ArrayList<>();
    /**
     * A label's position in this array equals the code that the selector stores in feedbackType.
     */
    private String[] typeArray = {"结算相关", "收货问题", "发货问题", "订单相关", "充值提现", "认证问题", "其他问题"};
    /**
     * -1 means no type has been chosen yet and blocks submit; otherwise the value is 0 to 6.
     */
    private int feedbackType = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("留言反馈");
        tvOption.setVisibility(View.VISIBLE);
        tvOption.setText("反馈回复");
        tvSubmit.setSelected(true);
    }

    @Override
    protected void initData() {
        // The list starts as a lone null, so the grid first shows only the add slot.
        images = new ArrayList<>();
        images.add(null);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(R.layout.item_image, images, this);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setmOnDelectClick(this);
    }

    @Override
    protected void initListener() {
        etMemo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                String text = sequence.toString();
                // Only updates the counter text, e.g. 12 characters show 12/300; nothing here
                // limits the input length.
                if (StringUtils.isNotEmpty(text)) {
                    tvCount.setText(text.length() + "/300");
                } else {
                    tvCount.setText("0/300");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void selectPhotos() {
        // Six real images means index 5 holds a path, since the add slot is dropped at six. Five
        // paths plus null also have size 6, but with a null at index 5 they pass.
        if (images.size() >= 6 && images.get(5) != null) {
            ToastUtil.showWarning("图片材料已满，请先删除",MessageFeedbackActivity.this);
            return;
        }
        boolean b1 = XXPermissions.isGranted(MessageFeedbackActivity.this, Manifest.permission.CAMERA);
        boolean b2 = XXPermissions.isGranted(MessageFeedbackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (b1 && b2) {
            // The limit counts the add slot: with two paths plus null the size is 3, so 6 - 3 + 1
            // = 4 more may be picked; with only the slot the limit is 6.
            new PhotoDialog(MessageFeedbackActivity.this)
                    .setMaxSelectNum(6 - images.size() + 1)
                    .setOnResultCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            for (LocalMedia media : list) {
                                String path = "";
                                // Prefers the compressed file when the picker produced one, else
                                // the real path; each picked file starts its own upload.
                                if (media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())) {
                                    path = media.getCompressPath();
                                } else {
                                    path = media.getRealPath();
                                }
                                imageUpload(path);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        } else {
            // Without both permissions, an explanation dialog is shown first; confirming it opens
            // the same picker, with its limit computed at the moment of confirming.
            new DialogBuilder(MessageFeedbackActivity.this)
                    .title("获取相机与相册权限")
                    .message("示例物流调用相机拍照或相册图片来认证货主、上传运输磅单、添加车辆、反馈信息和扫描运单二维码进行接单与添加信息")
                    .sureText("好的")
                    .cancelText("取消")
                    .setCancelOnClickListener(view -> {
                    }).setSureOnClickListener(view -> new PhotoDialog(MessageFeedbackActivity.this)
                    .setMaxSelectNum(6 - images.size() + 1)
                    .setOnResultCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> list) {
                            for (LocalMedia media : list) {
                                String path = "";
                                if (media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())) {
                                    path = media.getCompressPath();
                                } else {
                                    path = media.getRealPath();
                                }
                                imageUpload(path);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show())
                    .build().show();
        }
    }

    /**
     * 图片上传阿里云
     */
    private void imageUpload(final String path) {
        showLoading();
        // Each call fetches a fresh signature before uploading; the network read runs on an I/O
        // thread and the result comes back on the main thread.
        addDisposable(Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(imagePath -> {
                    String json = "";
                    try {
                        URL url = new URL(ImageUploadHelper.getStsServerUrl());
                        HttpURLConnection uc = (HttpURLConnection) url.openConnection();
                        InputStream inptStream = uc.getInputStream();
                        json = IOUtils.readStreamAsString(inptStream, "utf-8");
                        JSONObject jsonObject = new JSONObject(json);
                        // Only the data field of the response is used, and it is also saved under
                        // sp_oss_signature_json.
                        json = jsonObject.getString("data");
                        UserUtils.getInstance().setString("sp_oss_signature_json", json);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, whether network or JSON, becomes an empty string, which the
                        // subscriber treats as the error case.
                        json = "";
                    }
                    return json;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signatureJson -> {
                    // Empty means the signature fetch failed: loading is hidden and no upload task
                    // is created.
                    if (StringUtils.isEmpty(signatureJson)) {
                        hideLoading();
                        ToastUtil.show("获取图片信息失败", MessageFeedbackActivity.this);
                        return;
                    }
                        // The path handed to onSuccess, not the local path, is what goes into
                        // images and is later submitted.
                        OSSAsyncTask ossAsyncTask = ImageUploadHelper.upload(MessageFeedbackActivity.this, signatureJson, path, new ImageUploadHelper.OnOssUpLoadListener() {
                            @Override
                            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            }

                            @Override
                            public void onSuccess(String path) {
                                hideLoading();
                                //集合中去除空项
                                for (int i = 0; i < images.size(); i++) {
                                    // Drops the add slot before appending, so the new path lands
                                    // after the existing ones: [a, null] becomes [a], then [a, b,
                                    // null].
                                    if (StringUtils.isEmpty(images.get(i))) {
                                        images.remove(images.get(i));
                                    }
                                }
                                //添加图片地址
                                images.add(path);
                                //最后一位增加 + ，满6张则不加
                                if (images.size() < 6) {
                                    images.add(null);
                                }
                                imageAdapter.setNewData(images);
                                imageAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                hideLoading();
                                ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                            }
                        });
                        // Recorded before the upload finishes, so onDestroy can cancel uploads
                        // still running.
                        ossAsyncTaskList.add(ossAsyncTask);
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels every recorded upload, including ones that already finished, before the base
        // class tears the activity down.
        if (ossAsyncTaskList.size() > 0) {
            for (OSSAsyncTask task : ossAsyncTaskList) {
                if (task != null) {
                    task.cancel();
                }
            }
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_return, R.id.ll_select_type, R.id.tv_option, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_select_type:
                new XPopup.Builder(this).asBottomList("选择反馈类型", typeArray,
                        (position, text) -> {
                            // Maps the chosen label back to its index in typeArray, e.g. the fifth
                            // label gives 4; the label is also shown in tvSelectType.
                            switch (text) {
                                case "结算相关":
                                    feedbackType = 0;
                                    break;
                                case "收货问题":
                                    feedbackType = 1;
                                    break;
                                case "发货问题":
                                    feedbackType = 2;
                                    break;
                                case "订单相关":
                                    feedbackType = 3;
                                    break;
                                case "充值提现":
                                    feedbackType = 4;
                                    break;
                                case "认证问题":
                                    feedbackType = 5;
                                    break;
                                case "其他问题":
                                    feedbackType = 6;
                                    break;
                            }
                            tvSelectType.setText(text);
                        }).show();
                break;
            case R.id.tv_option:
                startActivity(new Intent(MessageFeedbackActivity.this,FeedbackRecoveryActivity.class));
                break;
            case R.id.tv_submit:
                // Type is checked before memo, so with neither set only the type prompt appears;
                // the optional input text is sent even when empty.
                String memo = etMemo.getText().toString().trim();
                String inputType = etInputType.getText().toString().trim();
                if (feedbackType == -1) {
                    ToastUtil.show("请选择反馈类型", MessageFeedbackActivity.this);
                    return;
                }
                if (StringUtils.isEmpty(memo)) {
                    ToastUtil.show("请输入反馈信息", MessageFeedbackActivity.this);
                    return;
                }
                // Joins the image paths with commas, with no comma after the last; the null adder,
                // always last, is left out, and with no image at all null is sent.
                if (images.size() > 0 && images.get(0) != null) {
                    String imgs = "";
                    // Trace for [a, b, null]: i=0 adds "a," because b follows; i=1 adds "b"
                    // because null follows; i=2 adds nothing, giving "a,b". With six paths and no
                    // slot, the size - 1 == i test ends the string, and short-circuiting keeps
                    // get(i + 1) in range.
                    for (int i = 0; i < images.size(); i++) {
                        if (i < images.size() - 1 && images.get(i + 1) != null) {
                            imgs = imgs + images.get(i) + ",";
                        }
                        if (images.get(i) != null && (images.size() - 1 == i || images.get(i + 1) == null)) {
                            imgs = imgs + images.get(i);
                        }
                    }
                    mPresenter.submitMessageFeedback(inputType, memo, imgs, feedbackType, true);
                } else {
                    mPresenter.submitMessageFeedback(inputType, memo, null, feedbackType, true);
                }
                break;
        }
    }

    /**
     * Contract callback for a successful submit; the screen closes right after the toast.
     */
    @Override
    public void submitMessageFeedbackSuccess() {
        ToastUtil.show("提交成功", MessageFeedbackActivity.this);
        finish();
    }

    @Override
    public void delect(String bean) {
        // Removes the first equal entry. If that leaves fewer than six items ending in a path, the
        // add slot comes back; for example, six paths minus one gives five plus null.
        images.remove(bean);
        if (images.size() < 6 && images.get(images.size() - 1) != null) {
            images.add(null);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void add() {
        // The six-image check lives in selectPhotos, so this callback needs none.
        selectPhotos();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_feedback;
    }
}
