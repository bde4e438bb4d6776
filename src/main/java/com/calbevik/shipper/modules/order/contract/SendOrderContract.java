package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.order.bean.EncoreOrderBean;
import com.calbevik.shipper.modules.order.bean.GetOrderPriceEntity;
import com.calbevik.shipper.modules.order.bean.PublishSuccessBean;

import java.util.HashMap;

/**
 * Order publishing: loads options, prices, tax freight, distance and reorder data, and manages
 * saved cargo types.
 */
public interface SendOrderContract {

    interface View extends IView {

        void getParamesSuccess(CarCargoPaymentTypes bean);

        void publishSuccess(PublishSuccessBean bean);

        /**
         * isEndAddress says whether the distance result belongs to the end address or the start
         * address.
         */
        void searchDistanceSuccess(boolean isEndAddress, double distance, String positionName);

        void getOrderPriceSuccess(GetOrderPriceEntity bean);

        void anotherOrderSuccess(EncoreOrderBean bean);

        /**
         * The tax freight comes back as a String, not a parsed number.
         */
        void getOrderTaxFreightSuccess(String bean);

        void deleteCargoTypeSuccess();

        void saveCargoTypeSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void getParames();

        /**
         * The publish parameters are a raw map, so the keys must match what the server expects.
         */
        void publish(HashMap<String, Object> params, boolean isShowLoading);

        /**
         * All price inputs are Strings, including distance and tonnage.
         */
        void getOrderPrice(String distance, String startPlace, String endPlace, String tonnage);

        /**
         * Loads a past order's data to prefill a new order.
         */
        void anotherOrder(long orderId, boolean isShowLoading);

        /**
         * Tax freight depends on the end province code and the contract tax point.
         */
        void getOrderTaxFreight(String endProvinceCode, String contractTaxPointVal);

        void deleteCargoType(String cargoType);

        void saveCargoType(String cargoType);
    }
}
