/*
 * Entry screen for a user who is not logged in, with a back button and entries to the login and
 * register screens. initView tints the status bar with the theme color, and initData registers
 * this activity with the default EventBus. A LoginEvent delivered on the main thread then finishes
 * it, and onDestroy unregisters it.
 */
package com.calbevik.shipper.modules.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.LoginEvent;
import com.calbevik.shipper.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录引导页：未登录时进入，提供登录、注册入口；登录或注册成功（LoginEvent）后关闭
 */
public class SignActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.theme));
    }

    @Override
    protected void initData() {
        // This registration pairs with the unregister in onDestroy; without that, the default bus
        // would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_login, R.id.tv_register})
    public void onViewClicked(View view) {
        // Back finishes this screen. Login and register open on top of it, so it stays in the
        // stack until a LoginEvent arrives or the user goes back.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    /**
     * LoginActivity and RegisterActivity close themselves after a successful login; this screen
     * closes on the same event so going back does not land on it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initData actually registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
