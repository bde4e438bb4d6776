/*
 * Pages through waybill items for a list screen, ten per page. refreshOrderItem and
 * refreshListByReject reset to page 1 and set the filter, loadMoreList moves one page on, and all
 * three go through getOrderItemListByReject, which builds the query from the shared fields
 * pageNumber, type, id and orderType. The response callbacks read pageNumber again to decide
 * between first-page and appended results, and a failed later page rolls the counter back so the
 * next load-more asks for the same page.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.contract.OrderItemListByOrderContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderItemListByOrderPresenter extends BasePresenter<OrderItemListByOrderContract.View> implements OrderItemListByOrderContract.Presenter {

    /**
     * 1-based: reset to 1 on refresh, raised before a load-more request and lowered again if that
     * request fails.
     */
    private int pageNumber;     //页码
    /**
     * Public and never set in this class; its current value is sent as "status" on every request.
     */
    public int orderType;
    private int type;
    private long id;

    @Override
    public void refreshOrderItem(int type, long id, boolean isLoading) {
        this.id = id;
        this.type = type;
        pageNumber = 1;
        getOrderItemListByReject(isLoading);
    }

    @Override
    public void refreshListByReject(boolean isLoading) {
        pageNumber = 1;
        // Only the list type changes; the id from the last refreshOrderItem call is still sent.
        type = Constants.ORDER_ITEM_LIST_TYPE_REJECT;
        getOrderItemListByReject(isLoading);
    }

    @Override
    public void loadMoreList() {
        // Raised before the request so the callbacks see the page actually being fetched.
        pageNumber++;
        getOrderItemListByReject(false);
    }

    private void getOrderItemListByReject(boolean isLoading){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // The 10 here must match the 10 given to isHaveMoreData below, or the "more data" answer
        // drifts from the real paging.
        params.put("pageSize", 10);
        params.put("type", "2");
        params.put("listType", type);
        params.put("id", id);
        params.put("status", orderType);
        addSubscribe(mDataManager.queryOrderItemIsProblemApp(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response->mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<OrderItemBean>>(mView, isLoading){
                    @Override
                    public void onSuccess(BaseListDto<OrderItemBean> baseListDto) {
                        boolean isFirstLoad = (pageNumber == 1);
                        List<OrderItemBean> orderItemBeans  = baseListDto.getList();
                        // An empty page 1 shows the empty state; an empty later page keeps the
                        // existing content on screen.
                        if(isFirstLoad && orderItemBeans.size() == 0){
                            mView.showEmpty();
                        }else{
                            mView.showContent();
                        }
                        mView.refreshListSuccess(baseListDto.getList(), isFirstLoad,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, baseListDto.getTotal()));
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Example: a failure on page 1 shows the empty state and reports a
                        // first-load failure; a failure on page 3 reports a load-more failure and
                        // steps back to 2, so the next loadMoreList requests page 3 again.
                        if(pageNumber == 1){
                            mView.showEmpty();
                        }
                        mView.refreshListFailed(pageNumber == 1);
                        if(pageNumber > 1){
                            pageNumber--;
                        }
                    }
                }));
    }

}
