// Stand-in for the Baidu OCR SDK (the Baidu OCR cloud service cannot be reached from this machine): only the members that this app calls.
package com.baidu.ocr.sdk.model;

/** An ID-card image, which side of the card it shows, and whether to detect its rotation. */
public class IDCardParams extends OcrRequestParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private String idCardSide;
    private boolean detectDirection;

    public void setIdCardSide(String idCardSide) {
        this.idCardSide = idCardSide;
    }

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }
}
