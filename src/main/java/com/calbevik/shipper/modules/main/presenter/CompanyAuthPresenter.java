/*
 * Sends the company authentication form, loads the authentication parameters and starts a protocol
 * signing request for the company authentication screen. Each method builds a request through
 * mDataManager, moves it onto the schedulers from RxUtils, and drops the result if the view has
 * gone. It then reports the outcome back through a CompanyAuthContract.View callback. reload
 * re-runs getAuthParam after the base reload, so a retry from the view re-fetches the parameters.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.contract.CompanyAuthContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.Map;

public class CompanyAuthPresenter extends BasePresenter<CompanyAuthContract.View> implements CompanyAuthContract.Presenter {

    @Override
    public void updateAuth(String companyName, String
            contactPhone, String corporationIdCardImage, Long licenseExpireDate, String licenseImage, String
                                   organizationCode, String
                                   corporationName, String corporationIdCard, String companyAddress, String musterOrgName) {

        // The keys here are the field names the request carries. musterOrgName is accepted but is
        // not put into the map.
        HashMap<String, Object> params = new HashMap<>();
            params.put("companyName", companyName);
            params.put("contactPhone", contactPhone);
            params.put("corporationIdCardImage", corporationIdCardImage);
            params.put("licenseExpireDate", licenseExpireDate);
            params.put("licenseImage", licenseImage);
            params.put("organizationCode", organizationCode);
            params.put("corporationName", corporationName);
            params.put("corporationIdCard", corporationIdCard);
            params.put("companyAddress", companyAddress);

            // addSubscribe hands the subscription to BasePresenter, which holds all of this
            // presenter's requests.
            addSubscribe(mDataManager.updateAuth(params).compose(RxUtils.<BaseResponse<Object>>SchedulerTransformer())
                    .filter(new Predicate<BaseResponse<Object>>() {
                        @Override
                        public boolean test(BaseResponse<Object> response) throws Exception {
                            // Responses that arrive after the view has been detached are filtered
                            // out, so onSuccess can call mView without a null check.
                            return mView != null;
                        }
                    }).subscribeWith(new BaseObserver<Object>(mView, true) {
                        @Override
                        public void onSuccess(Object o) {
                            // The response body is ignored. Success only tells the view that the
                            // update went through.
                            mView.updateAuthSuccess();
                        }
                    }));
        }

    @Override
    public void getAuthParam() {
        addSubscribe(mDataManager.getAuthParam().compose(RxUtils.<BaseResponse<AuthParam>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<AuthParam>>() {
                    @Override
                    public boolean test(BaseResponse<AuthParam> authParamBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<AuthParam>(mView, true) {
                    @Override
                    public void onSuccess(AuthParam authParam) {
                        mView.getAuthParamSuccess(authParam);
                    }
                }));
    }

    @Override
    public void pingAnSign() {
        // The protocol type and the sign channel are fixed, so every call sends the same two
        // values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("protocolType","pingAnJst");
        params.put("signChannel",1);

        addSubscribe(mDataManager.pingAnSign(params).compose(RxUtils.<BaseResponse<Object>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<Object>>() {
                    @Override
                    public boolean test(BaseResponse<Object> authParamBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.pingAnSignSuccess();
                    }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Failure also calls pingAnSignSuccess, so the view takes the same path whether
                // the signing request succeeds or fails, and the error message is not passed on.
                mView.pingAnSignSuccess();
            }
        }));
    }

    @Override
    public void reload() {
        super.reload();
        // super.reload runs first, and then the authentication parameters are requested again.
        getAuthParam();
    }
}
