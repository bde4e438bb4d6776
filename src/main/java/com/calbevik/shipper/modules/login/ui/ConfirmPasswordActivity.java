/*
 * Screen where the user sets a new password: it takes the mobile number and code from the
 * launching Intent and enables submit only while both password fields pass a length check. On
 * submit, it validates the inputs before passing them to the presenter. Text-change subscriptions
 * drive setBtnState, and each eye icon toggles the visibility of its own field. The presenter's
 * success callback, setPwdSuccess, closes any ForgetPasswordActivity and this screen. Validation
 * stops at the first failing rule and shows a warning toast for it.
 */
package com.calbevik.shipper.modules.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.modules.login.contract.ConfirmPasswordContract;
import com.calbevik.shipper.modules.login.presenter.ConfirmPasswordPresenter;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.ViewUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class ConfirmPasswordActivity extends BaseActivity<ConfirmPasswordPresenter> implements ConfirmPasswordContract.View {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_pwd)
    ClearEditText etPwd;
    @BindView(R.id.et_againPwd)
    ClearEditText etAgainPwd;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.iv_show_again)
    ImageView ivShowAgain;
    /**
     * Visibility state of each password field, starting at false; it is passed to
     * ViewUtils.upEditStatus before being flipped, so taps alternate the state.
     */
    private boolean isPassShow = false;
    private boolean isPassShowAgain = false;

    /**
     * Filled from Intent extras in initData; an absent extra leaves the field empty, and submit
     * then reports a warning instead of calling the presenter.
     */
    private String mCode;
    private String mUserMobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("找回密码");
        // Submit starts disabled in both look and behaviour; setBtnState re-enables it once both
        // fields pass the length check.
        tvSubmit.setClickable(false);
        tvSubmit.setSelected(false);
        etPwd.setDrawableResourcesLogin();
        etAgainPwd.setDrawableResourcesLogin();
    }

    @Override
    protected void initListener() {
        // RxTextView.textChanges emits the current text on subscribe as well as on every edit, so
        // setBtnState also runs once right away; addDisposable takes ownership of each
        // subscription.
        addDisposable(RxTextView.textChanges(etPwd).subscribe(aVoid -> {
            setBtnState();
        }));
        addDisposable(RxTextView.textChanges(etAgainPwd).subscribe(aVoid -> {
            setBtnState();
        }));
    }

    @Override
    protected void initData() {
        mUserMobile = getIntent().getStringExtra("intent_mobile");
        mCode = getIntent().getStringExtra("intent_code");
    }

    @OnClick({R.id.iv_return, R.id.iv_show, R.id.iv_show_again, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_show:
                // upEditStatus receives the state before the toggle, then the flag flips so the
                // next tap passes the opposite value.
                ViewUtils.upEditStatus(isPassShow, etPwd, ivShow);
                isPassShow = !isPassShow;
                break;
            case R.id.iv_show_again:
                ViewUtils.upEditStatus(isPassShowAgain, etAgainPwd, ivShowAgain);
                isPassShowAgain = !isPassShowAgain;
                break;
            case R.id.tv_submit:
                // Passwords are trimmed before validation, while setBtnState measures the
                // untrimmed text.
                String pwd = etPwd.getText().toString().trim();
                String againPwd = etAgainPwd.getText().toString().trim();
                // Checks run in a fixed order and each returns after its toast, so only the first
                // failing rule is shown; an invalid phone plus mismatched passwords shows only the
                // phone warning.
                if (StringUtils.isEmpty(mUserMobile)) {
                    ToastUtil.showWarning(getString(R.string.RegisterMobileNotNull), MyApplicationLike.getContext());
                    return;
                }
                if (StringUtils.isEmpty(mCode)) {
                    ToastUtil.showWarning("验证码不能为空", MyApplicationLike.getContext());
                    return;
                }
                if (!Identity.isPhone(mUserMobile)) {
                    ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
                    return;
                }
                if (!Identity.isPasswordFormat(pwd)) {
                    ToastUtil.showWarning(getString(R.string.RegisterPwdWrongful), MyApplicationLike.getContext());
                    return;
                }
                // Compared after trimming, so "abc " and "abc" count as equal.
                if (!pwd.equals(againPwd)) {
                    ToastUtil.showWarning(getString(R.string.RegisterTwiceEnterPwdDiscord), MyApplicationLike.getContext());
                    return ;
                }
                // A fresh value from StringUtils.getUUID goes with each request.
                mPresenter.confirmPwd(mUserMobile, pwd, mCode, StringUtils.getUUID());
                break;
        }
    }

    /**
     * @desc: 设置按钮状态
     */
    public void setBtnState() {
        String pwd = etPwd.getText().toString();
        String againPwd = etAgainPwd.getText().toString();
        // Both raw fields must be non-empty and pass Identity.isPasswordLength; selected and
        // clickable are always set together so the look matches whether taps are accepted.
        if (StringUtils.isNotEmpty(pwd) && StringUtils.isNotEmpty(againPwd)
                && Identity.isPasswordLength(pwd) && Identity.isPasswordLength(againPwd)) {
            tvSubmit.setSelected(true);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setSelected(false);
            tvSubmit.setClickable(false);
        }
    }

    @Override
    public void setPwdSuccess() {
        ToastUtil.showSuccess(getString(R.string.ConfirmPasswordPwdSetSuccess), this);
        // Finishes tracked ForgetPasswordActivity instances through the activity stack before
        // finishing this screen.
        ActivityStackManager.getInstance().killAllActivity(ForgetPasswordActivity.class);
        finish();
    }

}
