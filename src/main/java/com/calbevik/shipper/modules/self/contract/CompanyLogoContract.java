/*
 * Holds two request and callback pairs: one loads the current UserBean, and the other sends a new
 * logo as a String and ends in a success callback with no data.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.login.bean.UserBean;

public interface CompanyLogoContract {
    interface Presenter extends IPresenter<View> {
        void getUserInfo();
        void updateLogo(String icon);
    }
    interface View extends IView {
        void getUserInfoSuccess(UserBean data);
        void updateLogoSuccess();
    }
}
