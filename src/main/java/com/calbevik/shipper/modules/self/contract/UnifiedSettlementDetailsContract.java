/*
 * Loads one batch's items, filtered by keyword, as a single UnifiedSettlementDetailsBean. It
 * settles that batch with a wallet password, an item total and a list of DeductionBean.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.DeductionBean;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementDetailsBean;

import java.util.List;

public interface UnifiedSettlementDetailsContract {
    interface Presenter extends IPresenter<View> {
        void listClientBatchOrderItem(long batchOrderId, String keyword, boolean isShowFrame);
        /**
         * Uses the same wallet password check and boolean callback as UnifiedSettlementContract.
         */
        void chekUserWalletPassword(boolean isShowFrame);
        /**
         * Unlike the list contract's version, settlement here takes an item total and a list of
         * deductions rather than two fee values.
         */
        void settlementBatchOrder(long batchOrderId, String password,double itemTotal,List<DeductionBean> deductionList, boolean isShowFrame);
    }
    interface View extends IView {
        void listClientBatchOrderItemSussess(UnifiedSettlementDetailsBean  data);
        void chekUserWalletPasswordSuccess(boolean isSetPassword);
        void settlementBatchOrderSuccess();
    }
}
