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
         * isSuccess is false when no driving distance was found; distance is then -1. distanceText
         * is the distance formatted for display.
         */
        void searchDistanceSuccess(boolean isSuccess, double distance, String distanceText);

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
         * All price inputs are Strings, including the tonnage and the oil ratio id.
         */
        void getOrderPrice(String taxBefore, String totalTon, String orderOilId, String payType);

        /**
         * Loads a past order's data to prefill a new order.
         */
        void anotherOrder(long orderId, boolean isShowLoading);

        /**
         * Tax freight depends on the freight and the oil ratio.
         */
        void getOrderTaxFreight(String freight, String oilRatioId);

        void deleteCargoType(String cargoType);

        void saveCargoType(String cargoType);
    }
}
