/*
 * Plugs the activity settings into the shared message list screen: the MESSAGE_TYPE_ACTIVITY type,
 * the title 活动消息, and a MessageShakyAdapter built on the item_message_shaky layout.
 */
package com.calbevik.shipper.modules.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.adapter.MessageShakyAdapter;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.presenter.MessageTypeListPresenter;

/**
 * 活动消息列表
 */
public class MessageShakyActivity extends MessageListActivity<MessageTypeListPresenter> {

    @Override
    protected int getMessageType() {
        return MessageBean.MESSAGE_TYPE_ACTIVITY;
    }

    @Override
    protected String getMessageTitle() {
        return "活动消息";
    }

    @Override
    protected BaseQuickAdapter<MessageBean, BaseViewHolder> createAdapter() {
        // Each call returns a new adapter, paired with its own row layout.
        return new MessageShakyAdapter(R.layout.item_message_shaky);
    }
}
