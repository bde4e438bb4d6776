/*
 * Runs a paged order search over many optional fields. refreshOrderList stores the status code and
 * every filter string, resets to page 1 and queries. loadMoreOrderList reuses the stored filters
 * for the next page, so these fields are the query state shared between the two calls. Results and
 * failures go to the OrderListSearchContract view: the empty state shows for an empty or failed
 * first page, and a failed load-more rolls the page back. This presenter has no EventBus
 * subscriptions.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.contract.OrderListSearchContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListSearchPresenter extends BasePresenter<OrderListSearchContract.View> implements OrderListSearchContract.Presenter {

    /**
     * This is the current 1-based page. Refresh sets it to 1, and load-more raises it before
     * requesting.
     */
    private int pageNumber;
    /**
     * Unlike the nullable status in the plain order list, this primitive is always sent, including
     * its default of 0 before any refresh.
     */
    private int statusCode;
    private String sn;
    private String consignerName;

    private String consignerPhone;
    private String deliveryPlace;
    private String consigneeName;
    private String consigneePhone;
    private String receivePlace;

    /**
     * This method is public, so calling it directly repeats the current page with the stored
     * filters. The page size of 10 must match the 10 passed to isHaveMoreData.
     */
    public void getOrderData(boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 10);
        map.put("statusCode", statusCode);
        // Each text filter is added only if StringUtils.isNotEmpty accepts it, so blank fields do
        // not narrow the search.
        if (StringUtils.isNotEmpty(sn))
            map.put("sn", sn);
        if (StringUtils.isNotEmpty(consignerName))
            map.put("consignerName", consignerName);
        if (StringUtils.isNotEmpty(consignerPhone))
            map.put("consignerPhone", consignerPhone);
        if (StringUtils.isNotEmpty(deliveryPlace))
            map.put("deliveryPlace", deliveryPlace);
        if (StringUtils.isNotEmpty(consigneeName))
            map.put("consigneeName", consigneeName);
        if (StringUtils.isNotEmpty(consigneePhone))
            map.put("consigneePhone", consigneePhone);
        if (StringUtils.isNotEmpty(receivePlace))
            map.put("receivePlace", receivePlace);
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
                                // For example, an empty result for page 1 shows the empty state,
                                // while an empty page 2 still calls showContent before handing the
                                // rows over.
                                boolean isFirstPage = pageNumber == 1;
                                List<Order> orderList = result.getList();
                                if (isFirstPage && orderList.size() == 0) {
                                    mView.showEmpty();
                                } else {
                                    mView.showContent();
                                }
                                mView.getOrderListSuccess(orderList, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));
                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                super.onFailure(code, errorMessage);
                                boolean isFirstPage = true;
                                // Here the empty state shows for any page-1 failure, with no
                                // exception for a particular failure code.
                                if (pageNumber == 1) {
                                    mView.showEmpty();
                                }
                                // With isFirstPage fixed at true, this reduces to pageNumber == 1.
                                mView.getOrderListFailed(pageNumber != 1 ? false : isFirstPage);
                                // For example, a failed load of page 4 returns pageNumber to 3, so
                                // the next load-more asks for page 4 again.
                                if (pageNumber > 1) {
                                    pageNumber--;
                                }
                            }
                        })
        );
    }

    /**
     * 搜索订单列表
     */
    @Override
    public void refreshOrderList(int statusCode,
                                 String sn, String consignerName,
                                 String consignerPhone, String deliveryPlace,
                                 String consigneeName, String consigneePhone,
                                 String receivePlace, boolean isShowLoading) {
        // The page is reset first so that the response is handled with isFirstPage true.
        pageNumber = 1;
        this.statusCode = statusCode;
        this.sn = sn;
        this.consignerName = consignerName;
        this.consignerPhone = consignerPhone;
        this.deliveryPlace = deliveryPlace;
        this.consigneeName = consigneeName;
        this.consigneePhone = consigneePhone;
        this.receivePlace = receivePlace;
        getOrderData(isShowLoading);
    }

    /**
     * 加载订单列表
     */
    @Override
    public void loadMoreOrderList() {
        // Incremented before the request and restored on failure.
        pageNumber++;
        getOrderData(false);
    }
}
