/*
 * Declares the waiting items inside one settlement. queryWaitSettlementOrderItemListApp loads them
 * by id, type and keyword, and markSettlementOrNoSettlement flags one item. getClientPayConfirm
 * asks for a SettlementOrderItemSureBean for chosen ids, while the threshold and oil money
 * requests have their own success callbacks.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;

import java.util.List;

public interface SettlementOrderItemListContract {
    interface View extends IView {
        /**
         * No request here is named after refreshSettlementItemList.
         */
        void refreshSettlementItemList();

        void queryWaitSettlementOrderItemListAppSuccess(List<SettlementOrderItemBean> list);

        void queryWaitSettlementOrderItemListAppFailed();

        void markSettlementOrNoSettlementSuccess();

        void getClientPayConfirmSuccess(SettlementOrderItemSureBean settlementOrderItemSureBean);

        void queryClientWaitSettlementTaxThresholdListSuccess(List<ClientWaitSettlementTaxThresholdListBean> list);

        void getBillOilMoneySuccess();
    }

    interface Presneter extends IPresenter<View> {
        /**
         * Unlike NodePayContract's request of the same name, this one also takes id. Its success
         * callback has no isRefresh or hasMore, so the list arrives in one piece.
         */
        void queryWaitSettlementOrderItemListApp(long id, int type, String keyword, boolean hasDialog);

        /**
         * Marks one item as settled or not, as nonSettlement says; the result arrives in
         * markSettlementOrNoSettlementSuccess.
         */
        void markSettlementOrNoSettlement(long id, String nonSettlement, boolean hasDialog);

        /**
         * Has the same signature as getClientPayConfirm in SettlementContract and NodePayContract;
         * here the answer comes back in getClientPayConfirmSuccess.
         */
        void getClientPayConfirm(List<Long> ids, boolean hasDialog);

        void queryClientWaitSettlementTaxThresholdList();

        void getBillOilMoney();
    }

}
