/*
 * Loads and saves the invoice header details. getBillInfo fetches the stored record and passes it
 * to the view. createBillInfo builds a parameter map from the form fields, submits it and reports
 * only success back to the view. Both methods hand the caller's isShowLooding flag to BaseObserver
 * and drop responses that arrive with no view attached.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.InvoiceInfoBean;
import com.calbevik.shipper.modules.main.contract.SetUpInvoicingNewsContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class SetUpInvoicingNewsPresenter extends BasePresenter<SetUpInvoicingNewsContract.View> implements SetUpInvoicingNewsContract.Presenter {


    @Override
    public void getBillInfo(boolean isShowLooding) {
        addSubscribe(mDataManager.getBillInfo()
                .compose(RxUtils.SchedulerTransformer())
                .filter(billInfoResponse -> mView != null)
                .subscribeWith(new BaseObserver<InvoiceInfoBean>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(InvoiceInfoBean data) {
                        mView.getBillInfoSuccess(data);
                    }
                }));
    }

    @Override
    public void createBillInfo(String headType, String headName, String dutyNum, String addressPhone,
                               String bankAccount, Long Id, Long userId, boolean isShowLooding) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("headType", headType);
        map.put("headName", headName);
        map.put("dutyNum", dutyNum);
        map.put("addressPhone", addressPhone);
        map.put("bankAccount", bankAccount);
        // id and userId are included only when non-null, so a call with a null Id sends no "id"
        // key at all. The text fields are put even when null, which HashMap allows.
        if (Id != null) {
            map.put("id", Id);
        }
        if (userId != null) {
            map.put("userId", userId);
        }
        map.put("headType", headType);
        addSubscribe(mDataManager.createBillInfo(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(o -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(Object data) {
                        // The response body is ignored; the view is only told that the save
                        // finished.
                        mView.createBillInfoSuccess();
                    }
                }));
    }
}
