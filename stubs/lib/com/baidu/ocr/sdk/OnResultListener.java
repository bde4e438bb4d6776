// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(OCRError error);
}
