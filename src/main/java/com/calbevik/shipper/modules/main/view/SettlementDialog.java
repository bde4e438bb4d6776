/*
 * Shows a centered, full-width dialog with three payment rows. Tapping a row passes 1, 2 or 3 to
 * the OnSubmitClick listener and closes the dialog. onCreate builds the window, and initView wires
 * the rows to onClick and picks the hint text from the current user's isHasStandardModeFlag.
 * Unlike DialogShip, touching outside cancels it.
 */
package com.calbevik.shipper.modules.main.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.UserUtils;

public class SettlementDialog extends Dialog implements View.OnClickListener {
    private RelativeLayout tvPay1, tvPay2, tvPay3;
    private OnSubmitClick listener;

    public SettlementDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public SettlementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SettlementDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
    }

    public SettlementDialog(Context context, int themeResId, String msg, OnSubmitClick listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    protected SettlementDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SettlementDialog setTouchOutSide() {
        setCanceledOnTouchOutside(false);
        return this;
    }

    public SettlementDialog setOnSubmitListener(OnSubmitClick listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_settlement);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initView();
    }

    private void initView() {
        // The rows rl_pay1, rl_pay2 and rl_pay3 map to codes 1, 2 and 3 in onClick.
        tvPay1 = findViewById(R.id.rl_pay1);
        tvPay2 = findViewById(R.id.rl_pay2);
        tvPay3 = findViewById(R.id.rl_pay3);

        tvPay1.setOnClickListener(this::onClick);
        tvPay2.setOnClickListener(this::onClick);
        tvPay3.setOnClickListener(this::onClick);

        // The hint depends on the standard mode flag, which is read once for the log and again for
        // the branch. When it is true, the text speaks of paying for waybills whose loading is
        // finished; otherwise it speaks of paying their fuel fee.
        TextView tips = findViewById(R.id.tv_drivertips);
        M.log("kkkallsklallala",UserUtils.getInstance().getUserInfo().isHasStandardModeFlag());
        if (UserUtils.getInstance().getUserInfo().isHasStandardModeFlag()){
            tips.setText("对装货完成的运单进行支付");
        }else {
            tips.setText("对装货完成的运单进行油费支付");
        }
    }

    @Override
    public void onClick(View view) {
        // With no listener set, a tap returns here before dismiss, so the dialog stays open.
        if (listener == null) return;
        if (view.getId() == R.id.rl_pay1) {
            listener.onSbumit(1);
        } else if (view.getId() == R.id.rl_pay2) {
            listener.onSbumit(2);
        }
        // This is a separate if rather than else-if, but the three ids differ, so at most one
        // callback fires per tap.
        if (view.getId() == R.id.rl_pay3) {
            listener.onSbumit(3);
        }
        // Reached after any row tap once a listener exists, so the dialog closes after the
        // callback returns.
        dismiss();
    }

    /**
     * Receives the payment row code, which is 1, 2 or 3.
     */
    public interface OnSubmitClick {
        void onSbumit(int ship);
    }
}
