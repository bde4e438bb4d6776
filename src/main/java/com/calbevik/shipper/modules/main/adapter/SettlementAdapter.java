/*
 * Lists orders awaiting settlement and lets the user select them against a spendable balance,
 * canTicketMoney, which is taken from the chosen service-fee rate bean. setNewWaitSettlementTax
 * must run first, because it sets the rate and the balance. After that, each single-row toggle,
 * checkAll and checkNewSelect subtract a selected order's unpaid amount from the balance and add
 * it back on deselection. Selecting is refused when the balance is not positive or cannot cover
 * the order. Multi-pay orders are held to rate-grade rules. After each toggle the fragment
 * receives the all-selected flag and the selected total.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.TipsUtils;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderBean;
import com.calbevik.shipper.modules.main.ui.frag.SettlementOrderFragment;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SettlementAdapter extends BaseQuickAdapter<SettlementOrderBean, BaseViewHolder> {
    /**
     * The constructor does not hand this list to super, so the selection helpers scan this list
     * rather than the adapter's own data.
     */
    private final List<SettlementOrderBean> settlementOrderBeans;
    private final SettlementOrderFragment settlementOrderFragment;
    private ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean;
    private ClientWaitSettlementTaxThresholdListBean platformTaxBean;
    /**
     * Remaining amount that can still be selected. It is assigned only in setNewWaitSettlementTax
     * and moves by each toggled order's unpaid amount.
     */
    private BigDecimal canTicketMoney;

    public SettlementAdapter(List<SettlementOrderBean> settlementOrderBeans, ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean, SettlementOrderFragment settlementOrderFragment) {
        super(R.layout.item_settlement);
        this.clientWaitSettlementTaxThresholdListBean = clientWaitSettlementTaxThresholdListBean;
        this.settlementOrderFragment = settlementOrderFragment;
        this.settlementOrderBeans = settlementOrderBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementOrderBean item) {
        // A resource id of 0 clears the icon, so only non-zero order types show the directional
        // badge.
        if (item.getType() == 0) {
            helper.setImageResource(R.id.iv_order_type, 0);
        } else {
            helper.setImageResource(R.id.iv_order_type, R.drawable.ic_order_type_directional);
        }
        ((TextView) helper.getView(R.id.tv_order_sn)).setText(item.getOrderSn());
        // With BaseQuickAdapter, passing false to setGone hides the broker number view.
        helper.setGone(R.id.tv_broker_number, false);
        helper.setImageDrawable(R.id.iv_checked, ResourcesUtil.getDrawable(item.isSelect() ? R.drawable.icon_checked : R.drawable.icon_unchecked));
        helper
                .setText(R.id.tv_order_status, item.getStatus())
                .setText(R.id.tv_start_name, M.subName(helper.getView(R.id.tv_start_name), item.getDeliveryPlaceNickname()))
                .setText(R.id.tv_start_address, M.subAddress(item.getDeliveryPlaceDetail()))
                .setText(R.id.tv_end_name, M.subName(helper.getView(R.id.tv_end_name), item.getReceivePlaceNickname()))
                .setText(R.id.tv_end_address, M.subAddress(item.getReceivePlaceDetail()))
                .setText(R.id.tv_amount, "¥" + DecimalUtils.format(item.getUnpaid()))
                .setText(R.id.tv_wait_settlement_orderitem_number, "待结算:" + item.getWaitSettlementOrderItemNumber() + "单")
                .setText(R.id.tv_not_settlement_orderitem_number, "暂不结算:" + item.getNotSettlementOrderItemNumber() + "笔");

        helper.getView(R.id.ll_checked).setOnClickListener(v -> {

            // Without a chosen rate there is no balance to check against, so toggling is refused.
            if (clientWaitSettlementTaxThresholdListBean == null) {
                ToastUtil.show("请先选择服务费比例", mContext);
                return;
            }

            BigDecimal unpaidBigDecimal = BigDecimal.valueOf(item.getUnpaid());
            // Deselecting always succeeds and returns the order's unpaid amount to the balance.
            if (item.isSelect()) {

                item.setSelect(false);
                canTicketMoney = canTicketMoney.add(unpaidBigDecimal);
                settlementOrderFragment.isSelectAll(isCheckAll(), countActualMountPaidAll());
                notifyItemChanged(helper.getLayoutPosition());
            } else {

                // 勾选前判断剩余可结算金额是否还有剩余
                int compare1 = canTicketMoney.compareTo(BigDecimal.ZERO);
                // compareTo returns 1 only for a strictly positive balance, so a balance of
                // exactly 0 already blocks any new selection.
                if (compare1 != 1) {
                    ToastUtil.show("可结算运单金额不足", mContext);
                    return;
                }

                // A multi-pay order may be selected only under grade "10". The tip quotes the
                // platform bean's threshold text.
                if (item.isMultiPay() && !"10".equals(clientWaitSettlementTaxThresholdListBean.getGrade())) {
                    ToastUtil.show(TipsUtils.getDdfTips(2, item.getOrderSn(), platformTaxBean.getTaxThresholdStr()), mContext);
                    return;
                }

                // 判断可开票金额是否已小于当前选择运单未支付的运单金额
                int compare = canTicketMoney.subtract(unpaidBigDecimal).compareTo(BigDecimal.ZERO);
                if (compare == 1 || compare == 0) {
                    item.setSelect(!item.isSelect());
                    canTicketMoney = canTicketMoney.subtract(unpaidBigDecimal);
                    settlementOrderFragment.isSelectAll(isCheckAll(), countActualMountPaidAll());
                    notifyItemChanged(helper.getLayoutPosition());
                } else {
                    ToastUtil.show("可结算运单金额不足", mContext);
                }
            }
        });
    }


    /**
     * 判断是否收款全部勾选
     */
    private boolean isCheckAll() {
        for (SettlementOrderBean data : settlementOrderBeans) {
            if (!data.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取已选中的结算运单id
     */
    public List<Long> selectedOrderIds() {
        List<Long> selectedOrderId = new ArrayList<>();
        for (SettlementOrderBean data : settlementOrderBeans) {
            if (data.isSelect()) {
                selectedOrderId.add(data.getOrderBusinessId());
            }
        }
        return selectedOrderId;
    }

    /**
     * A null rate leaves the previous balance unchanged. A non-null rate resets the balance to its
     * available oil money and does not subtract orders that are already selected.
     */
    public void setNewWaitSettlementTax(ClientWaitSettlementTaxThresholdListBean clientWaitSettlementTaxThresholdListBean, ClientWaitSettlementTaxThresholdListBean platformTaxBean) {
        this.clientWaitSettlementTaxThresholdListBean = clientWaitSettlementTaxThresholdListBean;
        this.platformTaxBean = platformTaxBean;
        if (clientWaitSettlementTaxThresholdListBean != null) {
            this.canTicketMoney = clientWaitSettlementTaxThresholdListBean.getAvailableOilMoney();
        }
    }

    /**
     * The listener receives -1 when nothing could be done, 0 on full success, 2 when some order
     * did not fit the balance, and -2 when multi-pay orders were skipped. In the -2 case the
     * buffer holds their order numbers, each followed by a comma. The state reports whichever case
     * was set last.
     */
    public void checkAll(boolean isChecked, OnSelectAllStateListener onSelectAllStateListener) {
        int state = 0;
        StringBuffer buffer = new StringBuffer();
        if (settlementOrderBeans == null) {

            if (onSelectAllStateListener != null) {
                onSelectAllStateListener.onCallBack(-1, null);
            }
            return;
        }

        if (clientWaitSettlementTaxThresholdListBean == null) {
            ToastUtil.show("请先选择服务费比例", mContext);
            if (onSelectAllStateListener != null) {
                onSelectAllStateListener.onCallBack(-1, null);
            }
            return;
        }

        for (SettlementOrderBean data : settlementOrderBeans) {
            // An order takes part when the chosen grade equals the platform grade or the order is
            // not multi-pay. Every other order is skipped and recorded.
            if (clientWaitSettlementTaxThresholdListBean.getGrade().equals(platformTaxBean.getGrade()) || !data.isMultiPay()) {
                BigDecimal unpaidBigDecimal = BigDecimal.valueOf(data.getUnpaid());
            if (!isChecked) {
                if (data.isSelect()) {
                    canTicketMoney = canTicketMoney.add(unpaidBigDecimal);
                }
                data.setSelect(isChecked);
            } else {
                // An order that is already selected is first released, so its amount is checked
                // again and not counted twice.
                if (data.isSelect()) {
                    canTicketMoney = canTicketMoney.add(unpaidBigDecimal);
                    data.setSelect(false);
                }

                // 勾选前判断剩余可结算金额是否还有剩余
                int compare1 = canTicketMoney.compareTo(BigDecimal.ZERO);
                // A balance that reaches zero stops the loop early. Orders handled before this
                // keep their new selection.
                if (compare1 != 1) {
                    ToastUtil.show("可结算运单金额不足", mContext);
                    notifyDataSetChanged();
                    if (onSelectAllStateListener != null) {
                        onSelectAllStateListener.onCallBack(-1, null);
                    }
                    return;
                }

                // 判断可开票金额是否已小于当前选择运单未支付的运单金额
                int compare = canTicketMoney.subtract(unpaidBigDecimal).compareTo(BigDecimal.ZERO);
                // As an example, with a balance of 1000 and orders of 400, 700 and 200, the first
                // two steps select 400 (600 left) and reject 700 (state 2), and the third selects
                // 200 (400 left).
                if (compare != -1) {
                    data.setSelect(isChecked);
                    canTicketMoney = canTicketMoney.subtract(unpaidBigDecimal);
                } else {
                    state = 2;
                }
            }
            }else{
                buffer.append(data.getOrderSn() +",");
                state = -2;
            }
        }

        notifyDataSetChanged();
        if (onSelectAllStateListener != null) {
            onSelectAllStateListener.onCallBack(state, buffer);
        }
    }

    public interface OnSelectAllStateListener {
        void onCallBack(int state, StringBuffer buffer);
    }

    /**
     * Call after the rate changes: deselects multi-pay orders unless the grade is "10", then
     * checks that the remaining selection fits the balance. The removed orders' amounts are not
     * added back to canTicketMoney here. On success the selected total is taken off
     * canTicketMoney, which the caller has just reset through setNewWaitSettlementTax.
     */
    public boolean checkNewSelect() {
        BigDecimal actualAmountPaidAll = BigDecimal.ZERO;
        StringBuffer newTaxThresholdOrderSn = new StringBuffer();
        for (SettlementOrderBean data : settlementOrderBeans) {
            if (data.isSelect()) {
                // Unlike checkAll, this check compares against the literal grade "10" rather than
                // the platform bean's grade.
                if (clientWaitSettlementTaxThresholdListBean.getGrade().equals("10") || !data.isMultiPay()) {
                    // Building the value from the double's string form keeps its printed decimal
                    // digits, e.g. 0.1 becomes exactly 0.1.
                    actualAmountPaidAll = actualAmountPaidAll.add(new BigDecimal("" + data.getUnpaid()));
                } else {
                    data.setSelect(false);
                    newTaxThresholdOrderSn.append(data.getOrderSn() +",");
                }
            }
        }
        notifyDataSetChanged();
        // The tip appears only when at least one multi-pay order was deselected.
        if (!newTaxThresholdOrderSn.toString().isEmpty()) {
            ToastUtil.show(TipsUtils.getDdfTips(2, newTaxThresholdOrderSn.toString(), platformTaxBean.getTaxThresholdStr()), mContext);
        }

        int compare = canTicketMoney.compareTo(actualAmountPaidAll);
        // When the balance cannot cover the remaining selection, the balance stays unchanged, but
        // the deselections made above remain in place.
        if (compare == -1) {
            M.log("验证是否合法", actualAmountPaidAll + "  ~~  " + canTicketMoney);
            ToastUtil.show("切换失败，可取消勾选订单后重试", mContext);
            return false;
        }
        canTicketMoney = canTicketMoney.subtract(actualAmountPaidAll);
        return true;
    }

    /**
     * Selected unpaid amounts are summed as BigDecimal so the additions do not accumulate rounding
     * drift, and only the final total is converted to double.
     */
    public double countActualMountPaidAll() {
        BigDecimal actualAmountPaidAll = BigDecimal.ZERO;
        for (SettlementOrderBean data : settlementOrderBeans) {
            if (data.isSelect()) {
                actualAmountPaidAll = actualAmountPaidAll.add(BigDecimal.valueOf(data.getUnpaid()));
            }
        }
        return actualAmountPaidAll.doubleValue();
    }

    public ClientWaitSettlementTaxThresholdListBean getClientWaitSettlementTaxThresholdListBean() {
        return clientWaitSettlementTaxThresholdListBean;
    }
}
