/*
 * Sends the settlement and payment requests for the settlement confirmation screen and returns
 * each result to the attached view. Every method builds a parameter map and passes it to the
 * matching mDataManager call. It runs the work on the schedulers from RxUtils.SchedulerTransformer
 * and registers the subscription with addSubscribe. Results are filtered on mView being non-null,
 * so success callbacks only run while a view is attached. Success and failure go to separate view
 * methods, or to one method with a flag and a null payload, so the view can tell them apart.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.FindByGroupAndCodesEntity;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemPcBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureV2Bean;
import com.calbevik.shipper.modules.main.contract.SettlementSureContract;
import com.calbevik.shipper.utils.MD5;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettlementSurePresenter extends BasePresenter<SettlementSureContract.View> implements SettlementSureContract.Presneter {

    @Override
    public void queryClientPayConfirm(boolean isFirstSelectFlag , String grade, List<Long> businessIdList, Map<Object, Object> itemMap, int form, int paytype, String status, boolean hasDialog) {
        // The key that carries itemMap depends on the payment type. Paytype 1 or 3 sends it as
        // itemMap. Paytype 6 sends it as businessOrderMap when form is 1 and as itemMap otherwise.
        // Any other paytype sends only grade and status. For example, paytype 6 with form 2 puts
        // the map under itemMap.
        HashMap<String, Object> params = new HashMap<>();
        params.put("grade", grade);
        params.put("status", status);
        if (paytype == 1 || paytype == 3) {
            params.put("itemMap", itemMap);
        } else if (paytype == 6) {
            if (form == 1)
                params.put("businessOrderMap", itemMap);
            else
                params.put("itemMap", itemMap);
        }
        addSubscribe(mDataManager.queryClientPayConfirm(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<SettlementOrderItemSureV2Bean>(mView, hasDialog) {
                    @Override
                    public void onSuccess(SettlementOrderItemSureV2Bean entity) {
                        // isFirstSelectFlag is captured from the call and returned in both the
                        // success and the failure callback, so the view knows which kind of
                        // request the answer belongs to.
                        mView.queryClientPayConfirmSuccess(entity,isFirstSelectFlag);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base failure handling runs before the view is told, so the view's
                        // own handling does not replace it.
                        super.onFailure(code, message);
                        mView.onFail(isFirstSelectFlag);
                    }
                }));
    }

    @Override
    public void chekUserWalletPassword(boolean hasDialog) {
        // Takes no parameters. The view gets the server's Boolean unchanged, and failures get only
        // BaseObserver's default handling because onFailure is not overridden.
        addSubscribe(
                mDataManager.chekUserWalletPassword()
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Boolean>(mView, hasDialog) {
                            @Override
                            public void onSuccess(Boolean entity) {
                                mView.chekUserWalletPasswordSuccess(entity);
                            }
                        })
        );
    }

    @Override
    public void surePay(String grade, Map<Object, Object> orderItemPayMap, String payPassword, double payAmount, int paytype, boolean hasDialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("grade", grade);
        params.put("orderItemPayMap", orderItemPayMap);
        params.put("realPay", payAmount);
        // The request holds the result of MD5.encrypt, not the password as typed.
        params.put("payPassword", MD5.encrypt(payPassword));
        // Here status carries the numeric payment type, whereas queryClientPayConfirm sends a
        // separate status string.
        params.put("status", paytype);
        addSubscribe(mDataManager.surePay(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, hasDialog) {
                    @Override
                    public void onSuccess(Object entity) {
                        mView.surePaySuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // surePayonFailure takes no arguments, so the view learns only that the
                        // payment did not go through; the code and message go only to the base
                        // handler above.
                        mView.surePayonFailure();
                    }
                }));
    }

    @Override
    public void findByGroupAndCodes() {
        // Requests the entries for a fixed group and code pair without a dialog. The same callback
        // reports (true, list) on success and (false, null) on failure.
        addSubscribe(mDataManager.findByGroupAndCodes("RetentionMoney", "Money")
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<FindByGroupAndCodesEntity>>(mView, false) {
                    @Override
                    public void onSuccess(List<FindByGroupAndCodesEntity> entity) {
                        mView.findByGroupAndCodesSuccess(true, entity);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mView.findByGroupAndCodesSuccess(false, null);

                    }
                }));
    }

    /**
     * @param key       模糊查询
     */
    @Override
    public void queryWaitSettlementOrderItemListApp(int status,
                                                    String key,
                                                    List<Long> orderBusinessIdList,
                                                    List<Long> orderItemIdList,
                                                    Map<Object, Object> itemMap,
                                                    boolean hasDialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        // Asks for page 1 with a page size of 10000, so one request returns the whole waiting list
        // instead of paging through it. Both numbers are sent as strings.
        params.put("pageNumber", "1");
        params.put("pageSize", "10000");
        params.put("orderBusinessIdList", orderBusinessIdList);
        params.put("orderItemIdList", orderItemIdList);
        params.put("itemMap", itemMap);
        M.log("来了来了",orderItemIdList);

        // keyword is added only when StringUtils.isNotEmpty accepts key, so an empty search sends
        // no keyword at all.
        if (StringUtils.isNotEmpty(key))
            params.put("keyword", key);


        addSubscribe(mDataManager.queryWaitSettlementOrderItemListApp(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<SettlementOrderItemPcBean>(mView, hasDialog) {
                    @Override
                    public void onSuccess(SettlementOrderItemPcBean entity) {
                        // Only the list inside the response bean is forwarded to the view; the
                        // bean's other data is not passed on.
                        mView.queryWaitSettlementOrderItemListAppSuccess(entity.getList());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        mView.queryWaitSettlementOrderItemListAppFailed();
                    }
                }));
    }
}
