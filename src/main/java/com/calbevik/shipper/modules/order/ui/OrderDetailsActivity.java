/*
 * Shows one order and the actions allowed on it. initView reads the order id and source type from
 * the Intent, and refreshData asks the presenter for the details. The presenter replies through
 * getClientOrdersDetailsByIdAppSuccess, which stores the order and runs initOrderStatus and then
 * initOrderData. These set the shared fields orderStatus, listed and mOrderId, and the menu is
 * built or refreshed from them afterwards. Click handlers, the popup menu and the collapsing-title
 * listener all read that state at the moment they fire. Take-down and listing go to the presenter,
 * and its success callbacks reload the details by id.
 */
package com.calbevik.shipper.modules.order.ui;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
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
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.order.adapter.PopupMenuAdapter;
import com.calbevik.shipper.modules.order.contract.OrderDetailsContract;
import com.calbevik.shipper.modules.order.listener.AppBarStateChangeListener;
import com.calbevik.shipper.modules.order.presenter.OrderDetailsPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 订单详情
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.appbar)
    AppBarLayout appbarLayout;
    @BindView(R.id.ctl)
    CollapsingToolbarLayout ctl;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_recharging_tips)
    LinearLayout llRechargingTips;
    @BindView(R.id.tv_nickname)
    TextView tvNickName;
    @BindView(R.id.ll_tv_amount)
    LinearLayout llTvAmount;
    @BindView(R.id.iv_logo_icon)
    ImageView ivLogoIcon;
    @BindView(R.id.tv_logo_name)
    TextView tvLogoName;
    @BindView(R.id.iv_order_type)
    ImageView ivOrderType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_broker_logo_list)
    RelativeLayout rlBrokerLogoList;
    @BindView(R.id.v_broker_logo_list)
    View vBrokerLogoList;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_receive_place)
    TextView tvReceivePlace;
    @BindView(R.id.tv_load_date_begin)
    TextView tvLoadDateBegin;
    @BindView(R.id.tv_load_date_end)
    TextView tvLoadDateEnd;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_consigner_name)
    TextView tvConsignerName;
    @BindView(R.id.tv_consigner_phone)
    TextView tvConsignerPhone;
    @BindView(R.id.tv_delivery_place)
    TextView tvDeliveryPlace;
    @BindView(R.id.ll_logo_list)
    LinearLayout llLogoList;
    @BindView(R.id.iv_agent_icon)
    ImageView ivAgentIcon;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_agent_price)
    TextView tvAgentPrice;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_single_weight)
    TextView tvSingleWeight;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_total_ton)
    TextView tvTotalTon;
    @BindView(R.id.tv_cargo_type)
    TextView tvCargoType;
    @BindView(R.id.tv_shipping_tons)
    TextView tvShippingTons;
    @BindView(R.id.tv_received_tons)
    TextView tvReceivedTons;
    @BindView(R.id.tv_pending_received_tons)
    TextView tvPendingReceivedTons;
    @BindView(R.id.tv_pending_shipping_tons)
    TextView tvPendingShippingTons;
    @BindView(R.id.tv_left_ton)
    TextView tvLeftTon;
    @BindView(R.id.tv_consume_ratio)
    TextView tvConsumeRatio;
    @BindView(R.id.tv_amount_ratio)
    TextView tvOilMoney;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    @BindView(R.id.ll_freight_tonType_enum)
    LinearLayout llFreightTonTypeEnum;
    @BindView(R.id.tv_tax_freight)
    TextView tvTaxFreight;
    @BindView(R.id.tv_payment_mode_enum)
    TextView tvPaymentModeEnum;
    @BindView(R.id.ll_single_weight)
    LinearLayout llSingleWeight;
    @BindView(R.id.tv_freight_tonType_enum)
    TextView tvFreightTonTypeEnum;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.tv_min_amount)
    TextView tvMinAmount;
    @BindView(R.id.tv_wait_car_load)
    TextView tvWaitCarLoad;
    @BindView(R.id.tv_load_fee)
    TextView tvLoadFee;
    @BindView(R.id.tv_unload_fee)
    TextView tvUnloadFee;
    @BindView(R.id.tv_empty_freight)
    TextView tvEmptyFreight;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.v_view)
    View vView;
    @BindView(R.id.toolbar_view)
    RelativeLayout toolbarView;

    /**
     * Read from the "order_id" extra, defaulting to 0. The click handlers treat 0 as "no order".
     * After each load it is replaced by the id in the response.
     */
    private long mOrderId;
    /**
     * Created lazily, either on the first successful load or on the first menu tap. Whether it is
     * null decides if a load rebuilds the menu or only swaps the adapter data.
     */
    private PopupWindow popupWindow;
    /**
     * Built on the first long press of the order number and reused after that.
     */
    private PopupWindow popupCopyWindow;
    /**
     * Assigned together with popupWindow in showMenuView. It is the adapter that later loads
     * refill through setNewData.
     */
    private PopupMenuAdapter popupMenuAdapter;
    /**
     * Null until the first non-null order arrives. Handlers that need order fields read it at
     * click time.
     */
    private Order orderBean;
    //订单状态
    private int orderStatus = -1;
    //是否上架
    private boolean listed;
    //跳转来源类型
    private int intentType;
    /**
     * Name of the first broker entry from the last load whose broker list was non-empty. A later
     * load without brokers does not clear it.
     */
    private String brokerName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Colours the status bar with the theme colour, so it matches the header.
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.theme));
        setSupportActionBar(toolbar);
        // Centres the title that the collapsing toolbar shows once it is collapsed.
        ctl.setCollapsedTitleGravity(Gravity.CENTER);

        // Defaults to 0 when the extra is missing. Only the value 2 changes behaviour here,
        // because it selects the alternative lookup in refreshData.
        intentType = getIntent().getIntExtra("intent_type", 0);
        // A missing extra leaves 0, which the menu and button handlers reject with a toast.
        mOrderId = getIntent().getLongExtra("order_id", 0);
        mMultipleStatusView.showLoading();
    }

    @Override
    protected void initData() {
        // Delegates to refreshData, so the first load and any later refresh through the contract
        // use the same lookup choice.
        refreshData();
    }

    @Override
    protected void initListener() {
        //设置监听
        appbarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded and fully collapsed states change the title. Any other
                // state reported by the listener leaves the current text in place.
                if (state == State.EXPANDED) {
                    //展开状态
                    tvTitle.setText("订单详情");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    if (orderBean != null) {
                        // An order that is not listed is off the shelf, so the collapsed title
                        // shows that instead of the status name. Before any order has loaded, the
                        // title falls back to the page name.
                        if (!listed) {
                            tvTitle.setText("已下架");
                        } else {
                            tvTitle.setText(orderBean.getStatusEnum());
                        }
                    } else {
                        tvTitle.setText("订单详情");
                    }
                }
            }
        });
        //长按复制订单号
        tvOrderSn.setOnLongClickListener(v -> {
            // The popup is built once. Its copy button reads orderBean when tapped, so it always
            // copies the number of the most recently loaded order.
            if (popupCopyWindow == null) {
                showCopyView();
            }
            //20为偏移量，传负值是重点
            popupCopyWindow.showAsDropDown(tvOrderSn, 0, -20);
            // Returning false leaves the long press unconsumed, so the view's own long-press
            // handling can still run.
            return false;
        });
    }

    //弹框 复制订单号
    private void showCopyView() {
        //初始化原始布局
        View popupView = PopupWindowUtil.initPopView(this, R.layout.popup_copy);
        //获取布局的高
        popupView.measure(0, 0);
        //复制
        TextView copy = popupView.findViewById(R.id.tv_copy);
        //复制点击事件
        copy.setOnClickListener(v -> {
            // copySuccessOrNot reports through its boolean result whether the copy worked, and the
            // toast is chosen from that.
            if (UserUtils.getInstance().copySuccessOrNot(this, orderBean.getSn())) {
                ToastUtil.show("复制成功", this);
            } else {
                ToastUtil.show("复制失败,请确认信息", this);
            }
            // The popup may already be closed by the time the click runs, so it is dismissed only
            // while it is showing.
            if (popupCopyWindow != null && popupCopyWindow.isShowing()) {
                popupCopyWindow.dismiss();
            }
        });
        // Assigned after the click listener is wired. The listener reads the field when clicked,
        // so it sees this value.
        popupCopyWindow = PopupWindowUtil.getPopupWindow(popupView);
    }

    //弹框
    private void showMenuView() {
        //初始化原始布局
        View popupView = PopupWindowUtil.initPopView(this, R.layout.popup_menu);
        //获取布局的高
        popupView.measure(0, 0);
        RecyclerView menuList = popupView.findViewById(R.id.rv_menu);
        //禁止滑动
        menuList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        popupMenuAdapter = new PopupMenuAdapter(R.layout.item_popup_menu, initPopupData());
        menuList.setAdapter(popupMenuAdapter);
        popupWindow = PopupWindowUtil.getPopupWindow(popupView);

        // Actions are chosen by the item's text, not its position, so reordering the items in
        // initPopupData does not change what each one does.
        menuList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getData().get(position);
                switch (item) {
                    case "申请接单":
                        // Only the order id is passed to the apply screen.
                        startActivity(new Intent(OrderDetailsActivity.this, ApplyAcceptActivity.class).putExtra("order_id", mOrderId));
                        break;
                    case "导出订单":
                        // The export link comes back asynchronously through
                        // businessOrderItemExportAppSuccess, which opens the export dialog.
                        mPresenter.businessOrderItemExportApp(mOrderId, true);
                        break;
                    case "订单上架":
                    case "订单下架":
                        // Both labels share this path. Whether the order is taken down or listed
                        // depends on the current listed flag, not on which label was tapped.
                        if (mOrderId == 0) {
                            ToastUtil.show("获取订单数据失败", MyApplicationLike.getContext());
                            return;
                        }
                        String tips;
                        // The confirmation text follows listed, and confirmedTips passes that same
                        // flag to the presenter when the user confirms.
                        if (listed) {
                            tips = "订单下架后司机无法继续接单，但订单不会取消您是否确认要下架订单？";
                        } else {
                            tips = "您是否确认要上架订单？";
                        }
                        confirmedTips("确认提示", tips, "取消", "确认");
                        break;
                    case "修改运费":
                        // The freight screen needs the freight values from the loaded order, so
                        // nothing opens before a load succeeds.
                        if (orderBean == null) {
                            ToastUtil.show("获取订单信息失败", OrderDetailsActivity.this);
                            return;
                        }
                        // Hands over the order's current freight, calculation type and
                        // pending-shipping setting, so the next screen starts from those values.
                        startActivity(new Intent(OrderDetailsActivity.this, SetupOrderFreightActivity.class)
                                .putExtra("order_id", mOrderId)
                                .putExtra("intent_openPendingShipping", orderBean.getOpenPendingShipping())
                                .putExtra("intent_type", orderBean.getFreightCalcType())
                                .putExtra("intent_freight", orderBean.getFreight()));
                        break;
                    default:
                        break;
                }
                // Runs after every item except the two failure branches above. Those return early
                // and leave the popup open.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Builds the menu from orderStatus and listed. While orderStatus still holds -1 from before a
     * load, or for any status without a case below, the list is empty. The texts must match the
     * case labels in the menu click switch exactly, or a tap does nothing.
     */
    private ArrayList<String> initPopupData() {
        // Example: orderStatus 3 with listed true gives the take-down entry, then modify freight,
        // then export. With listed false the first entry is the listing action instead.
        ArrayList<String> list = new ArrayList<>();
        switch (orderStatus) {
            // Status 1 offers only the freight change. Statuses 0 and 2, and 8 to 10, fall to the
            // default case and get no entries.
            case 1:
                list.add("修改运费");
                break;
            case 3:
            case 4:
                // A listed order is offered the take-down action and an off-shelf order the
                // listing action.
                if (listed) {
                    list.add("订单下架");
                } else {
                    list.add("订单上架");
                }
                list.add("修改运费");
                list.add("导出订单");
                break;
            // Finished-type statuses 5 to 7 only allow exporting.
            case 5:
            case 6:
            case 7:
                list.add("导出订单");
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Butter Knife routes clicks on all seven bound ids to this one method, which dispatches on
     * the view id.
     */
    @OnClick({R.id.iv_menu, R.id.ll_logo_list, R.id.iv_return, R.id.tv_consigner_phone, R.id.tv_consignee_phone,
            R.id.tv_cancel, R.id.tv_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_menu:
                // If the menu is tapped before the first load, the popup is built here while
                // orderStatus is still -1, so its list starts empty until a load refreshes it.
                if (popupWindow == null) {
                    showMenuView();
                }
                //设置背景颜色变暗
                PopupWindowUtil.setBackgroundAlpha(popupWindow, OrderDetailsActivity.this);
                // The icon's screen position anchors the popup. With RIGHT gravity the x offset of
                // 20 is measured from the right edge. The y value puts the top 30 px above the
                // icon's bottom edge; for example, an icon at y 60 with height 48 gives y 78.
                int[] location = new int[2];
                ivMenu.getLocationOnScreen(location);
                int locationX = location[0];
                int locationY = location[1];
                popupWindow.showAtLocation(ivMenu,
                        Gravity.TOP | Gravity.RIGHT, 20,
                        locationY + ivMenu.getHeight() - 30);
                break;
            case R.id.ll_logo_list:
                // Nothing opens before a load, or for status 0, which is the one status where
                // initOrderStatus hides this section.
                if (orderBean == null || orderBean.getStatus() == 0) {
                    return;
                }
                // Type 1 orders open the agent list with the order id and status. All other types
                // open the driver list with the id as a String and the "broadcast" tag.
                if (1 == orderBean.getType()) {
                    //接单调度
                    startActivity(new Intent(OrderDetailsActivity.this, AgentListActivity.class)
                            .putExtra("order_id", mOrderId)
                            .putExtra("intent_status", orderBean.getStatus()));
                } else {
                    //其他人接单
                    startActivity(new Intent(OrderDetailsActivity.this, DriverListActivity.class)
                            .putExtra("intent_type", "broadcast")
                            .putExtra("order_id", String.valueOf(mOrderId)));
                }
                break;
            case R.id.tv_consigner_phone:
                //发货人电话
                clickPhoneDialog(orderBean.getConsignerPhone());
                break;
            case R.id.tv_consignee_phone:
                clickPhoneDialog(orderBean.getConsigneePhone());
                break;
            case R.id.tv_cancel:
                if (mOrderId == 0) {
                    ToastUtil.show("获取订单数据失败", MyApplicationLike.getContext());
                    return;
                }
                // The flag is true for every status except 0, including -1 before any load has
                // finished.
                boolean status = orderStatus != 0;
                //申请取消订单
                startActivity(new Intent(OrderDetailsActivity.this, CauseActivity.class)
                        .putExtra("intent_type", 0)
                        .putExtra("intent_status", status)
                        .putExtra("order_id", mOrderId));
                break;
            case R.id.tv_affirm:
                if (mOrderId == 0) {
                    ToastUtil.show("获取订单数据失败", MyApplicationLike.getContext());
                    return;
                }
                // Only status 0 and statuses 5 to 7 react. Status 0 shows just a warning, and
                // every other status does nothing.
                switch (orderStatus) {
                    case 0:
                        ToastUtil.showWarning("调度员代发服务暂不可使用", this);
                        break;
                    case 5:
                    case 6:
                    case 7:
                        // Before a new SendOrderActivity is started with intent_type 2 and this
                        // order's id, the stack manager is asked to finish the existing
                        // SendOrderActivity instances.
                        ActivityStackManager.getInstance().killAllActivity(SendOrderActivity.class);
                        startActivity(new Intent(OrderDetailsActivity.this, SendOrderActivity.class)
                                .putExtra("intent_type", 2)
                                .putExtra("order_id", mOrderId));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each action ends by dismissing the dialog. The number shown, dialled and copied is the
     * argument passed in, not a field.
     */
    private void clickPhoneDialog(String phone) {
        AlertDialog dialog = DialogUtil.initDialog(this);
        Window dialogWindow = DialogUtil.getDialogWindow(dialog, R.layout.dialog_copy_phone, 0.95);
        TextView phoneView = dialogWindow.findViewById(R.id.tv_phone);
        TextView makeCall = dialogWindow.findViewById(R.id.tv_make_call);
        TextView copy = dialogWindow.findViewById(R.id.tv_copy_text);
        TextView cancel = dialogWindow.findViewById(R.id.tv_cancel);

        phoneView.setText(phone);
        makeCall.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            dialog.dismiss();
        });
        copy.setOnClickListener(v -> {
            if (UserUtils.getInstance().copySuccessOrNot(this, phone)) {
                ToastUtil.show("复制成功", this);
            } else {
                ToastUtil.show("复制失败,请确认信息", this);
            }
            dialog.dismiss();
        });
        //取消
        cancel.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Whatever its id suggests, the button bound to tv_cancel copies the export link before
     * closing the dialog. The other button opens the link in a browser the user picks.
     */
    private void exportReportDialogTips(String url) {
        AlertDialog dialog = DialogUtil.initDialog(this);
        Window dialogWindow = DialogUtil.getDialogWindow(dialog, R.layout.dialog_export_report, 1.0);
        TextView cancel = dialogWindow.findViewById(R.id.tv_cancel);
        TextView yes = dialogWindow.findViewById(R.id.tv_yes);

        cancel.setOnClickListener(v -> {
            if (UserUtils.getInstance().copySuccessOrNot(this, url)) {
                ToastUtil.show("复制成功", this);
            } else {
                ToastUtil.show("复制失败,请确认信息", this);
            }
            dialog.dismiss();
        });
        // This path starts the chooser without dismissing the dialog, so it stays open when the
        // user returns.
        yes.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(Intent.createChooser(intent, "请选择浏览器"));
        });
    }

    /**
     * 初始化订单状态部分
     */
    private void initOrderStatus(Order orderBean) {
        //订单状态
        tvStatus.setText(orderBean.getStatusEnum());
        // This is the value the menu, the confirm button and the cancel flag read. The status text
        // set just above is overwritten by initOrderData right after this call.
        orderStatus = orderBean.getStatus();
        // From here on, requests and reloads use the id from the response rather than the one from
        // the Intent.
        mOrderId = orderBean.getId();
        switch (orderStatus) {
            case 0:
                // The arguments are, in order, the visibility of the menu icon, header background,
                // recharging tips, amount, broker block, cancel button, confirm button and bottom
                // view, then the two button texts. Status 0 hides the menu and shows the broker
                // block and both buttons.
                controlIsShow(View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        "取消代发", "立即确认");
                llLogoList.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                controlIsShow(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        "取消订单", "");
                // A type 0 order in status 1 or 2 hides the taker section, and any other type
                // shows it.
                if (orderBean.getType() == 0) {
                    llLogoList.setVisibility(View.GONE);
                } else {
                    llLogoList.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                controlIsShow(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        "取消订单", "");
                llLogoList.setVisibility(View.VISIBLE);
                break;
            case 4:
                // Status 4 swaps the header background for the recharging tips and shows the
                // minimum recharge amount, formatted from payMoney.
                controlIsShow(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE,
                        View.GONE, View.VISIBLE, View.GONE, View.GONE,
                        "取消订单", "");
                llLogoList.setVisibility(View.VISIBLE);
                tvMinAmount.setText(Html.fromHtml("温馨提示：当前订单需最小充值" + DecimalUtils.format(orderBean.getPayMoney()) + "元方可恢复(单车运费)"));
                break;
            case 5:
            case 6:
            case 7:
                // Statuses 5 to 7 hide the cancel button and keep only the confirm button, which
                // the tv_affirm handler uses to start a new order.
                controlIsShow(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.VISIBLE, View.GONE,
                        "", "再来一单");
                llLogoList.setVisibility(View.VISIBLE);
                break;
            case 8:
            case 9:
            case 10:
                // Statuses 8 to 10 hide both buttons. A status outside every case leaves the views
                // as the previous load set them.
                controlIsShow(View.GONE, View.VISIBLE, View.GONE, View.VISIBLE,
                        View.GONE, View.GONE, View.GONE, View.GONE,
                        "", "");
                llLogoList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Sets every visibility and both texts in one call, so each status case states the whole
     * bottom area and header in one place.
     */
    private void controlIsShow(int ivMenuVisibility, int ivBgVisibility, int rechargingTipsVisibility, int amountVisibility,
                               int brokerLogoListVisibility, int cancelVisibility, int affirmVisibility, int viewVisibility,
                               String cancelText, String affirmText) {
        ivMenu.setVisibility(ivMenuVisibility);
        ivBg.setVisibility(ivBgVisibility);
        llRechargingTips.setVisibility(rechargingTipsVisibility);
        llTvAmount.setVisibility(amountVisibility);
        // The broker block's layout and its separate view always share one visibility.
        rlBrokerLogoList.setVisibility(brokerLogoListVisibility);
        vBrokerLogoList.setVisibility(brokerLogoListVisibility);
        tvCancel.setVisibility(cancelVisibility);
        tvAffirm.setVisibility(affirmVisibility);
        vView.setVisibility(viewVisibility);
        // The texts are set even when a button is hidden. Hidden buttons receive empty strings.
        tvCancel.setText(cancelText);
        tvAffirm.setText(affirmText);
    }

    /**
     * 初始化订单数据
     */
    private void initOrderData(Order order) {
        // Type 0 sets only the taker icon and label. It leaves the order-type image as the layout
        // or an earlier load set it.
        if (order.getType() == 0) {
            ivLogoIcon.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_driver));
            tvLogoName.setText("运输司机");
        } else if (2 == order.getType()) {
            ivOrderType.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
            ivLogoIcon.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_driver));
            tvLogoName.setText("接单司机");
        } else {
            ivOrderType.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.ic_order_type_directional));
            ivLogoIcon.setImageDrawable(ResourcesUtil.getDrawable(R.drawable.icon_agent));
            tvLogoName.setText("接单调度员");
        }
        //是否下架
        if (1 == order.getHidden()) {
            listed = false;
        } else {
            listed = true;
        }
        // Replaces the status text and icon that initOrderStatus set. An off-shelf order shows the
        // off-shelf text and icon whatever its status.
        if (!listed) {
            tvStatus.setText("已下架");
            ivStatus.setImageResource(R.drawable.ic_order_lower_white);
        } else {
            tvStatus.setText(order.getStatusEnum());
            ivStatus.setImageResource(TypeUtil.getOrderStatusImage(order.getStatus()));
        }
        //调度员信息
        if (order.getBrokerLogoList() != null && order.getBrokerLogoList().size()>0) {
            Order.BrokerLogoListBean brokerLogoListBean = order.getBrokerLogoList().get(0);
            brokerName = brokerLogoListBean.getName();
            tvAgentName.setText(brokerLogoListBean.getName());
            // The avatar is requested only for a non-empty URL, and Glide crops it to a circle.
            if (StringUtils.isNotEmpty(brokerLogoListBean.getAvatar())) {
                Glide.with(OrderDetailsActivity.this)
                        .load(brokerLogoListBean.getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivAgentIcon);
            }
        }
        tvOrderSn.setText(order.getSn());
        // The same amount fills both the amount row and the agent price row.
        tvAmount.setText("¥" + DecimalUtils.format(order.getAmount()));
        tvAgentPrice.setText("¥" + DecimalUtils.format(order.getAmount()));
        tvConsignerName.setText(order.getConsignerName());
        tvConsignerPhone.setText(order.getConsignerPhone());
        tvDeliveryPlace.setText(order.getDeliveryPlace());
        tvConsigneeName.setText(order.getConsigneeName());
        tvConsigneePhone.setText(order.getConsigneePhone());
        tvReceivePlace.setText(order.getReceivePlace());
        tvLoadDateBegin.setText(order.getLoadDateBegin());
        tvLoadDateEnd.setText(order.getLoadDateEnd());
        tvDistance.setText(DecimalUtils.format(order.getDistance(), "km"));

        // The freight and calculation type together give the unit price text. The same text also
        // fills the tax-freight row.
        tvFreight.setText(DecimalUtils.getUnitSinglePrice(order.getFreight(), order.getFreightCalcType()));
        tvTaxFreight.setText(DecimalUtils.getUnitSinglePrice(order.getFreight(), order.getFreightCalcType()) + "");
        tvCarType.setText(order.getCarType());
        // A single price of 0 is shown as "-" instead of a formatted zero.
        tvSinglePrice.setText(order.getSinglePrice() == 0 ? "-" : DecimalUtils.getUnitSinglePrice(order.getSinglePrice(), order.getFreightCalcType()));
        tvTotalTon.setText(DecimalUtils.getUnitUnLoad(order.getTotalTon(), order.getFreightCalcType()));
        tvCargoType.setText(order.getCargoType());
        tvShippingTons.setText(DecimalUtils.getUnitUnLoad(order.getShippingTons(), order.getFreightCalcType()));
        tvReceivedTons.setText(DecimalUtils.getUnitUnLoad(order.getReceivedTons(), order.getFreightCalcType()));
        tvPendingReceivedTons.setText(DecimalUtils.getUnitUnLoad(order.getPendingReceivedTons(), order.getFreightCalcType()));
        tvPendingShippingTons.setText(DecimalUtils.getUnitUnLoad(order.getPendingShippingTons(), order.getFreightCalcType()));
        tvLeftTon.setText(DecimalUtils.getUnitUnLoad(order.getTempLeftTon(), order.getFreightCalcType()));
        // The load, unload and empty-run fees each show "-" when M.checkNullEmpty is true for
        // them, and otherwise an amount with the yuan unit.
        tvLoadFee.setText(M.checkNullEmpty(order.getLoadFee()) ? "-" : DecimalUtils.format(order.getLoadFee(), "元"));
        tvUnloadFee.setText(M.checkNullEmpty(order.getUnloadFee()) ? "-" : DecimalUtils.format(order.getUnloadFee(), "元"));
        tvEmptyFreight.setText(M.checkNullEmpty(order.getEmptyFreight()) ? "-" : DecimalUtils.format(order.getEmptyFreight(), "元"));
        // A consumeType of 0 formats the ratio as a percentage. Any other type uses kilograms per
        // vehicle, and a ratio of 0 shows "-".
        tvConsumeRatio.setText(order.getConsumeRatio() == 0 ? "-" : DecimalUtils
                .format(order.getConsumeRatio(), order.getConsumeType() == 0 ? "%" : "千克/车"));
        //等待时长
        tvWaitCarLoad.setText(order.getOverTime() == 0 ? "-" : order.getOverTime() + "小时");
        //油气消费占比
        tvOilMoney.setText(M.checkNullEmpty(order.getOilGasRatioStr()) ? "-" : order.getOilGasRatioStr());
        //备注
        tvMemo.setText(M.checkNullEmpty(order.getMemo()) ? "-" : order.getMemo());

        tvFreightTonTypeEnum.setText(order.getFreightTonTypeEnum());
        tvPaymentModeEnum.setText(order.getPaymentTypeEnum());
        //订单名称
        tvNickName.setText(order.getOrderNickName());
        //运费类型
        llSingleWeight.setVisibility(order.getFreightCalcType() == 0 ? View.GONE : View.VISIBLE);
        tvSingleWeight.setText(DecimalUtils.format(order.getSingleTon(), "吨"));
        llFreightTonTypeEnum.setVisibility(order.getFreightCalcType() != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 确认提示
     */
    public void confirmedTips(String title, String text, String cancelText, String fixText) {
        // Only the confirm button has an action. It sends mOrderId and the current listed flag,
        // and success comes back through underShelfOrderSuccess, which reloads.
        new DialogBuilder(this)
                .title(title)
                .message(text)
                .sureText(fixText)
                .cancelText(cancelText)
                .setSureOnClickListener(view -> mPresenter.underShelfOrder(mOrderId, listed, false))
                .build().show();
    }

    @Override
    public void refreshData() {
        // Source type 2 loads through the presenter's common-id lookup. Every other source type
        // loads directly by order id.
        if (2 == intentType) {
            mPresenter.getClientOrdersDetailsByOrderCommonIdApp(mOrderId, true);
        } else {
            mPresenter.getClientOrdersDetailsByIdApp(mOrderId, true);
        }
    }

    @Override
    public void getClientOrdersDetailsByIdAppSuccess(Order order) {
        // A null order is ignored, so the screen keeps whatever it showed before.
        if (order != null) {
            // The order matters. initOrderStatus sets orderStatus and initOrderData sets listed,
            // and initPopupData reads both. The menu is built or refreshed only after both have
            // run.
            this.orderBean = order;
            initOrderStatus(order);
            initOrderData(order);
            // The first successful load builds the popup. Later loads only replace its adapter
            // data, so the menu follows the new status and listed flag.
            if (popupWindow == null) {
                showMenuView();
            } else {
                popupMenuAdapter.setNewData(initPopupData());
                popupMenuAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void confirmOrderSuccess() {
        // After the toast, RefreshOrderListEvent goes to EventBus subscribers, and then this
        // screen closes.
        ToastUtil.showSuccess("确认订单成功", MyApplicationLike.getContext());
        EventBus.getDefault().post(new RefreshOrderListEvent());
        finish();
    }

    @Override
    public void underShelfOrderSuccess() {
        // Reloads by id, whatever the source type, using the mOrderId set from the last response,
        // so the status, menu and titles show the new listed state.
        mPresenter.getClientOrdersDetailsByIdApp(mOrderId, true);
    }

    @Override
    public void handleOperationOrderSuccess() {
        // Reloads the same way after any other order operation succeeds.
        mPresenter.getClientOrdersDetailsByIdApp(mOrderId, true);
    }

    @Override
    public void businessOrderItemExportAppSuccess(String url) {
        // The returned link is handed to the export dialog, which lets the user copy it or open
        // it.
        exportReportDialogTips(url);
    }
}
