/*
 * Lists weigh houses by name for PoundRoomListActivity. Tapping a row returns its PoundRoomBean to
 * the caller as the "intent_bean" extra with RESULT_OK and then finishes the activity, which makes
 * the list work as a picker.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.PoundRoomBean;
import com.calbevik.shipper.modules.order.ui.PoundRoomListActivity;

import java.util.List;

/**
 * describe:  磅房列表 适配器
 */
public class PoundRoomListAdapter extends BaseQuickAdapter<PoundRoomBean, BaseViewHolder> {

    private final PoundRoomListActivity activity;

    public PoundRoomListAdapter(int layoutResId, List<PoundRoomBean> data, PoundRoomListActivity activity) {
        super( layoutResId,data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PoundRoomBean bean) {
        helper.setText(R.id.tv_weight_house_name, bean.getWeightHouseName());
        helper.itemView.setOnClickListener(v -> {
            Intent intent=new Intent();
            // putExtra accepts the bean only because PoundRoomBean is Serializable or Parcelable.
            // The caller must read it back under the same key.
            intent.putExtra("intent_bean",bean);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        });
    }
}
