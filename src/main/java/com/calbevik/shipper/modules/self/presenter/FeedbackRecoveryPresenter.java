/*
 * Pages through feedback entries ten at a time, filtered by a reply status the caller picks.
 * refreshFeedbackList resets to page 1 and stores replyStatus, and loadMoreFeedbackList advances
 * the page and reuses that status. Both go through requestFeedbackList, whose handlers read
 * pageNumber to tell a first page from a later one.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.FeedbackRecoveryBean;
import com.calbevik.shipper.modules.self.contract.FeedbackRecoveryContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class FeedbackRecoveryPresenter extends BasePresenter<FeedbackRecoveryContract.View>
        implements FeedbackRecoveryContract.Presenter {
    private int pageNumber;
    /**
     * This value is kept between calls so that load-more pages use the status of the last refresh.
     * It starts at 0.
     */
    private int replyStatus;

    private void requestFeedbackList( boolean isShowLoading) {
        // replyStatus 为 0 时按接口状态 2 查询，其余按 1 查询
        int feedbackStatus = replyStatus == 0 ? 2 : 1;

        addSubscribe(mDataManager.getFeedbackList(pageNumber, 10, feedbackStatus)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<FeedbackRecoveryBean>>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(BaseListDto<FeedbackRecoveryBean> feedbackRecoveryDto) {
                        boolean isFirstPage = pageNumber == 1;
                        List<FeedbackRecoveryBean> list = feedbackRecoveryDto.getList();
                        // Only an empty first page switches to the empty state. The more-data flag
                        // comes from the page number, a page size of 10 and the reported total,
                        // but unlike the evaluation list, the total itself is not passed on to the
                        // view.
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        mView.getFeedbackListSuccess(list, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber,10,feedbackRecoveryDto.getTotal()));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.getFeedbackListFailed(pageNumber == 1);
                        // Rolling back after a failed later page, for example from 4 to 3, lets
                        // the next load-more retry page 4.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                }));
    }

    @Override
    public void refreshFeedbackList(int replyStatus,boolean isShowLoading) {
        pageNumber = 1;
        this.replyStatus = replyStatus;
        requestFeedbackList(isShowLoading);
    }

    @Override
    public void loadMoreFeedbackList() {
        pageNumber++;
        requestFeedbackList(false);
    }
}
