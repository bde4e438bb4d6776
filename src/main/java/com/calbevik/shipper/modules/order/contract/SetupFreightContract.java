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
         * type chooses what Id refers to; containingTaxType is a String code passed through as
         * given.
         */
        void updateFreight(int type, String Id, double unitPrice, String containingTaxType, boolean isShowLoading);
    }
}
