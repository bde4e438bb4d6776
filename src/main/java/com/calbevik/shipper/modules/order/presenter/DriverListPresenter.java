/*
 * Queries drivers for a broker, ten per page, with optional filters for order number, status,
 * plate number and time range. The filters are kept in fields, so load-more repeats the same query
 * for the next page. refreshDriverList normalises the times and resets to page 1.
 * requestDriverList builds the request map and leaves out unset filters, then merges the
 * noOrderItem drivers ahead of the regular list. Two EventBus handlers, active between
 * registerEventBus and unregisterEventBus, ask the view to refresh.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshDriverListEvent;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.modules.order.bean.AllDriverBean;
import com.calbevik.shipper.modules.order.bean.DriverBean;
import com.calbevik.shipper.modules.order.contract.DriverListContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverListPresenter extends BasePresenter<DriverListContract.View> implements DriverListContract.Presenter {

    /**
     * One-based page index; rolled back when a load-more request fails.
     */
    private int pageNumber;

    /**
     * 托运商ID
     */
    private long orderBrokerId;
    /**
     * 托运单号
     */
    private String orderBusinessId;
    /**
     * 执行状态
     * -1全部
     */
    private Integer status;
    /**
     * 车牌号
     */
    private String carNumber;
    /**
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDriverListEvent(RefreshDriverListEvent event) {
        mView.refreshDriverListEvent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDriverListEvent(RefreshListEvent event) {
        // Reacts only to events whose state is 10001 and whose refresh flag is set; every other
        // RefreshListEvent is ignored.
        if(event.getState()==10001){
            if(event.isRefresh()){
                mView.refreshDriverListEvent();
            }
        }
    }

    private void requestDriverList(boolean isForceRefresh) {
        HashMap<String, Object> map = new HashMap<>(7);
        // A broker id of 0 counts as unset and is not sent.
        if (orderBrokerId != 0) {
            map.put("orderBrokerId", orderBrokerId);
        }
        if (!M.checkNullEmpty(orderBusinessId)) {
            map.put("orderBusinessId", orderBusinessId);
        }
        if (status != null) {
            // A status of -1 (all) is sent as an empty string rather than left out, while a null
            // status leaves out the key entirely.
            if (status == -1) {
                map.put("status", "");
            } else {
                map.put("status", status);
            }

        }
        if (StringUtils.isNotEmpty(carNumber)) {
            map.put("carNumber", carNumber);
        }
        if (!M.checkNullEmpty(startTime)) {
            // Times go out under the keys startDate and endDate, using the values already
            // normalised by refreshDriverList.
            map.put("startDate", startTime);
        }
        if (!M.checkNullEmpty(endTime)) {
            map.put("endDate", endTime);
        }
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 10);
        addSubscribe(mDataManager.queryDriverInfoByIdApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<AllDriverBean>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(AllDriverBean data) {
                        boolean isRefresh = pageNumber == 1;
                        List<DriverBean> orderList = new ArrayList<>();
                        // A null getNoOrderItem adds nothing; otherwise those drivers come before
                        // the page's regular list.
                        if (data.getNoOrderItem() != null) {
                            // 把所有的未开启的放到第一个
                            orderList.addAll(data.getNoOrderItem());
                        }
                        orderList.addAll(data.getList());
                        // The empty check uses the merged size, so a first page holding only
                        // noOrderItem drivers still shows content.
                        if (isRefresh && orderList.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // The has-more flag uses the server's total and a page size of 10; the
                        // merged list size plays no part in it.
                        mView.getDriverListSuccess(orderList, isRefresh, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()), data.getTotal());
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        boolean isRefresh = pageNumber == 1;
                        if (isRefresh) {
                            mView.showEmpty();
                        } else {
                            // Undoes the load-more increment; for example, a failed page 2 sets
                            // pageNumber back to 1, so the next loadMore asks for page 2 again.
                            pageNumber--;
                        }
                        mView.getDriverListFailed(isRefresh);
                    }
                }));
    }


    @Override
    public void refreshDriverList(long id, String orderBusinessId, Integer status, String carNumber, String startTime, String endTime, boolean isForceRefresh) {
        pageNumber = 1;
        // The filters are stored so that loadMoreDriverList can repeat the same query.
        this.orderBrokerId = id;
        this.orderBusinessId = orderBusinessId;
        this.status = status;
        this.carNumber = carNumber;
        if (!M.checkNullEmpty(startTime)) {
            // Appends ":00:00" and removes the 时 character. For example, "08时" becomes "08时:00:00"
            // and then "08:00:00".
            this.startTime = (startTime + ":00:00").replaceAll("时", "");
        } else {
            // Otherwise the time is stored as an empty string instead of the raw input.
            this.startTime = "";
        }
        if (!M.checkNullEmpty(endTime)) {
            this.endTime = (endTime + ":00:00").replaceAll("时", "");
        } else {
            this.endTime = "";
        }
        requestDriverList(isForceRefresh);
    }

    @Override
    public void loadMoreDriverList() {
        pageNumber++;
        requestDriverList(false);
    }
}
