/*
 * Declares a paged item list for one settled order, with a refresh that sets the order and a
 * load-more that continues from it.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;

import java.util.List;

public interface ConsumeOrderItemListContract {
    interface Presenter extends IPresenter<View> {
        void refreshConsumeOrderItemList( long id,int orderType, boolean show);
        /**
         * Uses the id and orderType held from the last refresh.
         */
        void loadMoreConsumeOrderItemList();

    }

    interface View extends IView {
        /**
         * isRefresh separates a first page from a later one, and hasMore says whether another page
         * may follow.
         */
        void findFinishSettlementOrderItemListAppSuccess(List<OrderItemBean> orderList, boolean isRefresh, boolean hasMore);
        void findFinishSettlementOrderItemListAppFailed(boolean isRefresh);

    }

}
