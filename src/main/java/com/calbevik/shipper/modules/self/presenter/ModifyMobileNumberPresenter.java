/*
 * Drives the change-mobile flow in two calls: first request an SMS code for the new number, then
 * submit that number with the received code. Both calls pass their arguments straight to the data
 * manager and report only success back to the view. The presenter keeps no state linking the two
 * steps, so the view must call modifyMobileNumber after sendModifyMobileCodeSuccess and supply the
 * same number again.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.contract.ModifyMobileNumberContract;
import com.calbevik.shipper.utils.RxUtils;

public class ModifyMobileNumberPresenter extends BasePresenter<ModifyMobileNumberContract.View> implements ModifyMobileNumberContract.Presenter {
    @Override
    public void sendModifyMobileCode(String mobile) {
        // The response body is ignored; its arrival alone triggers sendModifyMobileCodeSuccess.
        addSubscribe(
                mDataManager.sendResetNewMobileSms(mobile)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.sendModifyMobileCodeSuccess();
                            }
                        })
        );
    }

    @Override
    public void modifyMobileNumber(String mobile, String smsCode) {
        // mobile and smsCode go to resetUserMobile unchanged, with no format or emptiness check
        // here.
        addSubscribe(
                mDataManager.resetUserMobile(mobile, smsCode)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.modifyMobileNumberSuccess();
                            }
                        })
        );
    }

}
