/*
 * Presenter for the oil child account screen. showOilAccount fetches the account through
 * mDataManager and runs it through the shared scheduler transformer. If the view is still present,
 * the result goes to the view's showOilAccountSuccess.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.OilChildAccountEntity;
import com.calbevik.shipper.modules.wallet.contract.OilChildAccountContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.disposables.Disposable;

/**
 * @ClassNmae: OilChildAccountPresenter
 * @PackageName: com.calbevik.shipper.modules.wallet.presenter
 */
public class OilChildAccountPresenter extends BasePresenter< OilChildAccountContract.View > implements OilChildAccountContract.Presenter {

    @Override
    public void reload() {
        // Only delegates to the base reload. No request is repeated here, so the data is refreshed
        // only by calling showOilAccount again.
        super.reload();
    }

    @Override
    public void showOilAccount(boolean loading) {
        Disposable subscription = mDataManager
                .showOilAccount()
                .compose(RxUtils.< BaseResponse< OilChildAccountEntity > >SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< OilChildAccountEntity >(mView, loading) {
                    @Override
                    public void onSuccess(OilChildAccountEntity data) {
                        mView.showOilAccountSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }
}
