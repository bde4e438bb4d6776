/*
 * Renders the "my" screen menu from a list of key strings. Each key picks an icon and a title, and
 * the row's position picks a top, middle or bottom background so the rows join into one card. An
 * optional extra description per key is taken from extraDescribeMap and shown under the row.
 * Clicks on fll_contains are registered as child clicks, so the host decides what each key does.
 */
package com.calbevik.shipper.modules.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.DebugUtils;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;

/**
 * 我的界面的适配器
 */
public class SelfFragmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Keys match the item strings; a key with no entry or an empty value hides tv_extra_memo. The
     * setter replaces the whole map, the getter exposes it for in-place edits, and neither one
     * refreshes the rows.
     */
    private HashMap<String, String> extraDescribeMap = new HashMap<>();

    public SelfFragmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_item_icon);
        TextView textView = helper.getView(R.id.tv_item_title);
        int layoutPosition = helper.getLayoutPosition();
        // Position 0 gets the top shadow and a divider, the last position gets the bottom shadow
        // with no divider, and everything else gets the middle piece. With a single item, position
        // 0 is also last but takes the top branch.
        if (layoutPosition == 0) {
            helper.itemView.setBackgroundResource(R.drawable.bg_base_shadow_top);
            helper.setVisible(R.id.view_bottom_line, true);
        } else if (layoutPosition == getData().size() - 1) {
            helper.itemView.setBackgroundResource(R.drawable.bg_base_shadow_bottom);
            helper.setVisible(R.id.view_bottom_line, false);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.bg_base_shadow_center);
            helper.setVisible(R.id.view_bottom_line, true);
        }
        // An unknown key matches no case, so the holder keeps the icon and title from whatever row
        // it showed before.
        switch (item) {
            case "address_manager":
                imageView.setImageResource(R.drawable.ic_address_manager);
                textView.setText(R.string.SelfItemAddressManage);
                break;
            case "authentication":
                imageView.setImageResource(R.drawable.ic_authentication);
                textView.setText(R.string.SelfItemAuthentication);
                break;
            case "customer_server":
                imageView.setImageResource(R.drawable.ic_customer_server);
                textView.setText(R.string.SelfItemCustomerServer);
                break;
            case "operation_manual":
                imageView.setImageResource(R.drawable.ic_operation_manual);
                textView.setText(R.string.operation_manual);
                break;
            case "transport_plan":
                imageView.setImageResource(R.drawable.ic_transport_plan);
                textView.setText(R.string.SelfItemTransportPlan);
                break;
            case "setting":
                imageView.setImageResource(R.drawable.ic_self_setting);
                textView.setText(R.string.SelfItemSetting);
                break;
            case "debug":
                imageView.setImageResource(R.drawable.ic_self_setting);
                // The debug entry reuses the settings icon and shows DebugUtils' version name as
                // its title.
                textView.setText(DebugUtils.getDeubgVersionName());
                break;
            case "address_book":
                imageView.setImageResource(R.drawable.ic_payee_icon);
                textView.setText("收款方");
                break;
            case "stay_evaluate":
                imageView.setImageResource(R.drawable.ic_stay_evaluate);
                textView.setText(R.string.SelfItemStayEvaluate);
                break;
            case "unified_settlement":
                imageView.setImageResource(R.drawable.ic_self_unified_settlement);
                textView.setText(R.string.SelfItemUnifiedSettlement);
                break;
        }
        //找到对应item对应的说明 显示
        String extraStr = extraDescribeMap.get(item);
        // Visibility is set in both branches because a holder is reused across keys with and
        // without a description.
        if (StringUtils.isNotEmpty(extraStr)) {
            TextView extraMemo = helper.getView(R.id.tv_extra_memo);
            extraMemo.setVisibility(View.VISIBLE);
            extraMemo.setText(extraStr);
        } else {
            helper.getView(R.id.tv_extra_memo).setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.fll_contains);
    }

    public HashMap<String, String> getExtraDescribeMap() {
        return extraDescribeMap;
    }

    public void setExtraDescribeMap(HashMap<String, String> extraDescribeMap) {
        this.extraDescribeMap = extraDescribeMap;
    }
}
