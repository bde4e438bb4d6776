/*
 * Binds the send-order screen's views to the fields of a SendOrderActivity and routes taps on 22
 * of them into that activity's single onViewClicked method. The two-argument constructor does all
 * the work. It finds each view by resource id under a root view, casts it to the field's declared
 * type and stores it on the activity. Views that take clicks are also remembered here so that
 * unbind can detach their listeners later. unbind must run at most once per instance; it nulls
 * every activity field and releases every listener.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.IOSSwitchView;
import com.calbevik.shipper.views.NoScrollRecyclerView;

/**
 * Pairs one activity instance with one view tree. The binding keeps its own references only to the
 * views it puts listeners on; every other view lives solely in the activity's fields.
 */
public class SendOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind sets it to null and uses that
   * null to reject a second call.
   */
  private SendOrderActivity target;

  /**
   * Each View field from here to the last one holds a view that received a
   * DebouncingOnClickListener in the constructor. unbind needs the reference to clear that
   * listener. The first eleven, down to llCarStyleView, are also stored on an activity field. The
   * rest are reachable only through this binding.
   */
  private View tvDeliveryPlaceView;

  private View tvReceivePlaceView;

  private View llStartDateView;

  private View llEndDateView;

  private View llDeferredPaymentTimeView;

  private View llLawView;

  private View llDriverCountView;

  private View ivMenuView;

  private View llPayTonTypeView;

  private View llProductTypeView;

  private View llCarStyleView;

  /**
   * From here on the clickable views have no matching activity field; the constructor finds them
   * only to attach the click handler.
   */
  private View ivReturnView;

  private View tvMyShippingAddressView;

  private View tvShipperAddressBookView;

  private View tvMyUnloadingAddressView;

  private View tvUnloadAddressBookView;

  private View llAdvancePaymentView;

  private View llDeferredPaymentView;

  private View ivAddCarrierView;

  private View tvTransportContractView;

  private View tvSaveView;

  private View ivQuestionTaxView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist
   * somewhere in the activity's window. The activity's content view therefore has to be set before
   * this runs, or the lookups fail.
   */
  public SendOrderActivity_ViewBinding(SendOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views in a fixed order under source and assigns them to target. If any id is absent,
   * Utils throws an IllegalStateException and the partly filled activity fields remain set. The
   * same happens when a found view cannot be cast to the requested class. The quoted description
   * string passed with each lookup only feeds that exception's message.
   */
  public SendOrderActivity_ViewBinding(final SendOrderActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view passes through it so the same reference can be
    // cast for the field, saved for unbind and given a listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call; it is used for views
    // that only need a field and no click handler.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.slideSwitch = Utils.findRequiredViewAsType(source, R.id.slide_switch, "field 'slideSwitch'", IOSSwitchView.class);
    target.llSlide = Utils.findRequiredViewAsType(source, R.id.ll_slide, "field 'llSlide'", LinearLayout.class);
    // The field name and the resource id differ here: nestedScrollView is bound to R.id.nest. A
    // rename on either side has to be matched in this line.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest, "field 'nestedScrollView'", NestedScrollView.class);
    target.hiddenSwitch = Utils.findRequiredViewAsType(source, R.id.hidden_switch, "field 'hiddenSwitch'", IOSSwitchView.class);
    // The radio group and its two buttons below are bound separately. The activity can then read
    // or check each SDDrawableRadioButton directly instead of going through the group's checked
    // id.
    target.rgSlideType = Utils.findRequiredViewAsType(source, R.id.rg_slide_type, "field 'rgSlideType'", RadioGroup.class);
    target.sdPercent = Utils.findRequiredViewAsType(source, R.id.sd_percent, "field 'sdPercent'", SDDrawableRadioButton.class);
    target.sdWeight = Utils.findRequiredViewAsType(source, R.id.sd_weight, "field 'sdWeight'", SDDrawableRadioButton.class);
    target.freightCollect = Utils.findRequiredViewAsType(source, R.id.ios_freight_collect, "field 'freightCollect'", IOSSwitchView.class);
    target.llFreightCollect = Utils.findRequiredViewAsType(source, R.id.ll_freight_collect, "field 'llFreightCollect'", LinearLayout.class);
    target.llFreightCollectTop = Utils.findRequiredViewAsType(source, R.id.ll_freight_collect_top, "field 'llFreightCollectTop'", LinearLayout.class);
    // Clickable views use a two-step lookup. findRequiredView returns the plain View for the
    // listener and the private field, and castView then produces the typed reference for the
    // activity field. The string names both the field and the method so that a missing-view error
    // mentions both.
    view = Utils.findRequiredView(source, R.id.tv_delivery_place, "field 'tvDeliveryPlace' and method 'onViewClicked'");
    target.tvDeliveryPlace = Utils.castView(view, R.id.tv_delivery_place, "field 'tvDeliveryPlace'", TextView.class);
    // Kept so unbind can later call setOnClickListener(null) on this exact view.
    tvDeliveryPlaceView = view;
    // DebouncingOnClickListener from the ButterKnife library shares one enabled flag across all of
    // its instances. After a click, further clicks on any debounced view are ignored until a
    // re-enable message runs on the main thread. A fast double tap across two of these views
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the tapped view. The
        // activity has to tell the 22 sources apart, typically by v.getId(). A new clickable id
        // needs both a binding here and a branch there.
        target.onViewClicked(v);
      }
    });
    // The consigner name and phone edit texts sit between the delivery place and receive place
    // bindings. The order of assignments only matters when a lookup fails, because the fields set
    // before the failure stay set.
    target.etConsignerName = Utils.findRequiredViewAsType(source, R.id.et_consigner_name, "field 'etConsignerName'", EditText.class);
    target.etConsignerPhone = Utils.findRequiredViewAsType(source, R.id.et_consigner_phone, "field 'etConsignerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_place, "field 'tvReceivePlace' and method 'onViewClicked'");
    target.tvReceivePlace = Utils.castView(view, R.id.tv_receive_place, "field 'tvReceivePlace'", TextView.class);
    tvReceivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etConsigneeName = Utils.findRequiredViewAsType(source, R.id.et_consignee_name, "field 'etConsigneeName'", EditText.class);
    target.etConsigneePhone = Utils.findRequiredViewAsType(source, R.id.et_consignee_phone, "field 'etConsigneePhone'", EditText.class);
    // The field tvFreightTaxIncluded is filled from R.id.tv_tax_prices, not from an id that
    // matches its name. Search the layout by that id when tracing which widget it refers to.
    target.tvFreightTaxIncluded = Utils.findRequiredViewAsType(source, R.id.tv_tax_prices, "field 'tvFreightTaxIncluded'", TextView.class);
    // Binds the start date container. The start date text (tvStartDate) is looked up separately
    // below, so the tappable row and the displayed value are two different views.
    view = Utils.findRequiredView(source, R.id.ll_startDate, "field 'llStartDate' and method 'onViewClicked'");
    target.llStartDate = Utils.castView(view, R.id.ll_startDate, "field 'llStartDate'", LinearLayout.class);
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // End date row, bound and wired the same way as the start date row above. Its text view,
    // tvEndDate, is also bound separately.
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'llEndDate' and method 'onViewClicked'");
    target.llEndDate = Utils.castView(view, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
    llEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.llCarrier = Utils.findRequiredViewAsType(source, R.id.ll_carrier, "field 'llCarrier'", LinearLayout.class);
    // The field spells its name rvRarrier while the id is R.id.rv_carrier. Any code that reads the
    // carrier list must use the field name as written.
    target.rvRarrier = Utils.findRequiredViewAsType(source, R.id.rv_carrier, "field 'rvRarrier'", NoScrollRecyclerView.class);
    target.llOrderType = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'llOrderType'", LinearLayout.class);
    // No cast is applied, so vOrderType is typed as plain View. Only the view's presence is
    // required, not its subclass.
    target.vOrderType = Utils.findRequiredView(source, R.id.v_order_type, "field 'vOrderType'");
    target.tvPayTonType = Utils.findRequiredViewAsType(source, R.id.tv_pay_ton_type, "field 'tvPayTonType'", TextView.class);
    target.tvCargoType = Utils.findRequiredViewAsType(source, R.id.tv_cargo_type, "field 'tvCargoType'", TextView.class);
    target.ivAdvancePayment = Utils.findRequiredViewAsType(source, R.id.iv_advance_payment, "field 'ivAdvancePayment'", ImageView.class);
    target.ivDeferredPayment = Utils.findRequiredViewAsType(source, R.id.iv_deferred_payment, "field 'ivDeferredPayment'", ImageView.class);
    // Deferred payment time row. vDeferredPaymentTime and tvDeferredPaymentTime below are separate
    // views, so showing or hiding this section can involve all three.
    view = Utils.findRequiredView(source, R.id.ll_deferred_payment_time, "field 'llDeferredPaymentTime' and method 'onViewClicked'");
    target.llDeferredPaymentTime = Utils.castView(view, R.id.ll_deferred_payment_time, "field 'llDeferredPaymentTime'", LinearLayout.class);
    llDeferredPaymentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vDeferredPaymentTime = Utils.findRequiredView(source, R.id.v_deferred_payment_time, "field 'vDeferredPaymentTime'");
    target.tvDeferredPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_deferred_payment_time, "field 'tvDeferredPaymentTime'", TextView.class);
    target.tvCarStyle = Utils.findRequiredViewAsType(source, R.id.tv_car_style, "field 'tvCarStyle'", TextView.class);
    target.etSinglePrice = Utils.findRequiredViewAsType(source, R.id.et_single_price, "field 'etSinglePrice'", EditText.class);
    target.etTotalTon = Utils.findRequiredViewAsType(source, R.id.et_total_ton, "field 'etTotalTon'", EditText.class);
    target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
    target.etConsumeRatio = Utils.findRequiredViewAsType(source, R.id.et_consume_ratio, "field 'etConsumeRatio'", EditText.class);
    // The id starts with "et_" but the view is cast to TextView. That cast also accepts an
    // EditText, because EditText extends TextView; the activity only gets TextView methods through
    // this field.
    target.tvConsumeRatioType = Utils.findRequiredViewAsType(source, R.id.et_consume_ratio_type, "field 'tvConsumeRatioType'", TextView.class);
    target.etLoadFee = Utils.findRequiredViewAsType(source, R.id.et_load_fee, "field 'etLoadFee'", EditText.class);
    target.etUnloadFee = Utils.findRequiredViewAsType(source, R.id.et_unload_fee, "field 'etUnloadFee'", EditText.class);
    target.etEmptyFreight = Utils.findRequiredViewAsType(source, R.id.et_empty_freight, "field 'etEmptyFreight'", EditText.class);
    target.etLoadingTime = Utils.findRequiredViewAsType(source, R.id.et_loading_time, "field 'etLoadingTime'", EditText.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // The law image and its row are bound separately. The row takes the click, and the image is a
    // plain field the activity can update.
    target.ivLaw = Utils.findRequiredViewAsType(source, R.id.iv_law, "field 'ivLaw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_law, "field 'llLaw' and method 'onViewClicked'");
    target.llLaw = Utils.castView(view, R.id.ll_law, "field 'llLaw'", LinearLayout.class);
    llLawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // btnSendOrders is typed as TextView and gets no click listener here. Any handling of a tap on
    // it has to be set up by the activity itself.
    target.btnSendOrders = Utils.findRequiredViewAsType(source, R.id.btn_send_orders, "field 'btnSendOrders'", TextView.class);
    target.etFreightCollectionPeopleName = Utils.findRequiredViewAsType(source, R.id.et_freight_collectionPeople_name, "field 'etFreightCollectionPeopleName'", EditText.class);
    target.etFreightCollectionPeopleMobile = Utils.findRequiredViewAsType(source, R.id.et_freight_collectionPeople_mobile, "field 'etFreightCollectionPeopleMobile'", EditText.class);
    target.etFreightCollectionPeopleAccount = Utils.findRequiredViewAsType(source, R.id.et_freight_collectionPeople_account, "field 'etFreightCollectionPeopleAccount'", EditText.class);
    // Driver count row; the count value and the two tag text views bound right after it are
    // separate fields.
    view = Utils.findRequiredView(source, R.id.ll_driver_count, "field 'llDriverCount' and method 'onViewClicked'");
    target.llDriverCount = Utils.castView(view, R.id.ll_driver_count, "field 'llDriverCount'", LinearLayout.class);
    llDriverCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverCount = Utils.findRequiredViewAsType(source, R.id.tv_driver_count, "field 'tvDriverCount'", TextView.class);
    target.tvDriverTag = Utils.findRequiredViewAsType(source, R.id.tv_driver_tag, "field 'tvDriverTag'", TextView.class);
    target.tvDriverEndTag = Utils.findRequiredViewAsType(source, R.id.tv_driver_end_tag, "field 'tvDriverEndTag'", TextView.class);
    // The menu icon is an ImageView field and a click source. Its field is typed, while ivMenuView
    // keeps the untyped reference that unbind clears.
    view = Utils.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = Utils.castView(view, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    ivMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickName'", EditText.class);
    // The radio group and its car and weight buttons are bound as three separate fields, like the
    // slide-type group above.
    target.rgClearForm = Utils.findRequiredViewAsType(source, R.id.rg_clear_form, "field 'rgClearForm'", RadioGroup.class);
    target.rbTypeCar = Utils.findRequiredViewAsType(source, R.id.rb_type_car, "field 'rbTypeCar'", SDDrawableRadioButton.class);
    target.rbTypeWeight = Utils.findRequiredViewAsType(source, R.id.rb_type_weight, "field 'rbTypeWeight'", SDDrawableRadioButton.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTotalTon = Utils.findRequiredViewAsType(source, R.id.tv_total_ton, "field 'tvTotalTon'", TextView.class);
    target.etSingleCarPrice = Utils.findRequiredViewAsType(source, R.id.et_single_car_price, "field 'etSingleCarPrice'", EditText.class);
    target.llSingleCarPrice = Utils.findRequiredViewAsType(source, R.id.ll_single_car_price, "field 'llSingleCarPrice'", LinearLayout.class);
    // tvFreightTaxIncludedMask is bound to R.id.tv_unit_tax. Both this and tvFreightTaxIncluded
    // take their ids from names unrelated to the field names.
    target.tvFreightTaxIncludedMask = Utils.findRequiredViewAsType(source, R.id.tv_unit_tax, "field 'tvFreightTaxIncludedMask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_ton_type, "field 'llPayTonType' and method 'onViewClicked'");
    target.llPayTonType = Utils.castView(view, R.id.ll_pay_ton_type, "field 'llPayTonType'", LinearLayout.class);
    llPayTonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address and contact rows from here to llConsigneePhone are containers only. Their inner
    // edit texts and tappable texts were bound earlier under their own ids.
    target.llDeliveryPlace = Utils.findRequiredViewAsType(source, R.id.ll_delivery_place, "field 'llDeliveryPlace'", LinearLayout.class);
    target.llConsignerName = Utils.findRequiredViewAsType(source, R.id.ll_consigner_name, "field 'llConsignerName'", LinearLayout.class);
    target.llConsignerPhone = Utils.findRequiredViewAsType(source, R.id.ll_consigner_phone, "field 'llConsignerPhone'", LinearLayout.class);
    target.llReceivePlace = Utils.findRequiredViewAsType(source, R.id.ll_receive_place, "field 'llReceivePlace'", LinearLayout.class);
    target.llConsigneeName = Utils.findRequiredViewAsType(source, R.id.ll_consignee_name, "field 'llConsigneeName'", LinearLayout.class);
    target.llConsigneePhone = Utils.findRequiredViewAsType(source, R.id.ll_consignee_phone, "field 'llConsigneePhone'", LinearLayout.class);
    // Product type row. The text it shows is tvCargoType, bound earlier from R.id.tv_cargo_type,
    // not a field named after product type.
    view = Utils.findRequiredView(source, R.id.ll_product_type, "field 'llProductType' and method 'onViewClicked'");
    target.llProductType = Utils.castView(view, R.id.ll_product_type, "field 'llProductType'", LinearLayout.class);
    llProductTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCargoInfo = Utils.findRequiredViewAsType(source, R.id.ll_cargo_info, "field 'llCargoInfo'", LinearLayout.class);
    target.llTotalTon = Utils.findRequiredViewAsType(source, R.id.ll_total_ton, "field 'llTotalTon'", LinearLayout.class);
    target.llFreightInfo = Utils.findRequiredViewAsType(source, R.id.ll_freight_info, "field 'llFreightInfo'", LinearLayout.class);
    target.llOilForm = Utils.findRequiredViewAsType(source, R.id.ll_oil_form, "field 'llOilForm'", LinearLayout.class);
    target.llFreight = Utils.findRequiredViewAsType(source, R.id.ll_freight, "field 'llFreight'", LinearLayout.class);
    // Car style row. The selected value is displayed in tvCarStyle, bound earlier.
    view = Utils.findRequiredView(source, R.id.ll_car_style, "field 'llCarStyle' and method 'onViewClicked'");
    target.llCarStyle = Utils.castView(view, R.id.ll_car_style, "field 'llCarStyle'", LinearLayout.class);
    llCarStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.llUllage = Utils.findRequiredViewAsType(source, R.id.ll_ullage, "field 'llUllage'", LinearLayout.class);
    target.llSinglePrice = Utils.findRequiredViewAsType(source, R.id.ll_single_price, "field 'llSinglePrice'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.llFreightCollectionPeopleName = Utils.findRequiredViewAsType(source, R.id.ll_freight_collectionPeople_name, "field 'llFreightCollectionPeopleName'", LinearLayout.class);
    target.llFreightCollectionPeopleMobile = Utils.findRequiredViewAsType(source, R.id.ll_freight_collectionPeople_mobile, "field 'llFreightCollectionPeopleMobile'", LinearLayout.class);
    target.llFreightCollectionPeopleAccount = Utils.findRequiredViewAsType(source, R.id.ll_freight_collectionPeople_account, "field 'llFreightCollectionPeopleAccount'", LinearLayout.class);
    // rgOil comes from R.id.rg_oil_form, and its two buttons are bound individually right after
    // it.
    target.rgOil = Utils.findRequiredViewAsType(source, R.id.rg_oil_form, "field 'rgOil'", RadioGroup.class);
    target.rbOilForty = Utils.findRequiredViewAsType(source, R.id.rb_oil_forty, "field 'rbOilForty'", SDDrawableRadioButton.class);
    target.rbOilFortyFive = Utils.findRequiredViewAsType(source, R.id.rb_oil_forty_five, "field 'rbOilFortyFive'", SDDrawableRadioButton.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvEndOilPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_oil_price, "field 'tvEndOilPrice'", TextView.class);
    // For this view and the ten after it, the description lists only the method, because the
    // activity has no field to fill. The view is found, saved privately and given the shared
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next four views are the shipping and unloading address shortcuts. Each one triggers the
    // same onViewClicked dispatch as every other clickable view.
    view = Utils.findRequiredView(source, R.id.tv_my_shipping_address, "method 'onViewClicked'");
    tvMyShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shipper_address_book, "method 'onViewClicked'");
    tvShipperAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_unloading_address, "method 'onViewClicked'");
    tvMyUnloadingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id R.id.tv_unload_Address_Book mixes cases. Resource ids are case-sensitive, so the
    // layout must use exactly this spelling.
    view = Utils.findRequiredView(source, R.id.tv_unload_Address_Book, "method 'onViewClicked'");
    tvUnloadAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The advance and deferred payment containers take the clicks. Their image views,
    // ivAdvancePayment and ivDeferredPayment, were bound earlier as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_advance_payment, "method 'onViewClicked'");
    llAdvancePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_deferred_payment, "method 'onViewClicked'");
    llDeferredPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_carrier, "method 'onViewClicked'");
    ivAddCarrierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transport_contract, "method 'onViewClicked'");
    tvTransportContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_save is a separate click target from btnSendOrders, which this constructor never wires.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last lookup. Once it succeeds, all 22 listeners are attached and the activity fields are
    // fully populated.
    view = Utils.findRequiredView(source, R.id.iv_question_tax, "method 'onViewClicked'");
    ivQuestionTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity and its views. The activity's fields become null, so any code that
   * touches them after this call gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the rest of the method can still
    // reach the activity after this.target is null.
    SendOrderActivity target = this.target;
    // A second call, or a call on a binding whose target was already cleared, fails here before
    // touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity even if a later step throws.
    this.target = null;

    // Nulls every activity field that the constructor assigned, including those also held by the
    // private click-view fields. Adding a field binding in the constructor needs a matching line
    // here.
    target.tvTitle = null;
    target.slideSwitch = null;
    target.llSlide = null;
    target.nestedScrollView = null;
    target.hiddenSwitch = null;
    target.rgSlideType = null;
    target.sdPercent = null;
    target.sdWeight = null;
    target.freightCollect = null;
    target.llFreightCollect = null;
    target.llFreightCollectTop = null;
    target.tvDeliveryPlace = null;
    target.etConsignerName = null;
    target.etConsignerPhone = null;
    target.tvReceivePlace = null;
    target.etConsigneeName = null;
    target.etConsigneePhone = null;
    target.tvFreightTaxIncluded = null;
    target.llStartDate = null;
    target.llEndDate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llCarrier = null;
    target.rvRarrier = null;
    target.llOrderType = null;
    target.vOrderType = null;
    target.tvPayTonType = null;
    target.tvCargoType = null;
    target.ivAdvancePayment = null;
    target.ivDeferredPayment = null;
    target.llDeferredPaymentTime = null;
    target.vDeferredPaymentTime = null;
    target.tvDeferredPaymentTime = null;
    target.tvCarStyle = null;
    target.etSinglePrice = null;
    target.etTotalTon = null;
    target.etFreight = null;
    target.etConsumeRatio = null;
    target.tvConsumeRatioType = null;
    target.etLoadFee = null;
    target.etUnloadFee = null;
    target.etEmptyFreight = null;
    target.etLoadingTime = null;
    target.etMemo = null;
    target.ivLaw = null;
    target.llLaw = null;
    target.tvDistance = null;
    target.tvOrderPrice = null;
    target.btnSendOrders = null;
    target.etFreightCollectionPeopleName = null;
    target.etFreightCollectionPeopleMobile = null;
    target.etFreightCollectionPeopleAccount = null;
    target.llDriverCount = null;
    target.tvDriverCount = null;
    target.tvDriverTag = null;
    target.tvDriverEndTag = null;
    target.ivMenu = null;
    target.etNickName = null;
    target.rgClearForm = null;
    target.rbTypeCar = null;
    target.rbTypeWeight = null;
    target.tvSinglePrice = null;
    target.tvFreight = null;
    target.tvTotalTon = null;
    target.etSingleCarPrice = null;
    target.llSingleCarPrice = null;
    target.tvFreightTaxIncludedMask = null;
    target.llPayTonType = null;
    target.llDeliveryPlace = null;
    target.llConsignerName = null;
    target.llConsignerPhone = null;
    target.llReceivePlace = null;
    target.llConsigneeName = null;
    target.llConsigneePhone = null;
    target.llProductType = null;
    target.llCargoInfo = null;
    target.llTotalTon = null;
    target.llFreightInfo = null;
    target.llOilForm = null;
    target.llFreight = null;
    target.llCarStyle = null;
    target.llDistance = null;
    target.llUllage = null;
    target.llSinglePrice = null;
    target.llOther = null;
    target.llFreightCollectionPeopleName = null;
    target.llFreightCollectionPeopleMobile = null;
    target.llFreightCollectionPeopleAccount = null;
    target.rgOil = null;
    target.rbOilForty = null;
    target.rbOilFortyFive = null;
    target.tvService = null;
    target.tvEndOilPrice = null;

    // Each anonymous listener captured the constructor's final target parameter, not this.target.
    // Clearing this.target alone would not release the activity, so each of the 22 views loses its
    // listener here. The private reference is then dropped.
    tvDeliveryPlaceView.setOnClickListener(null);
    tvDeliveryPlaceView = null;
    tvReceivePlaceView.setOnClickListener(null);
    tvReceivePlaceView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llDeferredPaymentTimeView.setOnClickListener(null);
    llDeferredPaymentTimeView = null;
    llLawView.setOnClickListener(null);
    llLawView = null;
    llDriverCountView.setOnClickListener(null);
    llDriverCountView = null;
    ivMenuView.setOnClickListener(null);
    ivMenuView = null;
    llPayTonTypeView.setOnClickListener(null);
    llPayTonTypeView = null;
    llProductTypeView.setOnClickListener(null);
    llProductTypeView = null;
    llCarStyleView.setOnClickListener(null);
    llCarStyleView = null;
    // The eleven views from here on exist only in this binding, so this is the sole place their
    // listeners are removed.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvMyShippingAddressView.setOnClickListener(null);
    tvMyShippingAddressView = null;
    tvShipperAddressBookView.setOnClickListener(null);
    tvShipperAddressBookView = null;
    tvMyUnloadingAddressView.setOnClickListener(null);
    tvMyUnloadingAddressView = null;
    tvUnloadAddressBookView.setOnClickListener(null);
    tvUnloadAddressBookView = null;
    llAdvancePaymentView.setOnClickListener(null);
    llAdvancePaymentView = null;
    llDeferredPaymentView.setOnClickListener(null);
    llDeferredPaymentView = null;
    ivAddCarrierView.setOnClickListener(null);
    ivAddCarrierView = null;
    tvTransportContractView.setOnClickListener(null);
    tvTransportContractView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivQuestionTaxView.setOnClickListener(null);
    // The last of the 22 listener removals. The binding now holds no view or activity references,
    // and calling unbind again throws from the null check above.
    ivQuestionTaxView = null;
  }
}
