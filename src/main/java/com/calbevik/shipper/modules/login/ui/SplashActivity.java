/*
 * Splash screen that shows a sequence of advert images, each for ADVERT_TIME milliseconds, then
 * opens MainActivity and finishes. initData reads the advert list from the intent, shows the first
 * advert and starts one CountDownTimer that spans all of them. Each tick updates the skip label
 * and switches to the advert for the elapsed time slot. An empty list, the skip button and the
 * timer's end all go through startMain.
 */
package com.calbevik.shipper.modules.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.login.bean.AdvertBean;
import com.calbevik.shipper.modules.login.bean.AdvertListBean;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.utils.StatusBarUtils;

import java.util.List;

/**
 * 闪屏广告页：依次展示启动广告，每张 3 秒，可跳过，结束后进入首页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_advert)
    ImageView ivAdvert;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Display time per advert in milliseconds; the whole countdown is this times the number of
     * adverts.
     */
    private static final long ADVERT_TIME = 3000;

    private List<AdvertBean> mAdverts;
    /**
     * Index of the advert now shown. It starts at -1 so that showAdvert(0) is not taken for a
     * repeat.
     */
    private int mShowIndex = -1;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentForCoordinatorLayout(this, 0);
    }

    @Override
    protected void initData() {
        AdvertListBean listBean = (AdvertListBean) getIntent().getSerializableExtra("intent_bean");
        mAdverts = listBean == null ? null : listBean.getList();
        // FirstActivity also sends a bean whose list was never set; with nothing to show the home
        // screen opens at once.
        if (mAdverts == null || mAdverts.isEmpty()) {
            startMain();
            return;
        }
        // Example: 3 adverts give a total of 9000 ms, ticking every 1000 ms.
        final long total = ADVERT_TIME * mAdverts.size();
        showAdvert(0);
        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 8500 ms left shows 9, and 1 ms left shows 1.
                tvSkip.setText(getString(R.string.SplashSkip, (millisUntilFinished + 999) / 1000));
                // Elapsed time divided by ADVERT_TIME picks the slot: with a total of 9000 and
                // 5500 ms left, 3500 / 3000 = 1, which is the second advert.
                showAdvert((int) ((total - millisUntilFinished) / ADVERT_TIME));
            }

            @Override
            public void onFinish() {
                startMain();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void initListener() {

    }

    private void showAdvert(int index) {
        // Skips reloading the same image on every tick within one slot, and never reads past the
        // end of the list.
        if (index == mShowIndex || index >= mAdverts.size()) {
            return;
        }
        mShowIndex = index;
        Glide.with(this).load(mAdverts.get(index).getPath()).into(ivAdvert);
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked(View view) {
        startMain();
    }

    private void startMain() {
        // The timer is null when the list was empty. Cancelling it keeps onFinish from calling
        // startMain again after a skip.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from loading images into this activity once it is destroyed by some
        // other route than startMain.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
