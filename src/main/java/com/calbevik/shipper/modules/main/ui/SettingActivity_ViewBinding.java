package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivReturnView;
  private View rlAccountSecurityView;
  private View rlBlackListView;
  private View rlClearCacheView;
  private View tvLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_security, "method 'onViewClicked'");
    rlAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "method 'onViewClicked'");
    rlBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCacheSize = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    rlAccountSecurityView.setOnClickListener(null);
    rlAccountSecurityView = null;
    rlBlackListView.setOnClickListener(null);
    rlBlackListView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
