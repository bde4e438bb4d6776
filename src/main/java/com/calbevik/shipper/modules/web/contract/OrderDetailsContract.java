/*
 * Pairs the order-details view's callbacks with a presenter that exports an order's items and
 * changes an order's shelf state, both keyed by order id.
 */
package com.calbevik.shipper.modules.web.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface OrderDetailsContract {

    interface View extends IView {

        void businessOrderItemExportAppSuccess(String data);

        void refreshDeatails();

        void underShelfOrderSuccess();
    }

    interface Presenter extends IPresenter<OrderDetailsContract.View> {
        void businessOrderItemExportApp(long orderId, boolean isShow);

        void underShelfOrder(long orderId, boolean hidden, boolean isShow);
    }
}
