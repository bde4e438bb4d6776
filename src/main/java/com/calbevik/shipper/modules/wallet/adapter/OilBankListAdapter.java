/*
 * Shows fuel cards as tiles in one of two modes fixed at construction. In selectable mode each
 * card is drawn checked or unchecked from its own isCheck flag; in display mode every card is
 * drawn in the checked style. Each tile shows the number, nickname, holder, phone, balance and a
 * type badge, offers copying the card number through UserUtils, and reports taps on the content
 * area to the supplied callback.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.wallet.bean.OilCardListEntity;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.util.List;

public class OilBankListAdapter extends BaseQuickAdapter<OilCardListEntity, BaseViewHolder> {
    /**
     * May be null, in which case taps on a tile do nothing.
     */
    private onItemClickListener onItemClickListener;
    private final List<OilCardListEntity> beans;
    /**
     * Chooses the drawing mode; it is set once, in the constructor.
     */
    private boolean canEnable;

    public OilBankListAdapter(List<OilCardListEntity> data, onItemClickListener onItemClickListener, boolean canEnable) {
        super(R.layout.item_oil_bank_list, data);
        beans = data;
        this.onItemClickListener = onItemClickListener;
        this.canEnable = canEnable;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilCardListEntity item) {
        // In selectable mode the icon, background and all five texts follow isCheck. A checked
        // card gets the station icon, a blue background and white text; an unchecked card gets the
        // plain icon, a grey background and dark text. Display mode leaves text colours as the
        // layout defines them. The two modes pass opposite flags to setGone for the copy button.
        if (canEnable) {
            helper.setImageResource(R.id.iv_oil, item.isCheck() ? R.drawable.ic_oil_station : R.drawable.ic_oil);
            helper.setImageResource(R.id.iv_oil_bg, item.isCheck() ? R.drawable.bg_tran_oil_blue : R.drawable.bg_tran_oil_gray);
            helper.setTextColor(R.id.tv_oil_nick, mContext.getResources().getColor(item.isCheck() ? R.color.white : R.color.C_333333));
            helper.setTextColor(R.id.tv_oil_card, mContext.getResources().getColor(item.isCheck() ? R.color.white : R.color.C_333333));
            helper.setTextColor(R.id.tv_oil_user, mContext.getResources().getColor(item.isCheck() ? R.color.white : R.color.C_333333));
            helper.setTextColor(R.id.tv_oil_phone, mContext.getResources().getColor(item.isCheck() ? R.color.white : R.color.C_333333));
            helper.setTextColor(R.id.tv_oil_amount, mContext.getResources().getColor(item.isCheck() ? R.color.white : R.color.C_333333));
            helper.setGone(R.id.tv_copy, false);
        } else {
            helper.setImageResource(R.id.iv_oil, R.drawable.ic_oil_station);
            helper.setImageResource(R.id.iv_oil_bg, R.drawable.bg_tran_oil_blue);
            helper.setGone(R.id.tv_copy, true);
        }
        helper.setText(R.id.tv_oil_card, item.getCardNumber())
                .setText(R.id.tv_oil_nick, item.getNickname())
                .setText(R.id.tv_oil_user, "持卡人姓名：" + item.getName())
                .setText(R.id.tv_oil_phone, "持卡人手机号：" + item.getMobile())
                .setText(R.id.tv_oil_amount, DecimalUtils.format(item.getBalance(), "元"));
        // Type 1 gets a green badge with one label, and any other type gets a red badge with the
        // other label.
        helper.setBackgroundRes(R.id.iv_oil_type, item.getType() == 1 ? R.drawable.bg_tl5_br5_green : R.drawable.bg_tl5_br5_red);
        helper.setText(R.id.iv_oil_type, item.getType() == 1 ? "电" : "实");
        helper.getView(R.id.tv_copy).setOnClickListener(view -> {
            ToastUtil.show(UserUtils.getInstance().copySuccessOrNot(mContext, item.getCardNumber()) ? "复制成功" : "复制失败,请确认信息", mContext);
        });
        helper.getView(R.id.rl_content).setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * Callback that receives the entity of the tapped tile.
     */
    public interface onItemClickListener {
        void onItemClick(OilCardListEntity item);
    }
}
