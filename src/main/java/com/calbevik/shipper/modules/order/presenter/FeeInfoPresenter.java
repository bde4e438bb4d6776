/*
 * Fetches the expense details of one order item by id and passes the resulting FeeInfoBean
 * unchanged to the view's success callback. The request is registered with addSubscribe, and the
 * result is skipped if the view has been detached by the time it arrives.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.FeeInfoBean;
import com.calbevik.shipper.modules.order.contract.FeeInfoContract;
import com.calbevik.shipper.utils.RxUtils;

public class FeeInfoPresenter extends BasePresenter<FeeInfoContract.View> implements FeeInfoContract.Presenter {
    @Override
    public void getExpenseDetails(long orderItemId, boolean isForceRefresh) {
        addSubscribe(mDataManager.getExpenseDetails(orderItemId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<FeeInfoBean>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(FeeInfoBean bean ) {
                        mView.getExpenseDetailsSuccess(bean);
                    }
                }));
    }
}
