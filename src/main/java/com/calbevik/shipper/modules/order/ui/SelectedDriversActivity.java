/*
 * Shows the drivers passed in by the caller and, on leaving, returns the adapter's current list to
 * that caller. The list arrives as an AddUserBean under "intent_bean". Both the return button and
 * the back key call setResultAndFinish. That method wraps the adapter's list in a new AddUserBean
 * under the same key and finishes with RESULT_OK.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.SelectedDriversAdapter;
import com.calbevik.shipper.modules.order.bean.AddUserBean;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;

import java.util.List;

/**
 * @describe:已选择的司机列表
 */
public class SelectedDriversActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectedDriversAdapter selectedDriversAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("司机列表");
        // The caller must pass an AddUserBean under "intent_bean"; without one, getAgents throws a
        // NullPointerException.
        AddUserBean addUserBean = (AddUserBean) getIntent().getSerializableExtra("intent_bean");
        List<AddressBookIndexBean> beans = addUserBean.getAgents();
        selectedDriversAdapter = new SelectedDriversAdapter(R.layout.item_selected_driver,beans);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(selectedDriversAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_drivers;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        setResultAndFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same exit as the return button, so every way out of this screen
        // sets the result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResultAndFinish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setResultAndFinish(){
        // Reuses the launching intent, overwriting its "intent_bean" extra with the adapter's
        // current list.
        Intent intent = getIntent();
        List<AddressBookIndexBean> beanList = selectedDriversAdapter.getBeans();
        intent.putExtra("intent_bean",new AddUserBean(beanList));
        setResult(RESULT_OK,intent);
        finish();

    }
}
