/*
 * Lists ApplyAcceptBean entries under one order item page by page, and agrees to or refuses a
 * single entry by its accept id through a View and Presenter pair.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.ApplyAcceptBean;

import java.util.List;

public interface ApplyAcceptContract {

    interface View extends IView {

        void queryOrderItemApplyAcceptFailed(boolean isRefresh);

        void queryOrderItemApplyAcceptSuccess(List<ApplyAcceptBean> list, boolean isRefresh, boolean hasMore);

        void agreeOrderItemApplyAcceptSuccess();

        void refuseOrderItemApplyAcceptSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void refreshOrderItemApplyAccept(long orderItemId, boolean isShowError);

        /**
         * Takes no order item id, so paging has to go on from presenter state left by
         * refreshOrderItemApplyAccept.
         */
        void loadMoreOrderItemApplyAccept();

        void agreeOrderItemApplyAccept(long acceptId, boolean isShowError);

        void refuseOrderItemApplyAccept(long acceptId, boolean isShowError);
    }
}
