/*
 * The view needs only a success callback; confirmPwd takes the mobile, the plain new password, the
 * checked code and the uuid.
 */
package com.calbevik.shipper.modules.login.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * 重置密码：用已校验的验证码设置新密码
 */
public interface ConfirmPasswordContract {

    interface View extends IView {

        void setPwdSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void confirmPwd(String mobile, String pwd, String code, String uuid);
    }

}
