/*
 * Requests a registration code and registers a new account. On success the mobile and plain
 * password are saved through UserUtils before the view is told. On failure only the message
 * reaches the view.
 */
package com.calbevik.shipper.modules.login.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.login.contract.RegisterContract;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.SMUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.util.HashMap;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * 发送注册验证码
     */
    @Override
    public void sendRegisterCode(String mobile) {
        addSubscribe(mDataManager.sendRegisterMsg(mobile)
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
     * 注册货主账号，成功后返回登录信息
     */
    @Override
    public void register(String mobile, String pwd, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Hashed and upper-cased with no emptiness check, unlike login, so register expects a
        // password.
        params.put("password", SMUtils.hash(pwd).toUpperCase());
        params.put("smsCode", code);
        params.put("dType", Constants.CUSTOMER_DTYPE);
        // userType and loginPort are fixed constants; the caller supplies only the mobile,
        // password and code.
        params.put("userType", Constants.CUSTOMER_PUBLIC);
        params.put("loginPort", Constants.CUSTOMER_LOGIN_PORT);
        addSubscribe(mDataManager.addUser(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<UserBean>(mView, true) {
                    // The account is saved on every success, since registration always carries a
                    // password.
                    @Override
                    public void onSuccess(UserBean bean) {
                        // 保存注册账号（密码加密保存），供登录页账号选择
                        UserUtils.getInstance().setUserList(mobile, pwd);
                        mView.registerSuccess(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Skips super.onFailure, so BaseObserver's own failure handling doesn't
                        // run; registerError gets the message and the code is dropped.
                        mView.registerError(message);
                    }
                }));
    }
}
