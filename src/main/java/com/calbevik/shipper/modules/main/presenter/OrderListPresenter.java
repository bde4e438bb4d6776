/*
 * Drives a paged order list. refreshOrderList stores a search param and an optional status, resets
 * to page 1 and requests it, and loadMoreOrderList fetches the next page with the same filters.
 * confirmOrder sends a confirmation for a single order. pageNumber, param and status are state
 * shared between these calls, so a load-more reuses the filters of the last refresh. Results reach
 * the OrderListContract view as an empty or content state plus the rows, a first-page flag and a
 * has-more flag. Default EventBus events ask the view to refresh or to show its error state.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.contract.OrderListContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * This is the current 1-based page. Refresh sets it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int pageNumber;
    private String param;
    /**
     * A null status means no status filter, and the statusCode key is then left out of the
     * request.
     */
    private Integer status;

    @Override
    public void registerEventBus() { EventBus.getDefault().register(this); }

    @Override
    public void unregisterEventBus() { EventBus.getDefault().unregister(this); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderListEvent(RefreshOrderListEvent event) {
        mView.refreshOrderListEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent event) {
        mView.showError();
    }

    /**
     * The query is built only from the stored fields, so the filters are always those saved by the
     * last refreshOrderList.
     */
    private void requestOrderList(boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        // The page size of 10 is also passed to isHaveMoreData below, so the two values must
        // change together.
        map.put("pageSize", 10);
        if (status != null)
            map.put("statusCode", status);
        if (StringUtils.isNotEmpty(param))
            map.put("param", param);
        addSubscribe(
                mDataManager.queryOrders(map)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<BaseListDto<Order>>>() {
                            @Override
                            public boolean test(@NonNull BaseResponse<BaseListDto<Order>> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<BaseListDto<Order>>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(BaseListDto<Order> result) {
                                // For example, a refresh that returns no orders has isFirstPage
                                // true and an empty list, so the empty state shows. An empty page
                                // 3 still calls showContent.
                                boolean isFirstPage = pageNumber == 1;
                                List<Order> orderList = result.getList();
                                if (isFirstPage && orderList.size() == 0) {
                                    mView.showEmpty();
                                } else {
                                    mView.showContent();
                                }
                                // The has-more flag is computed from the current pageNumber, the
                                // page size of 10 and the total reported by the server.
                                mView.getOrderListSuccess(orderList, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));
                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                super.onFailure(code, errorMessage);
                                boolean isFirstPage = true;
                                // The empty state is shown only when page 1 fails with a code
                                // other than Constants.AGAIN_LOGIN.
                                if (Constants.AGAIN_LOGIN != code && pageNumber == 1) {
                                    mView.showEmpty();
                                }
                                // Because isFirstPage is fixed at true, this argument reduces to
                                // pageNumber == 1: true for a page-1 failure and false for any
                                // later page.
                                mView.getOrderListFailed(pageNumber != 1 ? false : isFirstPage);
                                // For example, a failed request for page 3 leaves pageNumber at 2,
                                // while page 1 is never lowered.
                                if (pageNumber > 1)
                                    pageNumber--;
                            }
                        })
        );
    }

    /**
     * 刷新订单列表
     */
    @Override
    public void refreshOrderList(String param, Integer status, boolean isShowLoading) {
        pageNumber = 1;
        this.param = param;
        this.status = status;
        requestOrderList(isShowLoading);
    }

    /**
     * 加载订单列表
     */
    @Override
    public void loadMoreOrderList() {
        // The page is advanced before the request and is rolled back on failure, so a retried
        // load-more requests the failed page again.
        pageNumber++;
        requestOrderList(false);
    }

    /**
     * 客户确认订单
     */
    @Override
    public void confirmOrder(long orderId, boolean isShowLoading) {
        addSubscribe(
                mDataManager.confirmOrder(orderId)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<Object>>() {
                            @Override
                            public boolean test(@NonNull BaseResponse<Object> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<Object>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(Object result) {
                                mView.confirmOrderSuccess();
                            }
                        })
        );
    }
}
