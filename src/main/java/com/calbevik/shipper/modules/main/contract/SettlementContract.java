package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;

import java.util.List;

/**
 * Settlement overview contract; the presenter is spelled Presneter.
 */
public interface SettlementContract {

    interface View extends IView {

        void refreshSettlementList();


        void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> list);

        void queryClientWaitSettlementTaxThresholdListError();

        /**
         * This list comes with no paging flags, so each refresh replaces the whole list.
         */
        void queryWaitSettlementOrderListAppSuccess(List<SettlementOrderBean> list);

        void queryWaitSettlementOrderListAppFailed();

        /**
         * refreshAllNet is separate from refreshSettlementList; the contract does not say when
         * each is called.
         */
        void refreshAllNet();

        void getClientPayConfirmSuccess(SettlementOrderItemSureBean rspBean);
    }

    interface Presneter extends IPresenter<View> {

        /**
         * Date bounds are passed as Strings; this contract does not fix their format.
         */
        void refreshListByOrder(String orderNo, String laybyName, String plateNumber, String queryDateStart, String queryDateEnd, boolean showDialog);

        void queryClientWaitSettlementTaxThresholdList();

        /**
         * ids are the settlement ids to confirm; the result arrives in getClientPayConfirmSuccess.
         */
        void getClientPayConfirm(List<Long> ids, boolean hasDialog);

    }

}
