/*
 * Fetches the saved address list in one request and hands the list to the view as received. The
 * caller chooses the loading flag.
 */
package com.calbevik.shipper.modules.self.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.self.bean.AddressListBean;
import com.calbevik.shipper.modules.self.contract.AddressManageContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class AddressManagePresenter extends BasePresenter<AddressManageContract.View>
        implements AddressManageContract.Presenter {

    @Override
    public void queryAddressList( boolean isShowLoading) {
        // No arguments go with the request, and the filter drops the result if the view has been
        // detached before it arrives.
        addSubscribe(mDataManager.queryAddress()
                .compose(RxUtils.SchedulerTransformer())
                .filter(c -> mView != null)
                .subscribeWith(new BaseObserver<List<AddressListBean>>(mView,isShowLoading) {
                    @Override
                    public void onSuccess(List<AddressListBean> list) {
                        mView.queryAddressListSuccess(list);
                    }
                }));
    }
}
