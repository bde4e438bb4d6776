/*
 * Builds hashed parameter maps for three password requests: changing the login password using the
 * old one, resetting it by code, and setting or changing the wallet password. No plain password is
 * put into any map. Each is first replaced by an MD5.encrypt result or an upper-cased SMUtils.hash
 * digest, and every success is reported to the view with no payload.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.contract.SetPasswordContract;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.SMUtils;

import java.util.HashMap;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter {

    @Override
    public void resetUserPwdByOldPwd(String newPassword, String oldPassword) {
        HashMap<String, String> params = new HashMap<>();
        // The old password is sent in two forms, oldPwd via MD5 and oldPwdNew via SMUtils, while
        // the new password is sent only in the SMUtils form.
        params.put("oldPwd", MD5.encrypt(oldPassword));
        params.put("newPwd", SMUtils.hash(newPassword).toUpperCase());
        params.put("oldPwdNew", SMUtils.hash(oldPassword).toUpperCase());

        // The observer gets false as its second argument here and in the other two methods of this
        // class.
        addSubscribe(
                mDataManager.resetUserPwdByOldPwd(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, false) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.resetUserPwdByOldPwdSuccess();
                            }
                        })
        );
    }

    @Override
    public void resetUserPwdByCode(String newPassword) {
        HashMap<String, String> params = new HashMap<>();
        // The map holds only newPwd, hashed exactly as in resetUserPwdByOldPwd, so both paths
        // deliver the new password in the same form.
        params.put("newPwd", SMUtils.hash(newPassword).toUpperCase());
        addSubscribe(
                mDataManager.resetUserPwdBySmsCode(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, false) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.resetUserPwdByCodeSuccess();
                            }
                        })
        );
    }

    /**
     * 设置钱包密码 或 修改钱包密码
     */
    @Override
    public void settingWalletPasswordApp(String passWord, String agaiPassWord, boolean showLoading) {
        // Both entries are hashed separately and are not compared here, so matching the two inputs
        // is left to the caller or the server.
        HashMap<String, Object> params = new HashMap<>();
        params.put("passWord", MD5.encrypt(passWord));
        params.put("agaiPassWord", MD5.encrypt(agaiPassWord));
        addSubscribe(mDataManager
                .settingWalletPasswordApp(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, false) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.settingWalletPasswordAppSuccess();
                    }
                }));
    }
}
