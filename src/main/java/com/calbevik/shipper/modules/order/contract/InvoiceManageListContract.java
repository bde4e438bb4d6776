package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceManageEntity;

/**
 * Paged list of invoice schedules filtered by schedule number, time range and an amount value.
 */
public interface InvoiceManageListContract {

    interface View extends IView {

        /**
         * The whole response entity is passed on, including its paging data.
         */
        void InvoiceManageOrderListSuccess(InvoiceManageEntity bean);

        void refreshList();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The dates, the invoice number and the status are passed as Strings, exactly as given.
         */
        void InvoiceManageOrderList(int pagenum, int pagesize, String endDate, String invoiceNumber, String startDate, String status,boolean isShowError);
    }
}
