/*
 * Declares the wallet home screen's requests: wallet info, card list, password check, account sign
 * data and a sign action. Each request has one success callback in the view.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.modules.wallet.bean.WalletInfoBean;

import java.util.List;

public interface MyWalletContract {

    interface Presenter extends IPresenter<View> {
        void getWalletInfo(boolean show);
        void getBankList( boolean show);
        /**
         * The matching view callback also takes a type, so the view can link each result to the
         * request that carried it.
         */
        void chekUserWalletPassword(int type, boolean show);
        void getAccountSignPaJst(boolean show);
        /**
         * Unlike the other four calls, this one takes no show flag, and its success callback
         * carries no data.
         */
        void pingAnSign();
    }

    interface View extends IView {
        void getWalletInfoSuccess(WalletInfoBean walletInfo);

        void queryBankCardListSuccess(List<BankCardBean> bankCardList);
        void chekUserWalletPasswordSuccess(int type, boolean isset);
        void getAccountSignPaJstSuccess(AccountSignPaJst accountSign);
        void pingAnSignSuccess();
    }
}
