package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.DriverBean;

import java.util.List;

/**
 * Paged driver list for one order, filterable by status, car number and time range.
 */
public interface DriverListContract {

    interface View extends IView {

        /**
         * count is reported next to the page, so the view does not derive a total from the list
         * size.
         */
        void getDriverListSuccess(List<DriverBean> drivers, boolean isRefresh, boolean hasMore, int count);

        void refreshDriverListEvent();

        void getDriverListFailed(boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * status is boxed and can be null, passing no status filter.
         */
        void refreshDriverList(long id, String orderBusinessId, Integer status, String carNumber, String startTime, String endTime, boolean isShowError);

        /**
         * Repeats the filters from the last refresh for the next page.
         */
        void loadMoreDriverList();
    }
}
