/*
 * Shows the fee and payment breakdown for one order item and lets the user enlarge its photos or
 * see how the payable amount is made up. initView reads the order item id from the intent.
 * initData reads the serialized OrderItemBean and asks the presenter for expense details. The
 * presenter answers through getExpenseDetailsSuccess, which fills the views from a FeeInfoBean and
 * stores the two image URLs that the click handler later opens. The reason dialog builds its
 * formula from the intent's OrderItemBean, not from the fetched details.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.bean.FeeInfoBean;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.contract.FeeInfoContract;
import com.calbevik.shipper.modules.order.presenter.FeeInfoPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.views.RoundCornerImageView;

/**
 * 打款信息
 */
public class FeeInfoActivity extends BaseActivity<FeeInfoPresenter> implements FeeInfoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    //历时
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    //里程
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    //装货重量
    @BindView(R.id.tv_original_ton)
    TextView tvOriginalTon;
    //实际重量
    @BindView(R.id.tv_current_ton)
    TextView tvCurrentTon;
    //结算
    @BindView(R.id.tv_reason)
    TextView tvReason;
    /**
     * Row for the driver total. It is hidden when the fetched freight calc type is anything other
     * than "0".
     */
    @BindView(R.id.ll_driver_amount)
    LinearLayout llDriverAmount;
    //空驶风险补助
    @BindView(R.id.ll_distance_fee)
    LinearLayout llDistanceFee;
    @BindView(R.id.tv_distance_fee)
    TextView tvDistanceFee;
    /**
     * Shows the original-ton image. Tapping it opens a popup, but only once originalTonImageUrl
     * has been set and is not empty.
     */
    @BindView(R.id.iv_original_ton_image)
    RoundCornerImageView ivOriginalTonImage;
    //应付司机
    @BindView(R.id.tv_payable)
    TextView tvPayable;
    /**
     * Shows the image returned by the details call. Its URL is kept in the image field for the tap
     * popup.
     */
    @BindView(R.id.iv_image)
    RoundCornerImageView ivImage;
    @BindView(R.id.ll_oil_info)
    LinearLayout llOilInfo;
    @BindView(R.id.tv_oil_info)
    TextView tvOilInfo;
    //支付 装货
    @BindView(R.id.tv_pay_load)
    TextView tvPayLoad;
    //支付 卸货
    @BindView(R.id.tv_pay_unload)
    TextView tvPayUnLoad;
    //支付 收货
    @BindView(R.id.tv_pay_end)
    TextView tvPayEnd;
    //扣减
    @BindView(R.id.tv_pay_cut)
    TextView tvPayCut;
    @BindView(R.id.tv_pay_cut_mark)
    TextView tvPayCutMark;
    //补偿
    @BindView(R.id.tv_pay_compensation)
    TextView tvPayCompensation;
    @BindView(R.id.tv_pay_compensation_mark)
    TextView tvPayCompensationMark;
    //应付总金额
    @BindView(R.id.tv_pay_all_amount)
    TextView tvPayAllAmount;
    //支付吨数
    @BindView(R.id.tv_payment_ton)
    TextView tvPaymentTon;
    /**
     * Row for the payment tonnage. It is hidden for calc types other than "0", since payTon is
     * only shown for per-ton pricing.
     */
    @BindView(R.id.ll_payment_ton)
    LinearLayout llPaymentTon;
    //应付运价
    @BindView(R.id.tv_way_bill_price)
    TextView tvWayBillPrice;

    /**
     * Read from the "intent_bean" extra. It supplies the figures for the reason dialog and the
     * calc type that decides whether tvReason gets an icon.
     */
    private OrderItemBean orderItemBean;
    /**
     * Defaults to 0 when the "order_item_id" extra is missing. initData passes this id to the
     * presenter.
     */
    private long mOrderItemId;
    /**
     * Null until the details arrive. The click handler checks it before opening a popup, so an
     * early tap does nothing.
     */
    private String image;
    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.FeeInfo);
        mOrderItemId = getIntent().getLongExtra("order_item_id",0);
    }

    @Override
    protected void initData() {
        orderItemBean = (OrderItemBean) getIntent().getSerializableExtra("intent_bean");
        mPresenter.getExpenseDetails(mOrderItemId,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fee_info;
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves all four ids. Any other view id falls to default and is ignored.
     */
    @OnClick({R.id.iv_image, R.id.iv_original_ton_image,R.id.iv_return,R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                if (StringUtils.isNotEmpty(image)) {
                    ImageUtils.showImageViewPopup(this, ivImage, image);
                }
                break;
            case R.id.iv_original_ton_image:
                if (StringUtils.isNotEmpty(originalTonImageUrl)) {
                    ImageUtils.showImageViewPopup(this, ivOriginalTonImage, originalTonImageUrl);
                }
                break;

            case R.id.iv_return:
                finish();
                break;

            case R.id.tv_reason :
                // Builds a dialog from dialog_base. The returned Window is what holds tv_message
                // and tv_yes, so both are looked up through it.
                AlertDialog phone = DialogUtil.initDialog(FeeInfoActivity.this);
                Window reason = DialogUtil.alertDialog(phone, R.layout.dialog_base);
                TextView tvMessage = reason.findViewById(R.id.tv_message);
                TextView tvYes = reason.findViewById(R.id.tv_yes);
                // Builds the formula as text, not a computed number. Each later term is added only
                // when it is non-empty and not the exact string "0", so "0.00" would still appear.
                // Example: freight 100, payTon 30, cutPayment 50 and compensation 20 with the
                // other terms "0" give "100*30-50+20".
                String message = orderItemBean.getFreight()+"*"+orderItemBean.getPayTon();
                if (!M.checkNullEmpty(orderItemBean.getShortTonDeductPrice()) && !orderItemBean.getShortTonDeductPrice().equals("0")) {
                    message = message + "-" + orderItemBean.getShortTonDeductPrice();
                }
                if (!M.checkNullEmpty(orderItemBean.getRoundOffNumber())&& !orderItemBean.getRoundOffNumber().equals("0")) {
                    message = message + "-" + orderItemBean.getRoundOffNumber();
                }
                if (!M.checkNullEmpty(orderItemBean.getCutPayment())&& !orderItemBean.getCutPayment().equals("0")) {
                    message = message + "-" + orderItemBean.getCutPayment();
                }
                if (!M.checkNullEmpty(orderItemBean.getCompensationPrice())&& !orderItemBean.getCompensationPrice().equals("0")) {
                    message = message + "+" + orderItemBean.getCompensationPrice();
                }
                tvMessage.setText(message);
                tvYes.setText("我知道了");
                // The OK button only dismisses the dialog; it does nothing else.
                tvYes.setOnClickListener(v -> {
                    phone.dismiss();
                });
                break;
            default:
                break;
        }
    }

    private String originalTonImageUrl;
    @Override
    public void getExpenseDetailsSuccess(FeeInfoBean bean) {
        // Double.valueOf throws on null or non-numeric text, so distance, originalTon, currentTon
        // and driverTotalAmount must arrive as numeric strings.
        tvTimeLength.setText(bean.getTimeLength());
        tvDistance.setText(DecimalUtils.format(Double.valueOf(bean.getDistance()), "公里"));
        tvOriginalTon.setText(DecimalUtils.getUnitUnLoad(Double.valueOf(bean.getOriginalTon()),0));
        tvCurrentTon.setText(DecimalUtils.getUnitUnLoad(Double.valueOf(bean.getCurrentTon()),0));
        // On FeeInfoBean the calc type is a String compared with "0", and "0" means per-ton
        // pricing (see the 元/吨 unit below). The check that follows reads the int calc type from
        // the intent's OrderItemBean instead.
        if (bean.getFreightCalcType().equals("0")) {
            tvReason.setText(DecimalUtils.format(Double.valueOf(bean.getDriverTotalAmount()),"元"));
        } else {
            llDriverAmount.setVisibility(View.GONE);
        }
        if (orderItemBean.getFreightCalcType() == 0) {
            // Adds a right-hand icon to tvReason with 10 pixels of padding when the order item's
            // calc type is 0.
            tvReason.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.icon_phone_verify),null);
            tvReason.setCompoundDrawablePadding(10);

        }
        // The distance-fee row is shown only when the "intent_type" extra equals 11. A missing
        // extra reads as 0, which hides the row.
        if (getIntent().getIntExtra("intent_type",0) == 11) {
            llDistanceFee.setVisibility(View.VISIBLE);
            tvDistanceFee.setText(DecimalUtils.format(Double.valueOf(bean.getDistanceFee()),"元"));
        } else {
            llDistanceFee.setVisibility(View.GONE);
        }
        originalTonImageUrl = bean.getOriginalTonImageUrl();
        tvPayable.setText(M.checkNullEmpty(bean.getReallyPayToDriver()) ? "-" :bean.getReallyPayToDriver() +"元");
        if (StringUtils.isNotEmpty(originalTonImageUrl)) {
            // Target.SIZE_ORIGINAL makes Glide load the image at its full size rather than
            // resizing it to the view.
            Glide.with(this).load(originalTonImageUrl).apply(new RequestOptions().override( Target.SIZE_ORIGINAL)).into(ivOriginalTonImage);
        }
        image = bean.getImage();
        if (StringUtils.isNotEmpty(image)) {
            Glide.with(this).load(image).apply(new RequestOptions().override( Target.SIZE_ORIGINAL)).into(ivImage);
        }
        // When the user has the standard-mode flag, the oil-info label is replaced with "装货付".
        // Otherwise the layout's text stays.
        if (UserUtils.getInstance().getUserInfo().isHasStandardModeFlag()) {
            tvOilInfo.setText("装货付");
        }
        // Maps each step's order item status to a payment row: 20 is loading, 3 is unloading and 6
        // is receipt. Other statuses are ignored, and a later entry with the same status
        // overwrites an earlier one. Rows with no matching entry keep their layout text.
        for (FeeInfoBean.MultiStepVoEntity entity : bean.getMultiStepVo()) {
            if (entity.getOrderItemStatus() == 20) {
                tvPayLoad.setText(M.checkNullEmpty(entity.getDriverAmount()) ? "-" : DecimalUtils.format(entity.getDriverAmount()));
            } else if (entity.getOrderItemStatus() == 3) {
                tvPayUnLoad.setText(M.checkNullEmpty(entity.getDriverAmount()) ? "-" : DecimalUtils.format(entity.getDriverAmount()));
            } else if (entity.getOrderItemStatus() == 6) {
                tvPayEnd.setText(M.checkNullEmpty(entity.getDriverAmount()) ? "-" : DecimalUtils.format(entity.getDriverAmount()));
            }
        }
        // Deductions, compensation and their remarks show "-" when empty. Otherwise the raw string
        // is shown with no unit added.
        tvPayCut.setText(M.checkNullEmpty(bean.getCutPayment()) ? "-" : bean.getCutPayment());
        tvPayCutMark.setText(M.checkNullEmpty(bean.getCutPaymentRemark()) ? "-" : bean.getCutPaymentRemark());
        tvPayCompensation.setText(M.checkNullEmpty(bean.getCompensationPrice()) ? "-" : bean.getCompensationPrice());
        tvPayCompensationMark.setText(M.checkNullEmpty(bean.getCompensationPriceRemark()) ? "-" : bean.getCompensationPriceRemark());

        // The total gets "元" appended, unlike the deduction and compensation values above, which
        // are shown bare.
        tvPayAllAmount.setText(M.checkNullEmpty(bean.getReallyPayToDriverSum()) ? "-" :bean.getReallyPayToDriverSum() +"元");
        if (bean.getFreightCalcType().equals("0")) {
            tvPaymentTon.setText(M.checkNullEmpty(bean.getPayTon()) ? "-" : bean.getPayTon() + "吨");
        } else {
            llPaymentTon.setVisibility(View.GONE);
        }
        // The unit follows the calc type. For example, finalFreight "120" shows as "120元/吨" when
        // the type is "0" and as "120元/车" otherwise.
        tvWayBillPrice.setText(M.checkNullEmpty(bean.getFinalFreight()) ? "-" : bean.getFinalFreight() + (bean.getFreightCalcType().equals("0") ? "元/吨" : "元/车"));
    }
}
