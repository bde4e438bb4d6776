/*
 * Attaches InvoicePreviewActivity's view fields and click handling to a root view, and later
 * detaches them. The constructor first fills each field by id, and each lookup fails if the view
 * is absent or of the wrong type. It then gives five views (return, menu, save, submit and the
 * edit row) debounced listeners that all forward to the single onViewClicked(View), which must
 * tell them apart by the view it receives. Those five views are kept in fields so unbind can clear
 * their listeners after nulling the activity's fields; unbind refuses to run twice.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;

public class InvoicePreviewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind. A null value marks the bindings as
     * already released.
     */
    private InvoicePreviewActivity target;
    /**
     * The five views that get click listeners, declared in the same order the listeners are
     * attached, so unbind can detach each one.
     */
    private View viewIvReturn;
    private View viewIvMenu;
    private View viewTvSave;
    private View viewTvSubmit;
    private View viewRlEdit;

    /**
     * The decor view is used as the root, so this form can only succeed after the activity has set
     * its content view. Before that, the first required lookup fails.
     */
    public InvoicePreviewActivity_ViewBinding(InvoicePreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because each anonymous listener captures it. The listeners keep that
     * reference even after unbind clears this.target, which is why unbind must also remove them.
     */
    public InvoicePreviewActivity_ViewBinding(final InvoicePreviewActivity target, View source) {
        this.target = target;

        View view;
        // The description string passed with each id appears in the exception when the view is
        // missing or has another type. A layout that drops or retypes any of these views therefore
        // fails here, at bind time, not at first use.
        target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.llCenter = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'llCenter'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.tvWeName = Utils.findRequiredViewAsType(source, R.id.tv_we_name, "field 'tvWeName'", TextView.class);
        target.tvWeIdentifyNumber = Utils.findRequiredViewAsType(source, R.id.tv_we_identify_number, "field 'tvWeIdentifyNumber'", TextView.class);
        target.tvWeAddress = Utils.findRequiredViewAsType(source, R.id.tv_we_address, "field 'tvWeAddress'", TextView.class);
        target.tvWeCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_we_card_number, "field 'tvWeCardNumber'", TextView.class);
        target.tvTherName = Utils.findRequiredViewAsType(source, R.id.tv_ther_name, "field 'tvTherName'", TextView.class);
        target.tvTherIdentifyNumber = Utils.findRequiredViewAsType(source, R.id.tv_ther_identify_number, "field 'tvTherIdentifyNumber'", TextView.class);
        target.tvTherAddress = Utils.findRequiredViewAsType(source, R.id.tv_ther_address, "field 'tvTherAddress'", TextView.class);
        target.tvTherCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_ther_card_number, "field 'tvTherCardNumber'", TextView.class);
        // rvContent is only bound here; its adapter and layout manager are left to the activity.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvAmout = Utils.findRequiredViewAsType(source, R.id.tv_amout, "field 'tvAmout'", TextView.class);
        target.tvTaxAmount = Utils.findRequiredViewAsType(source, R.id.tv_tax_amount, "field 'tvTaxAmount'", TextView.class);
        target.tvLower = Utils.findRequiredViewAsType(source, R.id.tv_lower, "field 'tvLower'", TextView.class);
        target.tvCap = Utils.findRequiredViewAsType(source, R.id.tv_cap, "field 'tvCap'", TextView.class);
        target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
        target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        target.tvSendEmail = Utils.findRequiredViewAsType(source, R.id.tv_send_email, "field 'tvSendEmail'", TextView.class);
        target.etMark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
        target.rgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rgInvoiceType'", RadioGroup.class);
        // The four radio buttons are checked as SDDrawableRadioButton, so the layout must declare
        // that class at these ids. A plain RadioButton would fail the type check.
        target.rbElectronic = Utils.findRequiredViewAsType(source, R.id.rb_electronic, "field 'rbElectronic'", SDDrawableRadioButton.class);
        target.rbPaper = Utils.findRequiredViewAsType(source, R.id.rb_paper, "field 'rbPaper'", SDDrawableRadioButton.class);
        target.tvOption = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tvOption'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
        target.rgNeed = Utils.findRequiredViewAsType(source, R.id.rg_need, "field 'rgNeed'", RadioGroup.class);
        target.rbNeed = Utils.findRequiredViewAsType(source, R.id.rb_need, "field 'rbNeed'", SDDrawableRadioButton.class);
        target.rbNoNeed = Utils.findRequiredViewAsType(source, R.id.rb_no_need, "field 'rbNoNeed'", SDDrawableRadioButton.class);
        // rlEdit is bound as a RelativeLayout field and is also one of the five click targets
        // below.
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        target.tagAddress = Utils.findRequiredViewAsType(source, R.id.tag_address, "field 'tagAddress'", TextView.class);
        // iv_return, iv_menu, tv_save, tv_submit and rl_edit were already bound as typed fields
        // above. They are looked up again untyped, because a click listener needs only a View.
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread has
        // handled the previous one, and this gate is shared by all such listeners. A fast double
        // tap therefore produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
        viewIvMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Save and submit reach the same handler, so onViewClicked must branch on p0's id to tell
        // them apart.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole edit row is clickable, not just a child of it. It is the last of the five
        // views routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onViewClicked'");
        viewRlEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the bindings once. It reads target, throws if that is already null, clears it,
     * nulls each field, and finally detaches the five listeners.
     */
    @Override
    public void unbind() {
        InvoicePreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any activity code that runs later
        // must not touch them.
        target.ivReturn = null;
        target.tvTitle = null;
        target.ivMenu = null;
        target.llCenter = null;
        target.toolbar = null;
        target.tvWeName = null;
        target.tvWeIdentifyNumber = null;
        target.tvWeAddress = null;
        target.tvWeCardNumber = null;
        target.tvTherName = null;
        target.tvTherIdentifyNumber = null;
        target.tvTherAddress = null;
        target.tvTherCardNumber = null;
        target.rvContent = null;
        target.tvAmout = null;
        target.tvTaxAmount = null;
        target.tvLower = null;
        target.tvCap = null;
        target.tvSendName = null;
        target.tvSendAddress = null;
        target.tvSendEmail = null;
        target.etMark = null;
        target.rgInvoiceType = null;
        target.rbElectronic = null;
        target.rbPaper = null;
        target.tvOption = null;
        target.tvSave = null;
        target.tvSubmit = null;
        target.tvInvoiceTitle = null;
        target.rgNeed = null;
        target.rbNeed = null;
        target.rbNoNeed = null;
        target.rlEdit = null;
        target.tagAddress = null;

        // Each listener removed here drops the anonymous class that captured the activity, so the
        // view no longer refers to it.
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        viewIvMenu.setOnClickListener(null);
        viewIvMenu = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewRlEdit.setOnClickListener(null);
        viewRlEdit = null;
    }
}
