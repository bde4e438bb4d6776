/*
 * Presenter for the oil card transaction history. queryOilList requests one page of ten records,
 * taking the page number from the public page field. It sets the view's empty or content state and
 * then passes the data to the view. page is never changed inside this class, so paging depends on
 * whoever sets it.
 */
package com.calbevik.shipper.modules.wallet.presenter;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.wallet.bean.OilHistoryEntity;
import com.calbevik.shipper.modules.wallet.contract.OilHistoryContract;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassNmae: OilHistoryPresenter
 * @PackageName: com.calbevik.shipper.modules.wallet.presenter
 * @Description: 油卡交易明细
 */
public class OilHistoryPresenter extends BasePresenter< OilHistoryContract.View > implements OilHistoryContract.Presenter {
     /**
      * Starts at 1. The value 1 is what marks the first page when the empty state is chosen.
      */
     public int page = 1;

    @Override
    public void reload() {
        super.reload();
    }


    @Override
    public void queryOilList(boolean loading) {
        Map< String, Object > parameter = new HashMap<>();
        parameter.put("pageNumber", page);
        // The page size is sent as the string "10", while the page number is sent as an int.
        parameter.put("pageSize", "10");

        Disposable subscription = mDataManager
                .queryOilList(parameter)
                .compose(RxUtils.< BaseResponse< OilHistoryEntity > > SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver< OilHistoryEntity >(mView, loading) {
                    @Override
                    public void onSuccess(OilHistoryEntity data) {
                        // Only the first page can put the view into the empty state, and later
                        // pages always show content. In both cases the data still goes to
                        // queryOilListSuccess.
                        if (page == 1) {
                            if ( M.checkNullEmpty(data.getPageInfo().getList())) {
                                mView.showEmpty();
                            } else {
                                mView.showContent();
                            }
                        } else {
                            mView.showContent();
                        }
                        mView.queryOilListSuccess(data);
                    }
                });
        addSubscribe(subscription);
    }
}
