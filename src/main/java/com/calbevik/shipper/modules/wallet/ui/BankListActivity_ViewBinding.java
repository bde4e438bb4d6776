/*
 * Connects the bank list screen to its layout. It looks up each required view inside a root view,
 * assigns it to the activity's fields, and routes clicks on the confirm, search and back views to
 * onViewClicked. The clicked views are kept here so that unbind can detach their listeners and
 * drop every reference, after which this binding cannot be reused.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View tvOptionView;
  private View tvSearchView;
  private View ivReturnView;

  public BankListActivity_ViewBinding(BankListActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The confirm view is both a field and a click source, so it is found once and reused for the
    // cast and the listener; a missing id throws instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
    target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    tvOptionView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The back view has no field on the activity; it is kept here only so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind fails at once instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOption = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.recycleView = null;
    target.smartRefreshLayout = null;

    // Each listener holds the activity through target, so clearing them, together with the nulled
    // fields, releases the activity.
    tvOptionView.setOnClickListener(null);
    tvOptionView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
