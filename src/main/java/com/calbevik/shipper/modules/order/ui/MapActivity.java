/*
 * Lets the user pick a place on an AMap map and returns it to the caller. initData marks the
 * intent's point if one was given, then asks for location permission and a location. That location
 * fills the current-position row, sets the search city if none is chosen yet, and is marked when
 * no point was given. Nearby searches (showPoint) and keyword searches both go through searchPoi,
 * and their asynchronous results replace the list in onPoiSearched. mCity is shared state that the
 * hot-city grid, the location and a first search hit can each set, and every later query is
 * limited to it.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.LocationManager;
import com.calbevik.shipper.modules.order.adapter.HotCityGridAdapter;
import com.calbevik.shipper.modules.order.adapter.PoiAdapter;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;
import com.calbevik.shipper.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 地图选点: opens at "intent_location_lat"/"intent_location_lon" (or, when they are 0, at the current
 * location) and lists the places nearby; a keyword searches places in the chosen city. The tapped
 * place, or the current location, goes back as "intent_bean" (LocationInfoBean).
 */
public class MapActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.gv_hot_city)
    GridView gvHotCity;
    @BindView(R.id.rv_poi)
    RecyclerView rvPoi;

    /**
     * 周边搜索半径（米）
     */
    private static final int NEARBY_RADIUS = 1000;
    /**
     * Map controller taken from mapView in initView. It is valid only after mapView.onCreate has
     * run.
     */
    private AMap aMap;
    private PoiAdapter poiAdapter;
    private HotCityGridAdapter hotCityGridAdapter;
    /**
     * 关键字搜索的城市，空为全国
     */
    private String mCity = "";
    /**
     * 当前定位，定位成功前为 null
     */
    private AMapLocation mLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择地址");
        // The MapView needs onCreate with the saved state before getMap. The lifecycle overrides
        // at the end forward the remaining calls.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        poiAdapter = new PoiAdapter(R.layout.item_poi);
        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        rvPoi.setAdapter(poiAdapter);
        hotCityGridAdapter = new HotCityGridAdapter(this);
        gvHotCity.setAdapter(hotCityGridAdapter);
    }

    @Override
    protected void initData() {
        double lat = getIntent().getDoubleExtra("intent_location_lat", 0);
        double lon = getIntent().getDoubleExtra("intent_location_lon", 0);
        // A coordinate of exactly 0 counts as absent, so any point with a zero latitude or
        // longitude is handled as if no point was passed.
        boolean hasPoint = lat != 0 && lon != 0;
        if (hasPoint) {
            showPoint(lat, lon);
        }
        M.getPermission(this, () -> LocationManager.getInstance().getLocation(this, (isSuccess, location) -> {
            // 定位结果可能晚于页面关闭
            if (!isSuccess || isDestroyed()) {
                return;
            }
            mLocation = location;
            tvLocation.setText("当前位置：" + location.getAddress());
            tvLocation.setVisibility(View.VISIBLE);
            // The city is filled only while none is set, so a city picked from the grid before the
            // location arrives is kept.
            if (StringUtils.isEmpty(mCity)) {
                setCity(location.getCity());
            }
            // hasPoint comes from initData, so the map moves to the current location only when the
            // caller gave no point.
            if (!hasPoint) {
                showPoint(location.getLatitude(), location.getLongitude());
            }
        }), true, M.permissionLocation);
    }

    @Override
    protected void initListener() {
        // Pressing the keyboard's search action runs a keyword search with the box's text.
        EditUtils.setEditKeySearchListener(etSearch, this::searchKeyword);
        gvHotCity.setOnItemClickListener((parent, view, position, id) -> {
            // Choosing a city hides the grid and reruns the typed keyword in that city.
            // searchKeyword returns at once if the box is empty.
            setCity(hotCityGridAdapter.getItem(position));
            gvHotCity.setVisibility(View.GONE);
            searchKeyword(EditUtils.getEditText(etSearch));
        });
        // OnItemChildClickListener fires for child views that the adapter registers as clickable,
        // not for plain row taps.
        rvPoi.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PoiItem item = (PoiItem) adapter.getData().get(position);
                LatLonPoint point = item.getLatLonPoint();
                // The returned name joins the city name and the place title with no separator. For
                // example, city "A" and title "B" give "AB".
                backLocation(new LocationInfoBean(point.getLatitude(), point.getLongitude(),
                        item.getCityName() + item.getTitle(), item.getAdCode()));
            }
        });
    }

    /**
     * Every pick goes through here: the bean goes back under "intent_bean" with RESULT_OK, and the
     * page closes.
     */
    private void backLocation(LocationInfoBean bean) {
        setResult(RESULT_OK, new Intent().putExtra("intent_bean", bean));
        finish();
    }

    @OnClick({R.id.iv_return, R.id.tv_city, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_city:
                // Tapping the city label toggles the hot-city grid between shown and gone.
                gvHotCity.setVisibility(gvHotCity.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_location:
                // This reads mLocation, which the location callback sets just before it makes this
                // row visible.
                backLocation(new LocationInfoBean(mLocation.getLatitude(), mLocation.getLongitude(),
                        mLocation.getAddress(), mLocation.getAdCode()));
                break;
            default:
                break;
        }
    }

    private void setCity(String city) {
        // An empty mCity is shown as 全国 and places no city limit on later queries.
        mCity = StringUtils.getString(city);
        tvCity.setText(StringUtils.isEmpty(mCity) ? "全国" : mCity);
    }

    /**
     * Marks the point, centres the map on it and lists the places around it.
     */
    private void showPoint(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        // Clearing first keeps a single marker, because each call adds a new one.
        aMap.clear();
        aMap.addMarker(new MarkerOptions().position(latLng));
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
        // An empty keyword and type together with a bound make this a pure search around the
        // point. The city is whatever mCity holds at that moment, which may still be empty before
        // the location arrives.
        PoiSearch.Query query = new PoiSearch.Query("", "", mCity);
        searchPoi(query, new PoiSearch.SearchBound(new LatLonPoint(lat, lon), NEARBY_RADIUS));
    }

    private void searchKeyword(String keyword) {
        if (StringUtils.isEmpty(keyword)) {
            return;
        }
        searchPoi(new PoiSearch.Query(keyword, "", mCity), null);
    }

    /**
     * Both kinds of search end here. Each asks for 20 results per page, only nearby searches get a
     * bound, and this activity is the listener, so onPoiSearched handles both.
     */
    private void searchPoi(PoiSearch.Query query, PoiSearch.SearchBound bound) {
        query.setPageSize(20);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            if (bound != null) {
                poiSearch.setBound(bound);
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            ToastUtil.show("地址搜索失败", this);
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // A non-success code or a null result leaves the previous list untouched and only shows a
        // toast.
        if (code != AMapException.CODE_AMAP_SUCCESS || result == null) {
            ToastUtil.show("地址搜索失败", this);
            return;
        }
        // The list is replaced before the empty check, so a search with no hits also clears
        // earlier results.
        poiAdapter.replaceData(result.getPois());
        if (result.getPois().isEmpty()) {
            ToastUtil.show("没有找到相关地址", this);
        } else if (StringUtils.isEmpty(mCity)) {
            setCity(result.getPois().get(0).getCityName());
        }
    }

    /**
     * Only page searches are started in this class, so this single-item callback has nothing to
     * handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem item, int code) {

    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The map is destroyed before the base activity's onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
