/*
 * Pairs a keyword search that returns a list of SearchUserBean with an add-contact request. The
 * view also has a reSearch hook that takes no arguments.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.SearchUserBean;

import java.util.List;

public interface SearchFriendContract {
    interface Presenter extends IPresenter<View> {
       void searchFriend(String keyword);
        /**
         * This has the same signature as FriendInfoContract.addContacterNew.
         */
        void addContacterNew(int type, long uid);

    }
    interface View extends IView {
        void searchFriendSuccess(List<SearchUserBean> data );
        void addContacterFriendSuccess();
            void reSearch();
    }
}
