/*
 * Connects an OrderItemToExamineActivity to the views of its layout. The constructor looks up each
 * layout id, casts the view and stores it in the matching activity field, then attaches click
 * listeners to twelve views, all of which forward to the activity's single onViewClicked method.
 * The binding keeps the activity and each clickable view in its own fields so that unbind can
 * later null every activity field and detach every listener. Binding must run after the layout is
 * in place, unbind may run only once, and a missing or mistyped view stops binding with an
 * exception.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Implements the Unbinder contract, so a caller holding only the Unbinder can release the bindings
 * without knowing the activity type.
 */
public class OrderItemToExamineActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, where null also serves as the
     * already-unbound marker.
     */
    private OrderItemToExamineActivity target;
    /**
     * Clickable views are kept here only so unbind can remove their listeners. Return,
     * confirm-receive-goods and look-map have no field on the activity, so these references are
     * the only way back to those three views.
     */
    private View viewIvReturn;
    private View viewTvReject;
    private View viewIvOriginalFirstImage;
    private View viewIvFirstImage;
    private View viewTvConfirmReceiveGoods;
    private View viewIvMenu;
    private View viewTvFreightTotal;
    private View viewIvOriginalSecondImage;
    private View viewIvOriginalThirdImage;
    private View viewIvSecondImage;
    private View viewIvThirdImage;
    private View viewLlLookMap;

    /**
     * Searches the window's decor view, so this must be called after the activity's content view
     * is set; before that the required lookups find nothing and throw.
     */
    public OrderItemToExamineActivity_ViewBinding(OrderItemToExamineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root to search explicitly, so the same binding works on any view tree holding
     * these ids. Field lookups run first and listener setup second; if a lookup throws, the fields
     * assigned before it stay set and no listener has been attached yet.
     */
    public OrderItemToExamineActivity_ViewBinding(final OrderItemToExamineActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is fetched into it, copied to
        // its own field, then given a listener.
        View view;
        // Each lookup finds the id under source and casts the view to the given class. The quoted
        // description appears in the exception thrown when the id is absent or the view has
        // another type; for example, "field 'tvTitle'" names the failing field directly.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
        target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
        target.tvLoadingTon = Utils.findRequiredViewAsType(source, R.id.tv_loading_ton, "field 'tvLoadingTon'", TextView.class);
        target.tvUnloadingTon = Utils.findRequiredViewAsType(source, R.id.tv_unloading_ton, "field 'tvUnloadingTon'", TextView.class);
        // The deduction, subsidy, end-price and memo inputs are bound as EditText so the activity
        // can read typed values from them. The layout must keep them as EditText, or this cast
        // fails.
        target.etDeficientTonDebits = Utils.findRequiredViewAsType(source, R.id.et_deficient_ton_debits, "field 'etDeficientTonDebits'", EditText.class);
        target.etElseDebits = Utils.findRequiredViewAsType(source, R.id.et_else_debits, "field 'etElseDebits'", EditText.class);
        target.tvFreightEnd = Utils.findRequiredViewAsType(source, R.id.tv_freight_end, "field 'tvFreightEnd'", TextView.class);
        target.tvFreightTonTypeEnum = Utils.findRequiredViewAsType(source, R.id.tv_freight_ton_type_enum, "field 'tvFreightTonTypeEnum'", TextView.class);
        target.tvFreightTotal = Utils.findRequiredViewAsType(source, R.id.tv_freight_total, "field 'tvFreightTotal'", TextView.class);
        target.tvOriginalTon = Utils.findRequiredViewAsType(source, R.id.tv_original_ton, "field 'tvOriginalTon'", TextView.class);
        target.tvCurrentTon = Utils.findRequiredViewAsType(source, R.id.tv_current_ton, "field 'tvCurrentTon'", TextView.class);
        target.tvOilRatio = Utils.findRequiredViewAsType(source, R.id.tv_oil_ratio, "field 'tvOilRatio'", TextView.class);
        target.tvConsumeRatio = Utils.findRequiredViewAsType(source, R.id.tv_consume_ratio, "field 'tvConsumeRatio'", TextView.class);
        target.tvTaxFreight = Utils.findRequiredViewAsType(source, R.id.tv_tax_freight, "field 'tvTaxFreight'", TextView.class);
        target.etEndPrice = Utils.findRequiredViewAsType(source, R.id.et_end_price, "field 'etEndPrice'", EditText.class);
        // tv_reject, iv_menu and tv_freight_total are looked up again below for click handling.
        // Both lookups return the same widget, so each field and its listener refer to one view.
        target.tvReject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tvReject'", TextView.class);
        // The nine TonImage fields map in order to the iv_original_* ids. Only the first three of
        // them also get click listeners below, so taps on the fourth to ninth images do not reach
        // the activity through this binding.
        target.ivFirstTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_first_image, "field 'ivFirstTonImage'", ImageView.class);
        target.ivSecondTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_second_image, "field 'ivSecondTonImage'", ImageView.class);
        target.ivThirdTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_third_image, "field 'ivThirdTonImage'", ImageView.class);
        target.ivFourthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_fourth_image, "field 'ivFourthTonImage'", ImageView.class);
        target.ivFifthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_fifth_image, "field 'ivFifthTonImage'", ImageView.class);
        target.ivSixthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_sixth_image, "field 'ivSixthTonImage'", ImageView.class);
        target.ivSeventhTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_seventh_image, "field 'ivSeventhTonImage'", ImageView.class);
        target.ivEighthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_eighth_image, "field 'ivEighthTonImage'", ImageView.class);
        target.ivNinthTonImage = Utils.findRequiredViewAsType(source, R.id.iv_original_ninth_image, "field 'ivNinthTonImage'", ImageView.class);
        // The UnTonImage fields use iv_first_image, iv_second_image and iv_third_image for the
        // first three slots and the iv_image_*_image ids from the fourth slot on. As with the set
        // above, only the first three slots receive listeners.
        target.ivFirstUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_first_image, "field 'ivFirstUnTonImage'", ImageView.class);
        target.ivSecondUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_second_image, "field 'ivSecondUnTonImage'", ImageView.class);
        target.ivThirdUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_third_image, "field 'ivThirdUnTonImage'", ImageView.class);
        target.ivFourthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_fourth_image, "field 'ivFourthUnTonImage'", ImageView.class);
        target.ivFifthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_fifth_image, "field 'ivFifthUnTonImage'", ImageView.class);
        target.ivSixthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_sixth_image, "field 'ivSixthUnTonImage'", ImageView.class);
        target.ivSeventhUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_seventh_image, "field 'ivSeventhUnTonImage'", ImageView.class);
        target.ivEighthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_eighth_image, "field 'ivEighthUnTonImage'", ImageView.class);
        target.ivNinthUnTonImage = Utils.findRequiredViewAsType(source, R.id.iv_image_ninth_image, "field 'ivNinthUnTonImage'", ImageView.class);
        // Containers for the second and third image rows of each set; no first-row container is
        // bound.
        target.llOriginalSecond = Utils.findRequiredViewAsType(source, R.id.ll_original_second, "field 'llOriginalSecond'", LinearLayout.class);
        target.llOriginalThird = Utils.findRequiredViewAsType(source, R.id.ll_original_third, "field 'llOriginalThird'", LinearLayout.class);
        target.llImageSecond = Utils.findRequiredViewAsType(source, R.id.ll_image_second, "field 'llImageSecond'", LinearLayout.class);
        target.llImageThird = Utils.findRequiredViewAsType(source, R.id.ll_image_third, "field 'llImageThird'", LinearLayout.class);
        // The field name tonPriceInfo differs from its id ll_ton_price_info. The description
        // string uses the field name, so a failure names the Java field rather than the id.
        target.tonPriceInfo = Utils.findRequiredViewAsType(source, R.id.ll_ton_price_info, "field 'tonPriceInfo'", LinearLayout.class);
        target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
        target.tvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadTime'", TextView.class);
        target.tvDistanceFee = Utils.findRequiredViewAsType(source, R.id.tv_distance_fee, "field 'tvDistanceFee'", TextView.class);
        target.tvOilAmount = Utils.findRequiredViewAsType(source, R.id.tv_oil_amount, "field 'tvOilAmount'", TextView.class);
        target.tvDriverAmount = Utils.findRequiredViewAsType(source, R.id.tv_driver_amount, "field 'tvDriverAmount'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.etSubsidy = Utils.findRequiredViewAsType(source, R.id.et_subsidy, "field 'etSubsidy'", EditText.class);
        target.etMarkSubsidy = Utils.findRequiredViewAsType(source, R.id.et_mark_subsidy, "field 'etMarkSubsidy'", EditText.class);
        target.etDeduction = Utils.findRequiredViewAsType(source, R.id.et_deduction, "field 'etDeduction'", EditText.class);
        target.etMarkDeduction = Utils.findRequiredViewAsType(source, R.id.et_mark_deduction, "field 'etMarkDeduction'", EditText.class);
        target.tvPayableFreight = Utils.findRequiredViewAsType(source, R.id.tv_payable_freight, "field 'tvPayableFreight'", TextView.class);
        target.tvFreightAll = Utils.findRequiredViewAsType(source, R.id.tv_freight_all, "field 'tvFreightAll'", TextView.class);
        target.tvLoadTon = Utils.findRequiredViewAsType(source, R.id.tv_load_ton, "field 'tvLoadTon'", TextView.class);
        target.tvEndTon = Utils.findRequiredViewAsType(source, R.id.tv_end_ton, "field 'tvEndTon'", TextView.class);
        target.tvErase = Utils.findRequiredViewAsType(source, R.id.tv_erase, "field 'tvErase'", TextView.class);
        target.tvDeficientTon = Utils.findRequiredViewAsType(source, R.id.tv_deficient_ton, "field 'tvDeficientTon'", TextView.class);
        target.tvDeficientPrice = Utils.findRequiredViewAsType(source, R.id.tv_deficient_price, "field 'tvDeficientPrice'", TextView.class);
        target.tvDeficientValue = Utils.findRequiredViewAsType(source, R.id.tv_deficient_value, "field 'tvDeficientValue'", TextView.class);
        target.llFreightTonTypeEnum = Utils.findRequiredViewAsType(source, R.id.ll_freight_ton_type_enum, "field 'llFreightTonTypeEnum'", LinearLayout.class);
        target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
        // Clickable views are fetched with findRequiredView, which checks only that the view
        // exists and not its type, since a listener needs nothing more specific than a View. The
        // description names the handler method instead of a field.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // Every listener forwards to the same onViewClicked, so the activity must tell sources
        // apart by the view it receives. The debouncing listener disables clicks when one fires
        // and re-enables them from a message posted to the view. That flag is shared by all such
        // listeners, so a second tap on any of these views is dropped until the re-enable message
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the captured constructor parameter rather than this.target, so a listener
                // that fired after unbind would still reach the activity. unbind detaches the
                // listeners to prevent that.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onViewClicked'");
        viewTvReject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_original_first_image, "method 'onViewClicked'");
        viewIvOriginalFirstImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_first_image, "method 'onViewClicked'");
        viewIvFirstImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_receive_goods, "method 'onViewClicked'");
        viewTvConfirmReceiveGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_freight_total, "method 'onViewClicked'");
        viewTvFreightTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // After the first image of each set, only the second and third get listeners. A new
        // clickable slot needs a lookup and listener here, plus a matching clear in unbind;
        // otherwise its listener stays attached after unbind.
        view = Utils.findRequiredView(source, R.id.iv_original_second_image, "method 'onViewClicked'");
        viewIvOriginalSecondImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_original_third_image, "method 'onViewClicked'");
        viewIvOriginalThirdImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_second_image, "method 'onViewClicked'");
        viewIvSecondImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_third_image, "method 'onViewClicked'");
        viewIvThirdImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last listener. Any new clickable view needs its own View field, lookup and
        // listener, plus a setOnClickListener(null) and a null assignment in unbind.
        view = Utils.findRequiredView(source, R.id.ll_look_map, "method 'onViewClicked'");
        viewLlLookMap = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's view references and detaches all twelve listeners. Afterwards every
     * bound activity field is null, so activity code that dereferences them throws
     * NullPointerException.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once while the rest of the method still
        // reaches the activity.
        OrderItemToExamineActivity target = this.target;
        // A second call finds target null and throws, so unbinding twice fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the binding counts as unbound even if a later step
        // throws.
        this.target = null;

        // Nulls every field the constructor assigned, in the same order, so the activity stops
        // holding views. A field added to the constructor needs its own line here.
        target.tvTitle = null;
        target.ivMenu = null;
        target.scrollView = null;
        target.tvCarNumber = null;
        target.tvLoadingTon = null;
        target.tvUnloadingTon = null;
        target.etDeficientTonDebits = null;
        target.etElseDebits = null;
        target.tvFreightEnd = null;
        target.tvFreightTonTypeEnum = null;
        target.tvFreightTotal = null;
        target.tvOriginalTon = null;
        target.tvCurrentTon = null;
        target.tvOilRatio = null;
        target.tvConsumeRatio = null;
        target.tvTaxFreight = null;
        target.etEndPrice = null;
        target.tvReject = null;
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
        target.llOriginalSecond = null;
        target.llOriginalThird = null;
        target.llImageSecond = null;
        target.llImageThird = null;
        target.tonPriceInfo = null;
        target.tvLoadTime = null;
        target.tvUnloadTime = null;
        target.tvDistanceFee = null;
        target.tvOilAmount = null;
        target.tvDriverAmount = null;
        target.tvAmount = null;
        target.etMemo = null;
        target.tvFreight = null;
        target.etSubsidy = null;
        target.etMarkSubsidy = null;
        target.etDeduction = null;
        target.etMarkDeduction = null;
        target.tvPayableFreight = null;
        target.tvFreightAll = null;
        target.tvLoadTon = null;
        target.tvEndTon = null;
        target.tvErase = null;
        target.tvDeficientTon = null;
        target.tvDeficientPrice = null;
        target.tvDeficientValue = null;
        target.llFreightTonTypeEnum = null;
        target.tvSinglePrice = null;

        // Removing each listener drops the anonymous listener object, which captures the activity,
        // from its view. The view fields are then nulled so the binding itself holds no views.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvReject.setOnClickListener(null);
        viewTvReject = null;
        viewIvOriginalFirstImage.setOnClickListener(null);
        viewIvOriginalFirstImage = null;
        viewIvFirstImage.setOnClickListener(null);
        viewIvFirstImage = null;
        viewTvConfirmReceiveGoods.setOnClickListener(null);
        viewTvConfirmReceiveGoods = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewTvFreightTotal.setOnClickListener(null);
        viewTvFreightTotal = null;
        viewIvOriginalSecondImage.setOnClickListener(null);
        viewIvOriginalSecondImage = null;
        viewIvOriginalThirdImage.setOnClickListener(null);
        viewIvOriginalThirdImage = null;
        viewIvSecondImage.setOnClickListener(null);
        viewIvSecondImage = null;
        viewIvThirdImage.setOnClickListener(null);
        viewIvThirdImage = null;
        viewLlLookMap.setOnClickListener(null);
        viewLlLookMap = null;
    }
}
