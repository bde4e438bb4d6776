/*
 * Declares a paged order list with confirmation. refreshOrderList and loadMoreOrderList feed
 * getOrderListSuccess or getOrderListFailed, and confirmOrder answers through confirmOrderSuccess.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.Order;

import java.util.List;

public interface OrderListContract {

    interface View extends IView {

        void getOrderListSuccess(List<Order> orders, boolean isRefresh, boolean hasMore);

        void getOrderListFailed(boolean isRefresh);

        void confirmOrderSuccess();

        void refreshOrderListEvent();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * orderState is a boxed Integer, so it may be null. loadMoreOrderList takes none of these
         * arguments, so the next page depends on what the presenter keeps from this call.
         */
        void refreshOrderList(String queryString, Integer orderState, boolean hasDialog);

        void loadMoreOrderList();

        void confirmOrder(long orderId, boolean hasDialog);
    }

}
