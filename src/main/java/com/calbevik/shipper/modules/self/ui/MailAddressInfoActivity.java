/*
 * Lets the user add a new mailing address or edit an existing one, with the mode taken from intent
 * extras in initView. Edit mode fills the form and the selected region from the passed bean. The
 * region picker is built lazily: the area tree is requested from the presenter on the first tap,
 * flattened off the main thread in initAddressData, and only then shown. Picker choices land in
 * arrayAddressStr and arrayAddressId, which checkAndSubmitData sends with the form text; on
 * success two EventBus events are posted and the screen closes.
 */
package com.calbevik.shipper.modules.self.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.event.RefreshMailAddressEvent;
import com.calbevik.shipper.event.UpdateAddressEvent;
import com.calbevik.shipper.modules.self.bean.AllAreaBean;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;
import com.calbevik.shipper.modules.self.contract.MailAddressInfoContract;
import com.calbevik.shipper.modules.self.presenter.MailAddressInfoPresenter;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MailAddressInfoActivity extends BaseActivity<MailAddressInfoPresenter> implements MailAddressInfoContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.tv_save_address)
    TextView tvSaveAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.et_mail)
    EditText etMail;
    private int mMailAddressType;//是否编辑  1为编辑 0为新增
    private OptionsPickerView pvOptions;

    //数据源
    private List<AllAreaBean> provinces = new ArrayList<>();
    /**
     * Parallel to provinces: element p holds the cities of province p. Each list has at least one
     * entry, a blank placeholder when the province has none, so the picker's second wheel is never
     * empty.
     */
    private List<List<AllAreaBean>> cities = new ArrayList<>();
    /**
     * counties.get(p).get(c) is the county list of city c in province p, padded with a blank
     * placeholder the same way.
     */
    private List<List<List<AllAreaBean>>> counties = new ArrayList<>();
    private MyAddressBean mAddressBean;
    //地址
    private int selectProvincesId = 0;
    /**
     * These three positions hold list indexes for the picker wheels, not area ids. They stay 0
     * unless initAddressData finds the edited address in the tree.
     */
    private int selectCityId = 0;
    private int selectCountiesId = 0;
    /**
     * Index 0 is the province, 1 the city and 2 the county. Names and ids are filled together, by
     * initData in edit mode or by the picker callback, and both arrays are read on submit.
     */
    private String arrayAddressStr[] = new String[3];
    private Long arrayAddressId[] = new Long[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mail_address_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without the extra the screen defaults to add mode.
        mMailAddressType = getIntent().getIntExtra("intent_type", Constants.TYPE_ADD_MAIL_ADDRESS);
        mAddressBean = (MyAddressBean) getIntent().getSerializableExtra("intent_bean");
        tvTitle.setText("邮寄地址");
    }

    @Override
    protected void initListener() {
        // throttleFirst passes only the first tap in each two-second window, so quick repeated
        // taps send one save request.
        addDisposable(RxView.clicks(tvSaveAddress)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(object -> checkAndSubmitData()));
    }

    @Override
    protected void initData() {
        // Edit mode needs the passed bean; without it there is nothing to edit, so the screen
        // closes.
        if (Constants.TYPE_EDIT_MAIL_ADDRESS == mMailAddressType) {
            if (mAddressBean == null) {
                ToastUtil.showWarning("获取邮寄信息失败", MyApplicationLike.getContext());
                finish();
                return;
            }
            //显示数据
            etContactName.setText(mAddressBean.getName());
            etContactPhone.setText(mAddressBean.getPhone());
            etDetailAddress.setText(mAddressBean.getAddress());
            tvAddress.setText(mAddressBean.getProvinceName() + mAddressBean.getCityName() + mAddressBean.getCountyName());
            etMail.setText(mAddressBean.getEmail());

            //地址数据赋值
            arrayAddressStr[0] = mAddressBean.getProvinceName();
            arrayAddressStr[1] = mAddressBean.getCityName();
            arrayAddressStr[2] = mAddressBean.getCountyName();
            arrayAddressId[0] = mAddressBean.getProvinceId();
            arrayAddressId[1] = mAddressBean.getCityId();
            arrayAddressId[2] = mAddressBean.getCountyId();
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_cancel, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_cancel:
                submitInvoiceInfoTips();
                break;
            case R.id.tv_address:
                InputMethodManager imm = (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // With no area data yet, the presenter is asked for it and getAreaJsSuccess opens
                // the picker later. After that, the picker is built once and reused on each tap.
                if (provinces == null || provinces.size() <= 0) {
                    //获取地址库
                    mPresenter.getAreaJs();
                } else {
                    if (pvOptions == null) {
                        showPickerView();
                    }
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * Turns the area tree into the three parallel lists and, when an address is being edited,
     * finds the wheel positions matching its ids. It runs on the thread started by
     * getAreaJsSuccess. Example: province A with cities X (counties p, q) and Y (no counties), and
     * province B with no cities, give cities [[X, Y], [blank]] and counties [[[p, q], [blank]],
     * [[blank]]].
     */
    private void initAddressData(List<AllAreaBean> allAreaBeans) {
        provinces = allAreaBeans;
        // k is advanced only after the id check, so selectProvincesId receives the matching
        // province's own index.
        int k = 0;
        for (AllAreaBean allAreaBean : allAreaBeans) {
            if (mAddressBean != null) {
                if (allAreaBean.getId() == mAddressBean.getProvinceId()) {
                    selectProvincesId = k;
                    M.log("当前选中省份", selectProvincesId + " ~~~~~");
                }
            }
            k++;
            List<AllAreaBean> city = allAreaBean.getChildren();
            // Despite its name, this local holds the county lists of the current province's cities
            // and is what goes into this.counties; it shadows the field of the same name.
            List<List<AllAreaBean>> cities = new ArrayList<>();
            if (city != null && city.size() > 0) {
                for (AllAreaBean areaBean : city) {
                    List<AllAreaBean> counties = areaBean.getChildren();
                    if (counties == null || counties.size() == 0) {
                        // A blank placeholder keeps every city's county list non-empty. When the
                        // bean returned an empty list, the placeholder is appended to that same
                        // list.
                        AllAreaBean allAreaBean2 = new AllAreaBean("", 0L);
                        if (counties == null)
                            counties = new ArrayList<>();
                        counties.add(allAreaBean2);
                    }
                    cities.add(counties);
                }
            } else {
                // A province with no cities gets one blank city with one blank county, so the
                // three lists stay aligned index for index.
                AllAreaBean allAreaBean2 = new AllAreaBean("", 0L);
                if (city == null)
                    city = new ArrayList<>();
                city.add(allAreaBean2);

                AllAreaBean allAreaBean3 = new AllAreaBean("", 0L);
                List<AllAreaBean> counties1 = new ArrayList<>();
                counties1.add(allAreaBean3);
                cities.add(counties1);
            }
            this.cities.add(city);
            this.counties.add(cities);
        }
        if (mAddressBean != null) {
            // The city and county searches run inside the province found above, or inside province
            // 0 if none matched. Each stops at its first match; with no match the position stays
            // 0.
            for (int i = 0; i < this.cities.get(selectProvincesId).size(); i++) {
                if (this.cities.get(selectProvincesId).get(i).getId() == mAddressBean.getCityId()) {
                    selectCityId = i;
                    M.log("当前选中城市", selectProvincesId + " ~~~~~");
                    break;
                }
            }
        }
        if (mAddressBean != null) {
            for (int i = 0; i < this.counties.get(selectProvincesId).get(selectCityId).size(); i++) {
                if (this.counties.get(selectProvincesId).get(selectCityId).get(i).getId() == mAddressBean.getCountyId()) {
                    selectCountiesId = i;
                    M.log("当前选中区域", selectProvincesId + " ~~~~~");
                    break;
                }
            }
        }
    }

    /**
     * Fields are checked in order, and only the first missing one is reported: name, phone,
     * region, then detail address. Email may be empty. The map gets ten keys in add mode and an
     * eleventh key, id, in any other mode.
     */
    private void checkAndSubmitData() {
        String conactName = etContactName.getText().toString().trim();
        String conactPhone = etContactPhone.getText().toString().trim();
        String detailAddress = etDetailAddress.getText().toString().trim();
        String mail = etMail.getText().toString().trim();
        if (StringUtils.isEmpty(conactName)) {
            ToastUtil.showWarning("请输入收件人姓名", MyApplicationLike.getContext());
            return;
        }
        if (StringUtils.isEmpty(conactPhone)) {
            ToastUtil.showWarning("请输入收件人手机号", MyApplicationLike.getContext());
            return;
        }
        // The region counts as chosen once a province name is present, whether it came from the
        // picker or from the edited address.
        if (StringUtils.isEmpty(arrayAddressStr[0])) {
            ToastUtil.showWarning("请选择地区", MyApplicationLike.getContext());
            return;
        }
        if (StringUtils.isEmpty(detailAddress)) {
            ToastUtil.showWarning("请填写详细地址", MyApplicationLike.getContext());
            return;
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", conactName);
        hashMap.put("phone", conactPhone);
        hashMap.put("provinceId", arrayAddressId[0]);
        hashMap.put("provinceName", arrayAddressStr[0]);
        hashMap.put("cityId", arrayAddressId[1]);
        hashMap.put("cityName", arrayAddressStr[1]);
        hashMap.put("countyId", arrayAddressId[2]);
        hashMap.put("countyName", arrayAddressStr[2]);
        hashMap.put("address", detailAddress);
        hashMap.put("email", mail);
        // Any mode other than add is treated as an edit and must carry the existing address id.
        if (mMailAddressType != Constants.TYPE_ADD_MAIL_ADDRESS) {
            //编辑
            if (mAddressBean == null) {
                ToastUtil.showWarning("获取邮寄信息失败", MyApplicationLike.getContext());
                return;
            }
            hashMap.put("id", mAddressBean.getId());
        }
        mPresenter.insertMailInfo(hashMap);
    }

    private void showPickerView() {
        // The callback reads all three lists with the same option indexes, so these lookups stay
        // in range only because initAddressData keeps the lists aligned.
        pvOptions = new OptionsPickerBuilder(MailAddressInfoActivity.this,
                (options1, options2, options3, v) -> {
                    arrayAddressStr[0] = provinces.get(options1).getName();
                    arrayAddressStr[1] = cities.get(options1).get(options2).getName();
                    arrayAddressStr[2] = counties.get(options1).get(options2).get(options3).getName();
                    arrayAddressId[0] = provinces.get(options1).getId();
                    arrayAddressId[1] = cities.get(options1).get(options2).getId();
                    arrayAddressId[2] = counties.get(options1).get(options2).get(options3).getId();
                    M.log("当前选中地址1", M.toJson(arrayAddressStr));
                    M.log("当前选中地址2", M.toJson(arrayAddressId));
                    long proId = provinces.get(options1).getId();
                    long cityId = cities.get(options1).get(options2).getId();
                    tvAddress.setText(arrayAddressStr[0] + arrayAddressStr[1] + arrayAddressStr[2]);
                })
                .setTitleText("城市选择")
                .setDividerColor(getResources().getColor(R.color.theme))
                .setTextColorCenter(getResources().getColor(R.color.theme))
                .setContentTextSize(16)
                .setSelectOptions(0, 0)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择城市")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#333333"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(true)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(selectProvincesId, selectCityId, selectCountiesId)
                .setOutSideCancelable(false)// 点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(false)
                .build();

        // setPicker is called after build. The wheels start at the positions found in
        // initAddressData, passed by the later three-argument setSelectOptions call.
        pvOptions.setPicker(provinces, cities, counties);
    }

    @Override
    public void getAreaJsSuccess(List<AllAreaBean> data) {
        // A leading entry whose name contains 全国 is dropped so that it is not offered as a
        // province.
        if (!M.checkNullEmpty(data) && data.get(0).getName().contains("全国")) {
            data.remove(0);
        }
        showLoading();
        // Flattening runs on a new thread. Building and showing the picker is posted back with
        // runOnUiThread, because views may only be touched on the UI thread.
        Thread th = new Thread(() -> {
            initAddressData(data);
            runOnUiThread(() -> {
                hideLoading();
                if (pvOptions == null) {
                    showPickerView();
                }
                pvOptions.show();
            });
        });
        th.start();
    }

    @Override
    public void deleteMailInfoSuccess() {
        ToastUtil.showSuccess("删除成功", MyApplicationLike.getContext());
        EventBus.getDefault().post(new RefreshMailAddressEvent());
        finish();
    }

    @Override
    public void insertMailInfoSuccess() {
        ToastUtil.showSuccess("操作成功", MyApplicationLike.getContext());
        MyAddressBean addressBean = new MyAddressBean();
        addressBean.setName(etContactName.getText().toString().trim());
        addressBean.setPhone(etContactPhone.getText().toString().trim());
        addressBean.setProvinceId(arrayAddressId[0]);
        addressBean.setCityId(arrayAddressId[1]);
        addressBean.setCountyId(arrayAddressId[2]);
        addressBean.setProvinceName(arrayAddressStr[0]);
        addressBean.setCityName(arrayAddressStr[1]);
        addressBean.setCountyName(arrayAddressStr[2]);
        addressBean.setAddress(etDetailAddress.getText().toString().trim());
        addressBean.setEmail(etMail.getText().toString().trim());
        if (mAddressBean != null) {
            addressBean.setId(mAddressBean.getId());
        }
        addressBean.setPostcode(null);
        EventBus.getDefault().post(new UpdateAddressEvent(addressBean));
        EventBus.getDefault().post(new RefreshMailAddressEvent());
        finish();
    }

    /**
     * Both the cancel button and the back key open this confirmation. Only its confirm button
     * closes the screen; the other button just dismisses the dialog.
     */
    private void submitInvoiceInfoTips() {
        AlertDialog dialog = DialogUtil.initDialog(this);
        Window window = DialogUtil.alertDialog(dialog, R.layout.popup_problem_order_item);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_cancel = window.findViewById(R.id.tv_cancel);
        TextView tv_sure = window.findViewById(R.id.tv_sure);

        tv_title.setText("提示");
        tv_content.setText("取消修改邮寄地址信息？");

        tv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        tv_sure.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is not called and only the confirmation dialog opens, so the
        // screen is left through that dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            submitInvoiceInfoTips();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
