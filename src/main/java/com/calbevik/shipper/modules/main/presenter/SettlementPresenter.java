/*
 * Runs the list of orders awaiting settlement. It queries them with text filters, requests payment
 * confirmation for selected orders and loads tax thresholds, passing each result to the view.
 * Registration on the default EventBus lets refresh, payment-result and go-to-login events reach
 * the view on the main thread. registerEventBus and unregisterEventBus must be called as a pair.
 * Responses that arrive with no view attached are dropped by each request's filter.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.PayResultEvent;
import com.calbevik.shipper.event.RefreshSettlementListEvent;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;
import com.calbevik.shipper.modules.main.bean.WaitSettlementOrderListAppEntity;
import com.calbevik.shipper.modules.main.contract.SettlementContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementPresenter extends BasePresenter<SettlementContract.View> implements SettlementContract.Presneter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSettlementEvent(RefreshSettlementListEvent refreshEvent) {
        mView.refreshSettlementList();
    }

    /**
     * A go-to-login event only switches the view to its error state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent loginEvent) {
        mView.showError();
    }

    /**
     * A refresh event reloads only the settlement list, but a payment result asks the view to
     * reload everything through refreshAllNet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        mView.refreshAllNet();
    }

    @Override
    public void refreshListByOrder(String consignee, String consignor, String orderSn, String place, String driver, boolean isShowLooding) {
        // All five filters are always put into the map, including nulls, which HashMap stores as
        // given. No paging parameters are sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("consignee", consignee);
        map.put("consignor", consignor);
        map.put("orderSn", orderSn);
        map.put("place", place);
        map.put("driver", driver);
        addSubscribe(mDataManager.queryWaitSettlementOrderListApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<WaitSettlementOrderListAppEntity>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(WaitSettlementOrderListAppEntity data) {
                        mView.queryWaitSettlementOrderListAppSuccess(data.getList());
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // After BaseObserver's own failure handling, the view gets a separate
                        // failure callback.
                        super.onFailure(errorCode, message);
                        mView.queryWaitSettlementOrderListAppFailed();
                    }
                }));
    }

    @Override
    public void getClientPayConfirm(List<Long> ids, boolean isShowLooding) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        // type is 1 here and 2 in SettlementOrderItemListPresenter's version of the same call; the
        // ids list goes into the map as it is.
        map.put("type", 1);
        addSubscribe(mDataManager.getClientPayConfirm(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<SettlementOrderItemSureBean>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(SettlementOrderItemSureBean data) {
                        mView.getClientPayConfirmSuccess(data);
                    }
                }));
    }

    @Override
    public void queryClientWaitSettlementTaxThresholdList() {
        // true is passed to BaseObserver regardless of the caller.
        addSubscribe(mDataManager.queryClientWaitSettlementTaxThresholdList()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<ClientWaitSettlementTaxThresholdListBean>>(mView, true) {
                    @Override
                    public void onSuccess(List<ClientWaitSettlementTaxThresholdListBean> data) {
                        mView.queryClientWaitSettlementTaxThresholdListSuccess(data);
                    }

                    // Failures reported through onFailure and errors reaching onError both end in
                    // the same view callback, so the view is told in either case.
                    @Override
                    public void onFailure(int errorCode, String message) {
                        super.onFailure(errorCode, message);
                        mView.queryClientWaitSettlementTaxThresholdListError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mView.queryClientWaitSettlementTaxThresholdListError();
                    }
                }));
    }
}
