/*
 * Declares two data paths for one transaction's detail screen. One call fetches the transaction
 * itself by transactionSn. The other pages through its order items with refresh and load-more, and
 * because load-more has no arguments, the presenter must hold the transactionSn given to the last
 * refresh.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.ConsumptionDetailsBean;
import com.calbevik.shipper.modules.wallet.bean.DetailedOrderItemBean;

import java.util.List;

public interface ConsumptionDetailsContract {
    interface Presenter extends IPresenter<View> {
        void queryTransactionDetailApp(String transactionSn, boolean show);
        void refreshListClientOrderItembytransactionSn(String transactionSn,boolean show);
        void loadMoreListClientOrderItembytransactionSn();

    }

    interface View extends IView {
        void queryTransactionDetailAppSuccess(ConsumptionDetailsBean bean);
        /**
         * hasNextPage is true while more pages remain. An empty list on refresh means the
         * transaction has no items.
         */
        void listClientOrderItembytransactionSnSuccess(List<DetailedOrderItemBean> orderList, boolean isRefresh, boolean hasNextPage);
        /**
         * isRefresh tells which of the two list calls failed; the single-transaction query has no
         * failure callback in this view.
         */
        void listClientOrderItembytransactionSnFailed(boolean isRefresh);

    }
}
