/*
 * Declares a paged list of finished settlement orders. refreshSettledOrderList and
 * loadMoreSettledOrderList both answer through one success callback carrying isRefresh and
 * hasMore, or through one failure callback.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.Order;

import java.util.List;

public interface SettledOrderContract {

    interface View extends IView {

        void queryClientFinishSettlementOrderListAppSuccess(List<Order> orderList, boolean isRefresh, boolean hasMore);

        void queryClientFinishSettlementOrderListAppFailed(boolean isRefresh);
    }

    interface Presenter extends IPresenter<View> {

        void refreshSettledOrderList(boolean showDialog);

        void loadMoreSettledOrderList();

    }

}
