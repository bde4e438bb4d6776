/*
 * Covers one waybill: loading its OrderItemBean by id or by scan, fetching a track point URL,
 * checking unsigned drivers, marking it a problem, subject audit and reading its rule list.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.bean.RuleRormulatian;

import java.util.List;

public interface OrderItemDetailsContract {

    interface View extends IView {

        void getOrderItemDetailsByIdAppSuccess(OrderItemBean item);

        void refreshNet();

        void getPointUrlSuccess(String url);

        void handleOperationOrderItemSuccess();

        void checkUnsignedDriverSuccess();

        void operatingOrderItemIsProblemSuccess();

        void subjectAuditSuccess(String msg);

        void getRuleRormulatianByIdSuccess(List<RuleRormulatian> list);
    }

    interface Presenter extends IPresenter<View> {

        void getOrderItemDetailsByIdApp(long orderItemId, boolean isShowLoading);

        /**
         * Takes the same long id and flag as getOrderItemDetailsByIdApp, and View has only one
         * OrderItemBean callback for both.
         */
        void getOrderItemDetailsByScan(long orderItemId,boolean isShowLoading);

        /**
         * The matching View callback, getPointUrlSuccess, takes a single String url rather than a
         * list of points.
         */
        void getPointListUrl(long orderItemId,boolean isShowLoading);

        void checkUnsignedDriver(long orderItemId,boolean isShowLoading);

        /**
         * type is passed as given; this contract defines no set of allowed values.
         */
        void operatingOrderItemIsProblem(long orderItemId, int type, boolean isShowLoading);

        /**
         * Takes the waybill number (sn), unlike the long IDs of the other methods.
         */
        void subjectAudit(String orderItemSn,boolean isShowLoading);

        /**
         * The matching View callback takes a List of RuleRormulatian.
         */
        void getRuleRormulatianById(long id,boolean isShowLoading);
    }
}
