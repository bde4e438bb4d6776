/*
 * Sends the password-reset request and reports success to the view, leaving failures to
 * BaseObserver.
 */
package com.calbevik.shipper.modules.login.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.login.contract.ConfirmPasswordContract;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.SMUtils;

import java.util.HashMap;

public class ConfirmPasswordPresenter extends BasePresenter<ConfirmPasswordContract.View> implements ConfirmPasswordContract.Presenter {

    /**
     * 通过验证码重置登录密码
     */
    @Override
    public void confirmPwd(String mobile, String pwd, String code, String uuid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        // Uses the same hash-then-uppercase transform as login and register, so all three send the
        // password in one form.
        params.put("newPwd", SMUtils.hash(pwd).toUpperCase());
        params.put("smsCode", code);
        params.put("dType", Constants.CUSTOMER_DTYPE);
        // uuid is forwarded unchanged from the caller.
        params.put("uuid", uuid);
        // The result is dropped if the view detached in the meantime, and addSubscribe lets
        // detachView cancel the call.
        addSubscribe(mDataManager.resetUserPwd(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.setPwdSuccess();
                    }
                }));
    }
}
