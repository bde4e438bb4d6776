/*
 * Pages through the client's settled orders ten at a time, for a list with pull-to-refresh and
 * load-more. pageNumber is the only state. refreshSettledOrderList resets it to 1 and
 * loadMoreSettledOrderList advances it. Both then call requestSettledOrderList, which sends the
 * current page and page size and reports the result to the view.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.contract.SettledOrderContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettledOrderPresenter extends BasePresenter<SettledOrderContract.View> implements SettledOrderContract.Presenter {

    private int pageNumber;

    @Override
    public void refreshSettledOrderList(boolean isShowLooding) {
        pageNumber = 1;
        requestSettledOrderList(isShowLooding);
    }

    @Override
    public void loadMoreSettledOrderList() {
        // Incremented before the request and restored on failure, so the next load-more
        // retries the same page after an error.
        pageNumber++;
        requestSettledOrderList(false);
    }

    private void requestSettledOrderList(boolean isShowLooding) {
        HashMap<String, Object> map = new HashMap<>();
        // pageNumber is read when the map is built, so the request uses the value that refresh or
        // load-more set just before.
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 10);
        addSubscribe(mDataManager.queryClientFinishSettlementOrderListApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<Order>>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(BaseListDto<Order> data) {
                        // An empty result shows the empty state only on the first page; an empty
                        // later page leaves the list as it is.
                        final boolean isFirstPage = pageNumber == 1;
                        final List<Order> list = data.getList();
                        if (isFirstPage && list.size() == 0)
                            mView.showEmpty();
                        else
                            mView.showContent();
                        mView.queryClientFinishSettlementOrderListAppSuccess(list, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()));

                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        super.onFailure(errorCode, message);
                        // A failed first page shows the empty state. A failed later page is
                        // reported to the view and then rolls the counter back, for example from 5
                        // to 4.
                        final boolean isFirstPage = pageNumber == 1;
                        if (isFirstPage)
                            mView.showEmpty();
                        mView.queryClientFinishSettlementOrderListAppFailed(isFirstPage);
                        if (!isFirstPage)
                            pageNumber--;
                    }
                }));
    }
}
