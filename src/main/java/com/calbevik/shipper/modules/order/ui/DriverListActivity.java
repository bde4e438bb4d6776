/*
 * Shows the drivers carrying one order, or the drivers under one broker agent, and filters them by
 * status tab, search text, a popup status choice and an hour-precision time range. All filters
 * live in shared fields (status, selectTimeStart/End, the search box, orderBrokerId or
 * orderBusinessId). Tab clicks, the search button, the popup's buttons and a returning payee
 * screen all change those fields and then call autoRefresh. The refresh listener reads the fields
 * into the presenter, which answers through getDriverListSuccess or getDriverListFailed. initData
 * reads the intent that initView stores, so initView must run first.
 */
package com.calbevik.shipper.modules.order.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.view.WheelTime;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.MsTimeUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.DriverListAdapter;
import com.calbevik.shipper.modules.order.bean.AgentBean;
import com.calbevik.shipper.modules.order.bean.DriverBean;
import com.calbevik.shipper.modules.order.bean.DriverListStatusBean;
import com.calbevik.shipper.modules.order.contract.DriverListContract;
import com.calbevik.shipper.modules.order.presenter.DriverListPresenter;
import com.calbevik.shipper.utils.PopupWindowUtil;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 承运司机列表
 */
public class DriverListActivity extends BaseActivity<DriverListPresenter> implements DriverListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_unloading)
    TextView tvUnloading;
    @BindView(R.id.tv_receiving_goods)
    TextView tvReceivingGoods;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_customer_reject)
    TextView tvCustomerReject;
    @BindView(R.id.tv_rejection)
    TextView tvRejection;
    @BindView(R.id.tv_broker_reject)
    TextView tvBrokerReject;
    @BindView(R.id.iv_driver_logo)
    ImageView ivDriverLogo;
    @BindView(R.id.tv_broker_name)
    TextView tvBrokerName;
    @BindView(R.id.tv_broker_phone)
    TextView tvBrokerPhone;
    @BindView(R.id.rl_relative)
    RelativeLayout rlRelative;
    @BindView(R.id.driver_list_rv)
    RecyclerView driverListRv;
    @BindView(R.id.driver_list_smart)
    SmartRefreshLayout driverListSmart;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Captured in initView and only read in initData; it is null until initView runs.
     */
    private Intent intent;
    private DriverListAdapter driverListAdapter;
    /**
     * Set only in the non-agent mode, so in agent mode it stays null and is passed as null to both
     * the adapter and the presenter.
     */
    private String orderBusinessId;
    /**
     * Stays 0 unless the screen was opened in agent mode with a non-null AgentBean.
     */
    private long orderBrokerId;           // 经纪人id

    private PopupWindow popupWindow;
    /**
     * Options shown in the filter popup; the same list instance is reused on every popup opening,
     * so each bean's select flag carries over between openings.
     */
    private List<DriverListStatusBean> listSearchType;  // 搜索类型集合
    /**
     * Null means no status filter (the all tab); the popup's clear button sets -1 instead, which
     * getStatusEnum also maps to 全部.
     */
    private Integer status;     // 状态
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    private WheelTime wheelTime;
    /**
     * Tracks whether llLinear is expanded; it starts false to match llLinear being hidden in
     * initData.
     */
    private boolean isShow = false;

    /**
     * Empty means no bound; otherwise text in the sdf pattern, e.g. "2023-05-01 08时", copied from
     * the popup only when submit passes its checks.
     */
    private String selectTimeStart = "";
    private String selectTimeEnd = "";
    /**
     * The popup field the wheel writes into; the start and end click handlers switch it, and it
     * defaults to the start field on each opening.
     */
    private TextView nowSelectTimeView;     // 当前Textview
    /**
     * Status types confirmed at the last submit; showMenuView re-applies them to the select flags
     * of listSearchType before drawing the popup.
     */
    private List<Integer> selectLists = new ArrayList<>();
    private StatusAdapter statusAdapter = null;
    /**
     * Hour precision only; the same pattern is used to format wheel picks and to parse field text
     * back in getDate.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH时");
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        tvTitle.setText("承运司机");
        ivMenu.setVisibility(View.VISIBLE);
        setSmart(driverListSmart);
    }

    @Override
    protected void initData() {
        // With the AndroidX result API, registration has to happen before the activity is started,
        // so it cannot move into a click handler.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Only RESULT_OK reloads the list, so the change made on the payee screen appears;
                // a cancelled return leaves the list untouched.
                driverListSmart.autoRefresh();
            }
        });
        llLinear.setVisibility(View.GONE);
        // getStringExtra returns null for a missing extra, and calling equals on that throws, so
        // every caller must pass intent_type.
        if (intent.getStringExtra("intent_type").equals("agent")) {
            rlRelative.setVisibility(View.VISIBLE);
            AgentBean agentBean = (AgentBean) intent.getSerializableExtra("intent_bean");
            if (agentBean != null) {
                orderBrokerId = agentBean.getId();
                Glide.with(this).load(agentBean.getBrokerLogo())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(ivDriverLogo);
                tvBrokerName.setText(agentBean.getBrokerName());
                tvBrokerPhone.setText(agentBean.getBrokerPhone());
            }
        } else {
            rlRelative.setVisibility(View.GONE);
            orderBusinessId = intent.getStringExtra("order_id");
        }

        // Selects the all tab with a null status and starts the first load through the refresh
        // listener.
        initRefresh(null, tvAll);

        // Each row's payee action opens SelectFreightPayeeActivity with that row's ids; its result
        // comes back through the launcher registered above.
        driverListAdapter = new DriverListAdapter(R.layout.item_driver_list, orderBusinessId, new ArrayList<>(), bean ->
                // 代收款设置
                intentActivityResultLauncher.launch(new Intent(this, SelectFreightPayeeActivity.class)
                        .putExtra("intent_id", bean.getFinalPayeeId())      // 最终收款方id
                        .putExtra("intent_string", bean.getCarId())         // 车辆id
                        .putExtra("intent_flag", bean.getDriverId())
                        .putExtra("intent_detailed_list_sn", bean.getSn())
                        .putExtra("order_item_id", bean.getBusinessOrderId())     // 订单id
                        .putExtra("order_id", bean.getId()))    // 明细单id
        );
        driverListRv.setLayoutManager(new LinearLayoutManager(this));
        driverListRv.setAdapter(driverListAdapter);

        // 初始化搜索状态类型
        listSearchType = new ArrayList<>();
        // -1 is the popup's code for all; the other numbers match the status codes the tabs send.
        listSearchType.add(new DriverListStatusBean("全部", -1));
        listSearchType.add(new DriverListStatusBean("待接单", 50));
        listSearchType.add(new DriverListStatusBean("待装货", 0));
        listSearchType.add(new DriverListStatusBean("待卸货", 1));
        listSearchType.add(new DriverListStatusBean("待收货", 3));
        listSearchType.add(new DriverListStatusBean("货主收货已驳回", 5));
        listSearchType.add(new DriverListStatusBean("待平台审核", 21));
        listSearchType.add(new DriverListStatusBean("平台已驳回", 22));
        listSearchType.add(new DriverListStatusBean("已完成", 6));

    }

    @Override
    protected void initListener() {
        // onLoadMore leaves the filters to the presenter's paging, while onRefresh reads every
        // current filter field again, so filter changes take effect only on refresh.
        driverListSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreDriverList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // status may be null here (all tab), and the search text is trimmed, so
                // whitespace-only input searches as empty.
                mPresenter.refreshDriverList(orderBrokerId, orderBusinessId, status,
                        etSearch.getText().toString().trim(), selectTimeStart, selectTimeEnd, false);
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.tv_all, R.id.tv_loading, R.id.tv_unloading, R.id.tv_receiving_goods,
            R.id.tv_complete, R.id.tv_cancel, R.id.tv_customer_reject, R.id.tv_rejection,
            R.id.tv_broker_reject, R.id.tv_search, R.id.iv_menu, R.id.iv_click})
    public void onViewClicked(View view) {
        // Each status tab passes its own status code; tv_search only refreshes, because onRefresh
        // reads the search box itself.
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_all:
                initRefresh(null, tvAll);
                break;
            case R.id.tv_loading:
                initRefresh(0, tvLoading);
                break;
            case R.id.tv_unloading:
                initRefresh(1, tvUnloading);
                break;
            case R.id.tv_receiving_goods:
                initRefresh(3, tvReceivingGoods);
                break;
            case R.id.tv_complete:
                initRefresh(6, tvComplete);
                break;
            case R.id.tv_cancel:
                initRefresh(7, tvCancel);
                break;
            case R.id.tv_customer_reject:
                initRefresh(5, tvCustomerReject);
                break;
            case R.id.tv_rejection:
                initRefresh(2, tvRejection);
                break;
            case R.id.tv_broker_reject:
                initRefresh(4, tvBrokerReject);
                break;
            case R.id.tv_search:
                driverListSmart.autoRefresh();
                break;
            case R.id.iv_menu:
                showMenuView();
                break;
            // Toggles the extra header section and keeps isShow in step with its visibility.
            case R.id.iv_click:
                isShow = !isShow;
                if (isShow) {
                    llLinear.setVisibility(View.VISIBLE);
                } else {
                    llLinear.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Stores the tab's code in the shared status field, clears the selection on all nine tabs,
     * marks the tapped one and refreshes. The popup's selectLists is left as it is.
     */
    private void initRefresh(Integer status, TextView textView) {
        this.status = status;
        List<TextView> listTextView = initTextViewList();
        for (TextView bean : listTextView) {
            bean.setSelected(false);
        }
        textView.setSelected(true);
        driverListSmart.autoRefresh();
    }

    /**
     * Builds a new list on each call; popup entries are not part of it, so only the header tabs
     * get reset.
     */
    private List<TextView> initTextViewList() {
        List<TextView> listTextView = new ArrayList<>();
        listTextView.add(tvAll);
        listTextView.add(tvLoading);
        listTextView.add(tvUnloading);
        listTextView.add(tvReceivingGoods);
        listTextView.add(tvComplete);
        listTextView.add(tvCancel);
        listTextView.add(tvCustomerReject);
        listTextView.add(tvRejection);
        listTextView.add(tvBrokerReject);
        return listTextView;
    }

    /**
     * 获取当前状态名称
     */
    private String getStatusEnum() {
        // Linear search by type; a null status skips every entry and gives 全部, and so does any
        // code without an entry, e.g. 7 from the cancel tab.
        for (DriverListStatusBean listStatusBean : listSearchType) {
            if (status != null && status == listStatusBean.getType()) {
                return listStatusBean.getValue();
            }
        }
        return "全部";
    }

    @Override
    public void refreshDriverListEvent() {
        driverListSmart.autoRefresh();
    }

    @Override
    public void getDriverListSuccess(List<DriverBean> list, boolean isRefresh, boolean hasNextPage, int totalCount) {
        // A refresh shows the total count banner, with the number drawn in red, and replaces the
        // rows; a load-more appends the page. For example, totalCount 12 with status 6 reads
        // "…“已完成”状态共有12个".
        if (isRefresh) {
            String strTotalCount = String.valueOf(totalCount);
            AnimUtils.setVISIBLE(llStatus, 0);
            tvStatus.setText(M.getChangeTxtColor("友情提示:当前接单司机" +
                    "“" + getStatusEnum() + "”状态共有" + strTotalCount + "个", strTotalCount, "#F30909"));
            driverListAdapter.replaceData(list);
        } else {
            driverListAdapter.addData(list);
        }
        // Closes whichever of refresh or load-more is running and hands hasNextPage to
        // RefreshLayoutUtil.
        RefreshLayoutUtil.setRefreshlayoutStatus(driverListSmart, isRefresh, hasNextPage);
    }

    @Override
    public void getDriverListFailed(boolean isRefresh) {
        // Passing false ends the matching spinner as a failure, so the user can pull again; the
        // rows already shown stay.
        if (isRefresh) {
            driverListSmart.finishRefresh(false);
        } else {
            driverListSmart.finishLoadMore(false);
        }
    }

    /**
     * 显示筛选条件布局
     */
    private void showMenuView() {
        M.log("选中的数据", M.toJson(selectLists));
        // Restores the select flags from the last submit; the inner break stops at the first bean
        // whose type matches.
        for (Integer integer : selectLists) {
            for (DriverListStatusBean bean : listSearchType) {
                if (bean.getType() == integer) {
                    bean.setSelect(true);
                    break;
                }
            }
        }

        View showView = PopupWindowUtil.initPopView(this, R.layout.pop_driver_search);
        // Measures with unspecified constraints so the view has sizes before the popup is built
        // around it.
        showView.measure(0, 0);

        RecyclerView rvMenu = showView.findViewById(R.id.rv_menu);
        LinearLayout tvTimer = showView.findViewById(R.id.timepicker);
        TextView tvStart = showView.findViewById(R.id.tv_start);
        TextView tvEnd = showView.findViewById(R.id.tv_end);
        View vStart = showView.findViewById(R.id.v_start);
        View vEnd = showView.findViewById(R.id.v_end);
        TextView tvClear = showView.findViewById(R.id.tv_clear);
        TextView tvSubmit = showView.findViewById(R.id.tv_submit);
        LinearLayout llShowBg = showView.findViewById(R.id.ll_bottom);
        // Alpha 130 of 255 makes the bottom area translucent.
        llShowBg.getBackground().setAlpha(130);

        nowSelectTimeView = tvStart;

        // 时间选择器隐藏软件盘
        tvStart.setInputType(InputType.TYPE_NULL);
        tvStart.setKeyListener(null);
        tvStart.setFocusable(true);

        tvEnd.setInputType(InputType.TYPE_NULL);
        tvEnd.setKeyListener(null);

        // 恢复显示时间
        if (!M.checkNullEmpty(selectTimeStart)) {
            tvStart.setText(selectTimeStart);
        }
        if (!M.checkNullEmpty(selectTimeEnd)) {
            tvEnd.setText(selectTimeEnd);
        }

        // Makes start the write target, moves the underline marker to it, and turns the wheel to
        // the field's date, or to now when its text is empty or unparsable.
        tvStart.setOnClickListener(view1 -> {
            nowSelectTimeView = tvStart;
            vStart.setVisibility(View.VISIBLE);
            vEnd.setVisibility(View.INVISIBLE);
            // 返显控制
            Date date = getDate(tvStart.getText().toString().trim());
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            changeTime(calendar);
        });
        tvEnd.setOnClickListener(view1 -> {
            vEnd.setVisibility(View.VISIBLE);
            vStart.setVisibility(View.INVISIBLE);
            nowSelectTimeView = tvEnd;
            // 返显控制
            Date date = getDate(tvEnd.getText().toString().trim());
            Calendar calendar = Calendar.getInstance();
            if (date != null) {
                calendar.setTime(date);
            }
            changeTime(calendar);
        });

        // Drops both time bounds and the confirmed selections, sets status to -1 and refreshes.
        tvClear.setOnClickListener(view12 -> {
            selectTimeStart = "";
            selectTimeEnd = "";
            selectLists.clear();
            // 刷新操作
            driverListSmart.autoRefresh();
            status = -1;
            popupWindow.dismiss();
        });

        tvSubmit.setOnClickListener(view12 -> {
            // The time difference is computed before any emptiness check; a start without an end
            // is stopped first, then any negative difference, which means the end is before the
            // start.
            double diff = MsTimeUtils.compareTime(tvEnd.getText().toString().trim(), tvStart.getText().toString().trim(), "yyyy-MM-dd HH时");
            M.log("时间差", diff + " ~~~");
            if (!M.checkNullEmpty(tvStart.getText().toString().trim())) {
                if (M.checkNullEmpty(tvEnd.getText().toString().trim())) {
                    ToastUtil.show("请选择结束时间", this);
                    return;
                }
            }
            if (diff < 0) {
                ToastUtil.show("结束时间不能早于开始时间", this);
                return;
            }
            // Status takes the type of the last selected bean in list order; if none is selected,
            // status keeps its previous value.
            selectTimeStart = tvStart.getText().toString().trim();
            selectTimeEnd = tvEnd.getText().toString().trim();
            selectLists.clear();
            for (DriverListStatusBean bean : listSearchType) {
                if (bean.isSelect()) {
                    selectLists.add(bean.getType());
                    status = bean.getType();
                }
            }
            // 刷新操作
            driverListSmart.autoRefresh();
            popupWindow.dismiss();
        });

        // Single choice: a click sets the flag only on the bean whose type equals the clicked one.
        // The lambda reads the statusAdapter field, which is assigned by the time any click
        // arrives.
        statusAdapter = new StatusAdapter(listSearchType, (bean, i) -> {
            for (DriverListStatusBean listStatusBean : listSearchType) {
                listStatusBean.setSelect(bean.getType() == listStatusBean.getType());
            }
            statusAdapter.notifyDataSetChanged();
        });
        rvMenu.setAdapter(statusAdapter);

        // The true flag makes the popup focusable, so it takes key and touch input while shown.
        popupWindow = new PopupWindow(showView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(999999);
        // A background drawable is set so touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(dw);
        //设置点击弹窗外隐藏自身
        popupWindow.setFocusable(true);
        //设置外部可点击
        popupWindow.setOutsideTouchable(true);
        //设置弹窗显示和消失的动画
        popupWindow.setAnimationStyle(R.style.popWindowLoginAnimal);
        popupWindow.update();
        popupWindow.setOnDismissListener(() -> {
        });

        // 返显控制
        Date date = getDate(tvStart.getText().toString().trim());
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        } else {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), 59, 59);
        }
        // Every wheel change is formatted with sdf and written into whichever field
        // nowSelectTimeView points at.
        timepicker(tvTimer, calendar, date1 -> {
            String time = sdf.format(date1);
            nowSelectTimeView.setText(time);
        });

        // Anchored below the toolbar, so the status tabs and the list stay underneath it.
        popupWindow.showAsDropDown(toolbar);
    }

    /**
     * Builds a new WheelTime in the popup's container on every opening, showing year, month, day
     * and hour only, with a range of 100 years before and after the current year.
     */
    private void timepicker(LinearLayout linTime, Calendar calendar, OnTimeSelectChangeListener listener) {

        wheelTime = new WheelTime(linTime, new boolean[]{true, true, true, true, false, false}, Gravity.CENTER, 18);
        //时间选择后回调
        wheelTime.setSelectChangeCallback(() -> {
            try {
                // The wheel's text is parsed with WheelTime's own format; on a ParseException the
                // stack trace is printed and that change is dropped.
                listener.onTimeSelectChanged(WheelTime.dateFormat.parse(wheelTime.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });
        /*起始、终止年月日设定*/
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 100, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 100, 11, 31);


        //不显示农历
        wheelTime.setLunarMode(false);
        wheelTime.setStartYear(startDate.get(Calendar.YEAR));
        wheelTime.setEndYear(endDate.get(Calendar.YEAR));
        // Turns the new wheel to the starting calendar only after the year range is set.
        changeTime(calendar);
    }

    /**
     * 返显时间
     */
    private void changeTime(Calendar calendar) {
        // Does nothing until timepicker has created the wheel, so the field click handlers are
        // harmless before the first opening.
        if (wheelTime != null) {
            if (calendar == null) {
                Calendar.getInstance();
            }
            //返显示时间
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            //重新设置年月日时分秒
            wheelTime.setPicker(year, month, day, hour, minute, second);
        }
    }

    /**
     * 获取date
     */
    public Date getDate(String time) {
        try {
            return sdf.parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Callback StatusAdapter uses to report which popup status was tapped and at which position.
     */
    public interface onItemClickListener {
        /**
         * 条目点击事件
         *
         * @param bean     数据
         * @param position 当前条目
         */
        void onItemClick(DriverListStatusBean bean, int position);
    }

    /**
     * Draws each status option as selectable text whose selected look follows the bean's flag;
     * taps go to the listener with the row's layout position.
     */
    private class StatusAdapter extends BaseQuickAdapter<DriverListStatusBean, BaseViewHolder> {
        private onItemClickListener onItemClickListener;

        public StatusAdapter(List<DriverListStatusBean> listStatusBeans, onItemClickListener onItemClickListener) {
            super(R.layout.item_driver_status, listStatusBeans);
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, DriverListStatusBean bean) {
            TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
            tvStatus.setText(bean.getValue());
            tvStatus.setSelected(bean.isSelect());
            // The listener is set again on each bind, so a recycled row reports the bean it
            // currently shows.
            tvStatus.setOnClickListener(view -> {
                onItemClickListener.onItemClick(bean, baseViewHolder.getLayoutPosition());
            });
        }
    }

}
