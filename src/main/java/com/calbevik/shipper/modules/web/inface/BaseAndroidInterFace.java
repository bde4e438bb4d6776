/*
 * Exposes native Android features to JavaScript running in a WebView. The WebView calls the
 * @JavascriptInterface methods on a background thread with a JSON string argument, which is why
 * most of them hop onto the UI thread. setBaseAc has to come first, because it supplies the
 * activity and WebView that the methods use and attaches the presenter. Results go back to the
 * page either by WebParamsUtils.getParams with a JsFunctionName or, for photos, by loading a built
 * "javascript:" URL. photoMethodCount is shared between calls and picks which pushPhonePhotoN
 * function receives images. destroy detaches the presenter and disposes collected subscriptions.
 */
package com.calbevik.shipper.modules.web.inface;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.system.FileManager;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.utils.permissions.XXPermissions;
import com.calbevik.hfdlib.utils.pictureselect.GlideEngine;
import com.calbevik.hfdlib.utils.pictureselect.MineCompressEngine;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.core.manage.LocationManager;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.modules.login.ui.SignActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.web.JsFunctionName;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.Base64Utils;
import com.calbevik.shipper.utils.ScreenUtils;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TUtil;
import com.calbevik.shipper.utils.UserUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IView so a presenter can attach to it. The no-argument view callbacks are empty, and
 * the presenter type comes from the type argument P.
 */
public class BaseAndroidInterFace<P extends IPresenter> implements IView {

    /**
     * Null until setBaseAc resolves it, and null again after destroy.
     */
    protected P mPresenter;
    /**
     * Host activity set by setBaseAc. It is used for UI-thread hops, permissions, dialogs, pickers
     * and toasts.
     */
    private BaseActivity ac;
    private WebView mWebView;
    /**
     * Created on the first addDisposable. destroy clears it but keeps the instance, so later
     * additions reuse the same container.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Suffix of the JS function that receives photos: with count 2 the page is called as
     * pushPhonePhoto2(...). Each getPhonePhoto overwrites it and the picker callback reads it
     * later, so overlapping requests answer to the most recent count.
     */
    private int photoMethodCount = 1;

    public void setBaseAc(BaseActivity baseactvity, WebView webView) {
        this.ac = baseactvity;
        this.mWebView = webView;
        // The unchecked cast relies on TUtil.getT returning an instance of the first type
        // argument. When it returns null, no presenter is attached and the bridge methods still
        // work.
        mPresenter = (P) TUtil.getT(this, 0);
        if (this.mPresenter != null) {
            // Attaching this object lets the presenter call back into the IView methods of this
            // class.
            mPresenter.attachView(this);
        }
    }

    /**
     * Collects subscriptions so destroy can dispose them together.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 可用于关闭父类订阅
     */
    @JavascriptInterface
    public void destroy(String data) {
        // Nulling the presenter after detachView means a second destroy skips it and only clears
        // an empty container. clear() disposes every collected subscription but leaves the
        // container usable.
        M.log("执行销毁方法", "1111111111111");
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * The no-argument IView callbacks here are no-ops. The page-facing showLoading(String) further
     * down is the one that shows a dialog.
     */
    @Override
    public void showLoading() {

    }

    /**
     * 关闭当前界面
     */
    @JavascriptInterface
    public void finishActivity(String data) {
        // Fails with a message naming setBaseAc instead of a bare NullPointerException when no
        // activity was supplied.
        checkAcEmpty();
        ac.finish();
    }

    /**
     * 设置状态栏颜色
     */
    @JavascriptInterface
    public void setStatusBarColor(String statusColor) {
        ac.runOnUiThread(() -> {
            try {
                // Expects JSON such as {"red":255,"green":128,"blue":0}, which gives
                // Color.rgb(255,128,0). A missing key or malformed string is only logged, and the
                // bar keeps its colour.
                JSONObject statusColorObject = new JSONObject(statusColor);
                StatusBarUtils.setColorNoTranslucent(ac, Color.rgb(statusColorObject.getInt("red"),
                        statusColorObject.getInt("green"), statusColorObject.getInt("blue")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 获取用户的token
     */
    @JavascriptInterface
    public String getToken() {
        // The token is returned directly to the page on the bridge thread, with no UI-thread hop
        // and no JS callback.
        return UserUtils.getInstance().getToken();
    }

    @Override
    public void showErrorMsg(String errorMsg) {

    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUserInfo(String data) {
        ac.runOnUiThread(() -> {
            // When the user is logged out the map stays empty, and pushUserInfo is still called
            // with it. The string argument is ignored.
            Map<String, Object> map = new HashMap<>();
            if (UserUtils.getInstance().isLogin()) {
                map.put("name", UserUtils.getInstance().getUserInfo().getName());
                map.put("avatar", UserUtils.getInstance().getUserInfo().getAvatar());
                map.put("mobile", UserUtils.getInstance().getUserInfo().getMobile());
                map.put("userId", UserUtils.getInstance().getUserInfo().getUserId());
                map.put("authStatus", UserUtils.getInstance().getUserInfo().getAuthStatus());
                map.put("carAuthType", UserUtils.getInstance().getUserInfo().getCarAuthType());
                map.put("carOwnerAuthStatus", UserUtils.getInstance().getUserInfo().getCarOwnerAuthStatus());
                map.put("driverAuthStatus", UserUtils.getInstance().getUserInfo().getDriverAuthStatus());
            }
            // The user fields are pushed to the page's pushUserInfo function, not returned from
            // this method.
            WebParamsUtils.getParams(mWebView, JsFunctionName.pushUserInfo, map);
        });
    }

    /**
     * 显示Toast
     */
    @JavascriptInterface
    public void showToast(String data) {
        checkAcEmpty();
        try {
            // The message is read from the "str" key, e.g. {"str":"Saved"}. Malformed JSON is
            // logged and no toast appears.
            ToastUtil.show(new JSONObject(data).getString("str"), ac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void showEmpty() {

    }

    /**
     * 显示加载框
     */
    @JavascriptInterface
    public void showLoading(String data) {
        // Overloads the empty showLoading() and shows the activity's loading dialog on the UI
        // thread. The argument is ignored.
        checkAcEmpty();
        ac.runOnUiThread(() -> ac.showLoading());
    }

    @JavascriptInterface
    public void hideLoading(String data) {
        // Hides the dialog opened by showLoading(String); the argument is ignored.
        ac.runOnUiThread(() -> ac.hideLoading());
    }

    /**
     * 登录过期
     */
    @JavascriptInterface
    public void loginExpire(String data) {
        //如果是登录状态
        if (StringUtils.isNotEmpty(UserUtils.getInstance().getToken())) {
            //退出登录，清空用户信息
            UserUtils.getInstance().logout();

        }
        //清除除MainActivity外的所有Activity
        ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
        // The event is posted only after the token is cleared and the activity stack trimmed, so
        // its handlers see a logged-out session. This method does all of it on the bridge thread,
        // without a UI-thread hop.
        EventBus.getDefault().post(new GoLoginEvent());
    }

    @JavascriptInterface
    public void toSignActivity(String data) {
        // Starting the activity is moved onto the UI thread; the argument is unused.
        ac.runOnUiThread(() -> {
            ac.startActivity(new Intent(ac, SignActivity.class));
        });
    }

    @Override
    public void showNoNetwork() {

    }

    /**
     * 开始定位
     *
     * @param data json字符串，{'continue':true,'distance':500,'interval':500,'continueReGeocode':true,'continueType'：0}
     *             聚合参数介绍查看{@link com.calbevik.shipper.core.manage.LocationManager}
     */
    @JavascriptInterface
    public void startLocation(String data) {
        // A null argument returns before any permission request or location start.
        if (data == null) return;
        // The block below is handed to M.getPermission with M.permissionLocation, so the settings
        // are parsed only when that call runs it.
        ac.runOnUiThread(() -> M.getPermission(ac, () -> {

            // Defaults apply to each key the JSON lacks: one-shot, 1000 ms interval, reverse
            // geocoding on, type 0 and distance 0. For example, {"continue":true,"interval":500}
            // gives continuous updates every 500 ms with geocoding on, type 0 and distance 0.
            boolean aContinue = false;
            //定位间隔(毫秒)
            long interval = 1000;
            //是否连续定位逆地址信息（默认true）
            boolean continueReGeocode = true;
            //连续定位类型（默认0）
            int continueType = 0;
            //距离变化，单位米
            int distance = 0;
            try {
                JSONObject jsonObject = new JSONObject(data);
                if (jsonObject.has("continue"))
                    aContinue = jsonObject.getBoolean("continue");
                if (jsonObject.has("interval"))
                    interval = jsonObject.getLong("interval");
                if (jsonObject.has("continueReGeocode"))
                    continueReGeocode = jsonObject.getBoolean("continueReGeocode");
                if (jsonObject.has("continueType"))
                    continueType = jsonObject.getInt("continueType");
                if (jsonObject.has("distance"))
                    distance = jsonObject.getInt("distance");
                // Each callback pushes a map to pushLocation. code is always present, while
                // position and address fields are added only when aMap is non-null, so a failure
                // still reaches the page with its code.
                LocationManager.getInstance().startLocation(ac, aContinue,
                        continueReGeocode, interval, continueType, distance, (success, aMap, code) ->
                        {
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", code);
                            if (aMap != null) {
                                map.put("latitude", aMap.getLatitude());
                                map.put("longitude", aMap.getLongitude());
                                map.put("province", aMap.getProvince());
                                map.put("coordType", aMap.getCoordType());
                                map.put("city", aMap.getCity());
                                map.put("district", aMap.getDistrict());
                                map.put("cityCode", aMap.getCityCode());
                                map.put("adCode", aMap.getAdCode());
                                map.put("address", aMap.getAddress());
                                map.put("country", aMap.getCountry());
                                map.put("road", aMap.getRoad());
                                map.put("poiName", aMap.getPoiName());
                                map.put("street", aMap.getStreet());
                                map.put("streetNum", aMap.getStreetNum());
                                map.put("aoiName", aMap.getAoiName());
                                map.put("errorCode", aMap.getErrorCode());
                                map.put("description", aMap.getDescription());
                            }
                            // The success flag is not forwarded; the page has to judge the outcome
                            // from code and errorCode.
                            WebParamsUtils.getParams(mWebView, JsFunctionName.pushLocation, map);
                        });
            } catch (JSONException e) {
                // A key with the wrong type, e.g. "interval":"fast", throws before startLocation.
                // No location starts, and only a stack trace is logged.
                e.printStackTrace();
            }
        }, true, M.permissionLocation));
    }

    /**
     * 结束定位
     */
    @JavascriptInterface
    public void stopLocation(String data) {
        // Stops on the UI thread; the argument is ignored.
        ac.runOnUiThread(() -> LocationManager.getInstance().stopLocation());
    }

    /**
     * 获取手机照片
     * 相机照片 相册调用
     */
    @JavascriptInterface
    public void getPhonePhoto(String data) {
        ac.runOnUiThread(() -> {

            // When camera and storage permissions are both already granted, the request goes
            // straight through M.getPermission. Otherwise an explanatory dialog is shown first,
            // and the same work runs only after the confirm button is tapped.
            if (XXPermissions.isGranted(ac, Manifest.permission.CAMERA) && XXPermissions.isGranted(ac, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                M.getPermission(ac, () -> {
                    //获取输入的内容
                    try {
                        // count is read on its own first, so the callback suffix is updated even
                        // if type or photoNumber is missing. A missing count leaves the previous
                        // suffix in place.
                        photoMethodCount = new JSONObject(data).getInt("count");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject baseBean = new JSONObject(data);
                        //判断是相册选择 还是照相机拍照（0 ：照相机拍照  1：相册选择）
                        int type = baseBean.getInt("type");
                        // type, photoNumber and count are all required; any missing one aborts the
                        // request here. photoNumber caps the gallery selection, and 0 becomes 1,
                        // which selects single mode.
                        int count = baseBean.getInt("photoNumber");
                        photoMethodCount = baseBean.getInt("count");
                        if (count == 0) count = 1;
                        // type 0 opens the camera and type 1 the gallery. Any other value does
                        // nothing and the page gets no callback.
                        switch (type) {
                            case 0://照相机拍照
                                PictureSelector.create(ac).openCamera(SelectMimeType.ofImage()).setCompressEngine(new MineCompressEngine())
                                        .setOutputCameraDir(FileManager.getAppDataImageSavePath(ac))
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Only the first result is sent. An empty result
                                                // sends nothing, and a null entry shows a warning
                                                // toast instead.
                                                if (result.size() > 0) {
                                                    LocalMedia file = result.get(0);
                                                    if (file == null) {
                                                        ToastUtil.showWarning("图片获取失败", ac);
                                                        return;
                                                    }
                                                    // The compressed file is used when compression
                                                    // produced a non-empty path; otherwise the real path
                                                    // is encoded.
                                                    String imagePath = file.isCompressed() && !M.isEmpty(file.getCompressPath()) ? file.getCompressPath() : file.getRealPath();
                                                    List<String> list = new ArrayList<>();
                                                    list.add(Base64Utils.imageToBase64(imagePath));
                                                    Map<String, Object> map = new HashMap<>();
                                                    map.put("isAuth", 1);
                                                    map.put("photo", list);
                                                    String params = "pushPhonePhoto" + photoMethodCount;
                                                    String json = M.toJson(map);
                                                    // The page receives an object with isAuth 1 and a
                                                    // photo array of Base64 strings. The JSON is placed
                                                    // directly inside the javascript: URL, as the
                                                    // argument of pushPhonePhotoN.
                                                    mWebView.loadUrl("javascript:" + params + "(" + json + ")");
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                break;
                            case 1://相册选择
                                PictureSelector.create(ac)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                        .setImageEngine(GlideEngine.createGlideEngine())                 //图片加载引擎
                                        .setMaxSelectNum(count)
                                        .setMinSelectNum(1)
                                        .setOutputCameraDir(FileManager.getAppDataImageSavePath(ac))
                                        .setImageSpanCount(4)
                                        .setSelectionMode(count == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                                        .setCompressEngine(new MineCompressEngine())
                                        .isPreviewImage(true)
                                        //是否显示预览视频
                                        .isPreviewVideo(false)
                                        //是否预览音频
                                        .isPreviewAudio(false)
                                        //相册列表可拍照
                                        .isDisplayCamera(true)
                                        //放在可缩放的预览里面
                                        .isPreviewFullScreenMode(true)
                                        //是否显示gif
                                        .isGif(false)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // Every picked image is encoded in result order and
                                                // sent in one call. Unlike the camera branch, an
                                                // empty result still calls the page, with an empty
                                                // photo list.
                                                List<String> photo = new ArrayList<>();
                                                for (LocalMedia file : result) {
                                                    String imagePath = file.isCompressed() && StringUtils.isNotEmpty(file.getCompressPath()) ? file.getCompressPath() : file.getRealPath();
                                                    photo.add(Base64Utils.imageToBase64(imagePath));
                                                }
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("isAuth", 1);
                                                map.put("photo", photo);
                                                String params = "pushPhonePhoto" + photoMethodCount;
                                                String json = M.toJson(map);
                                                // Uses the same call format as the camera branch, so
                                                // the page cannot tell the two sources apart except
                                                // by how many photos arrive.
                                                mWebView.loadUrl("javascript:" + params + "(" + json + ")");
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // Cancelling the dialog does nothing, so the page never gets a callback for that
                // request.
                new DialogBuilder(ac).title("获取相机与相册权限")
                        .message("示例物流调用相机拍照或相册图片来认证货主、上传运输磅单、添加车辆、反馈信息和扫描运单二维码进行接单与添加信息").sureText("好的").cancelText("取消")
                        .setCancelOnClickListener(v -> {

                        })
                        .setSureOnClickListener(v -> {
                            // Repeats the already-granted branch step for step, so any change to
                            // one branch needs the same change in the other.
                            M.getPermission(ac, () -> {
                                //获取输入的内容
                                try {
                                    photoMethodCount = new JSONObject(data).getInt("count");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    JSONObject baseBean = new JSONObject(data);
                                    //判断是相册选择 还是照相机拍照（0 ：照相机拍照  1：相册选择）
                                    int type = baseBean.getInt("type");
                                    int count = baseBean.getInt("photoNumber");
                                    // As in the other branch, count is read a second time here, so
                                    // the two reads agree.
                                    photoMethodCount = baseBean.getInt("count");
                                    if (count == 0) count = 1;
                                    switch (type) {
                                        case 0://照相机拍照
                                            PictureSelector.create(ac).openCamera(SelectMimeType.ofImage()).setCompressEngine(new MineCompressEngine())
                                                    .setOutputCameraDir(FileManager.getAppDataImageSavePath(ac))
                                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                        @Override
                                                        public void onResult(ArrayList<LocalMedia> result) {
                                                            if (result.size() > 0) {
                                                                LocalMedia file = result.get(0);
                                                                if (file == null) {
                                                                    ToastUtil.showWarning("图片获取失败", ac);
                                                                    return;
                                                                }
                                                                String imagePath = file.isCompressed() && !M.isEmpty(file.getCompressPath()) ? file.getCompressPath() : file.getRealPath();
                                                                List<String> list = new ArrayList<>();
                                                                list.add(Base64Utils.imageToBase64(imagePath));
                                                                Map<String, Object> map = new HashMap<>();
                                                                map.put("isAuth", 1);
                                                                map.put("photo", list);
                                                                String params = "pushPhonePhoto" + photoMethodCount;
                                                                String json = M.toJson(map);
                                                                // Same pushPhonePhotoN call as in the granted
                                                                // branch, using whatever photoMethodCount holds when
                                                                // the picker returns.
                                                                mWebView.loadUrl("javascript:" + params + "(" + json + ")");
                                                            }
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                            break;
                                        case 1://相册选择
                                            PictureSelector.create(ac)
                                                    .openGallery(SelectMimeType.ofImage())
                                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                    .setImageEngine(GlideEngine.createGlideEngine())                 //图片加载引擎
                                                    .setMaxSelectNum(count)
                                                    .setMinSelectNum(1)
                                                    .setOutputCameraDir(FileManager.getAppDataImageSavePath(ac))
                                                    .setImageSpanCount(4)
                                                    .setSelectionMode(count == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                                                    .setCompressEngine(new MineCompressEngine())
                                                    .isPreviewImage(true)
                                                    //是否显示预览视频
                                                    .isPreviewVideo(false)
                                                    //是否预览音频
                                                    .isPreviewAudio(false)
                                                    //相册列表可拍照
                                                    .isDisplayCamera(true)
                                                    //放在可缩放的预览里面
                                                    .isPreviewFullScreenMode(true)
                                                    //是否显示gif
                                                    .isGif(false)
                                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                        @Override
                                                        public void onResult(ArrayList<LocalMedia> result) {
                                                            List<String> photo = new ArrayList<>();
                                                            for (LocalMedia file : result) {
                                                                String imagePath = file.isCompressed() && StringUtils.isNotEmpty(file.getCompressPath()) ? file.getCompressPath() : file.getRealPath();
                                                                photo.add(Base64Utils.imageToBase64(imagePath));
                                                            }
                                                            Map<String, Object> map = new HashMap<>();
                                                            map.put("isAuth", 1);
                                                            map.put("photo", photo);
                                                            String params = "pushPhonePhoto" + photoMethodCount;
                                                            String json = M.toJson(map);
                                                            // Sends all gallery images at once, just as the
                                                            // granted branch does.
                                                            mWebView.loadUrl("javascript:" + params + "(" + json + ")");
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }, true, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }).build().show();
            }
        });
    }

    /**
     * 保存网络图片
     */
    @JavascriptInterface
    public void saveImage(String data) {
        ac.runOnUiThread(() -> {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws when "url" is missing, so nothing is downloaded and only a
                // trace is logged.
                String url = jsonObject.getString("url");
                // The download completes on OkHttp's background thread, so the bitmap is handed
                // back to the UI thread before saving.
                getImage(url, bitmap -> {
                    ac.runOnUiThread(() -> {
                        // The completion listener is empty, so the page is never told whether the
                        // save worked.
                        saveCommonBitmap(ac, bitmap, onDownFinish -> {
                        });
                    });
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a new MediaStore image entry. A null bitmap,
     * from a failed download decode, only shows a toast. The listener is called with null after
     * compress returns, whether or not it succeeded, but not when the stream cannot be opened.
     */
    private void saveCommonBitmap(Activity context, Bitmap bitmap, onDownListener onDownListener) {

        if (bitmap == null) {
            ToastUtil.show("保存失败", context);
            return;
        }
        // The entry is inserted with empty metadata, and the returned Uri is opened for writing
        // below.
        Uri insert = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        OutputStream outputStream = null;
        try {
            outputStream = context.getContentResolver().openOutputStream(insert, "rw");
            // A false result from compress shows a failure toast but still falls through to the
            // listener.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                ToastUtil.show("保存失败", context);
            }
            onDownListener.onDownFinish(null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when opening or compressing fails part
            // way.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Treats data as a URL and downloads it with 15-second connect, read and write timeouts,
     * building a new client on every call. A network failure shows a toast through the application
     * context and never calls the listener. A body that cannot be decoded reaches the listener as
     * a null bitmap, which saveCommonBitmap reports as a failed save.
     */
    private void getImage(String data, onDownListener onDownListener) {
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .build();
        Request request = new Request.Builder()
                .url(data)
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // This runs on OkHttp's thread, so the application context is used instead of the
                // activity.
                ToastUtil.show("图片下载失败", MyApplicationLike.getContext());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is decoded before close() because the stream cannot be read once the
                // response is closed.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                // The listener is called on OkHttp's background thread; callers have to switch
                // threads themselves.
                onDownListener.onDownFinish(bitmap);
            }
        });
    }

    /**
     * Completion callback for a download or a save. The bitmap may be null, and saveCommonBitmap
     * always passes null.
     */
    public interface onDownListener {
        void onDownFinish(Bitmap bitmap);
    }

    @JavascriptInterface
    public void getDeviceInfo(String data) {
        // Pushes brand and model joined by an underscore, screen width and height, status bar
        // height, the platform "android" and the OS release to pushDeviceInfo. The argument is
        // ignored.
        ac.runOnUiThread(() -> {
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("brand", Build.BRAND + "_" + Build.MODEL);
            stringObjectMap.put("screenWidth", ScreenUtils.getScreenWidth(ac));
            stringObjectMap.put("screenHeight", ScreenUtils.getScreenHeight(ac));
            stringObjectMap.put("statusBarHeight", ScreenUtils.getStatusBarHeight(ac));
            stringObjectMap.put("platform", "android");
            stringObjectMap.put("system", android.os.Build.VERSION.RELEASE);
            WebParamsUtils.getParams(mWebView, JsFunctionName.pushDeviceInfo, stringObjectMap);
        });
    }

    @Override
    public void closeSmart() {

    }

    @Override
    public void handleLoginSuccess() {

    }

    @Override
    public void handleLogoutSuccess() {

    }

    /**
     * 调用js刷新方法
     */
    public void onRefresh() {
        // Has no @JavascriptInterface annotation, so the page cannot call it. Native code uses it
        // to call the page's onRefresh function with an empty parameter map.
        M.log("js调用刷新", "1111111111");
        ac.runOnUiThread(() -> {
            // The push is made on the UI thread, so this method can be called from any thread.
            WebParamsUtils.getParams(mWebView, JsFunctionName.onRefresh, new HashMap<>());
        });
    }

    private void checkAcEmpty() {
        // Throws NullPointerException with a message pointing to setBaseAc. Only finishActivity,
        // showToast and showLoading(String) call this check.
        Objects.requireNonNull(ac, "activity为null，调用setBaseAc()");
    }
}
