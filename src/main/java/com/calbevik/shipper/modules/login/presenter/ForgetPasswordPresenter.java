/*
 * Drives the first two reset steps: request an SMS code for a mobile, then verify that code. Each
 * call runs through the scheduler transformer and skips results once the view is gone. Each is
 * also registered with addSubscribe, so detachView cancels it.
 */
package com.calbevik.shipper.modules.login.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.login.contract.ForgetPasswordContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter {

    /**
     * 发送重置密码验证码
     */
    @Override
    public void sendForgetPwdCode(String mobile) {
        // Only the mobile is sent here; unlike the check request, no dType goes with it.
        addSubscribe(mDataManager.sendResetPwdSms(mobile)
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
     * 校验重置密码验证码
     */
    @Override
    public void checkForgetPwdCode(String mobile, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("smsCode", code);
        // Carries the same CUSTOMER_DTYPE as the final reset request, so both steps send the same
        // dType.
        params.put("dType", Constants.CUSTOMER_DTYPE);
        addSubscribe(mDataManager.checkSmsCode(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        // The captured mobile and code are handed back unchanged.
                        mView.checkCodeSuccess(mobile, code);
                    }
                }));
    }
}
