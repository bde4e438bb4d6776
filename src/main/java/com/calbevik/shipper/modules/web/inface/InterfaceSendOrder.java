/*
 * Connects JavaScript calls from an order-creation web page to native Android pickers and to an
 * AMap driving-distance query, then pushes each result back into the page through WebParamsUtils.
 * Most getter methods first record which JsFunctionName the answer belongs to in the shared
 * functionName field. They then launch a screen through the single result launcher registered in
 * the constructor, whose callback reads that field to decide how to unpack the returned intent.
 * Only one picker can therefore be pending at a time, and a second call before the first returns
 * redirects the answer. Distance results arrive asynchronously through the listener built in
 * initDistanceSearch. publishOrder ends the flow by posting a refresh event and closing back to
 * the main screen.
 */
package com.calbevik.shipper.modules.web.inface;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AddressBookUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.modules.order.bean.AddUserBean;
import com.calbevik.shipper.modules.order.ui.MapActivity;
import com.calbevik.shipper.modules.order.ui.SelectPayeeActivity;
import com.calbevik.shipper.modules.order.ui.SelectedGoodFriendActivity;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;
import com.calbevik.shipper.modules.self.ui.AddressManageActivity;
import com.calbevik.shipper.modules.web.JsFunctionName;
import com.calbevik.shipper.modules.web.WebParamsUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterfaceSendOrder extends BaseAndroidInterFace {
    private BaseActivity ac;
    private WebView mWebView;
    private DistanceSearch distanceSearch;
    /**
     * Written before every launch and read in the result callback; nothing resets it after a
     * result, so it keeps the last value set.
     */
    private JsFunctionName functionName = JsFunctionName.none;
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    public InterfaceSendOrder(BaseActivity ac, WebView mWebView) {
        this.ac = ac;
        this.mWebView = mWebView;
        setBaseAc(ac, mWebView);
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // so this object has to be created early in the activity's lifecycle.
        intentActivityResultLauncher = ac.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled picker or one returning no intent falls through silently, and JS
            // receives nothing.
            if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                Map<String, Object> map = new HashMap<>();
                switch (functionName) {
                    case pushDeliveryPhone:
                    case pushReceivePhone:
                        // The helper's array is read by position as name at index 0 and phone at
                        // index 1.
                        String[] phoneContacts = AddressBookUtils.getPhoneContacts(result.getData().getData(), ac, null, null);
                        map.put("phone", phoneContacts[1]);
                        map.put("name", phoneContacts[0]);
                        break;
                    case pushDeliveryAddress:
                    case pushReceiveAddress:
                        // Both the map picker and the address manager return their bean under
                        // intent_bean but with different types, so the case chosen by functionName
                        // must match the screen actually launched, or the cast fails.
                        LocationInfoBean serializableExtra = (LocationInfoBean) result.getData().getSerializableExtra("intent_bean");
                        map.put("name", serializableExtra.getName());
                        map.put("latitude", serializableExtra.getLatitude());
                        map.put("longitude", serializableExtra.getLongitude());
                        map.put("areaCode", serializableExtra.getAreaCode());
                        break;
                    case pushDeliveryInfo:
                    case pushReceiveInfo:
                        AddressListBean serializableExtra2 = (AddressListBean) result.getData().getSerializableExtra("intent_bean");
                        map.put("name", serializableExtra2.getName());
                        map.put("shortName", serializableExtra2.getShortName());
                        map.put("userName", serializableExtra2.getUserName());
                        map.put("userPhone", serializableExtra2.getUserPhone());
                        map.put("latitude", serializableExtra2.getLatitude());
                        map.put("longitude", serializableExtra2.getLongitude());
                        map.put("areaCode", serializableExtra2.getAreaCode());
                        map.put("gpsFence", serializableExtra2.getGpsFence());
                        break;
                    case pushDriverIds:
                        AddUserBean serializableExtra3 = (AddUserBean) result.getData().getSerializableExtra("intent_bean");
                        List<String> list = new ArrayList<>();
                        for (AddressBookIndexBean bean : serializableExtra3.getAgents()) {
                            // IDs are read from JS as longs in getDriverIds but returned as
                            // strings here.
                            list.add(bean.getUserId() + "");
                        }
                        map.put("driverIds", list);
                        break;
                    case pushPayeeId:
                        // The payee goes to JS as the picker's JSON string, once.
                        String stringExtra = result.getData().getStringExtra("intent_string");
                        WebParamsUtils.getParams(mWebView, JsFunctionName.pushPayeeId, stringExtra);
                        // Returning skips the generic call below, so the unused map is not also
                        // sent.
                        return;
                }
                // Every other branch reaches this call, so even an unmatched functionName sends an
                // empty map; a cancelled or empty result sends nothing.
                WebParamsUtils.getParams(mWebView, functionName, map);
            }
        });
    }

    @JavascriptInterface
    public void getDeliveryPhone(String callBackFunction) {
        // The argument is not read; only the target name matters.
        initentTelBook(JsFunctionName.pushDeliveryPhone);
    }

    @JavascriptInterface
    public void getReceivePhone(String callBackFunction) {
        initentTelBook(JsFunctionName.pushReceivePhone);
    }

    /**
     * The target is set before the permission request, and the contact picker launch is the
     * callback handed to M.getPermission along with READ_CONTACTS.
     */
    private void initentTelBook(JsFunctionName functionName) {
        this.functionName = functionName;
        M.getPermission(ac, () -> {
            // ACTION_PICK returns the chosen contact's URI as the result data, which the callback
            // passes to AddressBookUtils.
            Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts/people"));
            intentActivityResultLauncher.launch(intent);
        }, true, android.Manifest.permission.READ_CONTACTS);
    }

    @JavascriptInterface
    public void getDeliveryAddress(String callBackFunction) {
        intentMapActivity(JsFunctionName.pushDeliveryAddress, callBackFunction);
    }

    @JavascriptInterface
    public void getReceiveAddress(String callBackFunction) {
        intentMapActivity(JsFunctionName.pushReceiveAddress, callBackFunction);
    }

    /**
     * JS must send deliveryLatitude and deliveryLongitude, and both the delivery and receive
     * variants use them as the map's starting point. functionName is assigned after the JSON
     * parses but before the coordinates are read, so a missing key changes the field without
     * opening any screen.
     */
    private void intentMapActivity(JsFunctionName functionName, String callBackFunction) {
        M.log("接收数据", callBackFunction);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(callBackFunction);
            this.functionName = functionName;
            double deliveryLatitude = jsonObject.getDouble("deliveryLatitude");
            double deliveryLongitude = jsonObject.getDouble("deliveryLongitude");
            Intent intent = new Intent(ac, MapActivity.class);
            intent.putExtra("intent_location_lat", deliveryLatitude);
            intent.putExtra("intent_location_lon", deliveryLongitude);
            intentActivityResultLauncher.launch(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            M.log("接收数据 JSONException", e.getMessage());
        }
    }

    @JavascriptInterface
    public void getDeliveryInfo(String callBackFunction) {
        initentAddressManageActivity(JsFunctionName.pushDeliveryInfo);
    }

    @JavascriptInterface
    public void getReceiveInfo(String callBackFunction) {
        initentAddressManageActivity(JsFunctionName.pushReceiveInfo);
    }

    private void initentAddressManageActivity(JsFunctionName functionName) {
        this.functionName = functionName;
        // The screen is opened with intent_type 2, and its result is read as an AddressListBean.
        intentActivityResultLauncher.launch(new Intent(ac, AddressManageActivity.class).putExtra("intent_type", 2));
    }

    @JavascriptInterface
    public void getDriverIds(String callBackFunction) {
        M.log("获取司机被js调用", callBackFunction + " ~");
        JSONObject jsonObject;
        // IDs already chosen on the page are handed to the friend picker as preselected beans.
        List<AddressBookIndexBean> list = new ArrayList<>();
        try {
            jsonObject = new JSONObject(callBackFunction);
            JSONArray driverIds = jsonObject.getJSONArray("driverIds");
            for (int i = 0; i < driverIds.length(); i++) {
                AddressBookIndexBean bean = new AddressBookIndexBean();
                bean.setUserId(driverIds.getLong(i));
                list.add(bean);
            }
        } catch (JSONException e) {
            // A parse error is swallowed, and the picker still opens with the beans built so far.
            // For example, driverIds [5, 7, "a"] passes beans 5 and 7.
            e.printStackTrace();
        }
        functionName = JsFunctionName.pushDriverIds;
        intentActivityResultLauncher.launch(new Intent(ac, SelectedGoodFriendActivity.class).putExtra("intent_type", 1).putExtra("intent_bean", new AddUserBean(list)));

    }

    @JavascriptInterface
    public void getPayeeId(String callBackFunction) {
        M.log("获取收款人被js调用", callBackFunction + " ~");
        try {
            new JSONObject(callBackFunction);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The picker opens whether or not the argument parsed, and its reply is forwarded as a raw
        // string in the pushPayeeId case.
        functionName = JsFunctionName.pushPayeeId;
        intentActivityResultLauncher.launch(new Intent(ac, SelectPayeeActivity.class));

    }

    @JavascriptInterface
    public void getDistance(String callBackFunction) {
        M.log("计算距离", callBackFunction + "  ~~");
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(callBackFunction);
            double deliveryLongitude = jsonObject.getDouble("deliveryLongitude");
            double deliveryLatitude = jsonObject.getDouble("deliveryLatitude");
            double receiveLongitude = jsonObject.getDouble("receiveLongitude");
            double receiveLatitude = jsonObject.getDouble("receiveLatitude");
            // The search object is created lazily on first use.
            if (distanceSearch == null) initDistanceSearch();
            // initDistanceSearch leaves the field null if the AMap constructor throws, so this
            // second check stops the query.
            if (distanceSearch == null) return;
            // 起点经纬度
            if (deliveryLongitude == 0 || deliveryLatitude == 0 || receiveLongitude == 0 || receiveLatitude == 0) {
                // A zero in any coordinate is treated as an unset point. The method returns before
                // showLoading, so no reply is sent and no hide is owed.
                return;
            }
            // The loading view is hidden by the search listener.
            showLoading(null);
            // LatLonPoint takes latitude first, the reverse of the order the values were read
            // above.
            LatLonPoint start = new LatLonPoint(deliveryLatitude, deliveryLongitude);
            // 终点经纬度
            LatLonPoint end = new LatLonPoint(receiveLatitude, receiveLongitude);
            // 设置测距查询条件
            DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
            List<LatLonPoint> startpoints = new ArrayList();
            startpoints.add(start);
            distanceQuery.setOrigins(startpoints);
            distanceQuery.setDestination(end);
            distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
            distanceQuery.setExtensions("base");
            // Only one origin is set, so the listener reads just item 0 of the results.
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        } catch (JSONException e) {
            e.printStackTrace();
            M.log("json解析异常", e.getMessage());
        }
    }

    private void initDistanceSearch() {
        try {
            distanceSearch = new DistanceSearch(ac);
            distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                    // errorCode is not consulted; success is judged only by a non-empty result
                    // list.
                    if (distanceResult != null && distanceResult.getDistanceResults() != null && distanceResult.getDistanceResults().size() > 0) {
                        DistanceItem distanceItem = distanceResult.getDistanceResults().get(0);
                        M.log("百度线路规划initDistanceSearch", distanceItem.getDistance() + " ~~~");
                        BigDecimal distance = new BigDecimal(distanceItem.getDistance());
                        // Metres are converted to kilometres with one decimal, rounding half up.
                        // For example, 12345 m gives 12.345, which becomes 12.3, and 12350 m gives
                        // 12.35, which becomes 12.4.
                        BigDecimal divide = distance.divide(new BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP);
                        double d = divide.doubleValue();
                        Map<String, Object> map = new HashMap<>();
                        map.put("distance", d);
                        WebParamsUtils.getParams(mWebView, JsFunctionName.pushDistance, map);
                    } else {
                        M.log("百度线路规划initDistanceSearch", "计算失败");
                        // On failure the page gets no pushDistance call, only a toast asking the
                        // user to choose places again.
                        ToastUtil.show("距离计算失败,请重新选择地点", ac);
                    }
                    // Runs on both branches, closing the loading view opened in getDistance.
                    hideLoading(null);
                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the integer "type" field of the JSON argument is forwarded to the web view screen.
     */
    @JavascriptInterface
    public void intentWebPage(String json) {
        Intent intent;
        try {
            JSONObject jsonObject = new JSONObject(json);
            intent = new Intent(ac, WebViewActivity.class);
            intent.putExtra("intent_type", jsonObject.getInt("type"));
            // A missing or non-integer type throws before this line, so no screen opens.
            ac.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 发单成功
     */
    @JavascriptInterface
    public void publishOrder(String callBackFunction) {
        ToastUtil.showSuccess("发单成功", ac);
        // The event is posted before the other activities are closed.
        EventBus.getDefault().post(new RefreshListEvent(10004, true));
        // Everything except MainActivity is finished, and then the hosting screen finishes itself.
        ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
        finishActivity(null);
    }

}
