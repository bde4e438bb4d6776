/*
 * Shows a six-digit numeric payment password dialog over one of several hosting activities. The
 * constructor stores the context, a display type, a title and an amount. onCreate then finds the
 * views, sets their visibility from the type, widens the window and attaches listeners. When the
 * entry reaches six characters, onTextChanged passes it to the host's inputPassword by checking
 * the host's class, then dismisses. The close icon notifies only DetailedListActivity before
 * dismissing.
 */
package com.calbevik.shipper.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.ui.SettlementSureActivity;
import com.calbevik.shipper.modules.order.ui.DetailedListActivity;
import com.calbevik.shipper.modules.order.ui.OrderItemToExamineActivity;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementActivity;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementDetailsActivity;
import com.calbevik.shipper.modules.wallet.ui.OilRechargeActivity;
import com.jungly.gridpasswordview.GridPasswordView;
import com.jungly.gridpasswordview.PasswordType;

public class DialogPayment extends AlertDialog implements GridPasswordView.OnPasswordChangedListener {
    private GridPasswordView pwd;
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvAmount;
    /**
     * Display mode: 0 and 1 show both title and amount, 2 shows only the title.
     */
    private final int type;
    private final String title;
    private String amount;
    /**
     * Held as a plain Context and tested with instanceof, so a host that matches none of the
     * listed activities never receives the password.
     */
    private Context mContext;

    public DialogPayment(Context context, int type, String title, String amount) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.title = title;
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment);
        initView();
        initStatus();
        initListener();
    }

    private void initView() {
        pwd = findViewById(R.id.pwd);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvAmount = findViewById(R.id.tv_amount);
        tvTitle.setText(title);
        if (tvAmount != null) {
            tvAmount.setText(amount);
        }
        // Restricts the grid to numeric entry.
        pwd.setPasswordType(PasswordType.NUMBER);
    }

    private void initStatus() {
        // Type values other than 0, 1 and 2 leave the visibility set in the layout unchanged.
        switch (type) {
            case 0:
            case 1:
                tvTitle.setVisibility(View.VISIBLE);
                tvAmount.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvTitle.setVisibility(View.VISIBLE);
                tvAmount.setVisibility(View.GONE);
                break;
            default:
        }
    }

    private void initListener() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        // The width is set to MATCH_PARENT after the soft input mode so the dialog spans the
        // screen rather than wrapping its content.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        pwd.setOnPasswordChangedListener(this);
        // Only DetailedListActivity is told that entry was abandoned; for other hosts, closing
        // just dismisses.
        ivClose.setOnClickListener(view -> {
            if (mContext instanceof DetailedListActivity) {
                ((DetailedListActivity) mContext).inputPasswordClose();
            }
            dismiss();
        });
    }

    @Override
    public void onTextChanged(String psw) {
        // a full six-digit password is handed to the hosting screen
        if (psw.length() == 6) {
            // Hosts are tested in this order and only the first match is called.
            if (mContext instanceof SettlementSureActivity) {
                ((SettlementSureActivity) mContext).inputPassword(psw);
            } else if (mContext instanceof OrderItemToExamineActivity) {
                ((OrderItemToExamineActivity) mContext).inputPassword(psw);
            } else if (mContext instanceof DetailedListActivity) {
                ((DetailedListActivity) mContext).inputPassword(psw);
            } else if (mContext instanceof UnifiedSettlementActivity) {
                ((UnifiedSettlementActivity) mContext).inputPassword(psw);
            } else if (mContext instanceof UnifiedSettlementDetailsActivity) {
                ((UnifiedSettlementDetailsActivity) mContext).inputPassword(psw);
            } else if (mContext instanceof OilRechargeActivity) {
                ((OilRechargeActivity) mContext).inputPassword(psw);
            }
            // The dialog closes after six characters even when no host matched.
            dismiss();
        }
    }

    /**
     * Completion is handled in onTextChanged by its length check, so nothing is needed here.
     */
    @Override
    public void onInputFinish(String psw) {

    }
}
