/*
 * Sends and checks SMS verification codes for three flows: a forgotten login password, a mobile
 * change confirmed through the old number, and setting or changing the wallet password. Each flow
 * is a send call followed by a check call, and each step reports success through its own view
 * method. The presenter holds no state, so the view must call the steps in order and carry any
 * values between them. Every request uses the same Rx chain: a scheduler transform, a filter that
 * drops results once the view is gone, and a BaseObserver handed to addSubscribe.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.contract.SMSModificationContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;

public class SMSModificationPresenter extends BasePresenter<SMSModificationContract.View> implements SMSModificationContract.Presenter {
    @Override
    public void sendForgetPwdCode(String mobile) {
        // Only the mobile number is passed, and success carries no data back, so the view must
        // remember which number it asked for.
        addSubscribe(
                mDataManager.sendResetPwdSms(mobile)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.sendForgetPwdCodeSuccess();
                            }
                        })
        );
    }

    @Override
    public void checkForgetPwdCode(final String mobile, String code) {
        // The check bundles mobile and code into one map, together with the fixed
        // Constants.CUSTOMER_DTYPE value under dType.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", code);
        params.put("dType", Constants.CUSTOMER_DTYPE);

        addSubscribe(
                mDataManager.checkSmsCode(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {

                            @Override
                            public void onSuccess(Object result) {
                                // mobile is final so this callback can capture it; passing it back
                                // lets the view start the next step with the number that was
                                // verified.
                                mView.checkCodeSuccess(mobile);
                            }
                        })
        );
    }

    @Override
    public void sendChangeMobileCode() {
        // Takes no argument, so the data-manager call alone decides which number receives the
        // code.
        addSubscribe(
                mDataManager.sendResetOldMobileSms()
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.sendChangeMobileCodeSuccess();
                            }
                        })
        );
    }

    @Override
    public void checkChangeMobileCode(String code) {
        // Only the code is sent; a success callback with no payload is the sole signal that it
        // matched.
        addSubscribe(
                mDataManager.checkResetUserOldMobileSmsCode(code)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.checkChangeMobileCodeSuccess();
                            }
                        })
        );
    }
    /**
     * 发送短信验证码  修改钱包密码 或者设置
     */
    @Override
    public void sendWalletPasswordMsg(boolean showLoading) {
        // The caller's showLoading flag is forwarded as the observer's second argument, instead of
        // the fixed true used by the other calls in this class.
        addSubscribe(
                mDataManager.sendWalletPasswordMsg()
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                            @Override
                            public void onSuccess(Object result) {
                                mView.sendWalletPasswordMsgSuccess();
                            }
                        })
        );
    }

    /**
     * 修改钱包密码时，短信验证
     *
     * @param smsCode
     */
    @Override
    public void chenkWalletPasswordSmsCodeApp(String smsCode, boolean showLoading) {
        // A rejected code produces no call to the view from this method, leaving the outcome to
        // BaseObserver's failure path; only success reaches chenkWalletPasswordSmsCodeAppSuccess.
        addSubscribe(
                mDataManager.chenkWalletPasswordSmsCodeApp(smsCode)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                            @Override
                            public void onSuccess(Object result) {
                                mView.chenkWalletPasswordSmsCodeAppSuccess();
                            }
                        })
        );
    }
}
