/*
 * Describes a paged statement list of the same shape. Refresh takes a status and a frame flag,
 * load-more takes nothing, and each success result carries a total count.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.StatementBean;

import java.util.List;

public interface InvoiceResultContract {
    interface Presenter extends IPresenter<View> {
        /**
         * status is a boxed Integer, so a caller can pass null.
         */
        void refreshgetStatementList(Integer status, boolean isShowFrame);
        void loadMoregetStatementList();
    }
    interface View extends IView {
        void getStatementListSuccess(List<StatementBean> data, boolean isRefresh, boolean isHasNextPage, long total);
        void getStatementListFailed(boolean isRefresh);
    }
}
