/*
 * Queries order items that can go on an invoice, adds chosen items to an invoice, and fetches the
 * oil-money balance, calling InvoiceCreateOrderContract.View only on success. Every request
 * follows the same chain: a mDataManager call, then RxUtils.SchedulerTransformer, then a filter
 * that drops the result when mView is null. The chain ends in a BaseObserver registered with
 * addSubscribe, and failures are left to BaseObserver.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.InvoiceCreateOrderBean;
import com.calbevik.shipper.modules.order.contract.InvoiceCreateOrderContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceCreateOrderPresenter extends BasePresenter<InvoiceCreateOrderContract.View> implements InvoiceCreateOrderContract.Presenter {

    /**
     * All thirteen filter strings are forwarded by position to invoiceCreateOrderList, so their
     * order here must match that method's parameters; the response bean reaches the view
     * unchanged.
     */
    @Override
    public void InvoiceOrderItemList(int pageNumber, int pageSize, String address, String consigneeInfo, String consigneeName, String consigneePhone, String consignerInfo, String consignerName, String consignerPhone, String deliveryPlace, String endDate, String orderSn, String receivePlace, String startDate, boolean showLoading) {
        addSubscribe(mDataManager.invoiceCreateOrderList(pageNumber, pageSize,
                address, consigneeInfo, consigneeName, consigneePhone, consignerInfo, consignerName, consignerPhone,
                deliveryPlace, endDate, orderSn, receivePlace, startDate)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<InvoiceCreateOrderBean>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoiceCreateOrderBean orderBaseListDto) {
                        mView.InvoiceOrderItemListSuccess(orderBaseListDto);
                    }
                }));
    }

    @Override
    public void statementAddOrderItem(String id, List<Long> itemIds, boolean showLoading) {
        // id is added only when non-null, so a null id sends a body holding itemIds alone; itemIds
        // is put even when it is null.
        HashMap<String, Object> map = new HashMap<>();
        if (id != null) {
            map.put("id", id);
        }
        map.put("itemIds", itemIds);
        addSubscribe(mDataManager.invoiceCreateOrderAdd(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.statementAddOrderItemSuccess();
                    }
                }));
    }

    @Override

    public void getBillOilMoney() {
        // false is passed to BaseObserver, so no loading indicator is requested for this lookup.
        addSubscribe(mDataManager.getBillOilMoney()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, false) {
                    @Override
                    public void onSuccess(String oilMoney) {
                        // When M.checkNullEmpty(oilMoney) is true the view receives 0. Otherwise
                        // the text is parsed, so "12.5" becomes 12.5, and a non-numeric string
                        // makes Double.parseDouble throw NumberFormatException.
                        mView.getBillOilMoneySuccess(M.checkNullEmpty(oilMoney) ? 0 : Double.parseDouble(oilMoney));
                    }
                }));
    }
}
