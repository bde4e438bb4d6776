// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {
    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
