/*
 * Asks the data layer for the version record of the client id "androidAppClient" and passes the
 * UpdateManagerBean to the view unchanged. The caller decides whether a loading state is
 * requested.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.calbevik.shipper.modules.self.contract.AboutContract;
import com.calbevik.shipper.utils.RxUtils;

public class AboutPresenter extends BasePresenter<AboutContract.View>
        implements AboutContract.Presenter {
    @Override
    public void getAppVersionControl(boolean isSHowLoading) {
        // The filter drops the result once the view is detached, so the success callback only runs
        // while a view is attached.
        addSubscribe(mDataManager.getAppVersionControl("androidAppClient")
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<UpdateManagerBean>(mView,isSHowLoading) {
                    @Override
                    public void onSuccess(UpdateManagerBean response) {
                        mView.getAppVersionControlSuccess(response);
                    }
                }));
    }
}
