/*
 * Handles the login screen's three requests: the login-type setting, the SMS code and the login
 * itself. The setting's comma list becomes integers for the view. login builds its parameters from
 * whichever of password and code is present. On success it saves password accounts locally before
 * telling the view.
 */
package com.calbevik.shipper.modules.login.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.login.bean.LoginTypeConfigBean;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.login.contract.LoginContract;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.SMUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * 获取登录方式配置，配置值为逗号分隔的登录方式（1 密码 2 验证码 3 账号），第一个为默认方式
     */
    @Override
    public void getLoginTypeConfig() {
        addSubscribe(mDataManager.getLoginTypeConfig(Constants.CUSTOMER_GROUP, "loginType")
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<LoginTypeConfigBean>(mView, false) {
                    @Override
                    public void onSuccess(LoginTypeConfigBean bean) {
                        // Stays empty when the bean or its value is missing, and the view is still
                        // called with it.
                        List<Integer> typeList = new ArrayList<>();
                        if (bean != null && StringUtils.isNotEmpty(bean.getValue())) {
                            // Example: " 2, 1 " trims to [2, 1], while "1,x,3" yields [1, 3]
                            // because the bad token is logged and skipped.
                            for (String type : bean.getValue().split(",")) {
                                try {
                                    typeList.add(Integer.parseInt(type.trim()));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        mView.getLoginTypeConfigSuccess(typeList);
                    }
                }));
    }

    /**
     * 发送登录验证码
     */
    @Override
    public void sendLoginCode(String mobile) {
        addSubscribe(mDataManager.sendLoginMsg(mobile)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.sendCodeSuccess();
                    }
                }));
    }

    /**
     * 登录；pwd 为空（验证码登录）时不传密码，code 为空（密码登录）时不传验证码
     */
    @Override
    public void login(int loginType, String mobile, String pwd, String code, String appVersion, String device, String sdkVersion, String uuid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loginType", loginType);
        params.put("mobile", mobile);
        // Example: an SMS login with pwd "" sends no password key, and a password login with code
        // "" sends no smsCode key.
        if (StringUtils.isNotEmpty(pwd)) {
            params.put("password", SMUtils.hash(pwd).toUpperCase());
        }
        if (StringUtils.isNotEmpty(code)) {
            params.put("smsCode", code);
        }
        params.put("dType", Constants.CUSTOMER_DTYPE);
        params.put("loginPort", Constants.CUSTOMER_LOGIN_PORT);
        params.put("appVersion", appVersion);
        params.put("device", device);
        params.put("sdkVersion", sdkVersion);
        params.put("uuid", uuid);
        // The filter drops a successful response once the view is gone, so onSuccess can use mView
        // directly.
        addSubscribe(mDataManager.login(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<UserBean>(mView, true) {
                    @Override
                    public void onSuccess(UserBean bean) {
                        // 保存登录账号（密码加密保存），供登录页账号选择
                        if (StringUtils.isNotEmpty(pwd)) {
                            // Only password logins are saved, because an SMS-code login has no
                            // password to store; the plain pwd is what gets passed on.
                            UserUtils.getInstance().setUserList(mobile, pwd);
                        }
                        mView.LoginSuccess(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base failure handling runs first, then the view gets the code and
                        // message.
                        super.onFailure(code, message);
                        // Here code is onFailure's error code, which shadows the SMS code
                        // parameter of login.
                        mView.LoginError(code, message);
                    }
                }));
    }
}
