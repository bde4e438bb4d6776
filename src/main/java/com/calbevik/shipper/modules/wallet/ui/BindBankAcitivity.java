/*
 * Runs the form that binds a company bank account and verifies it with a small test amount. On
 * start the presenter loads the company's auth data into the name, ID card, firm and social code
 * fields; if that fails, a dialog offers retry or leave. The bank is chosen in BankListActivity
 * and comes back through onActivityResult. The send button asks for the small amount and starts a
 * 120-second countdown, and submit sends the entered amount and sequence number for checking. Both
 * first pass checkDeft, and a successful check returns RESULT_OK.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.wallet.bean.CityBean;
import com.calbevik.shipper.modules.wallet.bean.ProvinceBean;
import com.calbevik.shipper.modules.wallet.contract.AddCompanyBankCardContract;
import com.calbevik.shipper.modules.wallet.presenter.AddCompanyBankCardPresenter;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.calbevik.shipper.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 绑定企业银行卡
 */
public class BindBankAcitivity extends BaseActivity<AddCompanyBankCardPresenter> implements AddCompanyBankCardContract.View {
    /**
     * Request code that onActivityResult matches for the bank picked in BankListActivity.
     */
    private static final int INTENT_REQUEST_BACK_NAME = 1;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdCard;
    @BindView(R.id.tv_firm_name)
    TextView tvFirmName;
    @BindView(R.id.tv_social_code)
    TextView tvSocialCode;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_bank_branch)
    TextView tvBankBranch;
    @BindView(R.id.tv_bank_province)
    TextView tvBankProvince;
    @BindView(R.id.tv_bank_city)
    TextView tvBankCity;
    @BindView(R.id.et_bank_phone)
    EditText etBankPhone;
    @BindView(R.id.et_bank_check)
    EditText etBankCheck;
    @BindView(R.id.et_bank_instruct)
    EditText etBankInstruct;
    @BindView(R.id.tv_bank_check)
    TextView tvBankCheck;
    private String backName;//选择的银行名称
    /**
     * Sent as the last argument of the small-amount request; set from the picked bank code and
     * overwritten by getSuperbankcodeSuccess.
     */
    private String mSuperbankcode;//大联行号
    /**
     * Rebuilt by initProvinceOptionPicker on every province or city answer, so each load shows a
     * new picker.
     */
    private OptionsPickerView provinceOptions;
    /**
     * Shared by province and city loads; each load clears it before adding its labels.
     */
    private List<String> provinceList = new ArrayList<>();
    /**
     * Created once in initView and reused to set the picker's bottom margin.
     */
    private LinearLayout.LayoutParams layoutParams;
    private String mBankCode;//银行简码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("绑卡");
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initData() {
        // The answer arrives in getAuthParamSuccess or getAuthParamFail.
        mPresenter.getAuthData();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_bank_account, R.id.tv_bank_branch, R.id.tv_bank_check, R.id.tv_bank_province, R.id.tv_submit, R.id.tv_bank_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_bank_account://开户行
                Intent intent = new Intent(this, BankListActivity.class);
                startActivityForResult(intent, INTENT_REQUEST_BACK_NAME);
                break;
            case R.id.tv_bank_check://发送验证码
                // The small-amount request is sent only when checkDeft passes; on success the
                // countdown locks this button.
                if (checkDeft()) {
                    mPresenter.getBindRelateAcctSmallAmount(backName,//开户行名称
                            "",//联行号
                            tvIdCard.getText().toString(),//身份证号码
                            tvName.getText().toString(),//姓名
                            tvFirmName.getText().toString(),//公司名称
                            EditUtils.getEditText(etBankNum),//银行账号
                            tvSocialCode.getText().toString(),//组织结构代码
                            EditUtils.getEditText(etBankPhone),//手机号
                            mSuperbankcode);//银行简码
                }
                break;
            case R.id.tv_bank_province:
                mPresenter.getProvinceList(true);
                break;
            case R.id.tv_submit:
                if (checkDeft()) {
                    // Amount and sequence number are checked only after checkDeft passes, so only
                    // the first missing field in the whole form is reported.
                    if (StringUtils.isEmpty(EditUtils.getEditText(etBankCheck))) {
                        ToastUtil.showWarning("填写鉴权金额", MyApplicationLike.getContext());
                    } else if (StringUtils.isEmpty(EditUtils.getEditText(etBankInstruct))) {
                        ToastUtil.showWarning("请填写鉴权序号", MyApplicationLike.getContext());
                    } else {
                        mPresenter.getCheckAmount(EditUtils.getEditText(etBankCheck),EditUtils.getEditText(etBankNum),EditUtils.getEditText(etBankInstruct),true);
                    }
                }
                break;
        }
    }

    /**
     * Checks in a fixed order and shows only the first failure: account number, chosen bank (name
     * and code both needed), phone present, phone format. Returns true only when every check
     * passes; for example, an empty account number shows only that warning even if the phone is
     * also empty.
     */
    private boolean checkDeft() {

        if (StringUtils.isEmpty(etBankNum.getText().toString().trim())) {
            ToastUtil.showWarning("请填写企业银行账户号", MyApplicationLike.getContext());
        } else if (StringUtils.isEmpty(backName) || StringUtils.isEmpty(mBankCode)) {
           ToastUtil.show("请选择开户行", this);
        }else if (StringUtils.isEmpty(EditUtils.getEditText(etBankPhone))) {
            ToastUtil.showWarning("请填写手机号", MyApplicationLike.getContext());
        } else if (!Identity.isPhone(etBankPhone.getText().toString().trim())) {
            ToastUtil.showWarning("手机号格式不正确", MyApplicationLike.getContext());
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the bank list without confirming gives no data, so the chosen bank stays as it
        // was.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_REQUEST_BACK_NAME:
                    //选择银行名称
                    tvBankBranch.setText(null);
                    tvBankBranch.setHint("请选择开户行");
                    mSuperbankcode = null;
                    backName = data.getStringExtra("intent_bank_card_name");
                    mBankCode = data.getStringExtra("intent_bank_bankBnkcode");
                    // The bank code is also used as the last small-amount argument until
                    // getSuperbankcodeSuccess replaces it.
                    mSuperbankcode = mBankCode;
                    tvBankAccount.setText(backName);
                    break;
            }
        }
    }

    /**
     * 选择省份
     */
    @Override
    public void getProvinceListSuccess(List<ProvinceBean> provinceBeans) {
        provinceList.clear();
        // The picker is rebuilt before the labels are filled, and it is shown even when the answer
        // is empty.
        initProvinceOptionPicker(true, provinceBeans, null);
        if (provinceBeans != null && provinceBeans.size() > 0) {
            for (int i = 0; i < provinceBeans.size(); i++) {
                provinceList.add(provinceBeans.get(i).getNodeNodename());
            }
            provinceOptions.setPicker((List) provinceList);
        }
        provinceOptions.show();
    }

    /**
     * 选择城市
     */
    @Override
    public void getCityListSuccess(List<CityBean> cityBeans) {
        provinceList.clear();
        initProvinceOptionPicker(false, null, cityBeans);
        if (cityBeans != null && cityBeans.size() > 0) {
            for (int i = 0; i < cityBeans.size(); i++) {
                provinceList.add(cityBeans.get(i).getCityAreaname());
            }
            provinceOptions.setPicker((List) provinceList);
        }
        provinceOptions.show();
    }

    @Override
    public void getSuperbankcodeSuccess(String msg) {
        mSuperbankcode = msg;
    }

    @Override
    public void getBindRelateAcctSmallAmountSuccess(String smg) {
        ToastUtil.showSuccess(smg, this);
        // The countdown starts only after the request is accepted, so a failed send leaves the
        // button usable.
        startCountDown();
    }

    @Override
    public void getAuthParamSuccess(AuthParam authParam) {
        tvFirmName.setText(authParam.getCompanyName());
        tvSocialCode.setText(authParam.getOrganizationCode());
        tvName.setText(authParam.getCorporationName());
        tvIdCard.setText(authParam.getCorporationIdCard());
    }

    @Override
    public void getAuthParamFail(String msg) {
        // Retry runs the auth data load again; cancel closes the screen.
        new DialogBuilder(this)
                .title("提示")
                .message(msg)
                .sureText("重试")
                .cancelText("取消")
                .setSureOnClickListener(view -> mPresenter.getAuthData())
                .setCancelOnClickListener(view -> finish())
                .build()
                .show();
    }

    @Override
    public void getCheckAmountSuccess(String msg) {
        ToastUtil.showSuccess("添加成功", this);
        // No data is attached; the caller learns only that binding succeeded.
        setResult(RESULT_OK);
        finish();
    }

    private void startCountDown() {
        // Emits 0 to 120, one value per second starting at once, each mapped to 120 - n. The label
        // therefore reads 120 first and 0 after 120 seconds, and then onComplete restores the text
        // and makes the button clickable again.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(121)
                .map(aLong -> 120 - aLong)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> tvBankCheck.setClickable(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the base activity's addDisposable so the timer is tracked with
                        // the screen's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvBankCheck.setText(getString(R.string.LoginRegainSomeTime, aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        tvBankCheck.setText(getString(R.string.LoginRegain));
                        tvBankCheck.setClickable(true);
                    }
                });
    }

    /**
     * 选择省份 市
     */
    private void initProvinceOptionPicker(boolean isProvince, List<ProvinceBean> provinceBeans, List<CityBean> cityBeans) {
        provinceOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {

        })
                .setLayoutRes(R.layout.item_select_province, view -> {
                    TextView tv_finish = view.findViewById(R.id.tv_finish);
                    TextView iv_cancel = view.findViewById(R.id.iv_cancel);
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    if (isProvince) {
                        tv_title.setText("请选择省份");
                    } else {
                        tv_title.setText("请选择市");
                    }

                    TextView activity_rootview = view.findViewById(R.id.activity_rootview);
                    // Lifts the layout by a third of the navigation bar height when there is one;
                    // for example, a 144 px bar gives a 48 px bottom margin.
                    if (StatusBarUtils.getNavigationBarHeight(this) > 0) {
                        layoutParams.setMargins(0, 0, 0, StatusBarUtils.getNavigationBarHeight(this) / 3);
                        activity_rootview.setLayoutParams(layoutParams);
                    }

                    tv_finish.setOnClickListener(v -> {
                        // returnData passes the current selection to the builder's callback before
                        // the dialog closes.
                        provinceOptions.returnData();
                        provinceOptions.dismiss();
                    });
                    iv_cancel.setOnClickListener(v -> {
                        provinceOptions.dismiss();
                    });
                })
                .setContentTextSize(16)
                .setTextColorCenter(ResourcesUtil.getColor(R.color.text_black))
                .isDialog(false)
                .build();
    }

    //    重置开户行支行
    private void resetBranchView() {
        tvBankBranch.setText(null);
        tvBankBranch.setHint("请选择开户行支行");
        mSuperbankcode = "";
    }

}
