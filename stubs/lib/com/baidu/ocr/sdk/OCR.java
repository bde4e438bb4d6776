// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

/**
 * The OCR client. Every call needs the Baidu OCR cloud service, which cannot be reached here, so
 * each one answers its listener's onError (on the main looper) with NETWORK_REQUEST_FAILED; the
 * app then lets the user type the fields.
 */
public class OCR {

    /** error code of a request whose service could not be reached */
    private static final int NETWORK_REQUEST_FAILED = 283504;
    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        unreachable(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        unreachable(listener);
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        unreachable(listener);
    }

    private void unreachable(OnResultListener<?> listener) {
        handler.post(() -> listener.onError(new OCRError(NETWORK_REQUEST_FAILED, "无法连接百度OCR识别服务")));
    }
}
