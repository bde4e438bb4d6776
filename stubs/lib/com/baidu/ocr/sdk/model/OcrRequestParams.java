// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk.model;

import java.io.File;

/** The image to recognise. */
public class OcrRequestParams {
    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
