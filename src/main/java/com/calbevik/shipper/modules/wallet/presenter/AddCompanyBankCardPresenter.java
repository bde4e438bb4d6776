/*
 * Turns each step of adding a company bank account into one request through mDataManager and
 * passes the result to the matching view callback. Every method builds the same chain. The
 * data-manager observable is composed with RxUtils.SchedulerTransformer, emissions are dropped
 * once mView is null, and a BaseObserver forwards onSuccess to the view, with the subscription
 * handed to addSubscribe. The presenter keeps no fields of its own. Values such as a province node
 * code or memberAcctNo must therefore be carried by the caller from one response into the next
 * request.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.wallet.bean.CityBean;
import com.calbevik.shipper.modules.wallet.bean.ProvinceBean;
import com.calbevik.shipper.modules.wallet.contract.AddCompanyBankCardContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class AddCompanyBankCardPresenter extends BasePresenter<AddCompanyBankCardContract.View> implements AddCompanyBankCardContract.Presenter {


    @Override
    public void getAuthData() {
        // Progress is always requested here with a fixed true, unlike most lookups below where the
        // caller chooses through showProgress. The filter runs on each emission, so a response
        // that arrives after mView became null never reaches onSuccess.
        addSubscribe(mDataManager.getAuthParam()
                .compose(RxUtils.SchedulerTransformer())
                .filter(authParamResponse -> mView != null)
                .subscribeWith(new BaseObserver<AuthParam>(mView, true) {
                    @Override
                    public void onSuccess(AuthParam authParam) {
                        mView.getAuthParamSuccess(authParam);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling runs first. The view callback then gets a
                        // fixed message rather than the server's msg or code.
                        super.onFailure(code, msg);
                        mView.getAuthParamFail("认证信息获取失败,请稍后再试");
                    }
                }));
    }

    @Override
    public void getProvinceList(boolean showProgress) {
        addSubscribe(mDataManager.getProvinceList()
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<ProvinceBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(List<ProvinceBean> bean) {
                        mView.getProvinceListSuccess(bean);
                    }
                }));
    }

    /**
     * Cities are looked up per bank class code and node code, so a province's node code from
     * getProvinceList is expected as cityNodecode.
     */
    @Override
    public void getCityList(String bankClscode, String cityNodecode, boolean showProgress) {
        // Nothing is cached, so each call issues a new request even when the same pair of codes
        // was asked for before.
        addSubscribe(mDataManager.getCityList(bankClscode, cityNodecode)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<CityBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(List<CityBean> bean) {
                        mView.getCityListSuccess(bean);
                    }
                }));
    }

    @Override
    public void getSuperbankcode(String bankDreccode, String bankLname, String bankBnkcode, boolean showProgress) {
        // The three lookup values go through exactly as given, and the resolved code comes back as
        // a single String.
        addSubscribe(mDataManager.getSuperbankcode(bankDreccode, bankLname, bankBnkcode)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, showProgress) {
                    @Override
                    public void onSuccess(String bankCode) {
                        mView.getSuperbankcodeSuccess(bankCode);
                    }
                }));
    }

    @Override
    public void getBindRelateAcctSmallAmount(String acctOpenBranchName, String cnapsBranchId, String corporationIdCard, String corporationName, String enterpriseAcctName, String memberAcctNo, String memberGlobalId, String mobile, String eiconBankBranchId) {
        // All nine account fields are forwarded in this order to the data manager, and progress is
        // always shown for this binding request.
        addSubscribe(mDataManager.getBindRelateAcctSmallAmount(acctOpenBranchName, cnapsBranchId, corporationIdCard, corporationName, enterpriseAcctName, memberAcctNo, memberGlobalId, mobile, eiconBankBranchId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, true) {
                    @Override
                    public void onSuccess(String bindRelateAcct) {
                        // Prefixing an empty string makes the argument a String even when the
                        // result is null. In that case the view receives the text "null".
                        mView.getBindRelateAcctSmallAmountSuccess("" + bindRelateAcct);
                    }
                }));
    }

    @Override
    public void getCheckAmount(String authAmt, String memberAcctNo, String orderNo, boolean showProgress) {
        // All three values are forwarded as strings. This class does no parsing or range check of
        // authAmt.
        addSubscribe(mDataManager.getCheckAmount(authAmt, memberAcctNo, orderNo)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, showProgress) {
                    @Override
                    public void onSuccess(String amount) {
                        mView.getCheckAmountSuccess(amount);
                    }
                }));
    }
}
