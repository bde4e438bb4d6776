/*
 * Launch screen that waits one second on a CountDownTimer, then opens MainActivity and finishes
 * with a fade. All navigation goes through startNewActivity. Its splash path clears the first-run
 * flag and opens SplashActivity with an AdvertListBean; its other paths open MainActivity. The
 * presenter callbacks getStartAdvertSuccess and getStartAdvertFailed choose between those paths.
 * The timer starts in initData and is cancelled in onDestroy.
 */
package com.calbevik.shipper.modules.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;

import butterknife.BindView;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.login.bean.AdvertBean;
import com.calbevik.shipper.modules.login.bean.AdvertListBean;
import com.calbevik.shipper.modules.login.contract.FirstContract;
import com.calbevik.shipper.modules.login.presenter.FirstPresenter;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.util.List;

public class FirstActivity extends BaseActivity<FirstPresenter> implements FirstContract.View {
    @BindView(R.id.first_iv)
    ImageView ivFirst;
    /**
     * Jump targets for startNewActivity; START and MAIN lead to the same screen.
     */
    private static final int HANDLER_JUMP_START = 0;
    private static final int HANDLER_JUMP_SPLASH = 1;
    private static final int HANDLER_JUMP_MAIN = 2;

    /**
     * A field initializer, so the timer exists before initData starts it; onFinish fires once
     * after 1000 ms.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            startNewActivity(HANDLER_JUMP_START, null);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentForCoordinatorLayout(this, 0);
        // When the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the screen finishes at
        // once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        countDownTimer.start();
    }

    private void startNewActivity(int flag, AdvertListBean listBean) {
        switch (flag) {
            case HANDLER_JUMP_SPLASH: // 闪屏页
                // The first-run flag is cleared only on the SplashActivity path.
                UserUtils.getInstance().setFirst(false);
                startActivity(new Intent(this, SplashActivity.class)
                        .putExtra("intent_bean", listBean));
                finish();
                break;
            case HANDLER_JUMP_START:  // 开始页
            case HANDLER_JUMP_MAIN:  // 主页
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including those in startNewActivity, applies the fade transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void getStartAdvertSuccess(List<AdvertBean> list) {
        AdvertListBean listBean = new AdvertListBean();
        // A null or empty list leaves the bean's list unset, yet SplashActivity is still opened
        // with the bean.
        if (null != list && list.size() > 0) {
            listBean.setList(list);
        }
        startNewActivity(HANDLER_JUMP_SPLASH, listBean);
    }

    @Override
    public void getStartAdvertFailed() {
        startNewActivity(HANDLER_JUMP_MAIN, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from opening MainActivity after this screen is destroyed.
        countDownTimer.cancel();
    }


}
