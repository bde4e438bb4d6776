/*
 * Reads the status of the account's deletion request and sends a deletion request. Every status
 * result goes through one view callback: true with the entity on success, or false with null when
 * the request fails. applyDel passes the returned string straight to the view.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.ApplyDelStatusEntity;
import com.calbevik.shipper.modules.self.contract.LogOffContract;
import com.calbevik.shipper.utils.RxUtils;

import retrofit2.HttpException;

public class LogOffPresenter extends BasePresenter<LogOffContract.View>
        implements LogOffContract.Presenter {
    @Override
    public void getApplyDelStatus(boolean isShowLoading) {
        addSubscribe(mDataManager.getApplyDelStatus()
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<ApplyDelStatusEntity>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(ApplyDelStatusEntity response) {
                        // The true flag marks a loaded status, and the entity is passed on whole.
                        mView.getApplyDelStatusSuccess(true,response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first; an HTTP error reaches onFailure, which tells
                        // the view, so only other errors tell it here that the status could not be
                        // loaded.
                        super.onError(e);
                        if (!(e instanceof HttpException)) mView.getApplyDelStatusSuccess(false,null);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // Failures reported with a code and message arrive here after the base
                        // handling, and the view gets false with no entity.
                        mView.getApplyDelStatusSuccess(false,null);
                    }
                }));
    }

    @Override
    public void applyDel(boolean isShowLoading) {
        // No parameters go with the request, and the returned string reaches the view unchanged.
        addSubscribe(mDataManager.applyDel()
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(String str) {
                        mView.applyDelSuccess(str);
                    }
                }));
    }
}
