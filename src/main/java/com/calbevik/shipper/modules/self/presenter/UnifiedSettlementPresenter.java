/*
 * Keeps the page, keyword and status of the current query in fields. Refresh sets them, and load
 * more reuses them and raises the page. Each list request sends them with a page size of 10. The
 * response picks the empty or content state and tells the view whether more pages exist, and a
 * failed later page rolls the counter back. While registered on the event bus, the presenter
 * reloads the list on a matching refresh event.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementBean;
import com.calbevik.shipper.modules.self.contract.UnifiedSettlementContract;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged batch settlements (10 a page) filtered by status and keyword, and the actions on one
 * batch: settle with the wallet password, or reject.
 */
public class UnifiedSettlementPresenter extends BasePresenter<UnifiedSettlementContract.View>
        implements UnifiedSettlementContract.Presenter {

    /**
     * 1-based page of the latest list request; load more raises it and a failure of that page
     * lowers it again.
     */
    private int pageNumber;
    /**
     * Filters stored by refresh and sent again on every load more.
     */
    private String keyword;
    private int status;

    @Override
    public void registerEventBus() {
        // Pair with unregisterEventBus; EventBus throws if the same object is registered twice
        // while still registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * A batch settled on the details screen posts 10002; the list then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshListEvent event) {
        // Events with another state or with the refresh flag off are ignored, and so is any event
        // that arrives with no view attached.
        if (event.getState() == Constants.REFRESH_LIST_CODE_SETTLEMENTALL && event.isRefresh() && mView != null) {
            mView.refreshList();
        }
    }

    private void listClientBatchOrder(boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        // The same page size of 10 is passed to isHaveMoreData below, so change both together.
        params.put("pageSize", 10);
        params.put("status", status);
        // A keyword that fails isNotEmpty is left out of the request entirely rather than sent as
        // a key.
        if (StringUtils.isNotEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        addSubscribe(mDataManager.listClientBatchOrder(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<UnifiedSettlementBean>>(mView, showLoading) {
                    @Override
                    public void onSuccess(BaseListDto<UnifiedSettlementBean> dto) {
                        boolean isFirstPage = pageNumber == 1;
                        List<UnifiedSettlementBean> list = dto.getList();
                        // Only an empty first page shows the empty state. Example: page 3
                        // returning no rows still calls showContent, and the empty list goes to
                        // the view as a later page.
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        mView.getListClientBatchOrderSuccess(list, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, dto.getTotal()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // A failed first page shows the empty state; a failed later page leaves
                        // the view state as it is.
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.getListClientBatchOrderFailed(pageNumber == 1);
                        // Example: load more moves the page from 2 to 3 and the request fails. The
                        // view is told it was not the first page, and pageNumber goes back to 2,
                        // so the next load more asks for page 3 again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                }));
    }

    @Override
    public void refreshListClientBatchOrder(String keyword, int status, boolean showLoading) {
        pageNumber = 1;
        this.keyword = keyword;
        this.status = status;
        listClientBatchOrder(showLoading);
    }

    @Override
    public void loadMoreListClientBatchOrder() {
        // Raised before the request, so the callbacks see the page being loaded; onFailure lowers
        // it again.
        pageNumber++;
        listClientBatchOrder(false);
    }

    @Override
    public void chekUserWalletPassword(boolean showLoading) {
        addSubscribe(mDataManager.chekUserWalletPassword()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView, showLoading) {
                    @Override
                    public void onSuccess(Boolean isSet) {
                        // A null answer counts as false.
                        mView.chekUserWalletPasswordSuccess(isSet != null && isSet);
                    }
                }));
    }

    /**
     * Settles the whole batch: shipperFee is the batch amount as listed, finalFee what is paid
     * after the deduction taken on the list (the same as shipperFee without one).
     */
    @Override
    public void settlementBatchOrder(long batchOrderId, String password, double shipperFee, double finalFee, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("batchOrderId", batchOrderId);
        // Only the MD5.encrypt result goes into the request, never the entered password itself.
        params.put("payPassword", MD5.encrypt(password));
        params.put("shipperFee", shipperFee);
        // finalFee goes out under the settlementAmount key. Example: a batch of 100.00 with a
        // deduction of 5.00 sends shipperFee 100.00 and settlementAmount 95.00.
        params.put("settlementAmount", finalFee);
        addSubscribe(mDataManager.settlementBatchOrder(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.settlementBatchOrderSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mView.settlementBatchOrderFailed();
                    }
                }));
    }

    @Override
    public void dismissedBatchOrder(long batchOrderId, boolean showLoading) {
        // With no onFailure override, a failed reject gets only BaseObserver's default handling
        // and no view callback.
        addSubscribe(mDataManager.dismissedBatchOrder(batchOrderId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.dismissedBatchOrderSussess();
                    }
                }));
    }
}
