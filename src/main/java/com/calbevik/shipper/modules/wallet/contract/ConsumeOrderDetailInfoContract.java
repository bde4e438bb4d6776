package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.ConsumeOrderDetailInfoBean;

/**
 * Single-page query. The caller supplies pageNum itself instead of relying on presenter paging.
 */
public interface ConsumeOrderDetailInfoContract {

    interface Presenter extends IPresenter<View> {

        /**
         * startTime and arriveStartTime are separate filters, both passed as long values.
         */
        void queryClientFinishSettlementBrokerOrderList(long userId, int pageNum, long startTime, long arriveStartTime,boolean show);

    }

    interface View extends IView {
        void queryClientFinishSettlementBrokerOrderListSuccess(ConsumeOrderDetailInfoBean bean);

    }
}
