/*
 * Shows a paged list of waybills for building a new statement or, when started with an intent_id
 * extra, for adding waybills to that existing one, and submits the chosen order ids through the
 * presenter. SmartRefreshLayout drives loading: a refresh resets page to 1, clears the price and
 * select-all state and refetches the billable fuel amount, while load-more requests the next page
 * of 10. Search filters live in the where* fields, which are cleared before the current search
 * type's input is applied; the date type takes its range from a calendar dialog instead of typed
 * text. Row taps toggle selection in the beans list, and a tap that selects an order with a fuel
 * consume type is reverted when the adapter's fuel total would exceed canTicketMoney. After each
 * change the price label, the three fuel labels and the select-all icon are redrawn, and a
 * successful submit posts RefreshInvoiceOrderListEvent and closes the screen.
 */
package com.calbevik.shipper.modules.order.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.CustomSearchPopupView;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.hfdlib.views.calendarlist.CalendarSelectDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshInvoiceOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.InvoiceCreateOrderListAdapter;
import com.calbevik.shipper.modules.order.bean.InvoiceCreateOrderBean;
import com.calbevik.shipper.modules.order.contract.InvoiceCreateOrderContract;
import com.calbevik.shipper.modules.order.presenter.InvoiceCreateOrderPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.views.ClearEditText;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建清单（添加运单）
 */
public class InvoiceCreateOrderActivity extends BaseActivity<InvoiceCreateOrderPresenter> implements InvoiceCreateOrderContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_item_counts)
    TextView tvItemCounts;
    @BindView(R.id.tv_selected)
    SDDrawableRadioButton tvSelected;
    @BindView(R.id.tv_selected_order_price)
    TextView tvSelectedOrderPrice;
    @BindView(R.id.tv_all_invoice_amout)
    TextView tvAllInvoiceAmout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.rl_ticket_money)
    RelativeLayout rlTicketMoney;
    @BindView(R.id.tv_can_ticket_money)
    TextView tvCanTicketMoney;
    @BindView(R.id.tv_select_ticket_money)
    TextView tvSelectTicketMoney;
    @BindView(R.id.tv_other_ticket_money)
    TextView tvOtherTicketMoney;

    /**
     * List handed to the adapter at construction; this activity clears and appends to it on each
     * page load and indexes it by the position the adapter reports in onCheckListener.
     */
    private List<InvoiceCreateOrderBean.ListEntity> beans = new ArrayList<>();
    private InvoiceCreateOrderListAdapter invoiceOrderListAdapter;
    /**
     * One-based page number: onRefresh sets it to 1 and onLoadMore increments it before
     * requesting, and InvoiceOrderItemListSuccess reads it to decide whether to replace or append
     * rows.
     */
    private int page = 1;
    /**
     * These labels are both shown in the popup and matched as literal strings in the switch
     * statements and equals checks below, so renaming one means changing every matching case.
     */
    private String[] searchTypeArray = {"订单编号", "运单时间", "发货人信息", "收货人信息", "地址"};
    private CustomSearchPopupView searchPopupView;
    /**
     * Last range chosen in the calendar, passed back through setDefaultTime so the dialog reopens
     * on it; null until the first pick.
     */
    private CalendarSelectDialog.TimeEntity timeEntity;
    /**
     * Filters sent on every list request; clearEtSearch empties all six, and callers then fill
     * only the one for the current search type.
     */
    private String whereAddress = "";
    private String whereConsigneeInfo = "";
    private String whereConsignerInfo = "";
    private String whereStartDate = "";
    private String whereEndDate = "";
    private String whereOrderSn = "";

    /**
     * Stays null unless the intent carries intent_id, and is passed unchanged to
     * statementAddOrderItem on submit.
     */
    private String inventoryId = null;

    /**
     * Fuel amount available for billing, set by getBillOilMoneySuccess; single taps on fuel orders
     * are checked against it.
     */
    public double canTicketMoney;
    /**
     * selectTicketMoney holds the adapter's fuel total for the current selection, and
     * otherTicketMoney holds canTicketMoney minus that total, both recomputed after each selection
     * change.
     */
    public double selectTicketMoney;
    public double otherTicketMoney;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Select-all starts off; tv_selected toggles the adapter from this value.
        checkAll = false;
        tvTitle.setText("创建清单");


        invoiceOrderListAdapter = new InvoiceCreateOrderListAdapter(R.layout.item_invoice_create_order, beans, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(invoiceOrderListAdapter);


        setSmart(smartRefreshLayout);


    }

    @Override
    protected void initData() {
        // The intent_id extra switches the screen into add-to-existing-statement mode, changing
        // only the labels and the id later sent on submit.
        if (getIntent().hasExtra("intent_id")){
            inventoryId = getIntent().getStringExtra("intent_id");
            tvSubmit.setText("添加到清单");
            tvTitle.setText("添加运单");



        }
        // The icons are loaded before autoRefresh because the refresh callback redraws the
        // select-all icon with them.
        icChecked = ResourcesUtil.getDrawable(R.drawable.icon_checked);
        icChecked.setBounds(0, 0, icChecked.getIntrinsicWidth(), icChecked.getIntrinsicHeight());
        icUnchecked = ResourcesUtil.getDrawable(R.drawable.icon_unchecked);
        icUnchecked.setBounds(0, 0, icUnchecked.getIntrinsicWidth(), icUnchecked.getIntrinsicHeight());

        smartRefreshLayout.autoRefresh();

    }

    private Drawable icChecked;
    private Drawable icUnchecked;

    private boolean checkAll;
    /**
     * Mirrors the last value from the adapter's onCheckStatus; while true, isSelectAndCountPrice
     * returns early on a select-all call and leaves checkAll and the icon as they were.
     */
    private boolean isBreakCheck = false;

    @Override
    protected void initListener() {
        invoiceOrderListAdapter.setOnCheckListener(new InvoiceCreateOrderListAdapter.onCheckListener() {
            @Override
            public void onCheckStatus(boolean isCheckAll) {
                isBreakCheck = isCheckAll;
            }

            @Override
            public void onCheckListener(int index) {
                //判断是不是燃油费订单
                if (!M.checkNullEmpty(beans.get(index).getOilConsumeType())) {

                    // With nothing billable the method returns before toggling, so the tapped fuel
                    // order keeps its current state.
                    if (canTicketMoney == 0) {
                        ToastUtil.show("可开票金额不足", InvoiceCreateOrderActivity.this);
                        return;
                    }

                    // The row is toggled first so countPriceOil includes it; if canTicketMoney is
                    // 100, the total before the tap is 80 and the tapped order adds 30, the total
                    // of 110 exceeds 100 and the toggle is undone.
                    beans.get(index).setSelected(!beans.get(index).isSelected());
                    BigDecimal bigPrice = invoiceOrderListAdapter.countPriceOil();
                    if (beans.get(index).isSelected() && bigPrice.compareTo(BigDecimal.valueOf(canTicketMoney)) > 0) {
                        ToastUtil.show(getString(R.string.ticket_can_not_select), InvoiceCreateOrderActivity.this);
                        beans.get(index).setSelected(!beans.get(index).isSelected());
                        return;
                    }

                    selectTicketMoney = bigPrice.doubleValue();
                    // The subtraction runs in BigDecimal, so with 100 available and 80 selected
                    // the remaining amount is exactly 20.
                    otherTicketMoney = BigDecimal.valueOf(canTicketMoney).subtract(bigPrice).doubleValue();
                } else {

                    beans.get(index).setSelected(!beans.get(index).isSelected());
                    BigDecimal bigPrice = invoiceOrderListAdapter.countPriceOil();

                    selectTicketMoney = bigPrice.doubleValue();
                    otherTicketMoney = BigDecimal.valueOf(canTicketMoney).subtract(bigPrice).doubleValue();
                }

                // Redraws the price label, fuel labels and select-all icon from the adapter's
                // current state.
                isSelectAndCountPrice(invoiceOrderListAdapter.isCheckAll(), invoiceOrderListAdapter.countPrice());

                invoiceOrderListAdapter.notifyItemChanged(index);
            }

            @Override
            public void onDel(int index) {

            }
        });

        etSearch.setOnClickClearMenu(new ClearEditText.onClickClearMenu() {
            @Override
            public void clickClearMenu() {
                // In date mode the typed text is not the filter, so clearing the field must also
                // wipe the stored date range, which is otherwise kept.
                if (tvSearchType.getText().toString().equals("运单时间")) {
                    clearEtSearch();
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the response handler sees the page
                // it asked for.
                page++;
                mPresenter.InvoiceOrderItemList(page, 10, whereAddress, whereConsigneeInfo, "", "",
                        whereConsignerInfo, "", "", "", whereEndDate,
                        whereOrderSn, "", whereStartDate, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.InvoiceOrderItemList(page, 10, whereAddress, whereConsigneeInfo, "", "",
                        whereConsignerInfo, "", "", "", whereEndDate, whereOrderSn, "",
                        whereStartDate, false);

                // Resets the price label to 0.00 and unchecks select-all before the new rows
                // arrive; getBillOilMoney then reloads canTicketMoney, and its callback redraws
                // the fuel labels with nothing selected.
                isSelectAndCountPrice(false, new BigDecimal("0.00"));
                mPresenter.getBillOilMoney();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_create_order;
    }

    @OnClick({R.id.iv_return, R.id.tv_search_type, R.id.et_search, R.id.tv_search, R.id.tv_selected, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search_type:
                // The popup is built once on first tap and reused afterwards.
                if (searchPopupView == null) {
                    searchPopupView = (CustomSearchPopupView) new XPopup.Builder(this)
                            .atView(tvSearchType)
                            .asCustom(new CustomSearchPopupView(this, searchTypeArray, false, new CustomSearchPopupView.onCheckedListener() {
                                @Override
                                public void onCheck(int position, String text) {
                                    // Picking a type empties the text, resets the hint, clears
                                    // every filter and re-enables typing, so no filter from the
                                    // previous type survives the reload started below.
                                    tvSearchType.setText(text);
                                    etSearch.setText(null);
                                    etSearch.setHint("请输入" + text + "搜索");
                                    clearEtSearch();

                                    enableEdit(true);
                                    etSearch.setDrawableResources(null);
                                    switch (text) {
                                        case "运单时间":
                                            etSearch.setHint("请选择日期搜索");
                                            // For dates the field cannot take focus or show a
                                            // cursor, so a tap only fires the et_search click that
                                            // opens the calendar.
                                            enableEdit(false);
                                            etSearch.setDrawableResources(getResources().getDrawable(R.drawable.ic_down_change_arrow));
                                            break;
                                        case "发货人信息":
                                            whereConsigneeInfo = EditUtils.getEditText(etSearch);

                                            break;
                                        case "收货人信息":
                                            whereConsignerInfo = EditUtils.getEditText(etSearch);
                                            break;
                                        case "地址":
                                            whereAddress = EditUtils.getEditText(etSearch);
                                            break;
                                    }
                                    smartRefreshLayout.autoRefresh();
                                }
                            }));
                }
                searchPopupView.show();
                break;
            case R.id.et_search:
                // The calendar opens only when M.isFastClickById returns true for this view's id
                // and the date type is active.
                if (M.isFastClickById(view.getId())) {
                    if (tvSearchType.getText().toString().equals("运单时间")) {
                        new CalendarSelectDialog(this)
                                .setOnResultCallbackListener(new CalendarSelectDialog.OnSelectDateResult() {
                                    @Override
                                    public void onMult(CalendarSelectDialog.TimeEntity time) {
                                        timeEntity = time;
                                        // The query uses year-month-day joined with "-", while the
                                        // field displays the same parts joined with "." and the
                                        // two ends separated by "-".
                                        whereStartDate = timeEntity.getStartYear() + "-" + timeEntity.getStartMonth() + "-" + timeEntity.getStartDay();
                                        whereEndDate = timeEntity.getEndYear() + "-" + timeEntity.getEndMonth() + "-" + timeEntity.getEndtDay();

                                        etSearch.setText(timeEntity.getStartYear() + "." + timeEntity.getStartMonth() + "." + timeEntity.getStartDay()
                                                + "-" + timeEntity.getEndYear() + "." + timeEntity.getEndMonth() + "." + timeEntity.getEndtDay());
                                        smartRefreshLayout.autoRefresh();
                                    }
                                })
                                .setDefaultTime(timeEntity)
                                .show();
                    }
                }

                break;
            case R.id.tv_search:
                // All filters are cleared first, so only the current type's text is applied; a date
                // search keeps the range chosen in the calendar.
                if (!tvSearchType.getText().toString().equals("运单时间")) clearEtSearch();
                switch (tvSearchType.getText().toString()) {
                    case "订单编号":
                        whereOrderSn = EditUtils.getEditText(etSearch);

                        break;
                    case "运单时间":

                        break;
                    case "发货人信息":
                        whereConsignerInfo = EditUtils.getEditText(etSearch);
                        break;
                    case "收货人信息":
                        whereConsigneeInfo = EditUtils.getEditText(etSearch);
                        break;
                    case "地址":
                        whereAddress = EditUtils.getEditText(etSearch);
                        break;
                }

                smartRefreshLayout.autoRefresh();

                break;
            case R.id.tv_selected:
                //全选
                invoiceOrderListAdapter.checkAll(!checkAll);

                // checkAll still holds the old state here, so !checkAll below is the state just
                // applied, and isSelectAndCountPrice stores it back into checkAll; the fuel totals
                // are recomputed the same way as for a single tap.
                BigDecimal bigPrice = invoiceOrderListAdapter.countPriceOil();
                selectTicketMoney = bigPrice.doubleValue();
                otherTicketMoney = BigDecimal.valueOf(canTicketMoney).subtract(bigPrice).doubleValue();
                //执行一次回掉
                isSelectAndCountPrice(!checkAll, invoiceOrderListAdapter.countPrice());

                break;
            case R.id.tv_submit:
                // Submit requires a non-null, non-empty id list; a null inventoryId means no
                // intent_id was supplied.
                if (invoiceOrderListAdapter.selectedOrderIds() != null &&
                        invoiceOrderListAdapter.selectedOrderIds().size() > 0) {
                    mPresenter.statementAddOrderItem(inventoryId, invoiceOrderListAdapter.selectedOrderIds(), true);
                } else {
                    ToastUtil.show("请至少选择一个运单", this);
                }
                break;
        }
    }

    /**
     * Resets all six filters to empty strings; it is always followed either by setting the current
     * type's filter or by a refresh.
     */
    private void clearEtSearch() {
        whereAddress = "";
        whereConsigneeInfo = "";
        whereConsignerInfo = "";
        whereStartDate = "";
        whereEndDate = "";
        whereOrderSn = "";
    }

    /**
     * Turning all three off makes the field behave like a button, since taps can no longer focus
     * it.
     */
    private void enableEdit(boolean enable) {
        etSearch.setCursorVisible(enable);//光标是否可见
        etSearch.setFocusable(enable);//是否可获得焦点
        etSearch.setFocusableInTouchMode(enable);//触摸时是否可获得焦点
    }


    /**
     * 计算价格回调
     *
     * @param price 选中的总价格
     */
    public void isSelectAndCountPrice(boolean isSelectAll, BigDecimal price) {
        // The price label is always updated before the select-all branch, so an early return for
        // isBreakCheck still shows the new total.
        tvSelectedOrderPrice.setText("¥ " + DecimalUtils.format(price.doubleValue()));

        upTextMoney(selectTicketMoney, otherTicketMoney);

        if (isSelectAll) {
            if (isBreakCheck) return;
            checkAll = true;
            tvSelected.setCompoundDrawablesWithIntrinsicBounds(icChecked, null, null, null);
        } else {
            checkAll = false;
            tvSelected.setCompoundDrawablesWithIntrinsicBounds(icUnchecked, null, null, null);
        }
    }


    @Override
    public void InvoiceOrderItemListSuccess(InvoiceCreateOrderBean bean) {
        // Both indicators are stopped because the same callback answers refresh and load-more
        // requests.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (page == 1) {
            beans.clear();
        }
        if (bean != null) {
            if (bean.getList() != null) {
                beans.addAll(bean.getList());

                // Rows appended by a later page arrive unselected, so select-all is shown
                // unchecked and the price is recounted.
                if (page != 1)
                    isSelectAndCountPrice(false, invoiceOrderListAdapter.countPrice());
            }
            invoiceOrderListAdapter.notifyDataSetChanged();
        }

        if (beans.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
        // Load-more stays enabled only while fewer rows are held than the reported total; with a
        // total of 23, after pages of 10, 10 and 3 it turns off, and a null response also turns it
        // off.
        smartRefreshLayout.setEnableLoadMore(bean != null && beans.size() < bean.getTotal());
    }

    @Override
    public void statementAddOrderItemSuccess() {
        ToastUtil.show("操作成功", this);
        // The event lets other screens reload their statement lists before this one closes.
        EventBus.getDefault().post(new RefreshInvoiceOrderListEvent());
        finish();
    }

    @Override
    public void getBillOilMoneySuccess(double moneyAc) {
        // With nothing selected yet, the whole fetched amount is both available and remaining.
        canTicketMoney = moneyAc;
        otherTicketMoney = moneyAc;


        upTextMoney(0, moneyAc);
    }

    /**
     * The parameters shadow the fields of the same name, so the selected and remaining labels show
     * the passed values while the available label reads the canTicketMoney field.
     */
    private void upTextMoney(double selectTicketMoney, double otherTicketMoney) {
        //可开票油费
        tvCanTicketMoney.setText("可开票油费金额：" + DecimalUtils.format(canTicketMoney) + "元");
        //已选中油费
        tvSelectTicketMoney.setText("已选中油费合计：" + DecimalUtils.format(selectTicketMoney) + "元");
        //剩余可选
        tvOtherTicketMoney.setText("剩余可选：" + DecimalUtils.format(otherTicketMoney) + "元");
    }


}
