package com.calbevik.shipper.modules.login.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.login.bean.UserBean;

import java.util.List;

/**
 * 登录：登录方式配置、登录验证码、登录
 */
public interface LoginContract {

    interface View extends IView {

        void LoginSuccess(UserBean bean);

        /**
         * Gets the error code as well as the text, so the page can branch on it; called after the
         * default failure handling.
         */
        void LoginError(int code, String msg);

        void sendCodeSuccess();

        /**
         * The list holds the enabled login types (1 password, 2 SMS code, 3 account); the first
         * one is the default tab.
         */
        void getLoginTypeConfigSuccess(List<Integer> defaultLoginType);
    }

    interface Presenter extends IPresenter<View> {

        void getLoginTypeConfig();

        void sendLoginCode(String mobile);

        /**
         * pwd and code are optional; an empty one is left out of the request.
         */
        void login(int loginType, String mobile, String pwd, String code, String appVersion, String device, String sdkVersion, String uuid);
    }

}
