/*
 * Loads an invoice detail list, removes, withdraws or deletes schedule entries, and builds a
 * preview from selected items, and it also reacts to two EventBus events. Each network call goes
 * from mDataManager through RxUtils.SchedulerTransformer and a filter that discards the result
 * when mView is null. It then reaches a BaseObserver registered with addSubscribe, whose onSuccess
 * calls exactly one view method. The removal, withdraw and delete calls pass true as the loading
 * flag, while the list and preview calls let the caller choose. Events arrive only between
 * registerEventBus and unregisterEventBus.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshInvoiceDetailsListEvent;
import com.calbevik.shipper.event.UpdateInvoiceDetailsEvent;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsListEntity;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceDetailsListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待对账预览
 */
public class InvoiceDetailsListPresenter extends BasePresenter<InvoiceDetailsListContract.View> implements InvoiceDetailsListContract.Presenter {
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and only asks the view to refresh; any reloading is up to the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInvoiceDetailsListEvent(RefreshInvoiceDetailsListEvent event) {
        mView.refreshList();
    }

    /**
     * Passes the id carried by the event to the view, so a single row can be updated without
     * reloading the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInvoiceDetailsEvent(UpdateInvoiceDetailsEvent event) {
        mView.updateItem(event.getSelectId());
    }

    /**
     * id is forwarded unchanged to invoiceDeatilsList, and the returned entity reaches the view as
     * received.
     */
    @Override
    public void InvoiceDetailsList(String id, boolean showLoading) {
        addSubscribe(mDataManager.invoiceDeatilsList(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<InvoiceDetailsListEntity>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoiceDetailsListEntity invoiceManageEntity) {
                        mView.InvoiceDetailsListSuccess(invoiceManageEntity);
                    }
                }));
    }

    /**
     * Removal here goes through removeInvoiceSchedule with the loading flag fixed to true, and the
     * view hears only of success.
     */
    @Override
    public void removeInvocieItem(long id) {
        addSubscribe(mDataManager.removeInvoiceSchedule(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.removeInvocieItemSuccess();
                    }
                }));
    }

    /**
     * Same pattern as removal, against the withDraw endpoint, with the loading flag forced on.
     */
    @Override
    public void withDraw(long id) {
        addSubscribe(mDataManager.withDraw(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.withDrawSuccess();
                    }
                }));
    }

    /**
     * Deletion also forces the loading flag and reports only success to the view.
     */
    @Override
    public void delInvoiceSchedule(long id) {
        addSubscribe(mDataManager.delInvoiceSchedule(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.delInvoiceScheduleSuccess();
                    }
                }));
    }

    @Override
    public void allInventoryData(String id, List<Long> itemIds, boolean showLoading) {
        // The body keys differ from the parameter names: id is sent as billId and itemIds as ids.
        // Each is added only when non-null, so calling with both null posts an empty map.
        HashMap<String, Object> map = new HashMap<>();
        if (id != null) {
            map.put("billId", id);
        }
        if (itemIds != null) {
            map.put("ids", itemIds);
        }
        addSubscribe(mDataManager.invoicePreviewDetails(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<InvoicePreviewEntity>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoicePreviewEntity entity) {
                        mView.allInventoryDataSucess(entity);
                    }
                }));
    }

}
