/*
 * Declares a single query for one settled order's detail, keyed by id and orderType within a time
 * range, and one success callback that returns the whole bean.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.ConsumeOrderDetailInfoBean;

public interface ConsumeOrderDetailInfoContract {

    interface Presenter extends IPresenter<View> {

        /**
         * startTime and endTime are separate filters, both passed as long values.
         */
        void queryClientFinishSettlementBrokerOrderList(long id, int orderType, long startTime, long endTime,boolean show);

    }

    interface View extends IView {
        /**
         * Returns one bean rather than a page, so this contract has no load-more step.
         */
        void queryClientFinishSettlementBrokerOrderListSuccess(ConsumeOrderDetailInfoBean bean);

    }
}
