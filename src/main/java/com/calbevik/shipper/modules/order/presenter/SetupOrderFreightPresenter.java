/*
 * Updates the freight of a whole order by id and tells the view when the update succeeds.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.contract.SetupOrderFreightContract;
import com.calbevik.shipper.utils.RxUtils;

public class SetupOrderFreightPresenter extends BasePresenter<SetupOrderFreightContract.View> implements SetupOrderFreightContract.Presenter {

    @Override
    public void updateFreight(long orderId, double freight, boolean needLoading) {
        // The order id and freight go to the data manager as arguments rather than as a map. The
        // reply is dropped if the view has detached, and failures get only BaseObserver's default
        // handling.
        addSubscribe(mDataManager.updateOrderFreight(orderId, freight)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, needLoading) {

                    @Override
                    public void onSuccess(Object result) {
                        mView.updateFreightSuccess();
                    }

                })
        );
    }


}
