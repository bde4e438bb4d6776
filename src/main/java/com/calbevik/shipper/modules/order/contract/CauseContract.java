package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.CauseBean;

import java.util.List;

/**
 * Reason selection screen: loads the reasons of one type, then cancels or rejects an order,
 * waybill or substitute order with the chosen reason.
 */
public interface CauseContract {

    interface View extends IView {

        /**
         * Delivers the reasons loaded by queryReasonByType.
         */
        void queryReasonByTypeSuccess(List<CauseBean> list);

        void cancelOrderSuccess();

        void cancelOrderItemSuccess();

        void rejectionOrderItemSuccess();

        void rejectWaybillSuccess();

        void cancelSubstituteOrderSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 查询原因
         *
         * @param type          原因类型
         * @param isShowLoading 是否显示loading
         */
        void queryReasonByType(int type, boolean isShowLoading);

        /**
         * 取消订单
         *
         * @param orderId       订单ID
         * @param reasonId      原因ID
         * @param reasonName    原因名称，自定义原因
         * @param isShowLoading 是否显示loading
         */
        void cancelOrder(long orderId, int reasonId, String reasonName, boolean isShowLoading);

        /**
         * 取消运单
         *
         * @param orderItemId   运单ID
         * @param reasonId      原因ID
         * @param reasonName    原因名称，自定义原因
         * @param isShowLoading 是否显示loading
         */
        void cancelOrderItem(long orderItemId, int reasonId, String reasonName, boolean isShowLoading);

        /**
         * 拒绝运单
         *
         * @param orderItemId   运单ID
         * @param reasonId      原因ID
         * @param reasonName    原因名称，自定义原因
         * @param isShowLoading 是否显示loading
         */
        void rejectionOrderItem(long orderItemId, int reasonId, String reasonName, boolean isShowLoading);

        /**
         * Same arguments as rejectionOrderItem: waybill ID, chosen reason ID, and reasonName as
         * free text for a custom reason.
         */
        void rejectWaybill(long orderItemId, int reasonId, String reasonName, boolean isShowLoading);

        /**
         * Takes a waybill ID rather than an order ID, like the other waybill actions in this
         * contract.
         */
        void cancelSubstituteOrder(long orderItemId,int reasonId,String reasonName,boolean isShowLoading);
    }
}
