/*
 * Loads one waybill's operation log page by page for the view. A refresh resets to page 1 and
 * remembers the waybill id, and a load-more raises the page; both go through one request that asks
 * the data manager for ten rows. The result handler reads the shared pageNumber to tell a first
 * page from a later one. An empty or failed first page shows the empty state, and a failed later
 * page is rolled back.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.TransportTrackBean;
import com.calbevik.shipper.modules.order.contract.TransportTrackContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

/**
 * 运输日志: pages through the operation log of one waybill, 10 rows a page.
 */
public class TransportTrackPresenter extends BasePresenter<TransportTrackContract.View> implements TransportTrackContract.Presenter {

    /**
     * Current page, counted from 1: set by refresh, raised by load-more and lowered again when
     * that page fails.
     */
    private int pageNumber;
    private long orderItemId;

    @Override
    public void refreshOrderItemLog(long orderItemId, boolean isShowLoading) {
        pageNumber = 1;
        this.orderItemId = orderItemId;
        requestOrderItemLog(isShowLoading);
    }

    @Override
    public void loadMoreOrderItemLog() {
        pageNumber++;
        requestOrderItemLog(false);
    }

    private void requestOrderItemLog(boolean isShowLoading) {
        // Replies that arrive while mView is null are filtered out, so neither callback runs
        // without a view.
        addSubscribe(mDataManager.getransportTrackList(orderItemId, pageNumber, 10)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<TransportTrackBean>>(mView, isShowLoading) {
                    @Override
                    public void onSuccess(BaseListDto<TransportTrackBean> data) {
                        boolean isRefresh = pageNumber == 1;
                        List<TransportTrackBean> list = data.getList();
                        if (isRefresh && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        mView.queryOrderItemLogSuccess(list, isRefresh, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()));
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        boolean isRefresh = pageNumber == 1;
                        if (isRefresh) {
                            mView.showEmpty();
                        } else {
                            // Rolls back the increment from loadMoreOrderItemLog: if page 3 fails,
                            // pageNumber returns to 2, so the next load-more asks for page 3
                            // again.
                            pageNumber--;
                        }
                        mView.queryOrderItemLogFailed(isRefresh);
                    }
                }));
    }
}
