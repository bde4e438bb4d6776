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
         * The amount is calculated from the other and short-ton deductions before confirmation.
         */
        void getConfirmReceiptAmount(long id,double elseDeductPrice,double shortTonDeductPrice,boolean isShowLoading);

        /**
         * All amounts and remarks are sent as Strings exactly as entered. pwd is null when no
         * wallet password is asked for.
         */
        void confirmReceipt(long id, String amount, String compensationPrice,String compensationPriceRemark,String cutPayment,String cutPaymentRemark,String freight, String reason,String pwd,boolean isShowLoading);

        /**
         * Checks the amount against the limit for the month, using the other and short-ton
         * deductions.
         */
        void validMonthMoney(long id, double amount, double elseDeductPrice, double shortTonDeductPrice, String remark, String pwd,boolean isShowLoading);

        void chekUserWalletPassword(boolean isShowLoading);
    }
}
