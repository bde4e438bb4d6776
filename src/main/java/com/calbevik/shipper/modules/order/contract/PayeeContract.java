package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;

import java.util.List;

/**
 * Loads contacts from the address book by type for choosing a payee.
 */
public interface PayeeContract {

    interface View extends IView {

        void getContacterSuccess(List<AddressBookBean> list);

        /**
         * Signals the view to reload the address book.
         */
        void handlerRefreshAddressBook();
    }


    interface Presenter extends IPresenter<View> {

        /**
         * addressBookType selects which kind of contact is returned.
         */
        void getContacter(long addressBookType);
    }
}
