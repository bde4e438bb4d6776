/*
 * Declares a paged list of payment details with refresh and load-more, and view callbacks for a
 * page or a failure.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.RechargeWithdrawalDetailsBean;

import java.util.List;

public interface RechargeWithdrawalDetailsContract {

    interface Presenter extends IPresenter<View> {
        void refreshPaymentDetailList(boolean show);
        /**
         * Takes no arguments, so any paging position must be kept in the presenter between calls.
         */
        void loadMorePaymentDetailList();

    }

    interface View extends IView {
        void queryPaymentDetailListAppSuccess(List<RechargeWithdrawalDetailsBean> orderList, boolean isRefresh, boolean hasNextPage);
        void queryPaymentDetailListAppFailed(boolean isRefresh);

    }
}
