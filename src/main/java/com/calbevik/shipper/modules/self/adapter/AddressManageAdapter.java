/*
 * Binds saved addresses into the rows of the address management page and wires two actions back
 * into the hosting activity. A row tap returns the address as the activity's result and closes it,
 * but only when the page was opened with intent type 2 or 5. The edit icon opens
 * UsuallyAddressInfoActivity in update mode for a result under request code 1, so that result
 * comes back to the activity's onActivityResult.
 */
package com.calbevik.shipper.modules.self.adapter;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.ui.AddressManageActivity;
import com.calbevik.shipper.modules.self.ui.UsuallyAddressInfoActivity;
import com.calbevik.shipper.utils.StringUtils;

/**
 * @description: 常用地址管理
 */
public class AddressManageAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {
    /**
     * Only 2 and 5 make a row tap pick an address; with any other value the row tap does nothing.
     */
    private final int mIntentType;
    private final AddressManageActivity activity;

    public AddressManageAdapter(int layoutResId, AddressManageActivity activity, int mIntentType) {
        super(layoutResId);
        this.activity = activity;
        this.mIntentType = mIntentType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean item) {
        helper.setText(R.id.tv_area_full_name, StringUtils.getString(item.getShortName()))
                .setText(R.id.tv_address, StringUtils.getString(item.getName()))
                .setText(R.id.tv_user_name, StringUtils.getString(item.getUserName()))
                .setText(R.id.tv_user_phone, StringUtils.getString(item.getUserPhone()));
        helper.itemView.setOnClickListener(v -> {
            if (2 == mIntentType || 5 == mIntentType) {
                Intent data = new Intent();
                data.putExtra("intent_bean", item);
                // The result has to be set before finish so the caller receives the chosen
                // address.
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        });
        helper.getView(R.id.iv_editor).setOnClickListener(v -> {
            Intent intent = new Intent(activity, UsuallyAddressInfoActivity.class);
            intent.putExtra("intent_type", Constants.INTENT_ADDRESS_MANAGE_UPDATE);
            intent.putExtra("intent_bean", item);
            // Request code 1 is how the activity recognises the editor's result.
            activity.startActivityForResult(intent, 1);
        });
    }
}
