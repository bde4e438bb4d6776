/*
 * Declares an oil recharge that sends an amount and password as strings, plus a wallet-password
 * check, each with its own success callback.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface OilRechargeContract {

    interface Presenter extends IPresenter<View> {
        void oilRechargeMoney(String money,String password,boolean showLoading);
        void chekUserWalletPassword( boolean showLoading);
    }

    interface View extends IView {
        /**
         * Receives the recharge reply as a single String.
         */
        void oilRechargeMoneySuccess(String sign);
        void chekUserWalletPasswordSuccess(boolean isset);
    }
}
