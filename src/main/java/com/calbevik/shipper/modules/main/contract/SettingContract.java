/*
 * Declares a settings pair whose only request, logout, answers through logoutSuccess.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface SettingContract {

    interface View extends IView {

        void logoutSuccess();

    }

    interface Presenter extends IPresenter<View> {

        void logout();

    }

}
