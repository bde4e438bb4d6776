/*
 * Fetches the detail entries for one article id and passes the resulting list to the view,
 * forwarding the caller's loading flag to BaseObserver.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.SelectArticleDetailsBean;
import com.calbevik.shipper.modules.self.contract.SelectArticleDetailListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class SelectArticleDetailListPresenter extends BasePresenter<SelectArticleDetailListContract.View>
        implements SelectArticleDetailListContract.Presenter {

    @Override
    public void selectArticleDetailList(long articleId, boolean showLoading) {
        // The filter drops the response once mView is null, so selectArticleDetailListSuccess is
        // never called on a detached view; errors are left to BaseObserver.
        addSubscribe(mDataManager.selectArticleDetailList(articleId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<SelectArticleDetailsBean>>(mView, showLoading) {
                    @Override
                    public void onSuccess(List<SelectArticleDetailsBean> result) {
                        // The list reaches the view unchanged, and an empty list is delivered like
                        // any other.
                        mView.selectArticleDetailListSuccess(result);
                    }
                }));
    }
}
