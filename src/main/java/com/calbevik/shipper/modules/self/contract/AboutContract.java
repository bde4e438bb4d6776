/*
 * Pairs a presenter, typed through IPresenter to this file's View, that asks for app version data
 * with a view that receives an UpdateManagerBean.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;

public interface AboutContract {
    interface Presenter extends IPresenter<View> {
        void getAppVersionControl(boolean isShowFrame);
    }
    interface View extends IView {
        void getAppVersionControlSuccess(UpdateManagerBean bean);
    }
}
