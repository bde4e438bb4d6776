/*
 * Pages through statement entries for one invoice, ten per page, checks whether the user has a
 * wallet password, and submits a scheduled invoice payment. refreshgetInvoiceScheduleList resets
 * to page 1 and stores the invoice id; loadMoregetInvoiceScheduleList advances the page. Both go
 * through requestDetailedList, whose callbacks use pageNumber to tell a refresh from an append and
 * to roll back a failed advance. The payment call hashes the password before sending it.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.contract.DetailedListContract;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

public class DetailedListPresenter extends BasePresenter<DetailedListContract.View> implements DetailedListContract.Presenter {

    /**
     * One-based page index, shared between the refresh and load-more methods and the response
     * callbacks.
     */
    private int pageNumber;
    /**
     * Invoice id from the last refresh, reused for every load-more page.
     */
    private long finalStatementId;


    @Override
    public void refreshgetInvoiceScheduleList(long invoiceId, boolean isForceRefresh) {
        pageNumber = 1;
        finalStatementId=invoiceId;
        requestDetailedList(isForceRefresh);
    }

    @Override
    public void loadMoregetInvoiceScheduleList() {
        pageNumber++;
        requestDetailedList(false);
    }

    @Override
    public void chekUserWalletPassword(boolean isForceRefresh) {
        addSubscribe(mDataManager.chekUserWalletPassword()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        // Passes the server's Boolean answer to the view unchanged.
                        mView.chekUserWalletPasswordSuccess(isSuccess);
                    }
                }));
    }

    @Override
    public void scheduleInvocePay(long id, String payPassword, double payAmount, double taxAmount, boolean isForceRefresh) {
        // The four keys match the four values sent. The key names, including passWord, are the
        // ones the request body carries.
        HashMap<String, Object> map = new HashMap<>(4);
        map.put("id", id);
        // The password goes into the request as its MD5 digest, not as typed.
        map.put("passWord", MD5.encrypt(payPassword));
        map.put("payAmount", payAmount);
        map.put("taxAmount", taxAmount);
        addSubscribe(mDataManager.scheduleInvocePay(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object obj ) {
                        mView.scheduleInvocePaySuccess();
                    }
                }));
    }


    private void requestDetailedList(boolean isForceRefresh) {
        addSubscribe(mDataManager.getDetailedList(finalStatementId, pageNumber, 10)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<StatementBean>>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(BaseListDto<StatementBean> data) {
                        // The page is read when the response arrives; page 1 means the view
                        // replaces its data.
                        boolean isRefresh = pageNumber == 1;
                        List<StatementBean> orderList = data.getList();
                        // An empty first page shows the empty state; an empty later page keeps the
                        // current content.
                        if (isRefresh && orderList.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // Besides the has-more flag, computed from the page, the page size of 10
                        // and the total, the total itself is also passed to the view.
                        mView.getInvoiceScheduleListSuccess(orderList, isRefresh, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()), data.getTotal());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        boolean isRefresh = pageNumber == 1;
                        if (isRefresh) {
                            mView.showEmpty();
                        } else {
                            // Rolls back the load-more increment so a retry asks for the same
                            // page. For example, if page 4 fails, pageNumber returns to 3.
                            pageNumber--;
                        }
                        mView.getInvoiceScheduleListFailed(isRefresh);
                    }
                }));
    }

}
