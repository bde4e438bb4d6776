/*
 * Keeps one process-wide helper that holds the WeChat API handle and the application context.
 * initWxApi must run before shareImage; until then api is null and sharing returns silently.
 * shareImage sends a bitmap to a chat on the main thread with a 150 px JPEG thumbnail.
 * saveImageFormBase decodes a base64 or data-URL string with base64ToBitmap, writes it into the
 * MediaStore image collection and then reports back through a listener.
 */
package com.calbevik.shipper.wxapi;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 微信分享图片，以及把 base64 图片存入相册
 */
public class WxUtils {

    // 微信开放平台分配的 AppID，上线前替换
    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    /**
     * Thumbnail edge in pixels. The image is scaled to a square of this size whatever its aspect
     * ratio, so non-square images are stretched.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Created lazily under the class lock in getInstance. Its api and context fields stay null
     * until initWxApi runs.
     */
    private static WxUtils instance;
    private IWXAPI api;
    private Context context;

    private WxUtils() {
    }

    public static synchronized WxUtils getInstance() {
        if (instance == null) {
            instance = new WxUtils();
        }
        return instance;
    }

    public void initWxApi(Activity activity) {
        // Stores the application context rather than the activity, so the singleton does not keep
        // the screen alive.
        context = activity.getApplicationContext();
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }

    /**
     * 解码 base64 图片，可带 "data:image/...;base64," 前缀；无法解码时返回 null
     */
    public Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf(',');
        // Strips a data-URL header only when the string starts with "data:" and contains a comma,
        // keeping everything after the first comma. A string without that prefix is passed through
        // unchanged.
        String data = base64.startsWith("data:") && comma >= 0 ? base64.substring(comma + 1) : base64;
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // turns that into null.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, so callers get null
            // both for bad base64 and for non-image data.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * 分享图片给微信好友（网页桥线程调用，切到主线程执行）
     */
    public void shareImage(Bitmap bitmap) {
        if (api == null || bitmap == null) {
            return;
        }
        // Posts to the main looper, so the SDK calls and the toast run on the UI thread whichever
        // thread called in.
        new Handler(Looper.getMainLooper()).post(() -> sendImage(bitmap));
    }

    private void sendImage(Bitmap bitmap) {
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还未安装微信客户端", context);
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Compressing this scaled copy at quality 80 keeps the thumbnail data small; the full
        // bitmap travels in the image object.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp-based transaction id tells this request apart from earlier ones.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 把 base64 图片存入系统相册，结束后（成功或失败）在主线程回调
     */
    public void saveImageFormBase(Activity activity, String base64, OnSaveImageListener listener) {
        // Decoding and writing both run on the activity's UI thread, and the listener is called
        // there too.
        activity.runOnUiThread(() -> saveImage(activity, base64, listener));
    }

    private void saveImage(Activity activity, String base64, OnSaveImageListener listener) {
        Bitmap bitmap = base64ToBitmap(base64);
        boolean saved = false;
        if (bitmap != null) {
            ContentValues values = new ContentValues();
            // A millisecond timestamp keeps file names distinct across saves.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream os = activity.getContentResolver().openOutputStream(uri)) {
                    // saved stays false if the stream could not be opened or compression fails. An
                    // IOException is printed and also leaves it false.
                    saved = os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        ToastUtil.show(saved ? "图片已保存到相册" : "保存失败", activity);
        // The listener is always called, with null when decoding failed, so callers must check the
        // bitmap.
        listener.onSave(bitmap);
    }

    public interface OnSaveImageListener {
        void onSave(Bitmap bitmap);
    }
}
