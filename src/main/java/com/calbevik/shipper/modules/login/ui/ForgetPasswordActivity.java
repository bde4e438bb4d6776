/*
 * Drives the forgot-password screen: the user enters a phone number, requests a verification code,
 * then submits the number and code to be checked. Text-change streams on both inputs decide
 * whether the get-code and submit buttons are enabled. The isSendVerificationCode flag, shared
 * with the countdown, keeps get-code disabled for 60 seconds after the presenter reports that the
 * code was sent. When the presenter confirms the code, the number and code are passed on to
 * ConfirmPasswordActivity.
 */
package com.calbevik.shipper.modules.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.login.contract.ForgetPasswordContract;
import com.calbevik.shipper.modules.login.presenter.ForgetPasswordPresenter;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * @Title: ForgetPasswordActivity
 * @Package com.calbevik.shipper.modules.login.ui
 * @Description: 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    AppCompatTextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * True while the 60-second resend countdown runs; setGetCodeBtnClickable reads it, so typing
     * in the phone field cannot re-enable get-code during the countdown.
     */
    private boolean isSendVerificationCode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getString(R.string.ForgetPwd));
        // Both buttons start disabled and are enabled only by the text-change handlers, once the
        // inputs pass the length checks.
        tvSubmit.setSelected(false);
        tvSubmit.setClickable(false);
        tvGetCode.setClickable(false);
    }

    @Override
    protected void initListener() {

        // A phone edit re-evaluates both buttons, because each one's enabled state depends on the
        // number being 11 characters long.
        addDisposable(RxTextView.textChanges(etMobile).subscribe(s -> {
            setBtnForgotPasswordClickable();
            setGetCodeBtnClickable();
        }));

        addDisposable(RxTextView.textChanges(etCode).subscribe(s -> setBtnForgotPasswordClickable()));

        // throttleFirst lets the first click through and drops any further clicks for the next 5
        // seconds, so a burst of taps sends at most one request.
        addDisposable(RxView.clicks(tvGetCode).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> sendCode()));
    }

    private void sendCode(){
        // Trimmed here, so surrounding spaces do not fail the phone check; the submit path below
        // reads both fields untrimmed.
        String mobile = etMobile.getText().toString().trim();
        // An invalid number stops here with a warning; a valid one goes to the presenter, and the
        // countdown starts only when the presenter calls sendCodeSuccess.
        if (!Identity.isPhone(mobile)) {
            ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
            return;
        }
        // 请求发送忘记密码验证码
        mPresenter.sendForgetPwdCode(mobile);
    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                String mobile = etMobile.getText().toString();
                String code = etCode.getText().toString();
                // The length checks in setBtnForgotPasswordClickable only control whether the
                // button can be clicked; here Identity.isPhone and the code-length rule decide
                // whether the presenter is asked to check the code, and any failure shows a
                // warning toast and returns.
                if (!Identity.isPhone(mobile)) {
                    ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
                    return;
                }
                if (!Identity.isVerificationCodeLength(code)) {
                    ToastUtil.showWarning(getString(R.string.RegisterVerificationCodeWrongful), MyApplicationLike.getContext());
                    return;
                }
                // 确定验证码是否正确
                mPresenter.checkForgetPwdCode(mobile, code);
                break;
        }
    }

    /**
     * 设置确认按钮是否可以点击
     */
    public void setBtnForgotPasswordClickable() {
        String mobile = etMobile.getText().toString();
        String verificationCode = etCode.getText().toString();
        // Submit is enabled only when the number is exactly 11 characters and the code passes
        // Identity.isVerificationCodeLength; selected and clickable are set together so the
        // button's look matches whether it responds.
        if (StringUtils.isNotEmpty(mobile) && StringUtils.isNotEmpty(verificationCode) && mobile.length() == 11 && Identity.isVerificationCodeLength(verificationCode)) {
            tvSubmit.setSelected(true);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setSelected(false);
            tvSubmit.setClickable(false);
        }
    }

    /**
     * 设置获取验证码按钮是否可以点击
     */
    private void setGetCodeBtnClickable() {
        String mobile = etMobile.getText().toString();
        // Get-code is enabled only when no countdown is running and the number is exactly 11
        // characters; for example, a 10-digit number keeps it disabled, and so does an 11-digit
        // number during the countdown.
        if (!isSendVerificationCode && StringUtils.isNotEmpty(mobile) && mobile.length() == 11) {
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor(getResources().getColor(R.color.base_color));
            tvGetCode.setBackground(getResources().getDrawable(R.drawable.btn_submit_unclicked));
        } else {
            tvGetCode.setClickable(false);
            tvGetCode.setTextColor(getResources().getColor(R.color.text_main_normal));
            tvGetCode.setBackground(getResources().getDrawable(R.drawable.btn_submit_click));
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // Ticks arrive at 0, 1, ..., 60 seconds; take(61) and 60 - aLong turn them into the labels
        // 60, 59, ..., 0, and then the stream completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Set before the first tick, so the button stays disabled and restyled for the
                    // whole countdown.
                    isSendVerificationCode = true;
                    setGetCodeBtnClickable();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the activity's disposables, so the countdown can be
                        // disposed together with the other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn, so the view can be updated
                        // here.
                        tvGetCode.setText(getString(R.string.LoginRegainSomeTime, aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // The flag is cleared before setGetCodeBtnClickable runs, so the button is
                        // re-enabled if the number is still 11 characters.
                        isSendVerificationCode = false;
                        tvGetCode.setText(getString(R.string.LoginRegain));
                        setGetCodeBtnClickable();
                    }
                });
    }

    @Override
    protected void initData() {
        // A number passed in by the caller prefills the phone field; setText fires the text-change
        // stream, so the buttons update if the listeners are already registered.
        String mobile = getIntent().getStringExtra("intent_mobile");
        if (StringUtils.isNotEmpty(mobile)) {
            etMobile.setText(mobile);
        }
    }

    @Override
    public void sendCodeSuccess() {
        startCountDown();
    }

    @Override
    public void checkCodeSuccess(String mobile, String code) {
        // Passes the checked number and code on under the same extra keys used to receive the
        // number; this activity is not finished, so going back returns here.
        Intent intent = new Intent(ForgetPasswordActivity.this, ConfirmPasswordActivity.class);
        intent.putExtra("intent_mobile", mobile);
        intent.putExtra("intent_code", code);
        startActivity(intent);
    }

}
