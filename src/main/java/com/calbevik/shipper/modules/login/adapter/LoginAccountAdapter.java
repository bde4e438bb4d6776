package com.calbevik.shipper.modules.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.login.bean.LocalUserBean;
import com.calbevik.shipper.modules.login.ui.LoginActivity;

import java.util.List;

/**
 * 登录页已保存账号列表：点击账号回填，点击删除移除该账号
 */
public class LoginAccountAdapter extends BaseQuickAdapter<LocalUserBean, BaseViewHolder> {

    /**
     * Held directly, so this adapter must not outlive the login page.
     */
    private LoginActivity loginActivity;

    public LoginAccountAdapter(int layoutResId, List<LocalUserBean> data, LoginActivity loginActivity) {
        super(layoutResId, data);
        this.loginActivity = loginActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalUserBean item) {
        helper.setText(R.id.tv_account, item.getUserAccount());
        // Listeners are set on every bind, so each one always refers to the item currently bound.
        helper.itemView.setOnClickListener(v -> loginActivity.getAccountPassword(item));
        helper.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The saved list and the shown list share positions, so the same index is removed from
            // both; the popup closes (flag 0) once no account is left.
            int position = helper.getLayoutPosition();
            getData().remove(position);
            notifyDataSetChanged();
            loginActivity.removeAccount(position, getData().isEmpty() ? 0 : 1);
        });
    }
}
