package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.FreightPayeeEntity;

import java.util.List;

/**
 * Lists freight payees for a route and cargo, and updates freight for an order.
 */
public interface FreightPayeeContract {

    interface View extends IView {

        void getOrderItemPayeeSuccess(List<FreightPayeeEntity> list);

        void updateFreightSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * The payee lookup is keyed by car, driver, order and waybill.
         */
        void getOrderItemPayee(String carId,String driverId,String orderBusinessId,String orderItemBusinessId);

        /**
         * orderItemId is passed as a String here, unlike the long IDs used in most contracts.
         */
        void updateFreight(int type, String orderItemId, double freight, String payeeId, boolean isShowError);
    }
}
