/*
 * Offers three ways to set a password: with the old password, with only the new one, and a wallet
 * password entered twice. Each ends in its own success callback with no data.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface SetPasswordContract {
    interface Presenter extends IPresenter<View> {
        /**
         * The argument order is new password then old password, so swapping them at a call site
         * still compiles.
         */
        void resetUserPwdByOldPwd(String newPassword, String oldPassword);
        void resetUserPwdByCode(String password);
        /**
         * agaiPassWord is the new password entered a second time, to confirm it.
         */
        void settingWalletPasswordApp(String password,String agaiPassWord,boolean isShowFrame);
    }
    interface View extends IView {
        void resetUserPwdByOldPwdSuccess();
        void resetUserPwdByCodeSuccess();
        void settingWalletPasswordAppSuccess();
    }
}
