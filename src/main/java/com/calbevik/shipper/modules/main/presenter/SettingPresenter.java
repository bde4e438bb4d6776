/*
 * Sends the logout request with an empty parameter map and tells the view when it succeeds.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.contract.SettingContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter extends BasePresenter<SettingContract.View>
        implements SettingContract.Presenter {

    @Override
    public void logout() {
        HashMap<String, Object> map = new HashMap<>();
        // true is passed to BaseObserver whatever the caller wants. onFailure is not overridden,
        // so a failed logout goes only through BaseObserver's own handling and the view gets no
        // extra callback.
        addSubscribe(mDataManager.logout(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object data) {
                        mView.logoutSuccess();
                    }
                }));
    }

}
