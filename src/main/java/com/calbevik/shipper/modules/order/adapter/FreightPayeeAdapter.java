/*
 * Lists candidate freight payees with name, phone, avatar and a role badge, and marks the
 * currently selected payee. The phone icon opens the dialer with that payee's number, and row taps
 * go to an optional onItemClick listener.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.utils.GlideUtils;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.FreightPayeeEntity;

import java.util.List;

public class FreightPayeeAdapter extends BaseQuickAdapter<FreightPayeeEntity, BaseViewHolder> {
    private onItemClick onClickListener;
    /**
     * Compared with each payee's user id to decide the in-use tag; it must be non-null because
     * equals is called on it.
     */
    private String selectPayeeId;

    public FreightPayeeAdapter(List<FreightPayeeEntity> data, String selectPayeeId, onItemClick onClickListener) {
        super(R.layout.item_freight_payee, data);
        this.selectPayeeId = selectPayeeId;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FreightPayeeEntity s) {
        helper.setText(R.id.tv_name, s.getName());
        helper.setText(R.id.tv_number, s.getMobile());
        ImageView img = helper.getView(R.id.iv_user_icon);
        GlideUtils.glideImg(mContext, s.getAvatar(), img);
        helper.getView(R.id.iv_tel).setOnClickListener(view -> {
            // ACTION_DIAL only pre-fills the dialer with the number, so no call permission is
            // involved.
            mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s.getMobile())));
        });

        TextView tv_type = helper.getView(R.id.tv_type);

        // The badge is made visible first, so a recycled row hidden for an earlier unknown type
        // shows again. Payee types 3 and 4 each get their own text, background and color, and any
        // other type hides the badge.
        tv_type.setVisibility(View.VISIBLE);
        if (s.getPayeeType() == 3) {
            tv_type.setText("司机");
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_theme_white_4round));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.theme));
        } else if (s.getPayeeType() == 4) {
            tv_type.setText("车队长");
            tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_448ca_4round));
            tv_type.setTextColor(mContext.getResources().getColor(R.color.C_448aca));
        } else {
            tv_type.setVisibility(View.GONE);
        }
        // setGone shows the in-use tag only when this payee's user id equals the selected id, and
        // hides it with GONE otherwise.
        helper.setGone(R.id.tv_use, selectPayeeId.equals(s.getUserId()));
        helper.itemView.setOnClickListener(view -> {
            // The listener is optional, so with a null listener row taps are simply ignored.
            if (onClickListener != null) {
                onClickListener.onItemSelect(s);
            }
        });
    }

    public interface onItemClick {
        void onItemSelect(FreightPayeeEntity bean);
    }
}
