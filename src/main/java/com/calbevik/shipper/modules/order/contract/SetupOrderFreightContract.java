/*
 * Sets a new unit price on one order by its long id, with a single success callback.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface SetupOrderFreightContract {

    interface View extends IView{

        void updateFreightSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void updateFreight(long orderId,double unitPrice,boolean isShowError);
    }
}
