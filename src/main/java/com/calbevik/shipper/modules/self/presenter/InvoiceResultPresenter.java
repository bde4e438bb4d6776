/*
 * Pages through statements ten at a time, filtered by invoice status. refreshgetStatementList
 * resets to page 1 and keeps the status, and loadMoregetStatementList moves to the next page with
 * the same status. requestStatementList sends the query and turns the answer into an empty,
 * content or failure state on the view.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.StatementBean;
import com.calbevik.shipper.modules.self.contract.InvoiceResultContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class InvoiceResultPresenter extends BasePresenter<InvoiceResultContract.View>
        implements InvoiceResultContract.Presenter {

    private int pageNumber;
    /**
     * The field is boxed, so it stays null until the first refresh and can also be set to null by
     * the caller. It is passed to the data layer as is.
     */
    private Integer invoiceStatus;

    private void requestStatementList( boolean isShowLoading) {

        addSubscribe(mDataManager.requestStatementList(invoiceStatus, pageNumber, 10)
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<StatementBean>>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(BaseListDto<StatementBean> statementBeanList) {
                        // isFirstPage is read from pageNumber when the response arrives, and an
                        // empty first page shows the empty state. The view also receives the
                        // total: with a total of 23 on page 2, isHaveMoreData is given 2, 10 and
                        // 23.
                        boolean isFirstPage = pageNumber == 1;
                        List<StatementBean> list = statementBeanList.getList();
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        mView.getStatementListSuccess(list, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber,10,statementBeanList.getTotal()),statementBeanList.getTotal());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // On a failed first page the empty state is shown, and the view is told
                        // that the failure was on the first page.
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.getStatementListFailed(pageNumber == 1);
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }

                }));
    }

    @Override
    public void refreshgetStatementList(Integer invoiceStatus,boolean isShowLoading) {
        pageNumber = 1;
        this.invoiceStatus = invoiceStatus;
        requestStatementList(isShowLoading);
    }

    @Override
    public void loadMoregetStatementList() {
        // The page is advanced before the call and rolled back if the call fails.
        pageNumber++;
        requestStatementList(false);
    }
}
