/*
 * Uploads a local image to OSS and reports progress, success or failure on the UI thread of the
 * given activity. upload reads bucket, directory and public endpoint from a JSON parameter, names
 * the object after the file's MD5, and builds a fresh client through getOSSClient, whose
 * credential provider reads temporary STS credentials cached in UserUtils. The returned task lets
 * the caller cancel or wait on the upload.
 */
package com.calbevik.shipper.core.manage;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.UserUtils;

import java.io.File;

import org.json.JSONObject;

public class ImageUploadHelper {

    private final static String STS_SERVER_URL = "base-center-server/sts/oss_signature";
    private final static String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";

    private final static String IMAGE_FORMAT = ".jpeg";

    /**
     * STS_SERVER_URL has no leading slash, so the result is well formed only if the base URL text
     * ends with one.
     */
    public static String getStsServerUrl() {
        return ApiConstants.getBaseUrlText() + STS_SERVER_URL;
    }

    public static OSS getOSSClient() {
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() throws ClientException {
                // The SDK asks this provider when it needs credentials, so the JSON stored under
                // this key is reread each time and must already be saved before an upload.
                String ss = UserUtils.getInstance().getString("sp_oss_signature_json");
                try {
                    JSONObject jsonObject = new JSONObject(ss);
                    String ak = jsonObject.getString("accessKeyId");
                    String sk = jsonObject.getString("accessKeySecret");
                    String token = jsonObject.getString("securityToken");
                    long expires = jsonObject.getLong("expiration");

                    return new OSSFederationToken(ak, sk, token, expires);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached when the stored text is missing, is not JSON, or lacks one of the four
                // keys.
                return null;
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试2次

        return new OSSClient(MyApplicationLike.getContext(), ENDPOINT, credentialProvider, conf);
    }


    public static OSSAsyncTask upload(Activity activity, String OSS_Param, String localImagePath, OnOssUpLoadListener
            mOnOssUpLoadListener) {
        String sBucket = "";
        String sDir = "";
        String sEndpoint = "";

        // Naming by content hash means the same image file always maps to the same object key, and
        // the suffix is .jpeg whatever the file's real format.
        String imageName = MD5.getFileMD5(new File(localImagePath));
        try {
            JSONObject obj = new JSONObject(OSS_Param);
            sEndpoint = obj.getString("endpoint");
            sBucket = obj.getString("bucket");
            sDir = obj.getString("dir");
        } catch (Exception e) {
            e.printStackTrace();
        }

        OSS oss = getOSSClient();
        // Strips one leading slash so the key does not start with it; for example dir "/goods/"
        // with hash H gives the key "goods/H.jpeg".
        if (sDir.startsWith("/")) {
            sDir = sDir.substring(1);
        }
        PutObjectRequest put = new PutObjectRequest(sBucket, new StringBuilder(sDir).append(imageName)
                .append(IMAGE_FORMAT).toString(), localImagePath);

        // Each progress update is posted to the activity's UI thread and dropped once the activity
        // is finishing.
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (!activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    mOnOssUpLoadListener.onProgress(request, currentSize, totalSize);
                });
            }
        });

        // Effectively final copy required for use inside the anonymous callback below.
        String finalSEndpoint = sEndpoint;
        return oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        // The public URL joins the endpoint from the JSON, not ENDPOINT, with the
                        // object key: endpoint E and key goods/H.jpeg give E/goods/H.jpeg.
                        mOnOssUpLoadListener.onSuccess(new StringBuilder(finalSEndpoint).append("/").append
                                (request.getObjectKey()).toString());
                    });
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException
                    serviceException) {
                // Failures are dropped the same way as success while the activity is finishing, so
                // the listener may hear nothing at all.
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> {
                        mOnOssUpLoadListener.onFailure(request, clientExcepion, serviceException);
                    });
                }
            }
        });
    }

    public interface OnOssUpLoadListener {
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onSuccess(String url);

        void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException);
    }

}
