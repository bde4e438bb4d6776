/*
 * Runs the registration screen: it reads a phone number, a verification code and two password
 * entries, restyles each input's frame and icon as it gains or loses text, and passes work to
 * RegisterPresenter. A code request goes through sendCode, which checks the phone and calls the
 * presenter. The presenter's sendCodeSuccess callback then starts a countdown that blocks further
 * requests through isSendVerificationCode. Submitting validates every field and the agreement
 * checkbox before mPresenter.register, and registerSuccess stores the session, posts refresh and
 * login events, passes LoginActivity.class to ActivityStackManager and finishes.
 */
package com.calbevik.shipper.modules.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.LoginEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.event.RefreshSettlementListEvent;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.login.contract.RegisterContract;
import com.calbevik.shipper.modules.login.presenter.RegisterPresenter;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.utils.ViewUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lihang.ShadowLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.btn_getCode)
    AppCompatTextView tvGetCode;
    @BindView(R.id.sl_submit)
    ShadowLayout slSubmit;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_againPwd)
    ClearEditText etAgainPwd;
    @BindView(R.id.tv_treaty)
    TextView tvTreaty;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_show_again)
    ImageView ivShowAgain;
    @BindView(R.id.iv_pwdagain)
    ImageView ivPwdagain;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_pwdagain)
    LinearLayout llPwdAgain;
    /**
     * Agreement checkbox state; submit is refused while this is false.
     */
    private boolean isChecked = false;
    /**
     * Current visibility state of each password field, handed to ViewUtils.upEditStatus and
     * flipped after each toggle.
     */
    private boolean isPassShow = false;
    private boolean isPassShowAgain = false;
    /**
     * True from the countdown's subscription until it completes; while set, sendCode returns
     * without doing anything, so only one countdown runs at a time.
     */
    private boolean isSendVerificationCode = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.theme));
        etAgainPwd.setDrawableResourcesLogin();
        // Clears only etPwd; the etPwd text watcher in initListener shows or hides this icon.
        ivClear.setOnClickListener((view) -> {
            etPwd.setText("");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initListener() {
        // textChanges emits the current text once on subscription, so each frame and icon start in
        // the right style before any typing.
        addDisposable(RxTextView.textChanges(etMobile).subscribe(charSequence -> {
            llPhone.setBackground(getResources().getDrawable(etMobile.getText().toString().trim().isEmpty() ? R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
            ivPhone.setImageDrawable(getResources().getDrawable(etMobile.getText().toString().trim().isEmpty() ? R.drawable.ic_user_false : R.drawable.ic_user_true));
            // Counts untrimmed characters, so 10 digits keep the button disabled and 11 enable it;
            // format is not checked here but in sendCode.
            if (charSequence.toString().length() >= 11) tvGetCode.setEnabled(true);
            else tvGetCode.setEnabled(false);
        }));

        addDisposable(RxTextView.textChanges(etPwd).subscribe(charSequence -> {
            // The clear icon follows the raw length, while the frame and icon below use the
            // trimmed text, so an entry of three spaces shows the clear icon with the empty-style
            // frame.
            if (charSequence.toString().length() > 0) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
            llPwd.setBackground(getResources().getDrawable(etPwd.getText().toString().trim().isEmpty() ? R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
            ivPwd.setImageDrawable(getResources().getDrawable(etPwd.getText().toString().trim().isEmpty() ? R.drawable.ic_pass_false : R.drawable.ic_pass_true));
        }));

        addDisposable(RxTextView.textChanges(etCode).subscribe(charSequence -> {
            llCode.setBackground(getResources().getDrawable(etCode.getText().toString().trim().isEmpty() ? R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
            ivCode.setImageDrawable(getResources().getDrawable(etCode.getText().toString().trim().isEmpty() ? R.drawable.ic_code_false : R.drawable.ic_code_true));
        }));

        addDisposable(RxTextView.textChanges(etAgainPwd).subscribe(charSequence -> {
            llPwdAgain.setBackground(getResources().getDrawable(etAgainPwd.getText().toString().trim().isEmpty() ? R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
            ivPwdagain.setImageDrawable(getResources().getDrawable(etAgainPwd.getText().toString().trim().isEmpty() ? R.drawable.ic_pass_false : R.drawable.ic_pass_true));
        }));

        // throttleFirst keeps the first tap in each 2-second window and drops the rest, on top of
        // the isSendVerificationCode guard that covers the whole countdown.
        addDisposable(RxView.clicks(tvGetCode).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> sendCode()));
    }

    /**
     * Checks run in order: an active countdown returns silently, then an empty phone and a
     * malformed phone each show a warning; only a phone passing all three reaches the presenter,
     * and the countdown starts later from sendCodeSuccess, not here.
     */
    private void sendCode() {
        String phone = etMobile.getText().toString().trim();
        // 防止重复点击发送验证码
        if (isSendVerificationCode) {
            return;
        }
        // 1、填写手机号
        if (!StringUtils.isNotEmpty(phone)) {
            ToastUtil.showWarning("请填写手机号", MyApplicationLike.getContext());
            return;
        }
        // 2、电话号码格式校验
        if (!Identity.isPhone(phone)) {
            ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
            return;
        }

        mPresenter.sendRegisterCode(phone);
    }

    @Override
    protected void initData() {
        initAgreement();
    }

    @OnClick({R.id.iv_return, R.id.iv_show, R.id.iv_show_again, R.id.rl_select, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_show:
                // upEditStatus receives the state from before the toggle and the flag flips
                // afterwards, so these two lines must keep this order.
                ViewUtils.upEditStatus(isPassShow, etPwd, ivShow);
                isPassShow = !isPassShow;
                break;
            case R.id.iv_show_again:
                ViewUtils.upEditStatus(isPassShowAgain, etAgainPwd, ivShowAgain);
                isPassShowAgain = !isPassShowAgain;
                break;
            case R.id.rl_select:
                // Flips the agreement and switches the submit shadow between theme and
                // theme_tran50 colors; the submit view itself stays clickable either way.
                isChecked = !isChecked;
                slSubmit.setLayoutBackground(getResources().getColor(isChecked ? R.color.theme : R.color.theme_tran50));
                ivState.setImageDrawable(getResources().getDrawable(isChecked ? R.drawable.icon_checked : R.drawable.icon_unchecked));
                break;
            case R.id.tv_submit:
                // The click goes ahead only when M.isFastClickById returns true for this id; a
                // false result drops it.
                if (!M.isFastClickById(R.id.tv_submit)) return;
                String mobile = etMobile.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                String againPwd = etAgainPwd.getText().toString().trim();
                //输入校验
                if (M.checkNullEmpty(mobile)) {
                    ToastUtil.showWarning("请输入手机号", MyApplicationLike.getContext());
                    return;
                }
                if (M.checkNullEmpty(code)) {
                    ToastUtil.showWarning("请输入验证码", MyApplicationLike.getContext());
                    return;
                }
                if (!Identity.isPhone(mobile)) {
                    ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
                    return;
                }
                if (!Identity.isVerificationCodeLength(code)) {
                    ToastUtil.showWarning(getString(R.string.RegisterVerificationCodeWrongful), MyApplicationLike.getContext());
                    return;
                }
                if (!Identity.isPasswordFormat(pwd)) {
                    ToastUtil.showWarning(getString(R.string.RegisterPwdWrongful), MyApplicationLike.getContext());
                    return;
                }
                // Both texts were trimmed, so a confirmation that differs only in leading or
                // trailing spaces still matches.
                if (!pwd.equals(againPwd)) {
                    ToastUtil.showWarning(getString(R.string.RegisterTwiceEnterPwdDiscord), MyApplicationLike.getContext());
                    return;
                }
                // Besides the toast, the rule row is shaken to point at the unchecked agreement.
                if (!isChecked) {
                    ToastUtil.show("请先阅读并同意用户服务协议", this);
                    AnimUtils.startShakeByPropertyAnim(llRule, 1f, 1f, 1f, 1000, false);
                    return;
                }
                // Only the password is sent, not the confirmation; the presenter answers through
                // registerSuccess or registerError.
                mPresenter.register(mobile, pwd, code);
                break;
        }
    }

    /**
     * Shows the remaining seconds on the code button and holds the resend guard for the duration.
     */
    private void startCountDown() {
        // interval emits 0, 1, 2 and so on each second starting immediately; take(61) keeps 0 to
        // 60 and map turns them into 60 down to 0, so the label shows 60 first and 0 last before
        // onComplete restores it, about a minute in all; doOnSubscribe raises the guard as soon as
        // the sequence starts.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .doOnSubscribe(disposable -> isSendVerificationCode = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable with the activity lets it be cancelled with
                        // the others; disposal stops the ticks without calling onComplete.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // observeOn moves delivery to the main thread, so updating the view here
                        // is allowed.
                        tvGetCode.setText(getString(R.string.LoginRegainSomeTime, aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Clearing the flag lets sendCode run again; whether the button is enabled
                        // is still governed by the phone watcher.
                        isSendVerificationCode = false;
                        tvGetCode.setText(getString(R.string.LoginRegain));
                    }
                });
    }

    @Override
    public void registerSuccess(UserBean userBean) {
        // The returned session is saved through UserUtils before the events below are posted.
        UserUtils.getInstance().setToken(userBean.getToken());
        UserUtils.getInstance().saveUserInfo(userBean);

        EventBus.getDefault().post(new RefreshOrderListEvent());
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent());
        EventBus.getDefault().post(new RefreshSettlementListEvent());
        EventBus.getDefault().post(new LoginEvent());

        // Finishing here also keeps the user from returning to the registration screen.
        ActivityStackManager.getInstance().killAllActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void registerError(String result) {
        // The presenter's message follows the fixed prefix; a null result shows as the text null,
        // since string concatenation converts it.
        ToastUtil.showWarning("注册失败：" + result, MyApplicationLike.getContext());

    }

    @Override
    public void sendCodeSuccess() {
        // The countdown and its resend guard start only after the presenter reports the code as
        // sent, so a failed send leaves the button usable.
        startCountDown();
    }

    /**
     * 初始化<用户服务协议>内容
     */
    private void initAgreement() {
        // Span offsets are character indices into this exact string: 9 to 17 covers the first
        // bracketed title including its brackets and 17 to 23 the second, so any change to the
        // wording must update both ranges.
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append("我已仔细阅读并同意《用户服务协议》《隐私政策》内容");
        // 用户服务协议
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Each link opens WebViewActivity with its own intent_type constant, which selects
                // the document to show.
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class).putExtra("intent_type", Constants.WEB_AGREEMENT_REGISTER));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Applies the theme color after the base styling and turns off the default link
                // underline.
                ds.setColor(getResources().getColor(R.color.theme));
                ds.setUnderlineText(false);
            }
        }, 9, 17, 0);
        // 隐私政策
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class).putExtra("intent_type", Constants.WEB_PRIVACY_POLICY));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.theme));
                ds.setUnderlineText(false);
            }
        }, 17, 23, 0);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
        // titles would only appear colored.
        tvTreaty.setMovementMethod(LinkMovementMethod.getInstance());
        tvTreaty.setText(ss, TextView.BufferType.SPANNABLE);
    }


}
