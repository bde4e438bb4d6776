/*
 * Connects SystemMessageDetailsActivity to its layout. The constructor binds the title and content
 * views into its fields and makes the back view call onViewClicked. unbind undoes this exactly
 * once.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SystemMessageDetailsActivity_ViewBinding implements Unbinder {
  private SystemMessageDetailsActivity target;

  private View ivReturnView;

  /**
   * Uses the decor view as root, so the ids are searched in the whole window.
   */
  public SystemMessageDetailsActivity_ViewBinding(SystemMessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageDetailsActivity_ViewBinding(final SystemMessageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked here takes no view, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SystemMessageDetailsActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;

    // The listener captures the activity, so it is detached before the view reference is dropped.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
