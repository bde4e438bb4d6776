package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.UserInfoBean;

/**
 * Contract for a friend's profile: lookup, adding, blocking and removing contacts.
 */
public interface FriendInfoContract {
    interface Presenter extends IPresenter<View> {
        void getUserInfoByContacter(long uid);
        void addContacterNew(int type, long uid);
        void addContacterFriend(long uid);
        /**
         * defriend 1 puts the contact on the black list, 0 takes it off.
         */
        void defriend(long contacterId, int  defriend);
        /**
         * Takes a record id, like defriend, not the uid used by the other calls.
         */
        void deleteContacterFriend(long id);

    }
    interface View extends IView {
        void getUserInfoByContacterSuccess(UserInfoBean uid);
        void addContacterFriendSuccess();
        void defriendSuccess();
        void deleteContacterFriendSuccess();

    }
}
