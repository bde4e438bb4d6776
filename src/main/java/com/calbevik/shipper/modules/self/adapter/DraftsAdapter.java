/*
 * Lists saved order drafts with a type label and a creation date. A tap hands the draft back to
 * DraftsActivity as its result, deletes the stored draft at that row's position through UserUtils
 * and closes the page. A long press asks for confirmation, then removes the row from the shared
 * list and from storage and redraws the list. Storage is indexed by row position, so the stored
 * drafts must stay in the same order as this list.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.EncoreOrderBean;
import com.calbevik.shipper.modules.order.ui.DraftsActivity;
import com.calbevik.shipper.utils.UserUtils;

import java.util.List;

/**
 * @description: 草稿箱
 */
public class DraftsAdapter extends BaseQuickAdapter<EncoreOrderBean, BaseViewHolder> {
    private final DraftsActivity activity;
    /**
     * The same list object that the base adapter shows, so removing from it removes the displayed
     * row.
     */
    private final List<EncoreOrderBean> beans;

    public DraftsAdapter(int layoutResId, @Nullable List<EncoreOrderBean> data, DraftsActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
        beans = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EncoreOrderBean item) {
        int type = item.getType();
        // 0 gets the all-platform label and 1 the dispatcher label; every other value falls to the
        // driver label.
        if (type == 0) {
            helper.setText(R.id.tv_order_type, "全平台");
        } else if (1 == type) {
            helper.setText(R.id.tv_order_type, "调度员单");
        } else {
            helper.setText(R.id.tv_order_type, "司机单");
        }
        helper.setText(R.id.tv_create_date, item.getCreateDate());
        helper.itemView.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("intent_bean", item);
            activity.setResult(Activity.RESULT_OK, data);
            // Deletion by layout position matches the draft's stored index only while the list and
            // the stored drafts keep the same order.
            UserUtils.getInstance().deleteDrafts(helper.getLayoutPosition());
            activity.finish();
        });
        helper.itemView.setOnLongClickListener(v -> {
            DialogBuilder dialog = new DialogBuilder(activity);
            dialog.title("提示")
                    .message("请确认是否删除这条记录")
                    .sureText("删除")
                    .cancelText("取消")
                    .setSureOnClickListener(v1 -> {
                        // The position is read again after removal and still gives the old index,
                        // because layout positions only change once notifyDataSetChanged redraws.
                        beans.remove(helper.getLayoutPosition());
                        UserUtils.getInstance().deleteDrafts(helper.getLayoutPosition());
                        // A full refresh rebinds every row, so later rows get their new positions
                        // and fresh listeners.
                        notifyDataSetChanged();
                    })
                    .setCancelOnClickListener(v12 -> {
                    })
                    .build().show();
            // consume the long press so the item click does not fire on release
            return true;
        });
    }
}
