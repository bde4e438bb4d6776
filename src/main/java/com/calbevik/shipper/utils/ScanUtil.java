/*
 * Starts a ZXing barcode scan in ScanActivity, with the setup passed as a callback to
 * M.getPermission together with the camera permission.
 */
package com.calbevik.shipper.utils;

import android.Manifest;
import android.app.Activity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.modules.main.ui.ScanActivity;

public class ScanUtil {
    public static void startScanActivity(Activity act) {
        M.getPermission(act,
                () -> {
                    IntentIntegrator integrator = new IntentIntegrator(act);
                    integrator.setOrientationLocked(false);
                    integrator.setPrompt("");
                    integrator.setCameraId(0);
                    integrator.setBeepEnabled(false);
                    integrator.setCaptureActivity(ScanActivity.class);
                    // The scan result comes back to act's onActivityResult, where
                    // IntentIntegrator.parseActivityResult can read it.
                    integrator.initiateScan();
                }, true,
                Manifest.permission.CAMERA);
    }
}
