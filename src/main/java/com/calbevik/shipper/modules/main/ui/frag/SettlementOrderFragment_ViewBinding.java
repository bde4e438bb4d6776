/*
 * Runs once per inflated layout. The constructor looks up every bound id under the given root and
 * throws at the first id that is missing or has an unexpected view type, so the layout and the
 * fragment's field types must change together. It keeps the fragment and each clickable view in
 * its own fields, and that is the only state unbind() needs to undo the work. unbind() may be
 * called at most once after construction, and the fragment's bound fields are null from then on.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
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
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binder for SettlementOrderFragment: fills the fragment's view fields from the
 * inflated layout and routes six clickable views to onViewClicked, and unbind() reverses both.
 */
public class SettlementOrderFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind(); a null value is how a second unbind() is
     * detected.
     */
    private SettlementOrderFragment target;
    /**
     * Each of the six view fields holds one clickable view only so unbind() can detach its
     * listener. This one is tv_search, followed by tv_submit, rl_show_type, tv_search_type,
     * ll_check_all and ll_settlement_info.
     */
    private View view7f0a0687;
    private View view7f0a06b0;
    private View view7f0a0435;
    private View view7f0a0689;
    private View view7f0a0297;
    private View viewSettlementInfo;

    /**
     * All six listener classes forward to the same onViewClicked, which must switch on the
     * clicked view's id. DebouncingOnClickListener drops a second click that arrives in the same
     * frame.
     */
    class SearchTypeClickListener extends DebouncingOnClickListener {
        /**
         * The listener holds the fragment strongly until unbind() replaces the view's listener
         * with null.
         */
        final SettlementOrderFragment clickTarget;

        SearchTypeClickListener(SettlementOrderFragment settlementOrderFragment) {
            this.clickTarget = settlementOrderFragment;
        }

        /**
         * Called by DebouncingOnClickListener's onClick only when the click is not dropped.
         */
        @Override
        public void doClick(View p0) {
            this.clickTarget.onViewClicked(p0);
        }
    }

    /**
     * Attached to the ll_check_all container, not to iv_check_all, which is bound without any
     * listener.
     */
    class CheckAllClickListener extends DebouncingOnClickListener {
        final SettlementOrderFragment clickTarget;

        CheckAllClickListener(SettlementOrderFragment settlementOrderFragment) {
            this.clickTarget = settlementOrderFragment;
        }

        @Override
        public void doClick(View p0) {
            this.clickTarget.onViewClicked(p0);
        }
    }

    /**
     * Attached to tv_submit.
     */
    class SubmitClickListener extends DebouncingOnClickListener {
        final SettlementOrderFragment clickTarget;

        SubmitClickListener(SettlementOrderFragment settlementOrderFragment) {
            this.clickTarget = settlementOrderFragment;
        }

        @Override
        public void doClick(View p0) {
            this.clickTarget.onViewClicked(p0);
        }
    }

    /**
     * Attached to tv_search.
     */
    class SearchClickListener extends DebouncingOnClickListener {
        final SettlementOrderFragment clickTarget;

        SearchClickListener(SettlementOrderFragment settlementOrderFragment) {
            this.clickTarget = settlementOrderFragment;
        }

        @Override
        public void doClick(View p0) {
            this.clickTarget.onViewClicked(p0);
        }
    }

    /**
     * Attached to rl_show_type, which has no matching field on the fragment, so the binder's own
     * field is the only stored reference to that view.
     */
    class ShowTypeClickListener extends DebouncingOnClickListener {
        final SettlementOrderFragment clickTarget;

        ShowTypeClickListener(SettlementOrderFragment settlementOrderFragment) {
            this.clickTarget = settlementOrderFragment;
        }

        @Override
        public void doClick(View p0) {
            this.clickTarget.onViewClicked(p0);
        }
    }

    /**
     * Same as above, for ll_settlement_info: the click is bound but there is no fragment field.
     */
    class SettlementInfoClickListener extends DebouncingOnClickListener {
        final SettlementOrderFragment clickTarget;

        SettlementInfoClickListener(SettlementOrderFragment settlementOrderFragment) {
            this.clickTarget = settlementOrderFragment;
        }

        @Override
        public void doClick(View p0) {
            this.clickTarget.onViewClicked(p0);
        }
    }

    /**
     * Each Utils lookup throws IllegalStateException when the id is not under source or the view
     * is not of the requested class. The quoted description is used only in that message.
     */
    public SettlementOrderFragment_ViewBinding(SettlementOrderFragment target, View source) {
        this.target = target;
        // A view that is both a field and a click target is found once, cast for the field, stored
        // for unbind() and then given its listener, so all three refer to the same object.
        View view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
        target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
        this.view7f0a0689 = view;
        view.setOnClickListener(new SearchTypeClickListener(target));
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.tvAllFreight = Utils.findRequiredViewAsType(source, R.id.tv_all_freight, "field 'tvAllFreight'", TextView.class);
        target.rlRelative = Utils.findRequiredViewAsType(source, R.id.rl_relative, "field 'rlRelative'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAlls' and method 'onViewClicked'");
        target.llCheckAlls = Utils.castView(view2, R.id.ll_check_all, "field 'llCheckAlls'", LinearLayout.class);
        this.view7f0a0297 = view2;
        view2.setOnClickListener(new CheckAllClickListener(target));
        View view3 = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view3, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        this.view7f0a06b0 = view3;
        view3.setOnClickListener(new SubmitClickListener(target));
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", SDDrawableRadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", SDDrawableRadioButton.class);
        target.tvCanAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_amount, "field 'tvCanAmount'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view4, R.id.tv_search, "field 'tvSearch'", TextView.class);
        this.view7f0a0687 = view4;
        view4.setOnClickListener(new SearchClickListener(target));
        target.llTopRb = Utils.findRequiredViewAsType(source, R.id.ll_top_rb, "field 'llTopRb'", LinearLayout.class);
        // This lookup fills no field, which is why the description names only the method; the view
        // is kept only for its listener.
        View view5 = Utils.findRequiredView(source, R.id.rl_show_type, "method 'onViewClicked'");
        this.view7f0a0435 = view5;
        view5.setOnClickListener(new ShowTypeClickListener(target));
        View view6 = Utils.findRequiredView(source, R.id.ll_settlement_info, "method 'onViewClicked'");
        this.viewSettlementInfo = view6;
        view6.setOnClickListener(new SettlementInfoClickListener(target));
    }

    @Override
    public void unbind() {
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // reset below.
        SettlementOrderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this first means a repeated call stops at the check above instead of reaching
        // the view fields, which are null by then.
        this.target = null;
        target.tvSearchType = null;
        target.etSearch = null;
        target.recycleView = null;
        target.smartRefreshLayout = null;
        target.ivCheckAll = null;
        target.tvAllFreight = null;
        target.rlRelative = null;
        target.llCheckAlls = null;
        target.tvSubmit = null;
        target.rgGroup = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.tvCanAmount = null;
        target.llSearch = null;
        target.tvSearch = null;
        target.llTopRb = null;
        // Each listener is removed before its field is nulled. The listener is the path from the
        // view back to the fragment, and the field is the binder's only handle to the view.
        this.view7f0a0689.setOnClickListener(null);
        this.view7f0a0689 = null;
        this.view7f0a0297.setOnClickListener(null);
        this.view7f0a0297 = null;
        this.view7f0a06b0.setOnClickListener(null);
        this.view7f0a06b0 = null;
        this.view7f0a0687.setOnClickListener(null);
        this.view7f0a0687 = null;
        this.view7f0a0435.setOnClickListener(null);
        this.view7f0a0435 = null;
        this.viewSettlementInfo.setOnClickListener(null);
        this.viewSettlementInfo = null;
    }
}
