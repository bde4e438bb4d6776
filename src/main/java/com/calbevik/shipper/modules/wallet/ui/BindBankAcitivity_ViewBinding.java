/*
 * Connects BindBankAcitivity to its layout through Butterknife. The constructor finds each
 * required view under the given root and writes it into the activity's fields. Seven of those
 * views get a debouncing click listener that forwards to target.onViewClicked(View). unbind clears
 * the activity's fields and then detaches every listener, and it may run only once. The seven
 * clickable views are also kept in this object's own fields, because tv_submit has no field on the
 * activity and every listener is removed through these references.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds the bank card form's fields and its seven click targets; unbind clears them.
 */
public class BindBankAcitivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private BindBankAcitivity target;

    /**
     * Held only so unbind can detach each listener; viewTvSubmit is the sole handle on the submit
     * view.
     */
    private View viewIvReturn;
    private View viewTvBankAccount;
    private View viewTvBankBranch;
    private View viewTvBankCheck;
    private View viewTvBankProvince;
    private View viewTvSubmit;
    private View viewTvBankCity;

    @UiThread
    public BindBankAcitivity_ViewBinding(BindBankAcitivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set, or each required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindBankAcitivity_ViewBinding(final BindBankAcitivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn; every block reads it, stores it and attaches a
        // listener before moving on.
        View view;
        // The quoted text names the field in the exception thrown when the id is missing or has
        // another view type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdCard'", TextView.class);
        target.tvFirmName = Utils.findRequiredViewAsType(source, R.id.tv_firm_name, "field 'tvFirmName'", TextView.class);
        target.tvSocialCode = Utils.findRequiredViewAsType(source, R.id.tv_social_code, "field 'tvSocialCode'", TextView.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
        target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditText.class);
        target.etBankCheck = Utils.findRequiredViewAsType(source, R.id.et_bank_check, "field 'etBankCheck'", EditText.class);
        target.etBankInstruct = Utils.findRequiredViewAsType(source, R.id.et_bank_instruct, "field 'etBankInstruct'", EditText.class);
        // Fetched as a plain View first, so the same object can be cast into the field, kept for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        viewIvReturn = view;
        // The listener holds the final target parameter, which keeps the activity reachable until
        // unbind removes it; the debouncing base drops rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven views share this one handler, so onViewClicked must branch on p0's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_account, "field 'tvBankAccount' and method 'onViewClicked'");
        target.tvBankAccount = Utils.castView(view, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
        viewTvBankAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_branch, "field 'tvBankBranch' and method 'onViewClicked'");
        target.tvBankBranch = Utils.castView(view, R.id.tv_bank_branch, "field 'tvBankBranch'", TextView.class);
        viewTvBankBranch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_check, "field 'tvBankCheck' and method 'onViewClicked'");
        target.tvBankCheck = Utils.castView(view, R.id.tv_bank_check, "field 'tvBankCheck'", TextView.class);
        viewTvBankCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_province, "field 'tvBankProvince' and method 'onViewClicked'");
        target.tvBankProvince = Utils.castView(view, R.id.tv_bank_province, "field 'tvBankProvince'", TextView.class);
        viewTvBankProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only the click is bound here; the activity has no field for the submit view.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bank_city, "field 'tvBankCity' and method 'onViewClicked'");
        target.tvBankCity = Utils.castView(view, R.id.tv_bank_city, "field 'tvBankCity'", TextView.class);
        viewTvBankCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled first while the activity's fields are still
        // cleared through it.
        BindBankAcitivity target = this.target;
        // A second unbind lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references so the views are not reached through it after
        // unbind.
        target.tvTitle = null;
        target.tvName = null;
        target.tvIdCard = null;
        target.tvFirmName = null;
        target.tvSocialCode = null;
        target.etBankNum = null;
        target.etBankPhone = null;
        target.etBankCheck = null;
        target.etBankInstruct = null;
        target.ivReturn = null;
        target.tvBankAccount = null;
        target.tvBankBranch = null;
        target.tvBankCheck = null;
        target.tvBankProvince = null;
        target.tvBankCity = null;

        // Each listener captures the activity, so removing it breaks the link from the view back
        // to the activity.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewTvBankAccount.setOnClickListener(null);
        viewTvBankAccount = null;
        viewTvBankBranch.setOnClickListener(null);
        viewTvBankBranch = null;
        viewTvBankCheck.setOnClickListener(null);
        viewTvBankCheck = null;
        viewTvBankProvince.setOnClickListener(null);
        viewTvBankProvince = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewTvBankCity.setOnClickListener(null);
        viewTvBankCity = null;
    }
}
