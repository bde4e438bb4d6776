/*
 * Lets the user pick one oil card to recharge, then opens the recharge screen with that card and
 * the amount this screen received. The card list is loaded by pull-to-refresh, which starts
 * automatically, and a recharge result reloads it again. Selection is kept as both the chosen
 * entity and its id, so after a reload the same card can be matched by id. Submit is refused when
 * there are no cards or none is selected.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.OilBankListAdapter;
import com.calbevik.shipper.modules.wallet.bean.OilCardListEntity;
import com.calbevik.shipper.modules.wallet.contract.OilBankListContract;
import com.calbevik.shipper.modules.wallet.presenter.OilBankListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OilBankListActivity extends BaseActivity<OilBankListPresenter> implements OilBankListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recycleView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private OilBankListAdapter adapter;
    /**
     * Id of the selected card, or -1 when none is selected; it starts at 0 until the first load.
     */
    private long lastCheckedId;
    private OilCardListEntity lastCheckedOilCardListEntity;//当前选中的油卡

    private List<OilCardListEntity> listData = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择充值油卡");
        // Single-select by card number: a click on the selected card deselects it, a click on
        // another card selects it, and every other card is cleared.
        adapter = new OilBankListAdapter(listData, clicked -> {
            for (OilCardListEntity item : listData) {
                if (item.getCardNumber().equals(clicked.getCardNumber()))  {
                    item.setCheck(!item.isCheck());
                    // Both selection fields follow the clicked card's new state, so deselecting
                    // sets them to null and -1.
                    lastCheckedOilCardListEntity = item.isCheck() ? clicked : null;
                    lastCheckedId = item.isCheck() ? item.getId() : -1;
                } else {
                    item.setCheck(false);
                }
            }
            adapter.notifyDataSetChanged();
        }, true);

        recycleView.setAdapter(adapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // Shows the refresh animation and fires the refresh listener, which performs the first
        // load.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout ->
                mPresenter.oilBankList(false));
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oil_bank;
    }

    @OnClick({R.id.iv_return, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;

            case R.id.tv_submit:
                // Checked first, so an empty list gets a "create a card" message rather than the
                // "select a card" one.
                if (M.checkNullEmpty(listData)) {
                    ToastUtil.show("请先创建油卡", this);
                    return;
                }
                if (lastCheckedOilCardListEntity == null) {
                    ToastUtil.show("请选择充值的油卡", this);
                    return;
                }
                // Forwards the double amount received under the same key, defaulting to 0,
                // together with the chosen card.
                startActivity(new Intent(this, OilRechargeActivity.class)
                        .putExtra("intent_string", getIntent().getDoubleExtra("intent_string", 0))
                        .putExtra("intent_bean", lastCheckedOilCardListEntity));
                break;

            default:
        }
    }

    @Override
    public void oilBankListSuccess(List<OilCardListEntity> oilCardLists) {
        smartRefreshLayout.finishRefresh();
        // The list is cleared before the branch, so an empty or null result also removes cards
        // shown earlier.
        listData.clear();
        if (oilCardLists != null && oilCardLists.size() > 0) {
            showContent();
            // A single card is always selected, whatever was chosen before.
            if (oilCardLists.size() == 1) {//只有一张油卡时默认选中
                oilCardLists.get(0).setCheck(true);
                lastCheckedOilCardListEntity = oilCardLists.get(0);
                lastCheckedId = oilCardLists.get(0).getId();
            } else {
                // Restores the selection by id. For example, with cards 5, 7 and 9 and
                // lastCheckedId 7, card 7 is checked; if card 7 is missing from the new list,
                // nothing is checked and the id becomes -1.
                OilCardListEntity found = null;
                for (OilCardListEntity item : oilCardLists) {
                    item.setCheck(item.getId() == lastCheckedId);
                    if (item.isCheck()) {
                        found = item;
                    }
                }
                lastCheckedOilCardListEntity = found;
                lastCheckedId = found != null ? found.getId() : -1;
            }
            listData.addAll(oilCardLists);
            adapter.setNewData(listData);
            adapter.notifyDataSetChanged();
        } else {
            // With no cards, the selection is reset so a stale card cannot be submitted.
            lastCheckedId = -1;
            lastCheckedOilCardListEntity = null;
            showEmpty();
            TextView emptyView = (TextView) mMultipleStatusView.findViewById(R.id.empty_retry_view);
            emptyView.setText("请先创建油卡");
        }
    }

    @Override
    public void oilRechargeBack(int type, double amount) {
        // Reloads the card list after a recharge callback; the type and amount are not used.
        smartRefreshLayout.autoRefresh();
    }
}
