/*
 * Declares a paged list of OrderItemBean: refreshMatterOrderItemList starts from a search key and
 * loadMoreMatterOrderItemList continues it. Both outcomes carry isRefresh, so one success and one
 * failure callback serve the first page and later pages alike.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;

import java.util.List;

public interface MatterOrderItemContract {

    interface View extends IView {

        void handleMatterOrderItemSuccess();

        void queryOrderItemIsProblemAppSuccess(List<OrderItemBean> orderItemBeans, boolean isRefresh, boolean hasMore);

        void queryOrderItemIsProblemAppFailed(boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {

        void refreshMatterOrderItemList(String searchKey, boolean hasDialog);

        /**
         * Takes no search key, so the key for the next page has to be kept by the presenter from
         * the last refresh call.
         */
        void loadMoreMatterOrderItemList();
    }

}
