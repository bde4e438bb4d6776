package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * Contract for sending feedback text, images, phone and type.
 */
public interface MessageFeedbackContract {
    interface Presenter extends IPresenter<View> {
        /**
         * imgs is one string, so several images must be packed into it.
         */
        void submitMessageFeedback(String content, String imgs,String phone,int type, boolean isShowFrame);
    }
    interface View extends IView {
        void submitMessageFeedbackSuccess();
    }
}
