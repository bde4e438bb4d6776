/*
 * Sends a new company logo URL to the server and reads back the current user's record, each as a
 * separate request whose success is reported to the view. The two calls share no state, and
 * neither one depends on the other.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.self.contract.CompanyLogoContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

public class CompanyLogoPresenter extends BasePresenter<CompanyLogoContract.View>
        implements CompanyLogoContract.Presenter {

    @Override
    public void updateLogo(String url) {
        HashMap<String, String> map = new HashMap<>();
        // The body has a single entry, the key "companyLogo" holding the URL as given; a null url
        // is stored as is, since HashMap allows null values.
        map.put("companyLogo", url);

        addSubscribe(mDataManager.updateLogo(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.updateLogoSuccess();
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        // An empty map is sent as the lookup parameters, and the loading flag is false here,
        // unlike in updateLogo.
        addSubscribe(mDataManager.getUserInfoById(new HashMap<>())
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<UserBean>(mView, false) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        mView.getUserInfoSuccess(userBean);
                    }
                }));
    }
}
