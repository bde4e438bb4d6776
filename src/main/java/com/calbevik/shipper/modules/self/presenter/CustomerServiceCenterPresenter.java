/*
 * Serves the customer service screen with two independent requests: the consulting entries for a
 * given type, and a feedback count. Each passes its result straight to a matching view callback,
 * and the caller sets the loading flag for each call.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.CustomerServiceBean;
import com.calbevik.shipper.modules.self.contract.CustomerServiceCenterContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class CustomerServiceCenterPresenter extends BasePresenter<CustomerServiceCenterContract.View>
        implements CustomerServiceCenterContract.Presenter {

    @Override
    public void selectBusinessConsulting(int type, boolean isShowLoading) {
        // type goes to the data layer unchecked, and the returned list reaches the view as
        // received.
        addSubscribe(mDataManager.selectBusinessConsulting(type)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<List<CustomerServiceBean>>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(List<CustomerServiceBean> list) {
                        mView.selectBusinessConsultingSuccess(list);
                    }
                }));
    }

    @Override
    public void getFeedbackCount(boolean isShowLoading) {
        addSubscribe(mDataManager.getFeedbackCount()
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Integer>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(Integer num) {
                        // The count arrives boxed as an Integer and is handed on without unboxing,
                        // so the view receives it exactly as the observer got it.
                        mView.getFeedbackCountSuccess(num);
                    }
                }));
    }
}
