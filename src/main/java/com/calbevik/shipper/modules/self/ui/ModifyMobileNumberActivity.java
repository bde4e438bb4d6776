/*
 * Lets the user bind a new mobile number: they enter the number, ask for an SMS code, enter the
 * code and submit. Text-change streams on both inputs keep the submit and get-code buttons in step
 * with what has been typed. A presenter performs the send and modify requests and calls back
 * sendModifyMobileCodeSuccess to start a 60-second resend countdown, or modifyMobileNumberSuccess
 * to end the session and return to login. The isSendVerificationCode flag is shared by the
 * countdown and setGetCodeBtnClickable, so the get-code button stays disabled while a countdown
 * runs.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.self.contract.ModifyMobileNumberContract;
import com.calbevik.shipper.modules.self.presenter.ModifyMobileNumberPresenter;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ModifyMobileNumberActivity extends BaseActivity<ModifyMobileNumberPresenter> implements ModifyMobileNumberContract.View{

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_new_mobile)
    EditText etNewMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * 是否发送验证码
     */
    private boolean isSendVerificationCode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_mobile_number;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑定手机号");
        tvSubmit.setSelected(false);
        tvSubmit.setClickable(false);
        tvGetCode.setClickable(false);

    }

    @Override
    protected void initListener() {
        //手机号监听
        addDisposable(RxTextView.textChanges(etNewMobile).subscribe(charSequence -> {
            // A change to the number can affect both buttons, while a change to the code only
            // affects submit.
            setBtnForgotPasswordClickable();
            setGetCodeBtnClickable();
        }));

        addDisposable(RxTextView.textChanges(etCode).subscribe(charSequence -> setBtnForgotPasswordClickable()));

        // throttleFirst passes the first click and drops further clicks for the next 5 seconds, so
        // a quick double tap cannot send two code requests before the countdown disables the
        // button.
        addDisposable(RxView.clicks(tvGetCode).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> sendCode()));

    }

    private void sendCode() {
        // The number is trimmed and checked with Identity.isPhone before the presenter is asked
        // for a code. An invalid number only shows a warning toast, and no request is sent.
        String mobile = etNewMobile.getText().toString().trim();
        if (Identity.isPhone(mobile)) {
            mPresenter.sendModifyMobileCode(mobile);
        } else {
            ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                String mobile = etNewMobile.getText().toString();
                String code = etCode.getText().toString();
                // Identity.isPhone is a separate test from the 11-character length that enabled
                // the button. Each failed check shows a warning and returns before any request.
                if(!Identity.isPhone(mobile)){
                    ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
                    return;
                }
                if(!Identity.isVerificationCodeLength(code)) {
                    ToastUtil.showWarning(getString(R.string.RegisterVerificationCodeWrongful), MyApplicationLike.getContext());
                    return;
                }
                // On success the presenter calls modifyMobileNumberSuccess.
                mPresenter.modifyMobileNumber(mobile,code);
                break;
            default:
        }
    }

    /**
     * 按钮的设置
     */
    public void setBtnForgotPasswordClickable() {
        String etNewMobileText = etNewMobile.getText().toString();
        String etSmsCodeText = etCode.getText().toString();
        // Submit is enabled only when the number is exactly 11 characters and
        // Identity.isVerificationCodeLength accepts the code. For example, a 10-digit number
        // leaves it disabled whatever the code is.
        if (StringUtils.isNotEmpty(etNewMobileText) && StringUtils.isNotEmpty(etSmsCodeText) && etNewMobileText.length() == 11 && Identity.isVerificationCodeLength(etSmsCodeText)) {
            tvSubmit.setSelected(true);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setSelected(false);
            tvSubmit.setClickable(false);
        }
    }

    /**
     * 获取验证码按钮的设置
     */
    private void setGetCodeBtnClickable() {
        String mobile = etNewMobile.getText().toString();
        // Get-code is enabled only when no countdown is running and the number has exactly 11
        // characters. Each state changes clickability, text colour and background together.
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
        // Emits 0 through 60 once a second, the first at once. take(61) stops after 60, and map
        // turns these into 60, 59, … 0, so the button shows 61 values over about 60 seconds before
        // onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe runs before the first tick, so setting the flag here disables
                    // the button for the whole countdown.
                    isSendVerificationCode = true;
                    setGetCodeBtnClickable();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the countdown's Disposable tracks it like the activity's other
                        // subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long integer) {
                        tvGetCode.setText(getString(R.string.LoginRegainSomeTime, integer));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only prints the trace. onComplete does not follow, so the flag
                        // stays set.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // The flag is cleared before setGetCodeBtnClickable, so the button can
                        // re-enable if the number still has 11 characters.
                        isSendVerificationCode = false;
                        tvGetCode.setText(getString(R.string.LoginRegain));
                        setGetCodeBtnClickable();
                    }
                });
    }

    @Override
    public void sendModifyMobileCodeSuccess() {
        // The countdown starts only when the presenter reports that the code was sent, not when
        // the button is tapped.
        startCountDown();
    }

    @Override
    public void modifyMobileNumberSuccess() {
        // Ends the session: calls UserUtils logout, posts LogoutEvent on the default EventBus,
        // opens LoginActivity, closes this screen, and asks ActivityStackManager to close every
        // other activity except MainActivity.
        ToastUtil.showSuccess("手机号修改成功,请重新登陆", MyApplicationLike.getContext());
        UserUtils.getInstance().logout();
        EventBus.getDefault().post(new LogoutEvent());
        startActivity(new Intent(this,LoginActivity.class));
        finish();
        ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);

    }
}
