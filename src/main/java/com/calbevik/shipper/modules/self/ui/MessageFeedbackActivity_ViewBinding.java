/*
 * Connects a MessageFeedbackActivity to its layout by giving each bound field the view with the
 * matching id under a root view. Clicks on the option text, the submit text, the return icon and
 * the type selector row all go to onViewClicked, where the activity switches on the view id.
 * References to those four clicked views are held here so unbind can strip their listeners after
 * clearing the activity's fields. A second unbind throws.
 */
package com.calbevik.shipper.modules.self.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class MessageFeedbackActivity_ViewBinding implements Unbinder {
  private MessageFeedbackActivity target;

  /**
   * Held only for unbind; tv_option, tv_submit, iv_return and ll_select_type each keep one such
   * reference.
   */
  private View view7f0a0631;

  private View view7f0a06b0;

  private View view7f0a0250;

  private View view7f0a0308;

  /**
   * Roots the lookups at the decor view, so this constructor only works after the activity's
   * content view is set.
   */
  public MessageFeedbackActivity_ViewBinding(MessageFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageFeedbackActivity_ViewBinding(final MessageFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws with this description when the id is missing; castView then checks
    // the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_option, "field 'tvOption' and method 'onViewClicked'");
    target.tvOption = Utils.castView(view, R.id.tv_option, "field 'tvOption'", TextView.class);
    view7f0a0631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.etInputType = Utils.findRequiredViewAsType(source, R.id.et_input_type, "field 'etInputType'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f0a06b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // iv_return and ll_select_type are wired for clicks only, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view7f0a0250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onViewClicked'");
    view7f0a0308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFeedbackActivity target = this.target;
    // Because target is cleared first, any later unbind call fails with this exception instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOption = null;
    target.tvSelectType = null;
    target.etMemo = null;
    target.etInputType = null;
    target.recyclerView = null;
    target.tvSubmit = null;
    target.tvCount = null;

    // Detaches the listeners from the held views so they no longer call into the cleared activity.
    view7f0a0631.setOnClickListener(null);
    view7f0a0631 = null;
    view7f0a06b0.setOnClickListener(null);
    view7f0a06b0 = null;
    view7f0a0250.setOnClickListener(null);
    view7f0a0250 = null;
    view7f0a0308.setOnClickListener(null);
    view7f0a0308 = null;
  }
}
