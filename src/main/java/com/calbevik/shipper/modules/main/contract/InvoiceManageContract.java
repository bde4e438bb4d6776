/*
 * Declares the invoice management screen's View callbacks and a Presneter tied to that View by
 * IPresenter<View>. getMailAddressList answers with a MyAddressBean and ifqyAndifmail with a
 * CheckQyAddressEntity; no failure callback is declared.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.CheckQyAddressEntity;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;

public interface InvoiceManageContract {

    interface View extends IView {

        void getMailAddressListSuccess(MyAddressBean myAddressBean);


        void ifqyAndifmailSuccess(CheckQyAddressEntity checkQyAddressEntity);


    }

    interface Presneter extends IPresenter<View> {

        void getMailAddressList();


        /**
         * The showLoading flag is passed straight through; the result arrives in
         * ifqyAndifmailSuccess.
         */
        void ifqyAndifmail(boolean showLoading);

    }

}
