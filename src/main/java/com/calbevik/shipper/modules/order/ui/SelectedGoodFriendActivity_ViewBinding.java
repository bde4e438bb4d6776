/*
 * Connects SelectedGoodFriendActivity's annotated view fields and its onViewClicked handler to the
 * views under a given root, and detaches them again in unbind. The constructor looks up each id,
 * casts the view to the field's type and stores it on the target. Five clickable views get a
 * DebouncingOnClickListener that forwards the clicked view to onViewClicked, and references to
 * those five are kept here so unbind can remove their listeners. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.SearchView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

public class SelectedGoodFriendActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated unbind is detected.
     */
    private SelectedGoodFriendActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; iv_add_user, tv_sure and
     * tv_search have no matching field on the activity.
     */
    private View ivReturnView;
    private View tvOptionView;
    private View addUserView;
    private View tvSureView;
    private View tvSearchView;

    public SelectedGoodFriendActivity_ViewBinding(SelectedGoodFriendActivity target) {
        // Binds against the activity window's decor view, so the layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());

    }

    public SelectedGoodFriendActivity_ViewBinding(SelectedGoodFriendActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is not found under source; the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
        target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
        this.ivReturnView = view;
        // The debouncing listener filters rapid repeated clicks, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Views that only need a field use findRequiredViewAsType, which finds and casts in one
        // step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
        target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
        this.tvOptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.llSelectedDriversNum = Utils.findRequiredViewAsType(source, R.id.ll_selected_drivers_num, "field 'llSelectedDriversNum'", LinearLayout.class);
        target.tvSelectedDriversNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_drivers_num, "field 'tvSelectedDriversNum'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.searchPlate = Utils.findRequiredViewAsType(source, R.id.search_plate, "field 'searchPlate'", SearchView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSidebarHint = Utils.findRequiredViewAsType(source, R.id.tv_sidebar_hint, "field 'tvSidebarHint'", TextView.class);

        target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", LinearLayout.class);
        // Bound only for its click; no field holds this view.
        view = Utils.findRequiredView(source, R.id.iv_add_user, "method 'onViewClicked'");
        this.addUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        this.tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        this.tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

    }

    @Override
    public void unbind() {
        SelectedGoodFriendActivity target = this.target;
        // The target is nulled right after this check, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the activity's views be released.
        target.ivReturn = null;
        target.tvTitle = null;
        target.tvOption = null;
        target.llSelectedDriversNum = null;
        target.tvSelectedDriversNum = null;
        target.llSearch = null;
        target.etSearch = null;
        target.searchPlate = null;
        target.recyclerView = null;
        target.indexBar = null;
        target.tvSidebarHint = null;
        target.llLinear = null;


        // Listeners are removed through the views kept here, because the target fields have
        // already been nulled above.
        this.ivReturnView.setOnClickListener(null);
        this.ivReturnView = null;
        this.tvOptionView.setOnClickListener(null);
        this.tvOptionView = null;
        this.addUserView.setOnClickListener(null);
        this.addUserView = null;
        this.tvSureView.setOnClickListener(null);
        this.tvSureView = null;
        this.tvSearchView.setOnClickListener(null);
        this.tvSearchView = null;
    }
}
