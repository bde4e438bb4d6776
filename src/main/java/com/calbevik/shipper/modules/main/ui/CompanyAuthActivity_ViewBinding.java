/*
 * Connects CompanyAuthActivity to its layout. The constructor looks up each view by resource ID,
 * stores it in the activity's matching field, and attaches click listeners that all forward to the
 * activity's one onViewClicked method. Nine views get listeners. Six of them are also stored in
 * activity fields; the return, cancel and select views are kept only in this class. The object is
 * created once the layout is in place and unbound once; a second unbind throws.
 */
package com.calbevik.shipper.modules.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;
import com.calbevik.shipper.views.ImageUpLoadView;
import com.calbevik.shipper.views.RoundCornerImageView;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CompanyAuthActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can detach the listener
   * without looking the view up again.
   */
  private View ivIdCardExampleView;
  private View ivIdCardNationalExampleView;
  private View ivBusinessLicenseExampleView;
  private View tvClosingDateView;
  private View tvSubmitView;
  private View ivImgBusinessLicenseView;
  private View ivReturnView;
  private View ivCancelView;
  private View rlSelectView;

  public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
    // Uses the window's decor view as the root for lookups, so the views are only found once the
    // activity's content has been set; calling this earlier makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains all the IDs below can be passed as source, not only the activity's
   * own window.
   */
  public CompanyAuthActivity_ViewBinding(final CompanyAuthActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing from source or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthMemo = Utils.findRequiredViewAsType(source, R.id.tv_auth_memo, "field 'tvAuthMemo'", TextView.class);
    target.llAuthMemo = Utils.findRequiredViewAsType(source, R.id.ll_auth_memo, "field 'llAuthMemo'", LinearLayout.class);
    target.tvAuthStatus = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    target.ivAuthStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_auth_status_icon, "field 'ivAuthStatusIcon'", ImageView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyCreditCode = Utils.findRequiredViewAsType(source, R.id.et_company_credit_code, "field 'etCompanyCreditCode'", EditText.class);
    target.etCompanyMobile = Utils.findRequiredViewAsType(source, R.id.et_company_mobile, "field 'etCompanyMobile'", EditText.class);
    target.etLegalPersonName = Utils.findRequiredViewAsType(source, R.id.et_legal_person_name, "field 'etLegalPersonName'", EditText.class);
    target.etLegalPersonIdcard = Utils.findRequiredViewAsType(source, R.id.et_legal_person_idcard, "field 'etLegalPersonIdcard'", EditText.class);
    target.tvImageTitle = Utils.findRequiredViewAsType(source, R.id.tv_image_title, "field 'tvImageTitle'", TextView.class);
    // When a view needs both a field and a listener, the plain View is fetched first and cast
    // separately, because the uncast reference is also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_id_card_example, "field 'ivIdCardExample' and method 'onViewClicked'");
    target.ivIdCardExample = Utils.castView(view, R.id.iv_id_card_example, "field 'ivIdCardExample'", RoundCornerImageView.class);
    ivIdCardExampleView = view;
    // The debouncing listener drops clicks that arrive before it resets, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked has to tell the views apart
        // from the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_national_example, "field 'ivIdCardNationalExample' and method 'onViewClicked'");
    target.ivIdCardNationalExample = Utils.castView(view, R.id.iv_id_card_national_example, "field 'ivIdCardNationalExample'", RoundCornerImageView.class);
    ivIdCardNationalExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ImageUpLoadView and RoundCornerImageView are checked like platform classes, so the layout
    // must use these exact types at these IDs.
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageUpLoadView.class);
    target.tvIdCardExampleDescribe = Utils.findRequiredViewAsType(source, R.id.tv_id_card_example_describe, "field 'tvIdCardExampleDescribe'", TextView.class);
    target.tvIdCardDescribe = Utils.findRequiredViewAsType(source, R.id.tv_id_card_describe, "field 'tvIdCardDescribe'", TextView.class);
    target.llIdCard = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'llIdCard'", LinearLayout.class);
    target.tvImageTitleBottom = Utils.findRequiredViewAsType(source, R.id.tv_image_title_bottom, "field 'tvImageTitleBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_business_license_example, "field 'ivBusinessLicenseExample' and method 'onViewClicked'");
    target.ivBusinessLicenseExample = Utils.castView(view, R.id.iv_business_license_example, "field 'ivBusinessLicenseExample'", RoundCornerImageView.class);
    ivBusinessLicenseExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageUpLoadView.class);
    target.tvBusinessLicenseExampleDescribe = Utils.findRequiredViewAsType(source, R.id.tv_business_license_example_describe, "field 'tvBusinessLicenseExampleDescribe'", TextView.class);
    target.tvBusinessLicenseDescribe = Utils.findRequiredViewAsType(source, R.id.tv_business_license_describe, "field 'tvBusinessLicenseDescribe'", TextView.class);
    target.tvClosingDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_closing_date_title, "field 'tvClosingDateTitle'", TextView.class);
    // Unlike the title above it, the closing date text view is both stored and clickable.
    view = Utils.findRequiredView(source, R.id.tv_closing_date, "field 'tvClosingDate' and method 'onViewClicked'");
    target.tvClosingDate = Utils.castView(view, R.id.tv_closing_date, "field 'tvClosingDate'", TextView.class);
    tvClosingDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ll_business_license, "field 'llBusinessLicense'", LinearLayout.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvImageTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_image_title_hint, "field 'tvImageTitleHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img_business_license, "field 'ivImgBusinessLicense' and method 'onViewClicked'");
    target.ivImgBusinessLicense = Utils.castView(view, R.id.iv_img_business_license, "field 'ivImgBusinessLicense'", RoundCornerImageView.class);
    ivImgBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShowBusinessImg = Utils.findRequiredViewAsType(source, R.id.ll_show_business_img, "field 'llShowBusinessImg'", LinearLayout.class);
    target.llShowBusinessText = Utils.findRequiredViewAsType(source, R.id.ll_show_business_text, "field 'llShowBusinessText'", LinearLayout.class);
    target.llIdCardNational = Utils.findRequiredViewAsType(source, R.id.ll_id_card_national, "field 'llIdCardNational'", LinearLayout.class);
    target.ivIdCardNational = Utils.findRequiredViewAsType(source, R.id.iv_id_card_national, "field 'ivIdCardNational'", ImageUpLoadView.class);
    target.tvIdCardNationalDescribe = Utils.findRequiredViewAsType(source, R.id.tv_id_card_national_describe, "field 'tvIdCardNationalDescribe'", TextView.class);
    target.tvIdCardNationalExampleDescribe = Utils.findRequiredViewAsType(source, R.id.tv_id_card_national_example_describe, "field 'tvIdCardNationalExampleDescribe'", TextView.class);
    // ivIsSelected is bound without a listener of its own.
    target.ivIsSelected = Utils.findRequiredViewAsType(source, R.id.iv_is_selected, "field 'ivIsSelected'", ImageView.class);
    target.tvTreaty = Utils.findRequiredViewAsType(source, R.id.tv_treaty, "field 'tvTreaty'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    // The return, cancel and select views are bound only for clicks. The activity has no field for
    // them, so this class holds the only stored reference.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAuthActivity target = this.target;
    // A second call throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call is refused from this point on.
    this.target = null;

    // Nulling the fields releases the activity's references to the views, so they can be collected
    // even while the activity object lives on.
    target.tvTitle = null;
    target.tvAuthMemo = null;
    target.llAuthMemo = null;
    target.tvAuthStatus = null;
    target.ivAuthStatusIcon = null;
    target.etCompanyName = null;
    target.etCompanyCreditCode = null;
    target.etCompanyMobile = null;
    target.etLegalPersonName = null;
    target.etLegalPersonIdcard = null;
    target.tvImageTitle = null;
    target.ivIdCardExample = null;
    target.ivIdCardNationalExample = null;
    target.ivIdCard = null;
    target.tvIdCardExampleDescribe = null;
    target.tvIdCardDescribe = null;
    target.llIdCard = null;
    target.tvImageTitleBottom = null;
    target.ivBusinessLicenseExample = null;
    target.ivBusinessLicense = null;
    target.tvBusinessLicenseExampleDescribe = null;
    target.tvBusinessLicenseDescribe = null;
    target.tvClosingDateTitle = null;
    target.tvClosingDate = null;
    target.llBusinessLicense = null;
    target.tvMemo = null;
    target.tvSubmit = null;
    target.etAddress = null;
    target.tvImageTitleHint = null;
    target.ivImgBusinessLicense = null;
    target.llShowBusinessImg = null;
    target.llShowBusinessText = null;
    target.llIdCardNational = null;
    target.ivIdCardNational = null;
    target.tvIdCardNationalDescribe = null;
    target.tvIdCardNationalExampleDescribe = null;
    target.ivIsSelected = null;
    target.tvTreaty = null;
    target.llRule = null;

    // Every listener captures target, so removing each one breaks the link from the view back to
    // the activity. The stored View reference is dropped after that.
    ivIdCardExampleView.setOnClickListener(null);
    ivIdCardExampleView = null;
    ivIdCardNationalExampleView.setOnClickListener(null);
    ivIdCardNationalExampleView = null;
    ivBusinessLicenseExampleView.setOnClickListener(null);
    ivBusinessLicenseExampleView = null;
    tvClosingDateView.setOnClickListener(null);
    tvClosingDateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivImgBusinessLicenseView.setOnClickListener(null);
    ivImgBusinessLicenseView = null;
    // The three click-only views are released the same way as the views that also have fields.
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
