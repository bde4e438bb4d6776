/*
 * Pages a schedule's items as InvoiceDetailsEntity, removes one item, and adds order items to a
 * statement.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;

import java.util.List;

public interface InvoiceOrderItemListContract {

    interface View extends IView {

        void InvoiceOrderItemListSuccess(InvoiceDetailsEntity bean);

        void removeInvocieItemSuccess();

        void statementAddOrderItemSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void InvoiceOrderItemList(Long scheduleId, int page,boolean isShowError);

        void removeInvocieItem(long itemId);

        /**
         * One call adds several order item ids, all under a single order id, to the statement.
         */
        void statementAddOrderItem(long statementId, long orderId, List<Long> orderItemId,boolean isShowError);
    }
}
