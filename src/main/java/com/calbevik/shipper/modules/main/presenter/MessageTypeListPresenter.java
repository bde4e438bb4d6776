/*
 * Loads a paged list of messages of one type. refreshMessageTypeList stores the type and resets
 * pageNumber to 1, while loadMoreMessageTypeList advances pageNumber. Both then call
 * requestMessageList, which sends the stored type and page with a fixed size of 10. The view is
 * told whether the page is the first and whether more remain. A failed load-more puts pageNumber
 * back so the same page can be retried.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.contract.MessageTypeListContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * Title:消息
 */

public class MessageTypeListPresenter extends BasePresenter<MessageTypeListContract.View> implements MessageTypeListContract.Presenter {
    //当前页
    private int pageNumber;
    //消息类型
    private int messageType;

    /**
     * 请求消息列表
     *
     * @param showLoading 是否显示loading
     */
    private void requestMessageList(boolean showLoading) {
        // messageType and pageNumber are read here when the request is built, so a refresh must
        // set both before this runs.
        addSubscribe(mDataManager.getMessageTypeList(messageType, pageNumber, 10).compose(RxUtils.<BaseResponse<BaseListDto<MessageBean>>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<BaseListDto<MessageBean>>>() {
                    @Override
                    public boolean test(BaseResponse<BaseListDto<MessageBean>> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<BaseListDto<MessageBean>>(mView, showLoading) {
                    @Override
                    public void onSuccess(BaseListDto<MessageBean> baseListDto) {
                        // Page 1 with no rows switches to the empty state. Any other result shows
                        // content.
                        boolean isFirstPage = (pageNumber == 1);
                        List<MessageBean> list = baseListDto.getList();
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // The size 10 given to isHaveMoreData matches the page size in the
                        // request. If the two differ, the more-data flag will be wrong.
                        mView.getMessageTypeListSuccess(list, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, baseListDto.getTotal()));
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                        boolean isFirstPage = (pageNumber == 1);
                        // A failed first page shows empty unless the code is
                        // Constants.AGAIN_LOGIN.
                        if (Constants.AGAIN_LOGIN != code && pageNumber == 1) {
                            mView.showEmpty();
                        }
                        // The view is told before the rollback, but isFirstPage was captured
                        // earlier, so the order does not change what the view receives.
                        mView.getMessageTypeListFailed(isFirstPage);
                        if (!isFirstPage) {
                            pageNumber--;
                        }
                    }
                }));
    }

    @Override
    public void refreshMessageTypeList(int messageType, boolean showLoading) {
        // The type is saved so that later load-more calls stay on the same message type until the
        // next refresh.
        this.messageType = messageType;
        pageNumber = 1;
        requestMessageList(showLoading);
    }

    @Override
    public void loadMoreMessageTypeList() {
        // The page number is raised before the request and rolled back if it fails.
        pageNumber++;
        requestMessageList(false);
    }
}
