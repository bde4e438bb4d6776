/*
 * Loads the user's bound bank cards and checks whether a wallet password is set. Each is one
 * request whose result goes to a single view callback. Both requests drop results once mView is
 * null. reload refreshes the card list after the base reload.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.modules.wallet.contract.BankCardContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class BankCardPresenter extends BasePresenter<BankCardContract.View> implements BankCardContract.Presenter {


    @Override
    public void getBankList(boolean showProgress) {
        addSubscribe(mDataManager.getBindBankCard()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<BankCardBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(List<BankCardBean> bankCardBeans) {
                        mView.queryBankCardListSuccess(bankCardBeans);

                    }
                }));
    }

    @Override
    public void chekUserWalletPassword(boolean showProgress) {
        addSubscribe(mDataManager.chekUserWalletPassword().compose(RxUtils.SchedulerTransformer())
                .filter(objectResponse -> mView != null)
                .subscribeWith(new BaseObserver<Boolean>(mView, showProgress) {
                    @Override
                    public void onSuccess(Boolean isSet) {

                        // isSet reaches the view as the boxed Boolean the observer received.
                        mView.chekUserWalletPasswordSuccess(isSet);

                    }
                }));
    }

    @Override
    public void reload() {
        super.reload();
        // The base reload runs first. The card list is then fetched again with progress always
        // shown, whatever flag earlier callers of getBankList used.
        getBankList(true);
    }
}
