/*
 * Declares the waiting settlement screen. refreshListByOrder filters SettlementOrderBean rows into
 * queryWaitSettlementOrderListAppSuccess or its failure callback.
 * queryClientWaitSettlementTaxThresholdList feeds the threshold callbacks, and getClientPayConfirm
 * answers with a SettlementOrderItemSureBean.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;

import java.util.List;

public interface SettlementContract {

    interface View extends IView {

        /**
         * refreshSettlementList and refreshAllNet have no request in Presneter named after them.
         */
        void refreshSettlementList();


        void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> list);

        void queryClientWaitSettlementTaxThresholdListError();

        void queryWaitSettlementOrderListAppSuccess(List<SettlementOrderBean> list);

        void queryWaitSettlementOrderListAppFailed();

        void refreshAllNet();

        void getClientPayConfirmSuccess(SettlementOrderItemSureBean rspBean);
    }

    interface Presneter extends IPresenter<View> {

        /**
         * Each filter is a plain search text; the caller sends an empty string for those it does
         * not use.
         */
        void refreshListByOrder(String consignee, String consignor, String orderSn, String place, String driver, boolean showDialog);

        void queryClientWaitSettlementTaxThresholdList();

        void getClientPayConfirm(List<Long> ids, boolean hasDialog);

    }

}
