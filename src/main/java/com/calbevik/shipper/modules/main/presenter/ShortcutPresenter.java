/*
 * Loads the cargo and payment type settings for the shortcut screen and reports them through one
 * view callback, whose first argument says whether usable data arrived.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.contract.ShortcutContract;
import com.calbevik.shipper.utils.RxUtils;

public class ShortcutPresenter extends BasePresenter<ShortcutContract.View> implements ShortcutContract.Presenter {


    @Override
    public void getParames() {
        addSubscribe(mDataManager.getParam()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<CarCargoPaymentTypes>(mView, true) {
                    @Override
                    public void onSuccess(CarCargoPaymentTypes entity) {
                        // A null body counts as no data: the flag is false and null is passed on.
                        mView.getParamesSuccess(entity != null, entity);
                    }


                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mView.getParamesSuccess(false, null);
                    }

                    // Errors that reach onError also report (false, null) after the base handling,
                    // so the view gets an answer on this path as well as on onFailure.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getParamesSuccess(false, null);
                    }
                }));
    }
}
