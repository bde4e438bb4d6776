/*
 * Shows a centered, full-width dialog with three mutually exclusive rows. It tracks the chosen row
 * in nowSelectId and hands that code to an OnSubmitClick listener when submit is tapped. onCreate
 * inflates the layout and sizes the window, then initView binds the views and routes every click
 * to onClick. onClick switches the selection and calls the three changeTheme methods so that one
 * row is drawn as chosen. Cancel and submit both dismiss the dialog.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;

public class DialogShip extends Dialog implements View.OnClickListener {
    /**
     * Selection code passed to the listener: 0 for the rl_all row, 1 for rl_controller and 2 for
     * rl_driver. Because it starts at 2, a submit with no row tapped reports 2, and a first tap on
     * the driver row returns early.
     */
    private int nowSelectId = 2;

    private RelativeLayout rlAll, rlDriver, rlController;
    private ImageView ivAll, ivDriver, ivController;
    private TextView tvAll, tvAllTips, tvDriver, tvDriverTips, tvController, tvControllerTips, tvCancel, tvSubmit;
    private OnSubmitClick listener;

    public DialogShip(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogShip(Context context, int themeResId, String msg) {
        super(context, themeResId);
    }

    /**
     * Only this constructor and setOnSubmitListener store a listener. With the other constructors
     * it stays null, so submit just dismisses until setOnSubmitListener is called.
     */
    public DialogShip(Context context, int themeResId, String msg, OnSubmitClick listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    protected DialogShip(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Uses the BaseDialog style as the theme.
     */
    public DialogShip(Context context) {
        this(context, R.style.BaseDialog);
    }

    /**
     * Turns off cancel-on-outside-touch and returns this so the call can be chained after
     * construction.
     */
    public DialogShip setTouchOutSide() {
        setCanceledOnTouchOutside(false);
        return this;
    }

    public DialogShip setOnSubmitListener(OnSubmitClick listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_ship);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets full screen width with the height fitted to the content. The edited attributes only
        // take effect once they are passed back through setAttributes.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Must run after setContentView, because findViewById searches the content view. Called
        // earlier, every lookup returns null and binding the click listeners throws.
        initView();
    }

    private void initView() {
        rlAll = findViewById(R.id.rl_all);
        rlDriver = findViewById(R.id.rl_driver);
        rlController = findViewById(R.id.rl_controller);
        ivAll = findViewById(R.id.iv_all);
        ivDriver = findViewById(R.id.iv_driver);
        ivController = findViewById(R.id.iv_controller);
        tvAll = findViewById(R.id.tv_all);
        tvAllTips = findViewById(R.id.tv_alltips);
        tvDriver = findViewById(R.id.tv_driver);
        tvDriverTips = findViewById(R.id.tv_drivertips);
        tvController = findViewById(R.id.tv_controller);
        tvControllerTips = findViewById(R.id.tv_controllertips);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSubmit = findViewById(R.id.tv_submit);

        // All five clickable views share onClick, which tells them apart by view id.
        rlAll.setOnClickListener(this::onClick);
        rlDriver.setOnClickListener(this::onClick);
        rlController.setOnClickListener(this::onClick);
        tvCancel.setOnClickListener(this::onClick);
        tvSubmit.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_all) {
            // Tapping the row that is already chosen returns early, so nothing is restyled.
            if (nowSelectId == 0) return;
            nowSelectId = 0;
            // Each row branch restyles all three rows, one with true and two with false, so
            // exactly one row is drawn as selected after any row tap.
            changeThemeAll(true);
            changeThemeDriver(false);
            changeThemeController(false);
        } else if (view.getId() == R.id.rl_driver) {
            if (nowSelectId == 2) return;
            nowSelectId = 2;
            changeThemeAll(false);
            changeThemeDriver(true);
            changeThemeController(false);
        } else if (view.getId() == R.id.rl_controller) {
            if (nowSelectId == 1) return;
            nowSelectId = 1;
            changeThemeAll(false);
            changeThemeDriver(false);
            changeThemeController(true);
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_submit) {
            // The listener is called only when M.isFastClickById returns true for the submit id
            // and a listener is set. The dialog is dismissed in every case.
            if (M.isFastClickById(view.getId())) {
                if (listener != null) listener.onSbumit(nowSelectId);
            }
            dismiss();
        }
    }

    /**
     * 不限进场
     */
    private void changeThemeAll(boolean isClick) {
        // With true, the row gets the bg_theme_white_4round background, the _true icon and the
        // theme color on both texts. With false, it gets the bg_dcdfe6_white_4round background,
        // the _false icon and the C_333333 and C_888888 colors.
        rlAll.setBackground(getContext().getResources().getDrawable(isClick ? R.drawable.bg_theme_white_4round : R.drawable.bg_dcdfe6_white_4round));
        ivAll.setImageResource(isClick ? R.drawable.ic_home_allin_true : R.drawable.ic_home_allin_false);
        tvAll.setTextColor(getContext().getResources().getColor(isClick ? R.color.theme : R.color.C_333333));
        tvAllTips.setTextColor(getContext().getResources().getColor(isClick ? R.color.theme : R.color.C_888888));
    }

    /**
     * 司机自进去
     */
    private void changeThemeDriver(boolean isClick) {
        // Same styling pattern as changeThemeAll, applied to the driver row's views.
        rlDriver.setBackground(getContext().getResources().getDrawable(isClick ? R.drawable.bg_theme_white_4round : R.drawable.bg_dcdfe6_white_4round));
        ivDriver.setImageResource(isClick ? R.drawable.ic_home_driver_true : R.drawable.ic_home_driver_false);
        tvDriver.setTextColor(getContext().getResources().getColor(isClick ? R.color.theme : R.color.C_333333));
        tvDriverTips.setTextColor(getContext().getResources().getColor(isClick ? R.color.theme : R.color.C_888888));
    }

    /**
     * 控车平台预约
     */
    private void changeThemeController(boolean isClick) {
        // Same styling pattern as changeThemeAll, applied to the controller row's views.
        rlController.setBackground(getContext().getResources().getDrawable(isClick ? R.drawable.bg_theme_white_4round : R.drawable.bg_dcdfe6_white_4round));
        ivController.setImageResource(isClick ? R.drawable.ic_home_controller_true : R.drawable.ic_home_controller_false);
        tvController.setTextColor(getContext().getResources().getColor(isClick ? R.color.theme : R.color.C_333333));
        tvControllerTips.setTextColor(getContext().getResources().getColor(isClick ? R.color.theme : R.color.C_888888));
    }

    /**
     * Receives nowSelectId, which is 0, 1 or 2, when submit gets through the check.
     */
    public interface OnSubmitClick {
        void onSbumit(int ship);
    }
}
