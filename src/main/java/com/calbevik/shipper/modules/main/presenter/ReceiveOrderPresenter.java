/*
 * Loads one of four paged lists of received orders, chosen by search mode: order items filtered by
 * car number, driver name and phone; orders by order number; cars by car number; or drivers by
 * driver name. Each refreshListBy method records the mode in receiveOrderType, stores its search
 * text, resets to page 1 and calls the matching private query. loadMoreList advances the page and
 * dispatches on the stored mode. Every query sends orderType as the status with a page size of 10.
 * It wraps each row in a ReceiveOrderListType tagged with the mode and hands the list to the view
 * with first-page and has-more flags. Default EventBus events make the view refresh or show its
 * error state.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.modules.main.bean.Car;
import com.calbevik.shipper.modules.main.bean.Driver;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.contract.ReceiveOrderContract;
import com.calbevik.shipper.modules.main.menu.ReceiveOrderListType;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveOrderPresenter extends BasePresenter<ReceiveOrderContract.View> implements ReceiveOrderContract.Presenter {
    /**
     * This one page counter is shared by all four modes. Every refresh resets it to 1, whichever
     * mode it selects.
     */
    private int pageNumber;
    private int receiveOrderType;//多条件查询接收订单类型 1:运单号码  2:运营单号码 3:车牌号码 4:司机姓名
    /**
     * orderSn starts non-null, unlike the other search fields, which start null until a refresh
     * sets them.
     */
    private String orderSn = "";
    /**
     * carNumber is read by modes 1 and 3, and driverName by modes 1 and 4. A value stored by one
     * refresh stays until another refresh overwrites it.
     */
    private String carNumber;
    private String driverName;
    private String driverPhone;
    /**
     * orderType is public and mutable, and it is read each time a request is built, so a change
     * takes effect on the next refresh or load-more.
     */
    public int orderType =3;//订单状态

    @Override
    public void registerEventBus() { EventBus.getDefault().register(this); }

    @Override
    public void unregisterEventBus() { EventBus.getDefault().unregister(this); }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReceiveOrderListEvent(RefreshReceiveOrderListEvent event) {
        // This handler only calls the view's refreshReceiveOrderListSuccess; it starts no query in
        // this presenter.
        mView.refreshReceiveOrderListSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent event) {
        mView.showError();
    }

    /**
     * 运单信息
     */
    @Override
    public void refreshListByOrderItem(String carNumber,String driverName,String driverPhone,boolean isShowLoading) {
        // Mode 1 is the only mode that stores all three values and sends them in a map request.
        pageNumber = 1;
        receiveOrderType = 1;
        this.carNumber = carNumber;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        getListByOrderItem(isShowLoading);
    }

    /**
     * 运营单信息
     */
    @Override
    public void refreshListByOrder(String orderNumber,boolean isShowLoading) {
        // Mode 2 stores only orderSn; the car and driver fields keep whatever earlier refreshes
        // left in them.
        pageNumber = 1;
        receiveOrderType = 2;
        this.orderSn = orderNumber;
         getListByOrder(isShowLoading);
    }
    /**
     * 车牌号码
     */
    @Override
    public void refreshListByCarNumber(String carNumber,boolean isShowLoading) {
        pageNumber = 1;
        receiveOrderType = 3;
        this.carNumber = carNumber;
        getListByCarNumbser(isShowLoading);
    }
    /**
     * 司机姓名
     */
    @Override
    public void refreshListByDriver(String driverName,boolean isShowLoading) {
        pageNumber = 1;
        receiveOrderType = 4;
        this.driverName = driverName;
        getListByDriver(isShowLoading);
    }

    /**
     * 加载更多订单列表
     */
    @Override
    public void loadMoreList() {
        // The page is raised before the request, and each query's failure handler lowers it again,
        // so a retried load-more asks for the same page.
        pageNumber++;
        // The query is chosen from the mode set by the last refresh, so every page keeps that
        // refresh's search value. Any other value matches no case and sends no request.
        switch (receiveOrderType) {
            case 1:
                getListByOrderItem(false);
                break;
            case 2:
                getListByOrder(false);
                break;
            case 3:
                getListByCarNumbser(false);
                break;
            case 4:
                getListByDriver(false);
                break;
        }
    }
    private void getListByOrderItem(boolean isShowLoading) {
        HashMap<String, Object> map = new HashMap<>();
        // These three values are put into the map without any emptiness check, unlike the page and
        // status keys, which always hold set values.
        map.put("driverName",driverName);
        map.put("driverPhone",driverPhone);
        map.put("carNumber",carNumber);
        map.put("pageNumber",pageNumber);
        map.put("pageSize",10);
        // orderType is sent under the key status.
        map.put("status",orderType);

        addSubscribe(
                mDataManager.queryOrderItemIsProblemApp(map)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<BaseListDto<OrderItemBean>>>() {
                            public boolean test(@io.reactivex.annotations.NonNull BaseResponse<BaseListDto<OrderItemBean>> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<BaseListDto<OrderItemBean>>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(BaseListDto<OrderItemBean> result) {
                                boolean isFirstPage = pageNumber == 1;
                                List<OrderItemBean> orderItemList = result.getList();
                                // For an empty first page this wrapper list stays empty. The view
                                // still gets refreshListSuccess with no rows, right after
                                // showEmpty.
                                List<ReceiveOrderListType> orderItemListType = new ArrayList<>();
                                if (isFirstPage && orderItemList.size() == 0) {
                                    mView.showEmpty();
                                } else {
                                    mView.showContent();
                                    // receiveOrderType is read when the response arrives, not when
                                    // the request was sent. Each wrapper is therefore tagged with
                                    // the mode current at that moment.
                                    for (OrderItemBean orderItemBean : orderItemList) {
                                        ReceiveOrderListType orderListType = new ReceiveOrderListType(receiveOrderType);
                                        orderListType.setOrderItem(orderItemBean);
                                        orderItemListType.add(orderListType);
                                    }
                                }
                                // The has-more flag uses the same page size of 10 that was sent in
                                // the map.
                                mView.refreshListSuccess(receiveOrderType,
                                        orderItemListType, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));

                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                super.onFailure(code, errorMessage);
                                // The empty state shows only when page 1 fails with a code other
                                // than Constants.AGAIN_LOGIN.
                                if (pageNumber == 1) {
                                    if (Constants.AGAIN_LOGIN != code)
                                        mView.showEmpty();
                                }
                                // This flag is true exactly when the failed request was page 1.
                                mView.refreshListFailed(pageNumber != 1 ? false : true);
                                // For example, a failed page 2 returns pageNumber to 1, so the
                                // next loadMoreList asks for page 2 again.
                                if (pageNumber > 1)
                                    pageNumber--;
                            }

                        })
        );
    }

    /**
     * Mode 2 passes the order number, status, page and size as separate arguments rather than a
     * map, and each returned Order is wrapped through setOrder.
     */
    private void getListByOrder(boolean isShowLoading) {
        addSubscribe(
                mDataManager.queryOrderListByOrderItem(orderSn,orderType,pageNumber,10)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<BaseListDto<Order>>>() {
                            public boolean test(@io.reactivex.annotations.NonNull BaseResponse<BaseListDto<Order>> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<BaseListDto<Order>>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(BaseListDto<Order> result) {
                                boolean isFirstPage = pageNumber == 1;
                                List<Order> orderList = result.getList();
                                List<ReceiveOrderListType> orderItemListType = new ArrayList<>();
                                if (isFirstPage && orderList.size() == 0) {
                                    mView.showEmpty();
                                } else {
                                    mView.showContent();
                                    for (Order order : orderList){
                                        ReceiveOrderListType orderListType = new ReceiveOrderListType(receiveOrderType);
                                        orderListType.setOrder(order);
                                        orderItemListType.add(orderListType);
                                    }
                                }
                                mView.refreshListSuccess(receiveOrderType,
                                        orderItemListType, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));

                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                // The failure handling is the same as in getListByOrderItem: empty
                                // state only for a page-1 failure that is not
                                // Constants.AGAIN_LOGIN, then a page rollback after page 1.
                                super.onFailure(code, errorMessage);
                                if (pageNumber == 1) {
                                    if (Constants.AGAIN_LOGIN != code)
                                        mView.showEmpty();
                                }
                                mView.refreshListFailed(pageNumber != 1 ? false : true);
                                if (pageNumber > 1)
                                    pageNumber--;
                            }

                        })
        );
    }

    /**
     * Mode 3 queries by carNumber with the same status, page and size of 10, and each Car becomes
     * a row through setCar.
     */
    private void getListByCarNumbser(boolean isShowLoading) {
        addSubscribe(
                mDataManager.queryCarInfoByOrderItem(carNumber,orderType,pageNumber,10)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<BaseListDto<Car>>>() {
                            public boolean test(@io.reactivex.annotations.NonNull BaseResponse<BaseListDto<Car>> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<BaseListDto<Car>>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(BaseListDto<Car> result) {
                                boolean isFirstPage = pageNumber == 1;
                                List<Car> carList = result.getList();
                                List<ReceiveOrderListType> orderItemListType = new ArrayList<>();
                                if (isFirstPage && carList.size() == 0) {
                                    mView.showEmpty();
                                } else {
                                    mView.showContent();
                                    for (Car car : carList){
                                        ReceiveOrderListType orderListType = new ReceiveOrderListType(receiveOrderType);
                                        orderListType.setCar(car);
                                        orderItemListType.add(orderListType);
                                    }
                                }
                                mView.refreshListSuccess(receiveOrderType,
                                        orderItemListType, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));

                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                // The failure handling matches the other modes, so a failed
                                // load-more here also lowers the shared pageNumber.
                                super.onFailure(code, errorMessage);
                                if (pageNumber == 1) {
                                    if (Constants.AGAIN_LOGIN != code)
                                        mView.showEmpty();
                                }
                                mView.refreshListFailed(pageNumber != 1 ? false : true);
                                if (pageNumber > 1)
                                    pageNumber--;
                            }

                        })
        );
    }

    /**
     * Mode 4 queries by driverName alone, even though mode 1 also stores driverPhone. Each Driver
     * becomes a row through setDriver.
     */
    private void getListByDriver(boolean isShowLoading) {
        addSubscribe(
                mDataManager.queryDriverInfoByOrderItem(driverName,orderType,pageNumber,10)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(new Predicate<BaseResponse<BaseListDto<Driver>>>() {
                            public boolean test(@io.reactivex.annotations.NonNull BaseResponse<BaseListDto<Driver>> response) throws Exception {
                                return mView != null;
                            }
                        })
                        .subscribeWith(new BaseObserver<BaseListDto<Driver>>(mView, isShowLoading) {
                            @Override
                            public void onSuccess(BaseListDto<Driver> result) {
                                boolean isFirstPage = pageNumber == 1;
                                List<Driver> driverList = result.getList();
                                List<ReceiveOrderListType> orderItemListType = new ArrayList<>();
                                if (isFirstPage && driverList.size() == 0) {
                                    mView.showEmpty();
                                } else {
                                    mView.showContent();
                                    for (Driver driver : driverList){
                                        ReceiveOrderListType orderListType = new ReceiveOrderListType(receiveOrderType);
                                        orderListType.setDriver(driver);
                                        orderItemListType.add(orderListType);
                                    }
                                }
                                mView.refreshListSuccess(receiveOrderType,
                                        orderItemListType, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));

                            }

                            @Override
                            public void onFailure(int code, String errorMessage) {
                                // The failure handling matches the other modes: on a later page it
                                // only reports false and rolls the page back by one.
                                super.onFailure(code, errorMessage);
                                if (pageNumber == 1) {
                                    if (Constants.AGAIN_LOGIN != code)
                                        mView.showEmpty();
                                }
                                mView.refreshListFailed(pageNumber != 1 ? false : true);
                                if (pageNumber > 1)
                                    pageNumber--;
                            }

                        })
        );
    }

}
