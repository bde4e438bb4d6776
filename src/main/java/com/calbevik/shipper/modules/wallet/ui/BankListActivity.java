/*
 * Lets the user pick a bank from a searchable list and returns the choice to the caller as an
 * activity result. Both a refresh and the search button ask the presenter for banks matching the
 * trimmed search text. The presenter answers through getBankCodeSuccess, which refills the same
 * list the adapter was built on. Confirming reads the selected row from the adapter, puts the bank
 * name and the getBankno value under two extra keys, and closes the screen.
 */
package com.calbevik.shipper.modules.wallet.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.wallet.adapter.BankListAdapter;
import com.calbevik.shipper.modules.wallet.bean.BranchBankBean;
import com.calbevik.shipper.modules.wallet.bean.SuperBankBean;
import com.calbevik.shipper.modules.wallet.contract.BankListContract;
import com.calbevik.shipper.modules.wallet.presenter.BankListPresenter;
import com.calbevik.shipper.views.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity<BankListPresenter> implements BankListContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.recyclerView)
    RecyclerView recycleView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list handed to the adapter in initView; getBankCodeSuccess refills this same
     * instance instead of replacing it, so the adapter and activity always see one list.
     */
    private List<SuperBankBean> bankCardBeans = new ArrayList<>();
    private List<SuperBankBean> bankCardBeansCopy = new ArrayList<>();
    private BankListAdapter bankListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.search_activity_list_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择开户行");
        etSearch.setHint("请输入开户行信息进行搜索");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        bankListAdapter = new BankListAdapter(R.layout.item_bank_list, bankCardBeans);
        recycleView.setAdapter(bankListAdapter);
        tvOption.setText("确认");
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initData() {
        tvOption.setVisibility(View.VISIBLE);
        tvOption.setTextColor(Color.WHITE);
        tvOption.setTextSize(16);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvOption.getLayoutParams();
        // setMarginEnd takes pixels, not dp, so this gap changes in physical size with screen
        // density.
        layoutParams.setMarginEnd(32);
        tvOption.setLayoutParams(layoutParams);
        tvOption.setBackground(getResources().getDrawable(R.drawable.bg_button_submit));
        tvOption.setSelected(true);
        // Starts a refresh in code, so the first load goes through the same refresh listener a
        // pull-down would use.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // Every refresh re-queries with the current trimmed search text; with load-more turned
        // off, the whole list comes from this one query.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getSuperbankcodeByName(etSearch.getText().toString().trim(), false));
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.iv_return, R.id.tv_option, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_option:
                // The adapter keeps track of the selected row; null means no bank has been tapped
                // yet, so the screen stays open with a warning.
                SuperBankBean bankInfo = bankListAdapter.getBankInfo();
                if (bankInfo == null) {
                    ToastUtil.show("请选择开户行", this);
                } else {
                    // The launching intent is reused to carry the result; BindBankAcitivity reads
                    // these two keys in onActivityResult under its request code.
                    Intent intent = getIntent();
                    intent.putExtra("intent_bank_card_name", bankInfo.getBankname());//银行名称
                    intent.putExtra("intent_bank_bankBnkcode", bankInfo.getBankno());//银行简码
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_search:
                mPresenter.getSuperbankcodeByName(etSearch.getText().toString().trim(), false);
                break;
        }
    }

    @Override
    public void getBankCodeSuccess(List<SuperBankBean> superBankBeans) {
        // Stops the refresh spinner for every answer, including an empty one.
        smartRefreshLayout.finishRefresh();
        // Cleared before the size check, so a null or empty answer also removes the old rows
        // before showEmpty.
        bankCardBeans.clear();
        if (superBankBeans != null && superBankBeans.size() > 0) {
            showContent();
            bankCardBeans.addAll(superBankBeans);
            // Passes the same list instance the adapter already holds, then forces a full redraw.
            bankListAdapter.setNewData(bankCardBeans);
            bankListAdapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }
    }

    @Override
    public void getBranchBankListSuccess(List<BranchBankBean> branchBankBeans) {

    }
}
