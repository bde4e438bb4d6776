/*
 * Singleton that opens the Baidu OCR camera screen for ID cards or business licences and sends
 * captured images to the OCR service. A capture call creates a new file under the app's files
 * directory, stores its path in filePath and starts the camera for a result. The caller later
 * passes that path to ocrReadIDCard or ocrReadBusinessLicense. SDK callbacks are reposted through
 * mainHandler, and each returns a success flag, a message and the image path.
 */
package com.calbevik.shipper.utils.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.calbevik.hfdlib.utils.ToastUtil;

import java.io.File;

/**
 * 百度 OCR：打开拍照界面（结果回到 onActivityResult，身份证 requestCode 100，营业执照 112），
 * 识别身份证与营业执照。拍照文件路径保存在 filePath。识别结果都回调到主线程。
 */
public class BaiDuOcrUtils {

    /**
     * Request codes the caller compares in onActivityResult to tell which capture returned.
     */
    public static final int REQUEST_CODE_ID_CARD = 100;
    public static final int REQUEST_CODE_BUSINESS_LICENSE = 112;

    /**
     * Created lazily in getInstance; the synchronized method keeps concurrent first calls from
     * building two instances.
     */
    private static BaiDuOcrUtils instance;
    /**
     * 最近一次拍照的保存路径
     */
    public String filePath;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread created
     * the singleton.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BaiDuOcrUtils() {
    }

    public static synchronized BaiDuOcrUtils getInstance() {
        if (instance == null) {
            instance = new BaiDuOcrUtils();
        }
        return instance;
    }

    /**
     * 拍身份证：side 0 为人像面（contentType "IDCardFront"），其余为国徽面
     */
    public void intentIdCardFRONT(int side, Activity activity) {
        // Each capture gets a new time-stamped name, such as id_card_<millis>.jpg, so filePath
        // moves on while earlier files stay.
        filePath = newImageFile(activity, "id_card").getAbsolutePath();
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, filePath);
        // Side 0 maps to the front here, as in ocrReadIDCard, so the same side value should be
        // passed to both.
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                side == 0 ? CameraActivity.CONTENT_TYPE_ID_CARD_FRONT : CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        activity.startActivityForResult(intent, REQUEST_CODE_ID_CARD);
    }

    /**
     * 拍营业执照
     */
    public void intentBusinessLicense(Activity activity) {
        filePath = newImageFile(activity, "business_license").getAbsolutePath();
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, filePath);
        // The licence is shot with the general content type rather than an ID-card type.
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_GENERAL);
        activity.startActivityForResult(intent, REQUEST_CODE_BUSINESS_LICENSE);
    }

    /**
     * 识别身份证图片：side 0 人像面，其余国徽面
     */
    public void ocrReadIDCard(Context context, int side, String path, onIdCardResultListener listener) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(path));
        param.setIdCardSide(side == 0 ? IDCardParams.ID_CARD_SIDE_FRONT : IDCardParams.ID_CARD_SIDE_BACK);
        // Direction detection lets the service read photos that are not upright.
        param.setDetectDirection(true);
        OCR.getInstance(context).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // The SDK callback thread is not assumed to be the UI thread, so the result is
                // posted to mainHandler before reaching the listener.
                mainHandler.post(() -> listener.onIdCardResult(true, result, "识别成功，请核对信息", path));
            }

            @Override
            public void onError(OCRError error) {
                // On failure the result is null and the message asks the user to fill in the form
                // by hand; the path is still returned.
                mainHandler.post(() -> listener.onIdCardResult(false, null, "识别失败：" + error.getMessage() + "，请手动填写", path));
            }
        });
    }

    /**
     * 识别营业执照图片，成功时回调识别结果的 JSON
     */
    public void ocrReadBusinessLicense(Context context, String path, onBusinessLicenseListener listener) {
        OcrRequestParams param = new OcrRequestParams();
        param.setImageFile(new File(path));
        OCR.getInstance(context).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // getJsonRes gives the raw JSON string, whose words_result keys are the ones
                // BusinessLicenseEntity declares.
                mainHandler.post(() -> listener.onBusinessResult(true, result.getJsonRes(), "识别成功，请核对信息", path));
            }

            @Override
            public void onError(OCRError error) {
                mainHandler.post(() -> listener.onBusinessResult(false, null, "识别失败：" + error.getMessage() + "，请手动填写", path));
            }
        });
    }

    /**
     * 提示可拍照自动识别
     */
    public static void showTipsOcr(Activity activity) {
        ToastUtil.show("拍摄营业执照、法人身份证后将自动识别信息，请核对后提交", activity);
    }

    private File newImageFile(Context context, String name) {
        // getFilesDir is app-private storage, so the in-app camera screen can write there without
        // a storage permission.
        return new File(context.getFilesDir(), name + "_" + System.currentTimeMillis() + ".jpg");
    }

    public interface onIdCardResultListener {
        void onIdCardResult(boolean success, IDCardResult idCardResult, String msg, String filePath);
    }

    public interface onBusinessLicenseListener {
        void onBusinessResult(boolean success, String json, String msg, String filePath);
    }
}
