package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderItemListBean;

/**
 * Waybills of one settlement statement or of one invoice schedule, with their invoiceable total.
 */
public interface InvoiceDetailsContract {
    interface Presenter extends IPresenter<View> {
        /**
         * Exactly one of the two ids is given; the other is null.
         */
        void invoiceOrderItemList(Long finalStatementId, Long schduleId, boolean isShowFrame);
    }

    interface View extends IView {
        /**
         * Called even when data is null or its list is empty, after the empty state has been
         * shown.
         */
        void invoiceOrderItemListSuccess(InvoiceOrderItemListBean data);
    }
}
