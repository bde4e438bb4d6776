/*
 * Plugs the notice settings into the shared message list screen: the MESSAGE_TYPE_NOTICE type, the
 * title 公告通知, and a MessageNoticeAdapter built on the item_message_notice layout.
 */
package com.calbevik.shipper.modules.main.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.adapter.MessageNoticeAdapter;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.presenter.MessageTypeListPresenter;

/**
 * 公告通知列表
 */
public class MessageNoticeActivity extends MessageListActivity<MessageTypeListPresenter> {

    @Override
    protected int getMessageType() {
        return MessageBean.MESSAGE_TYPE_NOTICE;
    }

    @Override
    protected String getMessageTitle() {
        return "公告通知";
    }

    @Override
    protected BaseQuickAdapter<MessageBean, BaseViewHolder> createAdapter() {
        // Each call returns a new adapter, paired with its own row layout.
        return new MessageNoticeAdapter(R.layout.item_message_notice);
    }
}
