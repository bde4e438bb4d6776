/*
 * Verifies the signed-in user by SMS code before one of three follow-up steps, chosen by the
 * intent_type extra: 1 sets the payment password, 3 changes the login password and 5 changes the
 * mobile number. initView picks the title and a masked-number hint for the type. sendCode and the
 * submit branch of onViewClicked call the presenter request that matches the type. The presenter's
 * success callbacks either start the 60-second resend countdown or open the next screen, and
 * isSendVerificationCode is shared by the countdown and setGetCodeBtnClickable.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.contract.SMSModificationContract;
import com.calbevik.shipper.modules.self.presenter.SMSModificationPresenter;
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

public class  SMSModificationActivity extends BaseActivity<SMSModificationPresenter> implements SMSModificationContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView btnGetCode;
    @BindView(R.id.tv_next)
    TextView tvSubmit;

    /**
     * 是否发送验证码
     */
    private boolean isSendVerificationCode = false;

    /**
     * Read once in initView from the intent_type extra, or -1 when the extra is absent. Only 1, 3
     * and 5 have any effect; any other value leaves the hint and label empty, and get-code and
     * submit taps do nothing.
     */
    private int intentType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modification_sms;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intentType = getIntent().getIntExtra("intent_type", -1);
        String phone = UserUtils.getInstance().getUserInfo().getMobile();
        String telStr = "";
        String name = "手机验证码";
        switch (intentType) {
            case 1://支付密码设置
                tvTitle.setText("支付密码设置");
                // The hint masks the middle four digits, so 12345678901 becomes 123****8901. A
                // number that is not exactly 11 characters gets an empty hint.
                if (StringUtils.isNotEmpty(phone) && phone.length() == 11) {
                    telStr = "设置支付密码需要验证您的手机号" + phone.substring(0, 3) + "****" + phone.substring(7);
                }

                break;
            case 3://登录密码的修改
                tvTitle.setText("登录密码修改");
                if (StringUtils.isNotEmpty(phone) && phone.length() == 11) {
                    telStr = "修改密码需要验证您的手机号" + phone.substring(0, 3) + "****" + phone.substring(7);
                }
                break;
            case 5://更换手机号
                tvTitle.setText("更换手机号");
                if (StringUtils.isNotEmpty(phone) && phone.length() == 11) {
                    telStr = "更换手机号需要验证您的手机号" + phone.substring(0, 3) + "****" + phone.substring(7);
                }
                break;
            default:
                // An unknown type also clears the item label.
                name = "";
                break;
        }
        tvTel.setText(telStr);
        tvItemName.setText(name);
        // Submit stays unselected and unclickable until setBtnState sees a 6-character code.
        tvSubmit.setSelected(false);
        tvSubmit.setClickable(false);

    }

    @Override
    protected void initListener() {
        // textChanges emits the current text on subscription, so setBtnState runs once at once and
        // then on every edit.
        addDisposable(RxTextView.textChanges(etCode).subscribe(charSequence -> setBtnState()));

        // throttleFirst lets one click through per 5 seconds, so the code request is not sent
        // twice before the countdown disables the button.
        addDisposable(RxView.clicks(btnGetCode).throttleFirst(5, TimeUnit.SECONDS).subscribe(o -> sendCode()));
    }

    //获取验证码
    private void sendCode() {
        // The login-password request passes the stored mobile, while the other two take no number
        // from this screen. Success arrives through sendWalletPasswordMsgSuccess,
        // sendForgetPwdCodeSuccess or sendChangeMobileCodeSuccess.
        switch (intentType) {
            //支付密码
            case 1:
                mPresenter.sendWalletPasswordMsg(true);
                break;
            //登录密码
            case 3:
                mPresenter.sendForgetPwdCode(UserUtils.getInstance().getUserInfo().getMobile());
                break;
            //修改手机号
            case 5:
                mPresenter.sendChangeMobileCode();
                break;

        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 按钮的编辑状态
     */
    public void setBtnState() {
        String etCodeText = etCode.getText().toString().trim();
        // The code is trimmed and must then be exactly 6 characters. For example, " 123456 "
        // enables submit, but "12345" does not.
        if (StringUtils.isNotEmpty(etCodeText) && etCodeText.length() == 6) {
            tvSubmit.setSelected(true);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setSelected(false);
            tvSubmit.setClickable(false);
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_next:
                // Submit sends the trimmed code to the check request for the type. Each success
                // callback opens the next screen without finishing this one, so this screen stays
                // in the back stack.
                switch (intentType) {
                    case 1:         //支付密码
                        mPresenter.chenkWalletPasswordSmsCodeApp(etCode.getText().toString().trim(), true);
                        break;
                    case 3://登录密码的修改
                        mPresenter.checkForgetPwdCode(UserUtils.getInstance().getUserInfo().getMobile(),
                                etCode.getText().toString().trim());
                        break;
                    case 5:
                        mPresenter.checkChangeMobileCode(etCode.getText().toString().trim());
                }

                break;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        // Counts 60 down to 0 once a second: interval emits 0 to 60 (61 items through take), and
        // map turns 0 into 60 and 60 into 0. onComplete then restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs before the first tick, so the button is disabled as soon as the
                    // countdown starts.
                    isSendVerificationCode = true;
                    setGetCodeBtnClickable();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long integer) {
                        btnGetCode.setText(getString(R.string.LoginRegainSomeTime, integer));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only prints the trace. onComplete does not follow, so the flag
                        // stays true and the button stays disabled.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        isSendVerificationCode = false;
                        btnGetCode.setText(getString(R.string.LoginRegain));
                        setGetCodeBtnClickable();
                    }
                });
    }

    /**
     * 获取验证码按钮的设置
     */
    private void setGetCodeBtnClickable() {
        // Here enabling depends only on the flag, since the number comes from the stored user info
        // rather than an input.
        if (!isSendVerificationCode) {
            btnGetCode.setClickable(true);
            btnGetCode.setTextColor(getResources().getColor(R.color.base_color));
            btnGetCode.setBackground(getResources().getDrawable(R.drawable.btn_submit_unclicked));
        } else {
            btnGetCode.setClickable(false);
            btnGetCode.setTextColor(getResources().getColor(R.color.text_main_normal));
            btnGetCode.setBackground(getResources().getDrawable(R.drawable.btn_submit_click));
        }
    }

    @Override
    public void sendForgetPwdCodeSuccess() {
        // Each send-success callback starts the same countdown.
        startCountDown();
    }

    @Override
    public void checkCodeSuccess(String s) {
        // A verified login-password code opens SetPasswordActivity with intent_type 3. The string
        // passed in by the presenter is not used.
        startActivity(new Intent(this, SetPasswordActivity.class).putExtra("intent_type", 3));
    }

    @Override
    public void sendChangeMobileCodeSuccess() {
        startCountDown();
    }

    @Override
    public void checkChangeMobileCodeSuccess() {
        // Opens the new-number screen, which sends and checks a separate code for the new number.
        startActivity(new Intent(this, ModifyMobileNumberActivity.class));
    }

    @Override
    public void sendWalletPasswordMsgSuccess() {
        startCountDown();
    }

    @Override
    public void chenkWalletPasswordSmsCodeAppSuccess() {
        // The payment-password path opens SetPasswordActivity with intent_type 1.
        startActivity(new Intent(this, SetPasswordActivity.class).putExtra("intent_type", 1));
    }
}
