/*
 * Runs the company certification screen: it loads the existing certification record through the
 * presenter, then fills the form and locks or unlocks it according to the record's status. The
 * user can supply three document photos, each picked from a file or captured by the OCR camera.
 * Each photo is uploaded after a storage credential is fetched; its remote path is kept in a
 * field, and OCR results prefill the text fields. Submitting validates the form and runs the
 * presenter's sign step, and the update itself is sent only from that step's success callback.
 * Upload tasks are kept so they can be cancelled when the activity is destroyed.
 */
package com.calbevik.shipper.modules.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.PhotoDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.core.manage.ImageUploadHelper;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.contract.CompanyAuthContract;
import com.calbevik.shipper.modules.main.presenter.CompanyAuthPresenter;
import com.calbevik.shipper.modules.self.ui.BasicInfoManageActivity;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.utils.ocr.BaiDuOcrUtils;
import com.calbevik.shipper.utils.ocr.BusinessLicenseEntity;
import com.calbevik.shipper.views.ImageUpLoadView;
import com.calbevik.shipper.views.RoundCornerImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Description: <企业认证<br>
 */
public class CompanyAuthActivity extends BaseActivity<CompanyAuthPresenter> implements CompanyAuthContract.View, BaiDuOcrUtils.onIdCardResultListener, BaiDuOcrUtils.onBusinessLicenseListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_auth_memo)
    LinearLayout llAuthMemo;
    @BindView(R.id.tv_auth_status)
    TextView tvAuthStatus;
    @BindView(R.id.iv_auth_status_icon)
    ImageView ivAuthStatusIcon;
    @BindView(R.id.tv_auth_memo)
    TextView tvAuthMemo;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_credit_code)
    EditText etCompanyCreditCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_company_mobile)
    EditText etCompanyMobile;
    @BindView(R.id.tv_closing_date_title)
    TextView tvClosingDateTitle;
    @BindView(R.id.tv_closing_date)
    TextView tvClosingDate;
    @BindView(R.id.iv_is_selected)
    ImageView ivIsSelected;
    @BindView(R.id.tv_treaty)
    TextView tvTreaty;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.tv_image_title)
    TextView tvImageTitle;
    @BindView(R.id.tv_image_title_hint)
    TextView tvImageTitleHint;
    @BindView(R.id.tv_image_title_bottom)
    TextView tvImageTitleBottom;
    @BindView(R.id.et_legal_person_name)
    EditText etLegalPersonName;
    @BindView(R.id.et_legal_person_idcard)
    EditText etLegalPersonIdcard;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * The three upload slots route their upload and reload taps to the listeners set in
     * initListener, and show progress and status while imageUpload runs.
     */
    @BindView(R.id.iv_id_card)
    ImageUpLoadView ivIdCard;
    @BindView(R.id.iv_id_card_example)
    RoundCornerImageView ivIdCardExample;
    @BindView(R.id.tv_id_card_describe)
    TextView tvIdCardDescribe;
    @BindView(R.id.tv_id_card_example_describe)
    TextView tvIdCardExampleDescribe;
    @BindView(R.id.iv_id_card_national)
    ImageUpLoadView ivIdCardNational;
    @BindView(R.id.iv_id_card_national_example)
    RoundCornerImageView ivIdCardNationalExample;
    @BindView(R.id.tv_id_card_national_describe)
    TextView tvIdCardNationalDescribe;
    @BindView(R.id.tv_id_card_national_example_describe)
    TextView tvIdCardNationalExampleDescribe;
    @BindView(R.id.iv_business_license_example)
    RoundCornerImageView ivBusinessLicenseExample;
    @BindView(R.id.tv_business_license_example_describe)
    TextView tvBusinessLicenseExampleDescribe;
    @BindView(R.id.tv_business_license_describe)
    TextView tvBusinessLicenseDescribe;
    @BindView(R.id.iv_business_license)
    ImageUpLoadView ivBusinessLicense;
    @BindView(R.id.iv_img_business_license)
    RoundCornerImageView ivImgBusinessLicense;
    @BindView(R.id.ll_show_business_img)
    LinearLayout llShowBusinessImg;
    @BindView(R.id.ll_show_business_text)
    LinearLayout llShowBusinessText;
    @BindView(R.id.ll_id_card)
    LinearLayout llIdCard;
    @BindView(R.id.ll_id_card_national)
    LinearLayout llIdCardNational;
    @BindView(R.id.ll_business_license)
    LinearLayout llBusinessLicense;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    /**
     * Shared by the picker output and parseDataStr, so a date chosen in the picker parses back at
     * submit time; text in any other form, such as the long-term label, parses to null.
     */
    private static final String SDF_FORMAT = "yyyy年MM月dd日";
    /**
     * Status of the loaded record, assigned in refreshAuthData and read by the preview taps in
     * onViewClicked; it stays at the int default 0 until the record arrives.
     */
    private int authStatus;
    /**
     * Read from the launching Intent with a default of 1; only the value 0 changes what
     * updateAuthSuccess does.
     */
    private int intentType;
    /**
     * Every upload task created by imageUpload is appended here so onDestroy can cancel it;
     * nothing in this class removes entries, so the list grows by one per upload.
     */
    private List<OSSAsyncTask> ossAsyncTaskList = new ArrayList<>();

    /**
     * Type keys passed to imageUpload; its success handler compares against them to choose which
     * path field receives the uploaded path and which OCR step follows.
     */
    private static final String IMAGE_TYPE_ID_CARD = "id_card";
    private static final String IMAGE_TYPE_ID_CARD_NATIONAL = "id_card_national";
    private static final String IMAGE_TYPE_BUSINESS_LICENSE = "business_license";
    /**
     * Selector values used only inside startChangeImage to pick the photo slot and the capture
     * screen; they are not passed to startActivityForResult here.
     */
    private static final int IMAGE_ID_CARD_RESULT = 101;
    private static final int IMAGE_ID_CARD_NATIONAL_RESULT = 102;
    private static final int IMAGE_BUSINESS_RESULT = 103;
    /**
     * Remote paths of the current photos, which are what updateAuth submits. A finished upload
     * sets them, and for an existing record refreshAuthData first copies the stored paths in.
     */
    private String imgIdCard;
    private String imgIdCardNational;
    private String imgBusinessLicense;
    /**
     * Paths from the loaded record, kept for the preview popups so the image already on file can
     * still be viewed after a new one is uploaded.
     */
    private String imgIdCardOld;
    private String imgIdCardNationalOld;
    private String imgBusinessLicenseOld;
    /**
     * Built by dateClick on the first tap of the date field and reused afterwards, so its range
     * and starting date are fixed at that first tap.
     */
    private TimePickerView timePickerView;
    private Calendar calendar;
    /**
     * Agreement checkbox state toggled by the rl_select tap; refreshAuthData forces it to true for
     * any existing record, which lets checkAndSubmit pass the agreement check once the rule row is
     * hidden.
     */
    private boolean isSelected = false;
    /**
     * Created by whichever of parseDataStr or the picker callback runs first, then shared by both.
     */
    private SimpleDateFormat sdf;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shipper_authentication;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.AuthShipperAuthTitle);
        intentType = getIntent().getIntExtra("intent_type", 1);

        // Shown before the record is requested in initData.
        mMultipleStatusView.showLoading();
    }

    @Override
    protected void initData() {
        // The response arrives in getAuthParamSuccess, which for an existing record overwrites the
        // phone number set on the next line with the record's contact phone.
        mPresenter.getAuthParam();
        // Concatenating with an empty string turns a null mobile into the text "null" instead of
        // throwing.
        etCompanyMobile.setText(UserUtils.getInstance().getUserInfo().getMobile() + "");
        initAgreement();
    }

    @Override
    protected void initListener() {
        // For all three slots, both the first upload and a reload go to startChangeImage, so a
        // retake follows the same pick-or-capture flow as the first photo.
        ivIdCard.setOnUploadClickListener(new ImageUpLoadView.OnImageUpLoadClickListener() {
            @Override
            public void onUploadClick() {
                startChangeImage(IMAGE_ID_CARD_RESULT);
            }

            @Override
            public void onReloadClick() {
                startChangeImage(IMAGE_ID_CARD_RESULT);
            }
        });
        ivIdCardNational.setOnUploadClickListener(new ImageUpLoadView.OnImageUpLoadClickListener() {
            @Override
            public void onUploadClick() {
                startChangeImage(IMAGE_ID_CARD_NATIONAL_RESULT);
            }

            @Override
            public void onReloadClick() {
                startChangeImage(IMAGE_ID_CARD_NATIONAL_RESULT);
            }
        });
        ivBusinessLicense.setOnUploadClickListener(new ImageUpLoadView.OnImageUpLoadClickListener() {
            @Override
            public void onUploadClick() {
                startChangeImage(IMAGE_BUSINESS_RESULT);
            }

            @Override
            public void onReloadClick() {
                startChangeImage(IMAGE_BUSINESS_RESULT);
            }
        });
    }

    /**
     * Dispatches the taps bound by ButterKnife. A preview tap opens a popup with the image on file
     * when one exists, otherwise a bundled sample drawable. For the last three previews the choice
     * also depends on authStatus, because read-only statuses show the submitted images.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_submit, R.id.iv_img_business_license, R.id.rl_select
            , R.id.tv_closing_date, R.id.iv_id_card_example, R.id.iv_id_card_national_example
            , R.id.iv_return, R.id.iv_business_license_example})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_id_card_example:
                // imgIdCardOld is only set by refreshAuthData, so before a record loads the sample
                // drawable is shown.
                if (imgIdCardOld == null) {
                    ImageUtils.showImageViewPopup(this, ivIdCardExample, R.drawable.ic_id_card);
                } else {
                    ImageUtils.showImageViewPopup(this, ivIdCardExample, imgIdCardOld);
                }
                break;
            case R.id.iv_id_card_national_example:
                if (AuthParam.AUTH_SUCCESS == authStatus || AuthParam.AUTH_UNDER_REVIEW == authStatus || AuthParam.AUTH_RESET_UNDER_REVIEW == authStatus) {
                    //已认证通过或已提交待审核想要查看已使用的身份证
                    ImageUtils.showImageViewPopup(this, ivIdCardNationalExample, imgIdCardNational);
                } else if (imgIdCardNationalOld == null) {
                    ImageUtils.showImageViewPopup(this, ivIdCardNationalExample, R.drawable.ic_id_national);
                } else {
                    //身份过期或认证不通过想要查看未认证过的国徽页
                    ImageUtils.showImageViewPopup(this, ivIdCardNationalExample, imgIdCardNationalOld);
                }
                break;
            case R.id.iv_business_license_example:
                // In the read-only statuses this preview box holds the ID card image loaded by
                // refreshAuthData, so the popup shows imgIdCardOld to match it.
                if (AuthParam.AUTH_SUCCESS == authStatus || AuthParam.AUTH_UNDER_REVIEW == authStatus || AuthParam.AUTH_RESET_UNDER_REVIEW == authStatus) {
                    //已认证通过或已提交待审核时此处展示法人身份证
                    ImageUtils.showImageViewPopup(this, ivBusinessLicenseExample, imgIdCardOld);
                } else if (imgBusinessLicenseOld == null) {
                    ImageUtils.showImageViewPopup(this, ivBusinessLicenseExample, R.drawable.ic_business_license);
                } else {
                    //身份过期或认证不通过想要查看未认证过的营业执照
                    ImageUtils.showImageViewPopup(this, ivBusinessLicenseExample, imgBusinessLicenseOld);
                }
                break;
            case R.id.iv_img_business_license:
                if (AuthParam.AUTH_SUCCESS == authStatus || AuthParam.AUTH_UNDER_REVIEW == authStatus || AuthParam.AUTH_RESET_UNDER_REVIEW == authStatus) {
                    //已认证通过或已提交待审核想要查看已使用的营业执照
                    ImageUtils.showImageViewPopup(this, ivImgBusinessLicense, imgBusinessLicenseOld);
                } else if (imgBusinessLicenseOld == null) {
                    ImageUtils.showImageViewPopup(this, ivImgBusinessLicense, R.drawable.ic_business_license);
                } else {
                    //身份过期或认证不通过想要查看未认证过的营业执照
                    ImageUtils.showImageViewPopup(this, ivImgBusinessLicense, imgBusinessLicenseOld);
                }
                break;
            case R.id.tv_submit:
                checkAndSubmit();
                break;
            case R.id.rl_select:
                // Flips the flag and swaps the checkbox icon; checkAndSubmit reads only the flag.
                isSelected = !isSelected;
                ivIsSelected.setImageDrawable(ResourcesUtil
                        .getDrawable(isSelected ? R.drawable.icon_checked : R.drawable.icon_unchecked));
                break;
            case R.id.tv_closing_date:
                // The picker is built on the first tap only; later taps show the same instance,
                // which keeps its last chosen value.
                if (timePickerView == null) {
                    dateClick();
                }
                timePickerView.show();
                break;
            case R.id.iv_cancel:
                // Only hides the status banner; the status itself is unchanged.
                llAuthMemo.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the photo dialog for one slot. Choosing a file uploads it straight away through
     * imageUpload with OCR enabled. Choosing the camera starts the OCR capture screen instead, and
     * that result comes back through onActivityResult.
     */
    private void startChangeImage(int requestCode) {
        PhotoDialog photoDialog = new PhotoDialog(this);
        photoDialog.setUpLoadResultFile(filePath -> {
            // Each of the three known codes overwrites both defaults in exactly one branch.
            String imageType = "";
            ImageUpLoadView imageUpLoadView = null;
            if (requestCode == IMAGE_ID_CARD_RESULT) {
                imageType = IMAGE_TYPE_ID_CARD;
                imageUpLoadView = ivIdCard;
            } else if (requestCode == IMAGE_ID_CARD_NATIONAL_RESULT) {
                imageType = IMAGE_TYPE_ID_CARD_NATIONAL;
                imageUpLoadView = ivIdCardNational;
            } else if (requestCode == IMAGE_BUSINESS_RESULT) {
                imageType = IMAGE_TYPE_BUSINESS_LICENSE;
                imageUpLoadView = ivBusinessLicense;
            }
            imageUpload(imageType, filePath, imageUpLoadView, true);
        }).setOnClickTakeCameraViewListener(() -> {
            if (requestCode == IMAGE_ID_CARD_RESULT) {
                // Argument 0 is the front-side counterpart of the emblem-side call in the next
                // branch.
                BaiDuOcrUtils.getInstance().intentIdCardFRONT(0, this);
            } else if (requestCode == IMAGE_ID_CARD_NATIONAL_RESULT) {
                // The result of this capture comes back through onActivityResult with request code
                // 100 and contentType "IDCardBack".
                BaiDuOcrUtils.getInstance().intentIdCardFRONT(1, this);
            } else if (requestCode == IMAGE_BUSINESS_RESULT) {
                BaiDuOcrUtils.getInstance().intentBusinessLicense(this);
            }
        }).show();
    }

    /**
     * Builds the agreement line with a clickable span over the bracketed agreement title. The span
     * runs from index 6 to 25 exclusive. The six leading characters 已阅读并同意 stay plain, and the 19
     * characters from 《 at index 6 through 》 at index 24, the last index of the text, are linked.
     * Changing the text requires moving these offsets.
     */
    private void initAgreement() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("已阅读并同意《平安银行“产业结算通”会员服务协议》");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens WebViewActivity with the policy constant passed as intent_type.
                startActivity(new Intent(CompanyAuthActivity.this, WebViewActivity.class)
                        .putExtra("intent_type", Constants.WEB_PINGAN_POLICY));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the default link styling from super, then recolors the text to the theme
                // color and removes the underline.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.theme));
                ds.setUnderlineText(false);
            }
        }, 6, 25, 0);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        tvTreaty.setMovementMethod(LinkMovementMethod.getInstance());
        tvTreaty.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with that field's own
     * message, so one problem is reported at a time. The emblem-side photo is not checked and may
     * be submitted as null. When every check passes, the presenter's sign step runs, and the
     * update is sent from the sign-success callback below.
     */
    private void checkAndSubmit() {
        String companyName = etCompanyName.getText().toString().trim();
        String creditCode = etCompanyCreditCode.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String mobile = etCompanyMobile.getText().toString().trim();
        String closingDate = tvClosingDate.getText().toString().trim();
        String legalPersonName = etLegalPersonName.getText().toString().trim();
        String legalPersonIdcard = etLegalPersonIdcard.getText().toString().trim();
        // Parsed before the checks. It is null both for an empty field and for text not in
        // SDF_FORMAT, such as the long-term label or OCR text in another layout.
        Date date = parseDataStr(closingDate);
        if (!isSelected) {
            ToastUtil.show("请先阅读并同意《平安银行“产业结算通”会员服务协议》", this);
            // Shakes the agreement row to draw attention to the checkbox.
            AnimUtils.startShakeByPropertyAnim(llRule, 1f, 1f, 1f, 1000, false);
            return;
        } else if (StringUtils.isEmpty(companyName)) {
            ToastUtil.showWarning("请输入公司名称", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(creditCode)) {
            ToastUtil.showWarning("请输入企业信用代码", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(address)) {
            ToastUtil.showWarning("请输入公司地址", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(mobile)) {
            ToastUtil.showWarning("请输入联系电话", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(imgIdCard)) {
            ToastUtil.showWarning("请上传法人身份证人像面照片", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(imgBusinessLicense)) {
            ToastUtil.showWarning("请上传营业执照照片", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(closingDate)) {
            ToastUtil.showWarning("请选择营业执照过期时间", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(legalPersonName)) {
            ToastUtil.showWarning("请输入法人姓名", MyApplicationLike.getContext());
            return;
        } else if (StringUtils.isEmpty(legalPersonIdcard)) {
            ToastUtil.showWarning("请输入法人身份证号", MyApplicationLike.getContext());
            return;
        } else if (!Identity.checkIDCard2(legalPersonIdcard)) {
            ToastUtil.showWarning("身份证号格式不正确", MyApplicationLike.getContext());
            return;
        } else if (date == null && !tvClosingDate.getText().toString().contains("长期")) {
            //长期
            ToastUtil.showWarning("请选择营业执照过期时间", MyApplicationLike.getContext());
            return;
        }
        // Submission continues in the sign-success callback; nothing is sent from here.
        mPresenter.pingAnSign();

    }

    /**
     * Re-reads the form rather than reusing the values from checkAndSubmit. Edits made while the
     * sign step was running are therefore submitted without being validated again.
     */
    @Override
    public void pingAnSignSuccess() {
        String companyName = etCompanyName.getText().toString().trim();
        String creditCode = etCompanyCreditCode.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String mobile = etCompanyMobile.getText().toString().trim();
        String closingDate = tvClosingDate.getText().toString().trim();
        String legalPersonName = etLegalPersonName.getText().toString().trim();
        String legalPersonIdcard = etLegalPersonIdcard.getText().toString().trim();
        Date date = parseDataStr(closingDate);
        //长期有效时按9999-12-31 23:59:59(UTC+8)提交
        mPresenter.updateAuth(companyName, mobile, imgIdCard, (date == null) ? 253402271999000L : date.getTime()
                , imgBusinessLicense, creditCode, legalPersonName, legalPersonIdcard.toUpperCase(),address,imgIdCardNational);
    }

    /**
     * 设置认证图片
     *
     * @param authStatus 1未认证,2已认证,3/7认证失败,4/6待审核,5过期
     */
    private void setAuthStatusIcon(int authStatus) {
        // Statuses outside the listed constants leave the current icon unchanged.
        switch (authStatus) {
            case AuthParam.AUTH_NONE:
                ivAuthStatusIcon.setImageResource(R.drawable.ic_auth_none);
                break;
            case AuthParam.AUTH_SUCCESS:
                ivAuthStatusIcon.setImageResource(R.drawable.ic_auth_success);
                break;
            case AuthParam.AUTH_FAILED:
            case AuthParam.AUTH_RESET_FAILED:
                ivAuthStatusIcon.setImageResource(R.drawable.ic_auth_failed);
                break;
            case AuthParam.AUTH_UNDER_REVIEW:
            case AuthParam.AUTH_RESET_UNDER_REVIEW:
                ivAuthStatusIcon.setImageResource(R.drawable.ic_auth_under_review);
                break;
            case AuthParam.AUTH_EXPIRED:
                ivAuthStatusIcon.setImageResource(R.drawable.ic_auth_expired);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker starting at the date currently in the field, or at today when the field is
     * empty or cannot be parsed. The range is 100 years either side of that start: for a start in
     * year Y, from January 1 of Y−100 to December 31 of Y+100. Months are zero-based, so 00 is
     * January and 11 is December.
     */
    private void dateClick() {
        Date date = parseDataStr(tvClosingDate.getText().toString().trim());
        calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(calendar.get(Calendar.YEAR) - 100, 00, 01);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(calendar.get(Calendar.YEAR) + 100, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(this, (date1, v) -> {
            //选中事件回调
            if (sdf == null) {
                sdf = new SimpleDateFormat(SDF_FORMAT, Locale.ENGLISH);
            }
            // Writes the chosen date in SDF_FORMAT so parseDataStr can read it back at submit
            // time.
            String string = sdf.format(date1);
            tvClosingDate.setText(string);

        }).setRangDate(startCalendar, endCalendar)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // This custom layout replaces the library's own buttons, so Finish must call
                    // returnData to fire the select callback; without that call the picker would
                    // close without setting the field.
                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                    final TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                    final TextView tv_menu = v.findViewById(R.id.tv_menu);
                    tv_menu.setVisibility(View.VISIBLE);
                    final TextView tv_title = v.findViewById(R.id.tv_title);
                    tv_title.setText("请选择日期");
                    tvFinish.setOnClickListener(v1 -> {
                        timePickerView.returnData();
                        timePickerView.dismiss();
                    });
                    iv_cancel.setOnClickListener(v12 -> {
                        timePickerView.dismiss();
                    });
                    tv_menu.setOnClickListener(v13 -> {
                        // The long-term option writes the label directly. parseDataStr returns
                        // null for it, and submission maps that null to the far-future value.
                        tvClosingDate.setText("长期");
                        timePickerView.dismiss();
                    });

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setDividerColor(-1)
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项文字颜色
                .setTitleColor(Color.parseColor("#333333"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false)
                .build();
        // Positions the wheels on the field's current date, or on today.
        timePickerView.setDate(calendar);
    }

    /**
     * Returns null for empty input and for any text SDF_FORMAT cannot parse; the ParseException is
     * only logged. Callers treat null as missing or as long-term depending on the field's text.
     */
    private Date parseDataStr(String dateTime) {
        Date date = null;
        if (sdf == null) {
            sdf = new SimpleDateFormat(SDF_FORMAT, Locale.ENGLISH);
        }
        if (StringUtils.isNotEmpty(dateTime)) {
            try {
                date = sdf.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * Fetches an STS credential on an IO thread, then uploads on the main thread. On success the
     * image is shown, the remote path is stored for the matching type, and OCR runs when
     * requested. An empty or failed credential fetch only shows a toast and ends the loading, so
     * the view's upload status is left unchanged.
     */
    private void imageUpload(String imageType, String filePath, ImageUpLoadView imageUpLoadView, boolean isBaiDuOcr) {
        //获取对象存储凭证
        Disposable subscribe = Observable.just(filePath).subscribeOn(Schedulers.io()).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                String json = "";
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(ImageUploadHelper.getStsServerUrl()).openConnection();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    String result = IOUtils.readStreamAsString(inputStream, "utf-8");
                    JSONObject jsonObject = new JSONObject(result);
                    // load json info.
                    json = jsonObject.getString("data");
                    // The credential JSON is also cached in user storage under
                    // sp_oss_signature_json.
                    UserUtils.getInstance().setString("sp_oss_signature_json", json);
                } catch (Exception e) {
                    e.printStackTrace();
                    json = "";
                }
                return json;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe((ret) -> {
            if (StringUtils.isEmpty(ret.trim())) {
                ToastUtil.show("获取图片失败", CompanyAuthActivity.this);
                hideLoading();
                return;
            }
            OSSAsyncTask ossAsyncTask = ImageUploadHelper
                    .upload(this, ret, filePath, new ImageUploadHelper.OnOssUpLoadListener() {
                        @Override
                        public void onSuccess(String imgPath) {
                            // startUpload yields a Glide request for the remote path, and the
                            // slot's status is set only after that image loads. A storage upload
                            // that succeeded is still marked failed if the image cannot be loaded
                            // back.
                            imageUpLoadView.startUpload(imgPath).listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    imageUpLoadView.setUploadStatus(false);
                                    ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                                    hideLoading();
                                    // Returning false lets Glide carry on with its default error
                                    // handling.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    imageUpLoadView.setUploadStatus(true);
                                    //上传成功
                                    imageUpLoadView.showImageViewPopup(imgPath);
                                    // Loading stays on through OCR, and onIdCardResult and
                                    // onBusinessResult hide it. The front ID card always runs OCR
                                    // whatever isBaiDuOcr says, while the emblem side never runs
                                    // OCR.
                                    showLoading();
                                    if (IMAGE_TYPE_BUSINESS_LICENSE.equals(imageType)) {
                                        //营业执照
                                        imgBusinessLicense = imgPath;
                                        if (isBaiDuOcr) {
                                            BaiDuOcrUtils.getInstance().ocrReadBusinessLicense(CompanyAuthActivity.this,
                                                    filePath,
                                                    CompanyAuthActivity.this);
                                        } else {
                                            hideLoading();
                                        }
                                    } else if (IMAGE_TYPE_ID_CARD.equals(imageType)) {
                                        //身份证正面
                                        imgIdCard = imgPath;
                                        BaiDuOcrUtils.getInstance().ocrReadIDCard(CompanyAuthActivity.this,
                                                0,
                                                filePath,
                                                CompanyAuthActivity.this);

                                    } else if (IMAGE_TYPE_ID_CARD_NATIONAL.equals(imageType)) {
                                        //身份证反面
                                        imgIdCardNational = imgPath;
                                        hideLoading();
                                    }
                                    return false;
                                }
                            })
                                    .into(imageUpLoadView.getIvImage());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            imageUpLoadView.setUploadStatus(false);
                            ToastUtil.showError("上传失败", MyApplicationLike.getContext());
                            hideLoading();
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            // Skips the update while the total size is unknown or zero. For
                            // example, 512 of 2048 bytes gives 0.25 × 100 = 25 percent. The double
                            // arithmetic avoids integer division, which would give 0.
                            if (totalSize > 0) {
                                // 更新进度
                                imageUpLoadView.setProgress((int) (1.0 * currentSize / totalSize * 100));
                            }
                        }
                    });
            // The task is stored even when null, and onDestroy skips null entries.
            ossAsyncTaskList.add(ossAsyncTask);
        });
        addDisposable(subscribe);
    }

    @Override
    protected void onDestroy() {
        // Asks each stored upload task to cancel before the base-class teardown runs.
        if (ossAsyncTaskList.size() > 0) {
            for (OSSAsyncTask ossAsyncTask : ossAsyncTaskList) {
                if (ossAsyncTask != null) {
                    ossAsyncTask.cancel();
                }
            }
        }
        super.onDestroy();
    }

    /**
     * Sets which sections are visible and editable from the record's status. It uses a local copy
     * of the status because the authStatus field is only assigned afterwards, in refreshAuthData.
     * Success and under-review lock every text field and hide submit; failed, expired and the two
     * reset statuses go through canEdit and stay editable.
     */
    private void refreshAuthUI(AuthParam authParam) {
        int authStatus = authParam.getAuthStatus();
        switch (authStatus) {
            case AuthParam.AUTH_NONE:
                //未认证 可以直接编辑
                BaiDuOcrUtils.showTipsOcr(this);
                llBusinessLicense.setVisibility(View.VISIBLE);
                llAuthMemo.setVisibility(View.GONE);
                break;
            case AuthParam.AUTH_SUCCESS:
            case AuthParam.AUTH_UNDER_REVIEW:
                //已认证/待审核，只展示不可编辑
                llIdCardNational.setVisibility(View.GONE);
                tvImageTitle.setText("认证资质");
                llAuthMemo.setVisibility(View.VISIBLE);
                etCompanyName.setEnabled(false);
                etCompanyCreditCode.setEnabled(false);
                etCompanyMobile.setEnabled(false);
                etLegalPersonName.setEnabled(false);
                etLegalPersonIdcard.setEnabled(false);
                tvClosingDate.setClickable(false);
                etAddress.setEnabled(false);
                tvMemo.setVisibility(View.GONE);
                llIdCard.setVisibility(View.GONE);
                llBusinessLicense.setVisibility(View.VISIBLE);
                tvImageTitleBottom.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.GONE);
                tvBusinessLicenseExampleDescribe.setText("法人身份证人像面");
                tvBusinessLicenseDescribe.setText("营业执照照片");
                // Within the shared read-only case, success hides the banner again, overriding the
                // VISIBLE set above.
                if (AuthParam.AUTH_SUCCESS == authStatus) {
                    llAuthMemo.setVisibility(View.GONE);
                } else {
                    llAuthMemo.setVisibility(View.VISIBLE);
                }
                break;
            case AuthParam.AUTH_FAILED:
            case AuthParam.AUTH_EXPIRED:
            case AuthParam.AUTH_RESET_UNDER_REVIEW:
            case AuthParam.AUTH_RESET_FAILED:
                canEdit();
                break;
            default:
                break;
        }
    }

    /**
     * Relabels the photo slots and the submit button for re-upload. It changes only texts and
     * visibility, and leaves every input enabled.
     */
    private void canEdit() {
        //认证失败、过期或审核中，可重新上传
        tvImageTitle.setText("认证资质");
        tvImageTitleHint.setVisibility(View.VISIBLE);
        tvMemo.setVisibility(View.VISIBLE);
        llAuthMemo.setVisibility(View.VISIBLE);
        tvIdCardExampleDescribe.setText("当前法人身份证人像面");
        tvIdCardNationalExampleDescribe.setText("当前营业执照照片");
        tvBusinessLicenseExampleDescribe.setText("当前营业执照照片");
        tvIdCardDescribe.setText("法人身份证人像面");
        tvIdCardNationalDescribe.setText("营业执照照片");
        tvBusinessLicenseDescribe.setText("营业执照照片");
        ivIdCard.setTvHint("点击重新上传");
        ivIdCardNational.setTvHint("点击重新上传");
        ivBusinessLicense.setTvHint("点击重新上传");
        tvSubmit.setText("重新上传");

    }

    /**
     * Stores the status and, for any record other than a new one, fills the form and image fields
     * from the server. imgIdCard and imgBusinessLicense receive the stored paths, so a
     * resubmission without new uploads sends the previous images.
     */
    private void refreshAuthData(AuthParam authParam) {
        authStatus = authParam.getAuthStatus();
        if (authStatus == AuthParam.AUTH_NONE) {
            return;
        }
        imgBusinessLicense = authParam.getLicenseImage();
        imgIdCard = authParam.getCorporationIdCardImage();
        imgBusinessLicenseOld = authParam.getLicenseImage();
        imgIdCardOld = authParam.getCorporationIdCardImage();
        setAuthStatusIcon(authStatus);
        tvAuthStatus.setText(TypeUtil.getAuthTypeStr(authStatus));
        etCompanyName.setText(authParam.getCompanyName());
        etCompanyCreditCode.setText(authParam.getOrganizationCode());
        etCompanyMobile.setText(authParam.getContactPhone());
        etLegalPersonName.setText(authParam.getCorporationName());
        etLegalPersonIdcard.setText(authParam.getCorporationIdCard());
        tvClosingDate.setText(authParam.getLicenseExpireDate());
        etAddress.setText(M.checkNullEmpty(authParam.getCompanyAddress()) ? "-" : authParam.getCompanyAddress());
        if (AuthParam.AUTH_UNDER_REVIEW == authStatus ||
                AuthParam.AUTH_EXPIRED == authStatus ||
                AuthParam.AUTH_RESET_UNDER_REVIEW == authStatus) {
            tvAuthMemo.setVisibility(View.VISIBLE);
            tvAuthMemo.setText("温馨提示:" + authParam.getAuthMemo());
        } else if (AuthParam.AUTH_FAILED == authStatus || AuthParam.AUTH_RESET_FAILED == authStatus) {
            tvAuthMemo.setVisibility(View.VISIBLE);
            tvAuthMemo.setText("驳回原因:" + authParam.getAuthMemo());
        } else {
            tvAuthMemo.setVisibility(View.GONE);
        }
        if (AuthParam.AUTH_FAILED == authStatus || AuthParam.AUTH_EXPIRED == authStatus || AuthParam.AUTH_RESET_FAILED == authStatus) {
            if (StringUtils.isNotEmpty(authParam.getCorporationIdCardImage())) {
                //有数据时才显示加载图片
                Glide.with(this).load(authParam.getCorporationIdCardImage()).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(ivIdCardExample);
            }
            if (StringUtils.isNotEmpty(authParam.getLicenseImage())) {
                //有数据时才显示加载图片
                Glide.with(this).load(authParam.getLicenseImage()).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(ivBusinessLicenseExample);
            }
        } else if (AuthParam.AUTH_SUCCESS == authStatus || AuthParam.AUTH_UNDER_REVIEW == authStatus || AuthParam.AUTH_RESET_UNDER_REVIEW == authStatus) {
            if (StringUtils.isNotEmpty(authParam.getCorporationIdCardImage())) {
                //有数据时才显示加载图片
                Glide.with(this).load(authParam.getCorporationIdCardImage()).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(ivBusinessLicenseExample);
            }
            if (StringUtils.isNotEmpty(authParam.getLicenseImage())) {
                ivBusinessLicense.setOnlyShowImg(authParam.getLicenseImage());
            }
        }
        // Hides the agreement row and marks it agreed for every existing record, which is why
        // checkAndSubmit passes the agreement check on resubmission.
        llRule.setVisibility(View.GONE);
        tvMemo.setVisibility(View.GONE);
        isSelected = true;
    }

    @Override
    public void getAuthParamSuccess(AuthParam authParam) {
        // The UI is refreshed before the data, and a non-null record needs both. A null record
        // only shows an error toast, so the form stays in its initial state.
        if (authParam != null) {
            refreshAuthUI(authParam);
            refreshAuthData(authParam);
        }
        else {
            ToastUtil.showError("获取认证信息失败", MyApplicationLike.getContext());
        }
    }

    @Override
    public void updateAuthSuccess() {
        ToastUtil.showSuccess("提交认证信息成功,请等待后台人员审核通过", MyApplicationLike.getContext());
        // Only launches with intent_type 0 also call the stack manager with
        // BasicInfoManageActivity before this screen finishes.
        if (intentType == 0) {
            ActivityStackManager.getInstance().killAllActivity(BasicInfoManageActivity.class);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 112 match the ID-card and business-license capture screens started from
        // startChangeImage; the captured file path is read from the OCR helper singleton, not from
        // the Intent.
        if (requestCode == BaiDuOcrUtils.REQUEST_CODE_ID_CARD && resultCode == Activity.RESULT_OK) {
            // A capture result without a contentType extra is ignored, and no upload starts.
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        showLoading();
                        //拍摄身份证正面后上传
                        imageUpload(IMAGE_TYPE_ID_CARD, BaiDuOcrUtils.getInstance().filePath, ivIdCard, true);
                    } else if ("IDCardBack".equals(contentType)) {
                        showLoading();
                        //拍摄身份证国徽面后上传
                        imageUpload(IMAGE_TYPE_ID_CARD_NATIONAL, BaiDuOcrUtils.getInstance().filePath, ivIdCardNational, true);
                    }
                }
            }
        } else if (requestCode == BaiDuOcrUtils.REQUEST_CODE_BUSINESS_LICENSE && resultCode == Activity.RESULT_OK) {
            // The Intent is not read here, because the captured path comes from the helper.
            showLoading();
            imageUpload(IMAGE_TYPE_BUSINESS_LICENSE, BaiDuOcrUtils.getInstance().filePath, ivBusinessLicense, true);
        }

    }

    /**
     * Shows errorMsg as a toast whatever the outcome and ends the loading left on by imageUpload.
     * The name and ID number are overwritten only when OCR succeeded and returned that field.
     */
    @Override
    public void onIdCardResult(boolean success, IDCardResult idCardResult, String errorMsg, String filePath) {
        ToastUtil.show(errorMsg, this);
        hideLoading();
        if (success && idCardResult != null) {
            if (idCardResult.getIdNumber() != null)
                etLegalPersonIdcard.setText(idCardResult.getIdNumber().getWords());
            if (idCardResult.getName() != null)
                etLegalPersonName.setText(idCardResult.getName().getWords());
        }
    }

    @Override
    public void onBusinessResult(boolean success, String errorMsg, String value, String filePath) {
        // The value argument is the one shown as a toast, while the errorMsg argument is parsed
        // below as the OCR JSON into BusinessLicenseEntity.
        ToastUtil.show(value, this);
        hideLoading();
        if (success) {
            BusinessLicenseEntity businessLicenseEntity = M.getEntity(errorMsg, BusinessLicenseEntity.class);
            if (businessLicenseEntity.getWords_result().get社会信用代码() != null)
                etCompanyCreditCode.setText(businessLicenseEntity.getWords_result().get社会信用代码().getWords());
            if (businessLicenseEntity.getWords_result().get单位名称() != null)
                etCompanyName.setText(businessLicenseEntity.getWords_result().get单位名称().getWords());
            // Each of the four fields is set only when present. The expiry text is copied as
            // recognized, and checkAndSubmit rejects it unless it matches SDF_FORMAT or contains
            // the long-term label.
            if (businessLicenseEntity.getWords_result().get有效期() != null)
                tvClosingDate.setText(businessLicenseEntity.getWords_result().get有效期().getWords());
            if (businessLicenseEntity.getWords_result().get地址() != null)
                etAddress.setText(businessLicenseEntity.getWords_result().get地址().getWords());
        }
    }

}
