/*
 * Shows each agent's name with a delete icon; a delete removes the entry from the list given to
 * the constructor and redraws the whole adapter.
 */
package com.calbevik.shipper.modules.order.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;

import java.util.List;

public class MyAgentAdapter extends BaseQuickAdapter<AddressBookIndexBean, BaseViewHolder> {

    private final List<AddressBookIndexBean> mAgents;

    public MyAgentAdapter(int layoutResId, List<AddressBookIndexBean> agents) {
        // Only the layout id reaches the superclass; the agents list is kept separately and used
        // for deletion.
        super(layoutResId);
        this.mAgents = agents;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBookIndexBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.getView(R.id.iv_delete).setOnClickListener(p -> {
            // List.remove uses equals to find the entry in mAgents, and then the whole adapter is
            // refreshed.
            mAgents.remove(item);
            notifyDataSetChanged();
        });
    }
}
