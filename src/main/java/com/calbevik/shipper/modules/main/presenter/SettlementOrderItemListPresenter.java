/*
 * Runs the list of order lines awaiting settlement. It fetches the lines, marks a single line as
 * settled or not, requests a payment confirmation for chosen lines and fetches tax thresholds.
 * Once registered on the default EventBus, it reloads the list when a refresh or payment-result
 * event arrives and shows the error state on a go-to-login event, all on the main thread. Each
 * request drops its result if no view is attached when it arrives.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.PayResultEvent;
import com.calbevik.shipper.event.RefreshSettlementItemListEvent;
import com.calbevik.shipper.modules.main.bean.ClientWaitSettlementTaxThresholdListBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemPcBean;
import com.calbevik.shipper.modules.main.bean.SettlementOrderItemSureBean;
import com.calbevik.shipper.modules.main.contract.SettlementOrderItemListContract;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementOrderItemListPresenter extends BasePresenter<SettlementOrderItemListContract.View> implements SettlementOrderItemListContract.Presneter {

    /**
     * Pair this with unregisterEventBus. greenrobot EventBus refuses a second registration of the
     * same subscriber and holds a reference to it until it is unregistered.
     */
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSettlementItemListEvent(RefreshSettlementItemListEvent refreshEvent) {
        mView.refreshSettlementItemList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent loginEvent) {
        mView.showError();
    }

    /**
     * A payment result is treated the same as an explicit refresh event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEvent(PayResultEvent event) {
        mView.refreshSettlementItemList();
    }

    @Override
    public void getBillOilMoney() {

    }

    @Override
    public void queryWaitSettlementOrderItemListApp(long orderId, int nonPayment, String keyword, boolean isShowLooding) {

        // -1 means no order filter, so orderId is left out of the request.
        HashMap<String, Object> map = new HashMap<>();
        if (orderId != -1) {
            map.put("orderId", orderId);
        }
        // A nonPayment of 0 is sent as an empty string, and any other value as its decimal text;
        // for example, 2 becomes "2". The paging values are sent as strings, and a page size of
        // 10000 on page 1 asks for up to 10000 lines in one call.
        map.put("nonPayment", nonPayment == 0 ? "" : nonPayment + "");
        map.put("pageNumber", "1");
        map.put("pageSize", "10000");
        // The keyword is added only when StringUtils.isNotEmpty accepts it.
        if (StringUtils.isNotEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        addSubscribe(mDataManager.queryWaitSettlementOrderItemListApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<SettlementOrderItemPcBean>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(SettlementOrderItemPcBean data) {
                        mView.queryWaitSettlementOrderItemListAppSuccess(data.getList());
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // BaseObserver's own failure handling runs first, and then the view gets
                        // its own failure callback.
                        super.onFailure(errorCode, message);
                        mView.queryWaitSettlementOrderItemListAppFailed();
                    }
                }));
    }

    @Override
    public void markSettlementOrNoSettlement(long settlementOrderItemId, String nonSettlement, boolean isShowLooding) {
        // The id and the nonSettlement value pass straight through to the data manager, and the
        // view is told only of success.
        addSubscribe(mDataManager.markSettlementOrNoSettlement(settlementOrderItemId, nonSettlement)
                .compose(RxUtils.SchedulerTransformer())
                .filter(ResponseBody -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.markSettlementOrNoSettlementSuccess();
                    }
                }));
    }

    @Override
    public void getClientPayConfirm(List<Long> ids, boolean isShowLooding) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        // type is fixed at 2 here, whereas SettlementPresenter sends 1 for the same call; the ids
        // list goes into the map as it is.
        map.put("type", 2);
        addSubscribe(mDataManager.getClientPayConfirm(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<SettlementOrderItemSureBean>(mView, isShowLooding) {
                    @Override
                    public void onSuccess(SettlementOrderItemSureBean data) {
                        mView.getClientPayConfirmSuccess(data);
                    }
                }));
    }

    @Override
    public void queryClientWaitSettlementTaxThresholdList() {
        // true is always passed to BaseObserver here, whatever the caller wants, and a failure
        // gets no view callback beyond BaseObserver's own handling.
        addSubscribe(mDataManager.queryClientWaitSettlementTaxThresholdList()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<ClientWaitSettlementTaxThresholdListBean>>(mView, true) {
                    @Override
                    public void onSuccess(List<ClientWaitSettlementTaxThresholdListBean> data) {
                        mView.queryClientWaitSettlementTaxThresholdListSuccess(data);
                    }
                }));
    }
}
