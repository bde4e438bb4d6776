/*
 * Declares a settlement payment screen's View and Presneter. The View receives the waiting
 * settlement items and the tax threshold list, each with its own success and error callback. It
 * also has refreshSettlementItemList, which no request here is named after.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;

import java.util.List;

public interface NodePayContract {
    interface View extends IView {
        void refreshSettlementItemList();

        void queryWaitSettlementOrderItemListAppSuccess(List<SettlementOrderItemBean> list);

        void queryWaitSettlementOrderItemListAppFailed();

        void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> list);

        void queryClientWaitSettlementTaxThresholdListError();
    }

    interface Presneter extends IPresenter<View> {

        void queryWaitSettlementOrderItemListApp(int type, String keyword, boolean hasDialog);

        /**
         * ids are boxed Longs. Neither this request nor getBillOilMoney has a View callback named
         * after it.
         */
        void getClientPayConfirm(List<Long> ids, boolean hasDialog);

        void queryClientWaitSettlementTaxThresholdList();

        void getBillOilMoney();
    }

}
