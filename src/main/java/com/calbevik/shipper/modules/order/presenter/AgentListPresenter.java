/*
 * Fetches the AgentBean list for one broker id and passes it unchanged to the view. It also relays
 * RefreshAgentListEvent posts from the EventBus to the view. That relay only works while the
 * presenter is registered, so registerEventBus and unregisterEventBus must be paired with the
 * view's lifecycle.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshAgentListEvent;
import com.calbevik.shipper.modules.order.bean.AgentBean;
import com.calbevik.shipper.modules.order.contract.AgentListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentListPresenter extends BasePresenter<AgentListContract.View> implements AgentListContract.Presenter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the view can update widgets directly. EventBus finds this method
     * through the annotation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAgentListSuccessEvent(RefreshAgentListEvent event) {
        mView.refreshAgentListSuccess();
    }

    @Override
    public void queryBrokerInfoByIdApp(long id, boolean isForceRefresh) {
        addSubscribe(mDataManager.queryBrokerInfoByIdApp(id)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<AgentBean>>(mView, isForceRefresh) {
                    @Override
                    public void onSuccess(List<AgentBean> bean) {
                        mView.queryBrokerInfoByIdAppSuccess(bean);
                    }
                }));

    }
}
