/*
 * Searches users by a name fragment, adds a chosen user as a frequent contact, and re-runs the
 * search when the base presenter reloads. Unlike most presenters here, its observers use the
 * one-argument BaseObserver constructor.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.SearchUserBean;
import com.calbevik.shipper.modules.self.contract.SearchFriendContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;

public class SearchFriendPresenter extends BasePresenter<SearchFriendContract.View> implements SearchFriendContract.Presenter {

    @Override
    public void searchFriend(String friendStr) {
        // The raw input goes under userName untouched; any trimming or empty check has to happen
        // before this call.
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", friendStr);
        addSubscribe(mDataManager
                .getUserListByLike(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<SearchUserBean>>(mView) {

                                   @Override
                                   public void onSuccess(List<SearchUserBean> list) {
                                       // The list is handed to the view as received, so an empty
                                       // result still reaches searchFriendSuccess.
                                       mView.searchFriendSuccess(list);
                                   }
                               }
                )
        );
    }

    /**
     * 用户添加常联系人
     */
    @Override
    public void addContacterNew(int type, long uid) {
        // type and uid are passed as separate arguments; success gives no payload, only the
        // addContacterFriendSuccess signal.
        addSubscribe(
                mDataManager.addContacterNew(type, uid)
                        .compose(RxUtils.SchedulerTransformer())
                        .filter(response -> mView != null)
                        .subscribeWith(new BaseObserver<Object>(mView) {

                            @Override
                            public void onSuccess(Object result) {
                                mView.addContacterFriendSuccess();
                            }
                        })
        );
    }

    @Override
    public void reload() {
        // The base reload runs first, then reSearch asks the view to repeat its query; mView is
        // used directly here, so this must only be called while a view is attached.
        super.reload();
        mView.reSearch();
    }
}
