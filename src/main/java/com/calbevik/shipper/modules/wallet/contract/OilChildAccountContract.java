/*
 * Declares one request for the oil child account and a callback that receives it as an
 * OilChildAccountEntity.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.OilChildAccountEntity;

public interface OilChildAccountContract {

    interface Presenter extends IPresenter<View> {
        void showOilAccount(boolean showLoading);
    }

    interface View extends IView {
        void showOilAccountSuccess(OilChildAccountEntity oilChildAccountEntity);
    }

}
