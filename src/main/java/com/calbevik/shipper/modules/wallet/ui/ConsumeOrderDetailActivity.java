/*
 * Lists settled orders for an optional start and end day, with the summed payment amount in a
 * bottom bar that is revealed once a page loads. The pull-to-refresh layout drives loading: a
 * refresh asks the presenter for the first page with startTime and endTime, load-more asks for the
 * next, and the two result callbacks replace or append adapter rows. One picker, built on the
 * first date-row click, serves both date fields; isStartDate tells its select callback which field
 * to update, and its finish button commits and reloads. startClass opens one order's detail screen
 * and passes it the current range.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calbevik.hfdlib.utils.AnimUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.wallet.adapter.ConsumeOrderDetailListAdapter;
import com.calbevik.shipper.modules.wallet.contract.ConsumeOrderDetailContract;
import com.calbevik.shipper.modules.wallet.presenter.ConsumeOrderDetailPresenter;
import com.calbevik.shipper.utils.DateUtils;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 消费明细界面
 */
public class ConsumeOrderDetailActivity extends BaseActivity<ConsumeOrderDetailPresenter> implements ConsumeOrderDetailContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Starts empty and is filled only by the success callback.
     */
    private ConsumeOrderDetailListAdapter consumeOrderDetailListAdapter;
    /**
     * Created lazily by dateClick and shared by both date rows.
     */
    private TimePickerView timePickerView;
    /**
     * Day-only format used to show, parse and compare both date fields.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set inside the picker's layout callback; null before that runs.
     */
    private TextView timePickerTitle;
    /**
     * Set to the current time on the first picker build; anchors the wheel range and the first
     * preset day.
     */
    private Calendar calendar;
    /**
     * Used by the picker layout callback to lift its root above a navigation bar.
     */
    private LinearLayout.LayoutParams layoutParams;

    /**
     * true- 开始时间 false -结束时间
     */
    public boolean isStartDate = true;
    /**
     * Range in milliseconds sent on refresh and handed to the detail screen; 0 means no day
     * chosen, and endTime is reset to 0 when the end field is cleared.
     */
    private long startTime;
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_order_detailed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("订单明细");
        // Created here, before any click can build the picker that needs it.
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The adapter is given this activity in addition to the layout and the empty row list.
        consumeOrderDetailListAdapter = new ConsumeOrderDetailListAdapter(R.layout.item_consume_order_detail, new ArrayList<>(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(consumeOrderDetailListAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // The resulting refresh asks for the first page with both times at 0.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No dates are passed here; only a refresh sends the range.
                mPresenter.loadMorefindClientFinishSettlementBrokerOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Unset days go out as 0; date picks reload through this call as well.
                mPresenter.refreshfindClientFinishSettlementBrokerOrderList(startTime, endTime, false);
            }
        });
    }


    /**
     * Each date row sets isStartDate before showing the picker so the select callback updates the
     * right field; the picker is built on the first click, otherwise preset to the field's day.
     */
    @OnClick({R.id.iv_return, R.id.rl_end_date, R.id.rl_start_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

            case R.id.rl_end_date: //截止日期
                isStartDate = false;
                // The first open shows today, even if the field already holds a day.
                if (timePickerView == null) {
                    dateClick();
                } else {
                    Date date = getDate(tvEndDate.getText().toString().trim());
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        timePickerView.setDate(calendar);
                    } else {
                        // Falls back to today when the field is empty or cannot be parsed.
                        timePickerView.setDate(Calendar.getInstance());
                    }
                }
                timePickerView.show();
                // Only set once the layout callback has stored the title view.
                if (timePickerTitle != null)
                    timePickerTitle.setText("截止日期");
                break;
            case R.id.rl_start_date:
                isStartDate = true;
                if (timePickerView == null) {
                    dateClick();
                } else {
                    Date date = getDate(tvStartDate.getText().toString().trim());
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        timePickerView.setDate(calendar);
                    } else {
                        timePickerView.setDate(Calendar.getInstance());
                    }
                }
                timePickerView.show();
                if (timePickerTitle != null)
                    timePickerTitle.setText("装货日期");
                break;
        }
    }

    /**
     * Builds the shared picker. The select callback runs when the finish button calls returnData;
     * it writes the start or end field and its time, and refuses end days that are not after the
     * start day.
     */
    private void dateClick() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        Calendar calendar1 = Calendar.getInstance();
        // For a current year Y the wheels run from 1 January of Y-100 to 31 December of Y+100.
        calendar1.set(calendar.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar.get(Calendar.YEAR) + 100, Calendar.DECEMBER, 31);
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            String time = sdf.format(date);
            String startDate = tvStartDate.getText().toString().trim();
            String endDate = tvEndDate.getText().toString().trim();
            if (isStartDate) {
                // The raw picker timestamp is stored, but the comparisons below use midnight
                // values parsed from the field text.
                startTime = date.getTime();
                tvStartDate.setText(time);
                tvStartDate.setTextColor(ResourcesUtil.getColor(R.color.text_black));

                // 如果选择的开始时间大于截止时间，就先清空截止时间
                String sTime = tvStartDate.getText().toString().trim();
                String eTime = tvEndDate.getText().toString().trim();
                // Runs only when both fields parse above -1. Start S and end on the same day give
                // S+3600000 > S, so the end is cleared; an end one day later, S+86400000, is kept.
                if (DateUtils.toLong(sTime, sdf) > -1 && DateUtils.toLong(eTime, sdf) > -1 && DateUtils.toLong(sTime, sdf) + 3600000L > DateUtils.toLong(eTime, sdf)) {
                    tvEndDate.setText("");
                    endTime = 0;
                }
            } else {
                // Same-day or earlier ends fail because S+3600000 exceeds them; the toast shows
                // and the old end stays. An empty start field skips the check.
                if (DateUtils.toLong(startDate, sdf) > -1 && DateUtils.toLong(startDate, sdf) + 3600000L > DateUtils.toLong(time, sdf)) { // 截止日期不能早于开始日期
                    ToastUtil.show("结束日期不能早于开始日期", this);
                } else {
                    endTime = date.getTime();
                    tvEndDate.setText(time);
                    tvEndDate.setTextColor(ResourcesUtil.getColor(R.color.text_black));
                }
            }
        }).setRangDate(calendar1, calendar2)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                    TextView ivCancel = v.findViewById(R.id.iv_cancel);
                    // Kept so each click can set the picker title for its field.
                    timePickerTitle = v.findViewById(R.id.tv_title);
                    TextView tv_rootview = v.findViewById(R.id.activity_rootview); //根布局
                    if (StatusBarUtils.getNavigationBarHeight(ConsumeOrderDetailActivity.this) > 0) { // 底部有虚拟导航栏
                        // A third of the navigation bar height, e.g. 150 px gives 50 px.
                        layoutParams.setMargins(0, 0, 0, StatusBarUtils.getNavigationBarHeight(ConsumeOrderDetailActivity.this) / 3);//setMargins(int left, int top, int right, int bottom)
                        tv_rootview.setLayoutParams(layoutParams);
                    }

                    // Finish commits and reloads even when the callback rejected the end day, in
                    // which case the old range is fetched again.
                    tvFinish.setOnClickListener(v1 -> {
                        // returnData runs first so the picked date is stored in startTime or
                        // endTime before autoRefresh reads them.
                        timePickerView.returnData();
                        smartRefreshLayout.autoRefresh();
                        timePickerView.dismiss();
                    });
                    // Cancel leaves fields and times untouched and does not reload.
                    ivCancel.setOnClickListener(v12 -> timePickerView.dismiss());
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(16)
                .setSubCalSize(16)
                .setOutSideCancelable(true) //点击外部dismiss timePickerView默认true
                .isCyclic(true)
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setTitleColor(Color.parseColor("#333333"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        // First open starts on calendar, i.e. today.
        timePickerView.setDate(calendar);

    }

    /**
     * Any parse failure, including empty text, becomes null instead of an exception.
     */
    public Date getDate(String date) {
        try {
            return sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opens the detail screen for one order with the list's current range; unset days travel as 0.
     */
    public void startClass(long order_Id, int intentType) {
        startActivity(new Intent(this, ConsumeOrderDetailInfoActivity.class)
                .putExtra("order_id", order_Id)
                .putExtra("intent_type", intentType)
                .putExtra("intent_start_time", startTime)
                .putExtra("intent_end_time", endTime));
    }

    /**
     * isFirst replaces the rows and otherwise appends; the total is overwritten on every page.
     */
    @Override
    public void findClientFinishSettlementBrokerOrderListAppSuccess(List<Order> list, boolean isFirst, boolean haveNext, Double sumAmount) {
        if (isFirst) {
            consumeOrderDetailListAdapter.replaceData(list);
        } else {
            consumeOrderDetailListAdapter.addData(list);
        }
        tvPaymentAmount.setText(DecimalUtils.format(sumAmount));
        // llBottom, which holds the total, is passed to AnimUtils.setVISIBLE once a page has
        // loaded.
        AnimUtils.setVISIBLE(llBottom, 0);
        // Hands isFirst and haveNext to RefreshLayoutUtil to close the matching refresh or
        // load-more state.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isFirst, haveNext);
    }

    /**
     * Ends only the running refresh or load-more as failed; the list and total are left as they
     * were.
     */
    @Override
    public void findClientFinishSettlementBrokerOrderListAppFailed(boolean isFirstPage) {
        if (isFirstPage) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
