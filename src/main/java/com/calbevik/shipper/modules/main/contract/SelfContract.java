/*
 * Declares a pair in which getUserInfo asks for user info and getUserInfoSuccess receives a
 * UserBean; no failure callback is declared.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.login.bean.UserBean;

public interface SelfContract {

    interface View extends IView {

        void getUserInfoSuccess(UserBean userBean);

    }

    interface Presenter extends IPresenter<View> {

        void getUserInfo();

    }

}
