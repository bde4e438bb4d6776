/*
 * Declares an invoice details form. getBillInfo loads an InvoiceInfoBean into getBillInfoSuccess,
 * and createBillInfo sends the header, duty number, address, phone and bank fields, answering
 * through createBillInfoSuccess. Both requests take a showDialog flag.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.InvoiceInfoBean;

public interface SetUpInvoicingNewsContract {

    interface View extends IView {

        void getBillInfoSuccess(InvoiceInfoBean invoiceInfo);


        void createBillInfoSuccess();

    }

    interface Presenter extends IPresenter<View> {

        void getBillInfo(boolean showDialog);

        /**
         * invoiceId and userId are boxed Longs, so either may be null.
         */
        void createBillInfo(String headType, String headName, String dutyNum, String addressPhone, String bankAccount, Long invoiceId, Long userId, boolean showDialog);
    }

}
