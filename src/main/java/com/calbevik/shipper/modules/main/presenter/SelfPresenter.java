/*
 * Connects the account screen to login state and user data. Once registered on the default
 * EventBus, login, logout and go-to-login events are passed to the view on the main thread.
 * getUserInfo fetches the current user's profile and hands it to the view. registerEventBus and
 * unregisterEventBus must be called as a pair, because the bus keeps a reference to this presenter
 * until it is unregistered.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.event.LoginEvent;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.main.contract.SelfContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfPresenter extends BasePresenter<SelfContract.View> implements SelfContract.Presenter {

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginEvent event) {
        mView.handleLoginSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(LogoutEvent event) {
        mView.handleLogoutSuccess();
    }

    /**
     * A go-to-login event is handled the same way as a logout, so the view switches to its
     * logged-out state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showGoLoginEvent(GoLoginEvent loginEvent) {
        mView.handleLogoutSuccess();
    }

    @Override
    public void getUserInfo() {
        // The map is sent empty, so this side adds no request parameters. A result that arrives
        // with no view attached is dropped by the filter.
        HashMap<String, Object> map = new HashMap<>();
        addSubscribe(mDataManager.getUserInfoById(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<UserBean>(mView, false) {
                    @Override
                    public void onSuccess(UserBean data) {
                        mView.getUserInfoSuccess(data);
                    }
                }));
    }
}
