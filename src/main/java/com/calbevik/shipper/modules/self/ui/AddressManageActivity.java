/*
 * Lists the saved addresses and lets the user add one. initView builds the adapter from the
 * launching intent_type, and initData asks the presenter for the first load. The presenter answers
 * through queryAddressListSuccess, which swaps the adapter's rows and picks the empty or content
 * state. The add/edit screen is opened for result under REQUEST_ADDRESS_INFO, and a RESULT_OK from
 * it reloads the list. queryAddressListSuccess dereferences addressManageAdapter, so a load must
 * not finish before initView has built the adapter.
 */
package com.calbevik.shipper.modules.self.ui;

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
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.self.adapter.AddressManageAdapter;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.contract.AddressManageContract;
import com.calbevik.shipper.modules.self.presenter.AddressManagePresenter;

import java.util.List;

/**
 * 常用地址管理. Opened with "intent_type" 2 (loading place) or 5 (unloading place) it is a picker:
 * a tapped row is returned as "intent_bean" with RESULT_OK (see AddressManageAdapter).
 */
public class AddressManageActivity extends BaseActivity<AddressManagePresenter> implements AddressManageContract.View {

    /**
     * Request code of the add/edit screen; the adapter's edit button uses the same code.
     */
    private static final int REQUEST_ADDRESS_INFO = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created once in initView and fed whole lists by queryAddressListSuccess; it also receives
     * this activity, so tapped rows can start screens or return a result from here.
     */
    private AddressManageAdapter addressManageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.SelfItemAddressManage);
        // With no extra the value is 0, which is neither picker value (2 or 5), so a plain launch
        // does not act as a picker.
        int intentType = getIntent().getIntExtra("intent_type", 0);
        addressManageAdapter = new AddressManageAdapter(R.layout.item_address_manage, this, intentType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addressManageAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.queryAddressList(true);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_add_address:
                // The create constant tells the info screen to start an empty address; the shared
                // request code lets onActivityResult reload after both adding and the adapter's
                // edits.
                startActivityForResult(new Intent(this, UsuallyAddressInfoActivity.class)
                        .putExtra("intent_type", Constants.INTENT_ADDRESS_MANAGE_CREATR), REQUEST_ADDRESS_INFO);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address was added, changed or deleted: reload the list.
        if (requestCode == REQUEST_ADDRESS_INFO && resultCode == RESULT_OK) {
            mPresenter.queryAddressList(true);
        }
    }

    @Override
    public void queryAddressListSuccess(List<AddressListBean> data) {
        // Rows are replaced before the empty check, so an empty result, such as after the last
        // address is deleted, leaves no stale rows behind the empty state.
        addressManageAdapter.setNewData(data);
        if (data == null || data.isEmpty()) {
            showEmpty();
        } else {
            showContent();
        }
    }
}
