/*
 * Loads an unpaged list of Order objects and confirms one order by id; the failure callback
 * carries no refresh flag, unlike the paged contracts in this package.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.Order;

import java.util.List;

public interface GoingOrderContract {

    interface View extends IView {

        void getGoingOrderListSuccess(List<Order> orders);

        void getGoingOrderListFailed();

        void refreshOrderListEvent();

        void confirmOrderSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The status code is boxed and can therefore be null.
         */
        void getGoingOrderList(Integer statusCode, boolean isShowError);

        /**
         * Keyed by a primitive long, so unlike the status code it can never be null.
         */
        void confirmOrder(long orderId, boolean isShowError);
    }
}
