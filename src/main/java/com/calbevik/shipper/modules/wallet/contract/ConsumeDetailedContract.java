package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.ConsumeDetailedBean;

import java.util.List;

/**
 * Paged transaction list. A refresh restarts from the first page, and loadMore continues from the
 * last refresh.
 */
public interface ConsumeDetailedContract {

    interface Presenter extends IPresenter<View> {
        /**
         * loadMore takes no arguments, so the presenter must keep startTime and endTime from this
         * call.
         */
        void refreshTransactionDetailList(long startTime, long endTime, boolean show);
        void loadMoreTransactionDetailList();

    }

    interface View extends IView {
        /**
         * haveNext signals whether more pages remain. Totals cover the whole query, not just this
         * page.
         */
        void queryTransactionDetailListAppSuccess(List<ConsumeDetailedBean.ListBean> orderList, boolean isFirst, boolean haveNext, double incomeSum, double paySum);
        void queryTransactionDetailListAppFailed(boolean isRefresh);

    }
}
