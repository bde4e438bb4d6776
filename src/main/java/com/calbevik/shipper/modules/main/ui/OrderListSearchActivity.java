/*
 * Searches orders by one chosen field and keeps a search history for each user. initView reads the
 * status extra and builds both lists. initData loads the stored history, then either starts a
 * refresh at once (status -2) or shows the history panel. A search saves the trimmed keyword,
 * hides the history and calls autoRefresh. Its onRefresh handler passes mStatus and seven field
 * values to the presenter, and only the field that matches mSearchType carries the keyword. The
 * presenter answers through getOrderListSuccess or getOrderListFailed, which replace or append
 * rows and close the refresh or load-more state.
 */
package com.calbevik.shipper.modules.main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.views.CustomSearchPopupView;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.main.adapter.OrderListAdapter;
import com.calbevik.shipper.modules.main.adapter.SearchHistoryAdapter;
import com.calbevik.shipper.modules.main.bean.Order;
import com.calbevik.shipper.modules.main.contract.OrderListSearchContract;
import com.calbevik.shipper.modules.main.presenter.OrderListSearchPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单搜索：intent_status -1 搜索订单，-2 异常订单（打开即加载）；搜索关键字按所选类型查询并记入搜索历史
 */
public class OrderListSearchActivity extends BaseActivity<OrderListSearchPresenter> implements OrderListSearchContract.View {

    /**
     * The view fields are filled by OrderListSearchActivity_ViewBinding and set to null by its
     * unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Labels of the search-type popup, in the order of the presenter's query fields.
     */
    private String[] searchTypeArray = new String[]{"订单号", "发货人", "发货人电话", "发货地", "收货人", "收货人电话", "收货地"};
    /**
     * Must equal one entry of searchTypeArray exactly, because searchField compares with equals.
     * If it matched none, all seven fields would be sent empty. The default 订单号 is index 0.
     */
    private String mSearchType = "订单号";
    /**
     * Created on the first tap of the type label and reused after that.
     */
    private CustomSearchPopupView searchPopupView;

    /**
     * -1 when the extra is absent, -2 for abnormal orders. It is passed unchanged to every
     * refreshOrderList call.
     */
    private int mStatus;
    /**
     * A value of 0 stops search() from saving history. It is set once in initData.
     */
    private long mUserId;
    private OrderListAdapter orderListAdapter;
    private SearchHistoryAdapter searchHistoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any value other than -2 gets the 搜索订单 title and starts on the history panel.
        mStatus = getIntent().getIntExtra("intent_status", -1);
        tvTitle.setText(mStatus == -2 ? "异常订单" : "搜索订单");
        etSearch.setHint("请输入" + mSearchType + "搜索");

        // The list starts empty and is filled only by getOrderListSuccess.
        orderListAdapter = new OrderListAdapter(R.layout.item_going_order, new ArrayList<>(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(orderListAdapter);
        setSmart(smartRefreshLayout);

        searchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        rvHistory.setAdapter(searchHistoryAdapter);
    }

    @Override
    protected void initData() {
        mUserId = UserUtils.getInstance().getUserInfo().getUserId();
        // The history list is shown even when the screen opens straight into results.
        searchHistoryAdapter.setNewData(UserUtils.getInstance().getSearchHistory(mUserId));
        if (mStatus == -2) {
            showResult();
        } else {
            showHistory();
        }
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No status or keyword is passed, so the next page does not re-read the search
                // box.
                mPresenter.loadMoreOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the field of the chosen search type carries the keyword.
                String keyword = etSearch.getText().toString().trim();
                // For example, with mSearchType 发货人 (index 1) and the keyword "abc", the second
                // field is "abc" and the other six are "".
                mPresenter.refreshOrderList(mStatus,
                        searchField(0, keyword), searchField(1, keyword), searchField(2, keyword),
                        searchField(3, keyword), searchField(4, keyword), searchField(5, keyword),
                        searchField(6, keyword), false);
            }
        });
        // The keyboard's search action runs the same path as the search button.
        EditUtils.setEditKeySearchListener(etSearch, data -> search());
        searchHistoryAdapter.setOnSearchHistoryChangeListener(new SearchHistoryAdapter.OnSearchHistoryChangeListener() {
            @Override
            public void itemChange(boolean isEmpty) {
            }

            @Override
            public void onItemClick(String searchHistoryStr) {
                // The text is set before search() because search() reads the keyword from the box.
                // The clicked entry is then saved again.
                etSearch.setText(searchHistoryStr);
                search();
            }
        });
    }

    private String searchField(int index, String keyword) {
        // Returns the keyword only at the index whose label equals mSearchType, and "" everywhere
        // else.
        return searchTypeArray[index].equals(mSearchType) ? keyword : "";
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        // An empty keyword, or a user id of 0, skips saving. saveSearchHistory returns the updated
        // list, which replaces the adapter data.
        if (StringUtils.isNotEmpty(keyword) && mUserId != 0) {
            searchHistoryAdapter.setNewData(UserUtils.getInstance().saveSearchHistory(mUserId, keyword));
        }
        // This runs even with an empty keyword, which refreshes with all seven fields empty.
        showResult();
    }

    private void showResult() {
        llHistory.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
        // autoRefresh fires the onRefresh listener, which sends the query. Hiding the history
        // first makes the results panel the visible one.
        smartRefreshLayout.autoRefresh();
    }

    private void showHistory() {
        smartRefreshLayout.setVisibility(View.GONE);
        llHistory.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_return, R.id.tv_search_type, R.id.tv_search, R.id.tv_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search_type:
                if (searchPopupView == null) {
                    searchPopupView = (CustomSearchPopupView) new XPopup.Builder(this)
                            .atView(llSearch)
                            .asCustom(new CustomSearchPopupView(this, searchTypeArray, false, (position, searchType) -> {
                                // The position is ignored and the label decides the field.
                                // Changing the type does not run a new search; it only affects the
                                // next refresh.
                                mSearchType = searchType;
                                tvSearchType.setText(searchType);
                                etSearch.setHint("请输入" + searchType + "搜索");
                            }));
                }
                searchPopupView.show();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_clear_history:
                // Clears the stored history for this user, then empties the adapter directly
                // instead of reloading it.
                UserUtils.getInstance().deleteSearchHistoryItem(mUserId);
                searchHistoryAdapter.setNewData(new ArrayList<>());
                break;
        }
    }

    @Override
    public void getOrderListSuccess(List<Order> orders, boolean isRefresh, boolean hasMore) {
        // A refresh replaces all rows, while a load-more appends the new page.
        if (isRefresh) {
            orderListAdapter.replaceData(orders);
        } else {
            orderListAdapter.addData(orders);
        }
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void getOrderListFailed(boolean isRefresh) {
        // Only the operation that failed is closed, marked as unsuccessful.
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
