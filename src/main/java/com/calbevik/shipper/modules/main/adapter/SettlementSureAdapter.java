/*
 * Renders read-only confirmation rows for orders about to be paid, with the row text chosen by the
 * type given at construction. Type 1 shows driver freight, the oil payment and the service fee
 * rows, which are hidden in standard mode, and returns before the shared block. Every other type
 * ends in one shared block that writes the order number, the two price texts built in its branch,
 * the settled quantity and the payee line, which stays visible.
 */
package com.calbevik.shipper.modules.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.util.List;

/**
 * 确认支付适配器
 * 确认结算中运单适配器
 */
public class SettlementSureAdapter extends BaseQuickAdapter<SettlementOrderItemBean, BaseViewHolder> {

    /**
     * Values 1 and 3 each pick their own texts; any other value takes the default branch.
     */
    private int actvityType;

    public SettlementSureAdapter(List<SettlementOrderItemBean> data, int type) {
        super(R.layout.item_settlement_order_item_sure, data);
        actvityType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, SettlementOrderItemBean orderItemBean) {
        String taxPrice = "";
        String moneyPrice = "";

        if (actvityType == 1) {
            taxPrice = "待支付司机运费:" + orderItemBean.getTotalDriverFreight() + "元";


            // The current order oil amount is shown only when paymentEnum is "0" and that amount
            // is set. Otherwise the paymentEnum value itself is printed as the amount.
            if (orderItemBean.getPaymentEnum().equals("0")) {
                if (orderItemBean.getCurrentOrderOilAmount() == null) {
                    moneyPrice = "本次支付油费:" + orderItemBean.getPaymentEnum() + "元";
                } else {
                    moneyPrice = "本次支付油费:" + orderItemBean.getCurrentOrderOilAmount() + "元";
                }
            } else {
                moneyPrice = "本次支付油费:" + orderItemBean.getPaymentEnum() + "元";
            }

            holder.setText(R.id.tv_order_item_sn, orderItemBean.getOrderItemSn())
                    .setText(R.id.tv_tax_prices, moneyPrice)
                    .setText(R.id.tv_payment_ton_txt, UserUtils.getInstance().getUserInfo().isHasStandardModeFlag() ? "本次支付" : "")
                    .setText(R.id.tv_payment_amount_txt, taxPrice)
                    .setText(R.id.tv_service_fee_radio, orderItemBean.getTaxThresholdStr() == null ? "— " : orderItemBean.getTaxThresholdStr())
                    .setText(R.id.tv_service_fee, orderItemBean.getPlatformServiceAmount() + "元")

                    .setText(R.id.tv_total_pay, orderItemBean.getPayTotal() != null ? (orderItemBean.getPayTotal() + "元") : "")
                    .setText(R.id.tv_payee, "收款方：" + orderItemBean.getPayeeName() + "-" + orderItemBean.getPayeeMobile());
            // setGone with true keeps the payee line visible.
            holder.setGone(R.id.tv_payee, true);

            // In standard mode the rate and fee rows are hidden.
            if (UserUtils.getInstance().getUserInfo().isHasStandardModeFlag()) {
                holder.setGone(R.id.ll_service_fee_radio, false);
                holder.setGone(R.id.ll_service_fee, false);
            }

            holder.setTextColor(R.id.tv_total_pay, ResourcesUtil.getColor(R.color.red_price));
            // Returning here keeps the shared block below from overwriting these fields.
            return;
        } else if (actvityType == 3) {
            taxPrice = "本次支付现金运费:" + orderItemBean.getPaymentEnum() + "元";
            moneyPrice = "待支付司机运费:" + orderItemBean.getUnpaid() + "元";
        } else {
            taxPrice = "支付合计:" + orderItemBean.getPayTotal() + "元";

            M.log("司机运费", orderItemBean.getPlatformServiceAmount());

            // The service fee and rate are appended only when the fee is non-zero and the user is
            // not in standard mode.
            if (orderItemBean.getPlatformServiceAmount() == 0) {
                moneyPrice = "待支付司机运费:" + orderItemBean.getUnpaid() + "元";
            } else {

                if (UserUtils.getInstance().getUserInfo().isHasStandardModeFlag()) {
                    moneyPrice = "待支付司机运费:" + orderItemBean.getUnpaid() + "元";
                } else {
                    moneyPrice = "待支付司机运费:" + orderItemBean.getUnpaid() + "元\n服务费:" + orderItemBean.getPlatformServiceAmount() + "元(费率" + orderItemBean.getTaxThresholdStr() + ")";
                }
            }

            // In the default branch the total line in tv_tax_prices is drawn in the price red.
            holder.setTextColor(R.id.tv_tax_prices, ResourcesUtil.getColor(R.color.red_price));
        }

        holder.setText(R.id.tv_order_item_sn, orderItemBean.getOrderItemSn())
                .setText(R.id.tv_tax_prices, taxPrice)
                .setText(R.id.tv_payment_ton_txt, "结算：" + (orderItemBean.getFreightCalcType() == 0 ? (DecimalUtils.threeDecimal(orderItemBean.getPaymentTon()) + "吨") : "1车"))
                .setText(R.id.tv_payment_amount_txt, moneyPrice)
                .setText(R.id.tv_payee, "收款方：" + orderItemBean.getPayeeName() + "-" + orderItemBean.getPayeeMobile());
        holder.setGone(R.id.tv_payee, true);
    }
}
