/*
 * Presenter for the invoice preview screen. It loads preview details, adds or saves invoice bills
 * and stores mail address data through mDataManager, and relays three EventBus events to the view.
 * Every request uses the same chain: RxUtils.SchedulerTransformer, a filter that drops the result
 * once mView is null, a BaseObserver whose onSuccess calls the matching view method, and
 * addSubscribe to keep the subscription. The event handlers receive events only between
 * registerEventBus and unregisterEventBus, and they run on the main thread.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.UpdateAddressEvent;
import com.calbevik.shipper.event.UpdateInvoicePreviewEvent;
import com.calbevik.shipper.modules.order.bean.InvoiceBillAddEntity;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.contract.InvoicePreViewContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoicePerViewPresenter extends BasePresenter<InvoicePreViewContract.View> implements InvoicePreViewContract.Presenter{

    @Override
    public void registerEventBus() {
        // Must be paired with unregisterEventBus; otherwise the bus keeps a reference to this
        // presenter and keeps calling into a view that may be gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddressEvent(UpdateAddressEvent event) {
        mView.addressDataUpdate(event.getAddressBean());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInvoicePreviewEvent(UpdateInvoicePreviewEvent event) {
        mView.updateInvoicePreviewEvent(event.getSelectId());
    }

    /**
     * The event's contents are not read; the view gets the same null argument that reload passes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInvoicePreviewWithIdEvent(UpdateInvoicePreviewWithIdEvent event) {
        mView.updateInvoicePreviewEvent(null);
    }

    @Override
    public void allInventoryData(String billId, List<Long> ids,boolean isShowLoding) {
        // Only non-null arguments are added, so a null billId or ids leaves that key out of the
        // request rather than sending a null value.
        HashMap<String, Object> params = new HashMap<>();
        if(null != billId){
            params.put("billId",billId);
        }
        if(null != ids){
            params.put("ids",ids);
        }
        // The filter discards the response if the view detached while the request was in flight,
        // so onSuccess never touches a null mView.
        addSubscribe(mDataManager.invoicePreviewDetails(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<InvoicePreviewEntity>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(InvoicePreviewEntity result) {
                        mView.allInventoryDataSucess(result);
                    }
                }));
    }

    @Override
    public void invoiceBillAdd(InvoiceBillAddEntity records) {
        addSubscribe(mDataManager.invoiceBillAdd(records)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView,true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.invoiceBillAddSuccess();
                    }
                }));
    }

    @Override
    public void insertMailInfo(HashMap<String, Object> records) {
        addSubscribe(mDataManager.insertMailAddress(records)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView,true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.insertMailInfoSuccess();
                    }
                }));
    }

    /**
     * Calls the same view callback as invoiceBillAdd, so the view cannot tell a save from an add
     * by the callback alone.
     */
    @Override
    public void invoiceBillSave(InvoiceBillAddEntity records) {
        addSubscribe(mDataManager.invoiceBillSave(records)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView,true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.invoiceBillAddSuccess();
                    }
                }));
    }

    @Override
    public void reload() {
        super.reload();
        // Runs after the base reload and re-requests the preview with a null id, the same path the
        // id-less event takes.
        mView.updateInvoicePreviewEvent(null);
    }
}
