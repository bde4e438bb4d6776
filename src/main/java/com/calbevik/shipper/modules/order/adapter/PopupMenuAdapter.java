/*
 * Fills a popup menu from title strings. Each row shows its title and gets an icon chosen by exact
 * text match, then registers rl_popup_menu as a child click target, so the host reacts through the
 * base adapter's child click listener. Because titles are matched literally, a label changed
 * elsewhere must also be changed in the switch, or that row loses its icon mapping.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.StringUtils;

import java.util.List;

public class PopupMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PopupMenuAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String title) {
        // A title that StringUtils.isEmpty rejects skips all binding, including the click
        // registration at the end.
        if(StringUtils.isEmpty(title)) return;
        helper.setText(R.id.tv_menu_title, title);

        ImageView iconView = helper.getView(R.id.iv_menu_icon);
        // Several titles share icons. "修改运费" and "二维码" use the modify-freight icon, "订单上架" and
        // "订单下架" use the hidden-order icon, and "运输日志", "申请接单" and "已结算运单" all use the settled
        // icon. There is no default branch, so an unmatched title leaves the image view unchanged.
        switch (title) {
            case "费用明细":
                iconView.setImageResource(R.drawable.ic_menu_freight_info);
                break;      
            case "运输日志":
                iconView.setImageResource(R.drawable.ic_menu_settled_order_item);
                break;
            case "修改运费":
            case "二维码":
                iconView.setImageResource(R.drawable.ic_menu_modify_freight);
                break;
            case "取消订单":
                iconView.setImageResource(R.drawable.ic_menu_cancel_order);
                break;
            case "订单上架":
            case "订单下架":
                iconView.setImageResource(R.drawable.ic_hidden_order);
                break;
            case "导出订单":
                iconView.setImageResource(R.drawable.ic_menu_export_report);
                break;
            case "申请接单":
                iconView.setImageResource(R.drawable.ic_menu_settled_order_item);
                break;
            case "问题运单":
                iconView.setImageResource(R.drawable.ic_menu_matter_order_item);
                break;
            case "已驳回运单":
                iconView.setImageResource(R.drawable.ic_menu_reject_order);
                break;
            case "发送消息":
                iconView.setImageResource(R.drawable.ic_menu_message);
                break;
            case "添加好友":
                iconView.setImageResource(R.drawable.ic_menu_add);
                break;
            case "申请开票":
                iconView.setImageResource(R.drawable.ic_menu_apply_invoice);
                break;
            case "行驶轨迹":
                iconView.setImageResource(R.drawable.ic_map_point);
                break;
            case "已结算运单":
                iconView.setImageResource(R.drawable.ic_menu_settled_order_item);
                break;
            case "黑名单":
                iconView.setImageResource(R.drawable.ic_menu_del);
                break;
        }

        helper.addOnClickListener(R.id.rl_popup_menu);
    }
}
