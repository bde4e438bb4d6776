/*
 * Loads an unpaged PoundRoomBean list, reported through one success and one failure callback,
 * neither carrying a refresh flag.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.PoundRoomBean;

import java.util.List;

public interface PoundRoomListContract {

    interface View extends IView {

        void clientWeightHouseListAppSuccess(List<PoundRoomBean> list);

        void clientWeightHouseListAppFailed();
    }

    interface Presenter extends IPresenter<View> {

        void clientWeightHouseListApp(boolean isShowLoading);
    }
}
