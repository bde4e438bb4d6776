/*
 * Encodes a string as a 400 by 400 pixel QR code bitmap using ZXing.
 */
package com.calbevik.shipper.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QRCodeUtil {

    /**
     * 把内容转换成bitmap
     */
    public static Bitmap encodeAsBitmap(String msg){

        Bitmap bitmap = null;
        MultiFormatWriter writer = new MultiFormatWriter();
        // Either caught failure gives null: a WriterException is logged and falls through with
        // bitmap still null, and an IllegalArgumentException returns at once, so callers must
        // check for null.
        try {
            BitMatrix matrix = writer.encode(msg, BarcodeFormat.QR_CODE, 400, 400);
            BarcodeEncoder encoder = new BarcodeEncoder();
            bitmap = encoder.createBitmap(matrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }catch (IllegalArgumentException e){
            return null;
        }
        return bitmap;
    }
}
