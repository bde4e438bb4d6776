/*
 * Shows a paged, searchable list of schedule rows that can be invoiced, lets the user select rows
 * within a fuel-money limit, and submits the selection. The presenter fetches pages and the limit,
 * and its callbacks fill the beans list that was handed to the adapter. Selection state lives on
 * the row objects, and the adapter sums their prices and fuel amounts. Each refresh goes back to
 * page one and requests both the list and the limit. Submit appends to a bill, posts the ids back
 * to a preview screen, or opens a preview, depending on the extras this screen was started with.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.CustomSearchPopupView;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.MsRecyclerView;
import com.calbevik.hfdlib.views.SDDrawableRadioButton;
import com.calbevik.hfdlib.views.calendarlist.CalendarSelectDialog;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshInvoiceDetailsListEvent;
import com.calbevik.shipper.event.RefreshInvoiceManageEvent;
import com.calbevik.shipper.event.UpdateInvoiceDetailsEvent;
import com.calbevik.shipper.modules.order.adapter.InvoiceCreateOrderListAdapter;
import com.calbevik.shipper.modules.order.adapter.InvoiceOrderListAdapter;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderListBean;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceOrderListContract;
import com.calbevik.shipper.modules.order.presenter.InvoiceOrderListPresenter;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.views.ClearEditText;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceOrderListActivity extends BaseActivity<InvoiceOrderListPresenter> implements InvoiceOrderListContract.View {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    MsRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_selected)
    SDDrawableRadioButton tvSelected;
    @BindView(R.id.tv_selected_order_price)
    TextView tvSelectedOrderPrice;
    @BindView(R.id.tv_item_counts)
    TextView tvItemCounts;//总条数
    @BindView(R.id.tv_other_ticket_money)
    TextView tvOtherTicketMoney; //剩余可开金额
    @BindView(R.id.tv_select_ticket_money)
    TextView tvSelectTicketMoney;//选中可开金额
    @BindView(R.id.tv_can_ticket_money)
    TextView tvCanTicketMoney;//可开票金额
    @BindView(R.id.rl_ticket_money)
    RelativeLayout rlTicketMoney; //开票金额详情
    @BindView(R.id.tv_all_invoice_amout)
    TextView tvAllInvoiceAmout;//开票总额
    private Drawable icUnchecked;
    private Drawable icChecked;
    /**
     * Mirrors the state the select-all button shows. Tapping the button asks the adapter for the
     * opposite state.
     */
    private boolean checkAll;
    /**
     * The list handed to the adapter when it is created. This class clears it and appends to it,
     * then calls the adapter's notify methods.
     */
    private List<InvoicePreviewEntity.ScheduleListEntity> beans = new ArrayList<>();
    private InvoiceOrderListAdapter invoiceOrderListAdapter;
    /**
     * Refresh sets pageNumber back to 1 and load-more increments it. A page-1 result replaces all
     * rows, while later pages are appended.
     */
    private int pageNumber = 1, pageSize = 10;
    private CustomSearchPopupView searchPopupView;
    /**
     * Index 0 is the default search type. These same literals are compared in the click handlers
     * and the clear callback, so a rename must change every match.
     */
    private String[] searchTypeArray = new String[]{"清单号", "创建时间"};
    private CalendarSelectDialog.TimeEntity timeEntity;
    /**
     * The three filter strings are sent with every page request. Switching the search type resets
     * all three to empty.
     */
    private String whereStartDate = "";
    private String whereEndDate = "";
    private String whereSn = "";

    /**
     * -1 means the screen was started without a bill id. Any other value makes submit join the
     * selected rows to that bill.
     */
    private long billId = -1;//账单id 追加进此账单
    /**
     * Ids of the rows passed in from the preview screen. They are sent with every page request and
     * left empty when there is no preview extra.
     */
    private List<Long> ids = new ArrayList<>();
    /**
     * Non-null only when started with the preview extra. Submit then posts the selection by event
     * instead of opening a new screen.
     */
    private List<InvoicePreviewEntity.ScheduleListEntity> fromPreviewBean;
    /**
     * Set by the adapter through onCheckStatus. While true, isSelectAndCountPrice leaves the
     * select-all indicator and checkAll unchanged even if the adapter reports that all rows are
     * checked.
     */
    private boolean isBreakCheck = false;

    /**
     * These amounts are doubles, but the arithmetic on them goes through BigDecimal.valueOf so the
     * subtraction uses decimal values.
     */
    public double selectTicketMoney;//已选可开
    public double otherTicketMoney;//剩余可开
    public double canTicketMoney;//可开总额

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        checkAll = false;
        tvTitle.setText("开票");
        etSearch.setHint("请输入" + searchTypeArray[0] + "搜索");
        tvSearchType.setText(searchTypeArray[0]);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.icon_add);
        invoiceOrderListAdapter = new InvoiceOrderListAdapter(beans, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(invoiceOrderListAdapter);
        recyclerView.setSlideEnable(true);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // Without the extra, billId keeps its -1 sentinel.
        if (getIntent().hasExtra("intent_bill_id"))
            billId = getIntent().getLongExtra("intent_bill_id", -1);
        icChecked = ResourcesUtil.getDrawable(R.drawable.icon_checked);
        icChecked.setBounds(0, 0, icChecked.getIntrinsicWidth(), icChecked.getIntrinsicHeight());
        icUnchecked = ResourcesUtil.getDrawable(R.drawable.icon_unchecked);
        icUnchecked.setBounds(0, 0, icUnchecked.getIntrinsicWidth(), icUnchecked.getIntrinsicHeight());
        if (getIntent().hasExtra("intent_bean")) {
            fromPreviewBean = (List<InvoicePreviewEntity.ScheduleListEntity>) getIntent().getSerializableExtra("intent_bean");
            tvSubmit.setText("添加到开票单");
            tvTitle.setText("添加清单");
            // Collects the ids of rows already in the preview so each page request carries them.
            for (InvoicePreviewEntity.ScheduleListEntity scheduleListEntity : fromPreviewBean) {
                ids.add(scheduleListEntity.getId());
            }
        }
        smartRefreshLayout.autoRefresh();


    }

    @Override
    protected void initListener() {
        //选中点击事件
        invoiceOrderListAdapter.setOnCheckListener(new InvoiceCreateOrderListAdapter.onCheckListener() {
            @Override
            public void onCheckListener(int position) {
                // Only rows with a fuel amount are checked against the limit; other rows toggle
                // freely and just update the totals.
                if (!M.checkNullEmpty(beans.get(position).getSelectMoney())) { //有油费金额时需校验可开票额度
                    // A zero limit blocks any toggle of such a row, including deselecting one.
                    if (canTicketMoney == 0) {
                        ToastUtil.show(getString(R.string.ticket_can_not_select), InvoiceOrderListActivity.this);
                        return;
                    }
                    // Toggling comes before summing so countPriceOil includes the new state. A
                    // rejected toggle is reversed below. Example: limit 500, selected sum 450, a
                    // new row of 80 gives 530, which is over 500, so the row is unselected again.
                    beans.get(position).setSelected(!beans.get(position).isSelected());
                    BigDecimal selectMoneyBigDecimal = invoiceOrderListAdapter.countPriceOil();
                    // Only a newly selected row can exceed the limit. Deselecting always lowers
                    // the sum, so it is always accepted. canTicketMoney goes through
                    // BigDecimal.valueOf, so a sum equal to the limit is not over it.
                    if (beans.get(position).isSelected() && selectMoneyBigDecimal.compareTo(BigDecimal.valueOf(canTicketMoney)) > 0) {
                        ToastUtil.show(getString(R.string.ticket_can_not_select), InvoiceOrderListActivity.this);
                        beans.get(position).setSelected(!beans.get(position).isSelected());
                        return;
                    } else {
                        // Example for an accepted toggle: limit 500, new sum 480, so selected
                        // becomes 480 and remaining becomes 20.
                        selectTicketMoney = selectMoneyBigDecimal.doubleValue();
                        otherTicketMoney = BigDecimal.valueOf(canTicketMoney).subtract(selectMoneyBigDecimal).doubleValue();
                    }
                } else {
                    beans.get(position).setSelected(!beans.get(position).isSelected());
                    BigDecimal selectMoneyBigDecimal = invoiceOrderListAdapter.countPriceOil();
                    selectTicketMoney = selectMoneyBigDecimal.doubleValue();
                    otherTicketMoney = BigDecimal.valueOf(canTicketMoney).subtract(selectMoneyBigDecimal).doubleValue();
                }
                // Refreshes the labels and the select-all indicator from the adapter's current
                // totals.
                isSelectAndCountPrice(invoiceOrderListAdapter.isCheckAll(), invoiceOrderListAdapter.countPrice());
                invoiceOrderListAdapter.notifyItemChanged(position);
            }

            @Override
            public void onCheckStatus(boolean flag) {
                isBreakCheck = flag;
            }

            @Override
            public void onDel(int position) {
                new DialogBuilder(InvoiceOrderListActivity.this)
                        .title("提示")
                        .message("确认删除该清单?")
                        .sureText("删除")
                        .cancelText("取消")
                        .setSureOnClickListener(view -> {
                            // The row is deleted only on confirm. The success callback then
                            // refreshes the whole list.
                            mPresenter.delInvoiceSchedule(beans.get(position).getId());
                        }).setOnDismissListener(() -> {
                    // Runs on every dismiss, confirmed or cancelled, so the swiped row's menu
                    // always closes.
                    recyclerView.closeMenu();
                }).build().show();
            }
        });

        //清空搜索内容时重置日期条件
        etSearch.setOnClickClearMenu(() -> {
            // Only the date type clears its range here. whereSn is left as it was.
            if (tvSearchType.getText().toString().equals("创建时间")) {
                whereStartDate = "";
                whereEndDate = "";
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current filters and the preview ids with the next page
                // number.
                pageNumber++;
                mPresenter.getCanInvoiceScheduleList(pageNumber, pageSize, whereEndDate, whereSn, whereStartDate, ids, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                mPresenter.getCanInvoiceScheduleList(pageNumber, pageSize, whereEndDate, whereSn, whereStartDate, ids, false);
                // Each refresh also refetches the limit. Its callback resets the remaining amount
                // to the full limit.
                mPresenter.getBillOilMoney();
            }
        });
        // Load-more stays off until a page result decides whether more rows exist.
        smartRefreshLayout.setEnableLoadMore(false);

    }

    @OnClick({R.id.tv_search, R.id.et_search, R.id.iv_return, R.id.tv_search_type, R.id.iv_menu, R.id.tv_selected, R.id.tv_submit})
    public void onViewClicked(View view) {
        String searchType;
        switch (view.getId()) {
            case R.id.et_search:
                if (tvSearchType.getText().toString().equals("创建时间")) {
                    // For the date type, tapping the field opens the calendar, and the last chosen
                    // range is preselected. Picking a range sets both dates and refreshes the
                    // list.
                    new CalendarSelectDialog(InvoiceOrderListActivity.this).setOnResultCallbackListener(timeEntity -> {
                        this.timeEntity = timeEntity;
                        // The parts are joined with hyphens exactly as the getters return them; no
                        // padding is added here.
                        whereStartDate = timeEntity.getStartYear() + "-" + timeEntity.getStartMonth() + "-" + timeEntity.getStartDay();
                        whereEndDate = timeEntity.getEndYear() + "-" + timeEntity.getEndMonth() + "-" + timeEntity.getEndtDay();
                        etSearch.setText(timeEntity.getStartYear() + "." + timeEntity.getStartMonth() + "." + timeEntity.getStartDay() + "-" + timeEntity.getEndYear() + "." + timeEntity.getEndMonth() + "." + timeEntity.getEndtDay());
                        smartRefreshLayout.autoRefresh();
                    }).setDefaultTime(timeEntity).show();
                }
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search_type:
                if (searchPopupView == null) {
                    // The popup is built once and reused on later taps.
                    searchPopupView = (CustomSearchPopupView) new XPopup.Builder(this).atView(tvSearchType)
                            .asCustom(new CustomSearchPopupView(this, searchTypeArray, false, (position, type) -> {
                                // Changing the type clears all filters and the text, so a filter
                                // from the old type never carries over.
                                whereEndDate = "";
                                whereStartDate = "";
                                whereSn = "";
                                tvSearchType.setText(type);
                                etSearch.setText(null);
                                switch (type) {
                                    case "清单号":
                                        etSearch.setHint("请输入" + type + "搜索");
                                        etSearch.setCursorVisible(true);
                                        etSearch.setFocusable(true);
                                        etSearch.setFocusableInTouchMode(true);
                                        etSearch.setDrawableResources(null);

                                        break;
                                    case "创建时间":
                                        etSearch.setHint("请选择日期搜索");
                                        // The date type makes the field non-editable, so a tap
                                        // goes to the calendar instead of the keyboard.
                                        etSearch.setCursorVisible(false);
                                        etSearch.setFocusable(false);
                                        etSearch.setFocusableInTouchMode(false);
                                        etSearch.setDrawableResources(getResources().getDrawable(R.drawable.ic_down_change_arrow));
                                        break;
                                }
                            }));
                }
                searchPopupView.show();
                break;
            case R.id.tv_search:
                // Only the first search type copies the text into a filter. A date range is
                // already set by the calendar before this refresh.
                searchType = tvSearchType.getText().toString();
                switch (searchType) {
                    case "清单号":
                        whereSn = EditUtils.getEditText(etSearch);
                        break;
                    case "运单时间":
                        break;
                }
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.iv_menu:
                startActivity(new Intent(this, InvoiceCreateOrderActivity.class));
                break;
            case R.id.tv_selected:
                // Asks for the opposite of the shown state, then recomputes the fuel sums. Passing
                // !checkAll flips checkAll unless isBreakCheck is set.
                invoiceOrderListAdapter.checkAll(!checkAll);
                BigDecimal selectMoneyBigDecimal = invoiceOrderListAdapter.countPriceOil();
                selectTicketMoney = selectMoneyBigDecimal.doubleValue();
                otherTicketMoney = BigDecimal.valueOf(canTicketMoney).subtract(selectMoneyBigDecimal).doubleValue();
                isSelectAndCountPrice(!checkAll, invoiceOrderListAdapter.countPrice());
                break;
            case R.id.tv_submit:
                // Submit needs at least one selected row.
                if (M.checkNullEmpty(invoiceOrderListAdapter.selectedOrderIds())) {
                    ToastUtil.showWarning("请至少选择一个清单", this);
                    return;
                }
                if (billId != -1) { //不为空代表从已有的开票单添加进来
                    mPresenter.joinInvoiceSchedule(billId, invoiceOrderListAdapter.selectedOrderIds(), true);
                } else {
                    if (fromPreviewBean == null) { //如果没有值代表会跳转 此时判断价税合计金额是否超过109W
                        // Compares the total price sum with 1090000. A total equal to the cap is
                        // allowed; anything above it stops here.
                        if (invoiceOrderListAdapter.countPrice().compareTo(new BigDecimal("1090000")) > 0) {
                            ToastUtil.show("价税合计金额不能超过109W", this);
                            return;
                        }
                        // The id list is cast to Serializable so it can travel as an intent extra.
                        startActivity(new Intent(this, InvoicePreviewActivity.class).putExtra("intent_id", (Serializable) invoiceOrderListAdapter.selectedOrderIds()));
                    } else {
                        // The screen that started this one receives the ids through the event,
                        // then this screen closes.
                        EventBus.getDefault().post(new UpdateInvoiceDetailsEvent(invoiceOrderListAdapter.selectedOrderIds()));
                        ToastUtil.showSuccess("添加成功", this);
                        finish();
                    }
                }
                break;
        }
    }

    public void isSelectAndCountPrice(boolean isCheckAll, BigDecimal priceSum) {
        // Shows the price sum of the selected rows, then redraws the fuel labels from the current
        // fields.
        tvSelectedOrderPrice.setText("¥ " + DecimalUtils.format(priceSum.doubleValue()));
        upTextMoney(selectTicketMoney, otherTicketMoney);
        if (isCheckAll) {
            // Returning early keeps the previous checkAll value and icon while the adapter reports
            // a break.
            if (isBreakCheck) return;
            checkAll = true;
            tvSelected.setCompoundDrawablesWithIntrinsicBounds(icChecked, null, null, null);
        } else {
            checkAll = false;
            tvSelected.setCompoundDrawablesWithIntrinsicBounds(icUnchecked, null, null, null);
        }
    }


    /**
     * Opens the detail list for one order id.
     */
    public void startClass(long id) {
        startActivity(new Intent(this, InvoiceOrderDetailsListActivity.class).putExtra("order_id", id));
    }

    @Override
    public void getCanInvoiceScheduleListSuccess(InvoiceOrderListBean bean) {
        // Both indicators are finished, whichever of refresh or load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A first page clears the rows and zeros the price label before the new rows are added.
        if (pageNumber == 1) {
            beans.clear();
            isSelectAndCountPrice(false, new BigDecimal("0.00"));
        }
        if (bean != null) {
            if (bean.getList() != null) {
                beans.addAll(bean.getList());
                // Appended rows arrive unselected, so select-all is turned off and the price sum
                // is recomputed.
                if (pageNumber != 1)
                    isSelectAndCountPrice(false, invoiceOrderListAdapter.countPrice());
            }
            invoiceOrderListAdapter.notifyDataSetChanged();
        }
        if (beans.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
        // Load-more stays enabled while the fetched count is below the total. With preview rows
        // their count is added, for example 20 fetched plus 3 preview against a total of 25 gives
        // 23, so more can load.
        if (bean == null)
            smartRefreshLayout.setEnableLoadMore(false);
        else if (fromPreviewBean == null)
            smartRefreshLayout.setEnableLoadMore(beans.size() < bean.getTotal());
        else{
            smartRefreshLayout.setEnableLoadMore((beans.size() + fromPreviewBean.size()) < bean.getTotal());
        }
    }

    @Override
    public void delInvoiceScheduleSuccess(String bean) {
        ToastUtil.show("操作成功", this);
        // Reloads from page one after a delete so totals and paging start fresh.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void handleInvoiceOrderListSuccess() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void joinInvoiceScheduleSuccess() {
        ToastUtil.showSuccess("加入清单成功", this);
        // Closes first, then posts events so the bill detail and management screens reload.
        finish();
        EventBus.getDefault().post(new RefreshInvoiceDetailsListEvent());
        EventBus.getDefault().post(new RefreshInvoiceManageEvent());
    }

    @Override
    public void getBillOilMoneySuccess(double oilMoney) {
        // A new limit resets remaining to the full amount and shows zero selected, whatever rows
        // are currently selected.
        this.canTicketMoney = oilMoney;
        otherTicketMoney = canTicketMoney;
        upTextMoney(0, oilMoney);
    }

    /**
     * The parameters shadow the fields of the same names, while the total label always reads the
     * canTicketMoney field.
     */
    private void upTextMoney(double selectTicketMoney, double otherTicketMoney) {
        tvCanTicketMoney.setText("可开票油费金额：" + DecimalUtils.format(canTicketMoney) + "元");
        tvSelectTicketMoney.setText("已选中油费合计：" + DecimalUtils.format(selectTicketMoney) + "元");
        tvOtherTicketMoney.setText("剩余可选：" + DecimalUtils.format(otherTicketMoney) + "元");
    }
}
