/*
 * Shows a vehicle's recorded track on an AMap MapView. Points come either from the URL in the
 * "intent_string" extra, fetched here with OkHttp, or from the presenter when an "intent_json" map
 * supplies vclN, qryBtm and qryEtm, ending in getPointUrlSuccess. Both paths turn the points into
 * coordinates on a worker thread, append them to passedByPoints, and draw on the UI thread through
 * drawPathWay with TruckMyRouteColorfulOverLay. onTruckRouteSearched draws a truck route result
 * the same way, using its first path. The MapView lifecycle calls are forwarded from the
 * activity's own.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.google.gson.Gson;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.BackEntity;
import com.calbevik.shipper.modules.order.bean.DriverPointsBean;
import com.calbevik.shipper.modules.order.bean.GpsLoctionEntity;
import com.calbevik.shipper.modules.order.contract.OrderCheckContract;
import com.calbevik.shipper.modules.order.presenter.OrderCheckPresenter;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TruckMyRouteColorfulOverLay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 当前车辆司机位置
 */

public class CheckCurrentDriverLocationActivity extends BaseActivity<OrderCheckPresenter> implements OrderCheckContract.View, RouteSearch.OnTruckRouteSearchListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Context mContext;
    /**
     * Set from mapView the first time drawPathWay runs.
     */
    private AMap aMap;
    private MapView mapView;
    /**
     * Written only by setStartPoint, as is mEndPoint.
     */
    private LatLonPoint mStartPoint;//起点，
    private LatLonPoint mEndPoint;//终点，
    /**
     * Holds the last successful route result for the overlay built in onTruckRouteSearched.
     */
    private TruckRouteRestult truckRouteResult;
    /**
     * Every fetched point is appended here, and the whole list goes to each overlay as
     * pass-through points; it is not cleared between loads.
     */
    private List<LatLonPoint> passedByPoints = new ArrayList<>();//途径的所有点

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this.getApplicationContext();
        mapView = (MapView) findViewById(R.id.location_mapview);
        // The MapView needs onCreate with the saved state before use; the later lifecycle
        // overrides forward the rest.
        mapView.onCreate(savedInstanceState);
        tvTitle.setText("行驶轨迹");

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String intentStr = intent.getStringExtra("intent_string");
        // A non-empty URL string takes priority; the map extra is tried only otherwise, and with
        // neither extra nothing loads.
        if (StringUtils.isNotEmpty(intentStr)) {
            getPoints(intentStr);
        } else if (intent.hasExtra("intent_json")) {
            // The map must hold vclN, qryBtm and qryEtm, whose toString values go to
            // getPointListUrl.
            Map<Object, Object> intentMap = (Map<Object, Object>) intent.getSerializableExtra("intent_json");
            mPresenter.getPointListUrl(intentMap.get("vclN").toString(), intentMap.get("qryBtm").toString(), intentMap.get("qryEtm").toString(), true);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_current_driver_location_layout;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override calls super first and then the matching MapView method.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    /**
     * 货车路线搜索
     * 计算出行路线回调
     */

    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int errorCode) {
        // The loading indicator is hidden before any branch, so every outcome ends it.
        hideLoading();
        // 1000 is taken as success; 1904 and 1002 get their own toasts, and any other code is
        // shown and logged.
        if (errorCode == 1000) {
            // A null result, a null path list and an empty path list all get the same no-data
            // toast.
            if (result == null || result.getPaths() == null) {
                ToastUtil.show("对不起，没有搜索到相关数据！", this);
                return;
            } else if (result.getPaths().size() <= 0) {
                ToastUtil.show("对不起，没有搜索到相关数据！", this);
                return;
            }
            // 算路成功
            truckRouteResult = result;
            // Only the first path is drawn.
            TruckPath drivePath = truckRouteResult.getPaths().get(0);
            if (drivePath == null) {
                return;
            }
            // Removes every overlay on the map before the new route overlay is added.
            aMap.clear();// 清理地图上的所有覆盖物
            TruckMyRouteColorfulOverLay drivingRouteOverlay = new TruckMyRouteColorfulOverLay(
                    this, aMap, drivePath,
                    truckRouteResult.getStartPos(),
                    truckRouteResult.getTargetPos(), passedByPoints);
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.setIsColorfulline(true);
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
            drivingRouteOverlay.setRouteWidth(8);
            drivingRouteOverlay.setThroughPointIconVisibility(true);
        } else if (errorCode == 1904) {
            ToastUtil.show("搜索失败,请检查网络连接！", this);
        } else if (errorCode == 1002) {
            ToastUtil.show("key验证无效！", this);
        } else {
            ToastUtil.showError("线路规划失败：" + errorCode, this);
            M.log("错误结果", errorCode);
        }
    }


    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

        }
    }


    private static Call loadData(String url, Callback callback) {
        // A new client is built for each call, with 60 s connect, 20 s write and 70 s read
        // timeouts; the request is a plain GET of the URL.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder
                .readTimeout(70, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(20, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(60, TimeUnit.SECONDS)//设置连接超时时间
                .build();
        Request request = null;
        request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        // enqueue is asynchronous, so the callbacks run off the UI thread and must post UI work
        // with runOnUiThread.
        call.enqueue(callback);
        return call;
    }

    /**
     * 获取轨迹点
     */
    private void getPoints(String dateUrl) {
        loadData(dateUrl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                M.log("获取坐标点", e.getMessage() + "   ~~~");
                CheckCurrentDriverLocationActivity.this.runOnUiThread(() -> {

                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully into a string before the status check; a non-2xx status
                // or empty text gets a failure toast on the UI thread.
                final String result = response.body().string();
                if (!response.isSuccessful() || StringUtils.isEmpty(result)) {
                    CheckCurrentDriverLocationActivity.this.runOnUiThread(() -> ToastUtil.show("获取坐标点失败", CheckCurrentDriverLocationActivity.this));
                    return;
                }
                // The body is treated as the contents of a JSON array, so two comma-separated
                // objects in the response become a two-element data list in DriverPointsBean.
                String jsonStr = "{\"data\":[" + result + "]}";
                final List<LatLng> pathPoints = new ArrayList();
                Gson gson = new Gson();
                DriverPointsBean driverPointsBean = gson.fromJson(jsonStr, DriverPointsBean.class);
                if (driverPointsBean.getData().size() > 0) {
                    // Conversion runs on a new thread, and drawPathWay is posted only after the
                    // loop; the size check guarantees at least one point.
                    new Thread(() -> {
                        for (DriverPointsBean.DataBean data : driverPointsBean.getData()) {
                            pathPoints.add(new LatLng(data.getLatitudeDegree(), data.getLongitudeDegree()));
                            passedByPoints.add(new LatLonPoint(data.getLatitudeDegree(), data.getLongitudeDegree()));
                        }
                        CheckCurrentDriverLocationActivity.this.runOnUiThread(() -> {
                            drawPathWay(pathPoints);
                        });
                    }).start();
                } else {
                    CheckCurrentDriverLocationActivity.this.runOnUiThread(() -> ToastUtil.show("未获取到轨迹信息", CheckCurrentDriverLocationActivity.this));
                }
            }
        });
    }

    /**
     * 画轨迹
     *
     * @param pathPoints
     */
    private void drawPathWay(List<LatLng> pathPoints) {
        // Needs a non-empty list: the first point is the start and the last is the end. With three
        // points those are indices 0 and 2, and with one point start and end are the same.
        M.log("所有的坐标点", pathPoints);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        LatLonPoint tempStartPoint = new LatLonPoint(pathPoints.get(0).latitude, pathPoints.get(0).longitude);
        LatLonPoint tempEndPoint = new LatLonPoint(pathPoints.get(pathPoints.size() - 1).latitude, pathPoints.get(pathPoints.size() - 1).longitude);
        // Unlike onTruckRouteSearched, the overlay gets a null path here and is added with
        // addToMap2 instead of addToMap.
        TruckMyRouteColorfulOverLay drivingRouteOverlay = new TruckMyRouteColorfulOverLay(
                this, aMap, null,
                tempStartPoint,
                tempEndPoint, passedByPoints);
        drivingRouteOverlay.removeFromMap();
        drivingRouteOverlay.setIsColorfulline(true);
        drivingRouteOverlay.addToMap2();
        drivingRouteOverlay.zoomToSpan();
        drivingRouteOverlay.setRouteWidth(8);
        drivingRouteOverlay.setThroughPointIconVisibility(true);
    }


    /**
     * Sets mStartPoint when i is 0 and mEndPoint when i equals size1, and the two checks are
     * independent. With size1 = 4, index 4 becomes the end; with size1 = 0, index 0 sets both.
     */
    private void setStartPoint(int i, double latitude, double longitude, int size1) {
        if (i == 0) {//第一个点作为起点
            mStartPoint = new LatLonPoint(latitude, longitude);
        }
        if (i == size1) {//下标为size1的点作为终点
            mEndPoint = new LatLonPoint(latitude, longitude);
        }
    }

    @Override
    public void getPointUrlSuccess(List<GpsLoctionEntity> rysult) {
        // A list that M.checkNullEmpty flags gets a toast and no drawing.
        if (M.checkNullEmpty(rysult)) {
            ToastUtil.show("未获取到轨迹信息", CheckCurrentDriverLocationActivity.this);
            return;
        }
        if (rysult.size() > 0) {
            final List<LatLng> pathPoints = new ArrayList();
            // Same conversion as in getPoints: coordinates are built on a worker thread and drawn
            // on the UI thread.
            new Thread(() -> {
                for (GpsLoctionEntity data : rysult) {
                    pathPoints.add(new LatLng(data.getLatitudeDegree(), data.getLongitudeDegree()));
                    passedByPoints.add(new LatLonPoint(data.getLatitudeDegree(), data.getLongitudeDegree()));
                }
                runOnUiThread(() -> {
                    drawPathWay(pathPoints);
                });
            }).start();
        } else {
            ToastUtil.show("未获取到轨迹信息", CheckCurrentDriverLocationActivity.this);
        }
    }

    /**
     * The remaining OrderCheckContract.View callbacks are left empty on this screen.
     */
    @Override
    public void imageUploadSuccess(int position, String imagePic) {

    }

    @Override
    public void searchDistanceSuccess(boolean isSuccess, double distance, String distanceText) {

    }

    @Override
    public void subjectAuditSuccess(String data) {

    }

    @Override
    public void getOrderDetailsSuccess(Object orderVo) {

    }

    @Override
    public void updatePlatformRejectedSuccess(BackEntity data) {

    }

    @Override
    public void getAutoRoundOffSuccess(AutoRoundOffBean data) {

    }
}
