/*
 * Invoicing menu screen that first turns away users whose auth status is none, failed or under
 * review, sending them to company authentication. On the menu, the open-invoice and history
 * entries show a notice dialog whose confirm button asks the presenter to check the invoicing info
 * and mail address. The answer arrives in ifqyAndifmailSuccess, which uses clickStatus to open the
 * order list or the history list, or sends the user to whichever setup is missing. The mail
 * address entry fetches the saved address first and then opens the address screen, passing the
 * address for editing unless M.checkNullEmpty flags it.
 */
package com.calbevik.shipper.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.contract.InvoiceManageContract;
import com.calbevik.shipper.modules.main.presenter.InvoiceManagePresenter;
import com.calbevik.shipper.modules.order.bean.CheckQyAddressEntity;
import com.calbevik.shipper.modules.order.ui.InvoiceManageListActivity;
import com.calbevik.shipper.modules.order.ui.InvoiceOrderListActivity;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;
import com.calbevik.shipper.modules.self.ui.MailAddressInfoActivity;
import com.calbevik.shipper.utils.UserUtils;

public class InvoiceManageActivity extends BaseActivity<InvoiceManagePresenter> implements InvoiceManageContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Holds 1 after an open-invoice tap, 2 after a history tap, and 0 before any tap; it is read
     * only when the check answers.
     */
    private int clickStatus;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票");
        // The status comes from the cached user info. finish() right after starting
        // CompanyAuthActivity removes this screen, so returning from authentication does not land
        // back here. Statuses other than the three listed leave the menu open.
        int authStatus = UserUtils.getInstance().getUserInfo().getAuthStatus();
        boolean value = authStatus == AuthParam.AUTH_NONE || authStatus == AuthParam.AUTH_FAILED || authStatus == AuthParam.AUTH_UNDER_REVIEW;
        if (value) {
            ToastUtil.show("请您完成认证", this);
            //去往企业认证界面
            startActivity(new Intent(this, CompanyAuthActivity.class).putExtra("intent_type", 1));
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_return, R.id.rl_open_invoice, R.id.rl_invoice_history, R.id.rl_frim_info, R.id.rl_send_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.rl_open_invoice:
                // clickStatus tells ifqyAndifmailSuccess which list to open once the check
                // answers.
                clickStatus = 1;
                new DialogBuilder(this)
                        .title("提示")
                        .message("APP该功能暂未开放，请移步至电脑端进行操作。")
                        .sureText("我知道了")
                        .cancelText("取消")
                        .setSureOnClickListener(view1 -> {
                            // Confirming the notice still runs the check; cancelling does nothing,
                            // and the dismiss handler is empty.
                            mPresenter.ifqyAndifmail(true);
                        })
                        .setOnDismissListener(() -> {

                        })
                        .build()
                        .show();

                break;
            case R.id.rl_invoice_history:
                // Same flow as open invoice, but clickStatus 2 makes a passed check open the
                // invoice history list.
                clickStatus = 2;
                new DialogBuilder(this)
                        .title("提示")
                        .message("APP该功能暂未开放，请移步至电脑端进行操作。")
                        .sureText("我知道了")
                        .cancelText("取消")
                        .setSureOnClickListener(view1 -> {
                            mPresenter.ifqyAndifmail(true);
                        })
                        .setOnDismissListener(() -> {

                        })
                        .build()
                        .show();

                break;
            case R.id.rl_frim_info:
                startActivity(new Intent(this, SetUpInvoicingNewsActivity.class));
                break;
            case R.id.rl_send_address:
                // The address screen is opened only from getMailAddressListSuccess, once the
                // fetched address comes back.
                mPresenter.getMailAddressList();

                break;
            default:
                break;
        }
    }

    @Override
    public void getMailAddressListSuccess(MyAddressBean data) {
        // When M.checkNullEmpty flags the data, the screen opens with no extras; otherwise it gets
        // TYPE_EDIT_MAIL_ADDRESS and the fetched bean.
        if (M.checkNullEmpty(data)) {
            startActivity(new Intent(this, MailAddressInfoActivity.class));
        } else {
            startActivity(new Intent(this, MailAddressInfoActivity.class).putExtra("intent_type", Constants.TYPE_EDIT_MAIL_ADDRESS).putExtra("intent_bean", data));
        }
    }

    @Override
    public void ifqyAndifmailSuccess(CheckQyAddressEntity data) {
        // Both flags must equal 1 to go on. ifQy is tested before ifMail, so when both are 0 only
        // the invoicing info screen opens. A pair such as ifQy=1 with ifMail=2 matches no branch,
        // and nothing opens.
        if (data.getIfQy() == 1 && data.getIfMail() == 1) {
            // Any value other than 1, including 2 from the history entry, opens the history list.
            if (clickStatus == 1) {
                startActivity(new Intent(this, InvoiceOrderListActivity.class));
            } else {
                startActivity(new Intent(this, InvoiceManageListActivity.class));
            }
        } else if (data.getIfQy() == 0) {
            ToastUtil.show("请先设置开票信息", this);
            startActivity(new Intent(this, SetUpInvoicingNewsActivity.class));
        } else if (data.getIfMail() == 0) {
            ToastUtil.show("请先设置邮寄地址", this);
            startActivity(new Intent(this, MailAddressInfoActivity.class));
        }
    }
}
