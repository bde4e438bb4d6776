/*
 * Runs the login screen, which offers three modes: password only, SMS code only, and an account
 * mode that asks for both password and code. The screen starts in account mode with the other tabs
 * hidden, then asks the presenter which modes are allowed and shows only those tabs. The SMS path
 * runs from sendCode to the presenter, then back through sendCodeSuccess into a 60-second
 * countdown that blocks repeat sends. A dropdown of saved accounts from UserUtils can fill in the
 * phone number and a decrypted stored password. Submit checks the inputs and the agreement box,
 * then passes credentials and device details to the presenter; on success it stores the session,
 * posts refresh events and closes.
 */
package com.calbevik.shipper.modules.login.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.event.LoginEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.event.RefreshSettlementItemListEvent;
import com.calbevik.shipper.event.RefreshSettlementListEvent;
import com.calbevik.shipper.modules.login.adapter.LoginAccountAdapter;
import com.calbevik.shipper.modules.login.bean.LocalUserBean;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.login.contract.LoginContract;
import com.calbevik.shipper.modules.login.presenter.LoginPresenter;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.utils.AESUtils;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter comes from BaseActivity, typed to LoginPresenter; the presenter's answers come back
 * through the LoginContract.View overrides near the end of the class, which drive the countdown,
 * the tab setup and the close after login.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_treaty)
    TextView tvTreaty;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_Pwd)
    ClearEditText etPwd;
    @BindView(R.id.tv_getCode)
    AppCompatTextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_show)
    ImageView ivShow;
    @BindView(R.id.iv_is_selected)
    ImageView ivIsSelected;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.ll_inputPwd)
    LinearLayout llInputPass;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_inputCode)
    LinearLayout llInputCode;
    @BindView(R.id.iv_topordown)
    ImageView ivTopordown;
    @BindView(R.id.sl_submit)
    ShadowLayout slSubmit;
    @BindView(R.id.tv_debug)
    TextView tvDebug;
    @BindView(R.id.tv_pwdLogin)
    TextView tvPwdLogin;
    @BindView(R.id.view_pwdLogin)
    View vPwdLogin;
    @BindView(R.id.rl_pwdLogin)
    LinearLayout rlPwdLogin;
    @BindView(R.id.tv_codeLogin)
    TextView tvCodeLogin;
    @BindView(R.id.view_codeLogin)
    View vCodeLogin;
    @BindView(R.id.rl_codeLogin)
    LinearLayout rlCodeLogin;
    @BindView(R.id.tv_accountLogin)
    TextView tvAccountLogin;
    @BindView(R.id.view_accountLogin)
    View vAccountLogin;
    @BindView(R.id.rl_accountLogin)
    LinearLayout rlAccountLogin;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    /**
     * These ids are compared with the integers in the list handed to getLoginTypeConfigSuccess, so
     * their values must match that list's encoding; showLoginTypeConfig relies on contains()
     * against them.
     */
    public static final int LOGIN_TYPE_PWD = 1;
    public static final int LOGIN_TYPE_CODE = 2;
    public static final int LOGIN_TYPE_ACCOUNT = 3;

    /**
     * Current mode, one of the LOGIN_TYPE_* values; it decides which input rows are visible, which
     * fields submit requires, and which of pwd or code is sent as null.
     */
    private int mLoginType;
    /**
     * Agreement checkbox state; starts unchecked, so submit is refused until the user taps
     * rl_select at least once.
     */
    private boolean isSelected = false;
    /**
     * Dropdown toggle flag; false means the saved-account list was just requested open. It is
     * flipped both by the arrow click and by the popup's dismiss listener, so the two stay in
     * step.
     */
    private boolean isShow = true;
    private PopupWindow popupWindow;
    /**
     * Visibility state handed to ViewUtils.upEditStatus before being flipped, so each tap on
     * iv_show switches the password between hidden and shown.
     */
    private boolean isPassShow = false;
    /**
     * True while the resend countdown runs; sendCode returns early while it is set, so no second
     * code request starts mid-countdown.
     */
    private boolean isSendVerificationCode = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtils.setColorNoTranslucent(this, this.getResources().getColor(R.color.theme));
        // Password-variation text input masks the characters, and the length filter caps the
        // password at 24 characters.
        etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        etPwd.setHint(getString(R.string.LoginPleaseEnterPwd));
        // Account mode is set at once so the screen is usable before the config request returns;
        // showLoginTypeConfig may switch it later.
        changeLoginType(LOGIN_TYPE_ACCOUNT);
        // Pwd and code tabs stay hidden until getLoginTypeConfigSuccess reports which modes are
        // allowed.
        rlPwdLogin.setVisibility(View.GONE);
        rlCodeLogin.setVisibility(View.GONE);
        tvDebug.setVisibility(View.GONE);
        etPwd.setDrawableResourcesLogin();
    }

    private void openEnvironment(View view) {
        startActivity(new Intent(this, EnvironmentActivity.class));
    }

    @Override
    protected void initData() {
        // The agreement text is built before the config request goes out; the config answer
        // arrives later through getLoginTypeConfigSuccess.
        initAgreement();
        mPresenter.getLoginTypeConfig();
    }

    @Override
    protected void initListener() {
        addDisposable(
                RxTextView.textChanges(etMobile)
                        .subscribe(charSequence -> {
                            // Styling uses the trimmed text, so a field holding only spaces still
                            // looks empty, while the button rule below counts raw length.
                            llPhone.setBackground(getResources().getDrawable(etMobile.getText().toString().trim().isEmpty() ?
                                    R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
                            ivPhone.setImageDrawable(getResources().getDrawable(etMobile.getText().toString().trim().isEmpty() ?
                                    R.drawable.ic_user_false : R.drawable.ic_user_true));
                            // The send-code button turns on once 11 or more characters are typed,
                            // spaces included; sendCode still checks the format with
                            // Identity.isPhone.
                            tvGetCode.setEnabled(charSequence.toString().length() >= 11);
                        })
        );

        addDisposable(
                RxTextView.textChanges(etPwd)
                        .subscribe(charSequence -> {
                            llInputPass.setBackground(getResources().getDrawable(etPwd.getText().toString().trim().isEmpty() ?
                                    R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
                            ivPass.setImageDrawable(getResources().getDrawable(etPwd.getText().toString().trim().isEmpty() ?
                                    R.drawable.ic_pass_false : R.drawable.ic_pass_true));
                        })
        );

        addDisposable(
                RxTextView.textChanges(etCode)
                        .subscribe(charSequence -> {
                            llInputCode.setBackground(getResources().getDrawable(etCode.getText().toString().trim().isEmpty() ?
                                    R.drawable.bg_dcdfe6_white_4round : R.drawable.bg_theme_white_4round));
                            ivCode.setImageDrawable(getResources().getDrawable(etCode.getText().toString().trim().isEmpty() ?
                                    R.drawable.ic_code_false : R.drawable.ic_code_true));
                        })
        );

        // throttleFirst drops further taps for 2 seconds after one is passed on, on top of the
        // isSendVerificationCode guard inside sendCode.
        addDisposable(
                RxView.clicks(tvGetCode)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o -> sendCode())
        );
    }

    /**
     * 选择账号
     *
     * @param localUserBeanList
     */
    private void selectedAccount(List<LocalUserBean> localUserBeanList) {
        LoginAccountAdapter mAdapter;
        RecyclerView recyclerView;
        // The popup and its adapter are built fresh on each open, so the list always reflects what
        // UserUtils holds at that moment; the adapter is given this activity.
        View popView = PopupWindowUtil.initPopView(LoginActivity.this, R.layout.popup_login_account);
        recyclerView = popView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LoginAccountAdapter(R.layout.item_login_account, localUserBeanList, this);
        recyclerView.setAdapter(mAdapter);
        // The PopupWindow is stored in the field so getAccountPassword and removeAccount can close
        // it later.
        popupWindow = PopupWindowUtil.getPopupWindow(popView, etMobile);
        // Any dismissal, including a tap outside, flips isShow back and restores the down arrow,
        // so the next arrow tap opens the list again.
        popupWindow.setOnDismissListener(() -> {
            isShow = !isShow;
            ivTopordown.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_down));
        });
    }

    /**
     * 账号选择
     *
     * @param localBean
     */
    public void getAccountPassword(LocalUserBean localBean) {
        try {
            // In code mode only the phone number is filled; in the other two modes a stored
            // password, if present, is decrypted into etPwd too.
            if (mLoginType != LOGIN_TYPE_CODE) {
                etMobile.setText(localBean.getUserAccount());
                if (StringUtils.isNotEmpty(localBean.getPassWord())) {
                    // If AESUtils.decrypt throws, the catch below swallows it and the popup
                    // dismissal that follows is skipped, leaving the list open.
                    etPwd.setText(AESUtils.decrypt(localBean.getPassWord()));
                }
            } else {
                etMobile.setText(localBean.getUserAccount());
            }
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除离线账号
     *
     * @param position
     */
    public void removeAccount(int position, int flag) {
        // Deletes the saved account by list position, so the position must refer to the same order
        // UserUtils.getUserList returned.
        UserUtils.getInstance().deleteUser(position);
        // The popup is closed only when flag is 0; any other flag removes the entry and leaves the
        // list showing.
        if (popupWindow != null && popupWindow.isShowing() && flag == 0) {
            popupWindow.dismiss();
        }
    }

    private void sendCode() {
        // Silently ignored during the countdown, without a toast.
        if (isSendVerificationCode) {
            return;
        }
        // 校验手机号合法性
        final String mobile = etMobile.getText().toString().trim();
        // Only a number passing Identity.isPhone reaches the presenter; the countdown starts only
        // when the presenter reports success, so a failed request leaves the button ready again.
        if (!Identity.isPhone(mobile)) {
            ToastUtil.showWarning(getString(R.string.RegisterMobileWrongful), MyApplicationLike.getContext());
            return;
        }
        // 获取短信验证码
        mPresenter.sendLoginCode(mobile);
    }

    @OnClick({R.id.iv_return, R.id.tv_submit, R.id.tv_retrievePwd, R.id.rl_select, R.id.iv_show, R.id.iv_topordown
            , R.id.rl_pwdLogin, R.id.rl_codeLogin, R.id.rl_accountLogin})
    public void onViewClicked(View view) {
        // One handler serves all clickable views bound in the annotation; each case maps a view id
        // to its action.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_retrievePwd:
                startRetrievePassword();
                break;
            case R.id.iv_show:
                //设置EditView内是否可见
                ViewUtils.upEditStatus(isPassShow, etPwd, ivShow);
                // Flipped after the call, so upEditStatus always receives the state in force
                // before the tap.
                isPassShow = !isPassShow;
                break;
            case R.id.rl_select:
                // Toggling the agreement also dims the submit background to theme_tran50 while
                // unchecked, as a visual hint that submit will be refused.
                isSelected = !isSelected;
                slSubmit.setLayoutBackground(getResources().getColor(isSelected ? R.color.theme : R.color.theme_tran50));
                ivIsSelected.setImageDrawable(ResourcesUtil.getDrawable(isSelected ? R.drawable.icon_checked : R.drawable.icon_unchecked));
                break;
            case R.id.iv_topordown:
                // Opening happens only when the flip makes isShow false; closing is left to the
                // popup's own dismissal and its listener.
                isShow = !isShow;
                if (!isShow) {
                    List<LocalUserBean> localUserBeanList = UserUtils.getInstance().getUserList();
                    // With no saved accounts no popup is built, though the arrow still switches to
                    // the up icon.
                    if (localUserBeanList.size() > 0) {
                        selectedAccount(localUserBeanList);
                    }
                    ivTopordown.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_top));
                }
                break;
            case R.id.rl_pwdLogin:
                changeLoginType(LOGIN_TYPE_PWD);
                break;
            case R.id.rl_codeLogin:
                changeLoginType(LOGIN_TYPE_CODE);
                break;
            case R.id.rl_accountLogin:
                changeLoginType(LOGIN_TYPE_ACCOUNT);
                break;
            case R.id.tv_submit:
                // Validation runs only when M.isFastClickById returns true for this id; otherwise
                // the tap is dropped.
                if (M.isFastClickById(R.id.tv_submit)) {
                    String mobile = etMobile.getText().toString().trim();
                    String pwd = etPwd.getText().toString().trim();
                    String code = etCode.getText().toString().trim();
                    if (M.checkNullEmpty(mobile)) {
                        ToastUtil.showWarning("请输入手机号码", this);
                    } else if (!Identity.isPhone(mobile)) {
                        ToastUtil.showWarning("请输入正确手机号", this);
                    } else if (mLoginType != LOGIN_TYPE_CODE && M.checkNullEmpty(pwd)) {
                        ToastUtil.showWarning("请输入登录密码", MyApplicationLike.getContext());
                    } else if (mLoginType != LOGIN_TYPE_PWD && M.checkNullEmpty(code)) {
                        ToastUtil.showWarning("请输入验证码", MyApplicationLike.getContext());
                    } else if (!isSelected) {
                        ToastUtil.show("请先阅读并同意用户服务协议和隐私政策", this);
                        AnimUtils.startShakeByPropertyAnim(llRule, 1f, 1f, 1f, 1000, false);
                    } else {
                        // The unused credential is sent as null: pwd in code mode, code in pwd
                        // mode, neither in account mode. Device info is manufacturer plus a space
                        // plus the whitespace-free model, for example "OPPO OPPOR11".
                        mPresenter.login(mLoginType, mobile, mLoginType == LOGIN_TYPE_CODE ? null : pwd, mLoginType == LOGIN_TYPE_PWD ? null : code, getAppVersionName(), getManufacturer() + " " + getModel(), getSDKVersionName(), StringUtils.getUUID());
                    }
                }
                break;
        }
    }

    /**
     * 切换登录方式
     *
     * @param loginType 登录方式
     */
    private void changeLoginType(int loginType) {
        // Every mode switch empties both the password and code fields, so anything typed there is
        // lost, including a password filled in from the saved-account list.
        mLoginType = loginType;
        etPwd.setText("");
        etCode.setText("");
        setTabSelected(tvPwdLogin, vPwdLogin, mLoginType == LOGIN_TYPE_PWD);
        setTabSelected(tvCodeLogin, vCodeLogin, mLoginType == LOGIN_TYPE_CODE);
        setTabSelected(tvAccountLogin, vAccountLogin, mLoginType == LOGIN_TYPE_ACCOUNT);
        // Password row hides only in code mode and the code row only in pwd mode; account mode
        // shows both.
        llInputPass.setVisibility(mLoginType == LOGIN_TYPE_CODE ? View.GONE : View.VISIBLE);
        llInputCode.setVisibility(mLoginType == LOGIN_TYPE_PWD ? View.GONE : View.VISIBLE);
    }

    /**
     * Selected tab gets bold black text and a visible underline; INVISIBLE rather than GONE keeps
     * each tab's height the same whether selected or not.
     */
    private void setTabSelected(TextView tabTv, View lineView, boolean selected) {
        tabTv.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        tabTv.setTextColor(getResources().getColor(selected ? R.color.text_black : R.color.text_main_normal));
        lineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    private void showLoginTypeConfig(List<Integer> typeList) {
        // Null or empty input counts as no config, which leaves only the account tab and account
        // mode.
        boolean hasConfig = typeList != null && !typeList.isEmpty();
        boolean showPwd = hasConfig && typeList.contains(LOGIN_TYPE_PWD);
        boolean showCode = hasConfig && typeList.contains(LOGIN_TYPE_CODE);
        boolean showAccount = hasConfig && typeList.contains(LOGIN_TYPE_ACCOUNT);
        // If the list names no known mode, for example [5], the account tab is forced on so at
        // least one tab is always visible.
        if (!showPwd && !showCode && !showAccount) {
            showAccount = true;
        }
        rlPwdLogin.setVisibility(showPwd ? View.VISIBLE : View.GONE);
        rlCodeLogin.setVisibility(showCode ? View.VISIBLE : View.GONE);
        rlAccountLogin.setVisibility(showAccount ? View.VISIBLE : View.GONE);
        // The first list entry picks the starting mode. For [2, 1] pwd and code show, account
        // hides, and the screen opens in code mode.
        int defaultType = hasConfig ? typeList.get(0) : LOGIN_TYPE_ACCOUNT;
        if (defaultType == LOGIN_TYPE_PWD && showPwd) {
            changeLoginType(LOGIN_TYPE_PWD);
        } else if (defaultType == LOGIN_TYPE_CODE && showCode) {
            changeLoginType(LOGIN_TYPE_CODE);
        } else if (defaultType == LOGIN_TYPE_ACCOUNT && showAccount) {
            changeLoginType(LOGIN_TYPE_ACCOUNT);
        } else if (showAccount) {
            changeLoginType(LOGIN_TYPE_ACCOUNT);
        } else if (showPwd) {
            changeLoginType(LOGIN_TYPE_PWD);
        } else {
            changeLoginType(LOGIN_TYPE_CODE);
        }
    }

    /**
     * 发送验证码倒计时
     * 更新发送验证码的剩余等待时间
     */

    private void startCountDown() {
        // Ticks start at once and repeat each second; take(61) with 60 - n yields 60, 59 and so on
        // down to 0, so the label shows 60 right away and ends about 60 seconds later.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61) // 共发射61次
                .map(aLong -> 60 - aLong) // 从60到0
                .doOnSubscribe(disposable -> {
                    // The flag is set on subscription, before the first tick, closing the gap in
                    // which a second tap could pass sendCode.
                    isSendVerificationCode = true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to addDisposable, as the text and click
                        // listeners are.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each remaining second is formatted into the LoginRegainSomeTime string
                        // resource.
                        tvGetCode.setText(getString(R.string.LoginRegainSomeTime, aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Reset only on completion after the 0 tick; onError leaves the flag set.
                        isSendVerificationCode = false;
                        tvGetCode.setText(getString(R.string.LoginRegain));
                    }
                });
    }

    /**
     * 获取手机设备Android系统版本号
     *
     * @return Android系统版本号，如：4.4.2
     */
    public String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取设备厂商
     *
     * @return OPPO
     */
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取设备型号（去除空白字符）
     *
     * @return OPPOR11
     */
    public static String getModel() {
        // A null MODEL becomes an empty string; otherwise every whitespace character is removed,
        // so "OPPO R11" becomes "OPPOR11".
        String model = Build.MODEL;
        model = model == null ? "" : model.trim().replaceAll("\\s*", "");
        return model;
    }

    /**
     * 获取app版本名称
     *
     * @return 版本名称
     */
    public String getAppVersionName() {
        try {
            // Reads the version name by a fixed package name, not getPackageName(), so the lookup
            // depends on that name matching the installed package.
            PackageInfo packageInfo = getPackageManager()
                    .getPackageInfo("com.calbevik.shipper", 0);
            // Returns null when no PackageInfo comes back and an empty string when the package is
            // not found.
            if (packageInfo == null) {
                return null;
            }
            return packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 弹框确定取消
     */
    private void errorDialog() {
        // Shows the password-error tips dialog with a custom layout, offering recovery of the
        // password or a switch to code login.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        // Shown before the content is set on the window; if the window is null the dialog stays up
        // with no custom content.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.mypopwindow_anim_style);
        window.setContentView(R.layout.dialog_error_tips);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 85% of the display width, for example 1080 px gives 918 px.
        lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        window.setAttributes(lp);
        TextView messageTv = (TextView) window.findViewById(R.id.tv_message);
        TextView cancelTv = (TextView) window.findViewById(R.id.tv_cancel);
        TextView sureTv = (TextView) window.findViewById(R.id.tv_sure);
        messageTv.setText(Html.fromHtml(ResourcesUtil.getString(R.string.LoginPwdErrorTips)));
        //找回密码
        cancelTv.setOnClickListener(v -> {
            // The cancel button opens password recovery, which pre-fills the typed phone number
            // when it is 11 characters long.
            startRetrievePassword();
            dialog.dismiss();
        });
        sureTv.setOnClickListener(v -> {
            // The confirm button switches to code login, which also clears both input fields.
            changeLoginType(LOGIN_TYPE_CODE);
            dialog.dismiss();
        });
    }

    private void startRetrievePassword() {
        String mobile = etMobile.getText().toString().trim();
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        // The number is passed only when its trimmed length is exactly 11; no format check is made
        // here.
        if (mobile.length() == 11) {
            intent.putExtra("intent_mobile", mobile);
        }
        startActivity(intent);
    }


    @Override
    public void LoginSuccess(UserBean bean) {
        // Token, sub-account flag and user info are saved before any event is posted, so any
        // subscriber that reads UserUtils on receipt sees the new session.
        UserUtils.getInstance().setToken(bean.getToken());
        UserUtils.getInstance().setBooleanValue("subAccountFlag", bean.isSubAccountFlag());
        UserUtils.getInstance().saveUserInfo(bean);
        //刷新订单列表
        EventBus.getDefault().post(new RefreshOrderListEvent());
        //刷新接单列表
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent());
        //刷新结算账单列表
        EventBus.getDefault().post(new RefreshSettlementListEvent());
        //刷新结算下账单项列表
        EventBus.getDefault().post(new RefreshSettlementItemListEvent());
        // LoginEvent goes out after the four list-refresh events, and finish() closes the screen
        // once all five are posted.
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void LoginError(int code, String msg) {
    }

    @Override
    public void sendCodeSuccess() {
        // The countdown and its send lock start only after the presenter reports the code was
        // sent.
        startCountDown();
    }

    @Override
    public void getLoginTypeConfigSuccess(List<Integer> defaultLoginType) {
        // Sets tab visibility and the starting mode; this call can replace the account mode chosen
        // in initView.
        showLoginTypeConfig(defaultLoginType);
    }

    /**
     * 处理用户协议，变色
     */
    private void initAgreement() {
        // Builds the agreement line with two tappable titles, each opening WebViewActivity with
        // its own intent_type.
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append("我已仔细阅读并同意《用户服务协议》《隐私政策》内容");
        //设置部分文字点击事件
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class)
                        .putExtra("intent_type", Constants.WEB_AGREEMENT_REGISTER));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links keep the theme color with no underline; super runs first so the rest of
                // the default link styling still applies.
                ds.setColor(getResources().getColor(R.color.theme));
                ds.setUnderlineText(false);
            }
        };
        // Offsets are character indices into the appended text: 9 to 17 covers the 8 characters of
        // the first bracketed title, and 17 to 23 the next 6. Changing the text means recounting
        // both ranges.
        style.setSpan(clickableSpan1, 9, 17, 0);
        //设置部分文字点击事件
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class).putExtra("intent_type", Constants.WEB_PRIVACY_POLICY));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.theme));
                ds.setUnderlineText(false);
            }
        };
        style.setSpan(clickableSpan2, 17, 23, 0);
        //配置给TextView
        tvTreaty.setMovementMethod(LinkMovementMethod.getInstance());
        // Without LinkMovementMethod set just above, the spans would still be drawn in the theme
        // color but taps on them would do nothing.
        tvTreaty.setText(style, TextView.BufferType.SPANNABLE);
    }
}
