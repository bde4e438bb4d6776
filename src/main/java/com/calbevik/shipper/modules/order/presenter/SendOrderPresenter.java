/*
 * Backs the order-sending screen. Each network method posts a request through mDataManager, drops
 * the reply if the view is gone, and forwards the result to a matching view callback. Route
 * distance uses an AMap DistanceSearch that is created on first use, kept in distanceSearch and
 * reused. searchWayByDistanceSearch shows loading, validates the coordinates and fires an
 * asynchronous query. Its listener, set up once in initDistanceSearch, converts the first result
 * to kilometres, reports it to the view and hides loading. Each early return in the search hides
 * loading itself, so showLoading and hideLoading stay paired.
 */
package com.calbevik.shipper.modules.order.presenter;

import android.app.Activity;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.order.bean.EncoreOrderBean;
import com.calbevik.shipper.modules.order.bean.GetOrderPriceEntity;
import com.calbevik.shipper.modules.order.bean.PublishSuccessBean;
import com.calbevik.shipper.modules.order.contract.SendOrderContract;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.RxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SendOrderPresenter extends BasePresenter<SendOrderContract.View> implements SendOrderContract.Presenter {

    /**
     * Null until the first distance search; if construction throws, it stays null and each later
     * search tries again.
     */
    private DistanceSearch distanceSearch;

    @Override
    public void publish(HashMap<String, Object> map, boolean needLoading) {
        addSubscribe(mDataManager.publish(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<PublishSuccessBean>(mView, needLoading) {

                    @Override
                    public void onSuccess(PublishSuccessBean result) {
                        mView.publishSuccess(result);
                    }

                })
        );
    }

    @Override
    public void deleteCargoType(String cargoId) {
        HashMap<String, Object> map = new HashMap<>();
        // The cargo id is sent under the key "id".
        map.put("id", cargoId);
        addSubscribe(mDataManager.deleteCargoType(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onSuccess(Object result) {
                        mView.deleteCargoTypeSuccess();
                    }

                })
        );
    }

    @Override
    public void saveCargoType(String cargoName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", cargoName);
        addSubscribe(mDataManager.saveCargoType(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onSuccess(Object result) {
                        mView.saveCargoTypeSuccess();
                    }

                })
        );
    }

    @Override
    public void getParames() {
        addSubscribe(mDataManager.getParam()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<CarCargoPaymentTypes>(mView) {

                    @Override
                    public void onSuccess(CarCargoPaymentTypes result) {
                        mView.getParamesSuccess(result);
                    }

                })
        );
    }

    @Override
    public void getOrderTaxFreight(String freight, String oilRatioId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("freight", freight);
        map.put("oilRatioId", oilRatioId);
        addSubscribe(mDataManager.getOrderTaxFreight(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView) {

                    @Override
                    public void onSuccess(String result) {
                        mView.getOrderTaxFreightSuccess(result);
                    }

                })
        );
    }

    @Override
    public void getOrderPrice(String taxBefore, String totalTon, String orderOilId, String payType) {
        HashMap<String, Object> map = new HashMap<>();
        // taxBefore is sent under "freight", orderOilId under "oilRatioId" and payType under
        // "type", the same key names getOrderTaxFreight uses for freight and oilRatioId.
        map.put("freight", taxBefore);
        map.put("totalTon", totalTon);
        map.put("oilRatioId", orderOilId);
        map.put("type", payType);
        addSubscribe(mDataManager.getOrderPrice(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<GetOrderPriceEntity>(mView) {

                    @Override
                    public void onSuccess(GetOrderPriceEntity result) {
                        mView.getOrderPriceSuccess(result);
                    }

                })
        );
    }

    @Override
    public void anotherOrder(long orderId, boolean needLoading) {
        addSubscribe(mDataManager.anotherOrder(orderId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<EncoreOrderBean>(mView, needLoading) {

                    @Override
                    public void onSuccess(EncoreOrderBean result) {
                        mView.anotherOrderSuccess(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        super.onFailure(errorCode, errorMessage);
                        // A business failure and a transport error both reach the view as
                        // anotherOrderSuccess(null), so the view must treat null as "no order
                        // data".
                        mView.anotherOrderSuccess(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.anotherOrderSuccess(null);
                    }
                })
        );
    }

    private void initDistanceSearch(Activity activity) {
        // The DistanceSearch constructor can throw AMapException; the catch below then leaves
        // distanceSearch null, which searchWayByDistanceSearch checks before querying.
        try {
            //距离查询
            distanceSearch = new DistanceSearch(activity);
            //初始化路线规划监听
            distanceSearch.setDistanceSearchListener((distanceResult, i) -> {
                // Only the first DistanceItem is used, since each query has one origin; a null
                // result, a missing list or an empty list is reported as failure.
                if (distanceResult != null && distanceResult.getDistanceResults() != null &&
                        distanceResult.getDistanceResults().size() > 0) {
                    DistanceItem item = distanceResult.getDistanceResults().get(0);
                    M.log("百度线路规划initDistanceSearch", item.getDistance() + " ~~~");

                    //转换成km
                    double tempDistance = new BigDecimal(item.getDistance())
                            .divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    // The distance is divided by 1000 and rounded half up to one decimal, so 12345
                    // gives 12.3 and 12350 gives 12.4. The double is sent together with a text
                    // formatted by DecimalUtils.
                    mView.searchDistanceSuccess(true, tempDistance,
                            DecimalUtils.format(tempDistance, "km"));
                } else {
                    M.log("百度线路规划initDistanceSearch", "计算失败");
                    ToastUtil.show("距离计算失败,请重新选择地点", activity);
                    // On failure the numeric distance is -1, while the text is formatted from 0.0.
                    // The toast uses the activity captured when the listener was built.
                    mView.searchDistanceSuccess(false, -1,
                            DecimalUtils.format(0.0, "km"));
                }
                // Loading is hidden here for a sent query, after a result or a failure has been
                // reported.
                mView.hideLoading();
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据起始位置查询公里数
     */
    public void searchWayByDistanceSearch(Activity activity, double srcLng, double srcLat, double disLng, double disLat) {
        // Loading is shown before any check, so every return below hides it again; on the query
        // path the listener hides it.
        mView.showLoading();
        //重复使用
        if (distanceSearch == null) {
            initDistanceSearch(activity);
        }
        // Still null means construction failed; the search stops without calling
        // searchDistanceSuccess.
        if (distanceSearch == null) {
            mView.hideLoading();
            return;
        }
        //判断经纬度是否有效
        if (0 == srcLng || 0 == srcLat || 0 == disLng || 0 == disLat) {
            mView.hideLoading();
            return;
        }

        //设置起点经纬度坐标
        LatLonPoint src = new LatLonPoint(srcLat, srcLng); // src 表示起点
        //设置终点经纬度坐标
        LatLonPoint des = new LatLonPoint(disLat, disLng); // dis 表示终点。
        // Both points are built latitude first, the order LatLonPoint takes, while this method's
        // parameters come longitude first.
        DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
        // The query has exactly one origin, which is why the listener reads only result index 0.
        List<LatLonPoint> originList = new ArrayList<>();
        originList.add(src);
        query.setOrigins(originList);
        query.setDestination(des);
        query.setType(1);
        // 测量方式，其中0代表直线距离；1代表驾车路线距离；3代表步行路线距离。
        query.setExtensions("base");

        // Returns at once; the result arrives later in the listener registered by
        // initDistanceSearch.
        distanceSearch.calculateRouteDistanceAsyn(query);
    }

}
