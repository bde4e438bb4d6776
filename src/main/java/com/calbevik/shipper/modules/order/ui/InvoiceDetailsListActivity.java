/*
 * Shows the schedule list (清单) behind one invoice bill, or behind a not-yet-saved selection of
 * schedule ids, and lets the user add, remove, submit, delete or withdraw. With an "intent_id"
 * extra it loads the bill through InvoiceDetailsList and sets buttons, swipe and menu from the
 * bill status; without it, it loads the ids passed as "intent_bean" through allInventoryData. Most
 * reloads go through autoRefresh, whose listener picks the presenter call by whether orderId is
 * null. Results come back through the contract callbacks, which refill the list shared with the
 * adapter, and EventBus events tell the manage and preview screens to refresh.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.hfdlib.views.MsRecyclerView;
import com.calbevik.hfdlib.views.MsSmartHeader;
import com.calbevik.hfdlib.views.MsTextView;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.RefreshInvoiceManageEvent;
import com.calbevik.shipper.event.UpdateInvoicePreviewEvent;
import com.calbevik.shipper.modules.order.adapter.InvoiceDetailsListAdapter;
import com.calbevik.shipper.modules.order.adapter.PopupMenuAdapter;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsListEntity;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.order.contract.InvoiceDetailsListContract;
import com.calbevik.shipper.modules.order.presenter.InvoiceDetailsListPresenter;
import com.calbevik.shipper.modules.order.presenter.UpdateInvoicePreviewWithIdEvent;
import com.calbevik.shipper.modules.order.utils.InvoiceUitls;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.utils.ScreenUtils;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InvoiceDetailsListActivity extends BaseActivity<InvoiceDetailsListPresenter> implements InvoiceDetailsListContract.View {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_content)
    MsRecyclerView rvContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.coor)
    CoordinatorLayout coor;
    @BindView(R.id.loading_view)
    LinearLayout loadingView;
    @BindView(R.id.tv_sn)
    MsTextView tvSn;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    private InvoiceDetailsListAdapter invoiceDetailsListAdapter;
    /**
     * Bill id. Null means selection mode, and every branch between the two modes tests this field.
     */
    private String orderId;
    /**
     * The adapter holds this same list object. The success callbacks clear and refill it in place,
     * so it must not be reassigned.
     */
    private List<InvoicePreviewEntity.ScheduleListEntity> entityList;
    /**
     * In selection mode this is replaced by the intent's id list. In bill mode the delete dialog
     * rebuilds it as the ids that remain, and updateItem appends to it.
     */
    private List<Long> selectIds = new ArrayList<>();
    private List<InvoicePreviewEntity.ScheduleListEntity> bean;
    /**
     * Last bill response. It stays null until the first InvoiceDetailsListSuccess, and the click
     * handlers return early while it is null.
     */
    private InvoiceDetailsListEntity detailsListEntity;
    @BindView(R.id.tv_add_invoice)
    TextView tvAddInvoice;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    /**
     * Built lazily on the first menu tap. Each bill load sets it back to null, so the next tap
     * rebuilds it with the menu entries for the new status.
     */
    private PopupWindow popupWindow;
    private PopupMenuAdapter popupMenuAdapter;
    /**
     * Menu entries, refilled on each bill load: status 0 gets delete, status 1 gets withdraw, and
     * other statuses leave it empty.
     */
    private ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Index 0 is delete and index 1 is withdraw. The popup click handler matches the tapped text
     * against these strings.
     */
    private String[] arrayMenuType = new String[]{"删除", "撤回"};
    private boolean alwaysHide = false; //标记状态 与 详细里数据为一致
    /**
     * True in selection mode and in read-only bill mode. When a reload comes back empty in this
     * mode, the preview screens are closed.
     */
    private boolean fromPreView = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_details_v2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pull-to-refresh header painted in the theme colour, with the status bar set to match.
        MsSmartHeader smartHeader = new MsSmartHeader(this, true);
        smartHeader.setBackgroundColor(getResources().getColor(R.color.theme));
        smartRefreshLayout.setRefreshHeader(smartHeader);
        StatusBarUtils.setColorNoTranslucent(this, getResources().getColor(R.color.theme));
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initListener() {
        // Every autoRefresh call in this class lands here. A bill reloads by id, while a selection
        // reloads from the current selectIds, so shrinking or growing selectIds before autoRefresh
        // changes what is fetched.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (orderId != null) {
                mPresenter.InvoiceDetailsList(orderId, false);
            } else {
                mPresenter.allInventoryData(null, selectIds, false);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The bill to show comes with the new intent.
        orderId = intent.getStringExtra("intent_id");
        // Clearing the read-only flag lets the status switch in InvoiceDetailsListSuccess set the
        // buttons again for the new bill. fromPreView keeps whatever value it already had.
        alwaysHide = false;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        entityList = new ArrayList<>();
        invoiceDetailsListAdapter = new InvoiceDetailsListAdapter(entityList, new InvoiceDetailsListAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(InvoicePreviewEntity.ScheduleListEntity id) {
                // "intent_status" is false in selection mode. In bill mode it is true for any
                // status other than draft (0), which reads detailsListEntity.
                startActivity(new Intent(InvoiceDetailsListActivity.this, InvoiceOrderDetailsListActivity.class)
                        .putExtra("order_id", id.getId())
                        .putExtra("intent_status", orderId == null ? false : detailsListEntity.getInvoiceScheduleBill().getStatus() != 0));
            }

            @Override
            public void onRemoveItem(InvoicePreviewEntity.ScheduleListEntity invoiceScheduleEntity) {
                new DialogBuilder(InvoiceDetailsListActivity.this)
                        .title("提示")
                        .message("确认删除该清单?")
                        .sureText("删除")
                        .cancelText("取消")
                        .setSureOnClickListener(v -> {
                            // Rebuild selectIds as every current id except the one being removed.
                            // For example, ids [5, 7, 9] with 7 removed give [5, 9]. This happens
                            // before the branch so that both removeInvocieItemSuccess and
                            // checkSelectIdNull see how many remain.
                            selectIds.clear();
                            for (InvoicePreviewEntity.ScheduleListEntity item : entityList) {
                                if (item.getId() != invoiceScheduleEntity.getId()) {
                                    selectIds.add(item.getId());
                                }
                            }
                            // A bill removes the entry on the server and continues in
                            // removeInvocieItemSuccess. A selection only shrinks locally: if
                            // nothing remains, checkSelectIdNull closes the preview and this page;
                            // otherwise the list reloads and the preview gets the reduced ids.
                            if (orderId != null) {
                                mPresenter.removeInvocieItem(invoiceScheduleEntity.getId());
                            } else {
                                if (!checkSelectIdNull()) {
                                    smartRefreshLayout.autoRefresh();
                                    EventBus.getDefault().post(new UpdateInvoicePreviewEvent(selectIds));
                                }
                            }
                            // Closes the swiped row whichever path ran.
                            rvContent.closeMenu();
                        })
                        .setCancelOnClickListener(v -> rvContent.closeMenu())
                        .build()
                        .show();
            }
        });
        // Swipe-to-remove starts enabled. The status switch turns it off for statuses 1, 3 and 4.
        rvContent.setSlideEnable(true);
        rvContent.setAdapter(invoiceDetailsListAdapter);
        // The presence of intent_id decides the mode for the life of this intent.
        if (getIntent().hasExtra("intent_id")) {
            orderId = getIntent().getStringExtra("intent_id");
            // intent_flag marks a read-only view. Menu, submit and add stay hidden because the
            // status switch is skipped while this flag is set.
            alwaysHide = getIntent().getBooleanExtra("intent_flag", false);
            if (alwaysHide) {
                ivMenu.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                tvAddInvoice.setVisibility(View.GONE);
                fromPreView = true;//不可编辑的详细 确认时不需要走判空 selectIds肯定为0
            }
            // This runs after the read-only branch, so the add button is shown here only when
            // alwaysHide is not set. The status switch later skips it when alwaysHide is
            // set.
            tvAddInvoice.setVisibility(alwaysHide ? View.GONE : View.VISIBLE);
        } else {
            fromPreView = true;
            ivMenu.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.GONE);
            tvAddInvoice.setVisibility(View.VISIBLE);
            // Selection mode takes the ids as a serialized List<Long>, which replaces the empty
            // list created at field init.
            selectIds = (List<Long>) getIntent().getSerializableExtra("intent_bean");
            if (!M.checkNullEmpty(selectIds)) {
                // Loads right away and hides bill number, status and reason, since no bill exists
                // yet. The autoRefresh at the end of initData triggers the same call again through
                // the listener.
                mPresenter.allInventoryData(null, selectIds, false);
                tvSn.setVisibility(View.INVISIBLE);
                tvStatus.setVisibility(View.INVISIBLE);
                tvReason.setVisibility(View.INVISIBLE);
            }
            // Sets the empty or content state for the list as it stands now. The success callback
            // repeats this check once data arrives.
            if (entityList.size() == 0) {
                showEmpty();
            } else {
                showContent();
            }
            AnimUtils.setVISIBLE(loadingView, View.GONE);
        }
        // Both modes end here, so the listener performs a load in either mode.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The total is shown with this prefix, and the submit check strips it to parse the amount
     * back, so both places depend on the same text.
     */
    private final String Tag_Money_Str = "¥ ";

    @OnClick({R.id.iv_return, R.id.iv_menu, R.id.tv_add_invoice, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_menu:
                // showMenuView measures the content, so the measured width is known before the
                // first show. The x offset right-aligns the popup: for a 1080 px screen and a 300
                // px popup it is 1080 - 300 - 10 = 770; the y offset of -45 lifts it onto the
                // toolbar.
                if (popupWindow == null)
                    showMenuView();
                int screenWidth = ScreenUtils.getScreenWidth(this);
                int width = popupWindow.getContentView().getMeasuredWidth();
                popupWindow.showAsDropDown(toolbar, screenWidth - width - 10, -45);
                break;
            case R.id.tv_add_invoice:
                // A selection passes its current entries with bill id -1. A bill must be loaded
                // and in status 0 or 2, and then passes its own entries and id.
                if (orderId == null) {
                    startActivity(new Intent(this, InvoiceOrderListActivity.class).putExtra("intent_bean", (Serializable) entityList)
                            .putExtra("intent_bill_id", -1));
                } else {
                    if (detailsListEntity == null)
                        return;
                    int status = detailsListEntity.getInvoiceScheduleBill().getStatus();
                    if ((status == 0 || status == 2)) {
                        startActivity(new Intent(this, InvoiceOrderListActivity.class).putExtra("intent_bean", (Serializable) detailsListEntity.getList())
                                .putExtra("intent_bill_id", detailsListEntity.getInvoiceScheduleBill().getId()));
                    }
                }

                break;
            case R.id.tv_submit:
                // The body runs only when M.isFastClickById returns true for this view id.
                if (M.isFastClickById(view.getId())) {
                    if (detailsListEntity == null)
                        return;
                    // Ids for the preview are collected from the loaded bill, not from selectIds.
                    List<Long> ids = new ArrayList<>();
                    for (InvoicePreviewEntity.ScheduleListEntity entity : detailsListEntity.getList()) {
                        ids.add(entity.getId());
                    }
                    int status = detailsListEntity.getInvoiceScheduleBill().getStatus();
                    if ((status == 0 || status == 2)) {
                        // A bill with no entries cannot be submitted.
                        if (detailsListEntity.getList().size() == 0) {
                            ToastUtil.show("请至少添加一个清单", this);
                            return;
                        }
                        // The total is read back from the displayed text. For example, "¥
                        // 1090000.50" becomes 1090000.50, which is above 1090000 and is rejected;
                        // exactly 1090000 passes because the test is strictly greater.
                        BigDecimal allMoney = new BigDecimal(tvAllAmount.getText().toString().replaceAll(Tag_Money_Str, ""));

                        if (allMoney.compareTo(new BigDecimal(1090000)) > 0) {
                            ToastUtil.show("价税合计金额不能超过109W", this);
                            return;
                        }
                        // The preview receives the bill id, the entry ids, the print flag and the
                        // bill type.
                        startActivity(new Intent(this, InvoicePreviewActivity.class)
                                .putExtra("intent_bill_id", detailsListEntity.getInvoiceScheduleBill().getId())
                                .putExtra("intent_id", (Serializable) ids)
                                .putExtra("intent_print", detailsListEntity.getInvoiceScheduleBill().getPrintIf())
                                .putExtra("intent_billType", detailsListEntity.getInvoiceScheduleBill().getBillType()));
                    }
                }
                break;
        }
    }

    @Override
    public void InvoiceDetailsListSuccess(InvoiceDetailsListEntity invoiceDetailsListEntity) {
        // Stop the refresh spinner first, so it also stops when the response is null.
        smartRefreshLayout.finishRefresh();
        this.detailsListEntity = invoiceDetailsListEntity;
        // Refilling in place keeps the adapter's list reference valid.
        entityList.clear();
        if (invoiceDetailsListEntity != null) {
            if (invoiceDetailsListEntity.getList() != null) {
                entityList.addAll(invoiceDetailsListEntity.getList());
            }
            // An empty bill reached from a preview closes every preview screen and opens this
            // screen again for the same bill id. This instance is not finished here.
            if (fromPreView && entityList.size() == 0) {
                //清单已全部删除 关闭预览页并重新打开详细
                ToastUtil.show("无开票清单,请重新选择", this);
                ActivityStackManager.getInstance().killAllActivity(InvoicePreviewActivity.class);
                startActivity(new Intent(this, InvoiceDetailsListActivity.class).putExtra("intent_id", orderId));
            }
            // The adapter gets the bill status before the redraw.
            invoiceDetailsListAdapter.setStatus(invoiceDetailsListEntity.getInvoiceScheduleBill().getStatus());
            invoiceDetailsListAdapter.notifyDataSetChanged();
            // The menu is hidden by default. Only statuses 0 and 1 show it again below.
            ivMenu.setVisibility(View.GONE);
            popupWindow = null;//添加商品/删除点击后重新走获取数据方法，这里判断非空就不会重新添加了
            arrayList.clear();
            // Skipped in read-only mode. A status with no case here keeps the earlier visibility,
            // apart from the menu hidden above.
            if (!alwaysHide)
                switch (invoiceDetailsListEntity.getInvoiceScheduleBill().getStatus()) {
                    case 0://草稿
                        tvStatus.setVisibility(View.VISIBLE);
                        tvReason.setVisibility(View.INVISIBLE);
                        // A draft offers only delete in the menu and shows the submit button.
                        arrayList.add(arrayMenuType[0]);
                        tvSubmit.setVisibility(View.VISIBLE);
                        tvSubmit.setText("提交开票");
                        ivMenu.setVisibility(View.VISIBLE);
                        tvAddInvoice.setVisibility(View.VISIBLE);
                        rvContent.setSlideEnable(true);
                        break;
                    case 1://待审核
                        tvStatus.setVisibility(View.VISIBLE);
                        tvReason.setVisibility(View.INVISIBLE);
                        // Pending review offers only withdraw, and hides submit and add.
                        arrayList.add(arrayMenuType[1]);
                        tvSubmit.setVisibility(View.GONE);
                        ivMenu.setVisibility(View.VISIBLE);
                        tvAddInvoice.setVisibility(View.GONE);
                        rvContent.setSlideEnable(false);
                        break;
                    // Rejected shows the reason and resubmit. The menu stays hidden, and arrayList
                    // stays empty.
                    case 2://驳回
                        tvStatus.setVisibility(View.VISIBLE);
                        tvReason.setVisibility(View.VISIBLE);
                        tvSubmit.setVisibility(View.VISIBLE);
                        ivMenu.setVisibility(View.GONE);
                        tvAddInvoice.setVisibility(View.VISIBLE);
                        tvSubmit.setText("重新提交开票");
                        rvContent.setSlideEnable(true);
                        break;
                    case 3:
                    case 4:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvReason.setVisibility(View.INVISIBLE);
                        tvSubmit.setVisibility(View.GONE);
                        ivMenu.setVisibility(View.GONE);
                        tvAddInvoice.setVisibility(View.GONE);
                        rvContent.setSlideEnable(false);
                        break;
                }
            tvSn.setText("开票编号：" + invoiceDetailsListEntity.getInvoiceScheduleBill().getInvoiceNumber());
            tvStatus.setText("开票状态：" + InvoiceUitls.getStatusStr(invoiceDetailsListEntity.getInvoiceScheduleBill().getStatus()));
            // The reason line is blank when the server sends no reason.
            tvReason.setText(invoiceDetailsListEntity.getInvoiceScheduleBill().getRejectReason() == null ? "" : "驳回原因：" + invoiceDetailsListEntity.getInvoiceScheduleBill().getRejectReason());
            // This formatted text is what the submit check parses back into a BigDecimal.
            tvAllAmount.setText(Tag_Money_Str + DecimalUtils.format(invoiceDetailsListEntity.getInvoiceScheduleBill().getAllAmount()));
        }
        AnimUtils.setVISIBLE(loadingView, View.GONE);
        // The empty or content state is applied even when the response was null.
        if (entityList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void removeInvocieItemSuccess() {
        // The manage screen always refreshes. The ids left by the delete dialog decide what
        // happens next: none left reopens this screen for the bill after closing the previews;
        // otherwise the list reloads and the preview gets the remaining ids.
        EventBus.getDefault().post(new RefreshInvoiceManageEvent());
        if (selectIds.size() == 0) {
            //清单已全部移除 关闭预览页并重新打开详细
            ActivityStackManager.getInstance().killAllActivity(InvoicePreviewActivity.class);
            startActivity(new Intent(this, InvoiceDetailsListActivity.class).putExtra("intent_id", orderId));
        } else {
            smartRefreshLayout.autoRefresh();
            EventBus.getDefault().post(new UpdateInvoicePreviewEvent(selectIds));
        }
    }

    /**
     * Returns true after closing the preview screens and this page when no ids remain. Otherwise
     * it returns false and does nothing.
     */
    private boolean checkSelectIdNull() {
        if (selectIds.size() == 0) {
            ToastUtil.show("无开票清单,请重新选择", this);
            ActivityStackManager.getInstance().killAllActivity(InvoicePreviewActivity.class);
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void updateItem(List<Long> ids) {
        //添加清单后刷新当前列表 并通知预览界面刷新
        selectIds.addAll(ids);
        smartRefreshLayout.autoRefresh();
        EventBus.getDefault().post(new UpdateInvoicePreviewEvent(selectIds));
    }

    @Override
    public void refreshList() {
        // Reloads this list. The manage and preview screens are told to refresh as well.
        smartRefreshLayout.autoRefresh();
        //刷新list列表 并通知管理页与预览页刷新
        EventBus.getDefault().post(new RefreshInvoiceManageEvent());
        EventBus.getDefault().post(new UpdateInvoicePreviewWithIdEvent());
    }

    @Override
    public void withDrawSuccess() {
        ToastUtil.showSuccess("撤回成功", this);
        EventBus.getDefault().post(new RefreshInvoiceManageEvent());
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void delInvoiceScheduleSuccess() {
        // The bill is gone, so this page closes after the manage list is told to refresh.
        ToastUtil.showSuccess("删除成功", this);
        EventBus.getDefault().post(new RefreshInvoiceManageEvent());
        finish();
    }

    @Override
    public void allInventoryDataSucess(InvoicePreviewEntity invoicePreviewEntity) {
        // Selection-mode counterpart of InvoiceDetailsListSuccess. It updates only the entries and
        // the total, with no status, menu or button handling.
        smartRefreshLayout.finishRefresh();
        entityList.clear();
        if (invoicePreviewEntity != null) {
            if (invoicePreviewEntity.getScheduleList() != null) {
                entityList.addAll(invoicePreviewEntity.getScheduleList());
            }
            invoiceDetailsListAdapter.notifyDataSetChanged();
            // There is no bill id to reopen in this mode, so an empty result closes this page
            // instead of relaunching it.
            if (fromPreView && entityList.size() == 0) {
                //全部被删除了 直接关闭当前页面。刷新当前列表后清单和预览都同时为null不可重新获取，之前的预览界面重新获取不到了
                ToastUtil.show("无开票清单,请重新选择", this);
                ActivityStackManager.getInstance().killAllActivity(InvoicePreviewActivity.class);
                finish();
            }
            // The total uses the same prefix as bill mode, although submit is hidden in this mode.
            tvAllAmount.setText(Tag_Money_Str + DecimalUtils.format(invoicePreviewEntity.getInvoiceScheduleBill().getAllAmount()));
        }
        AnimUtils.setVISIBLE(loadingView, View.GONE);
        if (entityList.size() == 0) {
            showEmpty();
        } else {
            showContent();
        }
    }

    private void showMenuView() {

        View parent = PopupWindowUtil.initPopView(this, R.layout.popup_menu);
        // Measuring with UNSPECIFIED gives the content its natural size, which the menu tap reads
        // to right-align the popup.
        parent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        RecyclerView rvMenu = parent.findViewById(R.id.rv_menu);
        // Vertical scrolling is turned off, so the short menu list does not scroll.
        rvMenu.setLayoutManager(new LinearLayoutManager(InvoiceDetailsListActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter uses arrayList directly, so the entries match what the last bill load put
        // there.
        popupMenuAdapter = new PopupMenuAdapter(R.layout.item_popup_menu, arrayList);
        rvMenu.setAdapter(popupMenuAdapter);

        //初始化popWindow
        popupWindow = PopupWindowUtil.getPopupWindow(parent);
        // A tapped entry is matched by its text. Delete and withdraw each ask for confirmation
        // before calling the presenter with the bill id, and the results return through
        // delInvoiceScheduleSuccess and withDrawSuccess.
        rvMenu.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getData().get(position);
                if (item.equals(arrayMenuType[0])) {
                    //删除
                    new DialogBuilder(InvoiceDetailsListActivity.this)
                            .message("该操作不可逆，确定删除此条开票单？")
                            .sureText("删除")
                            .cancelText("取消")
                            .setSureOnClickListener(v -> {
                                if (detailsListEntity != null)
                                    mPresenter.delInvoiceSchedule(detailsListEntity.getInvoiceScheduleBill().getId());
                            })
                            .build()
                            .show();

                } else if (item.equals(arrayMenuType[1])) {
                    //撤回
                    new DialogBuilder(InvoiceDetailsListActivity.this)
                            .message("确定撤回此条开票单？")
                            .sureText("撤回")
                            .cancelText("取消")
                            .setSureOnClickListener(v -> {
                                if (detailsListEntity != null)
                                    mPresenter.withDraw(detailsListEntity.getInvoiceScheduleBill().getId());
                            })
                            .build()
                            .show();
                }
                // The popup closes after any tap, while the confirmation dialog stays open on its
                // own.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });


    }
}
