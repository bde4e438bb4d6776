/*
 * Pages through apply-accept records for one order, ten per page, and lets the view agree to or
 * refuse a single record by id. refreshOrderItemApplyAccept resets to page 1 and stores the order
 * id. loadMoreOrderItemApplyAccept advances the page and reuses that id, so a refresh must come
 * first. Both go through requestOrderItemApplyAccept, whose callbacks read pageNumber to choose
 * between replacing and appending, and to undo a failed page advance.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.ApplyAcceptBean;
import com.calbevik.shipper.modules.order.contract.ApplyAcceptContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class ApplyAcceptPresenter extends BasePresenter<ApplyAcceptContract.View> implements ApplyAcceptContract.Presenter {

    /**
     * One-based page index, shared between the refresh and load-more methods and the response
     * callbacks.
     */
    private int pageNumber;
    /**
     * Order id saved by the last refresh and reused for every load-more request.
     */
    private long orderBusinessId;

    private void requestOrderItemApplyAccept(boolean isForceRefresh) {
        addSubscribe(mDataManager.queryOrderItemApplyAccept(orderBusinessId, pageNumber, 10)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<ApplyAcceptBean>>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(BaseListDto<ApplyAcceptBean> data) {
                        // pageNumber is read when the response arrives. Page 1 means the view
                        // replaces its data instead of appending.
                        boolean isRefresh = pageNumber == 1;
                        List<ApplyAcceptBean> list = data.getList();
                        // An empty list shows the empty state only on a refresh; an empty later
                        // page leaves the existing content visible.
                        if (isRefresh && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // The third argument tells the view whether more pages exist.
                        // RefreshLayoutUtil works it out from the current page, the page size of
                        // 10 and the server's total.
                        mView.queryOrderItemApplyAcceptSuccess(list, isRefresh, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()));
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        boolean isRefresh = pageNumber == 1;
                        if (isRefresh) {
                            mView.showEmpty();
                        } else {
                            // Undoes the increment made by loadMore so the same page is asked for
                            // again. For example, if page 3 fails, pageNumber goes back to 2 and
                            // the next loadMore requests 3 again.
                            pageNumber--;
                        }
                        mView.queryOrderItemApplyAcceptFailed(isRefresh);
                    }
                }));
    }

    @Override
    public void refreshOrderItemApplyAccept(long orderId, boolean isRefresh) {
        pageNumber = 1;
        orderBusinessId = orderId;
        requestOrderItemApplyAccept(isRefresh);
    }

    @Override
    public void loadMoreOrderItemApplyAccept() {
        pageNumber++;
        requestOrderItemApplyAccept(false);
    }

    @Override
    public void agreeOrderItemApplyAccept(long id, boolean isForceRefresh) {
        addSubscribe(mDataManager.agreeOrderItemApplyAccept(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.agreeOrderItemApplyAcceptSuccess();
                    }
                }));
    }

    @Override
    public void refuseOrderItemApplyAccept(long id, boolean isForceRefresh) {
        addSubscribe(mDataManager.refuseOrderItemApplyAccept(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.refuseOrderItemApplyAcceptSuccess();
                    }
                }));
    }
}
