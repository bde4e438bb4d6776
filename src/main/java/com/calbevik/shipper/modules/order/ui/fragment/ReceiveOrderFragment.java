/*
 * One page of the receipt review list, loaded lazily: its status comes from the "intent_status"
 * argument, and the first load runs only when initLazyData is called. Every refresh goes through
 * refreshList, whether it comes from a pull, from a new search pushed in by setSearchRefresh, or
 * from refreshReceiveOrderListSuccess. refreshList writes the status into the presenter's
 * orderType, then picks one of four presenter queries by mListType. Load-more calls the presenter
 * with no parameters. Results replace or append rows, and RefreshLayoutUtil ends the gesture.
 */
package com.calbevik.shipper.modules.order.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.main.adapter.ReceiveOrderAdapter;
import com.calbevik.shipper.modules.main.contract.ReceiveOrderContract;
import com.calbevik.shipper.modules.main.menu.ReceiveOrderListType;
import com.calbevik.shipper.modules.main.presenter.ReceiveOrderPresenter;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货审核 page of one waybill status (3 待审核, 21 待平台审核, 22 平台已驳回). The list mode and the
 * keyword come from ReceiveOrderActivity: 1 all waybills (keyword matched by the search type), 2 by
 * order, 3 by car number, 4 by driver.
 */
public class ReceiveOrderFragment extends BaseLazyFragment<ReceiveOrderPresenter> implements ReceiveOrderContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The waybill status this page shows; it is copied into the presenter before each refresh.
     */
    private int mStatus;
    /**
     * Null until setSearchRefresh is called; a null or empty keyword is sent as null.
     */
    private String mKeyword;
    /**
     * Defaults to 1, so the page lists all waybills until a search sets another mode.
     */
    private int mListType = 1;
    /**
     * With this default, a mode 1 keyword goes in the car number slot unless setSearchType picks
     * another type.
     */
    private String mSearchType = "车牌号";
    private ReceiveOrderAdapter receiveOrderAdapter;

    /**
     * The status travels in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static ReceiveOrderFragment newInstance(int status) {
        ReceiveOrderFragment fragment = new ReceiveOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_going_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Needs the fragment to have been made through newInstance; without arguments this line
        // throws.
        mStatus = getArguments().getInt("intent_status");
        receiveOrderAdapter = new ReceiveOrderAdapter(new ArrayList<>());
        receiveOrderAdapter.setOrderType(mStatus);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(receiveOrderAdapter);
        setSmart(smartRefreshLayout);
    }

    @Override
    protected void initLazyData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
                // isLoadFinish runs right after the refresh request is sent, not when its response
                // arrives.
                isLoadFinish();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreList();
            }
        });
    }

    /**
     * Searches this page again with the keyword and list mode (1-4) of the activity.
     */
    public void setSearchRefresh(String keyword, int listType) {
        mKeyword = keyword;
        mListType = listType;
        // autoRefresh leads back to refreshList with the new keyword and mode, so the rows are
        // replaced, not appended.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * In list mode 1 the keyword is a 车牌号, 司机姓名 or 司机手机号.
     */
    public void setSearchType(String searchType) {
        // Only stores the type. It takes effect at the next refresh and is read only in mode 1 or
        // an unknown mode.
        mSearchType = searchType;
    }

    private void refreshList() {
        // Set on every refresh because the presenter reads the status from this field, not from a
        // parameter.
        mPresenter.orderType = mStatus;
        // Blank keywords become null, so an empty search box sends null instead of an empty
        // string.
        String keyword = StringUtils.isEmpty(mKeyword) ? null : mKeyword;
        switch (mListType) {
            case 2:
                mPresenter.refreshListByOrder(keyword, false);
                break;
            case 3:
                mPresenter.refreshListByCarNumber(keyword, false);
                break;
            case 4:
                mPresenter.refreshListByDriver(keyword, false);
                break;
            // Mode 1, and any mode outside 2 to 4, lands here; the search type picks which of
            // three slots carries the keyword. For example, with 司机手机号 and keyword K this calls
            // refreshListByOrderItem(null, null, K, false).
            default:
                if ("司机姓名".equals(mSearchType)) {
                    mPresenter.refreshListByOrderItem(null, keyword, null, false);
                } else if ("司机手机号".equals(mSearchType)) {
                    mPresenter.refreshListByOrderItem(null, null, keyword, false);
                } else {
                    // Covers 车牌号 and any other search type not matched above.
                    mPresenter.refreshListByOrderItem(keyword, null, null, false);
                }
                break;
        }
    }

    @Override
    public void refreshListSuccess(int option, List<ReceiveOrderListType> receiveOrderList, boolean isRefresh, boolean hasMore) {
        if (isRefresh) {
            receiveOrderAdapter.replaceData(receiveOrderList);
        } else {
            receiveOrderAdapter.addData(receiveOrderList);
        }
        // Ends the refresh or load-more gesture and passes on whether more pages exist.
        RefreshLayoutUtil.setRefreshlayoutStatus(smartRefreshLayout, isRefresh, hasMore);
    }

    @Override
    public void refreshListFailed(boolean isRefresh) {
        if (isRefresh) {
            smartRefreshLayout.finishRefresh(false);
        } else {
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    /**
     * When the presenter reports a change, the page reloads itself through the normal refresh
     * path.
     */
    @Override
    public void refreshReceiveOrderListSuccess() {
        smartRefreshLayout.autoRefresh();
    }
}
