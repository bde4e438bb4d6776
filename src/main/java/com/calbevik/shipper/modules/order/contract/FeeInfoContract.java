/*
 * Fetches the FeeInfoBean of one order item by its long id, with a flag for showing errors, and
 * hands it to the View.
 */
package com.calbevik.shipper.modules.order.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.order.bean.FeeInfoBean;

public interface FeeInfoContract {

    interface View extends IView {
        void getExpenseDetailsSuccess(FeeInfoBean bean);

    }

    interface Presenter extends IPresenter<View> {

        void getExpenseDetails(long orderItemId,boolean isShowError);
    }
}
