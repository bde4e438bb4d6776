/*
 * Shows the user's oil card account and how to allocate the card. initData asks the presenter for
 * the account, and showOilAccountSuccess writes the returned message into tvAccount and shows or
 * hides the copy button by status. Clicking the copy button hands the shown account text to
 * UserUtils for copying. A clickable span in the tips text opens the stored url in a browser, or
 * copies the url to the clipboard if that launch fails.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.bean.OilChildAccountEntity;
import com.calbevik.shipper.modules.wallet.contract.OilChildAccountContract;
import com.calbevik.shipper.modules.wallet.presenter.OilChildAccountPresenter;
import com.calbevik.shipper.utils.UserUtils;

public class OilChildAccountActivity extends BaseActivity<OilChildAccountPresenter> implements OilChildAccountContract.View {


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
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.sr_copy)
    SDDrawableRadioButton srCopy;
    /**
     * Target of the clickable span in the tips text; also the text copied to the clipboard when no
     * activity can open it.
     */
    private String url = "https://www.sinopecsales.com";


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("分配油卡");
        // The span in initAgreement uses fixed character offsets into its own string, so it must
        // be built here, before any other text is set on tvTips.
        initAgreement();
   }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_child_account;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The result comes back through showOilAccountSuccess; until then tvAccount keeps whatever
        // the layout sets.
        mPresenter.showOilAccount(true);
    }


    @OnClick({R.id.iv_return, R.id.sr_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_return:
                finish();
                break;
            case R.id.sr_copy:
                // Copies the trimmed text of tvAccount, which is the presenter's message, and
                // toasts success or failure based on the boolean UserUtils returns.
                if (UserUtils.getInstance().copySuccessOrNot(this,tvAccount.getText().toString().trim())){
                    ToastUtil.show("复制成功",this);
                }else{
                    ToastUtil.show("复制失败,请确认信息",this);
                }

                break;
        }
    }

    private void initAgreement() {
        SpannableStringBuilder agreement = new SpannableStringBuilder();
        agreement.append("2.获取油卡卡号后，请前往中国石化网上营业厅分配油卡。账密：使用示例物流注册手机号，进行验证码登录。");
        // The span covers characters 13 up to but not including 22 of the appended text, with flag
        // 0; editing the sentence shifts which words are clickable.
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception e) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(url);
                    M.toast("下载连接已复制，请到浏览器操作下载", OilChildAccountActivity.this);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call sets the default link styling first, so the color and underline
                // settings below override it.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.C_1777E9));
                ds.setUnderlineText(false);
            }
        }, 13, 22, 0);
        // Without LinkMovementMethod, touches on tvTips are never sent to the ClickableSpan and
        // the link does nothing.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setText(agreement, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void showOilAccountSuccess(OilChildAccountEntity response) {
        // Only status 1 offers copying; for any other status the button is removed from layout
        // (GONE), but the message is still shown below.
        if (response.getStatus() == 1) {
            srCopy.setVisibility(View.VISIBLE);
        } else {
            srCopy.setVisibility(View.GONE);
        }
        tvAccount.setText(response.getMsg());

    }
}
