/*
 * Coordinates the main container screen. It relays login, logout, account sign and list refresh
 * events from the default EventBus to the view on the main thread. It also loads the shared
 * parameters, the unread message data, the app version control record and the account sign status.
 * Events reach the presenter only between registerEventBus and unregisterEventBus. Every request
 * drops its result once mView is null, and otherwise calls the matching MainContract.View success
 * callback.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.AccountSignEvent;
import com.calbevik.shipper.event.LoginEvent;
import com.calbevik.shipper.event.LogoutEvent;
import com.calbevik.shipper.event.RefreshListEvent;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.calbevik.shipper.modules.main.contract.MainContract;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presneter {

    /*** 注册事件*/
    @Override
    public void registerEventBus() {
        // This registration enables the four @Subscribe methods below, and unregisterEventBus must
        // be called before the view goes away.
        EventBus.getDefault().register(this);
    }

    /*** 解绑事件*/
    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /*** Subscribe接受订阅事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginEvent loginEvent) {
        // The event carries nothing that is read here. Its arrival alone tells the view to apply
        // the logged-in state.
        mView.handleLoginSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutSuccessEvent(LogoutEvent logoutEvent) {
        mView.handleLogoutSuccess();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void accountSignEvent(AccountSignEvent accountSignEvent) {
        mView.accountSignSuccess();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListEvent(RefreshListEvent refreshListEvent) {
        // Only RefreshListEvent instances whose state equals 10004 switch the page, and every
        // other state is ignored.
        if (refreshListEvent.getState() == 10004){
            mView.changePage();
        }
    }

    @Override
    public void getParames() {

        // This is the same parameter request that HomePresenter makes, but here the result goes to
        // the main view.
        addSubscribe(mDataManager.getParam().compose(RxUtils.<BaseResponse<CarCargoPaymentTypes>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<CarCargoPaymentTypes>>() {
                    @Override
                    public boolean test(BaseResponse<CarCargoPaymentTypes> carCargoPaymentTypesBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<CarCargoPaymentTypes>(mView, true) {
                    @Override
                    public void onSuccess(CarCargoPaymentTypes types) {
                        mView.getParamesSuccess(types);
                    }
                }));
    }

    @Override
    public void getUnReadMessage(boolean showLoading) {
        // The caller chooses through showLoading whether the unread check is visible.
        addSubscribe(mDataManager.getUnReadMessage().compose(RxUtils.<BaseResponse<MessageBean>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<MessageBean>>() {
                    @Override
                    public boolean test(BaseResponse<MessageBean> messageBeanBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<MessageBean>(mView, showLoading) {
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        mView.getUnReadMessageSuccess(messageBean);
                    }
                }));
    }
    @Override
    public void getAppVersionControl(boolean showLoading) {
        // The fixed client identifier "androidAppClient" selects which version control record is
        // returned.
        addSubscribe(mDataManager.getAppVersionControl("androidAppClient").compose(RxUtils.<BaseResponse<UpdateManagerBean>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<UpdateManagerBean>>() {
                    @Override
                    public boolean test(BaseResponse<UpdateManagerBean> updateManagerBeanBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<UpdateManagerBean>(mView, showLoading) {
                    @Override
                    public void onSuccess(UpdateManagerBean updateManagerBean) {
                        mView.getAppVersionControlSuccess(updateManagerBean);
                    }
                }));
    }

    @Override
    public void getAccountSignPaJst(boolean showLoading) {
        // Only success reaches the view. Failures fall through to BaseObserver's default handling.
        addSubscribe(mDataManager.getAccountSignPaJst().compose(RxUtils.<BaseResponse<AccountSignPaJst>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<AccountSignPaJst>>() {
                    @Override
                    public boolean test(BaseResponse<AccountSignPaJst> accountSignPaJstBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<AccountSignPaJst>(mView, showLoading) {
                    @Override
                    public void onSuccess(AccountSignPaJst jst) {
                        mView.getAccountSignPaJstSuccess(jst);
                    }
                }));
    }

}
