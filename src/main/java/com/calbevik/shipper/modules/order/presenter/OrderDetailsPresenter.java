/*
 * Presenter for the order details screen. It loads an order by either of two ids, confirms it,
 * takes it off the shelf or exports it through mDataManager, and forwards each success to the
 * view. Each request is dropped if the view detaches before it completes. While registered on
 * EventBus, it reacts on the main thread to operation events and to refresh events carrying the
 * order item operation state.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.order.contract.OrderDetailsContract;
import com.calbevik.shipper.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    @Override
    public void getClientOrdersDetailsByIdApp(long id, boolean isShowLoding) {
        // This lookup and the one by order common id feed the same view callback, so the view
        // handles both the same way.
        addSubscribe(mDataManager.getClientOrdersDetailsByIdApp(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Order>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(Order order) {
                        mView.getClientOrdersDetailsByIdAppSuccess(order);
                    }
                }));
    }

    @Override
    public void getClientOrdersDetailsByOrderCommonIdApp(long id, boolean isShowLoding) {
        addSubscribe(mDataManager.getClientOrdersDetailsByOrderCommonIdApp(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Order>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(Order order) {
                        mView.getClientOrdersDetailsByIdAppSuccess(order);
                    }
                }));
    }

    @Override
    public void confirmOrder(long clientOrderId, boolean isShowLoding) {
        addSubscribe(mDataManager.confirmOrder(clientOrderId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.confirmOrderSuccess();
                    }
                }));
    }

    @Override
    public void underShelfOrder(long clientOrderId, boolean hidden, boolean isShowLoding) {
        // The hidden flag is passed straight through to the request, and the view callback does
        // not receive it.
        addSubscribe(mDataManager.underShelfOrder(clientOrderId,hidden)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.underShelfOrderSuccess();
                    }
                }));
    }

    @Override
    public void businessOrderItemExportApp(long requstId, boolean isShowLoding) {
        addSubscribe(mDataManager.businessOrderItemExportApp(requstId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(String url) {
                        // The String result from the export call is passed to the view unchanged.
                        mView.businessOrderItemExportAppSuccess(url);
                    }
                }));
    }

    @Override
    public void registerEventBus() {
        // Events are delivered only between this call and unregisterEventBus, which must also be
        // called to release this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operationSuccessEvent(OrderDetailsEvent event) {
        mView.handleOperationOrderSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDriverListEvent(RefreshListEvent event) {
        // Events with any other state are ignored, and for state 10001 the view refreshes only
        // when the event's refresh flag is true.
        int state = event.getState();
        // 10001: order item operation state
        if (state == 10001) {
            boolean refresh = event.isRefresh();
            if (refresh) {
                mView.refreshData();
            }
        }
    }
}
