/*
 * Fetches the waiting-settlement tax threshold list, reported through success and error callbacks,
 * with a refresh callback as well.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;

import java.util.List;

public interface SettlementOrderItemContract {

    interface View extends IView {

        void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> tax);

        void queryClientWaitSettlementTaxThresholdListError();

        void refreshAllNet();
    }

    interface Presneter extends IPresenter<View> {

        /**
         * Takes no arguments and no loading flag, unlike most contracts in this package.
         */
        void queryClientWaitSettlementTaxThresholdList();
    }

}
