/*
 * Connects SelfFragment to its inflated layout. The constructor finds each required view by id and
 * stores eleven of them in the fragment's fields. For each of the seven clickable ids it keeps the
 * view in its own field and attaches a debouncing listener that calls onViewClicked. unbind undoes
 * both steps and may run only once after the constructor.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class SelfFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind call is detected.
   */
  private SelfFragment target;

  /**
   * Each of these fields holds one clickable view so unbind can remove its listener; the names are
   * used as they stand.
   */
  private View view2131363315;

  private View view2131363565;

  private View view2131361960;

  private View view2131363451;

  private View view2131363547;

  private View view2131362854;

  private View view2131363105;

  public SelfFragment_ViewBinding(final SelfFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not in the layout or the view has another type; the
    // quoted text names the field in that error.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.llLoginorreg = Utils.findRequiredViewAsType(source, R.id.ll_loginorreg, "field 'llLoginorreg'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // vStatusBar is typed as a plain View, so no cast is needed.
    target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
    // tv_wallet is both a field and a click source, so it is found once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    view2131363565 = view;
    // The debouncing listener drops a click that comes too soon after one it accepted, so a fast
    // double tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // change_company is also both a field and a click source, handled the same way as tv_wallet.
    view = Utils.findRequiredView(source, R.id.change_company, "field 'changeCompanyView' and method 'onViewClicked'");
    target.changeCompanyView = Utils.castView(view, R.id.change_company, "field 'changeCompanyView'", CardView.class);
    view2131361960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tvChangeTitle'", TextView.class);
    target.tvChangeArrow = Utils.findRequiredViewAsType(source, R.id.tv_change_arrow, "field 'tvChangeArrow'", TextView.class);
    // From here on the ids are only click sources, so no fragment field is set.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131363315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reg, "method 'onViewClicked'");
    view2131363451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_islogin, "method 'onViewClicked'");
    view2131362854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_ticket, "method 'onViewClicked'");
    view2131363105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unified_settlement, "method 'onViewClicked'");
    view2131363547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfFragment target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so it holds no views once its layout is gone.
    target.ivUserIcon = null;
    target.llLoginorreg = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.llUserInfo = null;
    target.recyclerView = null;
    target.vStatusBar = null;
    target.tvWallet = null;
    target.changeCompanyView = null;
    target.tvChangeTitle = null;
    target.tvChangeArrow = null;

    // Removing each listener drops the view's reference back to the fragment.
    view2131363565.setOnClickListener(null);
    view2131363565 = null;
    view2131361960.setOnClickListener(null);
    view2131361960 = null;
    view2131363315.setOnClickListener(null);
    view2131363315 = null;
    view2131363451.setOnClickListener(null);
    view2131363451 = null;
    view2131362854.setOnClickListener(null);
    view2131362854 = null;
    view2131363105.setOnClickListener(null);
    view2131363105 = null;
    view2131363547.setOnClickListener(null);
    view2131363547 = null;
  }
}
