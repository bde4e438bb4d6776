/*
 * Loads paged invoice items, adds chosen item ids to a final statement, and removes single items,
 * calling InvoiceOrderItemListContract.View on success. It has no EventBus subscriber, so it acts
 * only when these methods are called. Each request follows the same chain: a mDataManager call,
 * RxUtils.SchedulerTransformer, a filter that drops the result when mView is null, and a
 * BaseObserver kept with addSubscribe.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceOrderItemListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：最终对账审核
 */
public class InvoiceOrderItemListPresenter extends BasePresenter<InvoiceOrderItemListContract.View> implements InvoiceOrderItemListContract.Presenter {

    @Override
    public void InvoiceOrderItemList(Long id, int pageNumber, boolean showLoading) {

        // Builds the same body as InvoiceDetailsPresenter: id, the caller's page number and a
        // fixed page size of 10.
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

    @Override
    public void statementAddOrderItem(long finalStatementId, long invoiceBusinessOrderId, List<Long> ids, boolean showLoading) {

        // All three keys are always sent; the two long ids are boxed, and ids is put even if the
        // list is null.
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("ids", ids);
        parameters.put("finalStatementId", finalStatementId);
        parameters.put("invoiceBusinessOrderId", invoiceBusinessOrderId);

        addSubscribe(mDataManager.statementAddOrderItem(parameters)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.statementAddOrderItemSuccess();
                    }
                }));
    }

    /**
     * Shares the invoiceRemoveItem endpoint and the forced loading flag with
     * InvoiceDetailsPresenter.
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
