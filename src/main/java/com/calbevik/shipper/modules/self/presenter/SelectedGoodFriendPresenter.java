/*
 * Loads the contact list of a given type, links chosen contacts to an order, and listens on the
 * default EventBus for a refresh event. registerEventBus and unregisterEventBus must be called as
 * a pair. If the presenter is never unregistered, the default EventBus keeps it subscribed.
 * Registering it twice without unregistering in between makes EventBus throw.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshSelectedGoodFriendEvent;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;
import com.calbevik.shipper.modules.self.contract.SelectedGoodFriendContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectedGoodFriendPresenter extends BasePresenter<SelectedGoodFriendContract.View>
        implements SelectedGoodFriendContract.Presenter {
    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN. Unlike the network callbacks it has no
     * mView null filter, so it should only be registered while a live view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedGoodFriendSuccessEvent(RefreshSelectedGoodFriendEvent event) {
        mView.handleSelectedGoodFriendSuccess();
    }

    @Override
    public void getContacterUserTypeList(int type, boolean showLoading) {
        // type is passed straight through; the view receives the list as returned, including an
        // empty one.
        addSubscribe(mDataManager.getContacterUserTypeList(type)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<AddressBookBean>>(mView, showLoading) {
                    @Override
                    public void onSuccess(List<AddressBookBean> result) {
                        mView.getContacterUserTypeListSuccess(result);
                    }
                }));

    }

    /**
     * 添加好友与订单关系
     */
    @Override
    public void addOrderBroker(List<Long> contacterUserIds, long orderId) {
        // The id list goes into the map as a List, not joined into a string; for ids [5, 9] and
        // order 12 the map is {contacterIds=[5, 9], orderBusinessId=12}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("contacterIds", contacterUserIds);
        params.put("orderBusinessId", orderId);
        addSubscribe(mDataManager
                .addOrderBroker(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.addOrderBrokerSuccess();
                    }
                }));

    }
}
