/*
 * Shows the full details of one waybill, fetched by id, and offers actions that depend on its
 * status. initView reads the id and scan type from the launching Intent and shows a loading state.
 * initData then calls requestDetails, which picks one of two presenter lookups. The answer arrives
 * in getOrderItemDetailsByIdAppSuccess, which stores the bean in orderItem and runs
 * initOrderItemStatus (buttons, menu icon, pound-slip sections) before initOrderItemData (text and
 * images). Click, long-click and menu handlers read that shared orderItem, many without a null
 * check, so they depend on a detail response having arrived. Actions that change the waybill
 * either reload the details or post EventBus refresh events and close the screen.
 */
package com.calbevik.shipper.modules.order.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.event.MatterOrderItemEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.PopupMenuAdapter;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.bean.RuleRormulatian;
import com.calbevik.shipper.modules.order.contract.OrderItemDetailsContract;
import com.calbevik.shipper.modules.order.listener.AppBarStateChangeListener;
import com.calbevik.shipper.modules.order.presenter.OrderItemDetailsPresenter;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 运单详情页
 */
public class OrderItemDetailsActivity extends BaseActivity<OrderItemDetailsPresenter> implements OrderItemDetailsContract.View, View.OnLongClickListener {

    /**
     * Id taken from the "order_item_id" extra, or 0 when the extra is missing; 0 makes initData
     * stop with a warning. It is passed to every presenter lookup, the transport log screen, the
     * cost-breakdown page, the cause screens and the examine screen.
     */
    private long mOrderItemId;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_payee_info)
    TextView tvPayeeInfo;

    @BindView(R.id.ll_payee)
    LinearLayout llPayee;

    @BindView(R.id.tv_rejected)
    TextView tvRejected;
    @BindView(R.id.tv_brevity_tips)
    TextView tvbrevitytips;
    //====== appBar===========
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_oil_amount)
    TextView tvOilAmount;
    @BindView(R.id.tv_end_amount)
    TextView tvEndAmount;
    @BindView(R.id.iv_driver_logo)
    ImageView ivDriverLogo;
    @BindView(R.id.ll_oil_gas_ratio)
    LinearLayout llOilGasRatio;
    /**
     * Shown for normal waybills and hidden when isBrevity is 2, the case in which the brevity tips
     * text is shown instead.
     */
    @BindView(R.id.iv_background_blus)
    ImageView ivBackgroundBlus;
    /**
     * 发车吨数
     */
    @BindView(R.id.tv_ton)
    TextView tvTon;

    @BindView(R.id.ll_ton)
    LinearLayout llTon;
    /**
     * 运费
     */
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    /**
     * 税均价
     */
    @BindView(R.id.tv_tax_freight)
    TextView tvTaxFreight;

    /**
     * 油气比
     */
    @BindView(R.id.tv_oil_gas_ratio)
    TextView tvOilGasRatio;

    /**
     * 运单编号
     */
    @BindView(R.id.tv_order_item_sn)
    TextView tvOrderItemSn;
    /**
     * Hidden in initOrderItemData unless signContractStatus is 2; no code here makes it visible
     * again.
     */
    @BindView(R.id.tv_order_item_contract)
    TextView tvContractStatus;
    /**
     * 货主订单编号
     */
    @BindView(R.id.tv_order_broker_sn)
    TextView tvOrderBrokerSn;

    @BindView(R.id.ll_order_broker_sn)
    LinearLayout llOrderBrokerSn;

    /**
     * 经纪人订单编号
     */
    @BindView(R.id.tv_broker_sn)
    TextView tvBrokerSn;

    /**
     * 调度经纪人名称
     */
    @BindView(R.id.tv_broker_transport)
    TextView tvBrokerTransport;

    /**
     * 下单(分配)调度信息
     */
    @BindView(R.id.tv_broker_info)
    TextView tvBrokerInfo;

    /**
     * 调度电话
     */
    @BindView(R.id.tv_broker_info_phone)
    TextView tvBrokerInfoPhone;

    /**
     * 司机信息
     */
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;

    /**
     * 司机号码
     */
    @BindView(R.id.tv_driver_phone)
    TextView tvDriverPhone;

    /**
     * 第二车牌号
     */
    @BindView(R.id.tv_second_car_number)
    TextView tvSecondCarNumber;

    /**
     * 车牌号
     */
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;

    @BindView(R.id.rl_second_car)
    RelativeLayout rlSecondCar;

    /**
     * Selects which number the shared copy popup copies: 0 the order number, 1 the order broker
     * number, 2 the waybill number. onLongClick sets it before the popup is shown, and the popup's
     * copy button reads it at tap time.
     */
    private int copyType;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;


    /**
     * 载重
     */
    @BindView(R.id.tv_capacity_tonnage)
    TextView tvCapacityTonnage;

    /**
     * 司机所属经纪人
     */
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;

    /**
     * 发货地点—装车人姓名
     */
    @BindView(R.id.tv_start_name)
    TextView tvStartName;

    /**
     * 发货人号码
     */
    @BindView(R.id.tv_start_phone)
    TextView tvStartPhone;

    /**
     * 司机等车时间
     */
    @BindView(R.id.tv_wait_car_load)
    TextView tvWaitCarLoad;
    /**
     * 发货地点
     */
    @BindView(R.id.tv_delivery_place)
    TextView tvDeliveryPlace;

    /**
     * 收货地点—收货人姓名
     */
    @BindView(R.id.tv_end_name)
    TextView tvEndName;
    /**
     * 收货人号码
     */
    @BindView(R.id.tv_end_phone)
    TextView tvEndPhone;
    /**
     * 收货地点
     */
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;

    /**
     * 装车时间
     */
    @BindView(R.id.tv_load_date_begin)
    TextView tvLoadDateBegin;

    /**
     * 卸货时间
     */
    @BindView(R.id.tv_load_date_end)
    TextView tvLoadDateEnd;

    /**
     * 运单号
     */
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;

    /**
     * 发货人名称
     */
    @BindView(R.id.tv_consigner_name)
    TextView tvConsignerName;
    /**
     * 发货人电话
     */
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    /**
     * 收货人名称
     */
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    /**
     * 收货人电话
     */
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    /**
     * 车型号
     */
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    /**
     * 参考单价
     */
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    /**
     * 货物种类
     */
    @BindView(R.id.tv_cargo_type)
    TextView tvCargoType;

    /**
     * 吨位 ---> 装车ton
     */
    @BindView(R.id.tv_original_ton)
    TextView tvOriginalTon;

    /**
     * 卸车ton
     */
    @BindView(R.id.tv_current_ton)
    TextView tvCurrentTon;

    /**
     * The visibility of this section and the unload section below is set by controlIsShow
     * according to the waybill status.
     */
    @BindView(R.id.ll_pound_load_details)
    LinearLayout llLoadDetails;

    @BindView(R.id.ll_pound_unload_details)
    LinearLayout llUnloadDetails;

    /**
     * 装车费
     */
    @BindView(R.id.tv_load_fee)
    TextView tvLoadFee;

    /**
     * 卸货费
     */
    @BindView(R.id.tv_unload_fee)
    TextView tvUnloadFee;

    /**
     * 空车运费
     */
    @BindView(R.id.tv_empty_freight)
    TextView tvEmptyFreight;

    /**
     * 单耗
     */
    @BindView(R.id.tv_consume_ratio)
    TextView tvConsumeRatio;

    /**
     * 备注
     */
    @BindView(R.id.tv_memo)
    TextView tvMemo;

    /**
     * 分配金额时间
     */
    @BindView(R.id.tv_oil_allocation_time)
    TextView tvAllocationTime;

    /**
     * 燃油卡分金额
     */
    @BindView(R.id.tv_oil_allocation_amount)
    TextView tvAllocationOilMoney;

    @BindView(R.id.tv_freight_tontype_enum)
    TextView tvFreightTontypeEnum;

    /**
     * 结算方式
     */
    @BindView(R.id.tv_payment_mode_enum)
    TextView tvPaymentModeEnum;

    /**
     * 装车照片
     */
    @BindView(R.id.iv_original_first_image)
    ImageView ivFirstTonImage;

    @BindView(R.id.iv_original_second_image)
    ImageView ivSecondTonImage;

    @BindView(R.id.iv_original_third_image)
    ImageView ivThirdTonImage;

    @BindView(R.id.iv_original_fourth_image)
    ImageView ivFourthTonImage;

    @BindView(R.id.iv_original_fifth_image)
    ImageView ivFifthTonImage;

    @BindView(R.id.iv_original_sixth_image)
    ImageView ivSixthTonImage;

    @BindView(R.id.iv_original_seventh_image)
    ImageView ivSeventhTonImage;

    @BindView(R.id.iv_original_eighth_image)
    ImageView ivEighthTonImage;

    @BindView(R.id.iv_original_ninth_image)
    ImageView ivNinthTonImage;

    /**
     * 卸货照片
     */
    @BindView(R.id.iv_image_first_image)
    ImageView ivFirstUnTonImage;

    @BindView(R.id.iv_image_second_image)
    ImageView ivSecondUnTonImage;

    @BindView(R.id.iv_image_third_image)
    ImageView ivThirdUnTonImage;

    @BindView(R.id.iv_image_fourth_image)
    ImageView ivFourthUnTonImage;

    @BindView(R.id.iv_image_fifth_image)
    ImageView ivFifthUnTonImage;

    @BindView(R.id.iv_image_sixth_image)
    ImageView ivSixthUnTonImage;

    @BindView(R.id.iv_image_seventh_image)
    ImageView ivSeventhUnTonImage;

    @BindView(R.id.iv_image_eighth_image)
    ImageView ivEighthUnTonImage;

    @BindView(R.id.iv_image_ninth_image)
    ImageView ivNinthUnTonImage;


    /**
     * Hidden at the start of every initOrderItemStatus call and shown only for statuses 0 to 5
     * with a non-zero orderSource. These are the same cases in which tapping ll_payee opens payee
     * selection.
     */
    @BindView(R.id.iv_payee_arrow)
    ImageView ivPayeeArrow;

    /**
     * 油卡分配布局
     */
    @BindView(R.id.ll_oil_allocation)
    LinearLayout llOilAllocation;

    /**
     * The left bottom button; its label and its action in onViewClicked both depend on the status
     * saved in orderItemStatus.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.tv_receiving_audit)
    TextView tvReceivingAudit;

    @BindView(R.id.ll_original_second)
    LinearLayout llOriginalSecond;
    @BindView(R.id.ll_original_third)
    LinearLayout llOriginalThird;

    @BindView(R.id.ll_image_second)
    LinearLayout llImageSecond;

    @BindView(R.id.ll_image_third)
    LinearLayout llImageThird;

    @BindView(R.id.v_span)
    View vSpan;
    /**
     * Created fresh on each showMenuView call together with the popup that holds it.
     */
    private PopupMenuAdapter popupMenuAdapter;
    /**
     * Built once by showCopyView on the first long press and reused for all three copyable
     * numbers; only copyType changes between uses.
     */
    private PopupWindow popupCopyWindow;
    private PopupWindow popupWindow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.toolbar_view)
    RelativeLayout toolbarView;
    @BindView(R.id.ctl)
    CollapsingToolbarLayout ctl;
    /**
     * 追踪轨迹
     */
    @BindView(R.id.ll_single_track)
    LinearLayout llSingleTrack;
    @BindView(R.id.appbar)
    AppBarLayout appbarLayout;
    /**
     * Last detail bean received; assigned only when a non-null bean arrives, so it stays null if
     * the first request fails.
     */
    private OrderItemBean orderItem;
    /**
     * Holds the text of the latest copy; when copyType is outside 0 to 2, the previous value is
     * copied again.
     */
    private String copyTypeContent = null;
    private int TAG_LOADIMAGE = 1;
    private int TAG_UPLOADIMAGE = 2;
    /**
     * Semicolon-separated list of loading photo URLs, stored while binding the details.
     */
    private String originalTonImageUrl;
    private String image;
    /**
     * Copy of the status taken in initOrderItemStatus; the tv_cancel handler switches on it
     * instead of on orderItem, so it reads 0 until the first response is bound.
     */
    private int orderItemStatus;
    //扫码类型
    private int intentScanType;
    @BindView(R.id.ll_broker_info)
    LinearLayout llBrokerInfo;

    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ll_end_amount)
    LinearLayout llEndAmount;
    @BindView(R.id.ll_oil_amount)
    LinearLayout llOilAmount;
    @BindView(R.id.ll_freight_tontype_enum)
    LinearLayout llFreightTontypeEnum;
    @BindView(R.id.ll_cost_breakdown)
    LinearLayout llCostBreakdown;
    /**
     * Registered in initListener and launched only for the status 22 edit screen, so that a
     * successful return reloads the details.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_details;
    }

    /**
     * Sets up the status bar, the toolbar and the Intent extras. The "intent_scan_type" extra
     * defaults to 0 and later decides which lookup requestDetails uses.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.theme));
        setSupportActionBar(toolbar);
        ctl.setCollapsedTitleGravity(Gravity.CENTER);
        // getLongExtra returns the default 0 when the extra is missing; initData relies on that 0
        // to detect a missing id.
        mOrderItemId = getIntent().getLongExtra("order_item_id", 0);
        intentScanType = getIntent().getIntExtra("intent_scan_type", 0);
        // The loading state is shown before any request; retry paths call showLoading again before
        // requesting.
        mMultipleStatusView.showLoading();
        // Hidden until initOrderItemStatus shows it for certain statuses; nothing there hides it
        // again, so after a refresh it stays visible if it was shown before.
        ivMenu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Without an id no request is made, so the screen keeps showing the loading state with
        // only the warning toast.
        if (mOrderItemId == 0) {
            ToastUtil.showWarning("获取运单数据失败", MyApplicationLike.getContext());
            return;
        }
        requestDetails();


    }

    /**
     * 请求数据
     */
    private void requestDetails() {
        // Launches that came from a scan use the scan lookup and all others use the id lookup.
        // handleOperationOrderItemSuccess, by contrast, always reloads through the id lookup.
        if (Constants.SCAN_TYPE_ORDER_ITEM_DETAILS == intentScanType) {
            mPresenter.getOrderItemDetailsByScan(mOrderItemId, true);
        } else {
            mPresenter.getOrderItemDetailsByIdApp(mOrderItemId, true);
        }
    }

    @Override
    protected void initListener() {
        // 注册 Activity 结果回调
        intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only RESULT_OK reloads; a cancelled or failed edit leaves the displayed data
                    // as it was.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // 操作成功，刷新详情数据
                        mMultipleStatusView.showLoading();
                        requestDetails();
                    }
                });

        // Expanded shows a fixed title, collapsed shows the waybill's status text, or a fallback
        // title when no data has arrived yet; intermediate app bar states leave the title
        // unchanged.
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    tvTitle.setText("运单详情");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    if (orderItem != null) {
                        tvTitle.setText(orderItem.getStatusEnum());
                    } else {
                        tvTitle.setText("订单详情");
                    }
                }
            }
        });

        tvOrderItemSn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                /**
                 * 单据编号
                 */
                if (popupCopyWindow == null) {
                    showCopyView();
                }
                popupCopyWindow.showAsDropDown(view, 0, -20);
                return false;
            }
        });


        // All three number fields share this class's onLongClick, which records which number to
        // copy before showing the popup.
        tvOrderSn.setOnLongClickListener(this);
        tvOrderBrokerSn.setOnLongClickListener(this);
        tvOrderItemSn.setOnLongClickListener(this);


    }

    /**
     * Each case sets copyType first and then shows the popup, because the popup's copy handler
     * reads copyType only when it is tapped. Returning false reports the long click as not
     * consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            //====运单编号====
            case R.id.tv_order_sn:
                copyType = 0;
                initCopyView(tvOrderSn);
                break;
            //--货主运单号--
            case R.id.tv_order_broker_sn:
                copyType = 1;
                initCopyView(tvOrderBrokerSn);
                break;
            //--运单编号--
            case R.id.tv_order_item_sn:
                copyType = 2;
                initCopyView(tvOrderItemSn);
                break;

        }
        return false;
    }

    /**
     * Builds the popup on first use, then anchors it below the pressed view, shifted 20 pixels up.
     */
    private void initCopyView(View view) {
        if (popupCopyWindow == null) {
            showCopyView();
        }
        popupCopyWindow.showAsDropDown(view, 0, -20);
    }

    /**
     * Dialog showing a phone number with three actions: dial, copy through
     * UserUtils.copySuccessOrNot with a success or failure toast, and cancel. Each action
     * dismisses the dialog. Only the dispatcher phone uses it; the other phone fields go through
     * the presenter's own clickPhoneDialog.
     */
    private void clickPhoneDialog(String phone) {

        AlertDialog alertDialog = DialogUtil.initDialog(this);
        //表示在窗口中的大小
        Window alertWindow = DialogUtil.getDialogWindow(alertDialog, R.layout.dialog_copy_phone, 0.95);
        TextView tv_message = alertWindow.findViewById(R.id.tv_phone);
        TextView tv_make_call = alertWindow.findViewById(R.id.tv_make_call);
        TextView tv_copy_text = alertWindow.findViewById(R.id.tv_copy_text);
        TextView tv_cancel = alertWindow.findViewById(R.id.tv_cancel);
        tv_message.setText(phone);
        tv_make_call.setOnClickListener(view -> {
            // The DIAL action opens the dialer with the number filled in but does not place the
            // call, so no call permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
            startActivity(intent);
            alertDialog.dismiss();
        });

        tv_copy_text.setOnClickListener(view -> {
            if (UserUtils.getInstance().copySuccessOrNot(OrderItemDetailsActivity.this, phone)) {
                ToastUtil.show("复制成功", OrderItemDetailsActivity.this);
            } else {
                ToastUtil.show("复制失败,请确认信息", OrderItemDetailsActivity.this);
            }
            alertDialog.dismiss();
        });
        tv_cancel.setOnClickListener(view -> alertDialog.dismiss());

    }

    /**
     * 显示复制的布局
     */
    private void showCopyView() {
        // measure(0, 0) measures the inflated view with unspecified size so the popup can be sized
        // before it is shown.
        View view = PopupWindowUtil.initPopView(this, R.layout.popup_copy);
        view.measure(0, 0);
        TextView tvCopy = view.findViewById(R.id.tv_copy);
        tvCopy.setOnClickListener((vi) -> {
            // Reads orderItem at tap time, so the copied value always reflects the latest loaded
            // bean, not the one present when the popup was built.
            switch (copyType) {
                case 0:
                    copyTypeContent = orderItem.getOrderSn();
                    break;
                case 1:
                    copyTypeContent = orderItem.getOrderBrokerSn();
                    break;
                case 2:
                    copyTypeContent = orderItem.getSn();
                    break;
                default:
                    break;
            }

            if (UserUtils.getInstance().copySuccessOrNot(this, copyTypeContent)) {

                ToastUtil.show("复制成功", OrderItemDetailsActivity.this);
            } else {
                ToastUtil.show("复制失败,请确认信息", OrderItemDetailsActivity.this);
            }
            if (popupCopyWindow != null && popupCopyWindow.isShowing()) {
                popupCopyWindow.dismiss();
            }
        });
        popupCopyWindow = PopupWindowUtil.getPopupWindow(view);
    }

    /**
     * 显示菜单
     */
    private void showMenuView() {
        View view = PopupWindowUtil.initPopView(this, R.layout.popup_menu);
        view.measure(0, 0);

        RecyclerView rv_menu = view.findViewById(R.id.rv_menu);

        // Vertical scrolling is turned off so the short list is laid out in full inside the popup
        // instead of scrolling.
        rv_menu.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//垂直方向不可滑动
                return false;
            }
        });
        List<String> list = new ArrayList<>();
        switch (orderItem.getStatus()) {
            case 0:
            case 1:
            case 2:
            case 4:
                list.add("修改运费");
                break;
            case 3:
            case 5:
                list.add("修改运费");
                list.add("行驶轨迹");
                break;
            case 6:
            case 10:
            case 11:
            case 12:
            case 21:
            case 22:
                list.add("行驶轨迹");
                break;
            default:
                break;
        }
        list.add("运输日志");

        popupMenuAdapter = new PopupMenuAdapter(R.layout.item_popup_menu, list);
        rv_menu.setAdapter(popupMenuAdapter);
        popupWindow = PopupWindowUtil.getPopupWindow(view);
        PopupWindowUtil.setBackgroundAlpha(popupWindow, this);

        // Entries are dispatched by their label text, so the case strings below must match the
        // labels added to the list exactly.
        rv_menu.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String menu = (String) adapter.getData().get(position);
                switch (menu) {
                    case "修改运费":
                        if (orderItem == null) {
                            ToastUtil.show("获取运单信息失败", OrderItemDetailsActivity.this);
                            return;
                        }
                        // Passes the waybill id, its freight calculation type and its current
                        // freight to the freight editing screen.
                        startActivity(new Intent(OrderItemDetailsActivity.this, SetupFreightActivity.class)
                                .putExtra("order_id", orderItem.getId())
                                .putExtra("intent_openPendingShipping", "")
                                .putExtra("intent_type", orderItem.getFreightCalcType())

                                .putExtra("intent_freight", orderItem.getFreight()));
                        break;
                    case "运输日志":
                        startActivity(new Intent(OrderItemDetailsActivity.this, TransportTrackActivity.class)
                                .putExtra("order_id", mOrderItemId));
                        break;
                    case "行驶轨迹":
                        // Opens the web map page with the waybill id as its only parameter.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", orderItem.getId());
                        WebParamsUtils.intentWebPager(OrderItemDetailsActivity.this, "map", map);
                        break;
                    default:
                        break;
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });

        int[] location = new int[2];
        ivMenu.getLocationOnScreen(location);
        int offsetX = location[0];
        int offsetY = location[1];
        // With TOP|RIGHT gravity, x is 20 pixels from the right edge and y is the icon's bottom on
        // screen minus 30. For an icon at screen y 60 with height 48, the popup's top is at y 78.
        popupWindow.showAtLocation(ivMenu, Gravity.TOP | Gravity.RIGHT, 20, ivMenu.getHeight() + offsetY - 30);

    }

    /**
     * ButterKnife routes clicks on all the listed ids here; each case handles one control.
     */
    @OnClick({R.id.tv_receiving_audit, R.id.iv_menu, R.id.ll_single_track, R.id.tv_cancel, R.id.tv_consigner_phone, R.id.tv_start_phone, R.id.tv_consignee_phone, R.id.tv_end_phone,
            R.id.tv_amount, R.id.iv_return, R.id.tv_freight_tontype_enum, R.id.tv_broker_info_phone, R.id.ll_payee, R.id.iv_tel, R.id.ll_cost_breakdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_return:
                finish();
                break;

            case R.id.iv_menu:
                showMenuView();
                break;

            case R.id.ll_cost_breakdown:
                Map<String, Object> map = new HashMap<>();
                map.put("id", mOrderItemId);
                WebParamsUtils.intentWebPager(this, "waybillFreightInfo", map);
                break;

            case R.id.ll_single_track:
                startActivity(new Intent(this, TransportTrackActivity.class).putExtra("order_id", mOrderItemId));
                break;

            case R.id.tv_receiving_audit:
                // Status 22 asks for confirmation and then submits the waybill number for audit.
                // Otherwise isProblem 1 first runs the unsigned-driver check, whose success opens
                // the examine screen, and isProblem 2 offers to restore the waybill. Any other
                // isProblem value does nothing.
                if (orderItem.getStatus() == 22) {

                    new DialogBuilder(this).message("确定要提交平台审核吗")
                            .sureText("确定")
                            .cancelText("取消")
                            .setSureOnClickListener((view1) -> {
                                mPresenter.subjectAudit(orderItem.getSn(), true);
                            })
                            .build()
                            .show();
                } else if (1 == orderItem.getIsProblem()) {
                    mPresenter.checkUnsignedDriver(orderItem.getId(), true);
                } else if (2 == orderItem.getIsProblem()) {
                    problemOrderItemTips(1);
                }
                break;

            case R.id.ll_payee:
                // Payee selection opens only for statuses 0 to 5 with a non-zero orderSource, the
                // same condition under which initOrderItemStatus shows the payee arrow.
                if ((orderItem.getStatus() == 0
                        || orderItem.getStatus() == 1
                        || orderItem.getStatus() == 2
                        || orderItem.getStatus() == 3
                        || orderItem.getStatus() == 4
                        || orderItem.getStatus() == 5) && orderItem.getOrderSource() != 0) {
                    M.log("代收代收代收", orderItem.getId());
                    startActivity(new Intent(OrderItemDetailsActivity.this, SelectFreightPayeeActivity.class)
                            .putExtra("intent_id", orderItem.getFinalPayeeId())
                            .putExtra("intent_string", String.valueOf(orderItem.getCarId()))
                            .putExtra("intent_flag", String.valueOf(orderItem.getDriverId()))
                            .putExtra("intent_detailed_list_sn", orderItem.getSn())
                            .putExtra("order_item_id", orderItem.getOrderCommonId())
                            .putExtra("order_id", orderItem.getId()));
                }
                break;
            case R.id.iv_tel:
                // The dial action is skipped when no details have loaded yet.
                if (orderItem != null) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + orderItem.getDriverPhone()));
                    startActivity(intent);
                }
                break;

            case R.id.tv_cancel:
                // Status 0 opens the cause screen with type 4 and status 1 with type 7. Status 3
                // offers to mark the waybill as a problem, and status 22 opens the edit screen
                // through the result launcher so that RESULT_OK reloads. Other statuses do
                // nothing.
                switch (orderItemStatus) {
                    case 0:
                        /**
                         * 运单取消原因
                         */
                        startActivity(new Intent(this, CauseActivity.class).putExtra("intent_type", 4).putExtra("order_item_id", mOrderItemId));
                        break;
                    case 1:
                        /**
                         * 运单拒收原因
                         */
                        startActivity(new Intent(this, CauseActivity.class).putExtra("intent_type", 7)
                                .putExtra("order_item_id", mOrderItemId));
                        break;
                    case 3:
                        problemOrderItemTips(2);
                        break;
                    case 22:
                        intentActivityResultLauncher.launch(new Intent(this, OrderCheckActivity.class)
                                .putExtra("intent_bean", orderItem)
                                .putExtra("intent_code", "1"));

                        break;
                }
                break;

            /**
             * 运费计算方式
             */
            case R.id.tv_amount:
                AlertDialog alertDialog = DialogUtil.initDialog(this);
                //表示在窗口中的大小
                Window alertWindow = DialogUtil.alertDialog(alertDialog, R.layout.dialog_base);
                TextView tv_message = alertWindow.findViewById(R.id.tv_message);
                TextView tv_yes = alertWindow.findViewById(R.id.tv_yes);
                // Builds the payment formula as plain text, not a computed number: freight times
                // pay ton, then minus short-ton deduction, minus round-off and minus cut payment,
                // plus compensation. Each extra term is appended only when it passes the M check
                // and is not exactly the string "0". Freight 120, pay ton 30.5, deduction "50" and
                // compensation "20" give "120*30.5-50+20". A value such as "0.00" is still
                // appended.
                String paymentAmountToDriver = orderItem.getFreight() + "*" + orderItem.getPayTon();
                //亏吨扣款
                if (!M.checkNullEmpty(orderItem.getShortTonDeductPrice()) &&
                        !orderItem.getShortTonDeductPrice().equals("0")) {
                    paymentAmountToDriver = paymentAmountToDriver + "-" + orderItem.getShortTonDeductPrice();
                }
                //抹零
                if (!M.checkNullEmpty(orderItem.getRoundOffNumber()) &&
                        !orderItem.getRoundOffNumber().equals("0")) {
                    paymentAmountToDriver = paymentAmountToDriver + "-" + orderItem.getRoundOffNumber();
                }
                //扣款
                if (!M.checkNullEmpty(orderItem.getCutPayment()) &&
                        !orderItem.getCutPayment().equals("0")) {
                    paymentAmountToDriver = paymentAmountToDriver + "-" + orderItem.getCutPayment();
                }
                //补偿
                if (!M.checkNullEmpty(orderItem.getCompensationPrice()) &&
                        !orderItem.getCompensationPrice().equals("0")) {
                    paymentAmountToDriver = paymentAmountToDriver + "+" + orderItem.getCompensationPrice();
                }
                tv_message.setText(paymentAmountToDriver);
                tv_yes.setText("我知道了");
                tv_yes.setOnClickListener(view1 -> alertDialog.dismiss());
                break;


            case R.id.tv_broker_info_phone:
                // A null dispatcher phone shows nothing; an empty string still opens the dialog.
                if (orderItem.getDispatcherPhone() != null) {
                    clickPhoneDialog(orderItem.getDispatcherPhone());
                }
                break;

            //--发货方--
            case R.id.tv_consigner_phone:
            case R.id.tv_start_phone:
                // Both sender phone fields open the presenter's phone dialog with the same
                // consigner phone.
                mPresenter.clickPhoneDialog(this, orderItem.getConsignerPhone());
                break;

            //--收货方--
            case R.id.tv_consignee_phone:
            case R.id.tv_end_phone:
                mPresenter.clickPhoneDialog(this, orderItem.getConsigneePhone());
                break;

            case R.id.tv_freight_tontype_enum:
                // The rule formulas come back asynchronously in getRuleRormulatianByIdSuccess,
                // which shows them in a dialog.
                mPresenter.getRuleRormulatianById(orderItem.getRuleId(), true);
                break;
        }

    }


    /**
     * Confirmation dialog for changing the problem flag: type 1 restores the waybill, any other
     * type marks it as a problem. Confirming passes the type to the presenter, and success then
     * refreshes lists and closes this screen. Callers pass 1 from the audit button when isProblem
     * is 2, and 2 from the cancel button when the status is 3.
     */
    private void problemOrderItemTips(int type) {

        AlertDialog alertDialog = DialogUtil.initDialog(this);
        //表示在窗口中的大小
        Window alertWindow = DialogUtil.alertDialog(alertDialog, R.layout.popup_problem_order_item);
        TextView tv_title = alertWindow.findViewById(R.id.tv_title);
        TextView tv_content = alertWindow.findViewById(R.id.tv_content);
        TextView tv_cancel = alertWindow.findViewById(R.id.tv_cancel);
        TextView tv_sure = alertWindow.findViewById(R.id.tv_sure);
        //1 恢复运单，其他 标记问题运单
        if (1 == type) {
            tv_title.setText("恢复运单");
            tv_content.setText("确定将当前运单恢复为正常运单？");
        } else {
            tv_title.setText("问题运单");
            tv_content.setText("确定将当前运单标记为问题运单，暂不收货吗？");
        }
        tv_cancel.setOnClickListener(view -> alertDialog.dismiss());
        tv_sure.setOnClickListener(view -> {
            mPresenter.operatingOrderItemIsProblem(mOrderItemId, type, true);
            alertDialog.dismiss();
        });
    }


    /**
     * 根据运单状态显示对应的布局
     */
    private void initOrderItemStatus(OrderItemBean orderItemBean) {
        orderItemStatus = orderItemBean.getStatus();
        // The rejected-reason text and the payee arrow are reset first because this method runs
        // again after each reload, and these two views should only show for the current status.
        tvRejected.setVisibility(View.GONE);
        M.log("运单详情", orderItemBean.getStatus());
        ivPayeeArrow.setVisibility(View.GONE);
        // Each status chooses bottom buttons, load and unload sections and menu visibility through
        // controlIsShow. When orderSource is non-zero, statuses 0 to 5 also show the menu icon and
        // the payee arrow. Status 3 with isProblem other than 1 or 2, and statuses not listed,
        // call nothing here, so the previous visibilities stay.
        switch (orderItemBean.getStatus()) {
            case 0:
                if (orderItemBean.getOrderSource() != 0) {
                    ivMenu.setVisibility(View.VISIBLE);
                    ivPayeeArrow.setVisibility(View.VISIBLE);
                }
                if (2 == orderItemBean.getIsBrevity()) {
                    // The literal 8 equals View.GONE, so both branches hide every section; they
                    // differ only in the cancel label, and that button stays hidden either way.
                    controlIsShow(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, 8, "", "");
                } else {
                    controlIsShow(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, "取消运单", "");
                }
                break;
            case 1:
                if (orderItemBean.getOrderSource() != 0) {
                    ivMenu.setVisibility(View.VISIBLE);
                    ivPayeeArrow.setVisibility(View.VISIBLE);
                }
                if (2 == orderItemBean.getIsBrevity()) {
                    // INVISIBLE keeps the unload section's space in the layout while hiding it.
                    controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.INVISIBLE, "", "");
                } else {
                    controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.INVISIBLE, "拒收运单", "");
                }
                break;
            case 2:
                if (orderItemBean.getOrderSource() != 0) {
                    ivMenu.setVisibility(View.VISIBLE);
                    ivPayeeArrow.setVisibility(View.VISIBLE);
                }
                controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.INVISIBLE, "", "");
                // For status 2 the menu icon becomes the vehicle track drawable; no other branch
                // puts back the original icon.
                ivMenu.setImageResource(R.drawable.ic_vehicle_track);
                break;

            case 3:
                if (orderItemBean.getOrderSource() != 0) {
                    ivMenu.setVisibility(View.VISIBLE);
                    ivPayeeArrow.setVisibility(View.VISIBLE);
                }
                if (2 == orderItemBean.getIsBrevity()) {
                    controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, "", "");
                } else {
                    if (1 == orderItemBean.getIsProblem()) {
                        // Both bottom buttons and the divider are shown: cancel marks the waybill
                        // as a problem and audit starts receipt review. Cancel gets a different
                        // background and white text, which no other branch resets.
                        controlIsShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, "标记问题运单", "收货审核");
                        tvCancel.setBackgroundResource(R.drawable.btn_logout_selector);
                        tvCancel.setTextColor(ResourcesUtil.getColor(R.color.white));
                    } else if (2 == orderItemBean.getIsProblem()) {
                        // Only the audit button shows, labeled to restore the waybill;
                        // onViewClicked routes it to the restore dialog because isProblem is 2.
                        controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, "", "恢复运单");
                    }
                }
                break;

            case 4:
            case 5:
                if (orderItemBean.getOrderSource() != 0) {
                    ivMenu.setVisibility(View.VISIBLE);
                    ivPayeeArrow.setVisibility(View.VISIBLE);
                }
                if (2 == orderItemBean.getIsBrevity()) {
                    ivMenu.setImageResource(R.drawable.ic_vehicle_track);
                    controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, "", "");
                } else {
                    controlIsShow(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, "", "");
                }
                break;
            case 6:
            case 10:
            case 11:
            case 12:
                // For these statuses the menu icon is shown whatever orderSource is.
                controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, "", "");
                ivMenu.setVisibility(View.VISIBLE);
                break;
            case 7:
            case 8:
            case 9:
                controlIsShow(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, "", "");
                break;

            case 21:
                controlIsShow(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, "", "");
                ivMenu.setVisibility(View.VISIBLE);
                // This label goes on the audit button even though controlIsShow has just hidden
                // it.
                tvReceivingAudit.setText("修改信息");

                break;

            case 22:
                // Both buttons show: cancel opens the edit screen and audit submits for platform
                // audit, matching the status 22 cases in onViewClicked.
                controlIsShow(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE, "修改信息", "提交平台审核");
                ivMenu.setVisibility(View.VISIBLE);
                tvRejected.setVisibility(View.VISIBLE);
                // Shows the reason text by itself, or, when the reason does not pass the M check,
                // a placeholder with a label and a dash.
                tvRejected.setText(M.checkNullEmpty(orderItemBean.getRejecteReason()) ? "驳回原因：-" : orderItemBean.getRejecteReason());
                break;

            default:
                break;
        }
    }

    /**
     * 控制底部按钮及装卸车磅单布局的显示
     */
    private void controlIsShow(int ll, int tvCancell, int vSpan, int tvReceivingAuditt, int ivMenu, int llLoadDetail, int llUnloadDetail, String tvCancelText, String tvReceiveAuditText) {
        tvCancel.setVisibility(tvCancell);
        this.vSpan.setVisibility(vSpan);
        tvReceivingAudit.setVisibility(tvReceivingAuditt);
        llLoadDetails.setVisibility(llLoadDetail);
        llUnloadDetails.setVisibility(llUnloadDetail);
        tvCancel.setText(tvCancelText);
        tvReceivingAudit.setText(tvReceiveAuditText);
    }

    @SuppressLint("UseCompatLoadingForDrawables")

    private void initOrderItemData(OrderItemBean orderItemBean) {
        tvStatus.setText(orderItemBean.getStatusEnum());
        ivStatus.setImageResource(TypeUtil.getOrderItemStatusImage(orderItemBean.getStatus()));
        // Type 0 hides the broker block and clears the type icon. Type 2 shows the icon without
        // the broker block. Any other type shows both, plus the order broker number row.
        if (0 == orderItemBean.getType()) {
            llBrokerInfo.setVisibility(View.GONE);
            ivOrderType.setImageDrawable(null);
        } else if (2 == orderItemBean.getType()) {
            llBrokerInfo.setVisibility(View.GONE);
            ivOrderType.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
        } else {
            llBrokerInfo.setVisibility(View.VISIBLE);
            ivOrderType.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
            llOrderBrokerSn.setVisibility(View.VISIBLE);
        }
        tvAmount.setText("¥" + DecimalUtils.format(orderItemBean.getPaymentAmountToDriver()));
        // Only calculation type 0, which the unit strings below treat as per ton, gets the icon
        // hinting that the amount can be tapped for its formula. The icon is not cleared for other
        // types.
        if (orderItem.getFreightCalcType() == 0) {
            tvAmount.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_phone_verify), null);
        }
        tvAmount.setCompoundDrawablePadding(10);
        tvOilAmount.setText("¥" + DecimalUtils.format(orderItemBean.getOilAmount()));
        tvEndAmount.setText("¥" + DecimalUtils.format(orderItemBean.getYfAmount()));
        //司机头像
        if (StringUtils.isNotEmpty(orderItemBean.getDriverLogo())) {
            // This avatar may be replaced further down by a default image when the driver's auth
            // status is not 2. Glide's later request for the same view then supersedes this one.
            Glide.with(ivDriverLogo).load(orderItemBean.getDriverLogo()).apply(GlideUtil.getCircleOption()).into(ivDriverLogo);
        }
        if (2 == orderItemBean.getIsBrevity()) {

            llOilGasRatio.setVisibility(View.GONE);
            ivBackgroundBlus.setVisibility(View.GONE);
            tvbrevitytips.setVisibility(View.VISIBLE);
            // Html.fromHtml is used so the tips string resource can carry markup.
            tvbrevitytips.setText(Html.fromHtml(ResourcesUtil.getString(R.string.orderItemBrevityTips)));
        } else {
            llOilGasRatio.setVisibility(View.GONE);
            ivBackgroundBlus.setVisibility(View.VISIBLE);
            tvbrevitytips.setVisibility(View.GONE);
        }

        if (!orderItemBean.isOpenOilGasFlag()) {
            llOilGasRatio.setVisibility(View.GONE);
        } else {
            llOilGasRatio.setVisibility(View.GONE);
        }
        // The ton row and the price rule row appear only for per-ton calculation (type 0).
        llTon.setVisibility(orderItemBean.getFreightCalcType() == 0 ? View.VISIBLE : View.GONE);
        llFreightTontypeEnum.setVisibility(orderItemBean.getFreightCalcType() == 0 ? View.VISIBLE : View.GONE);
        /**
         * 运单号
         */
        tvOrderItemSn.setText(orderItemBean.getSn());
        if (orderItemBean.getSignContractStatus() != 2) {
            tvContractStatus.setVisibility(View.GONE);
        }
        /**
         * 货主商户订单编号
         */
        tvOrderBrokerSn.setText(orderItemBean.getBusinessTypeValue());

        /**
         * 调度经济人订单编号
         */
        tvBrokerSn.setText(orderItemBean.getOrderDispatchSn() == null ? "-" : orderItemBean.getOrderDispatchSn());

        /**
         * 调度经纪人名称
         */
        tvBrokerTransport.setText(orderItemBean.getBrokerMasterName() == null ? "-" : orderItemBean.getBrokerMasterName());

        /**
         * 调度订单信息
         */
        tvBrokerInfo.setText(orderItemBean.getDispatcherName() == null ? "-" : orderItemBean.getDispatcherName());

        /**
         * 调度电话
         */
        tvBrokerInfoPhone.setText(orderItemBean.getDispatcherPhone() == null ? "" : orderItemBean.getDispatcherPhone());
        /**
         * 距离
         */
        String distance = "约" + DecimalUtils.format(orderItemBean.getDistance(), "公里");
        // Prefixes the formatted distance with "about"; the kilometre unit comes from
        // DecimalUtils.format.
        tvDistance.setText(distance);

        // The unit depends on the calculation type: 0 gives yuan per ton, any other value yuan per
        // vehicle. The tax freight field below shows the same value in the same way.
        tvFreight.setText(DecimalUtils.format(orderItemBean.getFreight(), orderItemBean.getFreightCalcType() == 0 ? "元/吨" : "元/车"));
        /**
         * 运费
         */
        tvTaxFreight.setText("" + DecimalUtils.format(orderItemBean.getFreight(), orderItemBean.getFreightCalcType() == 0 ? "元/吨" : "元/车"));

        /**
         * 油气比
         */
        tvOilGasRatio.setText(orderItemBean.getOilGasRatioStr());

        tvDriverName.setText(orderItemBean.getDriverName());

        /**
         * 司机号码
         */
        tvDriverPhone.setText(orderItemBean.getDriverPhone());


        // All auth-dependent styling is skipped when the DTO is null, leaving the car backgrounds
        // and the second plate row as the layout defines them.
        if (orderItemBean.getAuthStatusDTO() != null) {
            /**
             * 1、司机未认证时显示默认头像
             */
            if (orderItemBean.getAuthStatusDTO().getDriverAuthStatus() != 2) {
                Glide.with(ivDriverLogo).load("https://images.example/upload/default_driver_logo.png").apply(GlideUtil.getCircleOption()).into(ivDriverLogo);
            }

            // Car auth status 1 gets the theme background; any other value gets the gray plate
            // background.
            if (orderItemBean.getAuthStatusDTO().getCarAuthStatus() != 1) {
                rlCar.setBackgroundResource(R.drawable.bg_car_gray_number);
            } else {
                rlCar.setBackgroundResource(R.drawable.bg_theme_theme_2round);
            }

            /***
             * 2、司机手机未认证
             */
            if (orderItemBean.getAuthStatusDTO().getMobileAuthStatus() != 1) {
                // The verify icon on the left of the phone number marks an unverified mobile
                // number; it is not removed when the status is 1.
                tvDriverPhone.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_phone_verify), null, null, null);
                tvDriverPhone.setCompoundDrawablePadding(10);
            }

            /**
             * 3、是否有第二车牌
             */
            if (orderItemBean.getAuthStatusDTO().getSecondCarNumber() != null) {

                // The second plate is styled by its own auth status, using the same 1 or other
                // rule as the main plate.
                if (orderItemBean.getAuthStatusDTO().getSecondCarAuthStatus() != 1) {
                    rlSecondCar.setBackgroundResource(R.drawable.bg_car_gray_number);
                } else {
                    rlSecondCar.setBackgroundResource(R.drawable.bg_theme_theme_2round);
                }
                tvSecondCarNumber.setText(orderItemBean.getAuthStatusDTO().getSecondCarNumber());
            } else {
                rlSecondCar.setVisibility(View.GONE);
            }
        }
        /**
         * 主车号
         */
        tvCarNumber.setText(orderItemBean.getCarNumber());


        /**
         *司机认证的载重 --> 二认的载重
         */
        String tonnage = orderItemBean.getAuthStatusDTO() == null || M.isEmpty(orderItemBean.getAuthStatusDTO().getSecondCapacityTonnage()) ?
                "载重" + DecimalUtils.threeDecimal(orderItemBean.getCapacityTonnage()) + "吨" :
                "载重" + orderItemBean.getAuthStatusDTO().getSecondCapacityTonnage() + "吨";
        // Uses the DTO's second capacity tonnage as received when the DTO exists and M.isEmpty
        // returns false for it; otherwise the bean's capacity is formatted by
        // DecimalUtils.threeDecimal. Both are wrapped in the same label and ton unit.
        tvCapacityTonnage.setText(tonnage);
        /**
         * 司机所属中间商
         */
        tvBrokerName.setText(orderItemBean.getBrokerName());
        /**
         * 发货方名称
         */
        tvStartName.setText(orderItemBean.getConsignerName());
        /**
         * 发货方电话
         */
        tvStartPhone.setText(orderItemBean.getConsignerPhone());
        /**
         * 发货地点
         */
        tvDeliveryPlace.setText(orderItemBean.getDeliveryPlace());
        /**
         * 收货人名称、
         */
        tvEndName.setText(orderItemBean.getConsigneeName());
        /**
         * 收货电话
         */
        tvEndPhone.setText(orderItemBean.getConsigneePhone());
        /**
         * 收货地点
         */
        tvReceivePlace.setText(orderItemBean.getReceivePlace());
        /**
         * 装车时间
         */
        tvLoadDateBegin.setText(orderItemBean.getGpsStartTime());
        /**
         * 卸货时间
         */
        tvLoadDateEnd.setText(orderItemBean.getGpsEndTime());
        /**
         * 运单号
         */
        tvOrderSn.setText(orderItemBean.getOrderSn());

        /**
         * 下单人信息
         */

        tvConsignerName.setText(orderItemBean.getConsignerName());
        //下单人电话
        tvConsignerPhone.setText(orderItemBean.getConsignerPhone());
        //收货人名称
        tvConsigneeName.setText(orderItemBean.getConsigneeName());
        //收货人电话
        tvConsigneePhone.setText(orderItemBean.getConsigneePhone());
        //车型号
        tvCarType.setText(orderItemBean.getCarType());
        //参考单价
        tvSinglePrice.setText(orderItemBean.getSinglePrice() == 0 ? "-" : DecimalUtils.getUnitSinglePrice(orderItemBean.getSinglePrice(), orderItemBean.getFreightCalcType()));
        //货物类型
        tvCargoType.setText(orderItemBean.getCargoTypeClassificationValue() + "/" + orderItemBean.getCargoType());

        //发车ton
        tvTon.setText(DecimalUtils.threeDecimal(orderItemBean.getTon()) + "吨");

        /**
         * 装车ton
         */
        tvOriginalTon.setText(DecimalUtils.threeDecimal(orderItemBean.getOriginalTon()) + "吨");
        /**
         * 卸货ton
         */
        tvCurrentTon.setText(DecimalUtils.threeDecimal(orderItemBean.getCurrentTon()) + "吨");
        /**
         * 装车费
         */
        tvLoadFee.setText(orderItemBean.getLoadFee() == 0 ? "-" : DecimalUtils.format(orderItemBean.getLoadFee(), "元"));
        /**
         * 卸货费
         */
        tvUnloadFee.setText(orderItemBean.getUnloadFee() == 0 ? "-" : DecimalUtils.format(orderItemBean.getUnloadFee(), "元"));
        /**
         * 空车运费
         */
        tvEmptyFreight.setText(orderItemBean.getEmptyFreight() == 0 ? "-" : DecimalUtils.format(orderItemBean.getEmptyFreight(), "元"));
        /**
         * 单耗
         */
        tvConsumeRatio.setText(orderItemBean.getConsumeRatio() == 0 ? "-" : DecimalUtils.format(orderItemBean.getConsumeRatio(), orderItemBean.getConsumeType() == 0 ? "%" : "千克/车"));

        /**
         * 司机等车时间
         */
        tvWaitCarLoad.setText(M.checkNullEmpty(orderItem.getOverTime()) ? "-" : orderItem.getOverTime());

        /**
         * 备注信息
         */
        tvMemo.setText(M.checkNullEmpty(orderItem.getMemo()) ? "-" : orderItem.getMemo());

        /**
         * 分配时间
         */
        tvAllocationTime.setText(orderItem.getAllocationTime());
        /**
         * 分配金额
         */
        tvAllocationOilMoney.setText(orderItem.getAllocationOilMoney());

        // The oil allocation block is hidden for users whose profile has the standard mode flag;
        // nothing here shows it again.
        if (UserUtils.getInstance().getUserInfo().isHasStandardModeFlag()) {
            llOilAllocation.setVisibility(View.GONE);
        }
        /**
         * 价格规则
         */
        tvFreightTontypeEnum.setText(orderItemBean.getRuleName());
        // The rule name always gets the hint icon, since tapping it loads the rule formulas
        // whatever the calculation type.
        tvFreightTontypeEnum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_phone_verify), null);
        tvFreightTontypeEnum.setCompoundDrawablePadding(10);
        /**
         * 运费结算
         */
        tvPaymentModeEnum.setText(orderItemBean.getPayTypeEnum());

        /**
         * 装车照片
         */
        if (StringUtils.isNotEmpty(originalTonImageUrl = orderItemBean.getOriginalTonImageUrl())) {
            // Photos are a semicolon-separated list spread over nine slots in three rows of three;
            // URLs beyond the ninth are ignored. Five URLs load slots 1 to 5, hide 6 to 9, keep
            // row two and hide row three. String.split drops trailing empty entries, so "a;b;"
            // counts as two photos.
            String[] originalTonImage = originalTonImageUrl.split(";");
            ImageView[] originalTonImageList = new ImageView[]{ivFirstTonImage, ivSecondTonImage, ivThirdTonImage,
                    ivFourthTonImage, ivFifthTonImage, ivSixthTonImage, ivSeventhTonImage, ivEighthTonImage, ivNinthTonImage};
            for (int i = 0; i < 9; i++) {
                if (i + 1 <= originalTonImage.length) {
                    // SIZE_ORIGINAL makes Glide load each photo at its full resolution instead of
                    // the view's size.
                    Glide.with(this).load(originalTonImage[i]).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(originalTonImageList[i]);
                } else {
                    originalTonImageList[i].setVisibility(View.GONE);
                }
            }
            if (originalTonImage.length < 4) {
                llOriginalSecond.setVisibility(View.GONE);
                llOriginalThird.setVisibility(View.GONE);
            }

            if (originalTonImage.length < 7) {
                llOriginalThird.setVisibility(View.GONE);
            }
        } else {
            // With no photos, the first three slots and the two lower rows are hidden.
            ivFirstTonImage.setVisibility(View.GONE);
            ivSecondTonImage.setVisibility(View.GONE);
            ivThirdTonImage.setVisibility(View.GONE);
            llOriginalSecond.setVisibility(View.GONE);
            llOriginalThird.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(image = orderItemBean.getImage())) {
            // This local array shadows the image field, which keeps the unsplit string.
            String[] image = this.image.split(";");
            ImageView[] imageList = new ImageView[]{ivFirstUnTonImage, ivSecondUnTonImage, ivThirdUnTonImage,
                    ivFourthUnTonImage, ivFifthUnTonImage, ivSixthUnTonImage, ivSeventhUnTonImage, ivEighthUnTonImage, ivNinthUnTonImage};
            for (int i = 0; i < 9; i++) {
                if (i + 1 <= image.length) {
                    Glide.with(this).load(image[i]).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageList[i]);
                } else {
                    imageList[i].setVisibility(View.GONE);
                }
            }
            if (image.length < 4) {
                llImageSecond.setVisibility(View.GONE);
                llImageThird.setVisibility(View.GONE);
            }

            if (image.length < 7) {
                llImageThird.setVisibility(View.GONE);
            }
        } else {
            ivFirstUnTonImage.setVisibility(View.GONE);
            ivSecondUnTonImage.setVisibility(View.GONE);
            ivThirdUnTonImage.setVisibility(View.GONE);
            llImageSecond.setVisibility(View.GONE);
            llImageThird.setVisibility(View.GONE);
        }
        //收款人信息
        tvPayeeInfo.setText(orderItemBean.getPayeeName() + "-" + orderItemBean.getPayeePhone());
    }


    @Override
    public void getOrderItemDetailsByIdAppSuccess(OrderItemBean orderItemBean) {
        // A null bean is ignored and the previous data stays. The field is assigned before the two
        // binding methods because initOrderItemData reads orderItem directly.
        if (orderItemBean != null) {
            orderItem = orderItemBean;
            initOrderItemStatus(orderItemBean);
            initOrderItemData(orderItemBean);
        }
    }

    @Override
    public void operatingOrderItemIsProblemSuccess() {
        // Posts both refresh events for any subscribers, then closes this screen because the
        // waybill's problem state has changed.
        ToastUtil.show("操作成功", this);
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent());
        EventBus.getDefault().post(new MatterOrderItemEvent());
        finish();
    }

    @Override
    public void subjectAuditSuccess(String sn) {
        // Same follow-up as the problem flag change; the returned number is not used.
        ToastUtil.show("操作成功", this);
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent());
        EventBus.getDefault().post(new MatterOrderItemEvent());
        finish();
    }

    @Override
    public void handleOperationOrderItemSuccess() {
        // Reloads through the id lookup even when the screen was opened from a scan, and shows no
        // loading state first.
        mPresenter.getOrderItemDetailsByIdApp(mOrderItemId, true);
    }

    @Override
    public void getPointUrlSuccess(String pointUrl) {
        // An empty URL shows an error; otherwise the location screen receives the current bean
        // together with the URL.
        if (StringUtils.isEmpty(pointUrl)) {
            ToastUtil.showError("获取车辆信息失败", this);
        } else {
            startActivity(new Intent(OrderItemDetailsActivity.this, CheckCurrentDriverLocationActivity.class)
                    .putExtra("intent_bean", orderItem)
                    .putExtra("intent_string", pointUrl));
        }
    }

    @Override
    public void refreshNet() {
        // Retry path: shows the loading state again and repeats the same lookup choice as the
        // first request.
        mMultipleStatusView.showLoading();
        requestDetails();
    }

    @Override
    public void getRuleRormulatianByIdSuccess(List<RuleRormulatian> ruleRormulatianList) {
        AlertDialog alertDialog = DialogUtil.initDialog(this);
        //表示在窗口中的大小
        Window alertWindow = DialogUtil.alertDialog(alertDialog, R.layout.dialog_base);
        TextView tv_message = alertWindow.findViewById(R.id.tv_message);
        TextView tv_yes = alertWindow.findViewById(R.id.tv_yes);

        String rName = "";
        // At most three rules are listed, numbered 1 to 3, each as name then formula on separate
        // lines; an empty list gives an empty message. Two rules A and B give "1、A", its formula,
        // "2、B", its formula.
        if (ruleRormulatianList.size() > 0) {
            rName = "1、" + ruleRormulatianList.get(0).getName() + "\n" +
                    ruleRormulatianList.get(0).getRormulatian() + "\n";
        }

        if (ruleRormulatianList.size() > 1) {
            rName = rName + "2、" + ruleRormulatianList.get(1).getName() + "\n" +
                    ruleRormulatianList.get(1).getRormulatian() + "\n";
        }

        if (ruleRormulatianList.size() > 2) {
            rName = rName + "3、" + ruleRormulatianList.get(2).getName() + "\n" +
                    ruleRormulatianList.get(2).getRormulatian() + "\n";
        }
        tv_message.setText(rName);
        tv_message.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        tv_yes.setText("我知道了");
        tv_yes.setOnClickListener(view1 -> alertDialog.dismiss());

    }

    @Override
    public void checkUnsignedDriverSuccess() {
        // Reached after the unsigned-driver check started from the audit button succeeds for a
        // waybill flagged with isProblem 1.
        startActivity(new Intent(this, OrderItemToExamineActivity.class)
                .putExtra("order_item_id", mOrderItemId));
    }
}
