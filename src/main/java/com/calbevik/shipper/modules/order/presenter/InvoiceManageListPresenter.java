/*
 * Fetches a filtered, paged invoice list for InvoiceManageListContract.View and refreshes it when
 * RefreshInvoiceManageEvent is posted. The fetch runs through RxUtils.SchedulerTransformer and a
 * filter that drops the result if mView is null. A BaseObserver registered with addSubscribe then
 * forwards the entity. The event handler works only between registerEventBus and
 * unregisterEventBus.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshInvoiceManageEvent;
import com.calbevik.shipper.modules.order.bean.InvoiceManageEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceManageListContract;
import com.calbevik.shipper.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待开单
 */
public class InvoiceManageListPresenter extends BasePresenter<InvoiceManageListContract.View> implements InvoiceManageListContract.Presenter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread delivery; only refreshList is called, and the view decides how to reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInvoiceManageEvent(RefreshInvoiceManageEvent event) {
        mView.refreshList();
    }

    /**
     * The six filter values are passed by position to invoiceManageOrderList, so their order must
     * match; status travels as a String, not a number.
     */
    @Override
    public void InvoiceManageOrderList(int pageNumber, int pageSize, String endDate, String invoiceNumber, String startDate, String status, boolean showLoading) {
        addSubscribe(mDataManager.invoiceManageOrderList(pageNumber, pageSize, endDate, invoiceNumber, startDate, status)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<InvoiceManageEntity>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoiceManageEntity invoiceManageEntity) {
                        mView.InvoiceManageOrderListSuccess(invoiceManageEntity);
                    }
                }));
    }
}
