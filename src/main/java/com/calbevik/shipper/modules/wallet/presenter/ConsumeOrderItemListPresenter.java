/*
 * Pages through the items of one settled order, ten per page, for the order id and type given to
 * refresh. refreshConsumeOrderItemList stores id and orderType and resets to page 1.
 * loadMoreConsumeOrderItemList reuses them with the next page. Both go through one private
 * request. Its success callback sets the view's empty or content state and reports whether more
 * pages remain, while its failure callback undoes a load-more increment.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.wallet.contract.ConsumeOrderItemListContract;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumeOrderItemListPresenter extends BasePresenter<ConsumeOrderItemListContract.View>
        implements ConsumeOrderItemListContract.Presenter {

    /**
     * Set only by refresh. Until then it is 0, and it is sent as 0.
     */
    private long id;

    private int pageNumber;

    private int orderType;

    private void requestConsumeOrderItemList(boolean showProgress) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("orderType", orderType);
        map.put("pageNumber", pageNumber);
        // The 10 here and the 10 in the isHaveMoreData call below must stay equal.
        map.put("pageSize", 10);

        addSubscribe(mDataManager.findFinishSettlementOrderItemListApp(map)
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<BaseListDto<OrderItemBean>>(mView, showProgress) {
                    @Override
                    public void onSuccess(BaseListDto<OrderItemBean> bean) {
                        // Taken from the field at callback time. A refresh issued while a
                        // load-more is in flight therefore makes that late response count as a
                        // first page.
                        boolean isFirstPage = pageNumber == 1;
                        final List<OrderItemBean> dataList = bean.getList();
                        if (isFirstPage) {
                            if (dataList.size() == 0) {
                                mView.showEmpty();
                            } else {
                                mView.showContent();
                            }
                        } else {
                            mView.showContent();
                        }

                        mView.findFinishSettlementOrderItemListAppSuccess(dataList, isFirstPage,
                                RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, bean.getTotal())
                        );
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A failed first page shows the empty state and the counter stays at 1. A
                        // failed later page, for example page 2, steps the counter back to 1.
                        if (pageNumber == 1) {
                            mView.showEmpty();
                        }
                        mView.findFinishSettlementOrderItemListAppFailed(pageNumber == 1);
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                    }
                }));
    }

    @Override
    public void refreshConsumeOrderItemList(long id, int orderType, boolean showProgress) {
        this.id = id;
        this.orderType = orderType;
        pageNumber = 1;
        requestConsumeOrderItemList(showProgress);
    }

    @Override
    public void loadMoreConsumeOrderItemList() {
        // The page counter advances before the request and is rolled back if that request fails.
        pageNumber++;
        requestConsumeOrderItemList(false);
    }
}
