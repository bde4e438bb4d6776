package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.FindByGroupAndCodesEntity;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureV2Bean;

import java.util.List;
import java.util.Map;

/**
 * Payment confirmation contract: load items, confirm pay, check for a wallet password, then pay.
 */
public interface SettlementSureContract {
    interface View extends IView {
        void queryWaitSettlementOrderItemListAppSuccess(List<SettlementOrderItemBean> list);

        void queryWaitSettlementOrderItemListAppFailed();

        /**
         * loadMore tells the view to append rather than replace.
         */
        void queryClientPayConfirmSuccess(SettlementOrderItemSureV2Bean settlementOrderItemSureBean, boolean loadMore);

        void chekUserWalletPasswordSuccess(boolean haspasswd);

        void surePaySuccess();

        /**
         * showMsg controls whether the failure is shown to the user.
         */
        void onFail(boolean showMsg);

        void surePayonFailure();

        void findByGroupAndCodesSuccess(boolean isRefresh, List<FindByGroupAndCodesEntity> data);
    }

    interface Presneter extends IPresenter<View> {
        /**
         * Both idsList and orderIdList can filter the items; queryParams is a loose map, so its
         * keys are agreed outside this contract.
         */
        void queryWaitSettlementOrderItemListApp(int type, String keyword, List<Long> idsList, List<Long> orderIdList, Map<Object, Object> queryParams, boolean hasDialog);

        /**
         * Paging is explicit here through pageNum and pageSize, unlike the no-argument loadMore
         * calls in other contracts.
         */
        void queryClientPayConfirm(boolean isRefresh, String keyword, List<Long> idsList, Map<Object, Object> queryParams, int pageNum, int pageSize, String deductionTrip,
                boolean hasDialog);

        /**
         * The result in chekUserWalletPasswordSuccess says whether a password is set, which
         * decides whether surePay can go ahead.
         */
        void chekUserWalletPassword(boolean hasDialog);

        /**
         * totalAmount is a double, so rounding from binary fractions applies; surePayonFailure
         * reports failure.
         */
        void surePay(String password, Map<Object, Object> queryParams, String wbs, double totalAmount, int contractSettlementType, boolean hasDialog);

        void findByGroupAndCodes();
    }

}
