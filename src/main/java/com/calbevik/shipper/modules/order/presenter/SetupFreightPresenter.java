/*
 * Sends a freight change for one order item, either as an amount or as a payee, and tells the view
 * when the change succeeds.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.contract.SetupFreightContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class SetupFreightPresenter extends BasePresenter<SetupFreightContract.View> implements SetupFreightContract.Presenter {

    @Override
    public void updateFreight(int payType, String orderItemId, double freight, String payeeId, boolean needLoading) {
        Map<String, Object> param = new HashMap<>();
        param.put("orderItemId", orderItemId);
        param.put("type", payType);
        // orderItemId and type are always sent. A payType of 0 adds the freight amount, and any
        // other value adds payeeId instead, never both. Example: payType 1 gives {orderItemId,
        // type: 1, payeeId}.
        if (payType == 0) {
            param.put("freight", freight);
        } else {
            param.put("payeeId", payeeId);
        }

        addSubscribe(mDataManager.updateFreight(param)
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
