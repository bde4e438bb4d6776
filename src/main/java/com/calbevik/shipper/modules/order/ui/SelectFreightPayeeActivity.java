/*
 * Lets the user pick who receives the freight payment for one order. initData reads the order's
 * identifiers from the intent and asks the presenter for candidate payees.
 * getOrderItemPayeeSuccess fills a fixed header with the default payee and the adapter with the
 * rest. Picking a payee other than the current one opens a confirm dialog whose sure button calls
 * updateFreight, and updateFreightSuccess returns RESULT_OK, posts OrderDetailsEvent and closes.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.GlideUtils;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.modules.order.adapter.FreightPayeeAdapter;
import com.calbevik.shipper.modules.order.bean.FreightPayeeEntity;
import com.calbevik.shipper.modules.order.contract.FreightPayeeContract;
import com.calbevik.shipper.modules.order.presenter.FreightPayeePresenter;
import com.calbevik.shipper.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择运费收款方
 */

public class SelectFreightPayeeActivity extends BaseActivity<FreightPayeePresenter> implements FreightPayeeContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView recyclerView;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_tel)
    ImageView ivTel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.rl_default)
    RelativeLayout rlDefault;

    /**
     * selectPayeeId is the user id of the payee currently set on the order, compared against each
     * entity's user id.
     */
    private String carNum, orderId, selectPayeeId, driverId, orderSn;
    /**
     * Order id from the order_id extra; -1 means it was absent.
     */
    private long id;
    private List<FreightPayeeEntity> listPayee;
    /**
     * Non-default payees only; this is what the adapter shows, while listPayee holds the full
     * response.
     */
    private List<FreightPayeeEntity> newListPayee;
    private FreightPayeeAdapter adapter;
    /**
     * Name and mobile of the current payee, filled while scanning the response; stays empty if no
     * entity matches selectPayeeId, leaving the dialog's quotes empty.
     */
    private String nowPayee = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_freight_payee;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择运费收款方");
    }

    @Override
    protected void initData() {
        carNum = getIntent().getStringExtra("intent_string");
        orderId = getIntent().getStringExtra("order_item_id");
        selectPayeeId = getIntent().getStringExtra("intent_id");
        driverId = getIntent().getStringExtra("intent_flag");
        orderSn = getIntent().getStringExtra("intent_detailed_list_sn");
        id = getIntent().getLongExtra("order_id", -1);
        // Without an order id there is nothing to update, so the activity finishes before any
        // request is made.
        if (id == -1) {
            finish();
            return;
        }
        mPresenter.getOrderItemPayee(carNum, driverId, orderId, orderSn);
        listPayee = new ArrayList<>();
        newListPayee = new ArrayList<>();
        // Tapping the payee already in use does nothing; any other row asks for confirmation.
        adapter = new FreightPayeeAdapter(newListPayee, selectPayeeId, item -> {
            if (selectPayeeId.equals(item.getUserId())) {
                return;
            }
            resultData(item);
        });
        recyclerView.setAdapter(adapter);
    }

    private void resultData(FreightPayeeEntity item) {
        new DialogBuilder(SelectFreightPayeeActivity.this).title("")
                .message("确认将收款方从“" + nowPayee + "”改为" + item.getName())
                .setMessageGravity(Gravity.CENTER)
                .sureText("确认").cancelText("取消").setCancelable(false).setCanceledOnTouchOutside(false)
                .setSureOnClickListener(view -> {
                    // Sends the order id as a string with the chosen entity's user id; success
                    // arrives in updateFreightSuccess.
                    mPresenter.updateFreight(1, id + "", 0.0, item.getUserId(), true);
                })
                .setCancelOnClickListener(view -> {}).build().show();
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void getOrderItemPayeeSuccess(List<FreightPayeeEntity> list) {
        listPayee.clear();
        listPayee.addAll(list);
        for (FreightPayeeEntity entity : listPayee) {
            // The current user's entry is relabelled before nowPayee is built, so if the current
            // user is also the current payee the dialog shows the new label followed by the mobile
            // number.
            if (entity.getUserId().equals(UserUtils.getInstance().getUserInfo().getUserId() + "")) {
                entity.setName("我自己");
            }
            if (selectPayeeId.equals(entity.getUserId())) {
                nowPayee = entity.getName() + "-" + entity.getMobile();
            }
            // If several entities were default, each overwrites the header and the last one stays
            // shown.
            if (entity.isIfDefault()) {
                tvName.setText(entity.getName());
                tvNumber.setText(entity.getMobile());
                GlideUtils.glideImg(this, entity.getAvatar(), ivUserIcon);
                ivTel.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + entity.getMobile()))));
                tvType.setVisibility(View.VISIBLE);
                // Payee types 3 and 4 get their own badge text and background; any other type
                // hides the badge.
                if (entity.getPayeeType() == 3) {
                    tvType.setText("司机");
                    tvType.setBackground(getResources().getDrawable(R.drawable.bg_theme_white_4round));
                } else if (entity.getPayeeType() == 4) {
                    tvType.setText("车队长");
                    tvType.setBackground(getResources().getDrawable(R.drawable.bg_448ca_4round));
                } else {
                    tvType.setVisibility(View.GONE);
                }
                // The header is marked as in use only when the default payee is also the current
                // one.
                tvUse.setVisibility(selectPayeeId.equals(entity.getUserId()) ? View.VISIBLE : View.GONE);
                rlDefault.setOnClickListener(view -> {
                    if (selectPayeeId.equals(entity.getUserId())) {
                        return;
                    }
                    resultData(entity);
                });
            }
        }
        // Runs after the header is set: only non-default entities go to the list, so the default
        // never appears twice.
        for (FreightPayeeEntity entity : listPayee) {
            if (!entity.isIfDefault()) {
                newListPayee.add(entity);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateFreightSuccess() {
        // The original intent goes back unchanged as result data, and the event lets other screens
        // showing this order reload it.
        setResult(RESULT_OK, getIntent());
        EventBus.getDefault().post(new OrderDetailsEvent());
        finish();
    }
}
