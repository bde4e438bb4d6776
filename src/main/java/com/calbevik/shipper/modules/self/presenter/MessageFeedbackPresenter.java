/*
 * Submits a user feedback message with an optional image URL and an optional feedback type, and
 * tells the view once the server accepts it.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.contract.MessageFeedbackContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;

public class MessageFeedbackPresenter extends BasePresenter<MessageFeedbackContract.View> implements MessageFeedbackContract.Presenter {
    @Override
    public void submitMessageFeedback(String callInfo,String feedbackContent, String picUrl, int feedbackType,boolean isShowLoading) {
        // HashMap accepts null values, so a null picUrl is still sent as a feedbackImageUrl entry
        // rather than being dropped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("callInfo", callInfo);
        params.put("feedbackContent", feedbackContent);
        params.put("feedbackImageUrl", picUrl);
        // -1 means no feedback type selected
        if (feedbackType != -1){
            // For feedbackType 3 the map gets a fourth key, feedbackType=3; with -1 it holds only
            // callInfo, feedbackContent and feedbackImageUrl.
            params.put("feedbackType", feedbackType);
        }
        // Only success is reported to the view; errors go to BaseObserver's own handling, and the
        // filter stops the callback if the view has detached.
        addSubscribe(mDataManager.submitMessageFeedback(params)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, true) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.submitMessageFeedbackSuccess();
                    }
                })
        );
    }
}
