package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.wallet.bean.CityBean;
import com.calbevik.shipper.modules.wallet.bean.ProvinceBean;
import com.calbevik.shipper.modules.wallet.contract.AddCompanyBankCardContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

/**
 * Presenter for adding a company bank card. Every request drops its result when the view has been
 * detached, so callbacks never touch a null mView.
 */
public class AddCompanyBankCardPresenter extends BasePresenter<AddCompanyBankCardContract.View> implements AddCompanyBankCardContract.Presenter {


    @Override
    public void getAuthData() {
        // The progress indicator is always shown for this request, whatever the caller wants.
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
                        // The base handling runs first, then the view gets a fixed user-facing
                        // message instead of the server's msg.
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
     * Cities are looked up per bank name and province, so a province code from getProvinceList is
     * expected here.
     */
    @Override
    public void getCityList(String bankName, String provinceCode, boolean showProgress) {
        addSubscribe(mDataManager.getCityList(bankName, provinceCode)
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
    public void getSuperbankcode(String superBankName, String cityCode, String provinceCode, boolean showProgress) {
        addSubscribe(mDataManager.getSuperbankcode(superBankName, cityCode, provinceCode)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, showProgress) {
                    @Override
                    public void onSuccess(String bankCode) {
                        mView.getSuperbankcodeSuccess(bankCode);
                    }
                }));
    }

    /**
     * All nine values are passed through unchanged in this order; the view only receives the
     * server's reply string.
     */
    @Override
    public void getBindRelateAcctSmallAmount(String bankName, String bankCode, String cardNo, String amount, String cardType, String cardnoCheck, String serialNo, String cityNo, String bsnBankCode) {
        addSubscribe(mDataManager.getBindRelateAcctSmallAmount(bankName, bankCode, cardNo, amount, cardType, cardnoCheck, serialNo, cityNo, bsnBankCode)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, true) {
                    @Override
                    public void onSuccess(String bindRelateAcct) {
                        // Concatenating with "" turns a null reply into the text "null" rather
                        // than passing null to the view.
                        mView.getBindRelateAcctSmallAmountSuccess("" + bindRelateAcct);
                    }
                }));
    }

    /**
     * Only the resulting amount string reaches the view; failures fall back to the base observer's
     * handling.
     */
    @Override
    public void getCheckAmount(String termSerialNo, String cardNo, String preAuthNo, boolean showProgress) {
        addSubscribe(mDataManager.getCheckAmount(termSerialNo, cardNo, preAuthNo)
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
