/*
 * Presenter for the wallet screen. Each request method fetches one piece of wallet data through
 * mDataManager and runs it through the shared scheduler transformer. It then drops the reply if
 * the view is gone and passes the result to a matching success callback on the view. Every
 * subscription is registered through addSubscribe. Between registerEventBus and unregisterEventBus
 * the presenter also listens on the default EventBus and reloads the wallet info for each
 * OilRechargeEvent.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.OilRechargeEvent;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.modules.wallet.bean.WalletInfoBean;
import com.calbevik.shipper.modules.wallet.contract.MyWalletContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassNmae: MyWalletPresenter
 * @PackageName: com.calbevik.shipper.modules.wallet.presenter
 * @Description: 我的钱包
 */
public class MyWalletPresenter extends BasePresenter<MyWalletContract.View> implements MyWalletContract.Presenter {

    @Override
    public void registerEventBus() {
        // Pair each call with unregisterEventBus. EventBus throws if the same subscriber is
        // registered twice, so call this once per lifecycle.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Each OilRechargeEvent posted while this presenter is registered
     * leads to reload, which fetches the wallet info again with loading set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSettlementEvent(OilRechargeEvent event) {
        reload();
    }

    @Override
    public void getWalletInfo(boolean loading) {
        Disposable subscription = mDataManager
                .getWalletInfo()
                .compose(RxUtils.< BaseResponse< WalletInfoBean > >SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< WalletInfoBean >(mView, loading) {

                    @Override
                    public void onSuccess(WalletInfoBean data) {
                        mView.getWalletInfoSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getAccountSignPaJst(boolean loading) {
        // Uses the same fetch, filter and forward pattern as getWalletInfo, and passes the loading
        // flag straight to the observer.
        Disposable subscription = mDataManager
                .getAccountSignPaJst()
                .compose(RxUtils.< BaseResponse< AccountSignPaJst > > SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< AccountSignPaJst >(mView, loading) {
                    @Override
                    public void onSuccess(AccountSignPaJst data) {
                        mView.getAccountSignPaJstSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void pingAnSign() {
        // The request body is fixed and takes no caller input: protocol type pingAnJst and sign
        // channel 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("protocolType", "pingAnJst");
        map.put("signChannel", 1);
        Disposable subscription = mDataManager
                .pingAnSign(map)
                .compose(RxUtils.< BaseResponse< Object > > SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< Object >(mView) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.pingAnSignSuccess();
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void chekUserWalletPassword(int optType, boolean loading) {
        Disposable subscription = mDataManager
                .chekUserWalletPassword()
                .compose(RxUtils.<BaseResponse<Boolean> >SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< Boolean >(mView,loading) {
                    @Override
                    public void onSuccess(Boolean data) {
                        // optType is captured from the call and handed back with the Boolean
                        // result, so the view gets back the operation type it passed in.
                        mView.chekUserWalletPasswordSuccess(optType, data);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void getBankList(boolean loading) {
        Disposable subscription = mDataManager
                .getBindBankCard()
                .compose(RxUtils.< BaseResponse< List<BankCardBean> > >SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<BankCardBean>>(mView,loading) {
                    @Override
                    public void onSuccess(List<BankCardBean> data) {
                        mView.queryBankCardListSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void reload() {
        // The base reload runs first, then the wallet info is fetched again. The OilRechargeEvent
        // handler takes this path.
        super.reload();
        getWalletInfo(true);
    }

}
