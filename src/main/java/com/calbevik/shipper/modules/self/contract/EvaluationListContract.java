package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.EvaluationBean;

import java.util.List;

/**
 * Paged evaluation list contract; refresh starts from the first page for a given assess status,
 * load-more continues from it.
 */
public interface EvaluationListContract {
    interface Presenter extends IPresenter<View> {
        void refreshEvaluationList(int assessStatus, boolean isShowFrame);
        void loadMoreEvaluationList();
    }
    interface View extends IView {
        void refreshEvaluationListSuccess();
        /**
         * isRefresh tells the view whether to replace or append; isHasNextPage and total drive
         * paging and the count display.
         */
        void getEvaluationListSuccess(List<EvaluationBean> data, boolean isRefresh, boolean isHasNextPage, long total);
        void getEvaluationListFailed(boolean isRefresh);
    }
}
