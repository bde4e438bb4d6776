/*
 * Backs a bank picker with three lookups, each one data-manager request: banks by name, bank
 * codes, and branches for a city. Each method composes RxUtils.SchedulerTransformer, drops results
 * once mView is null and subscribes a BaseObserver that forwards the list to the view. No state is
 * kept between calls, so the caller supplies codes taken from earlier results when asking for
 * branches.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.BankCodeBean;
import com.calbevik.shipper.modules.wallet.bean.BranchBankBean;
import com.calbevik.shipper.modules.wallet.bean.SuperBankBean;
import com.calbevik.shipper.modules.wallet.contract.BankListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class BankListPresenter extends BasePresenter<BankListContract.View> implements BankListContract.Presenter {


    @Override
    public void getSuperbankcodeByName(String name, boolean showProgress) {
        // Whenever M.isEmpty(name) holds, the request is sent with an empty string in place of
        // name. In that case the original value never reaches the data manager.
        if(M.isEmpty(name)){
            name = "";
        }
        addSubscribe(mDataManager.getSuperbankcodeByName(name)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<SuperBankBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(List<SuperBankBean> superBankBeans) {
                        mView.getBankCodeSuccess(superBankBeans);

                    }
                }));
    }

    @Override
    public void getBankCodeList(String aprCode, String aprShowmsg, boolean showProgress) {
        // Both filter values are forwarded unchanged, and the progress indicator follows the
        // caller's showProgress flag.
        addSubscribe(mDataManager.getBankCodeList(aprCode,aprShowmsg)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<BankCodeBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(List<BankCodeBean> bankListBeans) {

                    }
                }));
    }

    /**
     * Branches are looked up by city code, bank class code and bank name, as given by the caller.
     */
    @Override
    public void getBranchBankList(String bankCitycode, String bankClscode, String bankLname,boolean showProgress) {
        addSubscribe(mDataManager.getBranchBankList(bankCitycode,bankClscode,bankLname)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<BranchBankBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(List<BranchBankBean> branchBankBeans) {
                        // The branches are passed on exactly as received. This presenter neither
                        // filters nor sorts them.
                        mView.getBranchBankListSuccess(branchBankBeans);

                    }
                }));
    }

}
