/*
 * Handles three password flows chosen by the intent_type extra: 1 sets the payment password, 2
 * changes the login password and needs the old one, 3 resets the login password with the
 * old-password row hidden. initView reads the type, and initData fits the title, hints, length
 * limits and keyboard to it and disables submit. initListener re-runs setBtnState on each edit, so
 * submit becomes clickable only when the length checks pass. On submit the two new entries must
 * match, and login passwords must also pass a format check before the flow's presenter call.
 * Login-password success logs the user out and opens login, while payment success just closes the
 * screen.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.modules.login.ui.LoginActivity;
import com.calbevik.shipper.modules.main.ui.SettingActivity;
import com.calbevik.shipper.modules.self.contract.SetPasswordContract;
import com.calbevik.shipper.modules.self.presenter.SetPasswordPresenter;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.utils.ViewUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码修改
 */
public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_old_pwd)
    ClearEditText etOldPwd;
    @BindView(R.id.iv_show_old)
    ImageView ivShowOld;
    @BindView(R.id.et_new_pwd)
    ClearEditText etNewPwd;
    @BindView(R.id.iv_show_new)
    ImageView ivShowNew;
    @BindView(R.id.ed_again_new_pwd)
    ClearEditText edAgainNewPwd;
    @BindView(R.id.iv_show_again)
    ImageView ivShowAgain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_old_pwd)
    LinearLayout rlOldPwd;

    private int intentType;// 1,支付密码修改 2.登录密码修改 3.登录密码重置
    /**
     * Each flag records whether its box shows plain text; ViewUtils.upEditStatus gets the current
     * value and the flag is flipped afterwards.
     */
    private boolean isPassShowOld = false;
    private boolean isPassShowNew = false;
    private boolean isPassShowAgain = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_modification;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        etOldPwd.setDrawableResourcesLogin();
        etNewPwd.setDrawableResourcesLogin();
        edAgainNewPwd.setDrawableResourcesLogin();
        // Without the extra this is -1; no initData case matches it, and setBtnState never enables
        // submit for it.
        intentType = getIntent().getIntExtra("intent_type", -1);

    }

    @Override
    protected void initData() {
        switch (intentType) {
            case 1:
                tvTitle.setText(getString(R.string.setting_reset_payment_password));
                rlOldPwd.setVisibility(View.GONE);
                // The payment password is capped at 6 characters and uses a numeric, masked
                // keyboard; the old-password row is hidden because this flow never reads it.
                etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                edAgainNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                etNewPwd.setHint("请输入6位纯数字支付密码");
                edAgainNewPwd.setHint("请再次输入支付密码");
                etNewPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                edAgainNewPwd.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case 2:
                tvTitle.setText(getString(R.string.setting_Login_password_modification));
                rlOldPwd.setVisibility(View.VISIBLE);
                // Login passwords are capped at 24 characters; the lower bound in the hint is not
                // applied here, only by the checks in setBtnState and on submit.
                etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                edAgainNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                etNewPwd.setHint("请设置8-24位登录密码（字母+数字组合）");
                edAgainNewPwd.setHint("再次确认新密码");
                etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edAgainNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                break;
            case 3:
                tvTitle.setText(getString(R.string.setting_reset_password));
                rlOldPwd.setVisibility(View.GONE);
                etNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                edAgainNewPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                etNewPwd.setHint("请设置8-24位登录密码（字母+数字组合）");
                edAgainNewPwd.setHint("再次确认新密码");
                etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                edAgainNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;


        }
        // Submit starts disabled, and setBtnState is the only place in this class that enables it.
        tvSubmit.setSelected(false);
        tvSubmit.setClickable(false);

    }

    @Override
    protected void initListener() {
        // The old-password box is watched only in flow 2, the one flow where it is shown and
        // required.
        if (2==intentType) {
            addDisposable(RxTextView.textChanges(etOldPwd).subscribe(charSequence -> setBtnState()));
        }
        addDisposable(RxTextView.textChanges(etNewPwd).subscribe(charSequence -> setBtnState()));
        addDisposable(RxTextView.textChanges(edAgainNewPwd).subscribe(charSequence -> setBtnState()));
    }


    public void setBtnState() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String oldNewPwd = edAgainNewPwd.getText().toString().trim();
        // The old password is read in every flow but only tested in flow 2; flows 1 and 3 ignore
        // it.
        if (2 == intentType) {
            // The trimmed text is tested, so leading or trailing spaces never count toward a
            // length.
            if (StringUtils.isNotEmpty(oldPwd) && Identity.isPasswordLength(newPwd) && Identity.isPasswordLength(oldNewPwd)) {
                tvSubmit.setSelected(true);
                tvSubmit.setClickable(true);
            } else {
                tvSubmit.setSelected(false);
                tvSubmit.setClickable(false);
            }
        } else if (3 == intentType) {
            if (Identity.isPasswordLength(newPwd) && Identity.isPasswordLength(oldNewPwd)) {
                tvSubmit.setSelected(true);
                tvSubmit.setClickable(true);
            } else {
                tvSubmit.setSelected(false);
                tvSubmit.setClickable(false);
            }
        } else if (1 == intentType) {
            // Both payment entries must pass Identity.isPaymentPasswordLength before submit is
            // enabled.
            if (Identity.isPaymentPasswordLength(newPwd) && Identity.isPaymentPasswordLength(oldNewPwd)) {
                tvSubmit.setSelected(true);
                tvSubmit.setClickable(true);
            } else {
                tvSubmit.setSelected(false);
                tvSubmit.setClickable(false);
            }
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_submit, R.id.iv_show_old, R.id.iv_show_new, R.id.iv_show_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                String newPw = etNewPwd.getText().toString().trim();
                String confimNewPw = edAgainNewPwd.getText().toString().trim();
                // The entries are compared after trimming; for example 'abc12345' and 'abc12345 '
                // match, while 'abc12345' and 'abc1234' fail, show a warning and send nothing.
                if (!newPw.equals(confimNewPw)) {
                    ToastUtil.showWarning(getString(R.string.RegisterTwiceEnterPwdDiscord), MyApplicationLike.getContext());
                    return;
                }
                switch (intentType) {
                    case 1://修改支付密码
                        // Sends both entries; this flow relies on the length check from
                        // setBtnState and has no format check.
                        mPresenter.settingWalletPasswordApp(newPw, confimNewPw, true);
                        break;
                    case 2://密码修改
                        String oldPw = etOldPwd.getText().toString().trim();
                        // Login flows also need Identity.isPasswordFormat on the new password; if
                        // it fails, a warning is shown and nothing is sent.
                        if (!Identity.isPasswordFormat(newPw)) {
                            ToastUtil.showWarning(getString(R.string.RegisterPwdWrongful), MyApplicationLike.getContext());
                            return;
                        }
                        mPresenter.resetUserPwdByOldPwd(newPw, oldPw);
                        break;
                    case 3://密码重置
                        if (!Identity.isPasswordFormat(newPw)) {
                            ToastUtil.showWarning(getString(R.string.RegisterPwdWrongful), MyApplicationLike.getContext());
                            return;
                        }
                        mPresenter.resetUserPwdByCode(newPw);
                        break;


                }
                break;
            case R.id.iv_show_old:
                // upEditStatus receives the state before the flip, so the flag and the box stay in
                // step.
                ViewUtils.upEditStatus(isPassShowOld, etOldPwd, ivShowOld);
                isPassShowOld = !isPassShowOld;
                break;
            case R.id.iv_show_new:
                ViewUtils.upEditStatus(isPassShowNew, etNewPwd, ivShowNew);
                isPassShowNew = !isPassShowNew;
                break;
            case R.id.iv_show_again:
                ViewUtils.upEditStatus(isPassShowAgain, edAgainNewPwd, ivShowAgain);
                isPassShowAgain = !isPassShowAgain;
                break;
        }
    }

    /**
     * 登录密码修改成功
     **/
    @Override
    public void resetUserPwdByOldPwdSuccess() {
        ToastUtil.showSuccess("修改密码成功", MyApplicationLike.getContext());
        // Logs out locally and closes the settings, account security and change-password screens
        // left on the stack. LogoutEvent lets other subscribers react, and then the login screen
        // opens in place of this one.
        UserUtils.getInstance().logout();
        ActivityStackManager.getInstance().killAllActivity(SettingActivity.class);
        ActivityStackManager.getInstance().killAllActivity(AccountSecurityActivity.class);
        ActivityStackManager.getInstance().killAllActivity(ChangePasswordActivity.class);
        EventBus.getDefault().post(new LogoutEvent());
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * 登录密码重置成功
     *
     **/
    @Override
    public void resetUserPwdByCodeSuccess() {
        ToastUtil.showSuccess("重置密码成功", MyApplicationLike.getContext());
        UserUtils.getInstance().logout();
        ActivityStackManager.getInstance().killAllActivity(SettingActivity.class);
        ActivityStackManager.getInstance().killAllActivity(AccountSecurityActivity.class);
        ActivityStackManager.getInstance().killAllActivity(ChangePasswordActivity.class);
        // Same steps as resetUserPwdByOldPwdSuccess, but SMSModificationActivity is also closed.
        ActivityStackManager.getInstance().killAllActivity(SMSModificationActivity.class);
        EventBus.getDefault().post(new LogoutEvent());
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void settingWalletPasswordAppSuccess() {
        ToastUtil.showSuccess("重置支付密码成功", MyApplicationLike.getContext());
        // Only flow 1 closes SMSModificationActivity here; no logout happens after a payment
        // password change.
        if (1 == intentType) {//支付密码修改
            ActivityStackManager.getInstance().killAllActivity(SMSModificationActivity.class);

        }
        finish();

    }
}
