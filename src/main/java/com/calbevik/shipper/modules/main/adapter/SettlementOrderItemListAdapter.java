/*
 * Drives the settlement order list: each row shows an order's driver, vehicle, route and unpaid
 * amount, and a checkbox selects the order for settlement against a remaining balance held in
 * canTicketMoney. Selecting a row subtracts its unpaid amount from that balance and unselecting
 * adds it back. Each checkbox change is reported to the fragment through isSelectedAndPrice, and
 * the settlement-toggle button asks the fragment to mark the order through markSettlement. Bulk
 * selection goes through isSelectedAll. When the rate changes, the fragment calls checkNewSelect
 * and setNewWaitSettlementTax to re-check the selection and rebuild the balance.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.TipsUtils;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderItemListFragment;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 结算运单列表适配器
 */
public class SettlementOrderItemListAdapter extends BaseQuickAdapter<SettlementOrderItemBean, BaseViewHolder> {
    /**
     * Selection, totals and select-all walk this list. The constructor passes no data to the base
     * adapter, so the rows on screen are whatever the caller binds.
     */
    private final List<SettlementOrderItemBean> settlementOrderItemBeans;
    /**
     * Receives markSettlement when the toggle button is tapped and isSelectedAndPrice after each
     * checkbox change.
     */
    private final SettlementOrderItemListFragment settlementOrderItemListFragment;
    /**
     * The currently chosen rate bucket. While it is null, checkbox taps and select-all stop with a
     * toast. Its grade decides whether multi-pay orders may be selected, and its available amount
     * seeds canTicketMoney.
     */
    private ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean;
    /**
     * Set only by setNewWaitSettlementTax. Select-all compares the chosen grade with this grade,
     * and its rate string fills the multi-pay tip.
     */
    private ClientWaitSettlementTaxThresholdListBean platformTaxBean;

    /**
     * The amount still free for new selections: the available amount minus the unpaid sum of the
     * selected rows. For example, 1000 available with a 300 row selected leaves 700.
     */
    private BigDecimal canTicketMoney;

    /**
     * Seeds canTicketMoney from the passed bucket. With a null bucket the balance stays unset, and
     * clicks stop at the choose-rate toast until setNewWaitSettlementTax supplies a bucket.
     */
    public SettlementOrderItemListAdapter(List<SettlementOrderItemBean> settlementOrderItemBeans, ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean, SettlementOrderItemListFragment settlementOrderItemListFragment) {
        super(R.layout.item_settlement_order_item);
        this.settlementOrderItemBeans = settlementOrderItemBeans;
        this.settlementOrderItemListFragment = settlementOrderItemListFragment;
        this.clientWaitSettlementTaxThresholdListBean = clientWaitSettlementTaxThresholdListBean;
        if (Objects.nonNull(clientWaitSettlementTaxThresholdListBean)) {
            canTicketMoney = clientWaitSettlementTaxThresholdListBean.getAvailableOilMoney();
        }
    }

    /**
     * Binds one row and installs its click handlers. The handlers capture this orderItemBean, and
     * each rebind replaces them.
     */
    @Override
    protected void convert(BaseViewHolder holder, SettlementOrderItemBean orderItemBean) {
        holder.setText(R.id.tv_order_item_sn, orderItemBean.getOrderItemSn());
        // Only ORDERITEM_SETTLEMENT rows show the checkbox, drawn from the bean's selected flag.
        // Other rows hide it and use the filled button style.
        if (SettlementOrderItemBean.ORDERITEM_SETTLEMENT == orderItemBean.getNonPayment()) { //暂不结算
            holder.setGone(R.id.iv_checked, true);
            holder.setImageDrawable(R.id.iv_checked, ResourcesUtil.getDrawable(orderItemBean.isSelected() ? R.drawable.icon_checked : R.drawable.icon_unchecked));
            holder.setText(R.id.tv_broker_non_payment, "暂不结算")
                    .setBackgroundRes(R.id.tv_broker_non_payment, R.drawable.bg_theme_white_4round)
                    .setTextColor(R.id.tv_broker_non_payment, ResourcesUtil.getColor(R.color.theme));
        } else {
            holder.setGone(R.id.iv_checked, false);
            holder.setText(R.id.tv_broker_non_payment, "恢复结算")
                    .setBackgroundRes(R.id.tv_broker_non_payment, R.drawable.bg_theme_theme_4round)
                    .setTextColor(R.id.tv_broker_non_payment, ResourcesUtil.getColor(R.color.white));
        }

        /*司机头像*/
        if (StringUtils.isNotEmpty(orderItemBean.getDriverLogo())) {
            // Loads the driver photo cropped to a circle. The auth block below may replace it.
            ImageView driver_logo = holder.getView(R.id.iv_driver_logo);
            Glide.with(mContext)
                    .load(orderItemBean.getDriverLogo())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(driver_logo);
        }
        // When auth status is present, a driver status other than 2 swaps in a fixed placeholder
        // image and status 2 reloads the photo. A car status of 1 gets the themed plate
        // background, and any other value gets the gray one.
        if (orderItemBean.getAuthStatusDTO() != null) {
            //司机认证的判断
            ImageView driver_logo = holder.getView(R.id.iv_driver_logo);
            if (orderItemBean.getAuthStatusDTO().getDriverAuthStatus() != 2) {
                Glide.with(driver_logo)
                        .load("https://assets.example/upload/image/driver_unverified.png")
                        .apply(GlideUtil.getCircleOption())
                        .into(driver_logo);
            } else if (StringUtils.isNotEmpty(orderItemBean.getDriverLogo())) {
                Glide.with(mContext)
                        .load(orderItemBean.getDriverLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(driver_logo);
            }

            //车辆认证的判断
            if (orderItemBean.getAuthStatusDTO().getCarAuthStatus() != 1) {
                holder.getView(R.id.ll_car).setBackgroundResource(R.drawable.bg_car_gray_number);
            } else {
                holder.getView(R.id.ll_car).setBackgroundResource(R.drawable.bg_theme_theme_2round);
            }
        }

        // The unpaid amount is shown as the row price. Freight and received quantity are formatted
        // according to the freight calculation type.
        holder
                .setText(R.id.tv_order_item_sn, orderItemBean.getOrderItemSn()) //运单编号
                .setText(R.id.iv_driver_name, orderItemBean.getDriverName())//司机姓名
                .setText(R.id.tv_car_number, orderItemBean.getCarNumber())//车牌号
                .setText(R.id.tv_start_address, M.subAddress(orderItemBean.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_address, M.subAddress(orderItemBean.getReceivePlaceDetail()))
                .setText(R.id.tv_start_name, M.subName(holder.getView(R.id.tv_start_name), orderItemBean.getDeliveryPlaceNickname()))
                .setText(R.id.tv_end_name, M.subName(holder.getView(R.id.tv_end_name), orderItemBean.getReceivePlaceNickname()))

                .setText(R.id.tv_actual_mount_paid_txt, "¥" + DecimalUtils.format(orderItemBean.getUnpaid()))

                .setText(R.id.tv_payee, "收款方：" + orderItemBean.getPayeeName() + ":" + orderItemBean.getPayeeMobile())

                .setText(R.id.tv_freight, "" + DecimalUtils.getUnitSinglePrice(orderItemBean.getFreight(), orderItemBean.getFreightCalcType()))
                .setText(R.id.tv_payment_ton, "收货" + DecimalUtils.getFormatCar(orderItemBean.getPaymentTon(), orderItemBean.getFreightCalcType()))
                .setText(R.id.tv_accept_date, "收货:" + orderItemBean.getAcceptDate())
        ;
        holder.getView(R.id.tv_broker_non_payment).setOnClickListener(v -> { //暂不结算点击事件
            //计算按钮状态
            int status = SettlementOrderItemBean.ORDERITEM_SETTLEMENT == orderItemBean.getNonPayment() ? SettlementOrderItemBean.ORDERITEM_NOT_SETTLEMENT : SettlementOrderItemBean.ORDERITEM_SETTLEMENT;
            // The fragment gets the target state as a string; this adapter never changes
            // nonPayment itself.
            settlementOrderItemListFragment.markSettlement(orderItemBean.getId(), String.valueOf(status));
        });

        // Checkbox taps only act on ORDERITEM_SETTLEMENT rows, which are the rows where the
        // checkbox is shown.
        holder.getView(R.id.ll_checked).setOnClickListener(v -> {
            if (SettlementOrderItemBean.ORDERITEM_SETTLEMENT == orderItemBean.getNonPayment()) {

                // No rate has been chosen yet, so there is no balance to draw from.
                if (Objects.isNull(this.clientWaitSettlementTaxThresholdListBean)) {
                    ToastUtil.show("请先选择服务费比例", mContext);
                    return;
                }

                M.log("当前金额", canTicketMoney);
                BigDecimal unPaid = BigDecimal.valueOf(orderItemBean.getUnpaid());
                // Unselecting always succeeds and returns the row's unpaid amount to the balance.
                if (orderItemBean.isSelected()) {
                    orderItemBean.setSelected(false);
                    canTicketMoney = canTicketMoney.add(unPaid);
                    // Reports whether every row is now selected, plus the new selected total, then
                    // redraws just this row to update its icon.
                    settlementOrderItemListFragment.isSelectedAndPrice(isSelectedAll(), countActualMountPaidAll());
                    notifyItemChanged(holder.getLayoutPosition());
                } else {
                    // A balance of zero or less refuses any new selection.
                    if (!(canTicketMoney.compareTo(BigDecimal.ZERO) == 1)) {
                        ToastUtil.show("可结算运单金额不足", mContext);
                        return;
                    }
                    // Multi-pay orders can be selected only while the chosen grade is "10".
                    // Otherwise the tip names the order and the platform rate.
                    if (orderItemBean.isMultiPay() && !(Objects.equals("10", clientWaitSettlementTaxThresholdListBean.getGrade()))) {
                        ToastUtil.show(TipsUtils.getDdfTips(1, orderItemBean.getOrderItemSn(), platformTaxBean.getTaxThresholdStr()), mContext);

                        return;
                    }
                    // A selection fits when the balance minus the unpaid amount is zero or more.
                    // Example: with a balance of 700, a 700 row is selected and leaves 0, while an
                    // 800 row shows the shortage toast.
                    if (canTicketMoney.subtract(unPaid).compareTo(BigDecimal.ZERO) == 1 || canTicketMoney.subtract(unPaid).compareTo(BigDecimal.ZERO) == 0) {
                        orderItemBean.setSelected(!orderItemBean.isSelected());
                        canTicketMoney = canTicketMoney.subtract(unPaid);
                        settlementOrderItemListFragment.isSelectedAndPrice(isSelectedAll(), countActualMountPaidAll());
                        notifyItemChanged(holder.getLayoutPosition());
                    } else {
                        ToastUtil.show("可结算运单金额不足", mContext);
                    }
                }
            }

        });
        // Tapping the rest of the row opens the order detail screen, passing the order id under
        // "order_item_id".
        holder.itemView.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, OrderItemDetailsActivity.class).putExtra("order_item_id", orderItemBean.getId()));
        });
    }

    /**
     * 全选
     */

    public void isSelectedAll(boolean flg, OnSelectAllStateListener onSelectAllStateListener) {
        // With flg true, selects every settleable row that fits the balance; with false, unselects
        // them and refunds each selected amount. ORDERITEM_NOT_SETTLEMENT rows are left as they
        // are. The callback gets -1 when no rate is chosen or the balance runs out. Otherwise it
        // gets count plus the comma-terminated numbers of skipped multi-pay orders. count is 0
        // when nothing was skipped; otherwise it is whichever of -2 (multi-pay skipped) or 2 (a
        // row did not fit) was set last.
        int count = 0;
        StringBuffer sb = new StringBuffer();
        if (Objects.isNull(this.clientWaitSettlementTaxThresholdListBean)) {
            ToastUtil.show("请先选择服务费比例", mContext);
            if (onSelectAllStateListener != null) {
                onSelectAllStateListener.onCallBack(-1,null);
            }
            return;
        }
        for (SettlementOrderItemBean orderItemBean : settlementOrderItemBeans) {
            // Multi-pay orders are skipped whenever the chosen grade differs from the platform
            // grade. This runs before the settlement-state check, so such orders are listed even
            // when they are not settleable.
            if (!(clientWaitSettlementTaxThresholdListBean.getGrade().equals(platformTaxBean.getGrade())) && orderItemBean.isMultiPay()) {
                sb.append(orderItemBean.getOrderItemSn() + ",");
                count = -2;
                continue;
            }
            if (SettlementOrderItemBean.ORDERITEM_NOT_SETTLEMENT == orderItemBean.getNonPayment()) {
                continue;
            }
            BigDecimal unpaid = BigDecimal.valueOf(orderItemBean.getUnpaid());
            if (!flg) {
                // 只退回已勾选运单的金额
                if (orderItemBean.isSelected()) {
                    canTicketMoney = canTicketMoney.add(unpaid);
                }
                orderItemBean.setSelected(flg);
            } else {

                // Refunding an already selected row before testing it again keeps a repeated
                // select-all from charging that row twice.
                if (orderItemBean.isSelected()) {
                    canTicketMoney = canTicketMoney.add(unpaid);
                    orderItemBean.setSelected(false);
                }

                if (canTicketMoney.compareTo(BigDecimal.ZERO) == 1) {

                    // Example: with a balance of 500 and two rows of 300, the first leaves 200.
                    // The second fails this test, stays unselected and sets count to 2.
                    if (canTicketMoney.subtract(unpaid).compareTo(BigDecimal.ZERO) != -1) {
                        orderItemBean.setSelected(flg);
                        canTicketMoney = canTicketMoney.subtract(unpaid);
                    } else {
                        count = 2;
                    }

                } else {
                    // Stops mid-pass: rows handled earlier keep their new selection and the
                    // balance reflects them. The list is redrawn before -1 is reported.
                    ToastUtil.show("可结算运单金额不足", mContext);
                    notifyDataSetChanged();
                    if (onSelectAllStateListener != null) {
                        onSelectAllStateListener.onCallBack(-1,null);
                    }
                    return;
                }
            }
        }

        notifyDataSetChanged();
        if (onSelectAllStateListener != null) {
            onSelectAllStateListener.onCallBack(count, sb);
        }
    }

    /**
     * Rechecks the current selection against the new available amount after the rate changes.
     * Disallowed multi-pay orders are unselected, and the method returns false when the selected
     * total goes over that amount.
     */
    public boolean checkNewSelect() {
        // Sums the unpaid amounts of the selected settleable rows that remain allowed; selected
        // rows not in ORDERITEM_SETTLEMENT are ignored. Example: with 800 available and kept rows
        // of 500 and 400, the sum is 900 and the check fails.
        BigDecimal result = BigDecimal.ZERO;
        StringBuffer sb = new StringBuffer();
        for (SettlementOrderItemBean orderItemBean : settlementOrderItemBeans) {
            if (orderItemBean.isSelected()) {
                if (SettlementOrderItemBean.ORDERITEM_SETTLEMENT != orderItemBean.getNonPayment()) {
                    continue;
                }
                // Under any grade other than "10", a selected multi-pay order is unselected and
                // its number is collected for the tip. Its amount is not added back to
                // canTicketMoney here.
                if (!(clientWaitSettlementTaxThresholdListBean.getGrade() .equals("10")) && orderItemBean.isMultiPay()) {
                    orderItemBean.setSelected(false);
                    sb.append(orderItemBean.getOrderItemSn() + ",");
                } else {
                    result = result.add(new BigDecimal(orderItemBean.getUnpaid() + ""));
                }
            }
        }
        // Redraws so that unselected multi-pay rows lose their checkmark before the tip appears.
        notifyDataSetChanged();
        if (!sb.toString().isEmpty()) {
            ToastUtil.show(TipsUtils.getDdfTips(1, sb.toString(), platformTaxBean.getTaxThresholdStr()), mContext);

        }
        // The selection still kept must fit the new available amount. canTicketMoney itself is set
        // by setNewWaitSettlementTax, which the fragment applies after this check either way.
        BigDecimal availableOilMoney = clientWaitSettlementTaxThresholdListBean.getAvailableOilMoney();
        if (availableOilMoney.compareTo(result) == -1) {
            M.log("验证是否合法", result + "  ~~  " + availableOilMoney);
            ToastUtil.toastSys(mContext, "切换失败，可取消勾选运单后重试");

            return false;
        }
        return true;
    }

    /**
     * 是否全部选中
     */
    private boolean isSelectedAll() {
        // Counts every row, including those not in ORDERITEM_SETTLEMENT. An empty list reports
        // true.
        for (SettlementOrderItemBean orderItemBean : settlementOrderItemBeans) {
            if (!orderItemBean.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取选中运单ID集合
     */
    public List<Long> selectOrderItemIds() {
        // Keeps list order and includes every selected row regardless of its settlement state.
        List<Long> result = new ArrayList<>();
        for (SettlementOrderItemBean orderItemBean : settlementOrderItemBeans) {
            if (orderItemBean.isSelected()) {
                result.add(orderItemBean.getId());
            }
        }
        return result;
    }

    /**
     * 统计实际支付金额
     */
    public double countActualMountPaidAll() {
        // Only selected ORDERITEM_SETTLEMENT rows count. Amounts are summed as BigDecimal and
        // returned as a double.
        BigDecimal result = BigDecimal.ZERO;
        for (SettlementOrderItemBean orderItemBean : settlementOrderItemBeans) {
            if (orderItemBean.isSelected()) {
                if (SettlementOrderItemBean.ORDERITEM_SETTLEMENT != orderItemBean.getNonPayment()) {
                    continue;
                }
                result = result.add(BigDecimal.valueOf(orderItemBean.getUnpaid()));
            }
        }
        return result.doubleValue();
    }

    /**
     * Receives the select-all outcome: -1 when it aborts, otherwise 0, 2 or -2 together with the
     * skipped multi-pay numbers.
     */
    public interface OnSelectAllStateListener {
        void onCallBack(int result, StringBuffer sb);
    }

    /**
     * 设置新的可开票额度
     */
    public void setNewWaitSettlementTax(ClientWaitSettlementTaxThresholdListBean ticketMoney, ClientWaitSettlementTaxThresholdListBean platformTaxBean) {
        // Both beans are replaced even when ticketMoney is null. Later clicks then show the
        // choose-rate toast, and canTicketMoney keeps its old value.
        this.clientWaitSettlementTaxThresholdListBean = ticketMoney;
        this.platformTaxBean = platformTaxBean;
        // canTicketMoney becomes the new available amount less what is already selected, so a kept
        // selection is not spent twice; checkNewSelect then checks that selection against it.
        if (null != ticketMoney) {
            canTicketMoney = this.clientWaitSettlementTaxThresholdListBean.getAvailableOilMoney().subtract(BigDecimal.valueOf(countActualMountPaidAll()));
        }
    }

    public ClientWaitSettlementTaxThresholdListBean getClientWaitSettlementTaxThresholdListBean() {
        return clientWaitSettlementTaxThresholdListBean;
    }
}
