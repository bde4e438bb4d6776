/*
 * Plugs the system settings into the shared message list screen: the MESSAGE_TYPE_SYSTEM type, the
 * title 系统消息, and a MessageSystemAdapter built on the item_message_system layout.
 */
package com.calbevik.shipper.modules.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.adapter.MessageSystemAdapter;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.presenter.MessageTypeListPresenter;

/**
 * 系统消息列表
 */
public class MessageSystemActivity extends MessageListActivity<MessageTypeListPresenter> {

    @Override
    protected int getMessageType() {
        return MessageBean.MESSAGE_TYPE_SYSTEM;
    }

    @Override
    protected String getMessageTitle() {
        return "系统消息";
    }

    @Override
    protected BaseQuickAdapter<MessageBean, BaseViewHolder> createAdapter() {
        // Each call returns a new adapter, paired with its own row layout.
        return new MessageSystemAdapter(R.layout.item_message_system);
    }
}
