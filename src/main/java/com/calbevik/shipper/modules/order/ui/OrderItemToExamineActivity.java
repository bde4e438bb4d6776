/*
 * Shows a waybill for review and lets the shipper confirm receipt and payment. The presenter loads
 * the order item by id. getOrderItemDetailsByIdAppSuccess stores it in both bean and
 * orderItemBean, and initExamineData fills the text fields and two nine-slot photo grids.
 * RxBinding watches the unit price, deduction and subsidy fields; each change recomputes the
 * driver total in countEndPrice2d0, and per-ton orders also ask the presenter for a round-off
 * amount whose reply replaces that total. The shared endFreightTotal field holds the figure that
 * is finally submitted. Confirming runs field checks, then netSubmitPay either goes through the
 * wallet password check or calls confirmReceipt directly; on success, refresh events go out over
 * EventBus and the screen closes.
 */
package com.calbevik.shipper.modules.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.event.RefreshReceiveOrderListEvent;
import com.calbevik.shipper.event.RefreshSettlementListEvent;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.ConfirmReceiptAmountBean;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.contract.OrderItemToExamineContract;
import com.calbevik.shipper.modules.order.presenter.OrderItemToExaminePresenter;
import com.calbevik.shipper.modules.self.ui.AccountSecurityActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.DialogPayment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 运单审核
 */
public class OrderItemToExamineActivity extends BaseActivity<OrderItemToExaminePresenter>
        implements OrderItemToExamineContract.View, View.OnFocusChangeListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * initView makes this menu icon visible with an edit drawable; clicking it opens
     * OrderCheckActivity through intentActivityResultLauncher.
     */
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    /**
     * Any scroll clears focus from the end price, deduction and subsidy fields, so their
     * onFocusChange zero checks run without the user tapping elsewhere.
     */
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    /**
     * 车号
     */
    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    /**
     * 装车吨
     */
    @BindView(R.id.tv_loading_ton)
    TextView tvLoadingTon;
    /**
     * 卸车吨
     */
    @BindView(R.id.tv_unloading_ton)
    TextView tvUnloadingTon;
    /**
     * 差吨扣款明细（亏吨大于）
     */
    @BindView(R.id.et_deficient_ton_debits)
    EditText etDeficientTonDebits;
    /**
     * 其他扣款明细
     */
    @BindView(R.id.et_else_debits)
    EditText etElseDebits;
    /**
     * 单位/元
     */
    @BindView(R.id.tv_freight_end)
    TextView tvFreightEnd;

    /**
     * Order item id from the launching Intent's order_item_id extra, defaulting to 0; detail
     * reloads, the reject screen and the map request all use it.
     */
    private long mOrderItemId;
    @BindView(R.id.tv_freight_ton_type_enum)
    TextView tvFreightTonTypeEnum;
    /**
     * 费用＝
     */
    @BindView(R.id.tv_freight_total)
    TextView tvFreightTotal;
    /**
     * 原始吨
     */
    @BindView(R.id.tv_original_ton)
    TextView tvOriginalTon;
    /**
     * 当前吨
     */
    @BindView(R.id.tv_current_ton)
    TextView tvCurrentTon;
    @BindView(R.id.tv_oil_ratio)
    TextView tvOilRatio;
    @BindView(R.id.tv_consume_ratio)
    TextView tvConsumeRatio;
    @BindView(R.id.tv_tax_freight)
    TextView tvTaxFreight;
    /**
     * Settlement unit price override. When the M.checkNullEmpty test passes on its text, every
     * calculation uses the bean's freight instead. Entering a value clears the deduction and
     * subsidy fields.
     */
    @BindView(R.id.et_end_price)
    EditText etEndPrice;
    /**
     * 底部拒单相关
     */
    @BindView(R.id.tv_reject)
    TextView tvReject;
    /**
     * Nine original-ton thumbnails in three rows of three. initExamineData fills them in order
     * from originalTonImageUrl, and only the first three are wired to open a popup.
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
     * Nine unloading-photo thumbnails, filled from the image URL list with the same row logic as
     * the original-ton grid.
     */
    @BindView(R.id.iv_first_image)
    ImageView ivFirstUnTonImage;
    @BindView(R.id.iv_second_image)
    ImageView ivSecondUnTonImage;
    @BindView(R.id.iv_third_image)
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
     * Row containers for photos 4–6 and 7–9; they are hidden when the URL list is too short to
     * reach them.
     */
    @BindView(R.id.ll_original_second)
    LinearLayout llOriginalSecond;
    @BindView(R.id.ll_original_third)
    LinearLayout llOriginalThird;
    @BindView(R.id.ll_image_second)
    LinearLayout llImageSecond;
    @BindView(R.id.ll_image_third)
    LinearLayout llImageThird;
    /**
     * 吨价信息
     */
    @BindView(R.id.ll_ton_price_info)
    LinearLayout tonPriceInfo;
    /**
     * 发车时间
     */
    @BindView(R.id.tv_load_time)
    TextView tvLoadTime;
    /**
     * 到达时间
     */
    @BindView(R.id.tv_unload_time)
    TextView tvUnloadTime;
    /**
     * 路程费
     */
    @BindView(R.id.tv_distance_fee)
    TextView tvDistanceFee;
    /**
     * 油卡消费
     */
    @BindView(R.id.tv_oil_amount)
    TextView tvOilAmount;
    /**
     * 司机到手
     */
    @BindView(R.id.tv_driver_amount)
    TextView tvDriverAmount;
    /**
     * 发票金额
     */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * 打款提示
     */
    @BindView(R.id.et_memo)
    EditText etMemo;
    /**
     * 运费
     */
    @BindView(R.id.tv_freight)
    TextView tvFreight;

    /**
     * Subsidy amount and reason. The amount is capped at getPaymentAmountToDriver and added to the
     * total, and both are sent with the receipt.
     */
    @BindView(R.id.et_subsidy)
    EditText etSubsidy;
    @BindView(R.id.et_mark_subsidy)
    EditText etMarkSubsidy;
    /**
     * Deduction amount and reason. The amount is capped at maxDeduction and subtracted from the
     * total, and a filled amount needs a reason before confirming.
     */
    @BindView(R.id.et_deduction)
    EditText etDeduction;
    @BindView(R.id.et_mark_deduction)
    EditText etMarkDeduction;
    @BindView(R.id.tv_payable_freight)
    TextView tvPayableFreight;
    @BindView(R.id.tv_freight_all)
    TextView tvFreightAll;
    @BindView(R.id.tv_load_ton)
    TextView tvLoadTon;
    @BindView(R.id.tv_end_ton)
    TextView tvEndTon;
    /**
     * Shows the round-off number from the latest getAutoRoundOffSuccess reply.
     */
    @BindView(R.id.tv_erase)
    TextView tvErase;
    @BindView(R.id.tv_deficient_ton)
    TextView tvDeficientTon;
    @BindView(R.id.tv_deficient_price)
    TextView tvDeficientPrice;
    @BindView(R.id.tv_deficient_value)
    TextView tvDeficientValue;
    @BindView(R.id.ll_freight_ton_type_enum)
    LinearLayout llFreightTonTypeEnum;
    @BindView(R.id.tv_single_price)
    TextView tvSinglePrice;
    /**
     * Whether the settlement unit price may be changed. It is recomputed on each load and checked
     * by the etEndPrice listener, which clears any entry while it is false.
     */
    private boolean canEdit = true;
    /**
     * Last round-off amount from the presenter. The tv_freight_total dialog appends it to the
     * shown formula unless it is empty or "0".
     */
    private String roundOffNumber = "";
    /**
     * Deduction limit computed by countPrice2d0. It is null until the first load, and while it is
     * null the deduction listener applies no cap.
     */
    private BigDecimal maxDeduction;
    /**
     * Same object as bean once details load. The calculation helpers return early while it is
     * null, which covers the first text emissions made during initListener.
     */
    private OrderItemBean orderItemBean;
    /**
     * Set to 1 or 2 by countPrice to mark which debit field was edited last;
     * getConfirmReceiptAmountFailure clears that field.
     */
    private int nowEditType = 1;

    /**
     * 注册ActivityResult，用于回调
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waybill_to_examine;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("运单审核");
        mOrderItemId = getIntent().getLongExtra("order_item_id", 0);
        etDeficientTonDebits.setInputType(8194);
        etElseDebits.setInputType(8194);
        EditTextDotUtils.setDotAndLength(2, etDeficientTonDebits, etElseDebits, etEndPrice, etDeduction, etSubsidy);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.ic_edit_black);
    }

    @Override
    protected void initData() {
        // Loads the order item. The reply arrives in getOrderItemDetailsByIdAppSuccess, which
        // drives the whole screen fill.
        mPresenter.getOrderItemDetailsByIdApp(mOrderItemId, true);
    }

    @Override
    protected void initListener() {
        // The two debit fields only go through countPrice, which records the edited field in
        // nowEditType for the failure callback.
        addDisposable(RxTextView.textChanges(etDeficientTonDebits).subscribe((sequence) -> countPrice(1)));
        addDisposable(RxTextView.textChanges(etElseDebits).subscribe((sequence) -> countPrice(2)));
        //注册ActivityResult
        intentActivityResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only a RESULT_OK return from OrderCheckActivity reloads the details. That
                    // re-runs initExamineData, so the displayed values and canEdit are refreshed.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        mPresenter.getOrderItemDetailsByIdApp(mOrderItemId, true);
                    }
                });
        //收货结算金额编辑
        addDisposable(RxTextView.textChanges(etEndPrice).subscribe((sequence) -> {
            // RxTextView.textChanges emits the current text on subscribe as well as on each edit.
            // A non-empty entry is rejected while canEdit is false, and the toast wording depends
            // on isFromHall.
            if (!M.checkNullEmpty(sequence.toString())) {
                //不能修改
                if (!canEdit) {
                    ToastUtil.show(orderItemBean.isFromHall() ? "当前运单由司机通过货源大厅抢单，不允许修改运费" : "当前运单已有过支付，无法修改运费", this);
                    // Clearing re-enters this listener with empty text, which then recalculates
                    // from the bean's freight.
                    etEndPrice.setText(null);
                    return;
                }
                // A bare 0 is allowed while typing, for example before 0.5; onFocusChange clears
                // it if it is still there when the field loses focus.
                if (sequence.toString().equals("0")) {
                    return;
                }
                //结算金额改变，支付解锁减免和补贴，减免和补贴清空
                etDeduction.setText(null);
                etSubsidy.setText(null);
                countPrice2d0();
            }
            // This also runs for empty text, so clearing the price restores the total based on
            // getFreight.
            countEndPrice2d0();
        }));
        //根据scrollView滚动来验证是否输入了0的值
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (etDeduction.hasFocus()) {
                etDeduction.clearFocus();
            }
            if (etEndPrice.hasFocus()) {
                etEndPrice.clearFocus();
            }
            if (etSubsidy.hasFocus()) {
                etSubsidy.clearFocus();
            }
        });
        // All three amount fields share this activity's onFocusChange, which checks their values
        // when they lose focus.
        etEndPrice.setOnFocusChangeListener(this);
        //扣款输入判断
        etDeduction.setOnFocusChangeListener(this);

        //补贴
        etSubsidy.setOnFocusChangeListener(this);

        addDisposable(RxTextView.textChanges(etDeduction).subscribe((sequence) -> {
            if (!M.checkNullEmpty(sequence.toString())) {
                if (sequence.toString().equals("0")) {
                    return;
                }
                // compareTo returning 1 means the typed deduction exceeds the limit. For example,
                // with maxDeduction at 2400.00, entering 2500 shows the toast and clears the
                // field.
                if (maxDeduction != null && new BigDecimal(sequence.toString()).compareTo(maxDeduction) == 1) {
                    ToastUtil.show("不得大于" + maxDeduction, this);
                    etDeduction.setText(null);
                    return;
                }
            }
            // An empty or accepted value recomputes the total; an empty deduction counts as 0 in
            // countEndPrice2d0.
            countEndPrice2d0();
        }));
        //增项输入判断
        addDisposable(RxTextView.textChanges(etSubsidy).subscribe((sequence) -> {
            if (!M.checkNullEmpty(sequence.toString())) {
                if (sequence.toString().equals("0")) {
                    return;
                }
                // Before details load there is no cap to compare against, so any subsidy passes.
                // After that the limit is getPaymentAmountToDriver: with 3000, the value 3000.01
                // is cleared and 3000 is kept.
                if (orderItemBean != null) {
                    if (new BigDecimal(sequence.toString()).compareTo(BigDecimal.valueOf(orderItemBean.getPaymentAmountToDriver())) == 1) {
                        ToastUtil.show("金额不能大于计划运费", this);
                        etSubsidy.setText(null);
                        return;
                    }
                }
            }
            countEndPrice2d0();
        }));
    }

    @OnClick({R.id.iv_return, R.id.tv_reject, R.id.iv_original_first_image, R.id.iv_first_image, R.id.tv_confirm_receive_goods, R.id.iv_menu, R.id.tv_freight_total, R.id.iv_original_second_image, R.id.iv_original_third_image, R.id.iv_second_image, R.id.iv_third_image, R.id.ll_look_map})
    public void onViewClicked(View view) {
        // Each image click uses the URL at the thumbnail's position in the semicolon list, so the
        // second thumbnail opens split(";")[1].
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_reject:
                // Rejection is handled in CauseActivity, opened with intent_type 3 and the order
                // item id.
                startActivity(new Intent(this, CauseActivity.class).putExtra("intent_type", 3).putExtra("order_item_id", mOrderItemId));
                break;
            case R.id.iv_first_image:
                if (StringUtils.isNotEmpty(image)) {
                    ImageUtils.showImageViewPopup(this, ivFirstUnTonImage, image.split(";")[0]);
                }
                break;
            case R.id.iv_menu://编辑
                // This goes through the registered launcher rather than startActivity, so the
                // result callback in initListener can reload the details.
                intentActivityResultLauncher.launch(new Intent(this, OrderCheckActivity.class)
                        .putExtra("intent_type", 1)
                        .putExtra("intent_bean", bean)
                        .putExtra("intent_code", "2"));
                break;
            case R.id.iv_original_first_image:
                if (StringUtils.isNotEmpty(originalTonImageUrl)) {
                    ImageUtils.showImageViewPopup(this, ivFirstTonImage, originalTonImageUrl.split(";")[0]);
                }
                break;
            case R.id.iv_original_second_image:
                if (StringUtils.isNotEmpty(originalTonImageUrl)) {
                    ImageUtils.showImageViewPopup(this, ivSecondTonImage, originalTonImageUrl.split(";")[1]);
                }
                break;
            case R.id.iv_original_third_image:
                if (StringUtils.isNotEmpty(originalTonImageUrl)) {
                    ImageUtils.showImageViewPopup(this, ivThirdTonImage, originalTonImageUrl.split(";")[2]);
                }
                break;
            case R.id.iv_second_image:
                if (StringUtils.isNotEmpty(image)) {
                    ImageUtils.showImageViewPopup(this, ivSecondUnTonImage, image.split(";")[1]);
                }
                break;
            case R.id.iv_third_image:
                if (StringUtils.isNotEmpty(image)) {
                    ImageUtils.showImageViewPopup(this, ivThirdUnTonImage, image.split(";")[2]);
                }
                break;
            case R.id.tv_confirm_receive_goods:
                // The total's text is compared literally. The calculations write it as a
                // two-decimal string, so both "0" and "0.00" are caught.
                if (tvFreightTotal.getText().toString().equals("0") || tvFreightTotal.getText().toString().equals("0.00")) {
                    ToastUtil.show("实际司机运费不能为0", this);
                    return;
                }
                String deduction = etDeduction.getText().toString();
                String subsidy = etSubsidy.getText().toString();
                // The text is converted to double so that forms such as "0.00" are refused too;
                // the focus check only catches the exact text "0".
                if (StringUtils.conversionTypeDouble(deduction) == 0D && !M.checkNullEmpty(deduction)) {
                    ToastUtil.show("扣款金额不能为0", this);
                    return;
                }
                if (StringUtils.conversionTypeDouble(subsidy) == 0D && !M.checkNullEmpty(subsidy)) {
                    ToastUtil.show("补贴金额不能为0", this);
                    return;
                }

                // A filled deduction cannot be submitted without a reason in etMarkDeduction.
                if (!M.checkNullEmpty(etDeduction.getText().toString()) && M.checkNullEmpty(etMarkDeduction.getText().toString())) {
                    ToastUtil.show("请说明扣款原因", this);
                    return;
                }
                if (!M.checkNullEmpty(etSubsidy.getText().toString()) && M.checkNullEmpty(etMarkSubsidy.getText().toString())) {
                    //补贴原因非必填
                }
                // All checks passed; netSubmitPay picks the password route or a direct
                // confirmReceipt based on the pay type.
                netSubmitPay();
                break;
            case R.id.tv_freight_total://计费计算过程
                AlertDialog dialog = DialogUtil.initDialog(this);
                Window window = DialogUtil.alertDialog(dialog, R.layout.dialog_base);
                TextView tvCause = window.findViewById(R.id.tv_message);
                TextView tvEnter = window.findViewById(R.id.tv_yes);

                //司机到手=(原结算运费单价*装车吨)-亏吨扣款-抹零-扣款金额+补贴金额
                String s = M.checkNullEmpty(etEndPrice.getText().toString()) ? (orderItemBean.getFreight() + "") : etEndPrice.getText().toString();
                // The dialog shows the formula as text, not its result. For example, freight 100,
                // pay ton 30, shortfall deduction 15.5, round-off 4.5, deduction 50 and subsidy 20
                // give "100*30-15.5-4.5-50+20".
                String first = s + "*" + orderItemBean.getPayTon();
                if (!M.checkNullEmpty(orderItemBean.getShortTonDeductPrice())) {
                    first += "-" + orderItemBean.getShortTonDeductPrice();
                }
                if (!M.checkNullEmpty(roundOffNumber) && !roundOffNumber.equals("0")) {
                    first += "-" + roundOffNumber;
                }
                if (!M.checkNullEmpty(etDeduction.getText().toString())) {
                    first += "-" + etDeduction.getText().toString();
                }
                if (!M.checkNullEmpty(etSubsidy.getText().toString())) {
                    first += "+" + etSubsidy.getText().toString();
                }

                tvCause.setText(first);
                tvEnter.setText("我知道了");
                tvEnter.setOnClickListener(v -> dialog.dismiss());
                break;
            case R.id.ll_look_map:
                // The map screen opens from getPointUrlSuccess once the presenter returns a URL.
                mPresenter.getPointListUrl(mOrderItemId, true);
                break;
            default:
        }
    }

    private double amount;
    /**
     * Driver total that submitting sends. It is assigned from bean.getAmount on load, by both
     * local calculations and by getConfirmReceiptAmountSuccess, and whichever ran last wins.
     */
    private double endFreightTotal;
    /**
     * Semicolon-separated unloading photo URLs from bean.getImage; the image click handlers split
     * it again.
     */
    private String image;
    /**
     * 原吨图片
     */
    private String originalTonImageUrl;

    /**
     * 计价方式
     *
     * @param count 当前编辑的扣款类型
     */
    private void countPrice(int count) {
        // Records which debit field changed, 1 or 2, for getConfirmReceiptAmountFailure.
        nowEditType = count;
        String shortTonDeductPrice = etDeficientTonDebits.getText().toString().trim();
        String lossChargeUnitPrice = etElseDebits.getText().toString().trim();
        double sptd = 0;
        double lcup = 0;
        if (!StringUtils.isEmpty(shortTonDeductPrice)) {
            sptd = StringUtils.conversionTypeDouble(shortTonDeductPrice);
        }
        if (!StringUtils.isEmpty(lossChargeUnitPrice)) {
            lcup = StringUtils.conversionTypeDouble(lossChargeUnitPrice);
        }
    }

    private double shortTonDeductPrice;
    private double elseDeductPrice;

    /**
     * Called with the object that getOrderItemDetailsByIdAppSuccess just stored in bean, so bean
     * and this.bean below both read the same order. orderItemBean is set first because
     * countPrice2d0 and the text listeners depend on it.
     */
    private void initExamineData(OrderItemBean bean) {
        orderItemBean = bean;
        // isFlay hides the reject button here and also makes it unclickable further down.
        if (bean.isFlay()) {
            tvReject.setVisibility(View.GONE);
        } else {
            tvReject.setVisibility(View.VISIBLE);
        }
        // Freight calc type 0 is per-ton pricing and 1 is per-car, as the comments further down
        // put it. Per-ton orders show the ton-type row and the 元/吨 unit.
        llFreightTonTypeEnum.setVisibility(bean.getFreightCalcType() == 0 ? View.VISIBLE : View.GONE);
        tvCarNumber.setText(bean.getCarNumber());
        tvOilRatio.setText(this.bean.getOilGasRatioStr());
        tvTaxFreight.setText("" + DecimalUtils.getUnitSinglePrice(bean.getFreight(), bean.getFreightCalcType()));
        tvAmount.setText(DecimalUtils.format(bean.getInvoiceAmount(), "元"));
        tvConsumeRatio.setText(bean.getConsumeRatio() == 0 ? "-" : DecimalUtils.format(bean.getConsumeRatio(), bean.getConsumeType() == 0 ? "%" : "千克/车"));
        tvFreightEnd.setText(bean.getFreightCalcType() == 0 ? "元/吨" : "元/车");

        tvOriginalTon.setText(DecimalUtils.format(bean.getOriginalTon(), "吨"));
        tvCurrentTon.setText(DecimalUtils.format(bean.getCurrentTon(), "吨"));
        tvFreightTonTypeEnum.setText(bean.getFreightTonTypeEnum());
        originalTonImageUrl = bean.getOriginalTonImageUrl();
        tvPayableFreight.setText(DecimalUtils.format(bean.getYfAmount(), "元"));
        tvSinglePrice.setText(bean.getSinglePrice() == 0 ? "-" : DecimalUtils.format(bean.getSinglePrice()) + "元/吨");

        // Fills up to nine slots in order and hides the rest. With fewer than 4 URLs, rows two and
        // three are hidden; with fewer than 7, row three is hidden. For example, 5 URLs show slots
        // 1–5, with row two visible and row three hidden.
        if (StringUtils.isNotEmpty(originalTonImageUrl)) {//原吨照片
            String[] strings = originalTonImageUrl.split(";");
            ImageView[] imageViews = {ivFirstTonImage, ivSecondTonImage, ivThirdTonImage, ivFourthTonImage, ivFifthTonImage, ivSixthTonImage, ivSeventhTonImage, ivEighthTonImage, ivNinthTonImage};
            // Rows are made visible first, so a reload with more photos undoes an earlier hide.
            llOriginalSecond.setVisibility(View.VISIBLE);
            llOriginalThird.setVisibility(View.VISIBLE);
            for (int i = 0; i < 9; i++) {
                if (i + 1 <= strings.length) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    Glide.with(this).load(strings[i]).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageViews[i]);
                } else {
                    imageViews[i].setVisibility(View.GONE);
                }
            }
            if (strings.length < 4) {
                llOriginalSecond.setVisibility(View.GONE);
                llOriginalThird.setVisibility(View.GONE);
            }
            if (strings.length < 7) {
                llOriginalThird.setVisibility(View.GONE);
            }
        } else {
            // With no photos, the first row's three views are hidden one by one and the other rows
            // through their containers.
            ivFirstTonImage.setVisibility(View.GONE);
            ivSecondTonImage.setVisibility(View.GONE);
            ivThirdTonImage.setVisibility(View.GONE);
            llOriginalSecond.setVisibility(View.GONE);
            llOriginalThird.setVisibility(View.GONE);
        }
        //装车图片
        if (StringUtils.isNotEmpty((this.image = bean.getImage()))) {//有照片
            // The assignment in the condition above keeps the list in image for the click
            // handlers; the grid logic matches the original-ton grid.
            String[] strings = image.split(";");
            ImageView[] imageViews = {ivFirstUnTonImage, ivSecondUnTonImage, ivThirdUnTonImage, ivFourthUnTonImage, ivFifthUnTonImage, ivSixthUnTonImage, ivSeventhUnTonImage, ivEighthUnTonImage, ivNinthUnTonImage};
            llImageSecond.setVisibility(View.VISIBLE);
            llImageThird.setVisibility(View.VISIBLE);
            for (int i = 0; i < 9; i++) {
                if (i + 1 <= strings.length) {
                    imageViews[i].setVisibility(View.VISIBLE);
                    Glide.with(this).load(strings[i]).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageViews[i]);
                } else {
                    imageViews[i].setVisibility(View.GONE);
                }
            }
            if (strings.length < 4) {
                llImageSecond.setVisibility(View.GONE);
                llImageThird.setVisibility(View.GONE);
            }
            if (strings.length < 7) {
                llImageThird.setVisibility(View.GONE);
            }
        } else {
            ivFirstUnTonImage.setVisibility(View.GONE);
            ivSecondUnTonImage.setVisibility(View.GONE);
            ivThirdUnTonImage.setVisibility(View.GONE);
            llImageSecond.setVisibility(View.GONE);
            llImageThird.setVisibility(View.GONE);
        }
        if (bean.isFlay()) {
            tvReject.setClickable(false);
        } else {
            tvReject.setClickable(true);
        }

        tvLoadTime.setText(M.checkNullEmpty(this.bean.getGpsStartTime()) ? "-" : this.bean.getGpsStartTime());
        tvUnloadTime.setText(M.checkNullEmpty(this.bean.getGpsEndTime()) ? "-" : this.bean.getGpsEndTime());
        tvDistanceFee.setText(DecimalUtils.format(bean.getDistanceFee(), "元"));
        tvOilAmount.setText(DecimalUtils.format(this.bean.getOilAmount(), "元"));
        tvDriverAmount.setText(DecimalUtils.format(this.bean.getPayableFreight(), "元"));
        // Starts from the server amount. For per-ton orders, the round-off reply requested below
        // recomputes and replaces it; per-car orders keep this value until a field is edited.
        tvFreightTotal.setText(DecimalUtils.format(this.bean.getAmount()));
        endFreightTotal = this.bean.getAmount();
        // Price editing stays allowed only when the M.checkNullEmpty test holds for both the load
        // and unload amounts and the order is not from the hall; in every other case etEndPrice is
        // locked.
        if (M.checkNullEmpty(bean.getLoadAmount()) && M.checkNullEmpty(bean.getUnloadAmount()) && !bean.isFromHall()) {
            canEdit = true;
        } else {
            canEdit = false;
        }
        tvFreight.setText(DecimalUtils.getUnitSinglePrice(bean.getFreight(), bean.getFreightCalcType()));

        tvFreightAll.setText(DecimalUtils.format(this.bean.getPaymentAmountToDriver()) + "元");
        M.log("调试调试", "---------aaa----");
        // Sets maxDeduction and the deduction hint from the freshly loaded order.
        countPrice2d0();
        if (bean.getFreightCalcType() == 1) {//车计价不用算
            // Per-car orders hide the ton price block and send no round-off request at load.
            tonPriceInfo.setVisibility(View.GONE);
        } else {
            //装车量
            tvLoadTon.setText(M.checkNullEmpty(this.bean.getPayTon()) ? "-" : bean.getPayTon() + "吨");
            tvEndTon.setText(bean.getFreightTonTypeEnum());

            tvLoadingTon.setText(DecimalUtils.threeDecimal(bean.getOriginalTon()) + "吨");
            tvUnloadingTon.setText(DecimalUtils.threeDecimal(bean.getCurrentTon()) + "吨");
            tvDeficientTon.setText(M.checkNullEmpty(this.bean.getShortTonDeductPrice()) ? "-" : bean.getShortTonDeductPrice());
            tvDeficientPrice.setText(M.checkNullEmpty(this.bean.getLossChargeUnitPrice()) ? "-" : bean.getLossChargeUnitPrice() + "元/吨");
            //亏吨类型为0时按百分比显示，否则显示数值
            if (M.checkNullEmpty(bean.getLossType())) {
                tvDeficientValue.setText("-");
            } else {
                tvDeficientValue.setText(bean.getLossType().equals("0") ? bean.getLossValue() + "%" : bean.getLossValue());
            }
            M.log("调试调试-4", "---");
            Map<String, Object> map = new HashMap<>();
            // Uses the typed unit price when there is one, so a reload after editing keeps the
            // user's price in the round-off request.
            map.put("freightUnitPrice", M.checkNullEmpty(etEndPrice.getText().toString()) ? "" + bean.getFreight() : etEndPrice.getText().toString());
            map.put("orderItemId", bean.getId());
            mPresenter.getAutoRoundOff(map, true);
            if (this.bean.getFreightCalcType() == 0) {
                tvFreightTotal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_phone_verify), null);
            }
        }

    }

    /**
     * 计算最大扣款金额
     */
    private void countPrice2d0() {
        // Needs the loaded order; without it, maxDeduction keeps its previous value.
        if (orderItemBean == null)
            return;
        //计算吨数
        String s = "1";
        // Per-ton orders multiply by getPayTon, which must parse as a BigDecimal; per-car orders
        // multiply by 1.
        if (orderItemBean.getFreightCalcType() == 0)//按吨计算，车计不变
            s = orderItemBean.getPayTon();
        //计划运费
        BigDecimal freightTotal = new BigDecimal(M.checkNullEmpty(etEndPrice.getText().toString()) ?
                "" + orderItemBean.getFreight() : etEndPrice.getText().toString()).multiply(
                new BigDecimal(s));

        //已垫付金额
        BigDecimal subsidyAmount = new BigDecimal(String.valueOf(orderItemBean.getLoadAmount()))
                .add(new BigDecimal(String.valueOf(orderItemBean.getUnloadAmount())))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        //保留金额
        BigDecimal retention = freightTotal.multiply(new BigDecimal(0 + "." + orderItemBean.getRetention()))
                .setScale(2, BigDecimal.ROUND_HALF_UP);

        //油卡支付金额
        BigDecimal oilPayMoney = new BigDecimal(orderItemBean.getPaymentOrderOilPayMoney());
        //保函
        BigDecimal qualityGuaranteeMoney = new BigDecimal(orderItemBean.getReceiptSecurity());

        // The limit is planned freight minus the oil-card payment minus the receipt security,
        // rounded half up to cents. For example, 100 × 30 = 3000, minus 500 and 100, gives
        // 2400.00.
        maxDeduction = freightTotal.subtract(oilPayMoney).subtract(qualityGuaranteeMoney)
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        // The hint only shows the limit; the deduction listener is what enforces it.
        etDeduction.setHint("给承运人扣款，输入金额不得大于" + maxDeduction + "元");
    }

    /**
     * 结算运费值
     */
    private void countEndPrice2d0() {
        if (orderItemBean == null) {
            return;
        }
        String s = "1";
        if (orderItemBean.getFreightCalcType() == 0) {//按吨计算，车计默认值不变
            s = orderItemBean.getPayTon();
        }
        //实际运费
        BigDecimal endFreightTotal = new BigDecimal((M.checkNullEmpty(etEndPrice.getText().toString()) ? "" + orderItemBean.getFreight() : etEndPrice.getText().toString())).multiply(
                new BigDecimal(s)).subtract(
                //扣款金额
                new BigDecimal(M.checkNullEmpty(etDeduction.getText().toString()) ? "0" : etDeduction.getText().toString())).add(new BigDecimal(M.checkNullEmpty(etSubsidy.getText().toString()) ? "0" : etSubsidy.getText().toString()))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        // This local result leaves out the shortfall deduction and round-off: unit price × tons −
        // deduction + subsidy. For example, 100 × 30 − 50 + 20 = 2970.00, or for a per-car order
        // 2000 × 1 − 100 = 1900.00. For per-ton orders, getAutoRoundOffSuccess then replaces it.
        tvFreightTotal.setText(endFreightTotal.toString());//实际运费
        // this.endFreightTotal is assigned inside this call's argument, because the local of the
        // same name shadows the field; removing the call would also remove the assignment.
        M.log("计算实际运费", this.endFreightTotal = Double.parseDouble(endFreightTotal.toString()));
        if (orderItemBean.getFreightCalcType() == 0) {//按吨计算，车计不用算
            //请求抹零金额，返回后加入到计算公式中
            Map<String, Object> map = new HashMap<>();
            map.put("freightUnitPrice", M.checkNullEmpty(etEndPrice.getText().toString()) ? "" + orderItemBean.getFreight() : etEndPrice.getText().toString());
            map.put("orderItemId", orderItemBean.getId());
            // The deduction and subsidy keys are added only when those fields hold text.
            if (!M.checkNullEmpty(etDeduction.getText().toString())) {
                map.put("cutPayment", etDeduction.getText().toString());
            }
            if (!M.checkNullEmpty(etSubsidy.getText().toString())) {
                map.put("compensationPrice", etSubsidy.getText().toString());
            }
            mPresenter.getAutoRoundOff(map, false);
        }
    }

    @Override
    public void getAutoRoundOffSuccess(AutoRoundOffBean bean) {
        if (orderItemBean == null)
            return;
        //计算公式加入抹零：实际运费=运费*装车吨- 亏吨扣款-运费减扣金额 -抹零+ 运费增扣金额
        String s = "1";
        if (orderItemBean.getFreightCalcType() == 0)//按吨计算，车计不变
            s = orderItemBean.getPayTon();
        // Repeats the local formula without rounding, then for per-ton orders also subtracts the
        // shortfall deduction and the reply's round-off. For example, 2970 − 15.5 − 4.5 = 2950.00.
        BigDecimal endFreightTotal = new BigDecimal(M.checkNullEmpty(etEndPrice.getText().toString()) ? "" + orderItemBean.getFreight() : etEndPrice.getText().toString()).multiply(
                new BigDecimal(s)).subtract(
                //扣款金额
                new BigDecimal(M.checkNullEmpty(etDeduction.getText().toString()) ? "0" : etDeduction.getText().toString())).add(new BigDecimal(M.checkNullEmpty(etSubsidy.getText().toString()) ? "0" : etSubsidy.getText().toString()));
        M.log("计算实际运费-1", endFreightTotal);
        if (orderItemBean.getFreightCalcType() == 0) {
            M.log("计算实际运费-1-0", orderItemBean.getShortTonDeductPrice());
            M.log("计算实际运费-1-1", bean.getRoundOffNumber());
            endFreightTotal = endFreightTotal.subtract(new BigDecimal(M.checkNullEmpty(orderItemBean.getShortTonDeductPrice()) ? "0" : orderItemBean.getShortTonDeductPrice())).subtract(
                    //抹零金额
                    new BigDecimal(M.checkNullEmpty(bean.getRoundOffNumber()) ? "0" : bean.getRoundOffNumber()));
        }

        M.log("计算实际运费-2", endFreightTotal);
        // The display, the field total and roundOffNumber all come from this one reply; whichever
        // reply is handled last sets them.
        tvErase.setText(bean.getRoundOffNumber());
        BigDecimal endFreightTotal2d0 = endFreightTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
        //实际运费
        tvFreightTotal.setText(endFreightTotal2d0.toString());
        // This value, not the text view, is what netSubmitPay sends.
        this.endFreightTotal = Double.parseDouble(endFreightTotal2d0.toString());
        roundOffNumber = bean.getRoundOffNumber();
    }

    private void checkIsSetWithdrawPwd(boolean isSetWithdrawPwd) {
        // If a password is already set, a DialogPayment is shown to verify it. Otherwise a prompt
        // offers to open AccountSecurityActivity, and nothing is submitted.
        if (isSetWithdrawPwd) {//已经设置过密码
            DialogPayment dialogPayment = new DialogPayment(this, 2, "验证支付密码", null);
            dialogPayment.setView(new EditText(this));
            dialogPayment.show();
        } else {//未设置支付密码
            new DialogBuilder(this).title("提示")
                    .message("您还没有设置支付/提现密码，是否设置支付/提现密码?")
                    .sureText("前往设置")
                    .cancelText("否")
                    .setSureOnClickListener(v -> startActivity(new Intent(this, AccountSecurityActivity.class)))
                    .build()
                    .show();
        }
    }

    /**
     * Sends the same fields as netSubmitPay's direct branch, plus the entered password. The total
     * becomes a string through concatenation, for example 2950.0.
     */
    public void inputPassword(String rePassword) {
        //支付
        mPresenter.confirmReceipt(
                bean.getId(),
                endFreightTotal + "",
                etSubsidy.getText().toString(),
                etMarkSubsidy.getText().toString(),
                etDeduction.getText().toString(),
                etMarkDeduction.getText().toString(),
                etEndPrice.getText().toString(),
                etMemo.getText().toString().trim(),
                rePassword, true);
    }

    /**
     * The loaded order, also held as orderItemBean; the click handlers, submitting and the map
     * launch read this reference.
     */
    private OrderItemBean bean;

    @Override
    public void getOrderItemDetailsByIdAppSuccess(OrderItemBean dataBean) {
        // A null reply leaves the previous screen contents and both references unchanged.
        if (dataBean != null) {
            bean = dataBean;
            initExamineData(dataBean);
        }
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean status) {
        checkIsSetWithdrawPwd(status);
    }

    @Override
    public void confirmReceiptSuccess() {
        ToastUtil.show("收货成功", this);
        // After a successful receipt, OrderItemDetailsActivity is passed to
        // ActivityStackManager.killAllActivity and three refresh events are posted before this
        // screen finishes.
        ActivityStackManager.getInstance().killAllActivity(OrderItemDetailsActivity.class);
        EventBus.getDefault().post(new RefreshReceiveOrderListEvent());
        EventBus.getDefault().post(new RefreshSettlementListEvent());
        EventBus.getDefault().post(new RefreshListEvent(10001, true));
        finish();
    }

    @Override
    public void getConfirmReceiptAmountSuccess(ConfirmReceiptAmountBean data) {
        if (data != null) {
            // Overwrites the total that will be submitted, but does not update tvFreightTotal.
            endFreightTotal = data.getAmount();
        }
    }

    @Override
    public void getConfirmReceiptAmountFailure() {
        M.log("价格获取失败", "1111111");
        // nowEditType 1 means the shortfall debit field was edited last; any other value means the
        // other debit field.
        if (nowEditType == 1) {
            etDeficientTonDebits.setText(null);
        } else {
            etElseDebits.setText(null);
        }
    }

    @Override
    public void getPointUrlSuccess(String s) {
        // An empty URL stops here with an error toast; otherwise the map screen receives the order
        // and the URL.
        if (StringUtils.isEmpty(s)) {
            ToastUtil.showError("获取车辆信息失败", this);
            return;
        }
        startActivity(new Intent(this, CheckCurrentDriverLocationActivity.class).putExtra("intent_bean", bean).putExtra("intent_string", s));
    }

    @Override
    public void validMonthMoneySuccess(boolean canCreate) {
        // Continues to netSubmitPay.
        netSubmitPay();
    }

    private void netSubmitPay() {
        // Requires bean, so a load must have completed. Pay type 0 first checks whether a wallet
        // password exists, with the reply going to chekUserWalletPasswordSuccess and then
        // checkIsSetWithdrawPwd. Other pay types confirm at once with a null password.
        if (bean.getPayType() == 0) {
            mPresenter.chekUserWalletPassword(true);
        } else {
            mPresenter.confirmReceipt(
                    bean.getId(),
                    endFreightTotal + "",
                    etSubsidy.getText().toString(),
                    etMarkSubsidy.getText().toString(),
                    etDeduction.getText().toString(),
                    etMarkDeduction.getText().toString(),
                    etEndPrice.getText().toString(),
                    etMemo.getText().toString().trim(), null, true);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_deduction:
                // Runs only on focus loss. A non-zero deduction without a reason gets a reminder
                // but keeps its value, while the exact text "0" is cleared.
                if (!hasFocus
                        && !M.checkNullEmpty(etDeduction.getText().toString())
                        && !etDeduction.getText().toString().equals("0")
                        && M.checkNullEmpty(etMarkDeduction.getText().toString())) {
                    ToastUtil.show("请说明扣款原因", this);
                } else if (!hasFocus && etDeduction.getText().toString().equals("0")) {
                    ToastUtil.show("请输入大于0的金额", this);
                    etDeduction.setText(null);
                }
                break;
            case R.id.et_end_price:
                // An exact "0" left in the unit price is cleared, and through the text listener
                // that restores the freight-based total.
                if (!hasFocus && etEndPrice.getText().toString().equals("0")) {
                    ToastUtil.show("请输入大于0的金额", this);
                    etEndPrice.setText(null);
                }
                break;
            case R.id.et_subsidy:
                if (!hasFocus
                        && !M.checkNullEmpty(etSubsidy.getText().toString())
                        && !etSubsidy.getText().toString().equals("0")
                        && M.checkNullEmpty(etMarkSubsidy.getText().toString())) {
                    //补贴原因非必填
                }
                // An exact "0" left in the subsidy is cleared on focus loss, and its listener then
                // recomputes the total.
                if (!hasFocus && etSubsidy.getText().toString().equals("0")) {
                    ToastUtil.show("请输入大于0的金额", this);
                    etSubsidy.setText(null);
                }
                break;
        }
    }
}
