/*
 * Loads a paged list of problem order items for the exception orders screen, with an optional
 * search term, and refreshes that list when a MatterOrderItemEvent arrives on the bus.
 * refreshMatterOrderItemList resets pageNumber to 1 and stores the search term, while
 * loadMoreMatterOrderItemList advances pageNumber. Both then call requestMatterOrderItemList,
 * which reads that shared state. On success the view gets the rows, whether they form page 1, and
 * whether more data remains. On failure pageNumber is rolled back for pages after the first.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.BaseListDto;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.MatterOrderItemEvent;
import com.calbevik.shipper.modules.main.contract.MatterOrderItemContract;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.utils.RefreshLayoutUtil;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.StringUtils;

import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 描述： 异常订单
**/
public class MatterOrderItemPresenter extends BasePresenter<MatterOrderItemContract.View> implements MatterOrderItemContract.Presenter{

    /**
     * This is the 1-based page last requested. It is shared by the request and its callbacks, so
     * it must not change while a request is in flight.
     */
    private int pageNumber;
    /**
     * This is the search term saved by the last refresh. Load-more requests reuse it, so every
     * page uses the same filter.
     */
    private String param;

    @Override
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void matterOrderItemEvent(MatterOrderItemEvent matterOrderItemEvent) {
        // The event only notifies the view. Any reload is up to the view, which normally calls
        // refreshMatterOrderItemList.
        mView.handleMatterOrderItemSuccess();
    }

    /**
     * 请求问题明细列表
     *
     * @param showLoading 是否显示loading
     */
    private void requestMatterOrderItemList(boolean showLoading) {
        // The page size is fixed at 10, and isHaveMoreData below must get the same 10. An empty or
        // null search term leaves out the "param" key entirely.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", 10);
        if (StringUtils.isNotEmpty(param)) {
            params.put("param", param);
        }
        params.put("type", "1");
        addSubscribe(mDataManager.queryOrderItemIsProblemApp(params).compose(RxUtils.<BaseResponse<BaseListDto<OrderItemBean>>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<BaseListDto<OrderItemBean>>>() {
                    @Override
                    public boolean test(BaseResponse<BaseListDto<OrderItemBean>> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<BaseListDto<OrderItemBean>>(mView, showLoading) {
                    @Override
                    public void onSuccess(BaseListDto<OrderItemBean> baseListDto) {
                        // isFirstPage is computed from pageNumber at callback time, so it relies
                        // on pageNumber not having changed since the request was sent.
                        boolean isFirstPage = (pageNumber == 1);
                        List<OrderItemBean> list = baseListDto.getList();
                        // The empty state appears only when page 1 comes back with no rows. An
                        // empty later page still shows content and the rows already loaded.
                        if (isFirstPage && list.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.showContent();
                        }
                        // For example, on page 3 with size 10, RefreshLayoutUtil receives 3, 10
                        // and the server's total to decide whether another load is possible.
                        mView.queryOrderItemIsProblemAppSuccess(list, isFirstPage, RefreshLayoutUtil.isHaveMoreData(pageNumber, 10, baseListDto.getTotal()));
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // super runs first, so BaseObserver's default error handling still happens
                        // before the list-specific steps.
                        super.onFailure(code, error);
                        boolean isFirstPage = (pageNumber == 1);
                        // A failed first page shows the empty state unless the code is
                        // Constants.AGAIN_LOGIN, which leaves the screen as it is.
                        if (Constants.AGAIN_LOGIN != code && pageNumber == 1) {
                            mView.showEmpty();
                        }
                        if (!isFirstPage) {
                            // For example, if the load from page 2 to page 3 fails, pageNumber
                            // drops back to 2, so the next load-more asks for page 3 again.
                            pageNumber--;
                        }
                        mView.queryOrderItemIsProblemAppFailed(isFirstPage);
                    }
                }));
    }

    @Override
    public void refreshMatterOrderItemList(String orderItemCode, boolean showLoading) {
        // A refresh always restarts at page 1 and replaces the search term, even with null.
        pageNumber = 1;
        param = orderItemCode;
        requestMatterOrderItemList(showLoading);
    }

    @Override
    public void loadMoreMatterOrderItemList() {
        // The page number is raised before the request and is rolled back on failure, so a
        // retry asks for the same page.
        pageNumber++;
        requestMatterOrderItemList(false);
    }
}
