/*
 * Register flow: send a code, then register. The view hears of success with the new user, of
 * failure as a message, and of code delivery.
 */
package com.calbevik.shipper.modules.login.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.login.bean.UserBean;

/**
 * 注册：注册验证码、注册
 */
public interface RegisterContract {

    interface View extends IView {

        void registerSuccess(UserBean userBean);

        void registerError(String result);

        void sendCodeSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void sendRegisterCode(String mobile);

        /**
         * pwd is plain text here; the presenter hashes it.
         */
        void register(String mobile, String pwd, String code);
    }

}
