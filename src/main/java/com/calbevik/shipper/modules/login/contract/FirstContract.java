/*
 * Launch-screen contract: the view receives the start adverts or a failure, and the presenter adds
 * nothing beyond the base methods.
 */
package com.calbevik.shipper.modules.login.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.login.bean.AdvertBean;

import java.util.List;

/**
 * 启动页：启动广告
 */
public interface FirstContract {

    interface View extends IView {

        void getStartAdvertSuccess(List<AdvertBean> list);

        void getStartAdvertFailed();
    }

    interface Presenter extends IPresenter<View> {
    }

}
