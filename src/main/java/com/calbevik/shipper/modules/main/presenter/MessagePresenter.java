/*
 * Backs the message screen with two requests: it fetches unread message data and updates the
 * advice message state. Each request goes through mDataManager, is dropped once the view has
 * detached, and on success calls the matching MessageContract.View method. The presenter keeps no
 * state, so the two calls can be made in any order.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.contract.MessageContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

/**
 * Title: 消息
 */

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Override
    public void getUnReadMessage(boolean showLoading) {
        // This is the same unread request as in MainPresenter, but it reports to the message view
        // instead.
        addSubscribe(mDataManager.getUnReadMessage().compose(RxUtils.<BaseResponse<MessageBean>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<MessageBean>>() {
                    @Override
                    public boolean test(BaseResponse<MessageBean> messageBeanBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<MessageBean>(mView, showLoading) {
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        mView.getUnReadMessageSuccess(messageBean);
                    }
                }));
    }

    @Override
    public void updateAdviceMessage(boolean showLoading) {
        // The server response is discarded, and success only tells the view the update is done.
        // showLoading decides whether the request is visible.
        addSubscribe(mDataManager.updateAdviceMessage().compose(RxUtils.<BaseResponse<Object>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<Object>>() {
                    @Override
                    public boolean test(BaseResponse<Object> objectBaseResponse) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<Object>(mView, showLoading) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.updateAdviceMessageSuccess();
                    }
                }));
    }
}
