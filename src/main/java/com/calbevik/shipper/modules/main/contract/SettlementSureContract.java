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
         * Both orderBusinessIdList and orderItemIdList can filter the items; itemMap is a loose
         * map, so its keys are agreed outside this contract.
         */
        void queryWaitSettlementOrderItemListApp(int status, String keyword, List<Long> orderBusinessIdList, List<Long> orderItemIdList, Map<Object, Object> itemMap, boolean hasDialog);

        /**
         * paytype and form choose the key that itemMap is sent under.
         */
        void queryClientPayConfirm(boolean isFirstSelectFlag, String grade, List<Long> businessIdList, Map<Object, Object> itemMap, int form, int paytype, String status,
                boolean hasDialog);

        /**
         * The result in chekUserWalletPasswordSuccess says whether a password is set, which
         * decides whether surePay can go ahead.
         */
        void chekUserWalletPassword(boolean hasDialog);

        /**
         * payAmount is a double, so rounding from binary fractions applies; surePayonFailure
         * reports failure.
         */
        void surePay(String grade, Map<Object, Object> orderItemPayMap, String payPassword, double payAmount, int paytype, boolean hasDialog);

        void findByGroupAndCodes();
    }

}
