/*
 * Looks up the candidate payees for one order item and submits a change to that item's freight
 * amount or payee. getOrderItemPayee sends the car, driver, order and order-item identifiers as
 * strings and hands the payee list to the view. updateFreight uses type to choose which of the two
 * values to send.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.FreightPayeeEntity;
import com.calbevik.shipper.modules.order.contract.FreightPayeeContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreightPayeePresenter extends BasePresenter<FreightPayeeContract.View> implements FreightPayeeContract.Presenter {

    @Override
    public void getOrderItemPayee(String carId, String driverId, String orderBusinessId, String orderItemBusinessId) {
        Map<String, String> map = new HashMap<>(1);

        map.put("carId", carId);
        map.put("driverId", driverId);
        // The order id is sent under the key orderCommonId and the item id under orderItemSn, so
        // parameter names and request keys differ.
        map.put("orderCommonId", orderBusinessId);
        map.put("orderItemSn", orderItemBusinessId);

        addSubscribe(mDataManager.orderItemPayee(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<FreightPayeeEntity>>(mView, true) {
                    @Override
                    public void onSuccess(List<FreightPayeeEntity> payeeEntities) {
                        mView.getOrderItemPayeeSuccess(payeeEntities);
                    }
                }));
    }

    @Override
    public void updateFreight(int type, String orderItemId, double freight, String payeeId, boolean isForceRefresh) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("orderItemId", orderItemId);
        map.put("type", type);
        // Type 0 sends only freight; any other type sends only payeeId. For example, type 1 with a
        // freight of 500 leaves the 500 out of the request.
        if (type == 0) {
            map.put("freight", freight);
        } else {
            map.put("payeeId", payeeId);
        }
        addSubscribe(mDataManager.updateFreight(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object contractDetailsEntity) {
                        mView.updateFreightSuccess();
                    }
                }));
    }
}
