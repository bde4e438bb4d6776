/*
 * Shows the signed-in user's QR code. initData encodes a fixed type prefix plus the user's id into
 * a bitmap and hands it to Glide for the image view, and tapping return closes the screen.
 */
package com.calbevik.shipper.modules.self.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.utils.QRCodeUtil;
import com.calbevik.shipper.utils.UserUtils;

public class MyQRCodeActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_qr_code)
    ImageView ivQRCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.MyQRCode);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // For user id 42, the encoded text is "type:1,id:42". The result of getUserInfo is used
        // without a null check.
        Bitmap bitmap = QRCodeUtil.encodeAsBitmap("type:1,id:" + UserUtils.getInstance().getUserInfo().getUserId());
        Glide.with(this).load(bitmap).into(ivQRCode);
    }


    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_return) {
            finish();
        }
    }
}
