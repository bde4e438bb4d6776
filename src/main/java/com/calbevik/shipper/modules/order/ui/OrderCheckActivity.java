/*
 * Edits a rejected order item passed in through the "intent_bean" extra: the freight unit price,
 * loaded and unloaded tonnage, delivery and receive places, GPS start and end times, and the load
 * and unload receipt images, then sends them to the presenter's updatePlatformRejected call.
 * initData fills the old values, seeds the two image grids and coordinates, and starts a
 * route-distance search. initListener wires the freight watcher and the map-picker result. onClick
 * dispatches the map, time-picker, track-view and submit actions. The driver amount is computed
 * locally for per-vehicle pricing (calc type 1) and in getAutoRoundOffSuccess otherwise. Images go
 * to OSS after fetching temporary credentials, live in two lists that end with a null add slot,
 * and are folded into imgMap, whose strings the submit sends.
 */
package com.calbevik.shipper.modules.order.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.MsTimeUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.hfdlib.views.PhotoDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ImageUploadHelper;
import com.calbevik.shipper.event.OrderItemDetailsEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.OrderImageAdapter;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.BackEntity;
import com.calbevik.shipper.modules.order.bean.GpsLoctionEntity;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.contract.OrderCheckContract;
import com.calbevik.shipper.modules.order.presenter.OrderCheckPresenter;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.PickViewUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 修改已驳回的运单。
 */
public class OrderCheckActivity extends BaseActivity<OrderCheckPresenter> implements OrderCheckContract.View, OrderImageAdapter.OnDelectClick {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_erase)
    TextView tvErase;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_receive_deficient)
    TextView receiveDeficient;
    @BindView(R.id.tv_receive_allowance)
    TextView tvAllowance;
    @BindView(R.id.tv_unload_pic)
    TextView tvUnloadPic;
    @BindView(R.id.recyclerUnloadView)
    RecyclerView recyclerUnloadView;
    @BindView(R.id.tv_load_pic)
    TextView tvLoadPic;
    @BindView(R.id.recyclerLoadView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_driver_amount)
    TextView driverAmount;
    @BindView(R.id.et_new_money)
    EditText etNewMoney;
    @BindView(R.id.tv_tag_money)
    TextView tvTagMoneyUnit;
    @BindView(R.id.tv_old_money)
    TextView tvOldMoney;
    @BindView(R.id.tv_old_ship_address_title)
    TextView tvOldShipAddressTitle;
    @BindView(R.id.tv_old_ship_address)
    TextView tvOldShipAddress;
    @BindView(R.id.tv_old_upload_address_title)
    TextView tvOldUploadAddressTitle;
    @BindView(R.id.tv_old_upload_address)
    TextView tvOldUploadAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_old_ship_time_title)
    TextView tvOldShipTimeTitle;
    @BindView(R.id.tv_old_ship_time)
    TextView tvOldShipTime;
    @BindView(R.id.tv_old_upload_time)
    TextView tvOldUploadTime;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cl_ton)
    ConstraintLayout clTon;
    @BindView(R.id.tv_title)
    MsTextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.cl_price)
    ConstraintLayout clPrice;
    @BindView(R.id.et_new_ton_load)
    EditText newTonLoad;
    @BindView(R.id.et_new_ton_unload)
    EditText newTonUnload;
    @BindView(R.id.tv_deficient_ton)
    TextView deficientTon;
    @BindView(R.id.tv_new_ship_address_title)
    TextView tvNewShipAddressTitle;
    @BindView(R.id.tv_new_ship_address)
    TextView tvNewShipAddress;
    @BindView(R.id.tv_new_upload_address_title)
    TextView tvNewUploadAddressTitle;
    @BindView(R.id.tv_new_upload_address)
    TextView tvNewUploadAddress;
    @BindView(R.id.tv_new_ship_time_title)
    TextView tvNewShipTimeTitle;
    @BindView(R.id.tv_new_upload_time)
    TextView tvNewUploadTime;
    @BindView(R.id.tv_new_ship_time)
    TextView tvNewShipTime;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.ll_title_address)
    LinearLayout llTitleAddress;
    @BindView(R.id.ll_title_time)
    LinearLayout llTitleTime;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.iv_ship_location)
    ImageView ivShipLocation;
    @BindView(R.id.iv_upload_location)
    ImageView ivUploadLocation;
    @BindView(R.id.iv_ship_time)
    ImageView ivShipTime;
    @BindView(R.id.iv_upload_time)
    ImageView ivUploadTime;
    /**
     * TAG_LOADIMAGE (1) and TAG_UPLOADIMAGE (2) are the imgMap keys and the type argument that
     * selectPhotos and imageUpload use to pick the load or unload list and adapter.
     */
    private int TAG_LOADIMAGE = 1;
    private int TAG_UPLOADIMAGE = 2;
    /**
     * Tells the map result callback which end to fill: onClick sets 1 before opening the map for
     * the delivery place and 2 for the receive place.
     */
    private int TAG_MAP_TYPE = 1;
    /**
     * Read from the intent in initData; the freight watcher, pickers, submit and presenter
     * callbacks all read the original values from it.
     */
    private OrderItemBean orderItemBean;
    /**
     * Image URLs for each grid; while the list has fewer than 9 real entries, a trailing null is
     * kept as the add slot the adapter shows.
     */
    private ArrayList<String> loadImages;  // 装货回单
    private ArrayList<String> unloadImages; // 卸货回单
    /**
     * Holds each grid's URLs joined with ';' (rebuilt by setImages); submit sends these as
     * loadingImageUrl and unloadingImageUrl.
     */
    private Map<Integer, String> imgMap = new HashMap<>(); // 回单
    /**
     * Starts as the order's distance and is replaced by each searchDistanceSuccess, so submit
     * sends the old distance if no search reports back.
     */
    private double newDistance; // 新运单公里数
    /**
     * The four coordinates come from the GPS lon/lat strings or the bean in initData and are
     * overwritten by map picks; a latitude of 0 is treated as unset before a distance search.
     */
    private double deliveryLongitude; // 装货地经度
    private double deliveryLatitude; // 装货地纬度
    private double receiveLongitude; // 卸货地经度
    private double receiveLatitude; // 卸货地纬度
    /**
     * Stay null until a map pick supplies an area code; submit then falls back to the bean's area
     * ids.
     */
    private String deliveryAreaCode; // 装货地区域编码
    private String receiveAreaCode; // 卸货地区域编码
    private OrderImageAdapter imageAdapter, imageUnloadAdapter;
    /**
     * Mirrors the freight EditText; when it has no usable value the calculations use the order's
     * own freight instead.
     */
    private String modifyFreight = ""; // 修改运费
    private TimePickerView pickerShipTime; // 装货
    private TimePickerView pickerUploadTime; // 卸货
    /**
     * Epoch milliseconds chosen in the pickers; 0 means unchanged, and every reader then falls
     * back to the order's GPS start or end time string.
     */
    private long newShipTime;
    private long newUploadTime;
    /**
     * Format used both to show picked times and to parse the shown text back into the picker's
     * start date.
     */
    private String timeType = "yyyy-MM-dd HH:mm:ss";//时间转换格式
    /**
     * Every OSS upload task started by imageUpload is kept here so onDestroy can cancel the ones
     * still running.
     */
    private List<OSSAsyncTask> ossAsyncTaskList = new ArrayList<>();
    /**
     * Registered in initListener and launched from onClick to open MapActivity; the result fills
     * the address chosen by TAG_MAP_TYPE.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_check;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The freight field gets 2 as its first argument and both tonnage fields get 3, all with
        // the same 1000000 limit and message prefix.
        tvTitle.setText("修改信息");
        EditTextDotUtils.setDotAndLength(2, (double) 1000000, "最大值不能超过", etNewMoney);
        EditTextDotUtils.setDotAndLength(3, (double) 1000000, "最大值不能超过", newTonLoad);
        EditTextDotUtils.setDotAndLength(3, (double) 1000000, "最大值不能超过", newTonUnload);
    }

    @Override
    protected void initListener() {
        // Recomputes the driver amount whenever the typed freight changes, either locally or
        // through the presenter's auto round-off request.
        etNewMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                modifyFreight = editable.toString();

                // Skips the recalculation while the text is empty, a zero form or ends with a
                // decimal point; for example "12." is ignored until a digit follows, so BigDecimal
                // never sees a half-typed number.
                if (modifyFreight.isEmpty() || modifyFreight.equals("0") || modifyFreight.equals("0.") || modifyFreight.equals("0.0") || modifyFreight.equals(".") || modifyFreight.lastIndexOf(".") == modifyFreight.length() - 1) {

                } else {
                    // Calc type 1 is priced per vehicle ("元/车"), so the amount is worked out here;
                    // other types ask the server for the round-off and finish in
                    // getAutoRoundOffSuccess.
                    if (orderItemBean.getFreightCalcType() == 1) {

                        // Inside this branch the type is 1, so payTon is 1 and the total is the
                        // unit price. Example: freight 350.5, cut 20, compensation 5 gives 350.50
                        // − 20 + 5 = 335.50.
                        double payTon = orderItemBean.getFreightCalcType() == 0 ? Double.parseDouble(orderItemBean.getPayTon()) : 1;
                        String num = M.checkNullEmpty(modifyFreight) ? orderItemBean.getFreight() + "" : modifyFreight;
                        // 计算新的实际应付
                        BigDecimal newPrice = new BigDecimal(num).multiply(new BigDecimal(payTon)).setScale(2, RoundingMode.HALF_UP); // 单价 × 计费吨数
                        BigDecimal newPrice3 = newPrice.subtract(new BigDecimal(M.checkNullEmpty(orderItemBean.getCutPayment()) ? "0" : orderItemBean.getCutPayment())); // 减去收货扣款
                        BigDecimal newPrice4 = newPrice3.add(new BigDecimal(M.checkNullEmpty(orderItemBean.getCompensationPrice()) ? "0" : orderItemBean.getCompensationPrice())); // 加上收货补贴
                        driverAmount.setText(getCurrentSpannableString(newPrice4.toString(), "实际司机运费"));
                    } else {//重新计算自动抹零


                        // Sends the typed unit price with the order item id; the reply arrives in
                        // getAutoRoundOffSuccess, which reads modifyFreight again.
                        Map<String, Object> param = new HashMap<>();
                        param.put("freightUnitPrice", modifyFreight);
                        param.put("orderItemId", orderItemBean.getId());
                        if (modifyFreight.equals("0")) {
                            return;
                        }
                        mPresenter.getAutoRoundOff(param, false);
                    }
                }


            }
        });
        // Only a RESULT_OK result carrying data is used; the picked LocationInfoBean supplies
        // latitude, longitude, display name and area code for the end chosen by TAG_MAP_TYPE.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (null != result.getData() && result.getResultCode() == RESULT_OK) {
                LocationInfoBean bean = (LocationInfoBean) result.getData().getSerializableExtra("intent_bean");
                if (TAG_MAP_TYPE == 1) {
                    deliveryLatitude = bean.getLatitude();
                    deliveryLongitude = bean.getLongitude();
                    tvNewShipAddress.setText(bean.getName());
                    deliveryAreaCode = bean.getAreaCode();
                } else {
                    receiveLatitude = bean.getLatitude();
                    receiveLongitude = bean.getLongitude();
                    tvNewUploadAddress.setText(bean.getName());
                    receiveAreaCode = bean.getAreaCode();
                }
                // A new route distance is requested only once both latitudes are non-zero; the
                // result comes back through searchDistanceSuccess.
                if (deliveryLatitude != 0 && receiveLatitude != 0) {
                    mPresenter.searchWayByDistanceSearch(this, deliveryLongitude, deliveryLatitude, receiveLongitude, receiveLatitude);
                }
            }
        });
    }


    @Override
    protected void initData() {
        // Everything below depends on this bean; the tonnage section is hidden first and shown
        // again only for statuses other than 22.
        orderItemBean = (OrderItemBean) getIntent().getSerializableExtra("intent_bean");
        clTon.setVisibility(View.GONE);
        // Status 22 shows the rejection-reason bar and keeps tonnage hidden; other statuses hide
        // the bar and show tonnage. Both label the button "保存".
        if (orderItemBean.getStatus() == 22) {
            tvSubmit.setText("保存");
            llTips.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setText("保存");
            llTips.setVisibility(View.GONE);
            clTon.setVisibility(View.VISIBLE);
        }

        // 支持修改运费
        if (!M.checkNullEmpty(orderItemBean.getRejecteReason())) {
            // The freight section appears only when the rejection reason contains "运单运费不合理";
            // submit uses the same test to decide whether to add updateFreight.
            if (orderItemBean.getRejecteReason().contains("运单运费不合理")) {
                clPrice.setVisibility(View.VISIBLE);
            } else {
                clPrice.setVisibility(View.GONE);
            }
        } else {
            clPrice.setVisibility(View.GONE);
        }

        // Starts at 0.00 and is replaced either just below (per-vehicle) or by the round-off
        // callback.
        driverAmount.setText(getCurrentSpannableString("0.00", "实际司机运费"));
        // 显示价格详情内容
        deficientTon.setText(getCurrentSpannableString(M.checkNullEmpty(orderItemBean.getShortTonDeductPrice()) ? "0.00" : orderItemBean.getShortTonDeductPrice(), "其中亏吨扣款"));
        receiveDeficient.setText(getCurrentSpannableString(M.checkNullEmpty(orderItemBean.getCutPayment()) ? "0.00" : orderItemBean.getCutPayment(), "收货扣款"));
        tvAllowance.setText(getCurrentSpannableString(M.checkNullEmpty(orderItemBean.getCompensationPrice()) ? "0.00" : orderItemBean.getCompensationPrice(), "收货补贴"));
        tvErase.setText(getCurrentSpannableString("0.00", "自动抹零"));
        // Per-vehicle orders have no short-ton deduction or round-off row, and the amount is
        // computed from the order's freight unless a freight has already been typed.
        if (orderItemBean.getFreightCalcType() == 1) {
            deficientTon.setVisibility(View.GONE);
            tvErase.setVisibility(View.GONE);
            double payTon = orderItemBean.getFreightCalcType() == 0 ? Double.parseDouble(orderItemBean.getPayTon()) : 1;
            String num = M.checkNullEmpty(modifyFreight) ? orderItemBean.getFreight() + "" : modifyFreight;
            // 计算新的实际应付
            BigDecimal newPrice = new BigDecimal(num).multiply(new BigDecimal(payTon)).setScale(2, RoundingMode.HALF_UP); // 单价 × 计费吨数
            M.log("009090-1", newPrice);
            BigDecimal newPrice3 = newPrice.subtract(new BigDecimal(M.checkNullEmpty(orderItemBean.getCutPayment()) ? "0" : orderItemBean.getCutPayment())); // 减去收货扣款
            M.log("009090-2", newPrice3);
            BigDecimal newPrice4 = newPrice3.add(new BigDecimal(M.checkNullEmpty(orderItemBean.getCompensationPrice()) ? "0" : orderItemBean.getCompensationPrice())); // 加上收货补贴
            M.log("009090-3", newPrice4);
            driverAmount.setText(getCurrentSpannableString(newPrice4.toString(), "实际司机运费"));
        } else {//重新计算自动抹零
            // Other calc types request the round-off using the original freight;
            // getAutoRoundOffSuccess fills the round-off row and the driver amount.
            Map<String, Object> param = new HashMap<>();
            param.put("freightUnitPrice", orderItemBean.getFreight());
            param.put("orderItemId", orderItemBean.getId());
            mPresenter.getAutoRoundOff(param, true);

        }
        // The address section is always hidden here, and the time section is also hidden when the
        // "intent_code" extra is "2".
        clAddress.setVisibility(View.GONE);
        if (getIntent().getStringExtra("intent_code").equals("2")) {
            clTime.setVisibility(View.GONE);
        }


        tvTips.setText("驳回原因：" + (M.checkNullEmpty(orderItemBean.getRejecteReason()) ? "" : orderItemBean.getRejecteReason()));
        // The old price is formatted by DecimalUtils with the calc type, and the unit label is
        // "元/吨" for type 0 and "元/车" otherwise.
        tvOldMoney.setText(DecimalUtils.getUnitSinglePrice(Double.valueOf(orderItemBean.getFreight()), orderItemBean.getFreightCalcType()));
        tvTagMoneyUnit.setText(orderItemBean.getFreightCalcType() == 0 ? "元/吨" : "元/车");
        tvOldShipAddress.setText(orderItemBean.getDeliveryPlace());
        tvOldUploadAddress.setText(orderItemBean.getReceivePlace());
        tvDistance.setText(orderItemBean.getDistance() + "km");
        tvOldShipTime.setText(orderItemBean.getGpsStartTime());
        tvOldUploadTime.setText(orderItemBean.getGpsEndTime());
        // Seeds newDistance so submit has a value even if the route search never succeeds.
        newDistance = orderItemBean.getDistance();
        // 初始化图片
        if (StringUtils.isNotEmpty(orderItemBean.getOriginalTonImageUrl())) {
            // Stored URLs are ';'-separated; "a;b" becomes [a, b, null], with the null add slot
            // appended only while there are fewer than 9 images. imgMap keeps the original string
            // unchanged.
            String[] items1 = orderItemBean.getOriginalTonImageUrl().split(";");
            loadImages = new ArrayList<>(Arrays.asList(items1));
            if (loadImages.size() < 9) {

                loadImages.add(null);
            }
            imgMap.put(TAG_LOADIMAGE, orderItemBean.getOriginalTonImageUrl());
        } else {
            loadImages = new ArrayList<>();
            loadImages.add(null);
        }

        // Both grids use 3 columns and report delete and add taps back to this activity through
        // delect and add.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new OrderImageAdapter(R.layout.item_image, loadImages, this);
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setmOnDelectClick(this);

        // 卸货回单
        if (StringUtils.isNotEmpty(orderItemBean.getImage())) {
            // Same seeding for the unload receipts, kept under TAG_UPLOADIMAGE.
            String[] items2 = orderItemBean.getImage().split(";");
            unloadImages = new ArrayList<>(Arrays.asList(items2));
            if (unloadImages.size() < 9) {

                unloadImages.add(null);
            }
            imgMap.put(TAG_UPLOADIMAGE, orderItemBean.getImage());
        } else {
            unloadImages = new ArrayList<>();
            unloadImages.add(null);
        }

        recyclerUnloadView.setLayoutManager(new GridLayoutManager(this, 3));
        imageUnloadAdapter = new OrderImageAdapter(R.layout.item_image, unloadImages, this);
        recyclerUnloadView.setAdapter(imageUnloadAdapter);
        imageUnloadAdapter.setmOnDelectClick(this);


        // 取装卸货地坐标
        String[] shipLocation = orderItemBean.getGpsStartLonlat().split(",");
        String[] uploadLocation = orderItemBean.getGpsEndLonlat().split(",");
        // GPS strings are "longitude,latitude", so "116.4,39.9" gives longitude 116.4 and latitude
        // 39.9; if either string does not split into two parts or fails to parse, all four values
        // come from the bean's delivery and receive coordinates instead.
        if (shipLocation.length == 2 && uploadLocation.length == 2) {

            try {
                deliveryLatitude = Double.parseDouble(shipLocation[1]);
                deliveryLongitude = Double.parseDouble(shipLocation[0]);
                receiveLatitude = Double.parseDouble(uploadLocation[1]);
                receiveLongitude = Double.parseDouble(uploadLocation[0]);
            } catch (NumberFormatException e) {
                deliveryLatitude = orderItemBean.getDeliveryLatitude();
                deliveryLongitude = orderItemBean.getDeliveryLongitude();
                receiveLatitude = orderItemBean.getReceiveLatitude();
                receiveLongitude = orderItemBean.getReceiveLongitude();
            }
        } else {
            deliveryLatitude = orderItemBean.getDeliveryLatitude();
            deliveryLongitude = orderItemBean.getDeliveryLongitude();
            receiveLatitude = orderItemBean.getReceiveLatitude();
            receiveLongitude = orderItemBean.getReceiveLongitude();
        }
        // 支持修改载吨数
        newTonLoad.setText("" + DecimalUtils.threeDecimal(Double.valueOf(orderItemBean.getOriginalTon())));
        newTonUnload.setText("" + DecimalUtils.threeDecimal(Double.valueOf(orderItemBean.getCurrentTon())));

        // Runs the first distance search with the coordinates chosen above; it replaces tvDistance
        // and newDistance when it reports back.
        mPresenter.searchWayByDistanceSearch(this, deliveryLongitude, deliveryLatitude, receiveLongitude, receiveLatitude);
    }

    /**
     * Builds title + price + "元" and colours the price part. Example: ("12.50", "收货扣款") gives
     * "收货扣款12.50元" with the span covering characters 4 to 9.
     */
    private SpannableString getCurrentSpannableString(String price, String title) {
        String resultText = title + price + "元";
        SpannableString spannableString = new SpannableString(resultText);
        // indexOf finds the first match, so the span lands on the price only because the titles
        // passed in contain no digits.
        int index = resultText.indexOf(price);
        if (index != -1) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#D92F0E"));  // 设置要变色的部分为红色
            spannableString.setSpan(colorSpan, index, index + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @OnClick({R.id.iv_return, R.id.iv_ship_location, R.id.iv_ship_time, R.id.iv_upload_location, R.id.iv_upload_time, R.id.ll_look_map, R.id.tv_new_ship_address, R.id.tv_new_upload_address, R.id.tv_new_ship_time, R.id.tv_new_upload_time, R.id.tv_submit})
    public void onClick(View view) {
        if (!M.isFastClickById(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_ship_location:
            case R.id.tv_new_ship_address:
                // TAG_MAP_TYPE must be set before launching so the shared result callback writes
                // the delivery fields; the map opens at the current delivery coordinates.
                TAG_MAP_TYPE = 1;
                intentActivityResultLauncher.launch(new Intent(this, MapActivity.class).putExtra("intent_location_lat", deliveryLatitude).putExtra("intent_location_lon", deliveryLongitude));
                break;
            case R.id.iv_ship_time:
            case R.id.tv_new_ship_time:
                // The picker is built once and reused; its callback checks the chosen time against
                // three limits and keeps the previous value (with a toast) when any check fails.
                if (pickerShipTime == null) {
                    pickerShipTime = new PickViewUtils().dateClick(this, (date, v) -> {
                        // 判断时间是否晚于卸货时间
                        long time = newUploadTime == 0 ? MsTimeUtils.dateToLongTime(orderItemBean.getGpsEndTime(), "yyyy-MM-dd HH:mm:ss") : newUploadTime;
                        // The upper limit is the newly picked unload time, or the order's GPS end
                        // time while none is picked.
                        M.log("当前选中时间", time + "   ");
                        if (time < date.getTime()) {
                            ToastUtil.show("装货时间不能晚于卸货时间", this);
                            return;
                        }

                        // 判断时间是否早于订单创建时间
                        if (MsTimeUtils.dateToLongTime(orderItemBean.getOrderBusinessCreatedDate(), "yyyy-MM-dd HH:mm:ss") > date.getTime()) {
                            // Two further limits: the time may not be before the order's business
                            // creation date or after its business accept date.
                            ToastUtil.show("装货时间不能早于订单创建时间", this);
                            return;
                        }

                        // 判断时间是否晚于收货审核时间
                        if (MsTimeUtils.dateToLongTime(orderItemBean.getBusinessAcceptDate(), "yyyy-MM-dd HH:mm:ss") < date.getTime()) {
                            ToastUtil.show("装货时间不能晚于收货审核时间", this);
                            return;
                        }

                        newShipTime = date.getTime();
                        String dateStr = MsTimeUtils.getDateToString(date, timeType); //转换系统装货时间格式
                        tvNewShipTime.setText(dateStr);
                    });
                }
                // The picker opens at the new ship time if one is shown, else at the old one, else
                // at the current time.
                String newShipText = tvNewShipTime.getText().toString();

                if (M.checkNullEmpty(newShipText)) {
                    newShipText = tvOldShipTime.getText().toString();
                }
                Calendar shipCalendar = Calendar.getInstance();
                if (!M.checkNullEmpty(newShipText)) {
                    shipCalendar.setTime(MsTimeUtils.strToDate(newShipText, timeType));
                }
                pickerShipTime.setDate(shipCalendar);
                pickerShipTime.show();
                break;
            case R.id.iv_upload_location:
            case R.id.tv_new_upload_address:
                // Same as the delivery case, but with type 2 so the callback fills the receive
                // fields.
                TAG_MAP_TYPE = 2;
                intentActivityResultLauncher.launch(new Intent(this, MapActivity.class).putExtra("intent_location_lat", receiveLatitude).putExtra("intent_location_lon", receiveLongitude));
                break;
            case R.id.iv_upload_time:
            case R.id.tv_new_upload_time:
                // The unload picker checks that the time is not before the effective ship time and
                // not after the business accept date; it has no creation-date check.
                if (pickerUploadTime == null) {
                    pickerUploadTime = new PickViewUtils().dateClick(this, (date, v) -> {
                        // Uses the newly picked ship time, or the order's GPS start time while
                        // none is picked.
                        long time = newShipTime == 0 ? MsTimeUtils.dateToLongTime(orderItemBean.getGpsStartTime(), "yyyy-MM-dd HH:mm:ss") : newShipTime;
                        M.log("当前选中时间", time + "   ");
                        if (time > date.getTime()) {
                            ToastUtil.show("卸货时间不能早于装货时间", this);
                            return;
                        }

                        // 判断时间是否晚于收货审核时间
                        if (MsTimeUtils.dateToLongTime(orderItemBean.getBusinessAcceptDate(), "yyyy-MM-dd HH:mm:ss") < date.getTime()) {
                            ToastUtil.show("卸货时间不能晚于收货审核时间", this);
                            return;
                        }

                        newUploadTime = date.getTime();
                        String dateStr = MsTimeUtils.getDateToString(date, timeType); //转换系统卸货时间格式
                        tvNewUploadTime.setText(dateStr);
                    });
                }
                // Start date for the picker: the new unload text, else the old one, else now.
                String newUploadText = tvNewUploadTime.getText().toString();
                Calendar uploadCalendar = Calendar.getInstance();
                if (M.checkNullEmpty(newUploadText)) {
                    newUploadText = tvOldUploadTime.getText().toString();
                }

                if (!M.checkNullEmpty(newUploadText)) {
                    uploadCalendar.setTime(MsTimeUtils.strToDate(newUploadText, timeType));
                }

                pickerUploadTime.setDate(uploadCalendar);
                pickerUploadTime.show();
                break;
            case R.id.ll_look_map:
                // Opens the driver-location screen with the car number and a query window running
                // from the effective ship time to the effective unload time, formatted with
                // timeType when picked.
                Map<String, Object> locationParam = new HashMap<>();
                locationParam.put("vclN", orderItemBean.getCarNumber());
                locationParam.put("qryBtm", (newShipTime == 0 ? orderItemBean.getGpsStartTime() : MsTimeUtils.timeStampToDate(newShipTime, timeType)));
                locationParam.put("qryEtm", (newUploadTime == 0 ? orderItemBean.getGpsEndTime() : MsTimeUtils.timeStampToDate(newUploadTime, timeType)));
                startActivity(new Intent(this, CheckCurrentDriverLocationActivity.class).putExtra("intent_json", (Serializable) locationParam));
                break;
            case R.id.tv_submit:
                // 判断装货时间，卸货时间
                long shipTime = newShipTime == 0 ? MsTimeUtils.dateToLongTime(orderItemBean.getGpsStartTime(), "yyyy-MM-dd HH:mm:ss") : newShipTime;
                // Effective times prefer the picked values over the order's GPS strings; submit
                // stops if unloading would come before loading.
                long upLoadTime = newUploadTime == 0 ? MsTimeUtils.dateToLongTime(orderItemBean.getGpsEndTime(), "yyyy-MM-dd HH:mm:ss") : newUploadTime;
                if (upLoadTime < shipTime) {
                    ToastUtil.show("卸货时间不能早于装货时间", this);
                    return;
                }

                // Gives an absent image key an empty string so the comparison and the URL
                // parameters below have a value for both grids.
                if (!imgMap.containsKey(TAG_LOADIMAGE)) {
                    if (M.checkNullEmpty(imgMap.get(TAG_LOADIMAGE))) {
                        imgMap.put(TAG_LOADIMAGE, "");
                    }
                }

                if (!imgMap.containsKey(TAG_UPLOADIMAGE)) {
                    if (M.checkNullEmpty(imgMap.get(TAG_UPLOADIMAGE))) {
                        imgMap.put(TAG_UPLOADIMAGE, "");
                    }
                }

                // Both tonnage fields must hold text; they start filled from the order, so this
                // fails only when the user clears one.
                if (M.checkNullEmpty(newTonLoad.getText().toString()) || M.checkNullEmpty(newTonUnload.getText().toString())) {
                    ToastUtil.show("请填写装卸货吨数", this);
                    return;
                }

                // 判断是否已做变更
                if (M.checkNullEmpty(etNewMoney.getText().toString()) &&
                        M.checkNullEmpty(tvNewShipAddress.getText()) &&
                        M.checkNullEmpty(tvNewUploadAddress.getText()) &&
                        M.checkNullEmpty(newTonLoad.getText()) &&
                        M.checkNullEmpty(newTonUnload.getText()) &&
                        newShipTime == 0 &&
                        newUploadTime == 0 &&
                        imgMap.get(TAG_UPLOADIMAGE).equals(orderItemBean.getImage()) &&
                        imgMap.get(TAG_LOADIMAGE).equals(orderItemBean.getOriginalTonImageUrl())) {
                    ToastUtil.show("您未做任何信息变更，无需提交", this);
                    return;
                }
                Map<String, Object> param = new HashMap<>();
                // The typed freight is sent as its text, otherwise the order's freight as a
                // Double; the same value goes to amountToDriver and, for freight-related
                // rejections, to updateFreight.
                Object finalPrice = M.checkNullEmpty(etNewMoney.getText().toString()) ? Double.valueOf(orderItemBean.getFreight()) : etNewMoney.getText().toString();
                param.put("orderItemSn", orderItemBean.getSn());
                param.put("amountToDriver", finalPrice);
                if (!M.checkNullEmpty(orderItemBean.getRejecteReason()) && orderItemBean.getRejecteReason().contains("运单运费不合理")) {
                    param.put("updateFreight", finalPrice);
                }

                // Typed tonnage is sent as text; the order's tonnage is used only when a field
                // fails the checkNullEmpty test.
                param.put("originalTon", M.checkNullEmpty(newTonLoad.getText().toString()) ? Double.valueOf(orderItemBean.getOriginalTon()) : newTonLoad.getText().toString());
                param.put("currentTon", M.checkNullEmpty(newTonUnload.getText().toString()) ? Double.valueOf(orderItemBean.getCurrentTon()) : newTonUnload.getText().toString());
                String shipAddress = tvNewShipAddress.getText().toString();
                // Area ids and place names come from a map pick when there is one, otherwise from
                // the bean; coordinates are always sent as currently held.
                param.put("deliveryAreaId", M.checkNullEmpty(deliveryAreaCode) ? orderItemBean.getDeliveryAreaId() : deliveryAreaCode);
                param.put("deliveryPlace", M.checkNullEmpty(shipAddress) ? orderItemBean.getDeliveryPlace() : shipAddress);
                param.put("deliveryLatitude", deliveryLatitude);
                param.put("deliveryLongitude", deliveryLongitude);
                String uploadAddress = tvNewUploadAddress.getText().toString();
                param.put("receiveAreaId", M.checkNullEmpty(receiveAreaCode) ? orderItemBean.getReceiveAreaId() : receiveAreaCode);
                param.put("receivePlace", M.checkNullEmpty(uploadAddress) ? orderItemBean.getReceivePlace() : uploadAddress);
                param.put("receiveLatitude", receiveLatitude);
                param.put("receiveLongitude", receiveLongitude);
                param.put("distance", newDistance);
                // Unchanged times go as the order's original strings, while picked times go as
                // epoch-millisecond longs.
                param.put("gpsStartTime", newShipTime == 0 ? orderItemBean.getGpsStartTime() : newShipTime);
                param.put("gpsEndTime", newUploadTime == 0 ? orderItemBean.getGpsEndTime() : newUploadTime);
                param.put("loadingImageUrl", imgMap.get(TAG_LOADIMAGE));
                param.put("unloadingImageUrl", imgMap.get(TAG_UPLOADIMAGE));
                M.log("打印参数", M.toJson(param));
                // The result arrives in updatePlatformRejectedSuccess, which shows the outcome and
                // closes the screen on success.
                mPresenter.updatePlatformRejected(param, true);
                break;
        }
    }

    /**
     * Joins each image list into a ';' string in imgMap, skipping the null add slot; [a, b, null]
     * becomes "a;b". It runs after every successful upload and every delete, so imgMap tracks the
     * grids.
     */
    private void setImages() {
        if (loadImages.size() > 0 && !(loadImages.size() == 1 && loadImages.get(0) == null)) {
            // A list holding only the add-tile means no images, and the unload images are still stored.
            if (loadImages.size() == 1 && loadImages.get(0) == null) {
                return;
            }

            // items[0] is taken as is because the add slot is always last, so the first entry is a
            // real URL here.
            String[] items = loadImages.toArray(new String[loadImages.size()]);
            String images = items[0];
            for (int z = 1; z < items.length; z++) {
                if (items[z] != null) {
                    images += ";" + items[z];
                }
            }
            imgMap.put(TAG_LOADIMAGE, images);
        } else {
            imgMap.put(TAG_LOADIMAGE, "");
        }
        // An unload list holding only the add slot stores "" and returns early.
        if (unloadImages.size() > 0) {
            if (unloadImages.size() == 1 && unloadImages.get(0) == null) {
                imgMap.put(TAG_UPLOADIMAGE, "");
                return;
            }
            String[] items1 = unloadImages.toArray(new String[unloadImages.size()]);
            String images1 = items1[0];
            for (int x = 1; x < items1.length; x++) {
                if (items1[x] != null) {
                    images1 += ";" + items1[x];
                }

            }
            imgMap.put(TAG_UPLOADIMAGE, images1);
        }
    }


    @Override
    public void getAutoRoundOffSuccess(AutoRoundOffBean bean) {
        // Shows the round-off returned by the server, then recomputes the driver amount from the
        // freight, payable tons, cut payment and compensation.
        tvErase.setText(getCurrentSpannableString(bean.getRoundOffNumber(), "自动抹零"));


        // Per-ton orders (type 0) multiply by the payable tons; every other type multiplies by 1.
        String payTon = orderItemBean.getFreightCalcType() == 0 ? orderItemBean.getPayTon() : "1";
        M.log("getAutoRoundOffSuccess-1", modifyFreight);
        // An empty or "0" typed freight falls back to the order's freight, which is the case on
        // the first call made from initData.
        String freight = (modifyFreight.equals("0") || M.checkNullEmpty(modifyFreight)) ? orderItemBean.getFreight() + "" : modifyFreight;
        // 计算新的实际应付
        BigDecimal newPrice = new BigDecimal(freight).multiply(new BigDecimal(payTon)); // 单价 × 计费吨数
        M.log("getAutoRoundOffSuccess-2", newPrice);
        BigDecimal newPrice2 = newPrice.subtract(new BigDecimal(M.checkNullEmpty(orderItemBean.getCutPayment()) ? "0" : orderItemBean.getCutPayment())); // 减去收货扣款
        M.log("getAutoRoundOffSuccess-3", newPrice2);
        BigDecimal newPrice3 = newPrice2.add(new BigDecimal(M.checkNullEmpty(orderItemBean.getCompensationPrice()) ? "0" : orderItemBean.getCompensationPrice())); // 加上收货补贴
        M.log("getAutoRoundOffSuccess-4", newPrice3);

        // Per-ton orders also subtract the short-ton deduction and the round-off. Example: 100 ×
        // 30.5 = 3050.0, −50 cut = 3000.0, +20 compensation = 3020.0, −10 short ton = 3010.0, −0.5
        // round-off = 3009.5. No setScale is applied, so the scale follows the inputs.
        if (orderItemBean.getFreightCalcType() == 0) {
            BigDecimal newPrice4 = newPrice3.subtract(new BigDecimal(M.checkNullEmpty(orderItemBean.getShortTonDeductPrice()) ? "0" : orderItemBean.getShortTonDeductPrice())); // 减去亏吨扣款
            M.log("getAutoRoundOffSuccess-5", newPrice4);
            BigDecimal newPrice5 = newPrice4.subtract(new BigDecimal(M.checkNullEmpty(bean.getRoundOffNumber()) ? "0" : bean.getRoundOffNumber()));//减去抹零金额
            M.log("getAutoRoundOffSuccess-6", newPrice5);
            driverAmount.setText(getCurrentSpannableString(newPrice5.toString(), "实际司机运费"));
        } else {
            // Other calc types show freight × 1 − cut + compensation without the two deductions.
            driverAmount.setText(getCurrentSpannableString(newPrice3.toString(), "实际司机运费"));
        }
    }

    @Override
    public void getOrderDetailsSuccess(Object o) {

    }

    @Override
    public void searchDistanceSuccess(boolean isSuccess, double distance, String data) {
        // Stores the presenter's distance for the submit and shows its preformatted text in place
        // of the old value.
        this.newDistance = distance;
        tvDistance.setText(data);
    }

    @Override
    public void updatePlatformRejectedSuccess(BackEntity backEntity) {
        // The Handler posts to the looper of the thread that calls this method, and the dialog is
        // dismissed when the 5000 ms delay ends.
        Handler handler = new Handler();

        // 创建进度对话框
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("上传修改信息");
        progressDialog.show();

        // 延迟5秒后执行关闭进度条的操作
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Success, for status 22 and the others alike, is backEntity.getCode() == 0.
                if (orderItemBean.getStatus() == 22) {
                    // On success, both the order-list and detail events are posted so other
                    // screens refresh, and RESULT_OK is returned before finishing.
                    if (backEntity.getCode() == 0) {     // 修改成功就跳转
                        ToastUtil.show("运单修改成功", OrderCheckActivity.this);
                        EventBus.getDefault().post(new RefreshReceiveOrderListEvent()); // 刷新
                        EventBus.getDefault().post(new OrderItemDetailsEvent()); // 刷新详情

                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.show(backEntity.getMessage(), OrderCheckActivity.this);
                    }
                } else if (backEntity.getCode() != 0) {
                    ToastUtil.show(backEntity.getMessage(), OrderCheckActivity.this);
                } else {
                    ToastUtil.show("运单修改成功", OrderCheckActivity.this);
                    EventBus.getDefault().post(new RefreshReceiveOrderListEvent()); // 刷新
                    EventBus.getDefault().post(new OrderItemDetailsEvent()); // 刷新详情

                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, 5000);


    }


    /**
     * Opens the photo picker for one grid, limited so that the grid never holds more than 9
     * images.
     */
    private void selectPhotos(final int type) {
        if (type == TAG_LOADIMAGE) {
            // A grid is full when it has 9 entries and index 8 is a real URL, which means there is
            // no add slot left.
            if (loadImages.size() >= 9 && loadImages.get(8) != null) {
                ToastUtil.showWarning("图片材料已满，请先删除", this);
                return;
            }
            // The limit counts the add slot as free: [a, b, null] has size 3, giving 9 − 3 + 1 = 7
            // more.
            new PhotoDialog(this)
                    .setMaxSelectNum(9 - loadImages.size() + 1)
                    .setOnResultCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                String path;
                                // Prefers the compressed file when the picker produced one, and
                                // each chosen file is uploaded on its own.
                                if (media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())) {
                                    path = media.getCompressPath();
                                } else {
                                    path = media.getRealPath();
                                }
                                imageUpload(path, type);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .show();
        } else {
            if (unloadImages.size() >= 9 && unloadImages.get(8) != null) {
                ToastUtil.showWarning("图片材料已满，请先删除", this);
                return;
            }
            // Same flow for the unload grid, using the unload list for the full check and limit.
            new PhotoDialog(this)
                    .setMaxSelectNum(9 - unloadImages.size() + 1)
                    .setOnResultCallbackListener(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            for (LocalMedia media : result) {
                                String path;
                                if (media.isCompressed() && StringUtils.isNotEmpty(media.getCompressPath())) {
                                    path = media.getCompressPath();
                                } else {
                                    path = media.getRealPath();
                                }
                                imageUpload(path, type);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .show();
        }
    }


    private void imageUpload(String path, int type) {
        showLoading();
        // 先获取临时凭证，再上传文件
        addDisposable(Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(sourcePath -> {
                    // Runs on the io scheduler: fetches the STS credentials JSON, keeps its "data"
                    // field and caches it under "sp_oss_signature_json".
                    String str = "";
                    try {
                        // 获取 OSS 临时凭证
                        URL url = new URL(ImageUploadHelper.getStsServerUrl());
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        InputStream input = conn.getInputStream();
                        String resultString = IOUtils.readStreamAsString(input, "utf-8");
                        JSONObject jsonObject = new JSONObject(resultString);
                        str = jsonObject.getString("data");

                        UserUtils.getInstance().setString("sp_oss_signature_json", str);
                    } catch (Exception e) {
                        e.printStackTrace();
                        str = "";
                    }
                    return str;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultString -> {
                    // Back on the main thread, the loading indicator is hidden here on failure, or
                    // in onSuccess or onFailure once the upload finishes.
                    if (StringUtils.isEmpty(resultString)) {
                        hideLoading();
                        ToastUtil.show("获取图片信息失败", OrderCheckActivity.this);
                        return;
                    }
                    // The upload runs with the fetched credentials; its task is stored so
                    // onDestroy can cancel it.
                    OSSAsyncTask ossAsyncTask = ImageUploadHelper.upload(this, resultString, path, new ImageUploadHelper.OnOssUpLoadListener() {
                        @Override
                        public void onSuccess(String result) {
                            hideLoading();
                            if (type == TAG_LOADIMAGE) {
                                // Drops the empty add slot so the new URL is appended after the
                                // real images; the slot is re-added below while the grid has fewer
                                // than 9 entries.
                                for (int i = 0; i < loadImages.size(); i++) {
                                    if (StringUtils.isEmpty(loadImages.get(i))) {
                                        loadImages.remove(loadImages.get(i));
                                    }
                                }
                                loadImages.add(result);
                                // Example: [a, null] becomes [a, new, null], and a ninth image
                                // leaves no add slot.
                                if (loadImages.size() < 9) {
                                    loadImages.add(null);
                                }
                                imageAdapter.setNewData(loadImages);
                                imageAdapter.notifyDataSetChanged();
                            } else {
                                for (int i = 0; i < unloadImages.size(); i++) {
                                    if (StringUtils.isEmpty(unloadImages.get(i))) {
                                        unloadImages.remove(unloadImages.get(i));
                                    }
                                }
                                unloadImages.add(result);
                                if (unloadImages.size() < 9) {
                                    unloadImages.add(null);
                                }
                                imageUnloadAdapter.setNewData(unloadImages);
                                imageUnloadAdapter.notifyDataSetChanged();
                            }

                            // Rebuilds imgMap so the next submit sends the grids as they now
                            // stand.
                            setImages();
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            hideLoading();
                            // The application context is used for this toast, so it can still show
                            // after the activity is gone.
                            ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                        }
                    });
                    // Tasks are only added to the list; they are cancelled in onDestroy.
                    ossAsyncTaskList.add(ossAsyncTask);
                })
        );
    }

    @Override
    public void delect(String val, OrderImageAdapter imageAdapter) {
        // The adapter reference tells which grid the delete came from; anything other than the
        // load adapter is treated as the unload grid.
        if (imageAdapter.equals(this.imageAdapter)) {
            M.log("装货----", val);
            loadImages.remove(val);
            // Puts the add slot back when the list drops below 9 and does not already end in null.
            // Example: 9 full images minus one gives 8 images plus null.
            if (loadImages.size() < 9) {
                if (loadImages.get(loadImages.size() - 1) != null) {

                    loadImages.add(null);
                }
            }
            this.imageAdapter.notifyDataSetChanged();
        } else {
            // Same removal for the unload grid; setImages then refreshes imgMap for both grids.
            unloadImages.remove(val);
            if (unloadImages.size() < 9) {
                if (unloadImages.get(unloadImages.size() - 1) != null) {

                    unloadImages.add(null);
                }
            }
            imageUnloadAdapter.notifyDataSetChanged();
        }
        setImages();
    }

    @Override
    public void add(OrderImageAdapter image) {
        // The add tap is routed to selectPhotos with the grid type found by comparing adapters.
        selectPhotos(image.equals(this.imageAdapter) ? TAG_LOADIMAGE : TAG_UPLOADIMAGE);
    }

    @Override
    public void imageUploadSuccess(int type, String result) {

    }

    @Override
    public void getPointUrlSuccess(List<GpsLoctionEntity> gpsLoctionEntities) {
    }

    @Override
    public void subjectAuditSuccess(String result) {
        // This path posts only the list refresh event, not the detail event, before returning
        // RESULT_OK.
        ToastUtil.show("运单修改成功", this);
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent()); // 刷新
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the uploads still in progress and the presenter's own OSS task before the base
        // teardown, so their callbacks do not reach a destroyed activity.
        if (ossAsyncTaskList.size() > 0) {
            for (OSSAsyncTask ossAsyncTask : ossAsyncTaskList) {
                if (ossAsyncTask != null) {
                    ossAsyncTask.cancel();//取消上传
                }
            }
        }
        if (mPresenter.ossAsyncTask != null) {
            mPresenter.ossAsyncTask.cancel();
        }
        super.onDestroy();
    }


}
