/*
 * Loads contacts filtered by an int tag as a list of AddressBookBean. addOrderBroker then sends a
 * list of user ids for one order.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;

import java.util.List;

public interface SelectedGoodFriendContract {
    interface Presenter extends IPresenter<View> {
        void getContacterUserTypeList(int friendTag, boolean isShowFrame);
        /**
         * Every id in uids goes with the single oId.
         */
        void addOrderBroker(List<Long> uids, long oId);
    }
    interface View extends IView {
        void getContacterUserTypeListSuccess(List<AddressBookBean> data);
        void addOrderBrokerSuccess();
        /**
         * This is a no-argument hook, separate from addOrderBrokerSuccess.
         */
        void handleSelectedGoodFriendSuccess();
    }
}
