/*
 * Declares the home screen's MVP pair: a View of callbacks and a Presenter bound to that View
 * through IPresenter<View>. Each of the three Presenter requests has a matching Success callback;
 * only the order count request also has a Failure callback.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.login.bean.AdvertBean;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.VariousOrderNumBean;

import java.util.List;

public interface HomeContract {

    interface View extends IView {

        void refreshHomeTitlesEvent();

        /**
         * Receives one VariousOrderNumBean per order status; queryVariousOrderNumFailure is the
         * other outcome of the same request.
         */
        void queryVariousOrderNumSuccess(List<VariousOrderNumBean> variousOrderNumBeans);

        void getParamesSuccess(CarCargoPaymentTypes carCargoPaymentTypes);

        void queryVariousOrderNumFailure();

        void getBannerAdvertSuccess(List<AdvertBean> list);
    }

    interface Presenter extends IPresenter<View> {

        void queryVariousOrderNum();

        void getParames();

        void getBannerAdvert();
    }

}
