/*
 * Shows a paged income and expense list for an optional start and end day, with the period's
 * income and payment totals above it. The pull-to-refresh layout drives loading: a refresh hands
 * the presenter the current startTime and endTime, and load-more asks for the next page. The
 * presenter answers through the two query callbacks, which replace or append adapter rows. Both
 * date rows share one picker that is built on first use; the click handler sets isStartDate before
 * show() so the picker's select callback knows which field to update, and the picker's finish
 * button commits the choice and starts a refresh.
 */
package com.calbevik.shipper.modules.wallet.ui;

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
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.ConsumeDetailedAdapter;
import com.calbevik.shipper.modules.wallet.bean.ConsumeDetailedBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumeDetailedContract;
import com.calbevik.shipper.modules.wallet.presenter.ConsumeDetailedPresenter;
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

public class ConsumeDetailedActivity extends BaseActivity<ConsumeDetailedPresenter> implements ConsumeDetailedContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_income_sum)
    TextView tvIncomeSum;
    @BindView(R.id.tv_pay_sum)
    TextView tvPaySum;
    /**
     * Starts empty; rows arrive only through queryTransactionDetailListAppSuccess.
     */
    private ConsumeDetailedAdapter consumeDetailedAdapter;
    /**
     * Built by dateClick on the first date-row click and reused for both date fields after that.
     */
    private TimePickerView timePickerView;
    /**
     * One format serves the shown day text, parsing it back in getDate, and the DateUtils
     * comparisons, so both fields hold whole days only.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Title view inside the custom picker layout; it stays null until the picker's layout callback
     * has run.
     */
    private TextView timePickerTitle;
    /**
     * Reference day for the picker's range and first shown date; it is set once to the current
     * time and never moved.
     */
    private Calendar calendar;
    /**
     * Bottom-margin params for the picker root when a navigation bar is present; created in
     * initData, before any click can build the picker.
     */
    private LinearLayout.LayoutParams layoutParams;
    /**
     * true- 开始时间 false -结束时间
     */
    public boolean isStartDate = true;
    /**
     * Picker timestamps in milliseconds, sent on each refresh; both are 0 until chosen, and
     * endTime goes back to 0 when a new start day clears the end field.
     */
    private long startTime;
    private long endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_detailed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("收支明细");
        consumeDetailedAdapter = new ConsumeDetailedAdapter(R.layout.item_consume_detailed, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(consumeDetailedAdapter);
        setSmart(smartRefreshLayout);
    }


    /**
     * autoRefresh leads to the onRefresh listener, so the first page is requested before any day
     * is chosen, with both times still 0.
     */
    @Override
    protected void initData() {
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes no dates; the range is only sent with a refresh.
                mPresenter.loadMoreTransactionDetailList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the times as they stand, 0 for an unset day; the picker's finish button
                // reloads through this same path.
                mPresenter.refreshTransactionDetailList(startTime, endTime, false);
            }
        });
    }

    /**
     * Both date rows take the same steps: set isStartDate first so the select callback writes the
     * right field, build the picker on first use or else preset it to that field's day, then show
     * and retitle it.
     */
    @OnClick({R.id.iv_return, R.id.rl_end_date, R.id.rl_start_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

            case R.id.rl_end_date: //截止日期
                isStartDate = false;
                // The first build presets the wheels to today whatever the field holds; later
                // opens start from the field's own day.
                if (timePickerView == null) {
                    dateClick();
                } else {
                    Date date = getDate(tvEndDate.getText().toString().trim());
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        timePickerView.setDate(calendar);
                    } else {
                        // An empty or unparseable field, for which getDate returns null, falls
                        // back to today, e.g. after a new start day has cleared the end field.
                        timePickerView.setDate(Calendar.getInstance());
                    }
                }
                timePickerView.show();
                // Guarded because timePickerTitle is assigned only inside the picker's layout
                // callback.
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
     * Builds the picker once. Its select callback fires when the finish button calls returnData,
     * reads isStartDate to choose a field, and keeps the end day later than the start day by
     * comparing the days parsed from their text.
     */
    private void dateClick() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        Calendar calendar1 = Calendar.getInstance();
        // The wheels span 100 years either side of calendar's year: for a current year Y, from 1
        // January of Y-100 to 31 December of Y+100.
        calendar1.set(calendar.get(Calendar.YEAR) - 100, Calendar.JANUARY, 1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar.get(Calendar.YEAR) + 100, Calendar.DECEMBER, 31);
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            String time = sdf.format(date);
            String startDate = tvStartDate.getText().toString().trim();
            String endDate = tvEndDate.getText().toString().trim();
            if (isStartDate) {
                // startTime keeps the picker's own timestamp, while the checks below compare
                // midnight values parsed from the day text.
                startTime = date.getTime();
                tvStartDate.setText(time);
                tvStartDate.setTextColor(ResourcesUtil.getColor(R.color.text_black));

                // 如果选择的开始时间大于截止时间，就先清空截止时间
                String sTime = tvStartDate.getText().toString().trim();
                String eTime = tvEndDate.getText().toString().trim();
                // Both texts must give values above -1, so an empty end field is left alone. Both
                // values are midnights, so the end is cleared when it falls on or before the new
                // start day: for start S, the same day gives S+3600000 > S and is cleared, while
                // the next day is S+86400000 and stays.
                if (DateUtils.toLong(sTime, sdf) > -1 && DateUtils.toLong(eTime, sdf) > -1 && DateUtils.toLong(sTime, sdf) + 3600000L > DateUtils.toLong(eTime, sdf)) {
                    tvEndDate.setText("");
                    endTime = 0;
                }
            } else {
                // For a start day S, picking S as the end gives S+3600000 > S, so the toast shows
                // and the field and endTime keep their old values; S plus one day passes. With no
                // start chosen, any end day is accepted.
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
                    // Captured here so the click handler can retitle the picker for each field.
                    timePickerTitle = v.findViewById(R.id.tv_title);
                    TextView tv_rootview = v.findViewById(R.id.activity_rootview); //根布局
                    if (StatusBarUtils.getNavigationBarHeight(ConsumeDetailedActivity.this) > 0) { // 底部有虚拟导航栏
                        // The bottom margin is a third of the navigation bar height; a 144 px bar
                        // gives 48 px.
                        layoutParams.setMargins(0, 0, 0, StatusBarUtils.getNavigationBarHeight(ConsumeDetailedActivity.this) / 3);//setMargins(int left, int top, int right, int bottom)
                        tv_rootview.setLayoutParams(layoutParams);
                    }

                    // returnData must run first, because it calls the select callback that updates
                    // startTime or endTime before autoRefresh reloads; an end day the callback
                    // rejects still triggers a refresh with the old range.
                    tvFinish.setOnClickListener(v1 -> {
                        timePickerView.returnData();
                        smartRefreshLayout.autoRefresh();
                        timePickerView.dismiss();
                    });
                    // Cancel only dismisses, leaving fields, times and list unchanged; a tap
                    // outside the picker also dismisses it.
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
        // Presets the wheels to calendar, which is today, for the first open.
        timePickerView.setDate(calendar);

    }

    /**
     * Returns null instead of throwing for empty or badly formatted text; callers then show today.
     */
    public Date getDate(String date) {
        try {
            return sdf.parse(date);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Every page overwrites both totals, load-more pages included; isFirst chooses between
     * replacing all rows and appending.
     */
    @Override
    public void queryTransactionDetailListAppSuccess(List<ConsumeDetailedBean.ListBean> list, boolean isFirst, boolean haveNext, double incomeSum, double paySum) {
        tvIncomeSum.setText(DecimalUtils.format(incomeSum));
        tvPaySum.setText(DecimalUtils.format(paySum));
        if (isFirst) {
            consumeDetailedAdapter.replaceData(list);
        } else {
            consumeDetailedAdapter.addData(list);
        }
        // RefreshLayoutUtil receives isFirst and haveNext to close the matching refresh or
        // load-more state.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isFirst, haveNext);
    }

    /**
     * Closes only the running animation, marked as failed; rows and totals stay as they were.
     */
    @Override
    public void queryTransactionDetailListAppFailed(boolean isFirstPage) {
        if (isFirstPage) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
