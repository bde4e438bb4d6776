/*
 * Copies three views of MessageListActivity (the title text, the RecyclerView and the
 * SmartRefreshLayout) out of a root view into the activity's fields, and sends clicks on the
 * return icon to the activity's no-argument onViewClicked(). The constructor does all lookups at
 * once, so a layout missing any of these ids fails there and not on first use. unbind clears the
 * fields and detaches the listener, and it works only once per instance.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the shared message list screen; the three message screens subclass it and are bound
 * through it.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind is detected.
   */
  private MessageListActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View ivReturnView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    // A debouncing listener drops a click that follows another one too closely, so a double tap on
    // return calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
