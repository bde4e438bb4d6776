/*
 * Binds MyWalletActivity's annotated view fields and click handlers to views looked up in a root
 * view, and undoes this in unbind. Each annotated field is assigned from a required lookup. Every
 * clickable id gets a debouncing listener that forwards to onViewClicked, and that view is kept in
 * a private field so unbind can clear its listener. unbind may run only once: it nulls the
 * activity's view fields and listeners and then drops the target.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards is what marks the binding as already released.
   */
  private MyWalletActivity target;

  /**
   * The ten click-target views below are kept only so unbind can remove their listeners; five of
   * them have no matching field in the activity.
   */
  private View ivReturnView;

  private View tvRechargeHistoryView;

  private View tvOilSonAccountView;

  private View llMineAccountView;

  private View llConsumeDetailedView;

  private View llRechargeWithdrawalDetailsView;

  private View llOrderInfoView;

  private View llRechargeExclusiveAccountView;

  private View llMineCardView;

  private View llOilRechargeView;

  /**
   * The single-argument form binds against the window's decor view, so the layout must already be
   * set on the activity.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookup order does not matter, since each id is resolved on its own; a required lookup fails at
   * once if the layout lacks that id.
   */
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view, and the quoted field name is only used
    // in the failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvTotalAccount = Utils.findRequiredViewAsType(source, R.id.tv_totalAccount, "field 'tvTotalAccount'", TextView.class);
    target.tvAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_amount_lock, "field 'tvAmountLock'", TextView.class);
    target.tvAvailableAmount = Utils.findRequiredViewAsType(source, R.id.tv_available_amount, "field 'tvAvailableAmount'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast into the field, then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onViewClicked'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap cannot, for example,
    // open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvOilBalance = Utils.findRequiredViewAsType(source, R.id.tv_oil_balance, "field 'tvOilBalance'", TextView.class);
    target.tvTicketMoney = Utils.findRequiredViewAsType(source, R.id.tv_ticket_money, "field 'tvTicketMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge_history, "field 'tvRechargeHistory' and method 'onViewClicked'");
    target.tvRechargeHistory = Utils.castView(view, R.id.tv_recharge_history, "field 'tvRechargeHistory'", TextView.class);
    tvRechargeHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oil_son_account, "field 'tvOilSonAccount' and method 'onViewClicked'");
    target.tvOilSonAccount = Utils.castView(view, R.id.tv_oil_son_account, "field 'tvOilSonAccount'", TextView.class);
    tvOilSonAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // These row containers have no activity field; they are looked up only to attach the shared
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_mine_account, "method 'onViewClicked'");
    llMineAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consume_detailed, "method 'onViewClicked'");
    llConsumeDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_withdrawal_details, "method 'onViewClicked'");
    llRechargeWithdrawalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_info, "method 'onViewClicked'");
    llOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_exclusive_account, "method 'onViewClicked'");
    llRechargeExclusiveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_card, "method 'onViewClicked'");
    llMineCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil_recharge, "method 'onViewClicked'");
    llOilRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases all references so the activity no longer holds its views after teardown.
   */
  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call throws instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops later code from touching views that have been released.
    target.tvTitle = null;
    target.ivMenu = null;
    target.tvTotalAccount = null;
    target.tvAmountLock = null;
    target.tvAvailableAmount = null;
    target.llContainer = null;
    target.ivReturn = null;
    target.toolbar = null;
    target.tvOilBalance = null;
    target.tvTicketMoney = null;
    target.tvRechargeHistory = null;
    target.tvOilSonAccount = null;
    target.smart = null;

    // Each listener holds the activity, so it is removed from its view before that view reference
    // is dropped.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    tvRechargeHistoryView.setOnClickListener(null);
    tvRechargeHistoryView = null;
    tvOilSonAccountView.setOnClickListener(null);
    tvOilSonAccountView = null;
    llMineAccountView.setOnClickListener(null);
    llMineAccountView = null;
    llConsumeDetailedView.setOnClickListener(null);
    llConsumeDetailedView = null;
    llRechargeWithdrawalDetailsView.setOnClickListener(null);
    llRechargeWithdrawalDetailsView = null;
    llOrderInfoView.setOnClickListener(null);
    llOrderInfoView = null;
    llRechargeExclusiveAccountView.setOnClickListener(null);
    llRechargeExclusiveAccountView = null;
    llMineCardView.setOnClickListener(null);
    llMineCardView = null;
    llOilRechargeView.setOnClickListener(null);
    llOilRechargeView = null;
  }
}
