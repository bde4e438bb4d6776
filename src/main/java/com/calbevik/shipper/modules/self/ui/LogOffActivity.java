/*
 * Shows the account-cancellation screen and sets its state from the status the presenter reports.
 * The status is requested when data loads and again after a successful cancellation request.
 * getApplyDelStatusSuccess then switches the submit button, its background and the tip panel
 * between the not-applied, under-review and rejected states. Tapping submit opens a confirmation
 * dialog whose confirming action calls applyDel.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.bean.ApplyDelStatusEntity;
import com.calbevik.shipper.modules.self.contract.LogOffContract;
import com.calbevik.shipper.modules.self.presenter.LogOffPresenter;
import com.lihang.ShadowLayout;

public class LogOffActivity extends BaseActivity<LogOffPresenter> implements LogOffContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    MsTextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_tip_title)
    MsTextView tvTipTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.sl_tips)
    ShadowLayout slTips;
    @BindView(R.id.sl_btn)
    ShadowLayout slBtn;

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("注销账号");
        // The tip panel stays hidden until a status reply gives it something to show.
        slTips.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    protected void initData() {
        // Status is fetched each time the screen loads its data, so the button reflects what the
        // server reports.
        mPresenter.getApplyDelStatus(true);
    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
               finish();
                break;
            case R.id.tv_submit:
                DialogBuilder mDialogBuilder = new DialogBuilder(this);
                // The labels sit the other way round from the listener names: the sure slot
                // carries the cancel-operation text and has an empty listener, while the cancel
                // slot carries the confirm-cancellation text and is the one that sends the
                // request.
                mDialogBuilder.title("确认注销")
                        .message("账号一旦注销将不可恢复，您将无法使用该账号，也将无法找回该账号的历史记录（使用相同手机号再次注册也无法找回原信息）。是否继续注销操作？")
                        .sureText("取消操作")
                        .cancelText("确认注销")
                        .setSureOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setCancelOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request is sent only when M.isFastClickById returns true for
                                // this view id.
                                if (M.isFastClickById(v.getId())) {
                                    mPresenter.applyDel(true);
                                }
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }

    @Override
    public void getApplyDelStatusSuccess(boolean isSuccess, ApplyDelStatusEntity entity) {
            if(isSuccess){
                // Status values other than 0, 1 and 3 match no case and leave the screen as it
                // was.
                switch (entity.getApplyDelStatus()) {
                    case 0://未注销
                        slBtn.setLayoutBackground(getResources().getColor(R.color.white));
                        tvSubmit.setEnabled(true);
                        tvSubmit.setText("申请注销");
                        slTips.setVisibility(View.GONE);
                        break;
                    case 1://注销审核中
                        // While under review the button is greyed and disabled so a second
                        // application cannot be submitted; the generic tip string fills the panel
                        // with its title hidden.
                        slBtn.setLayoutBackground(getResources().getColor(R.color.C_DCDFE6));
                        tvSubmit.setEnabled(false);
                        tvSubmit.setText("注销审核中");
                        slTips.setVisibility(View.VISIBLE);
                        tvTipTitle.setVisibility(View.GONE);
                        tvTip.setText(getString(R.string.logoff_tip));
                        break;
                    case 3://注销未通过
                        tvTipTitle.setVisibility(View.VISIBLE);
                        tvSubmit.setEnabled(true);
                        slBtn.setLayoutBackground(getResources().getColor(R.color.white));
                        tvSubmit.setText("申请注销");
                        slTips.setVisibility(View.VISIBLE);
                        // In the rejected state the panel shows the server's reject reason and the
                        // button is enabled again, so the user can apply once more.
                        tvTip.setText(entity.getApplyDelRejectReason());
                        break;
                }
            }else {
                // Without a status no button state can be chosen, so a failed lookup closes the
                // screen.
                ToastUtil.show("账号信息获取失败,请稍后再试", this);
                finish();
            }
    }

    /**
     * After a successful application the status is fetched again, so getApplyDelStatusSuccess
     * moves the button into whatever state the server now reports.
     */
    @Override
    public void applyDelSuccess(Object result) {
        //请求成功
        mPresenter.getApplyDelStatus(true);
        ToastUtil.show("注销账号申请成功", this);
    }
}
