/*
 * Wires OrderDetailsActivity's layout into its fields. The two-argument constructor looks up each
 * required view under the source view, casts it and stores it on the activity. It also attaches
 * debounced click listeners to seven views, and every one of them forwards to the activity's
 * onViewClicked(View). Those seven views are kept in this object's own fields because unbind still
 * needs them after the activity's fields are cleared. unbind reverses the construction and may run
 * only once: it nulls every activity field it set, detaches each listener and throws on any later
 * call.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calbevik.shipper.R;

/**
 * Held as an Unbinder by whoever binds the activity; an instance is single-use, living from
 * construction until one call to unbind.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; non-null from construction until unbind, and a null value here is
     * what marks the bindings as cleared.
     */
    private OrderDetailsActivity target;
    /**
     * Each view field keeps one clickable view whose listener this binding installed, so unbind
     * can remove that listener; there are seven, matching the seven setOnClickListener calls in
     * the constructor.
     */
    private View view7f0a02cf;
    private View view7f0a022e;
    private View view7f0a0250;
    private View view7f0a0545;
    private View view7f0a050c;
    private View view7f0a0561;
    private View view7f0a055f;

    /**
     * Binds against the window's decor view, so the activity's content layout must already be set;
     * otherwise the first required lookup fails and the constructor throws.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it. Each lookup passes a description
     * string that goes into the exception message if the id is missing or the view has the wrong
     * type. A throw part-way leaves the earlier fields already assigned on the activity.
     */
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;
        // Plain fields use findRequiredViewAsType, which finds and casts in one step and fails if
        // the view is absent or of another class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click source is fetched once untyped, then cast for
        // the field and kept for unbind; the description names both uses.
        View view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        this.view7f0a022e = view;
        // DebouncingOnClickListener drops further clicks until a posted re-enable runs, so a fast
        // double tap reaches onViewClicked once. The clicked view is passed on, so the one handler
        // serves every source.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ctl = Utils.findRequiredViewAsType(source, R.id.ctl, "field 'ctl'", CollapsingToolbarLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
        target.toolbarView = Utils.findRequiredViewAsType(source, R.id.toolbar_view, "field 'toolbarView'", RelativeLayout.class);
        target.tvMinAmount = Utils.findRequiredViewAsType(source, R.id.tv_min_amount, "field 'tvMinAmount'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.llRechargingTips = Utils.findRequiredViewAsType(source, R.id.ll_recharging_tips, "field 'llRechargingTips'", LinearLayout.class);
        target.tvAgentPrice = Utils.findRequiredViewAsType(source, R.id.tv_agent_price, "field 'tvAgentPrice'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.ivAgentIcon = Utils.findRequiredViewAsType(source, R.id.iv_agent_icon, "field 'ivAgentIcon'", ImageView.class);
        target.ivOrderType = Utils.findRequiredViewAsType(source, R.id.iv_order_type, "field 'ivOrderType'", ImageView.class);
        target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.llTvAmount = Utils.findRequiredViewAsType(source, R.id.ll_tv_amount, "field 'llTvAmount'", LinearLayout.class);
        target.rlBrokerLogoList = Utils.findRequiredViewAsType(source, R.id.rl_broker_logo_list, "field 'rlBrokerLogoList'", RelativeLayout.class);
        // Bound with findRequiredView and no cast, so the field receives a plain View and any
        // widget type under this id is accepted; vView below is bound the same way.
        target.vBrokerLogoList = Utils.findRequiredView(source, R.id.v_broker_logo_list, "field 'vBrokerLogoList'");
        target.ivLogoIcon = Utils.findRequiredViewAsType(source, R.id.iv_logo_icon, "field 'ivLogoIcon'", ImageView.class);
        target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
        // The listener goes on the ll_logo_list container itself, not on the logo icon or name
        // views bound just above.
        View view2 = Utils.findRequiredView(source, R.id.ll_logo_list, "field 'llLogoList' and method 'onViewClicked'");
        target.llLogoList = Utils.castView(view2, R.id.ll_logo_list, "field 'llLogoList'", LinearLayout.class);
        this.view7f0a02cf = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvConsignerName = Utils.findRequiredViewAsType(source, R.id.tv_consigner_name, "field 'tvConsignerName'", TextView.class);
        // The consigner and consignee phone texts are click sources as well as displays; their
        // views are stored in view7f0a0561 and view7f0a055f for unbind.
        View view3 = Utils.findRequiredView(source, R.id.tv_consigner_phone, "field 'tvConsignerPhone' and method 'onViewClicked'");
        target.tvConsignerPhone = Utils.castView(view3, R.id.tv_consigner_phone, "field 'tvConsignerPhone'", TextView.class);
        this.view7f0a0561 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeliveryPlace = Utils.findRequiredViewAsType(source, R.id.tv_delivery_place, "field 'tvDeliveryPlace'", TextView.class);
        target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone' and method 'onViewClicked'");
        target.tvConsigneePhone = Utils.castView(view4, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
        this.view7f0a055f = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReceivePlace = Utils.findRequiredViewAsType(source, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
        target.tvLoadDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_load_date_begin, "field 'tvLoadDateBegin'", TextView.class);
        target.tvLoadDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_load_date_end, "field 'tvLoadDateEnd'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvTaxFreight = Utils.findRequiredViewAsType(source, R.id.tv_tax_freight, "field 'tvTaxFreight'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
        target.tvTotalTon = Utils.findRequiredViewAsType(source, R.id.tv_total_ton, "field 'tvTotalTon'", TextView.class);
        target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.tv_cargo_type, "field 'tvCargoType'", TextView.class);
        target.tvShippingTons = Utils.findRequiredViewAsType(source, R.id.tv_shipping_tons, "field 'tvShippingTons'", TextView.class);
        target.tvReceivedTons = Utils.findRequiredViewAsType(source, R.id.tv_received_tons, "field 'tvReceivedTons'", TextView.class);
        target.tvPendingReceivedTons = Utils.findRequiredViewAsType(source, R.id.tv_pending_received_tons, "field 'tvPendingReceivedTons'", TextView.class);
        target.tvPendingShippingTons = Utils.findRequiredViewAsType(source, R.id.tv_pending_shipping_tons, "field 'tvPendingShippingTons'", TextView.class);
        target.tvLeftTon = Utils.findRequiredViewAsType(source, R.id.tv_left_ton, "field 'tvLeftTon'", TextView.class);
        target.tvLoadFee = Utils.findRequiredViewAsType(source, R.id.tv_load_fee, "field 'tvLoadFee'", TextView.class);
        target.tvUnloadFee = Utils.findRequiredViewAsType(source, R.id.tv_unload_fee, "field 'tvUnloadFee'", TextView.class);
        target.tvEmptyFreight = Utils.findRequiredViewAsType(source, R.id.tv_empty_freight, "field 'tvEmptyFreight'", TextView.class);
        target.tvConsumeRatio = Utils.findRequiredViewAsType(source, R.id.tv_consume_ratio, "field 'tvConsumeRatio'", TextView.class);
        target.tvWaitCarLoad = Utils.findRequiredViewAsType(source, R.id.tv_wait_car_load, "field 'tvWaitCarLoad'", TextView.class);
        target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
        target.tvFreightTonTypeEnum = Utils.findRequiredViewAsType(source, R.id.tv_freight_tonType_enum, "field 'tvFreightTonTypeEnum'", TextView.class);
        target.llFreightTonTypeEnum = Utils.findRequiredViewAsType(source, R.id.ll_freight_tonType_enum, "field 'llFreightTonTypeEnum'", LinearLayout.class);
        target.tvPaymentModeEnum = Utils.findRequiredViewAsType(source, R.id.tv_payment_mode_enum, "field 'tvPaymentModeEnum'", TextView.class);
        // tv_cancel and tv_affirm below follow the same find, cast, store and listen pattern and
        // share onViewClicked with the other click sources.
        View view5 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view5, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.view7f0a0545 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vView = Utils.findRequiredView(source, R.id.v_view, "field 'vView'");
        View view6 = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view6, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        this.view7f0a050c = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickName'", TextView.class);
        target.llSingleWeight = Utils.findRequiredViewAsType(source, R.id.ll_single_weight, "field 'llSingleWeight'", LinearLayout.class);
        target.tvSingleWeight = Utils.findRequiredViewAsType(source, R.id.tv_single_weight, "field 'tvSingleWeight'", TextView.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'llBody'", LinearLayout.class);
        // The field tvOilMoney is filled from the view with id tv_amount_ratio, so renaming either
        // side means updating this lookup.
        target.tvOilMoney = Utils.findRequiredViewAsType(source, R.id.tv_amount_ratio, "field 'tvOilMoney'", TextView.class);
        // iv_return is only a click source here: no activity field receives it, so unbind has just
        // its listener to remove.
        View view7 = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        this.view7f0a0250 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets this.target be nulled first, so a second unbind finds null and
        // throws instead of touching the views again.
        OrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clearing the activity's fields drops its references to the bound views; the activity
        // must not read these fields after unbind.
        target.toolbar = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.ctl = null;
        target.appbarLayout = null;
        target.toolbarView = null;
        target.tvMinAmount = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.ivBg = null;
        target.llRechargingTips = null;
        target.tvAgentPrice = null;
        target.tvAgentName = null;
        target.ivAgentIcon = null;
        target.ivOrderType = null;
        target.tvOrderSn = null;
        target.tvAmount = null;
        target.llTvAmount = null;
        target.rlBrokerLogoList = null;
        target.vBrokerLogoList = null;
        target.ivLogoIcon = null;
        target.tvLogoName = null;
        target.llLogoList = null;
        target.tvConsignerName = null;
        target.tvConsignerPhone = null;
        target.tvDeliveryPlace = null;
        target.tvConsigneeName = null;
        target.tvConsigneePhone = null;
        target.tvReceivePlace = null;
        target.tvLoadDateBegin = null;
        target.tvLoadDateEnd = null;
        target.tvDistance = null;
        target.tvFreight = null;
        target.tvTaxFreight = null;
        target.tvCarType = null;
        target.tvSinglePrice = null;
        target.tvTotalTon = null;
        target.tvCargoType = null;
        target.tvShippingTons = null;
        target.tvReceivedTons = null;
        target.tvPendingReceivedTons = null;
        target.tvPendingShippingTons = null;
        target.tvLeftTon = null;
        target.tvLoadFee = null;
        target.tvUnloadFee = null;
        target.tvEmptyFreight = null;
        target.tvConsumeRatio = null;
        target.tvWaitCarLoad = null;
        target.tvMemo = null;
        target.tvFreightTonTypeEnum = null;
        target.llFreightTonTypeEnum = null;
        target.tvPaymentModeEnum = null;
        target.tvCancel = null;
        target.vView = null;
        target.tvAffirm = null;
        target.tvNickName = null;
        target.llSingleWeight = null;
        target.tvSingleWeight = null;
        target.llBody = null;
        target.tvOilMoney = null;
        // Listeners are removed because each one captures the activity through target; the kept
        // view fields are then cleared so this binding holds no views either.
        this.view7f0a022e.setOnClickListener(null);
        this.view7f0a022e = null;
        this.view7f0a02cf.setOnClickListener(null);
        this.view7f0a02cf = null;
        this.view7f0a0561.setOnClickListener(null);
        this.view7f0a0561 = null;
        this.view7f0a055f.setOnClickListener(null);
        this.view7f0a055f = null;
        this.view7f0a0545.setOnClickListener(null);
        this.view7f0a0545 = null;
        this.view7f0a050c.setOnClickListener(null);
        this.view7f0a050c = null;
        this.view7f0a0250.setOnClickListener(null);
        this.view7f0a0250 = null;
    }
}
