/*
 * Presenter for the oil card list. oilBankList fetches the available oil cards and passes the list
 * to the view. While the presenter is registered on the default EventBus, it also forwards each
 * OilRechargeEvent to the view on the main thread. The handler receives events only between
 * registerEventBus and unregisterEventBus.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.OilRechargeEvent;
import com.calbevik.shipper.modules.wallet.bean.OilCardListEntity;
import com.calbevik.shipper.modules.wallet.contract.OilBankListContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassNmae: OilBankListPresenter
 * @PackageName: com.calbevik.shipper.modules.wallet.presenter
 */
public class OilBankListPresenter extends BasePresenter< OilBankListContract.View > implements OilBankListContract.Presenter {
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * Unlike the wallet presenter, this handler sends no request. It passes the event's oil card
     * id and recharge amount straight to the view's oilRechargeBack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSettlementEvent(OilRechargeEvent event) {
        mView.oilRechargeBack(event.getOilCardId(),event.getOilRechargeMoney());
    }


    @Override
    public void oilBankList(boolean loading) {
        Disposable subscription = mDataManager
                .queryAvailableOilCardList()
                .compose(RxUtils.< BaseResponse< List< OilCardListEntity > > >SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< List< OilCardListEntity > >(mView,loading) {
                    @Override
                    public void onSuccess(List< OilCardListEntity > data) {
                        mView.oilBankListSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }

}
