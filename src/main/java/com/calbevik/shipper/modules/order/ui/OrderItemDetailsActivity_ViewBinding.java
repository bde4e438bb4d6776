/*
 * Connects OrderItemDetailsActivity's many view fields to a root view, routes clicks from fifteen
 * views to the activity, and undoes both in unbind. The constructor first looks up each field by
 * id with its expected type, failing with a message that names the field when a view is absent or
 * of another type. It then finds the clickable views again and gives each a debounced listener
 * that calls onViewClicked(View). Those views are kept in fields so unbind can remove their
 * listeners after nulling the activity's fields; unbind throws if it is called twice.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class OrderItemDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the bindings as
     * already released.
     */
    private OrderItemDetailsActivity target;
    /**
     * Fifteen fields, one per view that gets a click listener, declared in the same order the
     * listeners are attached. unbind uses them to detach each listener.
     */
    private View viewTvReceivingAudit;
    private View viewIvMenu;
    private View viewLlSingleTrack;
    private View viewTvCancel;
    private View viewTvConsignerPhone;
    private View viewTvStartPhone;
    private View viewTvConsigneePhone;
    private View viewTvEndPhone;
    private View viewTvAmount;
    private View viewIvReturn;
    private View viewTvFreightTontypeEnum;
    private View viewTvBrokerInfoPhone;
    private View viewLlPayee;
    private View viewIvTel;
    private View viewLlCostBreakdown;

    /**
     * The decor view is used as the root, so this form can only succeed after the activity has set
     * its content view. Before that, the first required lookup fails.
     */
    public OrderItemDetailsActivity_ViewBinding(OrderItemDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because all fifteen anonymous listeners capture it. They keep that reference
     * after unbind clears this.target, which is why unbind also removes every listener.
     */
    public OrderItemDetailsActivity_ViewBinding(final OrderItemDetailsActivity target, View source) {
        this.target = target;

        // One local variable is reused for each clickable view before it is stored in that view's
        // field.
        View view;
        // Each lookup passes a description that appears in the exception when the id is missing or
        // the view has another type. A layout change that drops or retypes any of these views
        // therefore fails at bind time, not at first use.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvPayeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_payee_info, "field 'tvPayeeInfo'", TextView.class);
        target.llPayee = Utils.findRequiredViewAsType(source, R.id.ll_payee, "field 'llPayee'", LinearLayout.class);
        target.tvRejected = Utils.findRequiredViewAsType(source, R.id.tv_rejected, "field 'tvRejected'", TextView.class);
        // The field tvbrevitytips is bound to tv_brevity_tips. The assignment uses the field name
        // exactly as the activity declares it.
        target.tvbrevitytips = Utils.findRequiredViewAsType(source, R.id.tv_brevity_tips, "field 'tvbrevitytips'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        // tvAmount is fetched typed here and fetched again untyped further down to receive a click
        // listener. Both lookups find the same view.
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvOilAmount = Utils.findRequiredViewAsType(source, R.id.tv_oil_amount, "field 'tvOilAmount'", TextView.class);
        target.tvEndAmount = Utils.findRequiredViewAsType(source, R.id.tv_end_amount, "field 'tvEndAmount'", TextView.class);
        target.ivDriverLogo = Utils.findRequiredViewAsType(source, R.id.iv_driver_logo, "field 'ivDriverLogo'", ImageView.class);
        target.llOilGasRatio = Utils.findRequiredViewAsType(source, R.id.ll_oil_gas_ratio, "field 'llOilGasRatio'", LinearLayout.class);
        target.ivBackgroundBlus = Utils.findRequiredViewAsType(source, R.id.iv_background_blus, "field 'ivBackgroundBlus'", ImageView.class);
        target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
        target.llTon = Utils.findRequiredViewAsType(source, R.id.ll_ton, "field 'llTon'", LinearLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvTaxFreight = Utils.findRequiredViewAsType(source, R.id.tv_tax_freight, "field 'tvTaxFreight'", TextView.class);
        target.tvOilGasRatio = Utils.findRequiredViewAsType(source, R.id.tv_oil_gas_ratio, "field 'tvOilGasRatio'", TextView.class);
        target.tvOrderItemSn = Utils.findRequiredViewAsType(source, R.id.tv_order_item_sn, "field 'tvOrderItemSn'", TextView.class);
        // The field and id names differ here: tvContractStatus reads tv_order_item_contract, so
        // renaming either side means editing this line.
        target.tvContractStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_item_contract, "field 'tvContractStatus'", TextView.class);
        target.tvOrderBrokerSn = Utils.findRequiredViewAsType(source, R.id.tv_order_broker_sn, "field 'tvOrderBrokerSn'", TextView.class);
        target.llOrderBrokerSn = Utils.findRequiredViewAsType(source, R.id.ll_order_broker_sn, "field 'llOrderBrokerSn'", LinearLayout.class);
        target.tvBrokerSn = Utils.findRequiredViewAsType(source, R.id.tv_broker_sn, "field 'tvBrokerSn'", TextView.class);
        target.tvBrokerTransport = Utils.findRequiredViewAsType(source, R.id.tv_broker_transport, "field 'tvBrokerTransport'", TextView.class);
        target.tvBrokerInfo = Utils.findRequiredViewAsType(source, R.id.tv_broker_info, "field 'tvBrokerInfo'", TextView.class);
        // tvBrokerInfoPhone is another view that is both a field and, further down, a click
        // target.
        target.tvBrokerInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_broker_info_phone, "field 'tvBrokerInfoPhone'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
        target.tvSecondCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_second_car_number, "field 'tvSecondCarNumber'", TextView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        // Both car rows are bound as RelativeLayout, so a layout that changes either container's
        // type fails the check here.
        target.rlSecondCar = Utils.findRequiredViewAsType(source, R.id.rl_second_car, "field 'rlSecondCar'", RelativeLayout.class);
        target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
        target.tvCapacityTonnage = Utils.findRequiredViewAsType(source, R.id.tv_capacity_tonnage, "field 'tvCapacityTonnage'", TextView.class);
        target.tvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tvBrokerName'", TextView.class);
        target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'tvStartName'", TextView.class);
        // tvStartPhone, tvEndPhone, tvConsignerPhone and tvConsigneePhone are also click targets
        // below, and all of them share onViewClicked.
        target.tvStartPhone = Utils.findRequiredViewAsType(source, R.id.tv_start_phone, "field 'tvStartPhone'", TextView.class);
        target.tvWaitCarLoad = Utils.findRequiredViewAsType(source, R.id.tv_wait_car_load, "field 'tvWaitCarLoad'", TextView.class);
        target.tvDeliveryPlace = Utils.findRequiredViewAsType(source, R.id.tv_delivery_place, "field 'tvDeliveryPlace'", TextView.class);
        target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'tvEndName'", TextView.class);
        target.tvEndPhone = Utils.findRequiredViewAsType(source, R.id.tv_end_phone, "field 'tvEndPhone'", TextView.class);
        target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
        target.tvLoadDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_load_date_begin, "field 'tvLoadDateBegin'", TextView.class);
        target.tvLoadDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_load_date_end, "field 'tvLoadDateEnd'", TextView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvConsignerName = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tvConsignerName'", TextView.class);
        target.tvConsignerPhone = Utils.findRequiredViewAsType(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
        target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
        target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
        target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.tv_cargo_type, "field 'tvCargoType'", TextView.class);
        target.tvOriginalTon = Utils.findRequiredViewAsType(source, R.id.tv_original_ton, "field 'tvOriginalTon'", TextView.class);
        target.tvCurrentTon = Utils.findRequiredViewAsType(source, R.id.tv_current_ton, "field 'tvCurrentTon'", TextView.class);
        // The load and unload detail containers use ids starting with ll_pound_, which their field
        // names leave out.
        target.llLoadDetails = Utils.findRequiredViewAsType(source, R.id.ll_pound_load_details, "field 'llLoadDetails'", LinearLayout.class);
        target.llUnloadDetails = Utils.findRequiredViewAsType(source, R.id.ll_pound_unload_details, "field 'llUnloadDetails'", LinearLayout.class);
        target.tvLoadFee = Utils.findRequiredViewAsType(source, R.id.tv_load_fee, "field 'tvLoadFee'", TextView.class);
        target.tvUnloadFee = Utils.findRequiredViewAsType(source, R.id.tv_unload_fee, "field 'tvUnloadFee'", TextView.class);
        target.tvEmptyFreight = Utils.findRequiredViewAsType(source, R.id.tv_empty_freight, "field 'tvEmptyFreight'", TextView.class);
        target.tvConsumeRatio = Utils.findRequiredViewAsType(source, R.id.tv_consume_ratio, "field 'tvConsumeRatio'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        // tvAllocationTime and tvAllocationOilMoney read ids with an oil_ prefix that the field
        // names drop.
        target.tvAllocationTime = Utils.findRequiredViewAsType(source, R.id.tv_oil_allocation_time, "field 'tvAllocationTime'", TextView.class);
        target.tvAllocationOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_oil_allocation_amount, "field 'tvAllocationOilMoney'", TextView.class);
        target.tvFreightTontypeEnum = Utils.findRequiredViewAsType(source, R.id.tv_freight_tontype_enum, "field 'tvFreightTontypeEnum'", TextView.class);
        target.tvPaymentModeEnum = Utils.findRequiredViewAsType(source, R.id.tv_payment_mode_enum, "field 'tvPaymentModeEnum'", TextView.class);
        // Nine images with ids iv_original_first_image through iv_original_ninth_image are bound
        // one by one. Each lookup is required, so the layout must contain all nine however many
        // the activity fills.
        target.ivFirstTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_first_image, "field 'ivFirstTonImage'", ImageView.class);
        target.ivSecondTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_second_image, "field 'ivSecondTonImage'", ImageView.class);
        target.ivThirdTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_third_image, "field 'ivThirdTonImage'", ImageView.class);
        target.ivFourthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_fourth_image, "field 'ivFourthTonImage'", ImageView.class);
        target.ivFifthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_fifth_image, "field 'ivFifthTonImage'", ImageView.class);
        target.ivSixthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_sixth_image, "field 'ivSixthTonImage'", ImageView.class);
        target.ivSeventhTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_seventh_image, "field 'ivSeventhTonImage'", ImageView.class);
        target.ivEighthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_eighth_image, "field 'ivEighthTonImage'", ImageView.class);
        target.ivNinthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_ninth_image, "field 'ivNinthTonImage'", ImageView.class);
        // The UnTon images follow the same pattern on the iv_image_ ids, with nine more required
        // views.
        target.ivFirstUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_first_image, "field 'ivFirstUnTonImage'", ImageView.class);
        target.ivSecondUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_second_image, "field 'ivSecondUnTonImage'", ImageView.class);
        target.ivThirdUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_third_image, "field 'ivThirdUnTonImage'", ImageView.class);
        target.ivFourthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_fourth_image, "field 'ivFourthUnTonImage'", ImageView.class);
        target.ivFifthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_fifth_image, "field 'ivFifthUnTonImage'", ImageView.class);
        target.ivSixthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_sixth_image, "field 'ivSixthUnTonImage'", ImageView.class);
        target.ivSeventhUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_seventh_image, "field 'ivSeventhUnTonImage'", ImageView.class);
        target.ivEighthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_eighth_image, "field 'ivEighthUnTonImage'", ImageView.class);
        target.ivNinthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_ninth_image, "field 'ivNinthUnTonImage'", ImageView.class);
        // ivPayeeArrow and llOilAllocation are plain fields with no listener.
        target.ivPayeeArrow = Utils.findRequiredViewAsType(source, R.id.iv_payee_arrow, "field 'ivPayeeArrow'", ImageView.class);
        target.llOilAllocation = Utils.findRequiredViewAsType(source, R.id.ll_oil_allocation, "field 'llOilAllocation'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvReceivingAudit = Utils.findRequiredViewAsType(source, R.id.tv_receiving_audit, "field 'tvReceivingAudit'", TextView.class);
        // These four containers are fields only. Nothing below attaches a listener to them.
        target.llOriginalSecond = Utils.findRequiredViewAsType(source, R.id.ll_original_second, "field 'llOriginalSecond'", LinearLayout.class);
        target.llOriginalThird = Utils.findRequiredViewAsType(source, R.id.ll_original_third, "field 'llOriginalThird'", LinearLayout.class);
        target.llImageSecond = Utils.findRequiredViewAsType(source, R.id.ll_image_second, "field 'llImageSecond'", LinearLayout.class);
        target.llImageThird = Utils.findRequiredViewAsType(source, R.id.ll_image_third, "field 'llImageThird'", LinearLayout.class);
        // vSpan is typed as a plain View, so any widget at v_span passes the type check.
        target.vSpan = Utils.findRequiredViewAsType(source, R.id.v_span, "field 'vSpan'", View.class);
        // This Toolbar is the androidx.appcompat one, so a framework Toolbar at this id would fail
        // the cast.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        // toolbarView is a RelativeLayout bound by its own id, separate from toolbar.
        target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'toolbarView'", RelativeLayout.class);
        // ctl and appbarLayout are Material components; appbarLayout reads the shorter id appbar.
        target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'ctl'", CollapsingToolbarLayout.class);
        // llSingleTrack is also given a click listener below.
        target.llSingleTrack = Utils.findRequiredViewAsType(source, R.id.ll_single_track, "field 'llSingleTrack'", LinearLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
        target.llBrokerInfo = Utils.findRequiredViewAsType(source, R.id.ll_broker_info, "field 'llBrokerInfo'", LinearLayout.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.llEndAmount = Utils.findRequiredViewAsType(source, R.id.ll_end_amount, "field 'llEndAmount'", LinearLayout.class);
        target.llOilAmount = Utils.findRequiredViewAsType(source, R.id.ll_oil_amount, "field 'llOilAmount'", LinearLayout.class);
        target.llFreightTontypeEnum = Utils.findRequiredViewAsType(source, R.id.ll_freight_tontype_enum, "field 'llFreightTontypeEnum'", LinearLayout.class);
        // llCostBreakdown is the last field bound here and also the last click target.
        target.llCostBreakdown = Utils.findRequiredViewAsType(source, R.id.ll_cost_breakdown, "field 'llCostBreakdown'", LinearLayout.class);
        // Listener setup starts here for fifteen views, thirteen of which were already bound as
        // fields above. Each is found again untyped, because a click listener needs only a View.
        view = Utils.findRequiredView(source, R.id.tv_receiving_audit, "method 'onViewClicked'");
        viewTvReceivingAudit = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled the previous one, and this gate is shared by all such listeners. A double tap
        // therefore produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_menu gets the same handler. onViewClicked(View) has to tell all fifteen views apart
        // by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole llSingleTrack LinearLayout reacts to taps through this listener.
        view = Utils.findRequiredView(source, R.id.ll_single_track, "method 'onViewClicked'");
        viewLlSingleTrack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvCancel and tvReceivingAudit are both fields and click targets, so each of these views
        // is looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The phone views get identical listeners, so the shared handler must branch on p0's id to
        // know which one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_consigner_phone, "method 'onViewClicked'");
        viewTvConsignerPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_phone, "method 'onViewClicked'");
        viewTvStartPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consignee_phone, "method 'onViewClicked'");
        viewTvConsigneePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_phone, "method 'onViewClicked'");
        viewTvEndPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_amount's listener goes to the same onViewClicked as every other view in this
        // constructor.
        view = Utils.findRequiredView(source, R.id.tv_amount, "method 'onViewClicked'");
        viewTvAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_return has no field in the activity; this listener is its only binding.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvFreightTontypeEnum is another view that is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.tv_freight_tontype_enum, "method 'onViewClicked'");
        viewTvFreightTontypeEnum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_broker_info_phone shares onViewClicked with the other phone views.
        view = Utils.findRequiredView(source, R.id.tv_broker_info_phone, "method 'onViewClicked'");
        viewTvBrokerInfoPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_payee is both the llPayee field and a click target.
        view = Utils.findRequiredView(source, R.id.ll_payee, "method 'onViewClicked'");
        viewLlPayee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_tel, like iv_return, exists here only as a click target, with no field.
        view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onViewClicked'");
        viewIvTel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last listener. Any new clickable view needs a stored field here and a
        // matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.ll_cost_breakdown, "method 'onViewClicked'");
        viewLlCostBreakdown = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the bindings once. It reads target, throws if that is already null, clears it,
     * nulls the activity's fields, and finally detaches every listener.
     */
    @Override
    public void unbind() {
        OrderItemDetailsActivity target = this.target;
        // A second call lands here and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order they were bound. After this, activity code sees null for
        // each of them and must not use them.
        target.tvStatus = null;
        target.tvPayeeInfo = null;
        target.llPayee = null;
        target.tvRejected = null;
        target.tvbrevitytips = null;
        target.tvTitle = null;
        target.ivOrderType = null;
        target.ivStatus = null;
        target.tvAmount = null;
        target.tvOilAmount = null;
        target.tvEndAmount = null;
        target.ivDriverLogo = null;
        target.llOilGasRatio = null;
        target.ivBackgroundBlus = null;
        target.tvTon = null;
        target.llTon = null;
        target.tvFreight = null;
        target.tvTaxFreight = null;
        target.tvOilGasRatio = null;
        target.tvOrderItemSn = null;
        target.tvContractStatus = null;
        target.tvOrderBrokerSn = null;
        target.llOrderBrokerSn = null;
        target.tvBrokerSn = null;
        target.tvBrokerTransport = null;
        target.tvBrokerInfo = null;
        target.tvBrokerInfoPhone = null;
        target.tvDriverName = null;
        target.tvDriverPhone = null;
        target.tvSecondCarNumber = null;
        target.tvCarNumber = null;
        target.rlSecondCar = null;
        target.rlCar = null;
        target.tvCapacityTonnage = null;
        target.tvBrokerName = null;
        target.tvStartName = null;
        target.tvStartPhone = null;
        target.tvWaitCarLoad = null;
        target.tvDeliveryPlace = null;
        target.tvEndName = null;
        target.tvEndPhone = null;
        target.tvReceivePlace = null;
        target.tvLoadDateBegin = null;
        target.tvLoadDateEnd = null;
        target.tvOrderSn = null;
        target.tvConsignerName = null;
        target.tvConsignerPhone = null;
        target.tvConsigneeName = null;
        target.tvConsigneePhone = null;
        target.tvCarType = null;
        target.tvSinglePrice = null;
        target.tvCargoType = null;
        target.tvOriginalTon = null;
        target.tvCurrentTon = null;
        target.llLoadDetails = null;
        target.llUnloadDetails = null;
        target.tvLoadFee = null;
        target.tvUnloadFee = null;
        target.tvEmptyFreight = null;
        target.tvConsumeRatio = null;
        target.tvMemo = null;
        target.tvAllocationTime = null;
        target.tvAllocationOilMoney = null;
        target.tvFreightTontypeEnum = null;
        target.tvPaymentModeEnum = null;
        // The eighteen image fields are cleared like the rest, and none of them holds a listener.
        target.ivFirstTonImage = null;
        target.ivSecondTonImage = null;
        target.ivThirdTonImage = null;
        target.ivFourthTonImage = null;
        target.ivFifthTonImage = null;
        target.ivSixthTonImage = null;
        target.ivSeventhTonImage = null;
        target.ivEighthTonImage = null;
        target.ivNinthTonImage = null;
        target.ivFirstUnTonImage = null;
        target.ivSecondUnTonImage = null;
        target.ivThirdUnTonImage = null;
        target.ivFourthUnTonImage = null;
        target.ivFifthUnTonImage = null;
        target.ivSixthUnTonImage = null;
        target.ivSeventhUnTonImage = null;
        target.ivEighthUnTonImage = null;
        target.ivNinthUnTonImage = null;
        target.ivPayeeArrow = null;
        target.llOilAllocation = null;
        target.tvCancel = null;
        target.tvReceivingAudit = null;
        target.llOriginalSecond = null;
        target.llOriginalThird = null;
        target.llImageSecond = null;
        target.llImageThird = null;
        target.vSpan = null;
        target.toolbar = null;
        target.ivMenu = null;
        target.llBody = null;
        target.toolbarView = null;
        target.ctl = null;
        target.llSingleTrack = null;
        target.appbarLayout = null;
        target.llBrokerInfo = null;
        target.tvDistance = null;
        target.llEndAmount = null;
        target.llOilAmount = null;
        target.llFreightTontypeEnum = null;
        target.llCostBreakdown = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views no longer refer to it.
        viewTvReceivingAudit.setOnClickListener(null);
        viewTvReceivingAudit = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewLlSingleTrack.setOnClickListener(null);
        viewLlSingleTrack = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvConsignerPhone.setOnClickListener(null);
        viewTvConsignerPhone = null;
        viewTvStartPhone.setOnClickListener(null);
        viewTvStartPhone = null;
        viewTvConsigneePhone.setOnClickListener(null);
        viewTvConsigneePhone = null;
        viewTvEndPhone.setOnClickListener(null);
        viewTvEndPhone = null;
        viewTvAmount.setOnClickListener(null);
        viewTvAmount = null;
        // iv_return's listener is removed like the others, even though that view has no field in
        // the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvFreightTontypeEnum.setOnClickListener(null);
        viewTvFreightTontypeEnum = null;
        viewTvBrokerInfoPhone.setOnClickListener(null);
        viewTvBrokerInfoPhone = null;
        viewLlPayee.setOnClickListener(null);
        viewLlPayee = null;
        viewIvTel.setOnClickListener(null);
        viewIvTel = null;
        // The stored view is cleared after its listener is removed, which leaves this binding
        // holding no views.
        viewLlCostBreakdown.setOnClickListener(null);
        viewLlCostBreakdown = null;
    }
}
