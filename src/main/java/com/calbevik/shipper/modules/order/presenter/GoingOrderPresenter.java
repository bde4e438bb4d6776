/*
 * Loads the first page of in-progress orders and confirms single orders, reporting each outcome to
 * GoingOrderContract.View, and relays two EventBus events to that view. Each request is a
 * mDataManager call composed with RxUtils.SchedulerTransformer and filtered on a non-null mView.
 * It is then handed to a BaseObserver built from the view and the loading flag, and registered
 * through addSubscribe. The two @Subscribe handlers receive events only after registerEventBus and
 * until unregisterEventBus, and EventBus rejects registering the same object twice, so the two
 * calls must be paired.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.order.contract.GoingOrderContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoingOrderPresenter extends BasePresenter<GoingOrderContract.View> implements GoingOrderContract.Presenter {
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it only tells the view to refresh and does not query orders
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderListEvent(RefreshOrderListEvent event) {
        mView.refreshOrderListEvent();
    }

    /**
     * A GoLoginEvent is turned into the view's error state; nothing else happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent event) {
        mView.showError();
    }

    @Override
    public void getGoingOrderList(Integer statusCode, boolean showLoading) {
        HashMap<String, Object> parameters = new HashMap<>();
        // Only the first page, holding at most three orders, is requested, and both values are
        // sent as strings, for example pageNumber "1".
        parameters.put("pageNumber", "1");
        parameters.put("pageSize", "3");
        // statusCode is optional: when null the key is left out, so no status filter is sent; a
        // value of 2 is sent as "2".
        if (statusCode != null) {
            parameters.put("statusCode", String.valueOf(statusCode));
        }
        // The filter drops a successful response when mView is null, so onSuccess is skipped;
        // errors are not filtered and still reach onFailure.
        addSubscribe(mDataManager.queryOrders(parameters)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<BaseListDto<Order>>(mView, showLoading) {
                    @Override
                    public void onSuccess(BaseListDto<Order> orderBaseListDto) {
                        final List<Order> goingOrderList = orderBaseListDto.getList();
                        // The empty or content state is chosen from the list size, and the list is
                        // passed on in both cases, so an empty list still reaches
                        // getGoingOrderListSuccess.
                        if (goingOrderList.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        mView.getGoingOrderListSuccess(goingOrderList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs first. The empty state is then shown for every
                        // code except Constants.AGAIN_LOGIN, and getGoingOrderListFailed is called
                        // for all codes.
                        super.onFailure(code, msg);
                        if (Constants.AGAIN_LOGIN != code) {
                            mView.showEmpty();
                        }
                        mView.getGoingOrderListFailed();
                    }
                }));
    }

    @Override
    public void confirmOrder(long id, boolean showLoading) {
        addSubscribe(mDataManager.confirmOrder(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> null != mView)
                .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.confirmOrderSuccess();
                    }
                }));
    }

}
