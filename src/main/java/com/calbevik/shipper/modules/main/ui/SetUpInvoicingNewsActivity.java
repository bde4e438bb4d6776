/*
 * Edits the user's invoice details. initData asks the presenter once for the stored record, and
 * getBillInfoSuccess fills the four text fields and records the header type, id and owner.
 * Submitting requires a non-empty header name and tax number. It then sends the trimmed text of
 * all four fields, together with those three stored values, to createBillInfo. The screen closes
 * only after createBillInfoSuccess.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.bean.InvoiceInfoBean;
import com.calbevik.shipper.modules.main.contract.SetUpInvoicingNewsContract;
import com.calbevik.shipper.modules.main.presenter.SetUpInvoicingNewsPresenter;
import com.calbevik.shipper.utils.StringUtils;

/**
 * 开票信息：读取当前发票抬头信息，编辑后保存
 */
public class SetUpInvoicingNewsActivity extends BaseActivity<SetUpInvoicingNewsPresenter> implements SetUpInvoicingNewsContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_head_name)
    EditText etHeadName;
    @BindView(R.id.et_duty_num)
    EditText etDutyNum;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;

    /**
     * Header type, id and owner of the stored invoice info; they are sent back unchanged so an
     * existing record is updated instead of a new one being created. A new record is a company
     * header ("1"), the one this form's 税号 and bank fields describe.
     */
    private String mHeadType = "1";
    /**
     * Both stay null until a record is loaded. Without a record they are sent as null.
     */
    private Long mInvoiceId;
    private Long mUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_up_invoicing_news;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票信息");
    }

    @Override
    protected void initData() {
        mPresenter.getBillInfo(true);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_submit:
                String headName = etHeadName.getText().toString().trim();
                String dutyNum = etDutyNum.getText().toString().trim();
                // The header name is checked before the tax number, so only the first missing one
                // is reported. Address and bank account are optional and may be sent empty.
                if (M.checkNullEmpty(headName)) {
                    ToastUtil.showWarning("请输入发票抬头", this);
                    return;
                }
                if (M.checkNullEmpty(dutyNum)) {
                    ToastUtil.showWarning("请输入税号", this);
                    return;
                }
                // The trailing true is passed through unchanged.
                mPresenter.createBillInfo(mHeadType, headName, dutyNum,
                        etAddressPhone.getText().toString().trim(),
                        etBankAccount.getText().toString().trim(),
                        mInvoiceId, mUserId, true);
                break;
        }
    }

    @Override
    public void getBillInfoSuccess(InvoiceInfoBean invoiceInfo) {
        // No record yet comes back as null: the form stays empty and saving creates one.
        if (invoiceInfo == null) {
            return;
        }
        // Copied as the server returns it, replacing the default "1".
        mHeadType = invoiceInfo.getHeadType();
        mInvoiceId = invoiceInfo.getId();
        mUserId = invoiceInfo.getUserId();
        // Each field is set through StringUtils.getString instead of passing the bean's value
        // straight to setText.
        etHeadName.setText(StringUtils.getString(invoiceInfo.getHeadName()));
        etDutyNum.setText(StringUtils.getString(invoiceInfo.getDutyNum()));
        etAddressPhone.setText(StringUtils.getString(invoiceInfo.getAddressPhone()));
        etBankAccount.setText(StringUtils.getString(invoiceInfo.getBankAccount()));
    }

    @Override
    public void createBillInfoSuccess() {
        ToastUtil.showSuccess("保存成功", this);
        // Shows the success toast, then closes the screen.
        finish();
    }
}
