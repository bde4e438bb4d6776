/*
 * Declares the main screen's View and Presneter pair, joined by IPresenter<View>. By their names,
 * the four requests map to getUnReadMessageSuccess, getParamesSuccess, getAppVersionControlSuccess
 * with an UpdateManagerBean, and getAccountSignPaJstSuccess; each request takes a boolean flag
 * except getParames.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;

public interface MainContract {

    interface View extends IView {

        void getUnReadMessageSuccess(MessageBean messageBean);

        void getParamesSuccess(CarCargoPaymentTypes carCargoPaymentTypes);

        /**
         * changePage and accountSignSuccess have no request in Presneter named after them.
         */
        void changePage();

        void getAppVersionControlSuccess(UpdateManagerBean updateManagerBean);

        void getAccountSignPaJstSuccess(AccountSignPaJst accountSignPaJst);

        void accountSignSuccess();
    }


    interface Presneter extends IPresenter<View> {

        void getUnReadMessage(boolean isShow);

        void getParames();

        void getAppVersionControl(boolean isShowDialog);

        void getAccountSignPaJst(boolean isShow);

    }

}
