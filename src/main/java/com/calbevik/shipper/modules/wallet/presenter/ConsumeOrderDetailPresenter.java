/*
 * Pages through the client's settled orders, ten per page, with an optional time range, and
 * reports each page plus a payment amount to the view. Refresh stores the range and resets to page
 * 1, and load-more raises the page. Both use one private request that sends pageNumber, pageSize
 * and both time keys. Its callbacks choose the empty or content state and undo the increment when
 * a later page fails. The fields are shared between calls, so the range from the last refresh also
 * applies to every load-more.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.wallet.contract.ConsumeOrderDetailContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumeOrderDetailPresenter extends BasePresenter<ConsumeOrderDetailContract.View>
        implements ConsumeOrderDetailContract.Presenter {

    /**
     * Stays 0 until the first refresh, so a load-more before that requests page 1.
     */
    private int pageNumber;

    private long startTime;
    private long endTime;

    private void findClientFinishSettlementBrokerOrderList(boolean showProgress) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 10);
        // Non-positive times are sent as keys mapped to null rather than left out of the map.
        if (endTime <= 0) {
            map.put("endTime", null);
        } else {
            map.put("endTime", endTime);
        }

        if (startTime <= 0) {
            map.put("startTime", null);
        } else {
            map.put("startTime", startTime);
        }

        addSubscribe(mDataManager.findClientFinishSettlementBrokerOrderListApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<Order>>(mView, showProgress) {
                    @Override
                    public void onSuccess(BaseListDto<Order> bean) {
                        boolean isFirstPage = pageNumber == 1;
                        final List<Order> dataList = bean.getList();
                        // Only the first page can produce the empty state. Later pages always show
                        // content, even when they come back with no rows.
                        if (isFirstPage) {
                            if (dataList.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.showContent();
                            }
                        } else {
                            mView.showContent();
                        }

                        mView.findClientFinishSettlementBrokerOrderListAppSuccess(dataList, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, bean.getTotal()),
                                bean.getPaymentAmount());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.findClientFinishSettlementBrokerOrderListAppFailed(pageNumber == 1);
                        // Example: at page 3, a load-more asks for page 4. If that request fails,
                        // the counter returns to 3.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                }));
    }

    @Override
    public void refreshfindClientFinishSettlementBrokerOrderList(long startTime, long endTime, boolean showProgress) {
        pageNumber = 1;
        this.startTime = startTime;
        this.endTime = endTime;
        findClientFinishSettlementBrokerOrderList(showProgress);
    }

    @Override
    public void loadMorefindClientFinishSettlementBrokerOrderList() {
        // The page is incremented before the call and restored if it fails, so a retry asks for
        // the same page.
        pageNumber++;
        findClientFinishSettlementBrokerOrderList(false);
    }
}
