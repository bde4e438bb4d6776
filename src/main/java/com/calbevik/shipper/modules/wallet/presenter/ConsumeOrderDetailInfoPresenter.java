/*
 * Fetches the detail of one settled order in a single request and passes the result straight to
 * the view. The order id and type are always sent. Each time bound is sent as a null value when it
 * is zero or negative.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.ConsumeOrderDetailInfoBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumeOrderDetailInfoContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class ConsumeOrderDetailInfoPresenter extends BasePresenter<ConsumeOrderDetailInfoContract.View>
        implements ConsumeOrderDetailInfoContract.Presenter {

    @Override
    public void queryClientFinishSettlementBrokerOrderList(long id, int orderType, long startTime, long endTime, boolean showProgress) {
        // Every key is always present. With startTime 0, the map holds startTime mapped to null,
        // which HashMap allows, rather than leaving the key out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        map.put("orderType", orderType);
        if (startTime <= 0) {
            map.put("startTime", null);
        } else {
            map.put("startTime", startTime);
        }
        if (endTime <= 0) {
            map.put("endTime", null);
        } else {
            map.put("endTime", endTime);
        }

        addSubscribe(mDataManager.queryClientFinishSettlementBrokerOrderList(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<ConsumeOrderDetailInfoBean>(mView, showProgress) {
                    @Override
                    public void onSuccess(ConsumeOrderDetailInfoBean bean) {
                        // The bean goes to the view as received. No empty or content state is set
                        // here.
                        mView.queryClientFinishSettlementBrokerOrderListSuccess(bean);
                    }
                }));
    }
}
