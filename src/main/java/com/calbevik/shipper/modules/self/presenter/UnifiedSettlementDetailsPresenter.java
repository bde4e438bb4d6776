/*
 * Supports batch settlement with three calls. It lists the order items of one batch, optionally
 * narrowed by car number, and asks whether the user has a wallet password. It also submits the
 * settlement with a hashed pay password and per-item deductions. The calls share no state, each
 * reports through its own view method, and each forwards the caller's showLoading flag to
 * BaseObserver.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.DeductionBean;
import com.calbevik.shipper.modules.self.bean.UnifiedSettlementDetailsBean;
import com.calbevik.shipper.modules.self.contract.UnifiedSettlementDetailsContract;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

public class UnifiedSettlementDetailsPresenter extends BasePresenter<UnifiedSettlementDetailsContract.View>
        implements UnifiedSettlementDetailsContract.Presenter {
    @Override
    public void listClientBatchOrderItem(long batchOrderId, String carNumber, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("batchOrderId", batchOrderId);
        // carNumber is added only when StringUtils.isNotEmpty accepts it; for batch 7 with an
        // empty car number the map is just {batchOrderId=7}.
        if (StringUtils.isNotEmpty(carNumber)) {
            params.put("carNumber", carNumber);
        }
        addSubscribe(
                mDataManager.listClientBatchOrderItem(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<UnifiedSettlementDetailsBean>(mView, showLoading) {
                            @Override
                            public void onSuccess(UnifiedSettlementDetailsBean result) {
                                mView.listClientBatchOrderItemSussess(result);
                            }
                        })
        );
    }
    @Override
    public void chekUserWalletPassword(boolean showLoading) {
        // The Boolean result is forwarded as is, so the view decides what to do when it is false.
        addSubscribe(
                mDataManager.chekUserWalletPassword()
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView, showLoading){
                            @Override
                            public void onSuccess(Boolean result) {
                                mView.chekUserWalletPasswordSuccess(result);
                            }
                        }));
    }
    /**
     * 结算批次订单
     */
    @Override
    public void settlementBatchOrder(long batchOrderId, String textPwd, double totalOrderMoney, List<DeductionBean> deductionMoneys, boolean showLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("batchOrderId", batchOrderId);
        // Only the MD5 form of the pay password is sent here, unlike the login-password calls,
        // which also use SMUtils.
        params.put("payPassword", MD5.encrypt(textPwd));
        // The total stays a double and the deduction list is stored as the list object; nothing
        // here rounds the amount or recomputes it from the deductions.
        params.put("settlementAmount", totalOrderMoney);
        params.put("orderItemDeductions", deductionMoneys);

        addSubscribe(
                mDataManager.settlementBatchOrder(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                            @Override
                            public void onSuccess(Object result) {
                                mView.settlementBatchOrderSuccess();
                            }
                        })
        );
    }
}
