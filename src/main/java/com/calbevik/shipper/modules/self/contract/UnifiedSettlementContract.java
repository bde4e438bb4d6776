/*
 * Describes a paged batch order list. Refresh filters by keyword and int status, and load-more
 * takes no arguments. A batch can be settled with a wallet password and two fee values, or
 * dismissed by its id.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementBean;

import java.util.List;

/**
 * description：统一结算
 */
public interface UnifiedSettlementContract {
    interface Presenter extends IPresenter<View> {
        void refreshListClientBatchOrder(String keyword,int status,boolean isShowFrame);
        void loadMoreListClientBatchOrder();
        /**
         * The result comes back as a boolean through chekUserWalletPasswordSuccess.
         */
        void chekUserWalletPassword(boolean isShowFrame);
        /**
         * Both fee amounts travel as double values alongside the password.
         */
        void settlementBatchOrder(long batchOrderId, String password,double shipperFee,double finalFee, boolean isShowFrame);
        void dismissedBatchOrder(long batchOrderId, boolean isShowFrame);
    }
    interface View extends IView {
        void getListClientBatchOrderSuccess(List<UnifiedSettlementBean> data, boolean isRefresh, boolean isHasNextPage);
        void getListClientBatchOrderFailed(boolean isRefresh);
        void chekUserWalletPasswordSuccess(boolean isSetPassword);
        void settlementBatchOrderSuccess();
        /**
         * Settlement has an explicit failure callback, while dismissal has only a success
         * callback.
         */
        void settlementBatchOrderFailed();
        void dismissedBatchOrderSussess();
        /**
         * refreshList is a view hook and is separate from the presenter's
         * refreshListClientBatchOrder.
         */
        void refreshList();
    }
}
