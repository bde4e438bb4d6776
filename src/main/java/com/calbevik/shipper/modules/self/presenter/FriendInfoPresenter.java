/*
 * Runs the contact actions for one other user: two ways of adding a contact, deleting a contact,
 * setting the black list flag, and loading the user's profile. Each action is a single request
 * whose success goes to a view callback. Both add methods report through
 * addContacterFriendSuccess, so the view cannot tell which one ran. Every observer is built with
 * the view alone, without a loading flag.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.UserInfoBean;
import com.calbevik.shipper.modules.self.contract.FriendInfoContract;
import com.calbevik.shipper.utils.RxUtils;

public class FriendInfoPresenter extends BasePresenter<FriendInfoContract.View>
        implements FriendInfoContract.Presenter {

    @Override
    public void addContacterFriend(long userId) {
        // This takes a user id, whereas deleteContacterFriend and defriend take a contacter id.
        addSubscribe(mDataManager.addContacter(userId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.addContacterFriendSuccess();
                    }
                }));
    }

    @Override
    public void addContacterNew(int sourceType, long userId) {
        // sourceType is passed through unchecked, together with the user id.
        addSubscribe(mDataManager.addContacterNew(sourceType, userId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.addContacterFriendSuccess();
                    }
                }));
    }

    @Override
    public void deleteContacterFriend(long contacterId) {
        addSubscribe(mDataManager.deleteContacterFriend(contacterId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.deleteContacterFriendSuccess();
                    }
                }));
    }

    @Override
    public void defriend(long contacterId, int defriend) {
        // The defriend value is passed as given, and the same success callback runs whatever value
        // was sent.
        addSubscribe(mDataManager.defriend(contacterId, defriend)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onSuccess(Object response) {
                        mView.defriendSuccess();
                    }
                }));
    }

    @Override
    public void getUserInfoByContacter(long userId) {
        // Looks up the profile by user id and passes the UserInfoBean on unchanged.
        addSubscribe(mDataManager.getUserInfoByContacter(userId)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<UserInfoBean>(mView) {
                    @Override
                    public void onSuccess(UserInfoBean response) {
                        mView.getUserInfoByContacterSuccess(response);
                    }
                }));
    }
}
