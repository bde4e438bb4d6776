/*
 * Requests the client's pound-room list and forwards it to the view, or tells the view that the
 * request failed.
 */
package com.calbevik.shipper.modules.order.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.order.bean.PoundRoomBean;
import com.calbevik.shipper.modules.order.contract.PoundRoomListContract;
import com.calbevik.shipper.utils.RxUtils;

import java.util.List;

public class PoundRoomListPresenter extends BasePresenter<PoundRoomListContract.View> implements PoundRoomListContract.Presenter {


    @Override
    public void clientWeightHouseListApp(boolean needLoading) {
        // The request always passes an empty string as its only argument, and the reply is dropped
        // if the view has detached before it arrives.
        addSubscribe(mDataManager.clientWeightHouseListApp("")
                .compose(RxUtils.SchedulerTransformer())
                .filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<PoundRoomBean>>(mView, needLoading) {

                    @Override
                    public void onSuccess(List<PoundRoomBean> beans) {
                        mView.clientWeightHouseListAppSuccess(beans);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        // The base handling runs first, then the view's own failure callback;
                        // onError is not overridden, so only onFailure reaches
                        // clientWeightHouseListAppFailed.
                        super.onFailure(errorCode, errorMessage);
                        mView.clientWeightHouseListAppFailed();
                    }

                })
        );
    }
}
