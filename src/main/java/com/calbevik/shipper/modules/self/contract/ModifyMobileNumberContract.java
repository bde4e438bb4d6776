/*
 * Sets out two steps: send a code to a mobile, then submit that mobile together with the code.
 * Each step has its own success callback that carries no data.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

public interface ModifyMobileNumberContract {
    interface Presenter extends IPresenter<View> {
        void sendModifyMobileCode(String mobile);
        void modifyMobileNumber(String mobile, String code);
    }
    interface View extends IView {
        void sendModifyMobileCodeSuccess();
        void modifyMobileNumberSuccess();
    }
}
