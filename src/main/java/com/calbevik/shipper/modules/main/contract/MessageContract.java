/*
 * Declares a message screen pair: getUnReadMessage answers with a MessageBean through
 * getUnReadMessageSuccess, and updateAdviceMessage answers through updateAdviceMessageSuccess.
 * Each request takes a boolean flag, and neither has a failure callback.
 */
package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.MessageBean;

public interface MessageContract {

    interface View extends IView {

        void getUnReadMessageSuccess(MessageBean messageBean);

        void updateAdviceMessageSuccess();
    }

    interface Presenter extends IPresenter<View> {

        void getUnReadMessage(boolean isShow);

        void updateAdviceMessage(boolean showLoading);
    }

}
