/*
 * Binds feedback entries into rows showing their type, content and reply. The type given to the
 * constructor is fixed for the whole adapter: 0 shows the reply text view, any other value hides
 * it.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.FeedbackRecoveryBean;

import java.util.List;

/**
* @description: 回复 & 未回复 适配器
*/
public class FeedbackRecoveryListAdapter extends BaseQuickAdapter<FeedbackRecoveryBean, BaseViewHolder> {
    private final int type;

    public FeedbackRecoveryListAdapter(int layoutResId, @Nullable List<FeedbackRecoveryBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, FeedbackRecoveryBean item) {

        // Visibility is set in both branches on every bind, so recycled rows never keep another
        // state.
        if (type == 0) {
            helper.getView(R.id.tv_reply_content).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_reply_content).setVisibility(View.GONE);
        }
        // A null feedback type shows the prefix with nothing after it rather than the text null;
        // the reply text is set even while its view is hidden.
        helper.setText(R.id.tv_feedback_type_enum, "反馈类型：" + (item.getFeedbackTypeEnum() == null ? "" : item.getFeedbackTypeEnum()))
                .setText(R.id.tv_feedback_content, item.getFeedbackContent())
                .setText(R.id.tv_reply_content, item.getReplyContent());

    }
}
