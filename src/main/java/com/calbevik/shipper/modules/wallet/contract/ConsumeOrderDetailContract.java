/*
 * Declares a paged query for settled broker orders between two times, with refresh and load-more,
 * and the view callbacks for a page or a failure.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.Order;

import java.util.List;

public interface ConsumeOrderDetailContract {

    interface Presenter extends IPresenter<View> {

        void refreshfindClientFinishSettlementBrokerOrderList(long startTime, long endTime, boolean show);
        /**
         * Reuses the startTime and endTime held from the last refresh.
         */
        void loadMorefindClientFinishSettlementBrokerOrderList();

    }

    interface View extends IView {
        /**
         * totalAmount is a boxed Double, so unlike the primitive flags beside it, it can be null.
         */
        void findClientFinishSettlementBrokerOrderListAppSuccess(List<Order> orderList, boolean isFirst, boolean haveNext, Double totalAmount);
        /**
         * isRefresh tells the view whether the failed load was a refresh or a load-more.
         */
        void findClientFinishSettlementBrokerOrderListAppFailed(boolean isRefresh);

    }
}
