/*
 * Declares a paged message list for one message type, refreshed by refreshMessageTypeList and
 * extended by loadMoreMessageTypeList; the callbacks carry isRefresh and hasMore.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.MessageBean;

import java.util.List;

public interface MessageTypeListContract {

    interface View extends IView {

        void getMessageTypeListSuccess(List<MessageBean> messageBeans, boolean isRefresh, boolean hasMore);

        void getMessageTypeListFailed(boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {

        void refreshMessageTypeList(int messageType, boolean showDialog);

        /**
         * Has no messageType parameter, so it can only continue the type given to the last
         * refresh.
         */
        void loadMoreMessageTypeList();
    }

}
