/*
 * Declares a shortcut pair whose getParames answers through getParamesSuccess. That callback adds
 * an isPublish flag to the CarCargoPaymentTypes that HomeContract and MainContract deliver without
 * one.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;

public interface ShortcutContract {

    interface View extends IView {

        void getParamesSuccess(boolean isPublish, CarCargoPaymentTypes carCargoPaymentTypes);

    }

    interface Presenter extends IPresenter<View> {

        void getParames();
    }

}
