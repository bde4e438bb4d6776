/*
 * Pages schedules open for invoicing, reads the bill oil money, joins orders to a schedule and
 * deletes a schedule through a View and Presenter pair.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.InvoiceOrderListBean;

import java.util.List;

public interface InvoiceOrderListContract {
    interface View extends IView {

        void getCanInvoiceScheduleListSuccess(InvoiceOrderListBean bean);

        void getBillOilMoneySuccess(double fee);

        void joinInvoiceScheduleSuccess();

        void handleInvoiceOrderListSuccess();

        /**
         * The delete result reaches the View as a message String, unlike the other success
         * callbacks.
         */
        void delInvoiceScheduleSuccess(String msg);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * filterIds is a list, so more than one schedule can be passed as a filter.
         */
        void getCanInvoiceScheduleList(int page, int pageSize, String endDate, String sn, String startDate, List<Long> filterIds,boolean isShowError);

        void getBillOilMoney();

        void joinInvoiceSchedule(long scheduleId,List<Long> orderId,boolean isShowError);

        /**
         * orderId is typed Object, so any reference or boxed value compiles here.
         */
        void delInvoiceSchedule(Object orderId);
    }
}
