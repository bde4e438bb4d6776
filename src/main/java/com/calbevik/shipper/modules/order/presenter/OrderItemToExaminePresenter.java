/*
 * Supports the screen where a shipper reviews a waybill item and confirms receipt and payment. The
 * methods load the item, fetch rounding data, check whether a wallet password exists, preview the
 * amount that receipt would settle, and submit either a receipt confirmation or a monthly
 * settlement, the last two with an MD5-hashed password when one is given. Each request drops its
 * response once the view is null and reports through one view callback. No state is kept between
 * calls, so the order of calls is set by the view.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.AutoRoundOffBean;
import com.calbevik.shipper.modules.order.bean.ConfirmReceiptAmountBean;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.contract.OrderItemToExamineContract;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderItemToExaminePresenter extends BasePresenter<OrderItemToExamineContract.View> implements OrderItemToExamineContract.Presenter {

    @Override
    public void getOrderItemDetailsByIdApp(long orderItemId, boolean isLoading) {
        addSubscribe(mDataManager.getOrderItemDetailsByIdApp(orderItemId)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<OrderItemBean>(mView, isLoading) {
                    @Override
                    public void onSuccess(OrderItemBean orderItemBean) {
                        mView.getOrderItemDetailsByIdAppSuccess(orderItemBean);
                    }
                })
        );
    }

    @Override
    public void getAutoRoundOff(Map<String,Object> map, boolean isLoading) {
        addSubscribe(mDataManager.getAutoRoundOff(map)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<AutoRoundOffBean>(mView, isLoading) {
                    @Override
                    public void onSuccess(AutoRoundOffBean autoRoundOffBean) {
                        mView.getAutoRoundOffSuccess(autoRoundOffBean);
                    }
                })
        );
    }

    @Override
    public void chekUserWalletPassword(boolean isLoading) {
        addSubscribe(mDataManager.chekUserWalletPassword()
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView, isLoading) {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The Boolean from the server is passed through unchanged.
                        mView.chekUserWalletPasswordSuccess(aBoolean);
                    }
                })
        );
    }

    @Override
    public void confirmReceipt(long orderitemId, String amount, String compensationPrice, String compensationPriceRemark, String cutPayment, String cutPaymentRemark, String freight, String reason, String pwd, boolean isLoading) {
        // The money values arrive as strings and are sent as entered, with no parsing or rounding
        // here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderitemId);
        params.put("amount", amount);
        params.put("compensationPrice", compensationPrice);
        params.put("compensationPriceRemark", compensationPriceRemark);
        params.put("cutPayment",cutPayment);
        params.put("cutPaymentRemark", cutPaymentRemark);
        params.put("freight",freight);
        // This request always sends zero for both deductions, unlike validMonthMoney and
        // getConfirmReceiptAmount, which take them as arguments.
        params.put("elseDeductPrice",0);
        params.put("shortTonDeductPrice",0);
        params.put("reason",reason);
        // The password key is only added for a non-empty pwd, and then as its MD5 digest, never as
        // the plain text.
        if(StringUtils.isNotEmpty(pwd))
            params.put("password",MD5.encrypt(pwd));
        addSubscribe(mDataManager.confirmReceipt(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isLoading) {
                    @Override
                    public void onSuccess(Object aBoolean) {
                        mView.confirmReceiptSuccess();
                    }
                }));
    }

    @Override
    public void validMonthMoney(long orderitemId, double amount, double elseDeductPrice, double shortTonDeductPrice, String remark, String pwd, boolean isLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderItemId", orderitemId);
        // The doubles are autoboxed to Double in the map; the remark below goes under "reason",
        // the key confirmReceipt also uses.
        params.put("amount", amount);
        params.put("elseDeductPrice", elseDeductPrice);
        params.put("shortTonDeductPrice", shortTonDeductPrice);
        params.put("reason",remark);
        if(StringUtils.isNotEmpty(pwd))
            params.put("password",MD5.encrypt(pwd));
        addSubscribe(mDataManager.validMonthMoney(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isLoading) {
                    @Override
                    public void onSuccess(Object aBoolean) {
                        // This runs only on success, so the flag passed is always true.
                        mView.validMonthMoneySuccess(true);
                    }
                }));
    }

    @Override
    public void getConfirmReceiptAmount(long orderItemId,double elseDeductPrice,double shortTonDeductPrice,boolean isLoading) {
        HashMap<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so amount, reason and password are present as keys with
        // null values rather than left out.
        params.put("amount", null);
        params.put("reason", null);
        params.put("password", null);
        params.put("orderItemId", orderItemId);
        params.put("elseDeductPrice", elseDeductPrice);
        params.put("shortTonDeductPrice", shortTonDeductPrice);
        addSubscribe(mDataManager.getConfirmReceiptAmount(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<ConfirmReceiptAmountBean>(mView, isLoading) {
                    @Override
                    public void onSuccess(ConfirmReceiptAmountBean confirmReceiptAmountBean) {
                        mView.getConfirmReceiptAmountSuccess(confirmReceiptAmountBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling runs first, then the view is told, so it can
                        // clear or reset the amount preview.
                        super.onFailure(code, msg);
                        mView.getConfirmReceiptAmountFailure();
                    }
                }));
    }

    @Override
    public void getPointListUrl(long orderitemid,boolean isLoading) {
        // The id named orderitemid here goes to the same data manager call that
        // OrderItemDetailsPresenter uses for its driver location URL.
        addSubscribe(mDataManager.getDriverLoactionPoint(orderitemid)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, isLoading) {
                    @Override
                    public void onSuccess(String url) {
                        mView.getPointUrlSuccess(url);
                    }
                })
        );
    }
}
