/*
 * Loads the selectable reasons for a given type and submits one of five reason-based actions:
 * cancelling an order or a substitute order, rejecting or cancelling an order item, and rejecting
 * a waybill. Each action sends an id, an integer reason code and a free-text remark to the data
 * manager. On success it calls the matching view method with no payload. Every request is
 * registered through addSubscribe, and its result is skipped when the view is no longer attached.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.CauseBean;
import com.calbevik.shipper.modules.order.contract.CauseContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class CausePresenter extends BasePresenter<CauseContract.View> implements CauseContract.Presenter {
    @Override
    public void queryReasonByType(int type, boolean isForceRefresh) {
        // type selects which reason list the server returns; the CauseBean list goes to the view
        // unchanged.
        addSubscribe(mDataManager.queryReasonByType(type)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<CauseBean>>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(List<CauseBean> bean) {
                        mView.queryReasonByTypeSuccess(bean);
                    }
                }));
    }

    @Override
    public void cancelOrder(long orderCommonId, int reason, String remark, boolean isForceRefresh) {
        // orderCommonId identifies the whole order here, while rejectionOrderItem and
        // cancelOrderItem take an order-item id.
        addSubscribe(mDataManager.cancelOrder(orderCommonId, reason, remark)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    // The response body is ignored; only reaching onSuccess matters.
                    @Override
                    public void onSuccess(Object obj) {
                        mView.cancelOrderSuccess();
                    }
                }));
    }

    @Override
    public void cancelSubstituteOrder(long orderCommonId, int reason, String remark, boolean isForceRefresh) {
        // Takes the same arguments as cancelOrder, but goes through a separate data-manager call
        // with its own view callback.
        addSubscribe(mDataManager.cancelSubstituteOrder(orderCommonId, reason, remark)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object obj) {
                        mView.cancelSubstituteOrderSuccess();
                    }
                }));
    }

    @Override
    public void rejectionOrderItem(long orderItemId, int reason, String remark, boolean isForceRefresh) {
        // Uses the item-level id, so only that order item is affected, not its whole order.
        addSubscribe(mDataManager.rejectionOrderItem(orderItemId, reason, remark)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object obj) {
                        mView.rejectionOrderItemSuccess();
                    }
                }));
    }

    @Override
    public void cancelOrderItem(long orderItemId, int reason, String remark, boolean isForceRefresh) {
        addSubscribe(mDataManager.cancelOrderItem(orderItemId, reason, remark)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object obj) {
                        mView.cancelOrderItemSuccess();
                    }
                }));
    }

    @Override
    public void rejectWaybill(long id, int reason, String remark, boolean isForceRefresh) {
        // id is passed through unchanged, and rejectWaybillSuccess is the only success signal the
        // view receives.
        addSubscribe(mDataManager.rejectWaybill(id, reason, remark)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object obj) {
                        mView.rejectWaybillSuccess();
                    }
                }));
    }
}
