// Stand-in for the Baidu OCR UI module (not served by Maven Central): only the members that this app uses.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes one photo into KEY_OUTPUT_FILE_PATH through the device's camera app (the file is shared
 * through the app's FileProvider), then finishes with RESULT_OK and the KEY_CONTENT_TYPE it was
 * started with, or RESULT_CANCELED when no photo was taken. Must be declared in the manifest.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String authority = fileProviderAuthority();
        // The device's camera app takes the photo, so the Baidu module's own camera screen, with
        // its card outline and cropping, is not shown.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (path == null || authority == null || capture.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Uri output = FileProvider.getUriForFile(this, authority, new File(path));
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        File photo = new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
        if (resultCode == RESULT_OK && photo.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** the authority of the app's own androidx FileProvider */
    private String fileProviderAuthority() {
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (FileProvider.class.getName().equals(provider.name)) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no package info: no provider to share the file through
        }
        return null;
    }
}
