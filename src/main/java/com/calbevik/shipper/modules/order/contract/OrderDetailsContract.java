/*
 * Loads one Order by order id or by common id, confirms it, takes it off or back on shelf, and
 * exports its items as a URL, all through one View and Presenter pair.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.Order;

public interface OrderDetailsContract {

    interface View extends IView {

        void getClientOrdersDetailsByIdAppSuccess(Order order);

        void refreshData();

        void handleOperationOrderSuccess();

        void confirmOrderSuccess();

        void underShelfOrderSuccess();

        /**
         * The export result reaches the View as a String url.
         */
        void businessOrderItemExportAppSuccess(String url);
    }

    interface Presenter extends IPresenter<View> {

        void getClientOrdersDetailsByIdApp(long orderId, boolean isShowLoading);

        /**
         * Keyed by orderCommonId instead of orderId; View has only the single Order callback for
         * both lookups.
         */
        void getClientOrdersDetailsByOrderCommonIdApp(long orderCommonId, boolean isShowLoading);

        void confirmOrder(long orderId, boolean isShowLoading);

        /**
         * hidden true takes the order down, false lists it again.
         */
        void underShelfOrder(long orderId, boolean hidden, boolean isShowLoading);

        void businessOrderItemExportApp(long orderId, boolean isShowLoading);
    }
}
