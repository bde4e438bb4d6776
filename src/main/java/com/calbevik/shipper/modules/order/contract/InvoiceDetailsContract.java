/*
 * Lists a schedule's items as one InvoiceDetailsEntity and removes single items by id.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsEntity;

public interface InvoiceDetailsContract {

    interface View extends IView {

        void InvoiceOrderItemListSuccess(InvoiceDetailsEntity bean);

        void refreshList();

        void removeInvocieItemSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * scheduleId is a boxed Long and may be null, and the caller passes the page number on
         * each call.
         */
        void InvoiceOrderItemList(Long scheduleId, int page,boolean isShowError);

        void removeInvocieItem(long itemId);
    }
}
