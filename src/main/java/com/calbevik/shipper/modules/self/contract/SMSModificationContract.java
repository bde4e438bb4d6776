/*
 * Groups three send-code and check-code pairs, for a forgotten password, a mobile change and a
 * wallet password. Of the view callbacks, only checkCodeSuccess carries data, a String token.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface SMSModificationContract {
    interface Presenter extends IPresenter<View> {
        void sendForgetPwdCode(String mobile);
        void checkForgetPwdCode(String mobile, String code);
        /**
         * sendChangeMobileCode and checkChangeMobileCode take no mobile number, unlike the
         * forgotten-password pair.
         */
        void sendChangeMobileCode();
        void checkChangeMobileCode(String code);
        void sendWalletPasswordMsg(boolean isShowFrame);
        void chenkWalletPasswordSmsCodeApp(String code, boolean isShowFrame);
    }
    interface View extends IView {
        void sendForgetPwdCodeSuccess();
        void checkCodeSuccess(String token);
        void sendChangeMobileCodeSuccess();
        void checkChangeMobileCodeSuccess();
        void sendWalletPasswordMsgSuccess();
        void chenkWalletPasswordSmsCodeAppSuccess();
    }
}
