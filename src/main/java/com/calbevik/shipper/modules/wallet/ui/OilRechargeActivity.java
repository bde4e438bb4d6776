/*
 * Recharges the oil card from the wallet balance. The available balance comes from the launching
 * intent and is shown at the top. A text watcher enables the submit button only for a nonempty
 * amount that parses and is no greater than that balance. Submitting stores the amount and asks
 * the presenter to check the wallet password. Its callback then either opens a payment dialog or
 * routes the user to set a password. inputPassword sends the amount with the MD5 of the password,
 * and on success the activity posts an OilRechargeEvent, sets its result and closes.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.OilRechargeEvent;
import com.calbevik.shipper.modules.wallet.contract.OilRechargeContract;
import com.calbevik.shipper.modules.wallet.presenter.OilRechargePresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.IntentUtils;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.views.DialogPayment;
import com.lihang.ShadowLayout;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

public class OilRechargeActivity extends BaseActivity<OilRechargePresenter> implements OilRechargeContract.View {


    @BindView(R.id.tv_title)
    MsTextView tvTitle;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.sl_submit)
    ShadowLayout slSubmit;
    /**
     * Upper bound for the entered amount; read once in initView, with 0 when the extra is absent,
     * which leaves submit disabled for any positive amount.
     */
    private double availableAmount;

    /**
     * Built lazily by initPop the first time and reused after that, so its listeners are attached
     * only once.
     */
    private PopupWindow popupWindow;
    /**
     * Set on submit and reused later for the payment dialog's displayed amount and for the event
     * posted after a successful recharge.
     */
    private double rechargeOilMoney;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("油卡充值");
        // The balance travels under the key "intent_string" as a double; the sender must use
        // getDoubleExtra-compatible putExtra with that key.
        availableAmount = getIntent().getDoubleExtra("intent_string", 0);
        tvAllMoney.setText(DecimalUtils.format(availableAmount));
        // Limits what can be typed in etMoney through EditTextDotUtils with argument 2, before the
        // watcher below is attached.
        EditTextDotUtils.setDotAndLength(2, etMoney);
        // Starts disabled because the field starts empty; only the text watcher enables it.
        tvSubmit.setEnabled(false);
    }


    @Override
    protected void initListener() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change recomputes three things from scratch: clear icon visibility, tips
                // visibility, and the submit button's enabled state and background.
                if (!M.checkNullEmpty(s.toString())) {
                    ivClear.setVisibility(View.VISIBLE);
                    try {

                        // BigDecimal compares the exact typed text; for example, with a balance of
                        // 100.0, "150" compares greater and shows the tip with submit disabled,
                        // while "100.00" compares equal and enables it.
                        if (new BigDecimal(s.toString()).compareTo(BigDecimal.valueOf(availableAmount)) > 0) {
                            tvTips.setVisibility(View.VISIBLE);
                            slSubmit.setLayoutBackground(getResources().getColor(R.color.theme_tran50));
                            tvSubmit.setEnabled(false);
                        } else {
                            tvTips.setVisibility(View.INVISIBLE);
                            slSubmit.setLayoutBackground(getResources().getColor(R.color.theme));
                            tvSubmit.setEnabled(true);
                        }
                    } catch (Exception e) {
                        // Text that BigDecimal cannot parse, such as a lone ".", is wiped; setText
                        // re-enters this watcher with empty text, which then takes the empty
                        // branch below.
                        etMoney.setText(null);
                        slSubmit.setLayoutBackground(getResources().getColor(R.color.theme_tran50));
                        tvSubmit.setEnabled(false);
                        tvTips.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvTips.setVisibility(View.INVISIBLE);
                    slSubmit.setLayoutBackground(getResources().getColor(R.color.theme_tran50));
                    tvSubmit.setEnabled(false);
                    ivClear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initPop() {
        // Later calls only hide the soft keyboard and reshow the existing window at the bottom of
        // the decor view.
        if (popupWindow != null) {
            M.hideSoftKeyboard(etMoney);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popupWindow.update();
        } else {

            View menuView = PopupWindowUtil.initPopView(this, R.layout.popup_keyboard);
            // 创建PopupWindow实例
            popupWindow = new PopupWindow(menuView,
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
            ColorDrawable dw = new ColorDrawable(999999);
            // 设置弹出窗体的背景
            popupWindow.setBackgroundDrawable(dw);
            // With focus off, the popup does not take focus from the activity window, and outside
            // touches can dismiss it.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            // Measuring with UNSPECIFIED gives the content its natural size before the window is
            // first shown.
            menuView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Each digit key, and the point key, appends its character through appendText; the
            // watcher then revalidates the amount.
            menuView.findViewById(R.id.tv1).setOnClickListener(v -> {
                appendText("1");
            });
            menuView.findViewById(R.id.tv2).setOnClickListener(v -> {
                appendText("2");
            });
            menuView.findViewById(R.id.tv3).setOnClickListener(v -> {
                appendText("3");
            });
            menuView.findViewById(R.id.tv4).setOnClickListener(v -> {
                appendText("4");
            });
            menuView.findViewById(R.id.tv5).setOnClickListener(v -> {
                appendText("5");
            });
            menuView.findViewById(R.id.tv6).setOnClickListener(v -> {
                appendText("6");
            });
            menuView.findViewById(R.id.tv7).setOnClickListener(v -> {
                appendText("7");
            });
            menuView.findViewById(R.id.tv8).setOnClickListener(v -> {
                appendText("8");
            });
            menuView.findViewById(R.id.tv9).setOnClickListener(v -> {
                appendText("9");
            });
            menuView.findViewById(R.id.tv0).setOnClickListener(v -> {
                appendText("0");
            });
            menuView.findViewById(R.id.tv_point).setOnClickListener(v -> {
                appendText(".");
            });
            menuView.findViewById(R.id.ll_close).setOnClickListener(v -> {
                popupWindow.dismiss();
            });
            menuView.findViewById(R.id.rl_del).setOnClickListener(v -> {
                String str = etMoney.getText().toString();
                if (!(M.checkNullEmpty(str))) {
                    // Drops the last character and puts the cursor at the new end, which is
                    // str.length() - 1; for example, "12.5" becomes "12." with the cursor at 3.
                    etMoney.setText(str.substring(0, str.length() - 1));
                    etMoney.setSelection(str.length() - 1);
                }
            });
            menuView.findViewById(R.id.tv_submit).setOnClickListener(v -> {
                popupWindow.dismiss();
            });

            popupWindow.setOnDismissListener(() -> {
                // Clearing focus when the popup closes by any path ends editing in the field.
                etMoney.clearFocus();
            });
            M.hideSoftKeyboard(etMoney);
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popupWindow.update();

        }
    }

    private void appendText(String a) {
        etMoney.append(a);
        // Keeps the cursor after the appended character, so the next key also lands at the end.
        etMoney.setSelection(etMoney.getText().toString().length());
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_return, R.id.iv_clear, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_clear:
                // Setting null runs the watcher, which hides the clear icon and disables submit;
                // the tip is also hidden here directly.
                etMoney.setText(null);
                tvTips.setVisibility(View.INVISIBLE);
                break;

            case R.id.tv_submit:
                // The submit steps run only when M.isFastClickById returns true for this view id.
                if (M.isFastClickById(view.getId())) {
                    // Reads the amount as a double for display and the event; the string itself is
                    // what is sent later in inputPassword.
                    rechargeOilMoney = Double.parseDouble(EditUtils.getEditText(etMoney));
                    if (M.checkNullEmpty(rechargeOilMoney)) {
                        ToastUtil.show("请填写正确金额", this);
                        return;
                    }
                    // The presenter's answer arrives in chekUserWalletPasswordSuccess, which
                    // decides between the payment dialog and the set-password flow.
                    mPresenter.chekUserWalletPassword(true);

                }

                break;
        }
    }

    @Override
    public void oilRechargeMoneySuccess(String response) {
        ToastUtil.show("充值成功", this);
        // Posts the amount stored at submit with the first argument 0, so any subscriber to
        // OilRechargeEvent learns of the recharge.
        EventBus.getDefault().post(new OilRechargeEvent(0, rechargeOilMoney));
        // -1 is Activity.RESULT_OK, so a caller that used startActivityForResult sees success.
        setResult(-1);
        finish();
    }

    public void inputPassword(String pwd) {
        // Reads the amount again from etMoney rather than using rechargeOilMoney, and sends only
        // the MD5 of the password to the presenter.
        mPresenter.oilRechargeMoney(EditUtils.getEditText(etMoney), MD5.encrypt(pwd), true);
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean success) {
        if (success) {
            // The dialog shows the stored amount formatted by DecimalUtils, with the label string
            // and 0 as its other arguments.
            DialogPayment dialogPayment = new DialogPayment(this, 0, "支付金额", DecimalUtils.format(rechargeOilMoney));
            dialogPayment.setView(new EditText(this));
            dialogPayment.show();
        } else {
            // A false result leads to IntentUtils.dialogSetPassWord instead of the payment dialog.
            IntentUtils.dialogSetPassWord(this);
        }
    }
}
