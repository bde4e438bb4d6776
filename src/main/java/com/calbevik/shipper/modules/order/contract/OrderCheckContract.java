package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.BackEntity;
import com.calbevik.shipper.modules.order.bean.GpsLoctionEntity;

import java.util.List;
import java.util.Map;

/**
 * Order check screen: order details, distance lookup, rounding, platform rejection, audit, GPS
 * points and image upload.
 */
public interface OrderCheckContract {

    interface View extends IView {

        /**
         * isSuccess is false when no driving distance was found; distance is then -1. distanceText
         * is the distance formatted for display.
         */
        void searchDistanceSuccess(boolean isSuccess, double distance, String distanceText);

        /**
         * The details arrive untyped, so the view must cast them.
         */
        void getOrderDetailsSuccess(Object data);

        void getAutoRoundOffSuccess(AutoRoundOffBean bean);

        void updatePlatformRejectedSuccess(BackEntity bean);

        void subjectAuditSuccess(String msg);

        void getPointUrlSuccess(List<GpsLoctionEntity> gpsLoctionEntities);

        /**
         * index identifies which image slot the uploaded path belongs to.
         */
        void imageUploadSuccess(int index, String path);
    }

    interface Presenter extends IPresenter<View> {

        void getOrderDetails(String orderNo);

        /**
         * Rounding parameters are sent as a raw map, so their keys must match what the server
         * expects.
         */
        void getAutoRoundOff(Map<String, Object> params,boolean isShowError);

        void updatePlatformRejected(Map<String, Object> params,boolean isShowError);

        void subjectAudit(String orderItemSn,boolean isShowError);

        /**
         * GPS points are looked up by vehicle number between queryBeginTime and queryEndTime.
         */
        void getPointListUrl(String vehicleNumber, String queryBeginTime, String queryEndTime, boolean isShowError);
    }
}
