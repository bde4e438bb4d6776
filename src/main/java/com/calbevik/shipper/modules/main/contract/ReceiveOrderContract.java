/*
 * Declares a receive order list that four refresh requests fill by different keys: order number,
 * driver name, car number, or car number with driver name and phone. All of them, and
 * loadMoreList, answer through refreshListSuccess or refreshListFailed.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.menu.ReceiveOrderListType;

import java.util.List;

public interface ReceiveOrderContract {

    interface View extends IView {

        void refreshListSuccess(int option, List<ReceiveOrderListType> receiveOrderList, boolean isRefresh, boolean hasMore);

        void refreshListFailed(boolean isRefresh);

        void refreshReceiveOrderListSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void refreshListByOrder(String orderNo, boolean showDialog);

        void refreshListByDriver(String driverName, boolean showDialog);

        void refreshListByCarNumber(String carNumber, boolean showDialog);

        void refreshListByOrderItem(String carNumber, String driverName, String driverPhone, boolean showDialog);

        /**
         * Has no key parameter, so it relies on the key and kind of the last refresh, kept by the
         * presenter.
         */
        void loadMoreList();
    }

}
