/*
 * Pages through the evaluation list ten items at a time for a given assess status, and asks the
 * view to reload when a RefreshEvaluationListEvent arrives on the default EventBus.
 * refreshEvaluationList resets to page 1 and stores the status, while loadMoreEvaluationList
 * advances the page and reuses the stored status, so a refresh must come first. pageNumber and
 * assessStatus are the state these calls share with the response handlers.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.RefreshEvaluationListEvent;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;
import com.calbevik.shipper.modules.self.contract.EvaluationListContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluationListPresenter extends BasePresenter<EvaluationListContract.View>
        implements EvaluationListContract.Presenter {

    /**
     * This is the page being requested, 1-based after a refresh. It starts at 0, so a load-more
     * before any refresh would ask for page 1 with status 0.
     */
    private int pageNumber;
    private int assessStatus;

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新评价列表
     *
     * @param evaluationSuccessEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvaluationListEvent(RefreshEvaluationListEvent evaluationSuccessEvent) {
        // The handler runs on the main thread and only tells the view, which decides how to
        // reload.
        mView.refreshEvaluationListSuccess();
    }

    /**
     * 评价列表请求
     */
    public void getEvaluationList(boolean isShowLoading) {
        addSubscribe(mDataManager.getAssessList(assessStatus, pageNumber, 10)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<EvaluationBean>>(mView, isShowLoading) {
                    @Override
                    public void onSuccess(BaseListDto<EvaluationBean> dto) {
                        // isFirstPage is read from pageNumber when the response arrives. Only an
                        // empty first page shows the empty state; an empty later page keeps the
                        // content. With a total of 25 on page 3, isHaveMoreData receives 3, 10 and
                        // 25.
                        boolean isFirstPage = pageNumber == 1;
                        List<EvaluationBean> list = dto.getList();
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        mView.getEvaluationListSuccess(list, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, dto.getTotal()),
                                dto.getTotal());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // After a failed later page the counter steps back, so if page 3 fails it
                        // returns to 2 and the next load-more asks for page 3 again. A failed
                        // first page stays at 1 and shows the empty state.
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.getEvaluationListFailed(pageNumber == 1);
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                }));
    }

    @Override
    public void refreshEvaluationList(int assessStatus, boolean isShowLoding) {
        pageNumber = 1;
        this.assessStatus = assessStatus;
        getEvaluationList(isShowLoding);
    }

    @Override
    public void loadMoreEvaluationList() {
        pageNumber++;
        getEvaluationList(false);
    }
}
