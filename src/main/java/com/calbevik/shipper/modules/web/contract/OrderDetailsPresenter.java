/*
 * Drives the order-details view. Each request goes from the data manager through
 * RxUtils.SchedulerTransformer, is dropped while no view is attached, and reaches the view through
 * BaseObserver's onSuccess. Separately, any OrderDetailsEvent posted on EventBus asks the view to
 * refresh. The presenter only receives those events between registerEventBus and
 * unregisterEventBus, so the two calls need to be paired.
 */
package com.calbevik.shipper.modules.web.contract;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread for every OrderDetailsEvent posted while registered. The
     * event's contents are not read; it only requests a detail refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operationSuccessEvent(OrderDetailsEvent event) {
        mView.refreshDeatails();
    }

    @Override
    public void businessOrderItemExportApp(long orderId, boolean isShow) {
        addSubscribe(mDataManager.businessOrderItemExportApp(orderId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(new Predicate<BaseResponse<String>>() {
                    @Override
                    public boolean test(BaseResponse<String> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<String>(mView, isShow) {
                    @Override
                    public void onSuccess(String macCode) {
                        OrderDetailsPresenter.this.mView.businessOrderItemExportAppSuccess(macCode);
                    }
                }));
    }

    @Override
    public void underShelfOrder(long orderId, boolean hidden, boolean isShow) {
        // Same chain as the export, except the hidden flag is passed to the data manager and
        // success carries no payload to the view.
        addSubscribe(mDataManager.underShelfOrder(orderId, hidden)
                .compose(RxUtils.SchedulerTransformer())
                .filter(new Predicate<BaseResponse<Object>>() {
                    @Override
                    public boolean test(BaseResponse<Object> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<Object>(mView, isShow) {
                    @Override
                    public void onSuccess(Object data) {
                        OrderDetailsPresenter.this.mView.underShelfOrderSuccess();
                    }
                }));
    }

}
