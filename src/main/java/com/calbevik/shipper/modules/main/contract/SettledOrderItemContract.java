/*
 * Declares the items of one finished settlement, keyed by settlementId. There are two results: a
 * paged OrderItemBean list, and a single SettlementOrderItemBean from
 * queryClientFinishSettlementOrderItemApp. The list callbacks carry isRefresh and hasMore, so
 * refresh and load more share them.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;

import java.util.List;

public interface SettledOrderItemContract {

    interface View extends IView {

        void queryClientFinishSettlementOrderItemListAppSuccess(List<OrderItemBean> orderItemBeans, boolean isRefresh, boolean hasMore);

        void queryClientFinishSettlementOrderItemListAppFailed(boolean isRefresh);

        void queryClientFinishSettlementOrderItemAppSuccess(SettlementOrderItemBean settlementOrderItemBean);
    }

    interface Presenter extends IPresenter<View> {

        void refreshSettledOrderItemList(long settlementId, String searchKey, boolean showDialog);

        /**
         * Repeats settlementId but not searchKey, so the search text of the next page has to be
         * kept from the last refreshSettledOrderItemList call.
         */
        void loadMoreSettledOrderItemList(long settlementId);

        /**
         * Counts and totals the settled items of settlementId that match searchParam, the search
         * text of the list; the result arrives in queryClientFinishSettlementOrderItemAppSuccess.
         */
        void queryClientFinishSettlementOrderItemApp(long settlementId, String searchParam, boolean showDialog);
    }

}
