package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

/**
 * Binds MessageFragment's views and routes the back arrow and the three message rows to
 * onViewClicked.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners. The three rows have no
   * field on the fragment.
   */
  private View ivReturnView;
  private View llMessageNoticeView;
  private View llMessageActivityView;
  private View llMessageSystemView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so a changed layout shows
    // up at once and not on first use.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // presenter calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessageNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_message_notice_count, "field 'tvMessageNoticeCount'", TextView.class);
    target.tvMessageActivityCount = Utils.findRequiredViewAsType(source, R.id.tv_message_activity_count, "field 'tvMessageActivityCount'", TextView.class);
    target.tvMessageSystemCount = Utils.findRequiredViewAsType(source, R.id.tv_message_system_count, "field 'tvMessageSystemCount'", TextView.class);
    target.loginView = Utils.findRequiredView(source, R.id.loginview, "field 'loginView'");
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.error_retry_view, "field 'tvRetry'", TextView.class);
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    view = Utils.findRequiredView(source, R.id.ll_message_notice, "method 'onViewClicked'");
    llMessageNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_activity, "method 'onViewClicked'");
    llMessageActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message_system, "method 'onViewClicked'");
    llMessageSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it holds no views once its view is destroyed.
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvMessageNoticeCount = null;
    target.tvMessageActivityCount = null;
    target.tvMessageSystemCount = null;
    target.loginView = null;
    target.tvRetry = null;
    target.vStatusBar = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llMessageNoticeView.setOnClickListener(null);
    llMessageNoticeView = null;
    llMessageActivityView.setOnClickListener(null);
    llMessageActivityView = null;
    llMessageSystemView.setOnClickListener(null);
    llMessageSystemView = null;
  }
}
