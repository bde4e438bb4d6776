/*
 * Loads AddressBookBean contacts for a View that also has a refresh callback.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;

import java.util.List;

public interface PayeeContract {

    interface View extends IView {

        void getContacterSuccess(List<AddressBookBean> list);

        void handlerRefreshAddressBook();
    }


    /**
     * Offers one lookup, taking only the list selector and no error or loading flag.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * defriend picks the list: 0 the ordinary contacts, 1 the black list.
         */
        void getContacter(long defriend);
    }
}
