/*
 * Binds SelectArticleDetailListActivity's title and list fields to their views. Return-arrow
 * clicks are debounced and sent to onViewClicked, which takes no argument, so the clicked view is
 * dropped. unbind clears the fields and the listener, and it cannot run twice.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SelectArticleDetailListActivity_ViewBinding implements Unbinder {
  private SelectArticleDetailListActivity target;

  private View ivReturnView;

  public SelectArticleDetailListActivity_ViewBinding(SelectArticleDetailListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectArticleDetailListActivity_ViewBinding(final SelectArticleDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The return arrow has no field in the activity; its view is kept only so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectArticleDetailListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
