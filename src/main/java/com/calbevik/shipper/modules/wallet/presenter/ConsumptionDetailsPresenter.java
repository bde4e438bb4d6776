/*
 * Loads one transaction's detail and pages through the order items recorded under its
 * transactionSn, ten per page. refreshListClientOrderItembytransactionSn stores the serial number
 * and resets to page 1. The load-more method reuses that number with the next page, and both call
 * the private OrderItembytransactionSn. queryTransactionDetailApp takes its own transactionSn and
 * shares no state with the paged list.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.ConsumptionDetailsBean;
import com.calbevik.shipper.modules.wallet.bean.DetailedOrderItemBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumptionDetailsContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class ConsumptionDetailsPresenter extends BasePresenter<ConsumptionDetailsContract.View>
        implements ConsumptionDetailsContract.Presenter {

    private int pageNumber;
    /**
     * Set only by refresh. It is null until then, so a load-more before any refresh sends null
     * with page 1.
     */
    private String transactionSn;

    private void OrderItembytransactionSn(boolean showProgress) {
        // Page and size are passed as separate arguments rather than in a map. The 10 here must
        // match the one given to isHaveMoreData.
        addSubscribe(mDataManager.listClientOrderItembytransactionSn(transactionSn, pageNumber, 10)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<DetailedOrderItemBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(BaseListDto<DetailedOrderItemBean> data) {
                        // Unlike the failure path, success passes the rows on without switching
                        // the view between empty and content states.
                        boolean isFirstPage = pageNumber == 1;
                        final List<DetailedOrderItemBean> dataList = data.getList();

                        mView.listClientOrderItembytransactionSnSuccess(dataList, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, data.getTotal()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // For example, a failed page 4 resets the counter to 3. A failed page 1
                        // shows the empty state and keeps the counter at 1.
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.listClientOrderItembytransactionSnFailed(pageNumber == 1);
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                }));
    }

    @Override
    public void refreshListClientOrderItembytransactionSn(String transactionSn, boolean showProgress) {
        this.transactionSn = transactionSn;
        pageNumber = 1;
        OrderItembytransactionSn(showProgress);
    }

    @Override
    public void loadMoreListClientOrderItembytransactionSn() {
        // The page advances before the request and steps back if the request fails.
        pageNumber++;
        OrderItembytransactionSn(false);
    }

    @Override
    public void queryTransactionDetailApp(String transactionSn, boolean showProgress) {
        // Progress follows the caller's flag, and the bean reaches the view as received.
        addSubscribe(mDataManager.queryTransactionDetailApp(transactionSn)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<ConsumptionDetailsBean>(mView, showProgress) {
                    @Override
                    public void onSuccess(ConsumptionDetailsBean bean) {
                        mView.queryTransactionDetailAppSuccess(bean);
                    }
                }));
    }
}
