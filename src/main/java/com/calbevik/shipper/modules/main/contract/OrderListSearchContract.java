/*
 * Declares an order search whose results page through getOrderListSuccess, with isRefresh and
 * hasMore, or through getOrderListFailed.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.Order;

import java.util.List;

public interface OrderListSearchContract {

    interface View extends IView {

        void getOrderListSuccess(List<Order> orders, boolean isRefresh, boolean hasMore);

        void getOrderListFailed(boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * All eight filters go in one call with the int statusCode. loadMoreOrderList repeats none
         * of them, so a later page depends on what the presenter kept from here.
         */
        void refreshOrderList(int statusCode, String sn, String consignerName, String consignerPhone, String deliveryPlace, String consigneeName, String consigneePhone, String receivePlace, boolean showDialog);

        void loadMoreOrderList();
    }

}
