/*
 * Describes a paged list. Refresh starts the list for a reply status, while load-more takes no
 * arguments, so any filter it uses must be kept from the last refresh.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.FeedbackRecoveryBean;

import java.util.List;

public interface FeedbackRecoveryContract {
    interface Presenter extends IPresenter<View> {
        void refreshFeedbackList(int replyStatus, boolean isShowFrame);
        void loadMoreFeedbackList();
    }
    interface View extends IView {
        /**
         * isRefresh lets the view tell a refresh result from a load-more result, in the success
         * case and the failure case alike.
         */
        void getFeedbackListSuccess(List<FeedbackRecoveryBean> data, boolean isRefresh, boolean isHasNextPage);
        void getFeedbackListFailed(boolean isRefresh);
    }
}
