/*
 * Presenter for the recharge and withdrawal detail list, loaded ten rows per page.
 * refreshPaymentDetailList resets pageNumber to 1 and loadMorePaymentDetailList advances it. Both
 * go through requestPaymentDetailList, which reads pageNumber when it builds the request and again
 * when the reply or failure arrives. The view is told whether the rows are a first page and
 * whether more pages remain.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.RechargeWithdrawalDetailsBean;
import com.calbevik.shipper.modules.wallet.contract.RechargeWithdrawalDetailsContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassNmae: RechargeWithdrawalDetailsPresenter
 * @PackageName: com.calbevik.shipper.modules.wallet.presenter
 */
public class RechargeWithdrawalDetailsPresenter extends BasePresenter< RechargeWithdrawalDetailsContract.View > implements RechargeWithdrawalDetailsContract.Presenter {
    /**
     * Holds zero until the first refresh. A load-more before any refresh raises it to 1, so that
     * request is treated as a first page.
     */
    private int pageNumber; // 当前页

    /**
     * 获取收支明细列表
     *
     * @param showLoading 是否显示加载对话框
     */
    private void requestPaymentDetailList(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", 10);

        Disposable subscription = mDataManager
                .queryPaymentDetailListApp(map)
                .compose(RxUtils.< BaseResponse< BaseListDto< RechargeWithdrawalDetailsBean > > > SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< BaseListDto< RechargeWithdrawalDetailsBean > >(mView, showLoading) {

                    @Override
                    public void onSuccess(BaseListDto< RechargeWithdrawalDetailsBean > result) {
                        // pageNumber is read when the reply arrives, not when the request was
                        // sent. A refresh or load-more started in between therefore changes how
                        // this reply is classified.
                        boolean isFirstPage = pageNumber == 1;
                        List< RechargeWithdrawalDetailsBean > list = result.getList();
                        // Only an empty first page shows the empty state. For example, page 2 with
                        // 0 rows still calls showContent.
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // Whether more data remains is decided by RefreshLayoutUtil from the
                        // current page, the page size 10 and the total the server reports.
                        mView.queryPaymentDetailListAppSuccess(list, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, result.getTotal()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base observer's own failure handling runs first, and the
                        // list-specific steps follow.
                        super.onFailure(code, msg);
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.queryPaymentDetailListAppFailed(pageNumber == 1);
                        // Worked case: if loading page 3 fails, pageNumber drops back to 2. A
                        // failure on the first page leaves it at 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void refreshPaymentDetailList(boolean showLoading) {
        pageNumber = 1;
        requestPaymentDetailList(showLoading);
    }

    @Override
    public void loadMorePaymentDetailList() {
        // Advances before the request and is rolled back on failure, so the next load-more
        // requests the failed page again.
        pageNumber++;
        requestPaymentDetailList(false);
    }
}
