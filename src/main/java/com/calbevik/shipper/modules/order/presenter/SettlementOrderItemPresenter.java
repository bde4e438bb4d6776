/*
 * Fetches the client's wait-settlement tax-threshold list and refreshes the view when a payment
 * result is posted. On success the query forwards the list; business failures and transport errors
 * both go to one error callback. A PayResultEvent makes the view refresh all its data, but only
 * after registerEventBus has been called.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.PayResultEvent;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.order.contract.SettlementOrderItemContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementOrderItemPresenter extends BasePresenter<SettlementOrderItemContract.View> implements SettlementOrderItemContract.Presneter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; any PayResultEvent triggers refreshAllNet, and the event's contents
     * are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        mView.refreshAllNet();
    }

    @Override
    public void queryClientWaitSettlementTaxThresholdList() {
        // The loading flag passed to BaseObserver is fixed to true, and the reply is dropped if
        // the view has detached before it arrives.
        addSubscribe(mDataManager.queryClientWaitSettlementTaxThresholdList()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<ClientWaitSettlementTaxThresholdListBean>>(mView, true) {

                    @Override
                    public void onSuccess(List<ClientWaitSettlementTaxThresholdListBean> beans) {
                        mView.queryClientWaitSettlementTaxThresholdListSuccess(beans);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // After the base handling, business failures and transport errors both end
                        // in the same view error callback, so the view cannot tell them apart.
                        super.onFailure(errorCode, errorMessage);
                        mView.queryClientWaitSettlementTaxThresholdListError();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.queryClientWaitSettlementTaxThresholdListError();
                    }
                })
        );
    }
}
