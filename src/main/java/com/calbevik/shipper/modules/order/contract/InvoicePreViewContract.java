/*
 * Previews invoice totals for a schedule's chosen items, adds or saves an invoice bill, and stores
 * mail details, with a View callback for MyAddressBean address updates.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceBillAddEntity;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;

import java.util.HashMap;
import java.util.List;

public interface InvoicePreViewContract {

    interface View extends IView {

        void allInventoryDataSucess(InvoicePreviewEntity bean);

        void invoiceBillAddSuccess();

        void updateInvoicePreviewEvent(List<Long> orderItemId);

        void addressDataUpdate(MyAddressBean bean);

        void insertMailInfoSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void allInventoryData(String scheduleId, List<Long> itemIds,boolean isShowError);

        void invoiceBillAdd(InvoiceBillAddEntity entity);

        /**
         * Takes the same InvoiceBillAddEntity as invoiceBillAdd, but View has no success callback
         * for saving.
         */
        void invoiceBillSave(InvoiceBillAddEntity entity);

        /**
         * Mail details go as an untyped HashMap, so the key names are not checked when compiled.
         */
        void insertMailInfo(HashMap<String,Object> params);
    }
}
