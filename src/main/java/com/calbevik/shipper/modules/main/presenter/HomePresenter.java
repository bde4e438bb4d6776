/*
 * Backs the home screen: it loads banner ads, the counts for several order kinds and the car,
 * cargo and payment type parameters, and it listens on the default EventBus. When the view
 * registers, both RefreshOrderListEvent and GoLoginEvent tell the view to refresh its titles on
 * the main thread. Each request drops its result once the view is gone, and then calls the
 * matching HomeContract.View callback.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.login.bean.AdvertBean;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.VariousOrderNumBean;
import com.calbevik.shipper.modules.main.contract.HomeContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：主界面presenter
 */

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /*** 注册事件*/
    @Override
    public void registerEventBus() {
        // This must be paired with unregisterEventBus, or the bus keeps delivering events to this
        // presenter and its mView.
        EventBus.getDefault().register(this);
    }

    /*** 解绑事件*/
    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /*** 刷新主界面需要的数据*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderListEvent(RefreshOrderListEvent refreshOrderListEvent) {
        // Two unrelated events lead to the same title refresh, so either an order list change or a
        // login prompt reloads the home titles.
        mView.refreshHomeTitlesEvent();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent event) {
        mView.refreshHomeTitlesEvent();
    }

    @Override
    public void getBannerAdvert() {


        HashMap<String, String> params = new HashMap<>();
        // The map holds only strings, so the type 0 is sent as the text "0".
        params.put("type", String.valueOf(0));

        addSubscribe(mDataManager.queryAllAd(params).compose(RxUtils.<BaseResponse<List<AdvertBean>>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<List<AdvertBean>>>() {
                    @Override
                    public boolean test(BaseResponse<List<AdvertBean>> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<List<AdvertBean>>(mView, false) {
                    @Override
                    public void onSuccess(List<AdvertBean> ads) {
                        mView.getBannerAdvertSuccess(ads);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                    }
                }));
    }

    /**
     * 查询多种订单数量
     */
    @Override
    public void queryVariousOrderNum() {

        // The view gets a failure callback here, which lets it reset its counts when the request
        // fails.
        addSubscribe(mDataManager.queryVariousOrderNum().compose(RxUtils.<BaseResponse<List<VariousOrderNumBean>>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<List<VariousOrderNumBean>>>() {
                    @Override
                    public boolean test(BaseResponse<List<VariousOrderNumBean>> listBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<List<VariousOrderNumBean>>(mView, false) {
                    @Override
                    public void onSuccess(List<VariousOrderNumBean> number) {
                        mView.queryVariousOrderNumSuccess(number);
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        mView.queryVariousOrderNumFailure();
                    }
                }));
    }

    @Override
    public void getParames() {

        // Unlike the two home requests above, this one passes true to the observer.
        addSubscribe(mDataManager.getParam().compose(RxUtils.<BaseResponse<CarCargoPaymentTypes>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<CarCargoPaymentTypes>>() {
                    @Override
                    public boolean test(BaseResponse<CarCargoPaymentTypes> carCargoPaymentTypesBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<CarCargoPaymentTypes>(mView, true) {
                    @Override
                    public void onSuccess(CarCargoPaymentTypes types) {
                        mView.getParamesSuccess(types);
                    }
                }));
    }
}
