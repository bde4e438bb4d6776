/*
 * Loads items of one invoice ten per page and removes single items, reporting success to
 * InvoiceDetailsContract.View. Both calls use the shared chain of a mDataManager request,
 * RxUtils.SchedulerTransformer, a null-view filter, and a BaseObserver kept through addSubscribe.
 * While registered on EventBus it also listens for RefreshInvoiceOrderListEvent, the same event
 * InvoiceOrderListPresenter handles, so one post reaches both when both are registered.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshInvoiceOrderListEvent;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceDetailsContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待开单对账
 */
public class InvoiceDetailsPresenter extends BasePresenter<InvoiceDetailsContract.View> implements InvoiceDetailsContract.Presenter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it only triggers refreshList on the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInvoiceOrderListEvent(RefreshInvoiceOrderListEvent event) {
        mView.refreshList();
    }

    @Override
    public void InvoiceOrderItemList(Long id, int pageNumber, boolean showLoading) {

        // Page size is fixed at 10 while the page number comes from the caller. The values go in
        // as boxed numbers, not strings, and id is put even when null.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);
        parameters.put("pageNumber", pageNumber);
        parameters.put("pageSize", 10);
        addSubscribe(mDataManager.invoiceDeatils(parameters)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<InvoiceDetailsEntity>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoiceDetailsEntity orderBaseListDto) {
                        mView.InvoiceOrderItemListSuccess(orderBaseListDto);
                    }
                }));
    }

    /**
     * Uses invoiceRemoveItem rather than removeInvoiceSchedule, with the loading flag forced to
     * true.
     */
    @Override
    public void removeInvocieItem(long id) {
        addSubscribe(mDataManager.invoiceRemoveItem(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.removeInvocieItemSuccess();
                    }
                }));
    }


}
