/*
 * Presenter for a screen of settlement items awaiting payment. It loads the waiting
 * settlement-item list and the client's tax-threshold list through mDataManager and passes each
 * result to the NodePayContract view. It also listens on the default EventBus: a
 * settlement-refresh event or a pay-result event makes the view reload its list, and a
 * GoLoginEvent makes the view show its error state. Both requests are registered through
 * addSubscribe and run on the schedulers from RxUtils.SchedulerTransformer. A response is dropped
 * if the view has been detached by the time it arrives.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.PayResultEvent;
import com.calbevik.shipper.event.RefreshSettlementItemListEvent;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemPcBean;
import com.calbevik.shipper.modules.main.contract.NodePayContract;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NodePayPresenter extends BasePresenter<NodePayContract.View> implements NodePayContract.Presneter {

    @Override
    public void registerEventBus() { EventBus.getDefault().register(this); }

    @Override
    public void unregisterEventBus() { EventBus.getDefault().unregister(this); }

    /**
     * ThreadMode.MAIN delivers the event on the Android main thread, so the view can be called
     * directly whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSettlementItemListEvent(RefreshSettlementItemListEvent event) {
        mView.refreshSettlementItemList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent event) {
        mView.showError();
    }

    /**
     * A pay result triggers the same view refresh as RefreshSettlementItemListEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        mView.refreshSettlementItemList();
    }


    /**
     * 待结清单元列表
     */
    @Override
    public void queryWaitSettlementOrderItemListApp(int status,String keyword, boolean isShowLoading) {
        // The request asks for page 1 with a page size of 10000, so the whole list comes back in
        // one request and there is no load-more path. The status is sent as an int, while the
        // paging values are sent as strings.
        HashMap<String,Object> map=new HashMap<>();
        map.put("status",status);
        map.put("pageNumber","1");
        map.put("pageSize","10000");
        // The keyword key is left out of the request entirely unless StringUtils.isNotEmpty
        // accepts the value.
        if (StringUtils.isNotEmpty(keyword)){
            map.put("keyword",keyword);
        }

        // The chain runs in this order: send the request, move it onto the RxUtils schedulers,
        // discard the response if the view is gone, then deliver it to a BaseObserver built with
        // isShowLoading.
        addSubscribe(
                mDataManager.queryWaitSettlementOrderItemListApp(map)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<SettlementOrderItemPcBean>>() {
                            // Returning false when mView is null stops the response before the
                            // observer, so the callbacks below never dereference a detached view.
                            public boolean test(@io.reactivex.annotations.NonNull BaseResponse<SettlementOrderItemPcBean> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<SettlementOrderItemPcBean>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(SettlementOrderItemPcBean settlementOrderItemPcBean) {
                                // Only getList() of the page bean reaches the view.
                                mView.queryWaitSettlementOrderItemListAppSuccess(settlementOrderItemPcBean.getList());

                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                // The base observer's failure handling runs first, and only then
                                // does the view get its own failed callback.
                                super.onFailure(code, errorMessage);
                                mView.queryWaitSettlementOrderItemListAppFailed();

                            }
                        })
        );
    }

    /**
     * 待结算税额阈值列表
     */

    @Override
    public void queryClientWaitSettlementTaxThresholdList() {
        // This request always passes false for the loading flag to BaseObserver, whatever the
        // caller wants.
        addSubscribe(
                mDataManager.queryClientWaitSettlementTaxThresholdList()
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<List<ClientWaitSettlementTaxThresholdListBean>>>() {
                            public boolean test(@io.reactivex.annotations.NonNull BaseResponse<List<ClientWaitSettlementTaxThresholdListBean>> listBaseResponse) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<List<ClientWaitSettlementTaxThresholdListBean>>(mView, false) {
                            @Override
                            public void onSuccess(List<ClientWaitSettlementTaxThresholdListBean> clientWaitSettlementTaxThresholdListBeen) {
                                mView.queryClientWaitSettlementTaxThresholdListSuccess(clientWaitSettlementTaxThresholdListBeen);

                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                super.onFailure(code, errorMessage);
                                mView.queryClientWaitSettlementTaxThresholdListError();
                            }

                            // Unlike the settlement list request, this one also overrides onError.
                            // As a result, both the onFailure path and the onError path end in the
                            // same error callback on the view.
                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                mView.queryClientWaitSettlementTaxThresholdListError();
                            }
                        })
        );
    }

    @Override
    public void getClientPayConfirm(List<Long> walletMonthIds, boolean isShowLoading) {

    }

    @Override
    public void getBillOilMoney() {

    }
}
