/*
 * Declares the presenter requests for the bank-card list and the wallet-password check, and the
 * view callbacks that report their outcomes.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;

import java.util.List;

public interface BankCardContract {

    interface Presenter extends IPresenter<View> {
        void getBankList( boolean show);
        void chekUserWalletPassword( boolean show);

    }

    interface View extends IView {
        void queryBankCardListSuccess(List<BankCardBean> bankCardList);
        /**
         * Takes no message, unlike the success callback, which carries the list.
         */
        void queryBankCardListError();
        /**
         * Carries the check's single boolean result.
         */
        void chekUserWalletPasswordSuccess(boolean isset);
    }
}
