package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.ConfirmReceiptAmountBean;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;

import java.util.Map;

/**
 * Receipt review of a waybill: detail, rounding, amount calculation, monthly limit check, password
 * check and confirmation.
 */
public interface OrderItemToExamineContract {

    interface View extends IView {

        void getOrderItemDetailsByIdAppSuccess(OrderItemBean item);

        void getAutoRoundOffSuccess(AutoRoundOffBean bean);

        void confirmReceiptSuccess();

        void getPointUrlSuccess(String url);

        /**
         * Reports that the amount calculation failed, so the view must not use a stale amount.
         */
        void getConfirmReceiptAmountFailure();

        void getConfirmReceiptAmountSuccess(ConfirmReceiptAmountBean bean);

        /**
         * Reports whether the month's amount check passed.
         */
        void validMonthMoneySuccess(boolean b);

        void chekUserWalletPasswordSuccess(boolean isTureValue);
    }

    interface Presenter extends IPresenter<View> {

        void getOrderItemDetailsByIdApp(long orderItemId, boolean isShowLoading);

        void getAutoRoundOff(Map<String, Object> params, boolean isShowLoading);

        void getPointListUrl(long orderItemId, boolean isShowLoading);

        /**
         * The amount is calculated from the unload and receipt weights before confirmation.
         */
        void getConfirmReceiptAmount(long id,double unLoadWeight,double receiptWeight,boolean isShowLoading);

        /**
         * All amounts and weights are sent as Strings exactly as entered. fileId refers to an
         * uploaded attachment.
         */
        void confirmReceipt(long id, String unLoadWeight, String receiptWeight,String deliveryUnitPrice,String deliveryMoney,String tax,String deduction, String fileId,String remark,boolean isShowLoading);

        /**
         * Checks the amount against the limit for the month range, using the delivery and unload
         * weights.
         */
        void validMonthMoney(long id, double deliveryWeight, double unLoadWeight, double monthContainingAmount, String startMonth, String endMonth,boolean isShowLoading);

        void chekUserWalletPassword(boolean isShowLoading);
    }
}
