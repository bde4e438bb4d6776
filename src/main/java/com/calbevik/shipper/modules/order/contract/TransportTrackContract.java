/*
 * Pages the TransportTrackBean log of one order item, with refresh marking a first page.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.TransportTrackBean;

import java.util.List;

public interface TransportTrackContract {

    interface View extends IView {

        void queryOrderItemLogSuccess(List<TransportTrackBean> logs, boolean refresh, boolean hasMore);

        void queryOrderItemLogFailed(boolean refresh);
    }

    interface Presenter extends IPresenter<View> {

        void refreshOrderItemLog(long orderItemId, boolean showLoading);

        /**
         * Takes no order item id, so paging has to go on from state left by refreshOrderItemLog.
         */
        void loadMoreOrderItemLog();
    }

}
