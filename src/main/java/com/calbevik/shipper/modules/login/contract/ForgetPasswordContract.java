/*
 * Two steps: sendForgetPwdCode, then checkForgetPwdCode, each answered by its own view callback.
 */
package com.calbevik.shipper.modules.login.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * 忘记密码：发送重置密码验证码、校验验证码
 */
public interface ForgetPasswordContract {

    interface View extends IView {

        void sendCodeSuccess();

        /**
         * Receives the same mobile and code that were checked, ready for the reset step.
         */
        void checkCodeSuccess(String mobile, String code);
    }

    interface Presenter extends IPresenter<View> {

        void sendForgetPwdCode(String mobile);

        void checkForgetPwdCode(String mobile, String code);
    }

}
