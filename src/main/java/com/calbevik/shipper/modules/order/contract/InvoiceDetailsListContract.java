/*
 * Shows one invoice schedule's details and preview totals for chosen item ids, and removes items,
 * deletes the schedule or withdraws it.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceDetailsListEntity;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;

import java.util.List;

public interface InvoiceDetailsListContract {

    interface View extends IView {

        void InvoiceDetailsListSuccess(InvoiceDetailsListEntity bean);

        void refreshList();

        void allInventoryDataSucess(InvoicePreviewEntity bean);

        /**
         * Receives the list of order item ids that changed, not a single id.
         */
        void updateItem(List<Long> orderItemId);

        void removeInvocieItemSuccess();

        void delInvoiceScheduleSuccess();

        void withDrawSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The schedule is named by a String here but by a long scheduleNo in delInvoiceSchedule
         * and withDraw.
         */
        void InvoiceDetailsList(String scheduleId,boolean isShowError);

        void allInventoryData(String scheduleId, List<Long> itemIds,boolean isShowError);

        void removeInvocieItem(long itemId);

        void delInvoiceSchedule(long scheduleNo);

        void withDraw(long scheduleNo);
    }
}
