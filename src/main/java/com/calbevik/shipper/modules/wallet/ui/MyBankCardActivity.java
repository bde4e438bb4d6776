/*
 * Lists the company bank cards bound to the wallet and offers a way to bind a new one. Opening the
 * screen, or returning to it, starts a refresh whose listener asks BankCardPresenter for the list.
 * The presenter answers through queryBankCardListSuccess or queryBankCardListError, and both end
 * the refresh spinner. Tapping tv_option first asks the presenter whether a wallet payment
 * password exists. chekUserWalletPasswordSuccess then either opens the bind screen or prompts for
 * a password.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.BankCardAdapter;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.modules.wallet.contract.BankCardContract;
import com.calbevik.shipper.modules.wallet.presenter.BankCardPresenter;
import com.calbevik.shipper.utils.IntentUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: the bound company bank cards; tv_option binds another one once a payment password
 * is set.
 */
public class MyBankCardActivity extends BaseActivity<BankCardPresenter> implements BankCardContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts with an empty list and is replaced wholesale on every successful load.
     */
    private BankCardAdapter bankCardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selfwallet_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_my_bank_card);
        tvOption.setText(R.string.sw_bind_bank_card);
        tvOption.setVisibility(View.VISIBLE);
        bankCardAdapter = new BankCardAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bankCardAdapter);
        // The card list is not paged, so only pull-to-refresh is turned on.
        smartRefreshLayout.setEnableLoadMore(false);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the refresh header and fires the listener set in initListener, so this
        // performs the first load.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getBankList(false));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from binding a card: the list may have grown.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_return, R.id.tv_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_option:
                mPresenter.chekUserWalletPassword(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void queryBankCardListSuccess(List<BankCardBean> bankCardList) {
        smartRefreshLayout.finishRefresh();
        bankCardAdapter.setNewData(bankCardList);
        // The adapter receives the list before this check, so stale cards disappear even when a
        // null or empty result switches to the empty state.
        if (bankCardList == null || bankCardList.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
    }

    @Override
    public void queryBankCardListError() {
        // Marks the refresh as failed; the cards already shown stay in place.
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void chekUserWalletPasswordSuccess(boolean isset) {
        // Without a payment password set, a prompt to set one opens instead of the bind screen.
        if (isset) {
            startActivity(new Intent(this, BindBankAcitivity.class));
        } else {
            IntentUtils.dialogSetPassWord(this);
        }
    }
}
