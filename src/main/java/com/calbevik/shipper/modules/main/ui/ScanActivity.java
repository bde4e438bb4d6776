/*
 * Hosts a DecoratedBarcodeView driven by a zxing-android-embedded CaptureManager. initView only
 * keeps the saved-state bundle, and initData builds the manager from the launch intent and that
 * bundle and starts decoding. Each lifecycle callback, the saved-state callback and the
 * permission-result callback then forwards to the manager. These forwards dereference capture, so
 * initData must have run before any of them.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫一扫：ScanUtil 通过 IntentIntegrator 启动的扫码页，扫码结果由 CaptureManager 按 zxing 方式返回给启动方
 */
public class ScanActivity extends BaseActivity {

    @BindView(R.id.dbv_scan)
    DecoratedBarcodeView barcodeScannerView;

    private CaptureManager capture;
    /**
     * Carries the restore bundle from initView to initData, where the manager is created.
     */
    private Bundle savedState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    @Override
    protected void initData() {
        // The integrator's settings (prompt, camera id, beep, orientation lock) arrive in the
        // launch intent and are applied here.
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(getIntent(), savedState);
        // Starts a single decode. The result is handled by the manager, which returns it to the
        // caller.
        capture.decode();
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera preview is resumed and paused together with the activity.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the manager save its own state so that a recreated screen restores it from
        // savedState.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the camera permission result to the manager, which reacts to the grant or denial.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key event first; the default handling runs only when the view
        // returns false.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
