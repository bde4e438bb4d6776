/*
 * Pages through the order lines of one settled order, ten per page, and can also fetch a single
 * settled-order summary. The pageNumber and searchParam fields carry state between calls.
 * refreshSettledOrderItemList must run first to set page 1 and the search text;
 * loadMoreSettledOrderItemList then reuses that search text for later pages. Both paging calls end
 * in requestOrderItemList, whose callbacks read pageNumber at the moment the response arrives.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.contract.SettledOrderItemContract;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class SettledOrderItemPresenter extends BasePresenter<SettledOrderItemContract.View> implements SettledOrderItemContract.Presenter {

    private int pageNumber;
    /**
     * Kept from the last refresh so that load-more requests use the same filter.
     */
    private String searchParam;

    @Override
    public void refreshSettledOrderItemList(long id, String searchParam, boolean isShowLooding) {
        pageNumber = 1;
        this.searchParam = searchParam;
        requestOrderItemList(id, isShowLooding);
    }

    @Override
    public void loadMoreSettledOrderItemList(long id) {
        // The page counter advances before the request and is rolled back if the request fails.
        pageNumber++;
        requestOrderItemList(id, false);
    }

    private void requestOrderItemList(long id, boolean isShowLooding) {
        addSubscribe(mDataManager.queryClientFinishSettlementOrderItemListApp(id, pageNumber, 10, searchParam)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<OrderItemBean>>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(BaseListDto<OrderItemBean> data) {
                        // The empty state is shown only when the first page comes back empty; an
                        // empty later page leaves the existing content visible. The more-data flag
                        // comes from RefreshLayoutUtil, given the current page, page size 10 and
                        // the server total.
                        final boolean isFirstPage = pageNumber == 1;
                        final List<OrderItemBean> list = data.getList();
                        if (isFirstPage && list.size() == 0)
                            mView.showEmpty();
                        else
                            mView.showContent();
                        mView.queryClientFinishSettlementOrderItemListAppSuccess(list, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()));

                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        super.onFailure(errorCode, message);
                        // Example: with page 3 loaded, load-more sets pageNumber to 4; if that
                        // request fails it drops back to 3. A failed refresh stays on page 1 and
                        // shows the empty state.
                        final boolean isFirstPage = pageNumber == 1;
                        if (!isFirstPage)
                            pageNumber--;
                        if (isFirstPage)
                            mView.showEmpty();
                        mView.queryClientFinishSettlementOrderItemListAppFailed(isFirstPage);
                    }
                }));
    }

    @Override
    public void queryClientFinishSettlementOrderItemApp(long id, String searchParam, boolean isShowLooding) {//查询已结算订单行
        // Unlike the list calls, this leaves pageNumber alone and uses the searchParam argument
        // directly rather than the stored field.
        addSubscribe(mDataManager.queryClientFinishSettlementOrderItemApp(id, searchParam)
                .compose(RxUtils.SchedulerTransformer())
                .filter(billInfoResponse -> mView != null)
                .subscribeWith(new BaseObserver<SettlementOrderItemBean>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(SettlementOrderItemBean data) {
                        mView.queryClientFinishSettlementOrderItemAppSuccess(data);
                    }
                }));
    }
}
