/*
 * Lists invoice schedules that can be invoiced, joins selected schedules to an invoice, deletes
 * one, and reads the oil-money balance, sending each success to InvoiceOrderListContract.View.
 * Every request is a mDataManager call passed through RxUtils.SchedulerTransformer and a filter
 * that discards the result when mView is null. It ends in a BaseObserver registered with
 * addSubscribe, and failures are left to BaseObserver. A posted RefreshInvoiceOrderListEvent
 * reaches it only between registerEventBus and unregisterEventBus.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshInvoiceOrderListEvent;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderListBean;
import com.calbevik.shipper.modules.order.contract.InvoiceOrderListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceOrderListPresenter extends BasePresenter<InvoiceOrderListContract.View> implements InvoiceOrderListContract.Presenter {
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Unlike the other refresh handlers, this calls handleInvoiceOrderListSuccess rather than a
     * refresh method, and nothing is fetched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInvoiceOrderListEvent(RefreshInvoiceOrderListEvent event) {
        mView.handleInvoiceOrderListSuccess();
    }

    @Override
    public void getCanInvoiceScheduleList(int pageNumber, int pageSize, String endDate, String sn, String startDate, List<Long> filterIds, boolean showLoading) {
        // Page values are put as boxed integers, whereas the going-order request sends them as
        // strings.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("pageNumber", pageNumber);
        parameters.put("pageSize", pageSize);

        // sn and both dates are put even when null, so these three keys are always present in the
        // body.
        parameters.put("sn", sn);
        parameters.put("startDate", startDate);
        parameters.put("endDate", endDate);
        // filterIds is added only when M.checkNullEmpty(filterIds) is false; otherwise the key is
        // left out.
        if (!M.checkNullEmpty(filterIds))
            parameters.put("filterIds", filterIds);
        addSubscribe(mDataManager.getCanInvoiceScheduleList(parameters)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<InvoiceOrderListBean>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoiceOrderListBean orderBaseListDto) {
                        mView.getCanInvoiceScheduleListSuccess(orderBaseListDto);
                    }
                }));
    }

    @Override
    public void joinInvoiceSchedule(long id, List<Long> orderId, boolean showLoading) {
        // The caller's list is sent under invoiceScheduleIds next to the target id; both keys are
        // always present.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("id", id);
        parameters.put("invoiceScheduleIds", orderId);

        addSubscribe(mDataManager.joinInvoiceSchedule(parameters)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.joinInvoiceScheduleSuccess();
                    }
                }));
    }

    /**
     * 获取油费结余
     */
    @Override
    public void getBillOilMoney() {
        addSubscribe(mDataManager.getBillOilMoney()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<String>(mView, false) {
                    @Override
                    public void onSuccess(String oilMoney) {
                        // Same conversion as in InvoiceCreateOrderPresenter: 0 when
                        // M.checkNullEmpty is true, otherwise Double.parseDouble, so "8" becomes
                        // 8.0 and non-numeric text throws NumberFormatException.
                        mView.getBillOilMoneySuccess(M.checkNullEmpty(oilMoney) ? 0 : Double.parseDouble(oilMoney));
                    }
                }));
    }

    /**
     * id is typed Object and passed unchanged to getDelInvoiceSchedule. The String returned on
     * success goes to the view as is, with the loading flag forced to true.
     */
    @Override
    public void delInvoiceSchedule(Object id) {
        addSubscribe(mDataManager.getDelInvoiceSchedule(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<String>(mView, true) {
                    @Override
                    public void onSuccess(String s) {

                        mView.delInvoiceScheduleSuccess(s);
                    }
                }));
    }
}
