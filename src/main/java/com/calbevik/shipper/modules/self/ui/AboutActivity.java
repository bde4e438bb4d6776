/*
 * Shows the installed version name and asks the presenter for the latest version. When the server
 * reports a higher version code, it shows one update dialog through a single UpdateManager kept
 * for the activity's life.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.GetVersionInfoUtils;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.UpdateManager;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.calbevik.shipper.modules.self.contract.AboutContract;
import com.calbevik.shipper.modules.self.presenter.AboutPresenter;

/**
 * 关于我们：the app's version, and the version check, whose newer version goes to UpdateManager.
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private UpdateManager updateManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.SettingAbout);
        // Formats the version name into the AboutVersion string.
        tvVersion.setText(getString(R.string.AboutVersion, M.getAppVersionName(this)));
    }

    @Override
    protected void initData() {
        // The check runs each time initData runs and shows loading.
        mPresenter.getAppVersionControl(true);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getAppVersionControlSuccess(UpdateManagerBean data) {
        // Compares integer version codes, not names. Example: server code 12 against installed 11
        // shows the dialog, while equal codes or null data do nothing.
        if (data != null && data.getAppVersionCode() > GetVersionInfoUtils.getVersionCode(this)) {
            // Created once and reused, so repeated results share one dialog.
            if (updateManager == null) updateManager = new UpdateManager(this);
            // A result that arrives while the dialog is up is ignored, so no second dialog opens.
            if (updateManager.isShowing()) {
                return;
            }
            updateManager.showDialogUpdate(data);
        }
    }
}
