/*
 * Collects a freight order on one screen, saves it as a local draft, or validates it and sends it
 * through SendOrderPresenter. initData reads the platform type and intent type, then asks the
 * presenter for parameters. getParamesSuccess builds the car-length and car-type lists, the
 * oil-ratio radios and the settlement-type list, and can restore a draft or earlier order through
 * encoreData. Edits to freight and total request a server price, and place changes trigger a route
 * search whose distance must be positive before publishing. The throttled send button runs
 * getParams, which stops at the first invalid field, and back or return offers to save a draft
 * through saveCurrentData.
 */
package com.calbevik.shipper.modules.order.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AddressBookUtils;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.ui.WebViewActivity;
import com.calbevik.shipper.modules.order.adapter.CarLongAdapter;
import com.calbevik.shipper.modules.order.adapter.MyAgentAdapter;
import com.calbevik.shipper.modules.order.bean.AddUserBean;
import com.calbevik.shipper.modules.order.bean.EncoreOrderBean;
import com.calbevik.shipper.modules.order.bean.GetOrderPriceEntity;
import com.calbevik.shipper.modules.order.bean.OilRatioBean;
import com.calbevik.shipper.modules.order.bean.PublishSuccessBean;
import com.calbevik.shipper.modules.order.contract.SendOrderContract;
import com.calbevik.shipper.modules.order.presenter.SendOrderPresenter;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;
import com.calbevik.shipper.modules.self.ui.AddressManageActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.DateUtils;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.IOSSwitchView;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.views.DialogEditProductType;
import com.calbevik.shipper.views.NoScrollRecyclerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The three IOSSwitchViews share this activity as their listener, and onStateSwitched tells them
 * apart by view id. The presenter's callbacks (getParamesSuccess, getOrderPriceSuccess,
 * searchDistanceSuccess, publishSuccess and others) write back into the fields declared below.
 */
public class SendOrderActivity extends BaseActivity<SendOrderPresenter> implements SendOrderContract.View, IOSSwitchView.OnSwitchStateChangeListener {

    /**
     * Chooses pricing by ton or by car; its listener in initListener sets freightCalcType and
     * rebuilds the unit labels and total-amount limits.
     */
    @BindView(R.id.rg_clear_form)
    RadioGroup rgClearForm;

    @BindView(R.id.nest)
    NestedScrollView nestedScrollView;
    @BindView(R.id.btn_send_orders)
    TextView btnSendOrders;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.et_consigner_name)
    EditText etConsignerName;
    @BindView(R.id.et_consigner_phone)
    EditText etConsignerPhone;
    @BindView(R.id.et_consignee_name)
    EditText etConsigneeName;
    @BindView(R.id.et_consignee_phone)
    EditText etConsigneePhone;
    @BindView(R.id.et_total_ton)
    EditText etTotalTon;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.et_consume_ratio)
    EditText etConsumeRatio;
    @BindView(R.id.et_load_fee)
    EditText etLoadFee;
    @BindView(R.id.et_unload_fee)
    EditText etUnloadFee;
    @BindView(R.id.et_empty_freight)
    EditText etEmptyFreight;
    @BindView(R.id.et_loading_time)
    EditText etLoadingTime;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_cargo_type)
    TextView tvCargoType;
    @BindView(R.id.tv_car_style)
    TextView tvCarStyle;
    @BindView(R.id.ll_car_style)
    LinearLayout llCarStyle;
    @BindView(R.id.ll_pay_ton_type)
    LinearLayout llPayTonType;
    @BindView(R.id.tv_pay_ton_type)
    TextView tvPayTonType;
    @BindView(R.id.tv_delivery_place)
    TextView tvDeliveryPlace;
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;
    @BindView(R.id.et_single_price)
    EditText etSinglePrice;
    /**
     * Although the id says et_, this is a label that shows the consumption unit, either "%" or
     * "千克/车", depending on which rgSlideType button is checked.
     */
    @BindView(R.id.et_consume_ratio_type)
    TextView tvConsumeRatioType;
    @BindView(R.id.et_nickname)
    EditText etNickName;

    @BindView(R.id.ll_receive_place)
    LinearLayout llReceivePlace;
    @BindView(R.id.ll_consignee_phone)
    LinearLayout llConsigneePhone;
    @BindView(R.id.ll_consignee_name)
    LinearLayout llConsigneeName;

    @BindView(R.id.ll_delivery_place)
    LinearLayout llDeliveryPlace;
    @BindView(R.id.ll_consigner_name)
    LinearLayout llConsignerName;
    @BindView(R.id.ll_consigner_phone)
    LinearLayout llConsignerPhone;

    @BindView(R.id.hidden_switch)
    IOSSwitchView hiddenSwitch;

    @BindView(R.id.ll_driver_count)
    LinearLayout llDriverCount;
    @BindView(R.id.tv_driver_count)
    TextView tvDriverCount;
    @BindView(R.id.tv_driver_tag)
    TextView tvDriverTag;
    @BindView(R.id.tv_driver_end_tag)
    TextView tvDriverEndTag;

    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;//订单总价

    @BindView(R.id.rb_oil_forty)
    SDDrawableRadioButton rbOilForty;
    @BindView(R.id.tv_end_oil_price)
    TextView tvEndOilPrice;//油卡消费

    @BindView(R.id.ll_startDate)
    LinearLayout llStartDate;
    @BindView(R.id.ll_end_date)
    LinearLayout llEndDate;
    @BindView(R.id.ll_carrier)
    LinearLayout llCarrier;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;

    @BindView(R.id.iv_law)
    ImageView ivLaw;
    @BindView(R.id.ll_law)
    LinearLayout llLaw;

    /**
     * Toggled by ll_law; getParams checks it only after every other field has passed, so an
     * unticked agreement is the last error shown.
     */
    private boolean lawFlag;//是否勾选法律条款

    @BindView(R.id.iv_advance_payment)
    ImageView ivAdvancePayment;
    @BindView(R.id.iv_deferred_payment)
    ImageView ivDeferredPayment;

    @BindView(R.id.ios_freight_collect)
    IOSSwitchView freightCollect;//代收运费
    @BindView(R.id.ll_freight_collect)
    LinearLayout llFreightCollect;//代收运费
    @BindView(R.id.ll_freight_collectionPeople_account)
    LinearLayout llFreightCollectionPeopleAccount;
    @BindView(R.id.ll_freight_collectionPeople_mobile)
    LinearLayout llFreightCollectionPeopleMobile;
    @BindView(R.id.ll_freight_collectionPeople_name)
    LinearLayout llFreightCollectionPeopleName;

    @BindView(R.id.et_freight_collectionPeople_account)
    EditText etFreightCollectionPeopleAccount;
    @BindView(R.id.et_freight_collectionPeople_mobile)
    EditText etFreightCollectionPeopleMobile;
    @BindView(R.id.et_freight_collectionPeople_name)
    EditText etFreightCollectionPeopleName;


    /**
     * One instance is shared by the time picker and both option pickers to lift their root views
     * by a third of the navigation bar height. Changing its margins affects every view that holds
     * it.
     */
    private LinearLayout.LayoutParams layoutParams;

    private MyAgentAdapter myAgentAdapter;

    /**
     * A single picker serves the start date, the end date and the deferred-payment date;
     * isStartDate and isLoadDate decide which text view its result goes to.
     */
    private TimePickerView timePickerView;
    private Calendar calendar;


    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
     * which fields the returned extra fills.
     */
    private static final int INTO_MAP_LOADING = 1;
    private static final int INTO_ADD_AREA = 2;
    private static final int REQUESTCODE_CELLPHONE = 3;
    private static final int INTO_MAP_UNLOADING = 4;
    private static final int INTO_ADD_UNLOADING = 5;
    private static final int INTO_UNLOADING = 6;
    private static final int ADD_FRIEND = 7;
    private static final int ADD_DRIVER = 8;
    private static final int DRAFTS = 9;
    private static final int ADD_CAR_CHANGE_DRIVER = 10;

    /**
     * Only consulted while isLoadDate is true: true sends the pick to tvStartDate, false to
     * tvEndDate.
     */
    public boolean isStartDate = true;//标示开始日期选择时间

    /**
     * False means the next pick is the deferred-payment date. getRepaymentDate sets it false, and
     * both load-date rows set it back to true before opening the picker.
     */
    public boolean isLoadDate = true;//标示装货日期选择时间

    /**
     * True when the place came from the saved-address list (INTO_ADD_AREA / INTO_ADD_UNLOADING)
     * and false when it came from the map. getParams then sends the stored name and short name
     * instead of the displayed "short-name" text.
     */
    private boolean deliveryFlag = false;//装卸货点
    private boolean receiveFlag = false;

    @BindView(R.id.rv_carrier)
    NoScrollRecyclerView rvRarrier;


    @BindView(R.id.ll_oil_form)
    LinearLayout llOilForm;
    @BindView(R.id.ll_freight_info)
    LinearLayout llFreightInfo;//运费信息
    @BindView(R.id.ll_freight)
    LinearLayout llFreight;//运费单价
    @BindView(R.id.rg_oil_form)
    RadioGroup rgOil;//油气比例

    @BindView(R.id.rg_slide_type)
    RadioGroup rgSlideType;//消耗比例切换
    @BindView(R.id.ll_cargo_info)
    LinearLayout llCargoInfo; //货物信息
    @BindView(R.id.ll_other)
    LinearLayout llOther; //其他信息

    @BindView(R.id.ll_deferred_payment_time)
    LinearLayout llDeferredPaymentTime;//递延支付时间
    @BindView(R.id.et_single_car_price)
    EditText etSingleCarPrice;//单车吨数
    @BindView(R.id.ll_single_car_price)
    LinearLayout llSingleCarPrice;
    @BindView(R.id.ll_single_price)
    LinearLayout llSinglePrice;
    @BindView(R.id.ll_total_ton)
    LinearLayout llTotalTon;
    @BindView(R.id.ll_product_type)
    LinearLayout llProductType;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_order_type)
    View vOrderType;
    @BindView(R.id.v_deferred_payment_time)
    View vDeferredPaymentTime;
    @BindView(R.id.tv_deferred_payment_time)
    TextView tvDeferredPaymentTime;//延迟支付时间
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;// 单价单位
    @BindView(R.id.tv_freight)
    TextView tvFreight;// 运费单位
    @BindView(R.id.tv_distance)
    TextView tvDistance;// 运输距离
    @BindView(R.id.tv_service)
    TextView tvService;// 开票服务费
    @BindView(R.id.tv_total_ton)
    TextView tvTotalTon;//总量单位
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.tv_tax_prices)
    TextView tvFreightTaxIncluded;//含税单价
    @BindView(R.id.tv_unit_tax)
    TextView tvFreightTaxIncludedMask;//含税单位
    @BindView(R.id.rb_type_weight)
    SDDrawableRadioButton rbTypeWeight;//按吨位
    @BindView(R.id.rb_type_car)
    SDDrawableRadioButton rbTypeCar;//按车数

    @BindView(R.id.sd_percent)
    SDDrawableRadioButton sdPercent;
    @BindView(R.id.sd_weight)
    SDDrawableRadioButton sdWeight;
    @BindView(R.id.ll_ullage)
    LinearLayout llUllage;


    @BindView(R.id.ll_slide)
    LinearLayout llSlide;
    @BindView(R.id.rb_oil_forty_five)
    SDDrawableRadioButton rbOilFortyFive;
    @BindView(R.id.ll_freight_collect_top)
    LinearLayout llFreightCollectTop;
    @BindView(R.id.slide_switch)
    IOSSwitchView slideSwitch;//消耗
    /**
     * initCarLongType puts a "不限" entry with id "-1" first, then the server entries. Selection
     * lives in each entity's select flag, which the dialog adapters and encoreData change.
     */
    private List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> carLongData;//车长和车型
    private List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> carTypeData;

    /**
     * Filled when the car dialog is confirmed or a draft is restored. If "不限" was chosen it holds
     * the whole list including the "-1" entry, which getCarModelIds later drops.
     */
    private List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> selectCarLongData = new ArrayList<>();//选择的车长
    private List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> selectCarTypeData = new ArrayList<>();//选择的车型


    /**
     * Needs at least two entries: index 0 feeds rbOilForty and index 1 feeds rbOilFortyFive, and
     * draft restore indexes it the same way.
     */
    private List<CarCargoPaymentTypes.UserTaxResDTOListEntity> oilRatioBeans;

    /**
     * Holds three labels in a fixed order, so a picker index equals the code returned by
     * getFreightTonType for the same text.
     */
    private List<String> freightTonTypeList = new ArrayList<>();//支付计费类型选择
    /**
     * Set by slide_switch; while true getParams requires the consumption value and cargo unit
     * price and sends the consumption type.
     */
    private boolean lossCharge;//是否已添加损耗

    private boolean isHiddenMessage = false;//是否隐藏发货信息

    private boolean isFreightCollect = false;//是否开通代收运费
    /**
     * Sent unchanged as openPendingShipping; picking drivers resets it to 0.
     */
    private int isOpenPendingShipping = 0;//是否开通预留车源调度员,0:正常,1:开通


    /**
     * Set by onActivityResult after a carrier pick; setTabSelect shows the freight-collection row
     * only when it is 1.
     */
    private int selectedUserType;//标示选择类型  1:司机 2:好友(承运人)

    private List<AddressBookIndexBean> mAgents;//好友或司机

    /**
     * Hour precision: every date text is formatted and parsed with this pattern, so minutes and
     * seconds are dropped and two picks in the same hour compare equal.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH时");

    private List<String> nameList;//货物类型集合

    private OptionsPickerView pvPayTonTypeOptions;//结算吨数类型

    private OptionsPickerView pvProductOptions;//货物类型


    private DialogEditProductType dialogEditProductType;

    /**
     * Drives the header, which carrier picker opens, whether carriers and payment type are
     * required, and whether the send button publishes (getParams receives 2 == type).
     */
    private int type = 0;// 0:全平台  1:调度员   2:司机


    /**
     * Null until the first getParamesSuccess. Handlers that read it, such as the cargo-type picker
     * and the deferred-date check, depend on that call having finished.
     */
    private CarCargoPaymentTypes systemParams;
    private String deliveryAreaCode, receiveAreaCode;
    private double deliveryLatitude, deliveryLongitude, receiveLatitude, receiveLongitude;
    private String slugDeliveryPlace, deliveryName, slugReceivePlace, receiveName;
    private TextView ivPaymentTime;

    private int paymentType = 1;//付款方式类型 0 预付款，1：延迟付款
    private EncoreOrderBean draftsBean;//存储草稿箱
    /**
     * Holds the freight text that changePrice last saw; it is reset to "-1" when the oil ratio
     * changes.
     */
    private String freightChange = "-1";
    /**
     * Stays -1 until a route search or a draft supplies a value; getParams refuses anything not
     * above zero.
     */
    private double distance = -1;//计算的距离
    private int publishResourceList = 0;//发布到货源列表
    private int helpMeFindCar = 1;//是否开启代找车
    /**
     * -1 means no ratio chosen. initOilRadio sets it to the second entry's id, the radios change
     * it, and it is sent both to the price request and with the order.
     */
    private long oilGasRatioId = -1;//油气比例id
    private String oilGasRatio = "";//油气比例
    /**
     * Picks the branch in getParamesSuccess: 1 (the default) rebuilds lists on a worker thread,
     * and 2 also reloads cargo types and may fetch an earlier order by order_id.
     */
    private int intentType;
    /**
     * 0 means by ton and 1 means by car. It keeps the default unless the server's calc-type list
     * marks an entry active, and a restored draft can override it.
     */
    private int freightCalcType = 1;//默认值 按车数
    /**
     * Set by onNewIntent so that the next getParamesSuccess restores draftsBean once the lists are
     * rebuilt.
     */
    private boolean isFromHistory = false;//是否来自历史订单
    /**
     * Set before re-requesting parameters after a cargo type is added or deleted, so
     * getParamesSuccess only refreshes the cargo-type picker and leaves the form alone.
     */
    private boolean reloadCargoTypeOnly = false;//仅刷新货物类型


    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_order;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        llSlide.setVisibility(View.GONE);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.ic_draft);
        tvTitle.setText("发布订单");
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        EditTextDotUtils.setDotAndLength(2, 100, "最大值不能超过", etConsumeRatio);
        EditTextDotUtils.setDotAndLength(2, 1000000, "最大值不能超过", etTotalTon, etSinglePrice, etFreight, etUnloadFee, etLoadFee, etEmptyFreight);
        EditTextDotUtils.setDotAndLength(0, 72, "最久待装车不能超过", etLoadingTime);
        if (null == timePickerView) {
            dateClick();//初始化选择日期
        }
    }

    @Override
    protected void initData() {
        mAgents = new ArrayList<>();
        carLongData = new ArrayList<>();
        carTypeData = new ArrayList<>();
        if (getIntent().hasExtra("intent_ship_status")) {
            type = getIntent().getIntExtra("intent_ship_status", 0);
            setHeaderTitle();
        }
        intentType = getIntent().getIntExtra("intent_type", 1);
        mPresenter.getParames();
    }

    /**
     * 车长类型
     */
    private void initCarLongType(CarCargoPaymentTypes systemParams) {
        carLongData.add(defaultAll(false));
        carTypeData.add(defaultAll(false));

        for (CarCargoPaymentTypes.CarModelGroupVOListEntity carModelGroupVOListBean : systemParams.getCarModelGroupVOList()) {
            if (carModelGroupVOListBean.getGroupCode().equals("1")) {
                carLongData.addAll(carModelGroupVOListBean.getCarModelVOList());
            } else if (carModelGroupVOListBean.getGroupCode().equals("2")) {
                carTypeData.addAll(carModelGroupVOListBean.getCarModelVOList());
            }
        }
    }

    /**
     * The id "-1" marks this placeholder; the selection loops, encoreData and getCarModelIds all
     * test for it.
     */
    private CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity defaultAll(boolean isSelect) {
        return new CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity("-1", "不限", isSelect);
    }

    /**
     * Clears etTotalTon each time, which fires its text watcher and zeroes the displayed price.
     * For example, ton mode shows 元/吨 and allows two decimals up to 1000000, while car mode shows
     * 元/车, shows the per-car tonnage row and allows whole numbers up to 1000.
     */
    private void changeClearFormView() {
        boolean isTon = freightCalcType == 0;
        llPayTonType.setVisibility(isTon ? View.VISIBLE : View.GONE);
        tvSinglePrice.setText(isTon ? "元/吨" : "元/车");
        tvFreightTaxIncludedMask.setText(isTon ? "元/吨" : "元/车");
        tvFreight.setText(isTon ? "元/吨" : "元/车");
        tvTotalTon.setText(isTon ? "吨" : "车");
        llSingleCarPrice.setVisibility(isTon ? View.GONE : View.VISIBLE);
        etTotalTon.setText(null);
        EditTextDotUtils.setDotAndLength(isTon ? 2 : 0, isTon ? 1000000 : 1000, "最大值不能超过", etTotalTon);
    }


    @Override
    protected void initListener() {
        // Switching the consumption unit clears the value because the ranges differ: a percentage
        // up to 100 against kilograms per car up to 1000.
        rgSlideType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.sd_percent:
                    etConsumeRatio.setHint("请输入途耗");
                    tvConsumeRatioType.setText("%");
                    etConsumeRatio.setText(null);
                    EditTextDotUtils.setDotAndLength(2, 100, "最大值不能超过", etConsumeRatio);
                    break;
                case R.id.sd_weight:
                    etConsumeRatio.setHint("请输入途耗(1厘=100千克)");
                    tvConsumeRatioType.setText("千克/车");
                    etConsumeRatio.setText(null);
                    EditTextDotUtils.setDotAndLength(2, 1000, "最大值不能超过", etConsumeRatio);

                    break;
            }
        });
        // Resets the shown price at once. changeClearFormView then clears the total, and
        // changePrice keeps the price at 0.00 until both inputs are filled again.
        rgClearForm.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_type_weight:
                    freightCalcType = 0;
                    break;
                case R.id.rb_type_car:
                    freightCalcType = 1;
                    break;
            }
            tvOrderPrice.setText("0.00");
            changeClearFormView();
        });
        slideSwitch.setOnSwitchStateChangeListener(this);
        hiddenSwitch.setOnSwitchStateChangeListener(this);
        freightCollect.setOnSwitchStateChangeListener(this);

        //运费计算
        addDisposable(RxTextView.textChanges(etFreight).subscribe(
                charSequence -> changePrice()
        ));
        addDisposable(RxTextView.textChanges(etTotalTon).subscribe(
                charSequence -> changePrice()
        ));
        //路线规划
        addDisposable(RxTextView.textChanges(tvDeliveryPlace).subscribe(
                charSequence -> setUpDrivingLine()
        ));
        addDisposable(RxTextView.textChanges(tvReceivePlace).subscribe(
                charSequence -> setUpDrivingLine()
        ));

        // throttleFirst ignores further taps for 3 seconds after one is accepted, so a double tap
        // submits once. Only type 2 passes true, which adds the freight-collection fields.
        addDisposable(RxView.clicks(btnSendOrders).throttleFirst(3, TimeUnit.SECONDS).subscribe(
                sequence -> getParams(2 == type)
        ));
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveDraftTips();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 是否保存当前信息提示框
     */
    public void saveDraftTips() {
        // When something was entered, both buttons finish the activity and only the sure button
        // saves first. With nothing entered it finishes at once.
        if (checkInputChange()) { //检查有无改变信息，是：保持草稿提示，否：退出
            new DialogBuilder(this)
                    .title("提示")
                    .message("是否保存当前信息")
                    .sureText("确定")
                    .cancelText("取消")
                    .setSureOnClickListener(view -> {
                        saveCurrentData();
                        finish();
                    })
                    .setCancelOnClickListener(view -> {
                        finish();
                    }).build().show();
        } else {
            finish();
        }
    }

    /**
     * 检查输入框是否有改变
     */
    public boolean checkInputChange() {
        // Returns true if any listed text view is non-empty. Consumption, fees, memo and the
        // freight-collection inputs are not checked, so a form with only those filled counts as
        // unchanged.
        return !StringUtils.isEmpty(tvStartDate.getText().toString())
                || !StringUtils.isEmpty(tvEndDate.getText().toString())
                || !StringUtils.isEmpty(tvDeliveryPlace.getText().toString())
                || !StringUtils.isEmpty(etConsigneeName.getText().toString())
                || !StringUtils.isEmpty(etConsigneePhone.getText().toString())
                || !StringUtils.isEmpty(tvReceivePlace.getText().toString())
                || !StringUtils.isEmpty(etConsignerName.getText().toString())
                || !StringUtils.isEmpty(etConsignerPhone.getText().toString())
                || !StringUtils.isEmpty(tvCargoType.getText().toString())
                || !StringUtils.isEmpty(etSinglePrice.getText().toString())
                || !StringUtils.isEmpty(etTotalTon.getText().toString())
                || !StringUtils.isEmpty(etFreight.getText().toString())
                || !StringUtils.isEmpty(tvCarStyle.getText().toString())
                || !StringUtils.isEmpty(etTotalTon.getText().toString())
                || !StringUtils.isEmpty(etNickName.getText().toString());
    }

    /**
     * Asks the server for the total only when both freight and quantity are present, and sends
     * oilGasRatioId as text ("-1" when none is set). If either is empty, the total and oil amounts
     * show 0.00 and no request is made.
     */
    private void changePrice() {
        String currentPrice = etFreight.getText().toString().trim();
        String currentNum = etTotalTon.getText().toString().trim();
        if (StringUtils.isNotEmpty(currentPrice) && StringUtils.isNotEmpty(currentNum)) {
            mPresenter.getOrderPrice(currentPrice, currentNum, oilGasRatioId + "", "2");
        }
        if (StringUtils.isEmpty(currentNum) || StringUtils.isEmpty(currentPrice)) {
            tvOrderPrice.setText("0.00");
            tvEndOilPrice.setText("0.00");
        }
        freightChange = currentPrice;
    }

    /**
     * 路线规划接口
     */
    public void setUpDrivingLine() {
        if (deliveryLongitude != 0 && deliveryLatitude != 0 && receiveLongitude != 0 && receiveLatitude != 0) {
            mPresenter.searchWayByDistanceSearch(this, deliveryLongitude, deliveryLatitude, receiveLongitude, receiveLatitude);
        }
    }

    /**
     * 设置tab切换显示
     */
    private void setTabSelect(int tabPosition) {
        if (tabPosition == 0) {//调度员或司机
            llCarrier.setVisibility(View.VISIBLE);
            llOrderType.setVisibility(View.VISIBLE);
            vOrderType.setVisibility(View.VISIBLE);
            if (1 == selectedUserType) {
                llFreightCollectTop.setVisibility(View.VISIBLE);
            } else {
                llFreightCollectTop.setVisibility(View.GONE);
            }
            isFreightCollect = false;
            llFreightCollect.setVisibility(View.GONE);
            changePaymentType(paymentType);
        } else if (tabPosition == 1) {//平台
            isFreightCollect = false;
            llCarrier.setVisibility(View.GONE);
            llOrderType.setVisibility(View.GONE);
            vOrderType.setVisibility(View.GONE);
            llDeferredPaymentTime.setVisibility(View.GONE);
            vDeferredPaymentTime.setVisibility(View.GONE);
            llFreightCollect.setVisibility(View.GONE);
            llFreightCollectTop.setVisibility(View.GONE);
        }
    }


    /**
     * One handler for the clickable rows, dispatched by view id. The date rows, pickers and the
     * car dialog share state with dateClick and the picker builders below.
     */
    @OnClick({R.id.iv_question_tax, R.id.ll_product_type, R.id.ll_advance_payment, R.id.ll_deferred_payment, R.id.tv_my_shipping_address, R.id.tv_transport_contract, R.id.iv_add_carrier, R.id.ll_deferred_payment_time, R.id.iv_return, R.id.ll_law, R.id.tv_shipper_address_book, R.id.tv_unload_Address_Book, R.id.tv_delivery_place, R.id.tv_receive_place, R.id.ll_pay_ton_type, R.id.ll_car_style, R.id.tv_my_unloading_address, R.id.ll_startDate, R.id.ll_end_date, R.id.ll_driver_count, R.id.iv_menu, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_question_tax:
                new DialogBuilder(this, true)
                        .title("含税单价")
                        .message("显示的含税单价通过计算得出，四舍五入保留了两位小数。")
                        .setCanceledOnTouchOutside(true)
                        .setMenuCloseShow()
                        .setMessageGravity(Gravity.START)
                        .setCancelable(true)
                        .build().show();
                break;
            // The picker is built on first use, and its list is rebuilt from systemParams on each
            // open with the user's own types first. The current text picks the start index, with
            // the last match winning; for example, text B in [A, B, C] selects 1, and no match
            // selects 0.
            case R.id.ll_product_type:
                if (null == pvProductOptions) {
                    initProductOptionPicker();
                }
                int indexType = 0;
                nameList = mTypeofGoods(systemParams.getMyCargoTypeList(), systemParams.getCargoTypeList());
                if (nameList.size() > 0) {
                    if (!M.checkNullEmpty(tvCargoType.getText().toString())) {
                        for (int i = 0; i < nameList.size(); i++) {
                            if (tvCargoType.getText().toString().equals(nameList.get(i))) {
                                indexType = i;
                            }
                        }
                    }
                    pvProductOptions.setPicker(nameList);
                    pvProductOptions.setSelectOptions(indexType);
                }
                pvProductOptions.show();
                break;
            case R.id.ll_advance_payment://预付款
                changePaymentType(0);
                break;
            case R.id.ll_law:
                lawFlag = !lawFlag;
                if (lawFlag) {
                    ivLaw.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.icon_checked));
                } else {
                    ivLaw.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.icon_unchecked));
                }
                break;
            // The deferred date is measured from the start date, so the start must parse to a
            // positive time first; an empty start gives no positive value and shows a toast.
            case R.id.ll_deferred_payment_time://延迟支付时间选择
                long timeStartDate = DateUtils.toLong(tvStartDate.getText().toString().trim(), sdf);
                if (timeStartDate > 0) {
                    getRepaymentDate();
                } else {
                    ToastUtil.show("请先选择装货日期", this);
                }
                break;
            case R.id.iv_menu:
                startActivityForResult(new Intent(SendOrderActivity.this, DraftsActivity.class), DRAFTS);//草稿
                break;
            case R.id.iv_add_carrier: //点击添加承运人
                startFriendActivity();
                break;
            case R.id.ll_car_style:
                if (M.isFastClickById(view.getId())) {
                    initCarModelDialog();//选择车辆类型
                }
                break;
            // posPayTonType keeps the last confirmed index, so reopening the picker starts on the
            // earlier choice.
            case R.id.ll_pay_ton_type://计费类型选择
                if (null == pvPayTonTypeOptions) {
                    initPayTonTypePicker();
                }

                pvPayTonTypeOptions.setPicker(freightTonTypeList);
                pvPayTonTypeOptions.setSelectOptions(posPayTonType);
                pvPayTonTypeOptions.show();
                break;
            // Opens the picker on the current end date, or on today at 23:59:59 when none parses;
            // the picker shows the 23 o'clock hour because it hides minutes.
            case R.id.ll_end_date://装车结束时间
                isStartDate = (false);
                isLoadDate = true;
                if (timePickerView == null) {
                    dateClick();
                } else {
                    String date1 = tvEndDate.getText().toString().trim();//当前选择结束时间
                    Date dates = getDate(date1);
                    if (null != dates) {
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(dates);
                        timePickerView.setDate(calendar2);
                    } else {
                        Calendar calendar1 = Calendar.getInstance();
                        int year = calendar1.get(Calendar.YEAR);
                        int month = calendar1.get(Calendar.MONTH);
                        int day = calendar1.get(Calendar.DAY_OF_MONTH);
                        calendar1.set(year, month, day, 23, 59, 59);
                        timePickerView.setDate(calendar1);
                    }
                }
                timePickerView.show();
                if (ivPaymentTime != null) {
                    ivPaymentTime.setText("截止日期");
                }
                break;

            // Opens the picker on the current start date, or on today at the hour stored in
            // calendar when none parses. The calendar field is set by dateClick, which initView
            // runs first.
            case R.id.ll_startDate://装车开始时间
                isStartDate = (true);
                isLoadDate = true;
                if (timePickerView == null) {
                    dateClick();
                } else {
                    String date1 = tvStartDate.getText().toString().trim();//当前选择开始时间
                    Date dates = getDate(date1);
                    if (null != dates) {
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(dates);
                        timePickerView.setDate(calendar2);
                    } else {
                        Calendar calendar1 = Calendar.getInstance();
                        int year = calendar1.get(Calendar.YEAR);
                        int month = calendar1.get(Calendar.MONTH);
                        int day = calendar1.get(Calendar.DAY_OF_MONTH);
                        calendar1.set(year, month, day, calendar.get(Calendar.HOUR_OF_DAY), 59, 59);
                        timePickerView.setDate(calendar1);
                    }
                }
                timePickerView.show();
                if (ivPaymentTime != null) {
                    ivPaymentTime.setText("装货日期");
                }
                break;
            // If carriers are already chosen, the edit screen opens with them; otherwise the same
            // picker as the add button opens.
            case R.id.ll_driver_count://点击添加司机
                if (null != mAgents && mAgents.size() > 0) {
                    startActivityForResult(new Intent(SendOrderActivity.this, SelectedDriversActivity.class)
                            .putExtra("intent_bean", new AddUserBean(mAgents)), ADD_CAR_CHANGE_DRIVER);
                } else {
                    startFriendActivity();
                }
                break;

            // Each address screen returns under its own request code, so the saved-address result
            // fills either the consigner side or the consignee side.
            case R.id.tv_delivery_place:
                startActivityForResult(new Intent(SendOrderActivity.this, AddressManageActivity.class).putExtra("intent_type", 2), INTO_ADD_AREA);
                break;
            case R.id.tv_receive_place:
                startActivityForResult(new Intent(SendOrderActivity.this, AddressManageActivity.class).putExtra("intent_type", 5), INTO_ADD_UNLOADING);
                break;
            // Both contact pickers need READ_CONTACTS first. Their request codes decide whether
            // the picked contact fills the consigner fields or the consignee fields.
            case R.id.tv_shipper_address_book://发货人通讯录
                M.getPermission(SendOrderActivity.this, () -> {
                    startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), REQUESTCODE_CELLPHONE);
                }, true, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.tv_unload_Address_Book://收货人通讯录
                M.getPermission(SendOrderActivity.this, () -> {
                    startActivityForResult(new Intent("android.intent.action.PICK", Uri.parse("content://contacts/people")), INTO_UNLOADING);
                }, true, Manifest.permission.READ_CONTACTS);
                break;
            // The map opens on the stored delivery coordinates, which are 0 until a place has been
            // chosen.
            case R.id.tv_my_shipping_address://跳转地图
                startActivityForResult(new Intent(SendOrderActivity.this, MapActivity.class)
                                .putExtra("intent_location_lat", deliveryLatitude)
                                .putExtra("intent_location_lon", deliveryLongitude),
                        INTO_MAP_LOADING);
                break;
            // Saves a draft and stays on the screen; unlike saveDraftTips it does not finish.
            case R.id.tv_save://保存信息
                if (checkInputChange()) {
                    saveCurrentData();
                    ToastUtil.showSuccess("保存成功", this);
                } else {
                    ToastUtil.show("您还没有录入发货信息", this);
                }
                break;
            case R.id.tv_my_unloading_address://收货地图
                startActivityForResult(new Intent(SendOrderActivity.this, MapActivity.class)
                                .putExtra("intent_location_lat", receiveLatitude)
                                .putExtra("intent_location_lon", receiveLongitude),
                        INTO_MAP_UNLOADING);
                break;
            case R.id.tv_transport_contract://跳转 道路运输协议 页面
                startActivity(new Intent(SendOrderActivity.this, WebViewActivity.class).putExtra("intent_type", Constants.WEB_AGREEMENT_TRANSACTION));
                break;
            case R.id.iv_return:
                saveDraftTips();
                break;
            default:
                break;
        }
    }

    /**
     * 添加承运人(司机 好友)
     */
    private void startFriendActivity() {
        if (type == 2) {
            startActivityForResult(new Intent(SendOrderActivity.this, SelectedGoodFriendActivity.class)
                    .putExtra("intent_type", 1)
                    .putExtra("intent_bean", new AddUserBean(mAgents)), ADD_DRIVER);
        } else {
            startActivityForResult(new Intent(SendOrderActivity.this, SelectedGoodFriendActivity.class)
                    .putExtra("intent_type", 2)
                    .putExtra("intent_bean", new AddUserBean(mAgents)), ADD_FRIEND);
        }
    }


    /**
     * 根据比例，得到ID
     */
    private void getOilGasRatioId(List<OilRatioBean> list, String oilRatio) {
        for (OilRatioBean oilRatioBean : list) {
            if (oilRatioBean.getRatio().equals(oilRatio)) {
                oilGasRatioId = oilRatioBean.getId();
            }
        }
    }

    /**
     * 计价规则
     */
    private List<String> mOilGasRatioList(List<OilRatioBean> list) {
        List<String> oilRatioList = new ArrayList<>();
        for (OilRatioBean ratioList : list) {
            oilRatioList.add(ratioList.getRatio());
        }
        return oilRatioList;
    }

    /**
     * 货物类型集合
     */
    private List<String> mTypeofGoods(List<CarCargoPaymentTypes.MyCargoTypeListBean> list, List<CarCargoPaymentTypes.CargoTypeListBean> list1) {
        //把原有的变成String类型数组
        List<String> list2 = new ArrayList<>();
        //list:自己添加的    list1  常用货物类型
        if (null != list && list.size() > 0) {
            for (CarCargoPaymentTypes.MyCargoTypeListBean data : list) {
                list2.add(data.getName());
            }
        }
        if (null != list1 && list1.size() > 0) {
            for (CarCargoPaymentTypes.CargoTypeListBean data1 : list1) {
                list2.add(data1.getName());
            }
        }
        return list2;
    }


    /**
     * 选择延迟支付时间
     */
    private void getRepaymentDate() {
        isLoadDate = false;
        if (timePickerView == null) {
            dateClick();
        } else {
            Calendar calendar = Calendar.getInstance();
            timePickerView.setDate(calendar);
        }
        timePickerView.show();
        if (ivPaymentTime != null) {
            ivPaymentTime.setText("结算时间");
        }
    }


    /**
     * 改变支付Type状态
     */
    private void changePaymentType(int paymentType) {
        this.paymentType = paymentType;
        ivAdvancePayment.setImageDrawable(ResourcesUtil.getDrawable(paymentType == 0 ? R.drawable.icon_checked : R.drawable.icon_unchecked));
        ivDeferredPayment.setImageDrawable(ResourcesUtil.getDrawable(this.paymentType == 0 ? R.drawable.icon_unchecked : R.drawable.icon_checked));
        llDeferredPaymentTime.setVisibility(View.GONE);
        vDeferredPaymentTime.setVisibility(this.paymentType == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_FRIEND://好友
                    // A friend pick switches the screen to the list view; INVISIBLE keeps the
                    // driver-count row's space while hiding it, and the freight-collection options
                    // are turned off.
                    isFreightCollect = false;
                    llFreightCollect.setVisibility(View.GONE);
                    selectedUserType = 2;
                    mAgents.clear();
                    rvRarrier.setVisibility(View.VISIBLE);
                    llDriverCount.setVisibility(View.INVISIBLE);
                    llFreightCollectTop.setVisibility(View.GONE);
                    AddUserBean bean = (AddUserBean) data.getSerializableExtra("intent_bean");
                    mAgents.addAll(bean.getAgents());
                    myAgentAdapter.setNewData(mAgents);
                    myAgentAdapter.notifyDataSetChanged();
                    break;
                case ADD_DRIVER://司机
                    // A driver pick shows only a count instead of the list, and it turns on the
                    // freight-collection switch row.
                    isFreightCollect = false;
                    selectedUserType = 1;//司机
                    llFreightCollectTop.setVisibility(View.VISIBLE);
                    isOpenPendingShipping = 0;
                    mAgents.clear();
                    rvRarrier.setVisibility(View.GONE);
                    llDriverCount.setVisibility(View.VISIBLE);
                    AddUserBean drivedrs = (AddUserBean) data.getSerializableExtra("intent_bean");
                    mAgents.addAll(drivedrs.getAgents());
                    tvDriverCount.setText(String.valueOf(drivedrs.getAgents().size()));
                    break;
                case ADD_CAR_CHANGE_DRIVER://修改已选司机

                    mAgents.clear();
                    AddUserBean drivedrs1 = (AddUserBean) data.getSerializableExtra("intent_bean");
                    mAgents.addAll(drivedrs1.getAgents());

                    tvDriverCount.setText(String.valueOf(drivedrs1.getAgents().size()));
                    break;
                // Relaunches this activity with the draft under intent_bean, the extra that
                // onNewIntent reads before reloading parameters and restoring the draft.
                case DRAFTS://草稿
                    draftsBean = (EncoreOrderBean) data.getSerializableExtra("intent_bean");
                    Intent intent = new Intent(SendOrderActivity.this, SendOrderActivity.class);
                    intent.putExtra("intent_bean", draftsBean);
                    startActivity(intent);
                    break;
                case INTO_MAP_LOADING://地图选择发货地址

                    // A map pick leaves the flag false, so the displayed name is sent as
                    // deliveryPlace. The area code and coordinates are stored before the text
                    // changes so the route search that follows uses them.
                    deliveryFlag = false;
                    LocationInfoBean areaBene = (LocationInfoBean) data.getSerializableExtra("intent_bean");
                    deliveryAreaCode = areaBene.getAreaCode();
                    deliveryLongitude = areaBene.getLongitude();
                    deliveryLatitude = areaBene.getLatitude();
                    tvDeliveryPlace.setText(areaBene.getName());
                    tvDeliveryPlace.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                    break;
                case INTO_MAP_UNLOADING://地图选择收货地址
                    receiveFlag = false;
                    LocationInfoBean areaBene1 = (LocationInfoBean) data.getSerializableExtra("intent_bean");
                    receiveAreaCode = areaBene1.getAreaCode();
                    receiveLongitude = (areaBene1.getLongitude());
                    receiveLatitude = areaBene1.getLatitude();
                    tvReceivePlace.setText(areaBene1.getName());
                    tvReceivePlace.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                    break;
                // A saved address also fills the consigner name and phone, and stores the short
                // name and full name separately for getParams. The place is shown as "short-full".
                case INTO_ADD_AREA://保存发货地信息
                    deliveryFlag = true;
                    AddressListBean departure1 = (AddressListBean) data.getSerializableExtra("intent_bean");
                    etConsignerName.setText(departure1.getUserName());
                    etConsignerPhone.setText(departure1.getUserPhone());
                    deliveryAreaCode = departure1.getAreaCode();
                    deliveryLongitude = departure1.getLongitude();
                    deliveryLatitude = departure1.getLatitude();
                    slugDeliveryPlace = (departure1.getShortName());
                    deliveryName = departure1.getName();
                    tvDeliveryPlace.setText(departure1.getShortName() + "-" + departure1.getName());
                    tvDeliveryPlace.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                    break;
                case INTO_ADD_UNLOADING://保存收货地信息
                    receiveFlag = true;
                    AddressListBean unloading = (AddressListBean) data.getSerializableExtra("intent_bean");
                    etConsigneeName.setText(unloading.getUserName());
                    etConsigneePhone.setText(unloading.getUserPhone());
                    receiveAreaCode = unloading.getAreaCode();
                    receiveLongitude = unloading.getLongitude();
                    receiveLatitude = unloading.getLatitude();
                    slugReceivePlace = (unloading.getShortName());
                    receiveName = (unloading.getName());
                    tvReceivePlace.setText(unloading.getShortName() + "-" + unloading.getName());
                    tvReceivePlace.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                    break;

                // AddressBookUtils reads the picked contact's URI and writes into the phone and
                // name fields passed to it.
                case REQUESTCODE_CELLPHONE:
                    AddressBookUtils.getPhoneContacts(data.getData(), this, etConsignerPhone, etConsignerName);
                    break;
                case INTO_UNLOADING:
                    AddressBookUtils.getPhoneContacts(data.getData(), this, etConsigneePhone, etConsigneeName);
                    break;
            }
        }
    }

    /**
     * 时间选择
     */
    private void dateClick() {
        if (null == calendar) {
            calendar = Calendar.getInstance();
        }

        Calendar calendar1 = Calendar.getInstance();
        // The selectable range runs from January 1, 100 years before the calendar's year, to
        // December 31, 100 years after it.
        calendar1.set(calendar.get(Calendar.YEAR) - 100, 0, 1);//月份从0到11
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar.get(Calendar.YEAR) + 100, 11, 31);
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            Date mDate = new Date(System.currentTimeMillis());//系统当前时间
            String sendOrderTime = sdf.format(date);// 选择的时间
            //转换成long类型数据 ,方便比较时间  date转时间戳，当前时间转时间戳
            long sendOrderTimes = DateUtils.toLong(sendOrderTime, sdf);
            long currentTime = DateUtils.toLong(sdf.format(mDate), sdf);
            if (isLoadDate) { //装货日期
                //获取截止时间与装货日期
                String getStartTime = tvStartDate.getText().toString().trim();
                String getEndTime = tvEndDate.getText().toString().trim();
                if (isStartDate) {//选择开始时间
                    // Rejects a start in an earlier hour than now, and a start after a non-empty
                    // end; a pick in the current hour equals currentTime and passes.
                    if (currentTime > sendOrderTimes) {//选择的时间小于当前时间，不符合逻辑
                        ToastUtil.show("装货日期不能小于当前时间", this);
                    } else if (!M.checkNullEmpty(getEndTime) && sendOrderTimes > DateUtils.toLong(getEndTime, sdf)) { //当前.截止时间不为空
                        ToastUtil.show("装货日期不能晚于卸货日期", this);
                    } else {
                        //正确
                        tvStartDate.setText(sendOrderTime);
                        tvStartDate.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                    }
                } else {
                    //结束日期
                    if (DateUtils.toLong(getStartTime, sdf) > -1 && DateUtils.toLong(getStartTime, sdf) + 1000 * 60 * 60 > DateUtils.toLong(sendOrderTime, sdf)) {
                        ToastUtil.show("卸货日期不能早于装货日期", this);
                    } else {
                        tvEndDate.setText(sendOrderTime);
                        tvEndDate.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                    }
                }
            } else {
                //延迟支付日期
                long startTime = DateUtils.toLong(tvStartDate.getText().toString().trim() + "", sdf);
                // getDelayDays() is a number of days. The accepted deferred-payment window is [start,
                // start + delay). A non-numeric value throws NumberFormatException here.
                if (startTime <= sendOrderTimes && startTime + (Long.parseLong(systemParams.getDelayDays()) * 24 * 1000 * 60 * 60) > sendOrderTimes) {
                    tvDeferredPaymentTime.setText(sendOrderTime);
                    tvDeferredPaymentTime.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                } else {
                    ToastUtil.show("延迟支付日期必须在装货日期后的" + Long.parseLong(systemParams.getDelayDays()) + "天内", this);
                }
            }
        })
                .setRangDate(calendar1, calendar2)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    ivPaymentTime = (TextView) v.findViewById(R.id.tv_title);
                    TextView activityRootview = (TextView) v.findViewById(R.id.activity_rootview);
                    if (StatusBarUtils.getNavigationBarHeight(SendOrderActivity.this) > 0) {
                        layoutParams.setMargins(0, 0, 0, StatusBarUtils.getNavigationBarHeight(SendOrderActivity.this) / 3);
                        activityRootview.setLayoutParams(layoutParams);
                    }

                    tvSubmit.setOnClickListener(v1 -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> timePickerView.dismiss());
                })
                .setType(new boolean[]{true, true, true, true, false, false})
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTitleColor(Color.parseColor("#333333"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false)
                .build();
        // Seeds the picker at the current hour so the first open, before any date is chosen,
        // starts there.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 59, 59);
        timePickerView.setDate(calendar);
    }

    /**
     * Returns null for empty or unparseable text, as well as any other exception, and the date
     * rows then fall back to a default time.
     */
    public Date getDate(String date) {
        try {
            return sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 深拷贝
     */
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);

            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List<T>) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dest;
    }

    /**
     * AlertDialog选择车辆类型和车长
     */
    private void initCarModelDialog() {

        // The snapshots are taken before the adapters get the lists, so that cancel can restore
        // the select flags as they were when the dialog opened.
        List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> copyCarLongData = deepCopy(carLongData);
        List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> copyCarTypeData = deepCopy(carTypeData);

        AlertDialog dialog = DialogUtil.initDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = DialogUtil.getDialogWindow(dialog, R.layout.popup_carmodel_bottom, 1);
        TextView btnYes = (TextView) window.findViewById(R.id.btn_yes);
        TextView btnCancel = (TextView) window.findViewById(R.id.btn_cancel);
        RecyclerView rvCarLong = (RecyclerView) window.findViewById(R.id.rv_car_long);
        RecyclerView rvCarType = (RecyclerView) window.findViewById(R.id.rv_car_type);

        CarLongAdapter carLongAdapter = new CarLongAdapter(carLongData);
        rvCarLong.setAdapter(carLongAdapter);

        CarLongAdapter carLongAdapter1 = new CarLongAdapter(carTypeData);
        rvCarType.setAdapter(carLongAdapter1);

        // The placeholder comes first, so when it is selected the whole list (placeholder
        // included) is taken and the loop stops. Otherwise only selected entries are kept; for
        // example, entries 2 and 4 selected give [2, 4]. An empty result shows a toast and keeps
        // the dialog open.
        btnYes.setOnClickListener(v -> {
            selectCarLongData.clear();
            selectCarTypeData.clear();
            carLongData = carLongAdapter.getData();
            carTypeData = carLongAdapter1.getData();
            for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity bean : carLongData) {
                if (bean.getId().equals("-1") && bean.isSelect()) {
                    selectCarLongData.addAll(carLongData);
                    break;
                }
                if (bean.isSelect()) {
                    selectCarLongData.add(bean);
                }
            }

            if (selectCarLongData.size() == 0) {
                ToastUtil.show("请选择车长", this);
                return;
            }

            for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity bean : carTypeData) {
                if (bean.getId().equals("-1") && bean.isSelect()) {
                    selectCarTypeData.addAll(carTypeData);
                    break;
                }
                if (bean.isSelect()) {
                    selectCarTypeData.add(bean);
                }
            }
            if (selectCarTypeData.size() == 0) {
                ToastUtil.show("请选择车型", this);
                return;
            }
            M.log("选择的车型", M.toJson(selectCarTypeData));
            // TypeUtil builds the display text from both selections; an empty result clears the
            // field back to its hint.
            String carModelName = TypeUtil.getCarModelName(selectCarLongData, selectCarTypeData);
            if (M.isEmpty(carModelName)) {
                tvCarStyle.setText(null);
                tvCarStyle.setHint("请选择车辆类型");
            } else {
                tvCarStyle.setText(carModelName);
            }
            dialog.dismiss();
        });
        // Cancel copies the snapshots back into the same list objects, undoing selection changes
        // made while the dialog was open.
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            carLongData.clear();
            carLongData.addAll(copyCarLongData);
            carTypeData.clear();
            carTypeData.addAll(copyCarTypeData);
        });
    }

    /**
     * 支付计费类型选择
     */
    private int posPayTonType = 0;

    /**
     * The callback maps the confirmed index back to its label, which getFreightTonType later turns
     * into a code. The builder's setSelectOptions uses posPayTonType as it is at build time, and
     * each later open sets it again.
     */
    private void initPayTonTypePicker() {
        pvPayTonTypeOptions = new OptionsPickerBuilder(SendOrderActivity.this, (options1, option2, options3, v) -> {
            String text = freightTonTypeList.get(options1);
            posPayTonType = options1;
            tvPayTonType.setText(text);
            tvPayTonType.setTextColor(ResourcesUtil.getColor(R.color.text_black));
        })
                .setLayoutRes(R.layout.item_car_status_dif, v -> {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                    final TextView tvEdit = (TextView) v.findViewById(R.id.tv_edit);
                    tvEdit.setVisibility(View.GONE);
                    tvTitle.setText("选择结算类型");
                    final TextView rootView = (TextView) v.findViewById(R.id.activity_rootview);
                    if (StatusBarUtils.getNavigationBarHeight(SendOrderActivity.this) > 0) {
                        layoutParams.setMargins(0, 0, 0, StatusBarUtils.getNavigationBarHeight(SendOrderActivity.this) / 3);
                        rootView.setLayoutParams(layoutParams);
                    }

                    tvSubmit.setOnClickListener(v1 -> {
                        pvPayTonTypeOptions.returnData();
                        pvPayTonTypeOptions.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvPayTonTypeOptions.dismiss());
                })
                .setContentTextSize(17)
                .setTextColorCenter(ResourcesUtil.getColor(R.color.text_black))
                .isDialog(false)//是否显示为对话框样式
                .setSelectOptions(posPayTonType)
                .build();
    }

    /**
     * Compares the shown text against the same three resource strings that initPayTOnTypeList
     * adds, in that order. An empty or hint text gives -1, which getParams rejects in ton mode and
     * saveCurrentData stores as null.
     */
    private int getFreightTonType(String freightTonType) {
        if (freightTonType.equals(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_delivery))) {
            return 0;
        } else if (freightTonType.equals(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_receive))) {
            return 1;
        } else if (freightTonType.equals(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_min))) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * Clears before adding so repeated getParamesSuccess calls do not grow the list.
     */
    private void initPayTOnTypeList() {
        if (null == freightTonTypeList) {
            freightTonTypeList = new ArrayList<>();
        }
        freightTonTypeList.clear();
        freightTonTypeList.add(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_delivery));
        freightTonTypeList.add(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_receive));
        freightTonTypeList.add(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_min));
    }

    /**
     * 代收运费提示信息
     */
    private void tipsDialog() {
        AlertDialog dialog13 = DialogUtil.initDialog(this);
        Window window13 = DialogUtil.alertDialog(dialog13, R.layout.popup_sendorder_tips);
        TextView title = (TextView) window13.findViewById(R.id.tv_title);
        TextView message = (TextView) window13.findViewById(R.id.tv_broadcast_list);
        TextView tvOrientationList = (TextView) window13.findViewById(R.id.tv_orientation_list);
        TextView ivYes = (TextView) window13.findViewById(R.id.tv_yes);
        title.setText("提示");
        tvOrientationList.setVisibility(View.GONE);
        message.setText(Html.fromHtml(ResourcesUtil.getString(R.string.sendOrder_freightCollect_tips)));
        ivYes.setOnClickListener(v -> {
            dialog13.dismiss();
        });
    }

    /**
     * OptionPicker选择货物类型配置
     */
    private void initProductOptionPicker() {
        pvProductOptions = new OptionsPickerBuilder(SendOrderActivity.this, (options1, option2, options3, v) -> {
            tvCargoType.setText(nameList.get(options1));
            tvCargoType.setTextColor(ResourcesUtil.getColor(R.color.text_black));
        })
                .setLayoutRes(R.layout.item_car_status_dif, v -> {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                    final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                    final TextView tvEdit = (TextView) v.findViewById(R.id.tv_edit);
                    tvEdit.setVisibility(View.VISIBLE);
                    tvTitle.setText("选择发货货物类型");
                    final TextView rootView = (TextView) v.findViewById(R.id.activity_rootview);
                    if (StatusBarUtils.getNavigationBarHeight(SendOrderActivity.this) > 0) {
                        layoutParams.setMargins(0, 0, 0, StatusBarUtils.getNavigationBarHeight(SendOrderActivity.this) / 3);
                        rootView.setLayoutParams(layoutParams);
                    }

                    tvSubmit.setOnClickListener(v1 -> {
                        pvProductOptions.returnData();
                        pvProductOptions.dismiss();

                    });
                    ivCancel.setOnClickListener(v12 -> pvProductOptions.dismiss());
                    tvEdit.setOnClickListener(v13 -> {
                        dialogEditProductType = new DialogEditProductType(SendOrderActivity.this, systemParams.getMyCargoTypeList());
                        dialogEditProductType.setCancelable(false);
                        EditText editText = new EditText(SendOrderActivity.this);
                        dialogEditProductType.setView(editText);
                        dialogEditProductType.show();
                    });
                })
                .setContentTextSize(16)
                .setTextColorCenter(ResourcesUtil.getColor(R.color.text_black))
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * 保存编辑
     */
    public void saveCargoType(String content) {
        mPresenter.saveCargoType(content);
    }

    //删除自定义货物类型
    public void deleteCargoType(String content) {
        mPresenter.deleteCargoType(content);
    }


    /**
     * 关于入参
     */
    private void getParams(boolean isPublish) {
        HashMap<String, Object> params = new HashMap<>();
        String startDate = tvStartDate.getText().toString().trim();//装货日期
        String endDate = tvEndDate.getText().toString().trim();//结束装货日期
        String consignerName = etConsignerName.getText().toString().trim();//发货人姓名
        String consigner = etConsignerPhone.getText().toString().trim();//发货人手机号
        String consigneeName = etConsigneeName.getText().toString().trim();//收货人姓名
        String consignee = etConsigneePhone.getText().toString().trim();//收货人手机号
        String singlePrice = etSinglePrice.getText().toString().trim(); //货物单价
        String totalTon = etTotalTon.getText().toString().trim();//吨数
        String userTaxPrice = etFreight.getText().toString().trim();      //用户运费单价
        String ullage = etConsumeRatio.getText().toString().trim();//途耗
        String loadFee = etLoadFee.getText().toString().trim();//装车费用
        String unloadFee = etUnloadFee.getText().toString().trim();//卸车费
        String emptyFreight = etEmptyFreight.getText().toString().trim();//空车运费
        String loadingTime = etLoadingTime.getText().toString().trim();//最久待装车
        String memo = etMemo.getText().toString().trim();//备注
        String cargoType = tvCargoType.getText().toString().trim();//货物类型
        String carModelName = tvCarStyle.getText().toString().trim();//车辆类型
        String payTonType = tvPayTonType.getText().toString().trim();//计费类型
        String deliveryPlace = tvDeliveryPlace.getText().toString().trim();//发货地
        String receivePlace = tvReceivePlace.getText().toString().trim();//收货地
        String freightCollectionPeopleName = etFreightCollectionPeopleName.getText().toString().trim();//运费代收人姓名
        String freightCollectionPeopleMobile = etFreightCollectionPeopleMobile.getText().toString().trim();//运费代收人电话
        String freightCollectionPeopleAccount = etFreightCollectionPeopleAccount.getText().toString().trim();//运费代收人平安子账号

        // A result of -1 from DateUtils.toLong is treated as empty or unparseable; both dates are
        // required.
        if (DateUtils.toLong(startDate, sdf) == -1) {
            ToastUtil.showWarning("请选择装货日期", this);
            nestedScrollView.smoothScrollTo(0, llStartDate.getTop());
            return;
        }
        if (DateUtils.toLong(endDate, sdf) == -1) {
            ToastUtil.showWarning("请选择装货结束日期", this);
            nestedScrollView.smoothScrollTo(0, llEndDate.getTop());
            return;
        }
        // An address also needs an area code, so a typed or restored name without a map or
        // saved-address pick is refused.
        if (StringUtils.isEmpty(deliveryPlace) || StringUtils.isEmpty(deliveryAreaCode)) {
            ToastUtil.showWarning("请选择发货地址", this);
            nestedScrollView.smoothScrollTo(0, llDeliveryPlace.getTop());
            return;
        }
        if (StringUtils.isEmpty(consignerName)) {
            ToastUtil.showWarning("请输入发货人姓名", this);
            nestedScrollView.smoothScrollTo(0, llConsignerName.getTop());
            return;
        }
        if (StringUtils.isEmpty(consigner)) {
            ToastUtil.showWarning("请输入发货人手机号", this);
            nestedScrollView.smoothScrollTo(0, llConsignerPhone.getTop());
            return;
        }

        if (StringUtils.isEmpty(receivePlace) || StringUtils.isEmpty(receiveAreaCode)) {
            ToastUtil.showWarning("请选择收货地址", this);
            nestedScrollView.smoothScrollTo(0, llReceivePlace.getTop());
            return;
        }
        // Compares the displayed texts, so two different places with the same shown name are also
        // refused.
        if (deliveryPlace.equals(receivePlace)) {
            ToastUtil.showWarning("发货地点与卸货地点不能相同", this);
            nestedScrollView.smoothScrollTo(0, llReceivePlace.getTop());
            return;
        }
        if (StringUtils.isEmpty(consigneeName)) {
            ToastUtil.showWarning("请输入收货人姓名", this);
            nestedScrollView.smoothScrollTo(0, llConsigneeName.getTop());
            return;
        }
        if (StringUtils.isEmpty(consignee)) {
            ToastUtil.showWarning("请输入收货人手机号", this);
            nestedScrollView.smoothScrollTo(0, llConsigneePhone.getTop());
            return;
        }

        if (StringUtils.isEmpty(cargoType) || cargoType.equals("请选择货物类型")) {
            ToastUtil.showWarning("请选择货物类型", this);
            nestedScrollView.smoothScrollTo(0, llCargoInfo.getTop() + llProductType.getTop());
            return;
        }
        if (StringUtils.isEmpty(totalTon)) {
            ToastUtil.showWarning("请输入货物总量", this);
            nestedScrollView.smoothScrollTo(0, llCargoInfo.getTop() + llTotalTon.getTop());
            return;
        }
        // The per-car tonnage estimate is required only in car mode (freightCalcType 1).
        if (M.checkNullEmpty(EditUtils.getEditText(etSingleCarPrice)) && freightCalcType == 1) {
            ToastUtil.showWarning("请输入预估吨数", this);
            nestedScrollView.smoothScrollTo(0, llCargoInfo.getTop() + llSingleCarPrice.getTop());
            return;
        }

        if (StringUtils.isEmpty(userTaxPrice)) {
            ToastUtil.showWarning("请输入运费单价", this);
            nestedScrollView.smoothScrollTo(0, llFreightInfo.getTop() + llFreight.getTop());
            return;
        }
        // A settlement type is required only in ton mode (freightCalcType 0).
        if (getFreightTonType(payTonType) == -1 && freightCalcType == 0) {
            ToastUtil.showWarning("请选择结算吨数类型", this);
            nestedScrollView.smoothScrollTo(0, llFreightInfo.getTop() + llOrderType.getTop());
            return;
        }

        if (distance <= 0) {
            ToastUtil.showWarning("运输距离计算失败,请重新选择", this);
            nestedScrollView.smoothScrollTo(0, llDistance.getTop());
            return;
        }

        if (lossCharge) {
            if (StringUtils.isEmpty(ullage)) {
                ToastUtil.showWarning("请输入途耗", this);
                nestedScrollView.smoothScrollTo(0, llOther.getTop() + llUllage.getTop());
                return;
            }
            if (StringUtils.isEmpty(singlePrice)) {
                ToastUtil.showWarning("请输入货物单价", this);
                nestedScrollView.smoothScrollTo(0, llOther.getTop() + llSinglePrice.getTop());
                return;
            }
        }

        params.put("type", type);//发单平台 0全平台接单，1调度员平台，2司机平台
        // 必传
        params.put("loadDateBegin", DateUtils.toLong(startDate, sdf));//装车开始时间
        params.put("loadDateEnd", DateUtils.toLong(endDate, sdf));//装车结束时间
        params.put("deliveryAreaCode", deliveryAreaCode);//始发地区域代码
        params.put("deliveryLongitude", deliveryLongitude);//始发地经度
        params.put("deliveryLatitude", deliveryLatitude);//始发地纬度
        params.put("receiveAreaCode", receiveAreaCode);//目的地区域代码
        params.put("receiveLongitude", receiveLongitude);//目的地经度
        params.put("receiveLatitude", receiveLatitude);//目的地纬度
        params.put("consignerName", consignerName);//发货人
        params.put("consignerPhone", consigner);//发货人联系方式
        params.put("consigneeName", consigneeName);//收货人
        params.put("consigneePhone", consignee);//收货人联系方式
        // A saved-address pick sends the full name plus its short name when one exists; a map pick
        // sends the displayed text.
        if (receiveFlag) {
            if (StringUtils.isNotEmpty(slugReceivePlace)) {
                params.put("slugReceivePlace", slugReceivePlace);//收货地简称
            }
            params.put("receivePlace", receiveName);//收货地
        } else {
            params.put("receivePlace", receivePlace);//收货地
        }
        if (deliveryFlag) {
            if (StringUtils.isNotEmpty(slugDeliveryPlace)) {
                params.put("slugDeliveryPlace", slugDeliveryPlace);//发货地简称
            }
            params.put("deliveryPlace", deliveryName);//发货地名称
        } else {
            params.put("deliveryPlace", deliveryPlace);//发货地
        }
        params.put("cargoType", cargoType);   //货物类型
        params.put("totalTon", totalTon);        //吨数
        params.put("lossCharge", lossCharge);//是否传途耗
        params.put("freight", userTaxPrice);       //运费单价
        // Ton mode sends the settlement-type code, and car mode sends the per-car tonnage instead.
        if (freightCalcType == 0) {
            params.put("freightTonType", getFreightTonType(payTonType));         //计费类型
        } else {
            params.put("singleTon", EditUtils.getEditText(etSingleCarPrice));// 单车吨数
        }
        params.put("hiddenInfo", isHiddenMessage);//隐藏信息

        params.put("distance", distance);//运输距离

        params.put("openPendingShipping", isOpenPendingShipping);//是否开启预留车源调度员
        //消耗
        if (lossCharge) {
            params.put("consumeRatio", ullage);       //途耗
            params.put("consumeType", rgSlideType.getCheckedRadioButtonId() == R.id.sd_percent ? 0 : 1);//消耗类型
            params.put("singlePrice", singlePrice); //货物单价
        } else {
            params.put("singlePrice", "0");
        }
        //其他
        if (StringUtils.isNotEmpty(EditUtils.getEditText(etNickName))) {
            params.put("orderNickName", EditUtils.getEditText(etNickName));       //昵称
        }
        if (StringUtils.isNotEmpty(memo)) {
            params.put("memo", memo);      //备注
        }
        if (StringUtils.isNotEmpty(loadFee)) {
            params.put("loadFee", loadFee);      //装车费
        }
        if (StringUtils.isNotEmpty(unloadFee)) {
            params.put("unloadFee", unloadFee);      //卸车费
        }
        if (StringUtils.isNotEmpty(emptyFreight)) {
            params.put("emptyFreight", emptyFreight);      //空车运费
        }
        if (StringUtils.isNotEmpty(loadingTime)) {
            params.put("loadingTime", loadingTime);      //最久待装车
        }
        params.put("carTypeList", getCarModelIds(selectCarLongData, selectCarTypeData));//车辆类型
        //选择发货发布平台才用
        if (type == 1 || type == 2) {
            params.put("paymentType", paymentType);       //支付方式
            if (mAgents.size() <= 0) {
                ToastUtil.showWarning("请选择承运人", this);
                nestedScrollView.smoothScrollTo(0, llCarrier.getTop());
                return;
            }
            params.put("contacterIds", getAgentsIds(mAgents));//承运人

            params.put("isBrevity", 1);//是否限时运单 0：否 1：是
        }

        // Only type 2 gets here with isPublish true, so the freight-collection fields,
        // publishResourceList and helpMeFindCar are sent only for driver orders. With collection
        // on, all three payee fields are required.
        if (isPublish) {
            if (isFreightCollect) {
                if (StringUtils.isEmpty(freightCollectionPeopleName)) {
                    ToastUtil.show("请输入代收人姓名", this);
                    nestedScrollView.smoothScrollTo(0, llFreightCollect.getTop() + llFreightCollectionPeopleName.getTop());
                    return;
                }

                if (StringUtils.isEmpty(freightCollectionPeopleMobile)) {
                    ToastUtil.show("请输入代收人手机号", this);
                    nestedScrollView.smoothScrollTo(0, llFreightCollect.getTop() + llFreightCollectionPeopleMobile.getTop());
                    return;
                }
                if (StringUtils.isEmpty(freightCollectionPeopleAccount)) {
                    ToastUtil.show("请输入运费代收人平安子账户号", this);
                    nestedScrollView.smoothScrollTo(0, llFreightCollect.getTop() + llFreightCollectionPeopleAccount.getTop());
                    return;
                }
                params.put("freightCollectionPeopleName", freightCollectionPeopleName);
                params.put("freightCollectionPeopleMobile", freightCollectionPeopleMobile);
                params.put("freightCollectionPeopleAccount", freightCollectionPeopleAccount);

            }
            params.put("freightCollectionFlag", isFreightCollect);
            params.put("publishResourceList", publishResourceList);
            params.put("helpMeFindCar", helpMeFindCar);//开启代找车
        }
        params.put("oilGasRatio", oilGasRatioId);//油比id

        params.put("openOilGasFlag", true);// 是否配置油卡
        params.put("freightCalcType", freightCalcType);//结算方式 0 按吨位，1 按车数

        if (!lawFlag) {
            ToastUtil.show("请先阅读并同意货物运输协议", this);
            AnimUtils.startShakeByPropertyAnim(llLaw, 1f, 1.02f, 0f, 500, true);
            return;
        }

        M.log("生成订单", M.toJson(params));

        // The presenter sends the map, and success comes back through publishSuccess.
        mPresenter.publish(params, true);
    }

    /**
     * 草稿箱
     */
    private void encoreData(EncoreOrderBean data) {
        if (null == data) {
            ToastUtil.showWarning("历史数据获取失败,请重新录入", this);
            return;
        }
        type = data.getType();//发单平台
        freightCalcType = data.getFreightCalcType();//结算方式
        changeClearFormView();
        deftRbCheckType();
        setHeaderTitle();
        tvCargoType.setText(data.getCargoType());//货物类型
        tvStartDate.setText(data.getLoadDateBegin());
        tvEndDate.setText(data.getLoadDateEnd());
        if (StringUtils.isNotEmpty(data.getConsigneeName())) {//收货人
            etConsigneeName.setText(data.getConsigneeName());
        }
        if (StringUtils.isNotEmpty(data.getConsigneePhone())) {
            etConsigneePhone.setText(data.getConsigneePhone());
        }
        if (StringUtils.isNotEmpty(data.getConsignerName())) {//发货人
            etConsignerName.setText(data.getConsignerName());
        }
        if (StringUtils.isNotEmpty(data.getConsignerPhone())) {
            etConsignerPhone.setText(data.getConsignerPhone());
        }

        // A consumption ratio of 0 means the option was off. Otherwise the switch, the unit radio
        // and the values are restored.
        if (data.getConsumeRatio() == 0) {//设置消耗，
            slideSwitch.setOn(false);
            lossCharge = false;
            llSlide.setVisibility(View.GONE);
        } else {
            slideSwitch.setOn(true);
            lossCharge = true;
            llSlide.setVisibility(View.VISIBLE);
            sdPercent.setChecked(data.getConsumeType() == 0);
            sdWeight.setChecked(data.getConsumeType() == 1);
            if (data.getSinglePrice() != 0) {
                etSinglePrice.setText(String.valueOf(data.getSinglePrice()));
            }
            etConsumeRatio.setText(String.valueOf(data.getConsumeRatio()));
        }

        if (StringUtils.isNotEmpty(data.getDeliveryPlace())) {//发货地
            tvDeliveryPlace.setText(data.getDeliveryPlace());
        }
        if (data.getFreight() != 0) {//运费
            etFreight.setText(data.getFreight() + "");
        }
        deliveryAreaCode = data.getDeliveryAreaCode();
        deliveryLatitude = data.getDeliveryLatitude();
        deliveryLongitude = data.getDeliveryLongitude();

        if (data.getDistance() != 0 && data.getDistance() != -1) {//运输距离
            tvDistance.setText(DecimalUtils.format(data.getDistance(), "km"));
        }
        // Each matched entity is selected and collected. If every real entry matched (for example
        // 4 of a 5-item list that includes the placeholder), the selection collapses to "不限": the
        // placeholder is put first in the selection and becomes the only entity flagged.
        if (null != data.getCarTypeList() && data.getCarTypeList().size() != 0) {//车辆类型
            LinkedList<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> list = new LinkedList<>();
            for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity bean : carLongData) {
                for (String id : data.getCarTypeList()) {
                    if (id.equals(bean.getId())) {
                        list.add(bean);
                        bean.setSelect(true);
                    }
                }
            }
            if (list.size() == carLongData.size() - 1) {
                list.addFirst(defaultAll(true));
                for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity bean : carLongData) {
                    bean.setSelect(bean.getId().equals("-1"));
                }
            }
            selectCarLongData.addAll(list);
            list.clear();
            for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity bean : carTypeData) {
                for (String id : data.getCarTypeList()) {
                    if (id.equals(bean.getId())) {
                        list.add(bean);
                        bean.setSelect(true);
                    }
                }
            }
            if (list.size() == carTypeData.size() - 1) {
                list.addFirst(defaultAll(true));
                for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity bean : carTypeData) {
                    bean.setSelect(bean.getId().equals("-1"));
                }
            }
            selectCarTypeData.addAll(list);
            tvCarStyle.setText(TypeUtil.getCarModelName(selectCarLongData, selectCarTypeData));
        }

        if (StringUtils.isNotEmpty(data.getFreightTonType())) {
            // posPayTonType is taken as the picker index ("0", "1" and "2", the entries that
            // initPayTOnTypeList adds). A non-numeric value throws.
            posPayTonType = Integer.parseInt(data.getFreightTonType()); //记录选择结算类型位置
            // Sets the label for codes "0" to "2"; any other code leaves the label as it was.
            switch (data.getFreightTonType()) {//计费类型
                case "0":
                    tvPayTonType.setText(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_delivery));
                    break;
                case "1":
                    tvPayTonType.setText(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_receive));
                    break;
                case "2":
                    tvPayTonType.setText(ResourcesUtil.getString(R.string.sendOrder_PayTonTypeOptions_min));
                    break;
                default:
                    break;
            }
        }

        // The text "预付款" restores advance payment; any other non-empty text restores deferred
        // payment along with its saved date.
        if (StringUtils.isNotEmpty(data.getPaymentTypeEnum())) {//支付方式
            if (data.getPaymentTypeEnum().equals("预付款")) {
                changePaymentType(0);
            } else {
                changePaymentType(1);
                tvDeferredPaymentTime.setText(data.getExpectedPaymentDate());//延迟支付时间
            }
        }
        tvReceivePlace.setText(StringUtils.isNotEmpty(data.getReceivePlace()) ? data.getReceivePlace() : null);

        // The distance is taken from the draft instead of being recomputed; the label above is
        // filled only for values other than 0 and -1.
        distance = data.getDistance();//运输距离
        receiveAreaCode = data.getReceiveAreaCode();
        receiveLatitude = data.getReceiveLatitude();
        receiveLongitude = data.getReceiveLongitude();

        // A zero amount restores as an empty field, so its hint shows rather than "0".
        etTotalTon.setText(data.getTotalTon() != 0 ? DecimalUtils.format(data.getTotalTon()) : null);

        etLoadFee.setText(data.getLoadFee() != 0 ? DecimalUtils.format(data.getLoadFee()) : null);

        etUnloadFee.setText(data.getUnloadFee() != 0 ? DecimalUtils.format(data.getUnloadFee()) : null);

        etEmptyFreight.setText(data.getEmptyFreight() != 0 ? DecimalUtils.format(data.getEmptyFreight()) : null);

        etLoadingTime.setText(data.getLoadingTime() != 0 ? data.getLoadingTime() + "" : null);

        etMemo.setText(data.getMemo());
        etSingleCarPrice.setText(data.getSingleTon() != 0 ? DecimalUtils.format(data.getSingleTon()) : null);
        etNickName.setText(data.getNickName());

        // Index 0 or 1 checks the matching oil radio, which also runs the rgOil listener set up in
        // initOilRadio. The ratio and id are then set directly from oilRatioBeans when it has at
        // least two entries.
        if (data.getOilTypeIndex() != -1) {//油气比例
            if (data.getOilTypeIndex() == 0) {
                rbOilForty.setChecked(true);
            } else if (data.getOilTypeIndex() == 1) {
                rbOilFortyFive.setChecked(true);
            }
            if (!M.checkNullEmpty(oilRatioBeans) && oilRatioBeans.size() >= 2) {
                oilGasRatio = oilRatioBeans.get(data.getOilTypeIndex()).getOilRatio();
                oilGasRatioId = oilRatioBeans.get(data.getOilTypeIndex()).getOilRatioId();
            }
        }
    }

    /**
     * 设置顶部title
     */
    private void setHeaderTitle() {
        if (type == 0) {//全平台
            setTabSelect(1);
            tvTitle.setText("全平台");
        } else if (type == 1) {//调度员
            tvTitle.setText("调度员");
            tvDriverTag.setText("调度员承运");
            tvDriverEndTag.setText("调度员");
            setTabSelect(0);
            initSelectUsers();
        } else if (type == 2) {//司机
            tvTitle.setText("指定司机");
            tvDriverTag.setText("司机承运");
            tvDriverEndTag.setText("司机");
            setTabSelect(0);
            initSelectUsers();
        }
    }

    /**
     * 初始化已经选择的用户列表
     */
    private void initSelectUsers() {
        myAgentAdapter = new MyAgentAdapter(R.layout.item_myagent, mAgents);
        rvRarrier.setLayoutManager(new LinearLayoutManager(this));
        rvRarrier.setAdapter(myAgentAdapter);
    }

    /**
     * 保存当前数据
     */
    private void saveCurrentData() {
        EncoreOrderBean encoreOrderBean = new EncoreOrderBean();
        String startDate = tvStartDate.getText().toString().trim();//装货日期
        String endDate = tvEndDate.getText().toString().trim();//结束装货日期
        String consignerName = etConsignerName.getText().toString().trim();//发货人姓名
        String consigner = etConsignerPhone.getText().toString().trim();//发货人手机号
        String consigneeName = etConsigneeName.getText().toString().trim();//收货人姓名
        String consignee = etConsigneePhone.getText().toString().trim();//收货人手机号
        String totalTon = etTotalTon.getText().toString().trim();//吨数
        String userTaxPrice = etFreight.getText().toString().trim();      //用户运费单价
        String ullage = etConsumeRatio.getText().toString().trim();//途耗
        String loadFee = etLoadFee.getText().toString().trim();//装车费用
        String unloadFee = etUnloadFee.getText().toString().trim();//卸车费
        String emptyFreight = etEmptyFreight.getText().toString().trim();//空车运费
        String loadingTime = etLoadingTime.getText().toString().trim();//最久待装车
        String memo = etMemo.getText().toString().trim();//备注
        String cargoType = tvCargoType.getText().toString().trim();//货物类型
        String carModelName = tvCarStyle.getText().toString().trim();//车辆类型
        String payTonType = tvPayTonType.getText().toString().trim();//计费类型
        String deliveryPlace = tvDeliveryPlace.getText().toString().trim();//发货地
        String receivePlace = tvReceivePlace.getText().toString().trim();//收货地
        encoreOrderBean.setType(type);
        encoreOrderBean.setCarType(carModelName);
        encoreOrderBean.setCarTypeList(getCarModelIds(selectCarLongData, selectCarTypeData));
        encoreOrderBean.setLoadDateBegin(startDate);
        encoreOrderBean.setLoadDateEnd(endDate);
        encoreOrderBean.setDeliveryAreaCode(deliveryAreaCode);
        encoreOrderBean.setDeliveryLongitude(deliveryLongitude);
        encoreOrderBean.setDeliveryLatitude(deliveryLatitude);
        encoreOrderBean.setReceiveAreaCode(receiveAreaCode);
        encoreOrderBean.setReceiveLongitude(receiveLongitude);
        encoreOrderBean.setReceiveLatitude(receiveLatitude);
        encoreOrderBean.setConsignerName(consignerName);
        encoreOrderBean.setConsignerPhone(consigner);
        encoreOrderBean.setConsigneeName(consigneeName);
        encoreOrderBean.setConsigneePhone(consignee);
        encoreOrderBean.setReceivePlace(receivePlace);
        encoreOrderBean.setDeliveryPlace(deliveryPlace);
        encoreOrderBean.setCargoType(cargoType);
        encoreOrderBean.setTotalTon(StringUtils.conversionTypeDouble(totalTon));       //吨数
        encoreOrderBean.setFreight(StringUtils.conversionTypeDouble(userTaxPrice));             //运费单价
        encoreOrderBean.setFreightTonType(getFreightTonType(payTonType) == -1 ? null : String.valueOf(getFreightTonType(payTonType)));      //计费类型
        encoreOrderBean.setDistance(distance);//运输距离
        if (lossCharge) {
            encoreOrderBean.setConsumeType(rgSlideType.getCheckedRadioButtonId() == R.id.sd_percent ? 0 : 1);      //途耗类型
            if (!M.checkNullEmpty(ullage)) {
                encoreOrderBean.setConsumeRatio(Double.parseDouble(ullage));           //途耗  必须是数字类型
            }

            encoreOrderBean.setSinglePrice(StringUtils.conversionTypeDouble(etSinglePrice.getText().toString().trim()));       //货物单价
        }
        //发单平台
        if (type == 1 || type == 2) {
            // Payment details are kept only for types 1 and 2, and a deferred date only when it
            // parses with sdf.
            encoreOrderBean.setPaymentTypeEnum(paymentType == 0 ? "预付款" : "延迟付款");//付款方式
            String deferredPaymentTime = tvDeferredPaymentTime.getText().toString().trim();
            if (paymentType == 1 && DateUtils.toLong(deferredPaymentTime, sdf) != -1) {//延迟支付
                encoreOrderBean.setExpectedPaymentDate(deferredPaymentTime);  //延迟支付时间
            }
        }
        encoreOrderBean.setLoadFee(StringUtils.conversionTypeDouble(loadFee));             //装车费
        encoreOrderBean.setUnloadFee(StringUtils.conversionTypeDouble(unloadFee));          //卸车费
        encoreOrderBean.setEmptyFreight(StringUtils.conversionTypeDouble(emptyFreight));        //空车费
        if (!M.checkNullEmpty(loadingTime)) {
            encoreOrderBean.setLoadingTime(Integer.parseInt(loadingTime));           //最久待装车
        }
        encoreOrderBean.setMemo(memo);       //备注
        encoreOrderBean.setNickName(EditUtils.getEditText(etNickName));//其他昵称
        encoreOrderBean.setFreightCalcType(freightCalcType);//结算方式
        encoreOrderBean.setSingleTon(StringUtils.conversionTypeDouble(EditUtils.getEditText(etSingleCarPrice)));// 单车吨数
        // The creation time is stamped at minute precision with its own format, separate from the
        // hour-precision sdf.
        Date date = new Date(System.currentTimeMillis());
        String createTime = (new SimpleDateFormat("yyyy-MM-dd HH:mm")).format(date);
        encoreOrderBean.setCreateDate(createTime);
        //油比ID
        int posOil;
        // Stores 0 when the first oil radio is checked and 1 otherwise; -1 when no ratio id is
        // set. encoreData reads this index back.
        if (oilGasRatioId == -1) {
            posOil = -1;
        } else {
            posOil = rgOil.getCheckedRadioButtonId() == rbOilForty.getId() ? 0 : 1;
        }
        encoreOrderBean.setOilTypeIndex(posOil);
        UserUtils.getInstance().setDraftsList(encoreOrderBean);
    }

    /**
     * Joins the length ids then the type ids and drops the "-1" placeholder. For example, choosing
     * "不限" for lengths yields every real length id.
     */
    public List<String> getCarModelIds(List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> list, List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> list1) {//得到选车类型ID
        List<String> selectIds = new ArrayList<>();
        for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity data : list) {
            if (!data.getId().equals("-1")) {
                selectIds.add(data.getId());
            }
        }
        for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity data : list1) {
            if (!data.getId().equals("-1")) {
                selectIds.add(data.getId());
            }
        }
        return selectIds;
    }

    /**
     * Converts each carrier's user id to Long; null or empty input gives an empty list.
     */
    public List<Long> getAgentsIds(List<AddressBookIndexBean> list) {//得到司机或者是调度带过来的好友ID
        List<Long> list1 = new ArrayList<>();
        if (null != list && list.size() > 0) {
            for (AddressBookIndexBean addressBookIndexBean : list) {
                list1.add(Long.valueOf(addressBookIndexBean.getUserId()));
            }
        }
        return list1;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        isFromHistory = true;
        try {
            draftsBean = (EncoreOrderBean) intent.getSerializableExtra("intent_bean");
            reloadCargoTypeOnly = false;
            showLoading();
            mPresenter.getParames();

        } catch (Exception e) {

        }

    }

    @Override
    public void getParamesSuccess(CarCargoPaymentTypes data) {
        if (null == data) {
            new DialogBuilder(this).message("获取订单信息失败，请稍后再试").cancelText("退出").setCancelOnClickListener(view -> finish()).build().show();
            return;
        }
        systemParams = data;
        if (reloadCargoTypeOnly) {
            reloadCargoTypeOnly = false;
            refreshCargoTypes();
            return;
        }

        switch (intentType) {
            case 1:
                // The lists are cleared on the main thread before the worker starts. The worker
                // picks the first active calc type (keeping the old value if none is active),
                // fills the car lists and settlement labels, then posts the view updates and any
                // draft restore back to the UI thread.
                selectCarLongData.clear();
                selectCarTypeData.clear();
                carLongData.clear();
                carTypeData.clear();
                oilRatioBeans = systemParams.getUserTaxResDTOList();
                initOilRadio();

                new Thread(() -> {
                    for (CarCargoPaymentTypes.FreightCalcTypeVoList vo : systemParams.getFreightCalcTypeVoList()) {
                        if (vo.getActive() == 1) {
                            freightCalcType = vo.getCode();
                            break;
                        }
                    }
                    initCarLongType(systemParams);
                    initPayTOnTypeList();
                    runOnUiThread(()->{
                        deftRbCheckType();
                        changeClearFormView();
                        if (isFromHistory) {
                            encoreData(draftsBean);
                            hideLoading();
                        }
                    });

                }).start();
                break;
            case 2: //更新货物类型

                // Does the same rebuild as case 1, but on the main thread, and also refreshes the
                // cargo-type editor and picker. A non-zero order_id extra then asks the presenter
                // for that order, whose data arrives in anotherOrderSuccess.
                for (CarCargoPaymentTypes.FreightCalcTypeVoList vo : systemParams.getFreightCalcTypeVoList()) {
                    if (vo.getActive() == 1) {
                        freightCalcType = vo.getCode();
                        break;
                    }
                }
                deftRbCheckType();
                if (null != dialogEditProductType) {
                    dialogEditProductType.newDate(systemParams.getMyCargoTypeList());
                }
                if (null == pvProductOptions) {
                    initProductOptionPicker();
                } else {
                    nameList = mTypeofGoods(systemParams.getMyCargoTypeList(), systemParams.getCargoTypeList());
                    if (nameList.size() > 0) {
                        pvProductOptions.setPicker(nameList);
                    }
                }
                //初始化车辆类型
                selectCarLongData.clear();
                selectCarTypeData.clear();
                carLongData.clear();
                carTypeData.clear();
                oilRatioBeans = systemParams.getUserTaxResDTOList();
                initOilRadio();
                initCarLongType(systemParams);
                initPayTOnTypeList();
                //更新数据
                if (isFromHistory) {
                    encoreData(draftsBean);
                    hideLoading();
                }
                long orderId;
                if ((orderId = getIntent().getLongExtra("order_id", 0)) != 0) {
                    mPresenter.anotherOrder(orderId, true);
                }
                break;
        }
    }


    /**
     * Pushes the reloaded own cargo types into the editor and the picker if they exist. An empty
     * combined list leaves the picker's previous options in place.
     */
    private void refreshCargoTypes() {
        if (null != dialogEditProductType) {
            dialogEditProductType.newDate(systemParams.getMyCargoTypeList());
        }
        if (null != pvProductOptions) {
            nameList = mTypeofGoods(systemParams.getMyCargoTypeList(), systemParams.getCargoTypeList());
            if (nameList.size() > 0) {
                pvProductOptions.setPicker(nameList);
            }
        }
    }

    @Override
    public void deleteCargoTypeSuccess() {
        reloadCargoTypeOnly = true;
        mPresenter.getParames();
        ToastUtil.showSuccess("删除成功", MyApplicationLike.getContext());
    }

    @Override
    public void saveCargoTypeSuccess() {
        reloadCargoTypeOnly = true;
        mPresenter.getParames();
        dialogEditProductType.saveCargoTypeSuccess();
        ToastUtil.showSuccess("添加成功", MyApplicationLike.getContext());
    }

    @Override
    public void getOrderTaxFreightSuccess(String freight) {
        tvFreightTaxIncluded.setText(freight + "");
    }

    @Override
    public void getOrderPriceSuccess(GetOrderPriceEntity orderPriceEntity) {
        tvOrderPrice.setText(orderPriceEntity.getTotalAmount());
        tvEndOilPrice.setText(orderPriceEntity.getOilAmount());
    }

    @Override
    public void anotherOrderSuccess(EncoreOrderBean encoreOrderBean) {
        if (null != encoreOrderBean) {
            showContent();
            encoreData(encoreOrderBean);
        } else {
            ToastUtil.showWarning("数据获取失败", this);
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    finish();
                }
            }.start();

        }
    }

    @Override
    public void searchDistanceSuccess(boolean success, double distance1, String text) {
        distance = (distance1);
        tvDistance.setText(text);
    }

    @Override
    public void publishSuccess(PublishSuccessBean publishSuccessBean) {
        ToastUtil.showSuccess("发单成功", this);
        EventBus.getDefault().post(new RefreshOrderListEvent());
        Map<String, Object> map = new HashMap<>();
        map.put("id", publishSuccessBean.getId());
        WebParamsUtils.intentWebPager(this, "orderDetail", map);
        finish();
    }

    @Override
    public void onStateSwitched(boolean isOn, int id) {
        switch (id) {
            case R.id.hidden_switch: //显示隐藏信息
                isHiddenMessage = isOn;
                break;
            case R.id.slide_switch://显示损耗计算
                lossCharge = isOn;
                llSlide.setVisibility(isOn ? View.VISIBLE : View.GONE);
                break;
            case R.id.ios_freight_collect://开通代收运费
                if (isOn) {
                    isFreightCollect = true;
                    llFreightCollect.setVisibility(View.VISIBLE);
                    tipsDialog();
                } else {
                    isFreightCollect = false;
                    llFreightCollect.setVisibility(View.GONE);
                }
                break;
        }
    }


    /**
     * Checking a button runs rgClearForm's listener, which sets freightCalcType again, resets the
     * price and calls changeClearFormView.
     */
    private void deftRbCheckType() {
        rbTypeWeight.setChecked(freightCalcType == 0);
        rbTypeCar.setChecked(freightCalcType == 1);
    }



    /**
     * With at least two ratios, the radios are labeled from the first two entries and the id
     * defaults to the second. Each radio change stores that entry's id, looks up its tax threshold
     * for tvService and reprices if freight is entered. With fewer than two ratios, a dialog that
     * cannot be cancelled offers a support call or exit, and both finish the activity.
     */
    private void initOilRadio() {
        if (!M.checkNullEmpty(oilRatioBeans) && oilRatioBeans.size() >= 2) {
            rbOilForty.setText(oilRatioBeans.get(0).getOilRatio());
            rbOilFortyFive.setText(oilRatioBeans.get(1).getOilRatio());
            oilGasRatioId = oilRatioBeans.get(1).getOilRatioId();
            rgOil.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_oil_forty:
                        oilGasRatio = "0.40";
                        oilGasRatioId = oilRatioBeans.get(0).getOilRatioId();
                        break;
                    case R.id.rb_oil_forty_five:
                        oilGasRatio = "0.45";
                        oilGasRatioId = oilRatioBeans.get(1).getOilRatioId();
                        break;

                }
                for (CarCargoPaymentTypes.UserTaxResDTOListEntity entity : systemParams.getUserTaxResDTOList()) {
                    if (entity.getOilRatioId() == oilGasRatioId) {
                        tvService.setText(entity.getTaxThreshold() + "");
                        break;
                    }
                }

                if (!M.checkNullEmpty(etFreight.getText().toString())) {
                    freightChange = "-1";
                    changePrice();
                }
            });
        } else {
            new DialogBuilder(this, true)
                    .title("提示")
                    .message("用户未配置油气费用比例，请您联系平台客服说明情况。")
                    .sureText("联系客服")
                    .cancelText("退出")
                    .setCanceledOnTouchOutside(false)
                    .setMessageGravity(Gravity.START)
                    .setCancelable(false)
                    .setSureOnClickListener(v -> {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000")));
                        finish();
                    })
                    .setCancelOnClickListener(v -> finish())
                    .build().show();
        }

    }
}
