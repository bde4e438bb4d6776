package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * Sets freight for an order or waybill.
 */
public interface SetupFreightContract {

    interface View extends IView {

        void updateFreightSuccess();

    }

    interface Presenter extends IPresenter<View> {

        /**
         * type 0 sends unitPrice as the waybill's new freight; any other type sends payeeId
         * instead.
         */
        void updateFreight(int type, String orderItemId, double unitPrice, String payeeId, boolean isShowLoading);
    }
}
