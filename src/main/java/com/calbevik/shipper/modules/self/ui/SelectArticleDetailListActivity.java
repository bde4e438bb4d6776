/*
 * Shows a titled list of articles that belong to one article id. initView takes the title from the
 * intent, with a default, reads the id and installs an adapter over an empty list. initData sends
 * that id to the presenter, so it depends on initView having read it first.
 * selectArticleDetailListSuccess then replaces the adapter's rows.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.adapter.SelectArticleDetailListAdapter;
import com.calbevik.shipper.modules.self.bean.SelectArticleDetailsBean;
import com.calbevik.shipper.modules.self.contract.SelectArticleDetailListContract;
import com.calbevik.shipper.modules.self.presenter.SelectArticleDetailListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  根据文章Id查文章详情列表
 */
public class SelectArticleDetailListActivity extends BaseActivity<SelectArticleDetailListPresenter> implements SelectArticleDetailListContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private long mId;

    private SelectArticleDetailListAdapter selectArticleDetailListAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_article_detail_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(getIntent().hasExtra("message_title")?getIntent().getStringExtra("message_title"):"文章列表");
        // A missing intent_id gives 0, and that 0 is still sent to the presenter in initData.
        mId = getIntent().getLongExtra("intent_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts from an empty list so the RecyclerView has an adapter before any data arrives.
        selectArticleDetailListAdapter=new SelectArticleDetailListAdapter(R.layout.item_help_center,new ArrayList<>());
        recyclerView.setAdapter(selectArticleDetailListAdapter);

    }

    @Override
    protected void initData() {
        mPresenter.selectArticleDetailList(mId,true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void selectArticleDetailListSuccess(List<SelectArticleDetailsBean> selectArticleDetailsBeans) {
        // Swaps in the presenter's list and then redraws the whole list.
        selectArticleDetailListAdapter.setNewData(selectArticleDetailsBeans);
        selectArticleDetailListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_return)
    public void onViewClicked() {
        finish();
    }
}
