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
         * loadMore takes no arguments, so the presenter must keep userId and startTime from this
         * call.
         */
        void refreshTransactionDetailList(long userId, long startTime, boolean show);
        void loadMoreTransactionDetailList();

    }

    interface View extends IView {
        /**
         * isLeft signals whether more pages remain. Totals cover the whole query, not just this
         * page.
         */
        void queryTransactionDetailListAppSuccess(List<ConsumeDetailedBean.ListBean> orderList, boolean isLeft, boolean isRefresh, double totalTurnover, double totalOutput);
        void queryTransactionDetailListAppFailed(boolean isRefresh);

    }
}
