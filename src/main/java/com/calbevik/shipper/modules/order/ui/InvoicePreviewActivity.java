/*
 * Shows an invoice preview for either a set of selected schedule ids or an existing draft bill,
 * and lets the user pick electronic or paper type, whether a list is needed, and a remark, then
 * save a draft or submit. initData reads the intent extras and calls netAllData, and the presenter
 * answers in allInventoryDataSucess. That callback stores previewEntity, which the click handlers,
 * the email dialogs and initParam all read, so those paths depend on the first load having
 * succeeded. When the schedule list has more than 8 entries, the adapter shows one summary row,
 * and its specs value is copied onto every entry before leaving for the detail list and when
 * building the request. Later presenter callbacks update the email or address, reload the data, or
 * finish after a successful submit.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.EditDialogBuilder;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.RefreshInvoiceManageEvent;
import com.calbevik.shipper.event.RefreshInvoiceOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.InvoicePreviewAdapter;
import com.calbevik.shipper.modules.order.bean.InvoiceBillAddEntity;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.contract.InvoicePreViewContract;
import com.calbevik.shipper.modules.order.presenter.InvoicePerViewPresenter;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;
import com.calbevik.shipper.modules.self.ui.MailAddressInfoActivity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述  :  开票预览界面
 */
public class InvoicePreviewActivity extends BaseActivity<InvoicePerViewPresenter> implements InvoicePreViewContract.View, CustomAdapt {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.ll_center)
    LinearLayout llCenter;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_we_name)
    TextView tvWeName;
    @BindView(R.id.tv_we_identify_number)
    TextView tvWeIdentifyNumber;
    @BindView(R.id.tv_we_address)
    TextView tvWeAddress;
    @BindView(R.id.tv_we_card_number)
    TextView tvWeCardNumber;
    @BindView(R.id.tv_ther_name)
    TextView tvTherName;
    @BindView(R.id.tv_ther_identify_number)
    TextView tvTherIdentifyNumber;
    @BindView(R.id.tv_ther_address)
    TextView tvTherAddress;
    @BindView(R.id.tv_ther_card_number)
    TextView tvTherCardNumber;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_amout)
    TextView tvAmout;
    @BindView(R.id.tv_tax_amount)
    TextView tvTaxAmount;
    @BindView(R.id.tv_lower)
    TextView tvLower;
    @BindView(R.id.tv_cap)
    TextView tvCap;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_send_email)
    TextView tvSendEmail;
    @BindView(R.id.et_mark)
    EditText etMark;
    @BindView(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @BindView(R.id.rb_electronic)
    SDDrawableRadioButton rbElectronic;
    @BindView(R.id.rb_paper)
    SDDrawableRadioButton rbPaper;

    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @BindView(R.id.rg_need)
    RadioGroup rgNeed;
    @BindView(R.id.rb_need)
    SDDrawableRadioButton rbNeed;
    @BindView(R.id.rb_no_need)
    SDDrawableRadioButton rbNoNeed;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.tag_address)
    TextView tagAddress;


    /**
     * Built over adapterDataList, so reloads change that list in place and then call
     * notifyDataSetChanged instead of creating a new adapter.
     */
    private InvoicePreviewAdapter adapter;
    private List<InvoicePreviewEntity.ScheduleListEntity> adapterDataList;
    /**
     * -1 means a new invoice. Any other value is the draft id: it is sent as the preview key,
     * chooses invoiceBillSave over invoiceBillAdd, and decides what happens after a successful
     * submit.
     */
    private long billId = -1;//修改开票单

    /**
     * Sent as both status and statusEnum. It is set by the clicked button just before
     * checkInvoiceWhere runs.
     */
    private int saveType = 0;//0保存草稿  1申请
    /**
     * -1 means nothing chosen yet, and checkInvoiceWhere refuses to continue. Cancelling the email
     * dialog resets it to -1.
     */
    private int billType = -1;//0电子  1纸质
    /**
     * -1 until a radio button is checked or a draft preset is applied. checkInvoiceWhere blocks
     * while it is -1.
     */
    private int needPrint = -1;//0不需要  1 需要

    /**
     * Null until the first successful load. It is then the shared source for the mail bean, totals
     * and schedule list.
     */
    private InvoicePreviewEntity previewEntity;
    private List<Long> selectIds;

    /**
     * Set just before opening the detail list, used by the next load to restore edited specs, then
     * cleared. It holds the same list object as the old previewEntity, not a copy.
     */
    private List<InvoicePreviewEntity.ScheduleListEntity> tempScheduleList;

    private String tempRemark;
    /**
     * Kept until insertMailInfoSuccess, which writes it into the mail bean and the email label.
     */
    private String newEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requests landscape only when it is not already requested, before the base class builds
        // the layout.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("开票");
        ivMenu.setVisibility(View.VISIBLE);

        // The electronic button is hidden, so electronic type can only come from a draft preset in
        // initData.
        rbElectronic.setVisibility(View.GONE);
        ivMenu.setImageResource(R.drawable.ic_inventory_details);

    }

    @Override
    protected void initListener() {
        rgInvoiceType.setOnCheckedChangeListener((group, checkedId) -> {
            int id = group.getCheckedRadioButtonId();
            switch (id) {
                case R.id.rb_electronic:
                    // setChecked from initData does not press the button, so this return keeps
                    // programmatic checks from opening the email dialog; only a tap gets past it.
                    if (!rbElectronic.isPressed()) return;
                    // With no email on file, the user must enter one before the electronic type is
                    // accepted. Cancelling resets billType to -1 and clears the group. That fires
                    // this listener again with no checked id, which matches no case.
                    if (M.checkNullEmpty(previewEntity.getBillMailRO().getEmail())) {
                        new EditDialogBuilder(this)
                                .setCancelable(false).setCanceledOnTouchOutside(false)
                                .title("提示")
                                .message("请填写接收电子发票的邮箱地址")
                                .cancelText("取消")
                                .sureText("确定")
                                .setSureOnClickListener(text -> {
                                    // An empty entry shows a toast and returns without updating;
                                    // an entered address chooses the electronic type.
                                    if (M.checkNullEmpty(text)) {
                                        ToastUtil.show("请填写电子邮箱地址", this);
                                        return;
                                    }
                                    tvInvoiceTitle.setText("天津增值税电子专用发票");
                                    billType = 0;
                                    updataSendMessage(text);
                                }).setCancelOnClickListener(v -> {
                            billType = -1;
                            rgInvoiceType.clearCheck();
                        }).build().show();
                    } else {
                        // With an email on file, the type is accepted at once, and the dialog is
                        // prefilled with the current address. Its empty cancel text leaves only
                        // the confirm button labelled.
                        tvInvoiceTitle.setText("天津增值税电子专用发票");
                        billType = 0;
                        new EditDialogBuilder(this)
                                .title("提示")
                                .message("电子发票将发送至下列邮箱中，请注意查收")
                                .defaultValue(previewEntity.getBillMailRO().getEmail())
                                .cancelText("")
                                .sureText("确定")
                                .setSureOnClickListener(text -> {
                                    if (M.checkNullEmpty(text)) {
                                        ToastUtil.show("请填写电子邮箱地址", this);
                                        return;
                                    }
                                    // An unchanged address skips the network update. Any other
                                    // non-empty text goes through updataSendMessage.
                                    if (!text.equals(previewEntity.getBillMailRO().getEmail()))
                                        updataSendMessage(text);
                                }).build().show();
                    }
                    break;
                case R.id.rb_paper:
                    billType = 1;
                    tvInvoiceTitle.setText("天津增值税专用发票");
                    break;
            }
        });

        // needPrint follows the checked button, with 1 for rb_need and 0 for rb_no_need.
        rgNeed.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_need:
                    needPrint = 1;
                    break;
                case R.id.rb_no_need:
                    needPrint = 0;
                    break;
            }
        });
    }

    @Override
    protected void initData() {

        adapterDataList = new ArrayList<>();
        adapter = new InvoicePreviewAdapter(adapterDataList);
        rvContent.setAdapter(adapter);


        // The selection from the previous screen. It is sent with each preview request and
        // forwarded to the detail list.
        selectIds = (List<Long>) getIntent().getSerializableExtra("intent_id");

        // Draft presets arrive as the strings "0" or "1". Any other value, or a missing extra,
        // leaves the field at -1 so the user must choose.
        if (getIntent().hasExtra("intent_bill_id")) {//草稿
            billId = getIntent().getLongExtra("intent_bill_id", -1);
            String print = getIntent().getStringExtra("intent_print");
            if (print != null) {
                if (print.equals("0")) {
                    needPrint = 0;
                    rbNoNeed.setChecked(true);
                } else if (print.equals("1")) {
                    needPrint = 1;
                    rbNeed.setChecked(true);
                }
            }
            String billTypeStr = getIntent().getStringExtra("intent_billType");
            if (billTypeStr != null) {
                if (billTypeStr.equals("0")) {
                    billType = 0;
                    tvInvoiceTitle.setText("天津增值税电子专用发票");
                    rbElectronic.setChecked(true);
                } else if (billTypeStr.equals("1")) {//纸质

                    billType = 1;
                    tvInvoiceTitle.setText("天津增值税专用发票");
                    rbPaper.setChecked(true);
                }
            }
        }
        netAllData();
    }


    /**
     * 获取开票预览数据
     */
    private void netAllData() {
        // A new invoice sends null as the bill key, and a draft sends its id as a string. Both
        // also send selectIds.
        mPresenter.allInventoryData((billId == -1 ? null : "" + billId), selectIds, true);
    }


    @OnClick({R.id.iv_return, R.id.iv_menu, R.id.tv_save, R.id.tv_submit, R.id.rl_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_menu:
                ActivityStackManager.getInstance().killAllActivity(InvoiceDetailsListActivity.class);
                // Saves specs and the remark before leaving, so the reload after coming back can
                // put back what the user edited.
                installSpecsWhereLenth8();
                // A draft opens the detail list by its bill id as a string; a new invoice passes
                // the selected id list instead.
                if (billId != -1) {//草稿进入带id
                    startActivity(new Intent(this, InvoiceDetailsListActivity.class).putExtra("intent_id", "" + billId).putExtra("intent_flag", true));
                } else {//开票进入
                    startActivity(new Intent(this, InvoiceDetailsListActivity.class).putExtra("intent_bean", (Serializable) selectIds));
                }
                break;
            case R.id.tv_save://草稿
                saveType = 0;
                checkInvoiceWhere();
                break;
            case R.id.tv_submit://申请
                saveType = 1;
                checkInvoiceWhere();
                break;
            case R.id.rl_edit://信息修改
                // Hands the current mail bean to the address editor as its starting value.
                MyAddressBean myAddressBean = previewEntity.getBillMailRO();
                startActivity(new Intent(this, MailAddressInfoActivity.class).putExtra("intent_type", Constants.TYPE_EDIT_MAIL_ADDRESS).putExtra("intent_bean", myAddressBean));
                break;
        }
    }


    /**
     * With more than 8 entries, the adapter's single summary row at index 0 carries the specs the
     * user sees. That value becomes sumSpecs and is copied to every entry. For example, with 10
     * entries and a summary specs of "X", all 10 entries get "X". With 8 or fewer entries, each
     * row is the entry itself, so nothing is copied.
     */
    private void installSpecsWhereLenth8() {
        if (previewEntity.getScheduleList().size() > 8) {
            previewEntity.getInvoiceScheduleBill().setSumSpecs(adapter.getData().get(0).getSpecs());
            for (InvoicePreviewEntity.ScheduleListEntity scheduleListEntity : previewEntity.getScheduleList()) {
                scheduleListEntity.setSpecs(previewEntity.getInvoiceScheduleBill().getSumSpecs());
            }
        }
        tempScheduleList = previewEntity.getScheduleList();
        tempRemark = EditUtils.getEditText(etMark);
    }

    /**
     * Checks run in a fixed order: non-empty list, type, list choice, remark. Only the first
     * failure shows a toast, and the request is built only when all pass.
     */
    private void checkInvoiceWhere() {
        if (M.checkNullEmpty(previewEntity.getScheduleList())) {
            ToastUtil.show("请至少选择一个开票清单", this);
            return;
        }
        if (billType == -1) {
            ToastUtil.show("请选择发票类型", this);
            return;
        }
        if (needPrint == -1) {
            ToastUtil.show("请选择是否需要清单", this);
            return;
        }
        if (M.checkNullEmpty(etMark.getText().toString())) {
            ToastUtil.show("请填写备注", this);
            return;
        }
        initParam();
    }


    /**
     * Resends every field of the current mail bean with only the email replaced. newEmail is
     * stored first so the success callback can apply it.
     */
    private void updataSendMessage(String newEmail) {
        showLoading();
        this.newEmail = newEmail;
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", previewEntity.getBillMailRO().getName());
        params.put("phone", previewEntity.getBillMailRO().getPhone());
        params.put("provinceId", previewEntity.getBillMailRO().getProvinceId());
        params.put("provinceName", previewEntity.getBillMailRO().getProvinceName());
        params.put("cityId", previewEntity.getBillMailRO().getCityId());
        params.put("cityName", previewEntity.getBillMailRO().getCityName());
        params.put("countyId", previewEntity.getBillMailRO().getCountyId());
        params.put("countyName", previewEntity.getBillMailRO().getCountyName());
        params.put("address", previewEntity.getBillMailRO().getAddress());
        params.put("id", previewEntity.getBillMailRO().getId());
        params.put("email", newEmail);
        mPresenter.insertMailInfo(params);
    }

    /**
     * Builds the save or submit request from previewEntity and the current screen choices.
     */
    private void initParam() {
        InvoiceBillAddEntity invoiceBillAddEntity = new InvoiceBillAddEntity();
        invoiceBillAddEntity.setAllAmount(previewEntity.getInvoiceScheduleBill().getAllAmount());
        invoiceBillAddEntity.setBuyAddressPhone(previewEntity.getInvoiceScheduleBill().getBuyAddressPhone());
        invoiceBillAddEntity.setBuyBankAccount(previewEntity.getInvoiceScheduleBill().getBuyBankAccount());
        invoiceBillAddEntity.setBuyDutyNum(previewEntity.getInvoiceScheduleBill().getBuyDutyNum());
        invoiceBillAddEntity.setBuyName(previewEntity.getInvoiceScheduleBill().getBuyName());
        List<InvoiceBillAddEntity.InvoiceSchedulesEntity> invoiceSchedulesEntityList = new ArrayList<>();
        // With more than 8 entries, the adapter holds only the summary row, so the full list is
        // walked and every entry takes the summary's specs. Otherwise the adapter rows are the
        // entries themselves, carrying any specs edited per row.
        if (previewEntity.getScheduleList().size() > 8) {
            for (InvoicePreviewEntity.ScheduleListEntity scheduleListEntity : previewEntity.getScheduleList()) {
                InvoiceBillAddEntity.InvoiceSchedulesEntity invoiceSchedulesEntity = new InvoiceBillAddEntity.InvoiceSchedulesEntity();
                invoiceSchedulesEntity.setSpecs(adapter.getData().get(0).getSpecs());
                invoiceSchedulesEntity.setId(scheduleListEntity.getId());
                invoiceSchedulesEntity.setTaxRate(scheduleListEntity.getTaxRate());
                invoiceSchedulesEntityList.add(invoiceSchedulesEntity);
            }
        } else {
            for (InvoicePreviewEntity.ScheduleListEntity scheduleListEntity : adapter.getData()) {
                InvoiceBillAddEntity.InvoiceSchedulesEntity invoiceSchedulesEntity = new InvoiceBillAddEntity.InvoiceSchedulesEntity();
                invoiceSchedulesEntity.setSpecs(scheduleListEntity.getSpecs());
                invoiceSchedulesEntity.setId(scheduleListEntity.getId());
                invoiceSchedulesEntity.setTaxRate(scheduleListEntity.getTaxRate());
                invoiceSchedulesEntityList.add(invoiceSchedulesEntity);
            }
        }
        invoiceBillAddEntity.setInvoiceSchedules(invoiceSchedulesEntityList);
        invoiceBillAddEntity.setMailAddress(previewEntity.getBillMailRO().getAddress());
        invoiceBillAddEntity.setMailName(previewEntity.getBillMailRO().getName());
        invoiceBillAddEntity.setMailPhone(previewEntity.getBillMailRO().getPhone());
        // Province, city and county names are joined with no separator.
        invoiceBillAddEntity.setMailRegion(previewEntity.getBillMailRO().getProvinceName() + previewEntity.getBillMailRO().getCityName() + previewEntity.getBillMailRO().getCountyName());
        invoiceBillAddEntity.setPrintIf(needPrint);
        invoiceBillAddEntity.setRemark(EditUtils.getEditText(etMark));
        invoiceBillAddEntity.setSellAddressPhone(previewEntity.getInvoiceScheduleBill().getSellAddressPhone());
        invoiceBillAddEntity.setSellBankAccount(previewEntity.getInvoiceScheduleBill().getSellBankAccount());
        invoiceBillAddEntity.setSellDutyNum(previewEntity.getInvoiceScheduleBill().getSellDutyNum());
        invoiceBillAddEntity.setSellName(previewEntity.getInvoiceScheduleBill().getSellName());
        // Uses the bean's email, which insertMailInfoSuccess keeps in step with the latest update.
        invoiceBillAddEntity.setMailEmail(previewEntity.getBillMailRO().getEmail());
        invoiceBillAddEntity.setStatus(saveType);
        invoiceBillAddEntity.setStatusEnum(saveType);
        invoiceBillAddEntity.setBillType(billType);
        invoiceBillAddEntity.setBillTypeEnum(billType);
        // A draft id goes on the request and is saved in place; without one, a new bill is added.
        if (billId != -1) {
            invoiceBillAddEntity.setId(billId);
            mPresenter.invoiceBillSave(invoiceBillAddEntity);
        } else {
            mPresenter.invoiceBillAdd(invoiceBillAddEntity);
        }
        M.log("开票",M.toJson(invoiceBillAddEntity));
    }


    @Override
    public void allInventoryDataSucess(InvoicePreviewEntity previewEntity) {

        // A missing mail name sends the user to the address editor and closes this screen before
        // previewEntity is assigned.
        if (previewEntity.getBillMailRO().getName() == null || previewEntity.getBillMailRO().getName() == null) {
            ToastUtil.show("请先补充邮寄地址", this);
            startActivity(new Intent(InvoicePreviewActivity.this, MailAddressInfoActivity.class));
            finish();
            return;
        }
        this.previewEntity = previewEntity;
        InvoicePreviewEntity.InvoiceScheduleBillEntity billEntity = previewEntity.getInvoiceScheduleBill();


        tvWeName.setText(billEntity.getSellName());
        tvWeIdentifyNumber.setText(billEntity.getSellDutyNum());
        tvWeAddress.setText(billEntity.getSellAddressPhone());
        tvWeCardNumber.setText(billEntity.getSellBankAccount());

        tvTherName.setText(billEntity.getBuyName());
        tvTherIdentifyNumber.setText(billEntity.getBuyDutyNum());
        tvTherAddress.setText(billEntity.getBuyAddressPhone());
        tvTherCardNumber.setText(billEntity.getBuyBankAccount());


        // Each total is given to M.getChangeTxtColor as a labelled string together with the bare
        // formatted value and a colour.
        tvAmout.setText(M.getChangeTxtColor(DecimalUtils.format("金额：", billEntity.getSumAmount()), DecimalUtils.format(billEntity.getSumAmount()), "#333333"));
        tvTaxAmount.setText(M.getChangeTxtColor(DecimalUtils.format("税额：", billEntity.getSumTaxMoney()), DecimalUtils.format(billEntity.getSumTaxMoney()), "#333333"));
        tvLower.setText(M.getChangeTxtColor(DecimalUtils.format("小写：", billEntity.getAllAmount()), DecimalUtils.format(billEntity.getAllAmount()), "#333333"));
        tvCap.setText(billEntity.getAmountCN());
        // The server remark is shown first, and a saved tempRemark below overrides it.
        etMark.setText(previewEntity.getInvoiceScheduleBill().getRemark());

        updateSendAddress();

        this.adapterDataList.clear();

        // Restores specs after returning from the detail list. With more than 8 entries, the first
        // saved entry's specs becomes sumSpecs; installSpecsWhereLenth8 gave all entries that
        // value. Otherwise specs are copied between entries whose sn matches. For example, new
        // entry sn "A" takes the specs of saved entry sn "A", and entries with no match keep the
        // server value.
        if (!M.checkNullEmpty(tempScheduleList)) {
            if (previewEntity.getScheduleList().size() > 8) {
                previewEntity.getInvoiceScheduleBill().setSumSpecs(tempScheduleList.get(0).getSpecs());
            } else {
                for (InvoicePreviewEntity.ScheduleListEntity scheduleListEntityA : previewEntity.getScheduleList()) {
                    for (InvoicePreviewEntity.ScheduleListEntity scheduleListEntityB : tempScheduleList) {
                        if (scheduleListEntityA.getSn().equals(scheduleListEntityB.getSn())) {
                            scheduleListEntityA.setSpecs(scheduleListEntityB.getSpecs());
                        }
                    }
                }
            }
            // Cleared so only the first load after leaving applies the snapshot, and later reloads
            // show server values.
            tempScheduleList = null;
        }
        if (tempRemark != null) {
            etMark.setText(tempRemark);
            tempRemark = null;
        }

        // More than 8 entries collapse into one synthetic row with the bill totals, the first
        // entry's tax rate and sumSpecs. That row is the one initParam and installSpecsWhereLenth8
        // read at index 0.
        if (previewEntity.getScheduleList().size() > 8) {
            InvoicePreviewEntity.ScheduleListEntity listEntity = new InvoicePreviewEntity.ScheduleListEntity();
            listEntity.setHwysName("详情见附件清单");
            listEntity.setAmountNotax(billEntity.getSumAmount());
            listEntity.setTaxRate(previewEntity.getScheduleList().get(0).getTaxRate());
            listEntity.setTaxMoney(billEntity.getSumTaxMoney());
            listEntity.setSpecs(billEntity.getSumSpecs());
            adapterDataList.add(listEntity);
        } else {
            this.adapterDataList.addAll(previewEntity.getScheduleList());
        }
        adapter.notifyDataSetChanged();
    }

    private void updateSendAddress() {
        MyAddressBean bean = previewEntity.getBillMailRO();
        // The shown address joins city, county and street; the province is left out here but is
        // included in the request's region.
        tvSendAddress.setText(bean.getCityName() + bean.getCountyName() + bean.getAddress());
        tvSendName.setText(bean.getName() + "  " + bean.getPhone());
        // A null or empty email shows as blank text.
        tvSendEmail.setText(M.checkNullEmpty(bean.getEmail()) ? "" : bean.getEmail());
    }


    @Override
    public void invoiceBillAddSuccess() {
        ToastUtil.showSuccess("提交成功", this);
        // After saving a draft, the detail-list screens are passed to ActivityStackManager and the
        // manage list is told to refresh. After a new submit, the manage list opens and the order
        // list is told to refresh.
        if (billId != -1) {
            ActivityStackManager.getInstance().killAllActivity(InvoiceDetailsListActivity.class);
            EventBus.getDefault().post(new RefreshInvoiceManageEvent());
        } else {
            startActivity(new Intent(this, InvoiceManageListActivity.class));
            EventBus.getDefault().post(new RefreshInvoiceOrderListEvent());
        }
        finish();
    }

    @Override
    public void insertMailInfoSuccess() {
        // Updates both the bean and the label, so a later submit sends the new email.
        previewEntity.getBillMailRO().setEmail(newEmail);
        tvSendEmail.setText(newEmail);
    }

    @Override
    public void addressDataUpdate(MyAddressBean myAddressBean) {
        // Only the mail bean is replaced; totals and the schedule list stay as loaded.
        previewEntity.setBillMailRO(myAddressBean);
        updateSendAddress();
    }

    @Override
    public void updateInvoicePreviewEvent(List<Long> ids) {
        // A null id list keeps the previous selection, then the whole preview reloads.
        if (ids != null) this.selectIds = ids;
        netAllData();
    }


    /**
     * Together with isBaseOnWidth returning true, the AndroidAutoSize library scales this screen
     * as if its width were 667 dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
