/*
 * Pairs a presenter keyed by one long value with a view that gets a list of AddressBookBean and
 * also has a no-argument refresh hook.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;

import java.util.List;

public interface AddressBookContract {
    interface Presenter extends IPresenter<View> {
        void getContacter(long defriend);
    }
    interface View extends IView {
        void getContacterSuccess(List<AddressBookBean> data);
        void handlerRefreshAddressBook();
    }
}
