/*
 * Backs the mailing-address screen with three independent network calls: loading the area list,
 * deleting an address by id and inserting a new address. Each call uses the same chain. It takes
 * the data-manager observable, applies RxUtils.SchedulerTransformer, drops the response if the
 * view has detached, and hands the BaseObserver returned by subscribeWith to addSubscribe. Results
 * reach the view only through the matching success method. The calls share no state and may be
 * made in any order.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.AllAreaBean;
import com.calbevik.shipper.modules.self.contract.MailAddressInfoContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

public class MailAddressInfoPresenter extends BasePresenter<MailAddressInfoContract.View> implements MailAddressInfoContract.Presenter {
    @Override
    public void getAreaJs() {
        // The filter runs before the observer, so once mView is null the area list never reaches
        // onSuccess and getAreaJsSuccess is not called on a missing view.
        addSubscribe(
                mDataManager.getAreaJs()
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<List<AllAreaBean>>(mView, true) {
                            @Override
                            public void onSuccess(List<AllAreaBean> result) {
                                mView.getAreaJsSuccess(result);
                            }

                            @Override
                            public void onFailure(int httpCode, String msg) {
                                // Failure handling is left entirely to BaseObserver, so the view
                                // gets no area-specific callback on error.
                                super.onFailure(httpCode, msg);
                            }
                        })
        );
    }

    @Override
    public void deleteMailInfo(long mailId) {
        // The id is boxed to Long and sent under the single key "id"; for mailId 42 the map is
        // {id=42}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mailId);
        addSubscribe(
                mDataManager.deleteMailAddress(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {
                            @Override
                            public void onSuccess(Object result) {
                                mView.deleteMailInfoSuccess();
                            }
                        })
        );
    }

    @Override
    public void insertMailInfo(HashMap<String, Object> params) {
        // The caller builds the whole parameter map, which is passed through unchanged; no field
        // is added or checked here.
        addSubscribe(
                mDataManager.insertMailAddress(params)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView, true) {
                            @Override
                            public void onSuccess(Object result) {
                                mView.insertMailInfoSuccess();
                            }
                        })
        );
    }
}
