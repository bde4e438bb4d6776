package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * Contract for setting login and wallet passwords.
 */
public interface SetPasswordContract {
    interface Presenter extends IPresenter<View> {
        void resetUserPwdByOldPwd(String oldPwd, String newPwd);
        /**
         * Needs no old password, so it relies on an earlier SMS check.
         */
        void resetUserPwdByCode(String password);
        /**
         * smschcekCodeToken comes from the SMS check step and pairs with the new password.
         */
        void settingWalletPasswordApp(String password,String smschcekCodeToken,boolean isShowFrame);
    }
    interface View extends IView {
        void resetUserPwdByOldPwdSuccess();
        void resetUserPwdByCodeSuccess();
        void settingWalletPasswordAppSuccess();
    }
}
