/*
 * Presenter for the oil recharge screen, with two independent requests. chekUserWalletPassword
 * fetches a Boolean about the user's wallet password. oilRechargeMoney submits an amount together
 * with a password. Each result goes to its own view callback, and replies that arrive after the
 * view is gone are dropped.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.contract.OilRechargeContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassNmae: OilRechargePresenter
 * @PackageName: com.calbevik.shipper.modules.wallet.presenter
 */
public class OilRechargePresenter extends BasePresenter< OilRechargeContract.View > implements OilRechargeContract.Presenter {
    @Override
    public void reload() {
        // Only the base reload runs, and no request is repeated.
        super.reload();
    }

    @Override
    public void oilRechargeMoney(String money, String psw,boolean loading) {
        Map< String, Object > parameter = new HashMap<>();
        // money and psw are sent exactly as the caller gives them, both as strings under the keys
        // money and password, with no checks here. The server's string reply goes to
        // oilRechargeMoneySuccess.
        parameter.put("money", money);
        parameter.put("password", psw);
        Disposable subscription = mDataManager
                .oilRechargeMoney(parameter)
                .compose(RxUtils.<BaseResponse<String>>SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView,loading){
                    @Override
                    public void onSuccess(String data) {
                        mView.oilRechargeMoneySuccess(data);
                    }
                });
        addSubscribe(subscription);
    }

    @Override
    public void chekUserWalletPassword(boolean loading) {
        Disposable subscription = mDataManager
                .chekUserWalletPassword()
                .compose(RxUtils.<BaseResponse<Boolean> >SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< Boolean >(mView,loading) {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Unlike the wallet presenter's version, no operation type travels with
                        // the result, so the view gets only the Boolean.
                        mView.chekUserWalletPasswordSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }
}
