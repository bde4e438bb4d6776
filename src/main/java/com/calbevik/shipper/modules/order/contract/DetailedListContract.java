/*
 * Pages StatementBean rows under one schedule, pays that schedule and checks the wallet password,
 * with View and Presenter linked through IPresenter<View>.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.StatementBean;

import java.util.List;

public interface DetailedListContract {

    interface View extends IView {

        /**
         * isRefresh marks a first-page result as opposed to a further page, hasMore says whether
         * another page exists, and totalNum carries the overall count.
         */
        void getInvoiceScheduleListSuccess(List<StatementBean> list, boolean isRefresh, boolean hasMore, long totalNum);

        void getInvoiceScheduleListFailed(boolean isRefresh);

        void scheduleInvocePaySuccess();

        void chekUserWalletPasswordSuccess(boolean isTureValue);
    }

    interface Presenter extends IPresenter<View> {

        void refreshgetInvoiceScheduleList(long scheduleId,boolean isShowError);

        /**
         * Carries no schedule id, so the next page has to come from state kept since
         * refreshgetInvoiceScheduleList.
         */
        void loadMoregetInvoiceScheduleList();

        /**
         * The payment password and the pay and tax amounts are sent together with the schedule
         * being paid.
         */
        void scheduleInvocePay(long scheduleId,String payPwd,double payAmount,double taxAmount,boolean isShowError);

        void chekUserWalletPassword(boolean isShowError);
    }
}
