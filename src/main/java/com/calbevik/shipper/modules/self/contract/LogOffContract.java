/*
 * Pairs two requests, applyDel and getApplyDelStatus, with their callbacks. The first returns an
 * untyped Object and the second an ApplyDelStatusEntity together with a boolean flag.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.ApplyDelStatusEntity;

public interface LogOffContract {
    interface Presenter extends IPresenter<View> {
        void applyDel(boolean isShowFrame);
        void getApplyDelStatus(boolean isShowFrame);
    }
    interface View extends IView {
        void applyDelSuccess(Object data);
        void getApplyDelStatusSuccess(boolean isShowFrame, ApplyDelStatusEntity data);
    }
}
