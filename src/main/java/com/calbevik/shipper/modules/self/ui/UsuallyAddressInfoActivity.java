/*
 * Lets the user create a saved contact address or edit an existing one. initView reads the
 * launching Intent to choose create or edit mode, and initData fills the form from the passed
 * AddressListBean in edit mode. Results from the map picker and the contacts app fill the location
 * and contact fields. Saving checks the fields and passes them to the presenter's insert or update
 * call, while deleting asks for confirmation first. Each presenter success callback returns the
 * launching Intent with RESULT_OK and closes the screen.
 */
package com.calbevik.shipper.modules.self.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AddressBookUtils;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.order.ui.MapActivity;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;
import com.calbevik.shipper.modules.self.contract.UsuallyAddressInfoContract;
import com.calbevik.shipper.modules.self.presenter.UsuallyAddressInfoPresenter;
import com.calbevik.shipper.utils.Identity;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

/**
 * 添加 修改  常用地址
 */
public class UsuallyAddressInfoActivity extends BaseActivity<UsuallyAddressInfoPresenter> implements UsuallyAddressInfoContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.et_userPhone)
    EditText etUserPhone;
    @BindView(R.id.et_shortName)
    EditText etShortName;
    @BindView(R.id.tv_name)
    TextView tvName;


    private Intent backPassIntent;   //保存传入的intent 并做返回
    private int type;       //0 插入 1 修改
    /**
     * The value -1 means no stored record is loaded. Only edit data sets it, and both delete and
     * update refuse to run while it is still -1.
     */
    private long mId = -1;
    /**
     * Stays null until edit data or a map pick sets it, and saving is blocked while it is null.
     */
    private LocationInfoBean mLocationInfo = null;  //地址信息 lat lon name areaCode
    private AddressListBean addressBean;  //点击编辑传来的数据


    @Override
    protected int getLayoutId() {
        return R.layout.activity_usually_address_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        backPassIntent = getIntent();
        // A missing extra falls back to create mode. Any other value takes the edit branch below,
        // which shows the delete option and reads the passed bean.
        type = getIntent().getIntExtra("intent_type", Constants.INTENT_ADDRESS_MANAGE_CREATR);
        if (type == Constants.INTENT_ADDRESS_MANAGE_CREATR) {
            tvTitle.setText(R.string.AddUsuallyAddress);
            tvOption.setVisibility(View.GONE);
        } else {
            tvTitle.setText(R.string.EditorUsuallyAddress);
            tvOption.setVisibility(View.VISIBLE);
            tvOption.setText("删除");
            tvOption.setTextColor(ResourcesUtil.getColor(R.color.warning_normal));
            //获取传值
            addressBean = (AddressListBean) getIntent().getSerializableExtra("intent_bean");
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // This runs only when type equals the update constant. If the bean is missing, the method
        // returns early after the toast, so the dash listener below is never attached.
        if (Constants.INTENT_ADDRESS_MANAGE_UPDATE == type) {
            if (null == addressBean) {
                ToastUtil.showWarning("获取地址信息失败", MyApplicationLike.getContext());
                return;
            }
            etUserName.setText(addressBean.getUserName());
            etUserPhone.setText(addressBean.getUserPhone());
            etShortName.setText(addressBean.getShortName());
            tvName.setText(addressBean.getName());
            mId = addressBean.getId();
            // The location is rebuilt from the stored fields, so saving without picking again
            // keeps the old point, and the map screen gets its coordinates.
            mLocationInfo = new LocationInfoBean(addressBean.getLatitude(), addressBean.getLongitude(), addressBean.getName(), addressBean.getAreaCode());
        }

        //将输入的-替换为~
        etShortName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText inside the watcher fires this callback again. That second pass
                // finds no dash, so the loop stops. For example, typing "A-B" becomes "A~B", and
                // because each dash becomes one tilde the length stays the same and the cursor is
                // placed at the end.
                if (s.toString().contains("-")) {
                    etShortName.setText(s.toString().replaceAll("-", "~"));
                    etShortName.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_return, R.id.iv_userName, R.id.ll_name, R.id.tv_option, R.id.tv_save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            /**
             * 跳转至通讯录
             */
            case R.id.iv_userName:
                // The picker is launched with request code 1, which sends the chosen contact to
                // the contact branch of onActivityResult.
                M.getPermission(UsuallyAddressInfoActivity.this,
                        () -> {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    ContactsContract.Contacts.CONTENT_URI);
                            startActivityForResult(intent, 1);
                        }, true, Manifest.permission.READ_CONTACTS);
                break;

            /**
             * 地址选取
             */
            case R.id.ll_name:
                // Request code 0 sends the picked location back to the location branch of
                // onActivityResult.
                Intent intent = new Intent(UsuallyAddressInfoActivity.this, MapActivity.class);
                //已有地址时传递 lat lon
                if (null != mLocationInfo) {
                    intent.putExtra("intent_location_lat", mLocationInfo.getLatitude());
                    intent.putExtra("intent_location_lon", mLocationInfo.getLongitude());
                }
                startActivityForResult(intent, 0);
                break;

            /**
             * 删除常用地址
             */
            case R.id.tv_option:
                // The record id must come from edit data before a delete can be sent.
                if (null == addressBean || mId == -1) {
                    ToastUtil.showWarning("获取地址信息失败", MyApplicationLike.getContext());
                    return;
                }
                // The id is sent to the presenter as a string only after the user confirms. On
                // success, the presenter calls deleteAddressSuccess.
                new DialogBuilder(this)
                        .title("提示")
                        .message("请再次确认是否删除常用地址")
                        .sureText("删除")
                        .cancelText("取消")
                        .setSureOnClickListener(dialogView -> mPresenter.deleteAddress(String.valueOf(mId)))
                        .build()
                        .show();
                break;

            /**
             * 保存地址
             */
            case R.id.tv_save_address:
                // The checks run in this order: name, phone, nickname, location, then phone
                // format. The first check that fails shows its toast and returns, so the user sees
                // one message at a time.
                String userName = etUserName.getText().toString().trim();
                String userPhone = etUserPhone.getText().toString().trim();
                String shortName = etShortName.getText().toString().trim();

                //校验输入
                if (StringUtils.isEmpty(userName)) {
                    ToastUtil.showWarning("联系人姓名不能为空", MyApplicationLike.getContext());
                    return;
                }
                if (StringUtils.isEmpty(userPhone)) {
                    ToastUtil.showWarning("联系人手机号不能为空", MyApplicationLike.getContext());
                    return;
                }
                if (StringUtils.isEmpty(shortName)) {
                    ToastUtil.showWarning("地址昵称不能为空", MyApplicationLike.getContext());
                    return;
                }
                if (null == mLocationInfo) {
                    ToastUtil.showWarning("地址不能为空,请重新选择", MyApplicationLike.getContext());
                    return;
                }
                // The format check reads the phone field through EditUtils, not the trimmed
                // userPhone, and only runs once the field is known to be non-empty.
                if (!Identity.isPhone(EditUtils.getEditText(etUserPhone))) {
                    ToastUtil.showWarning("请输入正确的手机号码", MyApplicationLike.getContext());
                    return;
                }

                // An update needs the stored id. A create sends no id, so the new record gets one
                // elsewhere.
                if (Constants.INTENT_ADDRESS_MANAGE_UPDATE == type) {
                    if (mId == -1) {
                        ToastUtil.showWarning("获取地址信息失败", MyApplicationLike.getContext());
                        return;
                    }
                    mPresenter.updateAddress(userName, userPhone, shortName, mId, mLocationInfo);
                } else {
                    mPresenter.insertAddress(userName, userPhone, shortName, mLocationInfo);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The picked location replaces any earlier one, including one loaded from edit
                    // data, and its name is shown in the address row.
                    if (data != null) {
                        //获取选择地址
                        mLocationInfo = (LocationInfoBean) data.getSerializableExtra("intent_bean");
                        tvName.setText(mLocationInfo.getName());
                    }
                    break;
                case 1:
                    //读取所选联系人 填入姓名和手机号
                    AddressBookUtils.getPhoneContacts(data.getData(), this, etUserPhone, etUserName);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void insertAddressSuccess() {
        ToastUtil.showSuccess("添加成功", MyApplicationLike.getContext());
        // The Intent that launched this screen is passed back as the result data, with its
        // original extras, so the caller can refresh its list.
        setResult(RESULT_OK, backPassIntent);
        finish();
    }

    @Override
    public void deleteAddressSuccess() {
        ToastUtil.showSuccess("删除成功", MyApplicationLike.getContext());
        setResult(RESULT_OK, backPassIntent);
        finish();
    }

    @Override
    public void updateAddressSuccess() {
        ToastUtil.showSuccess("修改成功", MyApplicationLike.getContext());
        setResult(RESULT_OK, backPassIntent);
        finish();
    }
}
