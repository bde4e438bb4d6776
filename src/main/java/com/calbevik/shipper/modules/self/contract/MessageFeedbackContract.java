package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;

/**
 * Contract for sending feedback text, images, phone and type.
 */
public interface MessageFeedbackContract {
    interface Presenter extends IPresenter<View> {
        /**
         * picUrl is one string, so several images must be packed into it.
         */
        void submitMessageFeedback(String callInfo, String feedbackContent,String picUrl,int feedbackType, boolean isShowFrame);
    }
    interface View extends IView {
        void submitMessageFeedbackSuccess();
    }
}
