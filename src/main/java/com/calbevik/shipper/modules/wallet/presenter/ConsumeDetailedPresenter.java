/*
 * Pages through the wallet's transaction records, ten per page, optionally limited to a time
 * range. refreshTransactionDetailList stores the range and resets to page 1, and
 * loadMoreTransactionDetailList advances the page. Both go through one private request. Its
 * callbacks set the view's empty or content state, pass the page with its income and payment sums,
 * and step the page back after a failed load-more. The three fields are shared by these calls, so
 * refresh must run before load-more to fix the range.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.ConsumeDetailedBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumeDetailedContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumeDetailedPresenter extends BasePresenter<ConsumeDetailedContract.View> implements ConsumeDetailedContract.Presenter {

    /**
     * Starts at 0, so a load-more before any refresh asks for page 1, and that page is then
     * treated as a first page.
     */
    private int pageNumber;
    private long startTime;
    private long endTime;

    private void requestqueryTransactionDetailList(boolean showProgress) {

        HashMap<String, Object> map = new HashMap<>();
        // A non-positive time leaves its key out entirely. For example, a range of 0 to 0 sends no
        // time filter at all.
        if(startTime >0) {
            map.put("startTime", startTime);
        }
        if(endTime >0) {
            map.put("endTime",endTime);
        }
        map.put("pageNumber", pageNumber);
        // This 10 must match the page size given to RefreshLayoutUtil.isHaveMoreData in the
        // success callback.
        map.put("pageSize", 10);
        addSubscribe(mDataManager.queryTransactionDetailListApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<ConsumeDetailedBean>(mView, showProgress) {
                    @Override
                    public void onSuccess(ConsumeDetailedBean data) {
                        // Read from the field when the response arrives, not taken from the page
                        // number that was sent.
                        boolean isFirstPage = pageNumber == 1;
                        final List<ConsumeDetailedBean.ListBean> dataList = data.getList();
                        if (isFirstPage) {
                            if (dataList.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.showContent();
                            }
                        } else {
                            mView.showContent();
                        }

                        mView.queryTransactionDetailListAppSuccess(dataList, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()),
                                data.getIncomeSum(),
                                data.getPaySum());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Only a failed first page switches the view to empty. A counter at 1 is
                        // never decremented, so it cannot drop to 0.
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.queryTransactionDetailListAppFailed(pageNumber == 1);
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                }));
    }

    @Override
    public void refreshTransactionDetailList(long startTime, long endTime, boolean showProgress) {
        this.pageNumber = 1;
        this.endTime = endTime;
        this.startTime = startTime;
        requestqueryTransactionDetailList(showProgress);
    }

    @Override
    public void loadMoreTransactionDetailList() {
        // The page is advanced before the request and is rolled back if that request fails.
        pageNumber++;
        requestqueryTransactionDetailList(false);
    }
}
