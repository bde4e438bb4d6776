/*
 * Covers insert, update and delete for a saved address. Insert and update share the contact fields
 * and a LocationInfoBean, and update also takes a long recordId.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.LocationInfoBean;

public interface UsuallyAddressInfoContract {
    interface Presenter extends IPresenter<View> {
        void insertAddress(String userName,String userPhone,String shortName,LocationInfoBean locationInfoBean);
        void updateAddress(String userName,String userPhone,String shortName,long recordId,LocationInfoBean locationInfoBean);
        /**
         * The id here is a String, while updateAddress takes recordId as a long.
         */
        void deleteAddress(String id);
    }
    interface View extends IView {
        void insertAddressSuccess();
        void updateAddressSuccess();
        void deleteAddressSuccess();
    }
}
