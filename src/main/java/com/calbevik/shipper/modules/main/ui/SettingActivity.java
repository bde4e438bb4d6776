package com.calbevik.shipper.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.modules.main.contract.SettingContract;
import com.calbevik.shipper.modules.main.presenter.SettingPresenter;
import com.calbevik.shipper.modules.self.ui.AccountSecurityActivity;
import com.calbevik.shipper.modules.self.ui.BlackListActivity;
import com.calbevik.shipper.utils.ClearCacheUtils;
import com.calbevik.shipper.utils.UserUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：账号与安全、黑名单、清除缓存、退出登录
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("设置");
    }

    @Override
    protected void initData() {
        tvCacheSize.setText(ClearCacheUtils.getTotalCacheSize(this));
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.rl_account_security, R.id.rl_black_list, R.id.rl_clear_cache, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_account_security:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.rl_black_list:
                startActivity(new Intent(this, BlackListActivity.class));
                break;
            case R.id.rl_clear_cache:
                ClearCacheUtils.clearAllCache(this);
                tvCacheSize.setText(ClearCacheUtils.getTotalCacheSize(this));
                ToastUtil.showSuccess("缓存已清除", this);
                break;
            case R.id.tv_logout:
                mPresenter.logout();
                break;
        }
    }

    /**
     * The server session is closed; the local token and user info are cleared and the other
     * screens are told through LogoutEvent.
     */
    @Override
    public void logoutSuccess() {
        UserUtils.getInstance().logout();
        EventBus.getDefault().post(new LogoutEvent());
        ToastUtil.showSuccess("已退出登录", this);
        finish();
    }
}
