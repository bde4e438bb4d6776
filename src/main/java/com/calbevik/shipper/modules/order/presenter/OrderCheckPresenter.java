/*
 * Presenter for the order check screen. It fetches rounding data, GPS track points, rejection
 * updates and audits through mDataManager and reports each result to the view. It also uploads an
 * image in two phases: first it fetches upload credentials over HTTP on an IO thread, then it
 * uploads the file through ImageUploadHelper and reports success only after the uploaded image has
 * loaded into the view. Driving distance is computed with a lazily created DistanceSearch whose
 * listener converts meters to kilometers and always ends by hiding the loading indicator that
 * searchWayByDistanceSearch showed.
 */
package com.calbevik.shipper.modules.order.presenter;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.core.manage.ImageUploadHelper;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.BackEntity;
import com.calbevik.shipper.modules.order.bean.GpsLoctionEntity;
import com.calbevik.shipper.modules.order.contract.OrderCheckContract;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.views.ImageUpLoadView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OrderCheckPresenter extends BasePresenter<OrderCheckContract.View> implements OrderCheckContract.Presenter {

    /**
     * Holds the task from the most recent upload; each imageUpload overwrites it, so only the
     * latest task stays reachable.
     */
    public OSSAsyncTask ossAsyncTask;

    @Override
    public void getAutoRoundOff(Map<String, Object> map, boolean isShowLoding) {
        addSubscribe(mDataManager.getAutoRoundOff(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<AutoRoundOffBean>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(AutoRoundOffBean autoRoundOffBean) {
                        mView.getAutoRoundOffSuccess(autoRoundOffBean);
                    }
                }));
    }

    @Override
    public void getPointListUrl(String vehicleNumber, String queryBeginTime, String queryEndTime, boolean isShowLoding) {
        // The fourth argument is always an empty string here; only the vehicle number and time
        // window vary.
        addSubscribe(mDataManager.getDriverLoactionPointV0(vehicleNumber, queryBeginTime, queryEndTime, "")
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<GpsLoctionEntity>>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(List<GpsLoctionEntity> entity) {
                        mView.getPointUrlSuccess(entity);
                    }
                }));
    }

    @Override
    public void getOrderDetails(String platformSourceId) {

    }

    @Override
    public void updatePlatformRejected(Map<String, Object> map, boolean isShowLoding) {
        addSubscribe(mDataManager.updatePlatformRejected(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BackEntity>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(BackEntity backEntity) {
                        mView.updatePlatformRejectedSuccess(backEntity);
                    }
                }));
    }

    @Override
    public void subjectAudit(String orderItemSn, boolean isShowLoding) {
        addSubscribe(mDataManager.subjectAudit(orderItemSn)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView,isShowLoding) {
                    @Override
                    public void onSuccess(Object backEntity) {
                        // The server's response object is ignored; the view always receives the
                        // same fixed success message.
                        mView.subjectAuditSuccess("操作成功");
                    }
                }));
    }

    /**
     * Phase one runs on Schedulers.io because it does a blocking HTTP read; phase two switches to
     * the main thread before it touches any views.
     */
    public void imageUpload(Activity mContext, int type, String filePath, ImageUpLoadView imageUpLoadView) {
        addSubscribe(Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    try {
                        URL url = new URL(ImageUploadHelper.getStsServerUrl());
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        InputStream input = connection.getInputStream();
                        String retString = IOUtils.readStreamAsString(input, "utf-8");
                        JSONObject jsonObj = new JSONObject(retString);

                        // getString throws if "data" is absent. That exception, like any network
                        // or parse failure, is caught below, and the map then returns an empty
                        // string. RxJava 2 does not allow a map to return null, so the empty
                        // string is used as the failure signal.
                        String jsonData = jsonObj.getString("data");
                        // Caches the credential JSON in user preferences under this key as a side
                        // effect of every successful fetch.
                        UserUtils.getInstance().setString("sp_oss_signature_json", jsonData);
                        return jsonData;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ossJson -> {
                    // An empty string means phase one failed, so a toast is shown and no upload
                    // starts.
                    if (StringUtils.isEmpty(ossJson)) {
                        ToastUtil.show("获取图片失败", mContext);
                        return;
                    }
                    // The listener callbacks drive imageUpLoadView: progress updates, failure
                    // clears the upload status, and success loads the image.
                    ossAsyncTask = ImageUploadHelper.upload(mContext, ossJson, filePath, new ImageUploadHelper.OnOssUpLoadListener() {
                        @Override
                        public void onSuccess(String imgPath) {
                            // Success is reported to mView only when the uploaded image finishes
                            // loading, not when the upload itself completes. A failed load shows
                            // an upload error even though the file was stored.
                            imageUpLoadView
                                    .startUpload(imgPath)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            imageUpLoadView.setUploadStatus(false);
                                            ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                                            // Returning false lets Glide continue its normal
                                            // failure handling, such as an error placeholder.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            imageUpLoadView.setUploadStatus(false);
                                            ToastUtil.showSuccess("上传成功", MyApplicationLike.getContext());
                                            mView.imageUploadSuccess(type, imgPath);
                                            // Returning false lets Glide still set the drawable
                                            // into the image view passed to into().
                                            return false;
                                        }
                                    })
                                    .into(imageUpLoadView.getIvImage());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            imageUpLoadView.setUploadStatus(false);
                            ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            // Skips zero or unknown totals to avoid dividing by zero. For example,
                            // 512 of 2048 bytes gives 100.00 * 0.25 = 25 percent.
                            if (totalSize > 0) {
                                int progress = (int) (100.00 * (1.00 * currentSize / totalSize));
                                imageUpLoadView.setProgress(progress);
                            }
                        }
                    });
                }));
    }

    /**
     * 高德地图线路规划
     */
    private DistanceSearch distanceSearch;

    /**
     * Creates the search object and its result listener once. If the constructor throws
     * AMapException, distanceSearch stays null, which searchWayByDistanceSearch checks for.
     */
    private void initDistanceSearch(Activity mContext) {
        try {
            distanceSearch = new DistanceSearch(mContext);
            distanceSearch.setDistanceSearchListener((result, rcode) -> {
                // Only one origin is ever queried, so the first result is the one for that origin.
                if (result != null && result.getDistanceResults() != null && result.getDistanceResults().size() > 0) {
                    // 处理起始位置到终点的驾车距离
                    DistanceItem driveDistanceItem = result.getDistanceResults().get(0);
                    M.log("百度线路规划initDistanceSearch",driveDistanceItem.getDistance() + " ~~~");
                    //获取算出的实际距离 米
                    BigDecimal valueBigDecimal = new BigDecimal(driveDistanceItem.getDistance());
                    //换算成千米，保留1位小数,四舍五入
                    BigDecimal scaleDecimal = valueBigDecimal.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP);
                    double realDistance = scaleDecimal.doubleValue();
                    String realDistanceShow = DecimalUtils.format(realDistance, "km");
                    mView.searchDistanceSuccess(true,realDistance,realDistanceShow);
                } else {
                    M.log("百度线路规划initDistanceSearch", "计算失败");
                    ToastUtil.show("距离计算失败,请重新选择地点",mContext);
                    // On failure the view gets false, a distance of -1 as the numeric marker, and
                    // a display string formatted from 0.0.
                    mView.searchDistanceSuccess(false,-1,DecimalUtils.format(0.0, "km"));
                }
                // Runs on both branches, closing the showLoading call that started the search.
                mView.hideLoading();
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows loading first. Every exit then hides it, either on an early return or through the
     * asynchronous listener.
     */
    public void searchWayByDistanceSearch(Activity mContext,double fromLongitude,double fromLatitude,double toLongitude,double toLatitude) {
        mView.showLoading();
        if (distanceSearch == null) {
            // Lazy creation means the Activity from the first call stays bound to the search and
            // its listener for all later calls.
            initDistanceSearch(mContext);
        }
        // When setup failed, or a coordinate below is zero, the method returns early, and
        // hideLoading is called before returning on those paths.
        if (distanceSearch == null) {
            mView.hideLoading();
            return;
        }
        if (0==fromLongitude || 0==fromLatitude || 0==toLongitude || 0==toLatitude) {
            mView.hideLoading();
            return;
        }
        // LatLonPoint takes latitude first, so the arguments are in the opposite order from this
        // method's parameters.
        LatLonPoint startPoint = new LatLonPoint(fromLatitude,fromLongitude);
        LatLonPoint toPoint = new LatLonPoint(toLatitude,toLongitude);

        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        latLonPoints.add(startPoint);
        distanceQuery.setOrigins(latLonPoints); //设置起点
        distanceQuery.setDestination(toPoint); //设置终点
        distanceQuery.setType(1); //驾车距离
        distanceQuery.setExtensions("base");
        // Returns immediately; the result arrives later through the listener set in
        // initDistanceSearch.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
    }
}
