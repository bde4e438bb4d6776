/*
 * Shows a full-screen login form whose button is enabled only while the phone and password fields
 * both pass the Identity checks. ButterKnife binds the views in onCreate and unbinds them in
 * onDismiss.
 */
package com.calbevik.shipper.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.Identity;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * Description: 全屏界面
 */
public class CustomFullScreenPopup extends FullScreenPopupView implements View.OnClickListener {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_tel)
    EditText etLoginTel;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    private Unbinder unbinder;

    public CustomFullScreenPopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unbinder = ButterKnife.bind(this);
        ivReturn.setOnClickListener(this);
        etLoginTel.setOnClickListener(this);
        etLoginPwd.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        // combineLatest emits once both streams have a value. RxTextView.textChanges emits the
        // current text on subscription, so the button's state is set as soon as the popup is
        // created.
        Observable.combineLatest(RxTextView.textChanges(etLoginTel), RxTextView.textChanges(etLoginPwd), new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence phoneCharSequence, CharSequence passwordCharSequence) throws Exception {
                return checkLoginBtnIsClick(phoneCharSequence, passwordCharSequence);
            }
        }).subscribe(aBoolean -> {
            if (aBoolean) {
                btnLogin.setEnabled(true);
            } else {
                btnLogin.setEnabled(false);
            }
        });
    }

    private boolean checkLoginBtnIsClick(CharSequence phoneCharSequence, CharSequence passwordCharSequence) {
        String phone = phoneCharSequence.toString().trim();
        String psw = passwordCharSequence.toString().trim();
        // Both values are trimmed first, so surrounding spaces do not count toward the phone or
        // password checks.
        return Identity.isPhone(phone) && Identity.isPasswordLength(psw);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // unbinder is null until onCreate has run, hence the check.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Only the return icon is handled; clicks on the fields and the login button reach this
        // method but do nothing.
        if (v.getId() == R.id.iv_return) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_login; // 将要依附的布局
    }
}
