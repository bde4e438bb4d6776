/*
 * Pages an OrderItemBean list loaded by type and id or by rejection, with isRefresh marking a
 * first page and hasMore whether more pages exist.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;

import java.util.List;

public interface OrderItemListByOrderContract {

    interface View extends IView {

        void refreshListSuccess(List<OrderItemBean> list, boolean isRefresh, boolean hasMore);

        void refreshListFailed(boolean isRefresh);

    }

    interface Presenter extends IPresenter<View> {

        void refreshOrderItem(int type, long id, boolean isShowError);

        void refreshListByReject(boolean isShowLoading);

        void loadMoreList();
    }
}
