/*
 * Loads the waybills of a statement or a schedule once. It switches the view between its empty and
 * content states by the size of the list, then hands the whole result to the view.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderItemListBean;
import com.calbevik.shipper.modules.self.contract.InvoiceDetailsContract;
import com.calbevik.shipper.utils.RxUtils;

public class InvoiceDetailsPresenter extends BasePresenter<InvoiceDetailsContract.View>
        implements InvoiceDetailsContract.Presenter {

    /**
     * The filter drops a response that arrives after mView is null, so onSuccess can use mView
     * without its own check; showLoading is handed to BaseObserver.
     */
    @Override
    public void invoiceOrderItemList(Long finalStatementId, Long schduleId, boolean showLoading) {
        // DataManager hands its three ids on by position to the API's finalStatementId,
        // invoiceBusinessOrderId and schduleId (its own parameter names differ), so they are
        // passed in the API's order.
        addSubscribe(mDataManager.invoiceOrderItemList(finalStatementId, null, schduleId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<InvoiceOrderItemListBean>(mView, showLoading) {
                    @Override
                    public void onSuccess(InvoiceOrderItemListBean data) {
                        // Null data, a null list and an empty list all show the empty state.
                        if (data == null || data.getList() == null || data.getList().isEmpty()) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // Runs in both branches, so the view receives data even when it is null.
                        mView.invoiceOrderItemListSuccess(data);
                    }
                }));
    }
}
