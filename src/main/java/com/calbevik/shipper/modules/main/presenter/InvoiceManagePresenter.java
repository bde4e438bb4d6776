/*
 * Provides the data for the invoice management screen: the list of mailing addresses and a check
 * that returns a CheckQyAddressEntity. Both follow the same path: a request from mDataManager, the
 * shared scheduler transform, a filter that drops results once the view is detached, and a success
 * callback on InvoiceManageContract.View. No state is kept between calls.
 */
package com.calbevik.shipper.modules.main.presenter;

import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.modules.main.contract.InvoiceManageContract;
import com.calbevik.shipper.modules.order.bean.CheckQyAddressEntity;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.functions.Predicate;

public class InvoiceManagePresenter extends BasePresenter<InvoiceManageContract.View> implements InvoiceManageContract.Presneter {

    /**
     * 获取邮寄地址列表
     */
    @Override
    public void getMailAddressList() {
        // The address list always passes true to the observer, while ifqyAndifmail lets the caller
        // choose.
        addSubscribe(mDataManager.getMailAddressList().compose(RxUtils.<BaseResponse<MyAddressBean>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<MyAddressBean>>() {
                    @Override
                    public boolean test(BaseResponse<MyAddressBean> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<MyAddressBean>(mView, true) {
                    @Override
                    public void onSuccess(MyAddressBean bean) {
                        mView.getMailAddressListSuccess(bean);
                    }
                }));
    }

    @Override
    public void ifqyAndifmail(boolean showLoading) {
        // showLoading is passed straight to BaseObserver, so the caller decides whether this check
        // is visible.
        addSubscribe(mDataManager.ifqyAndifmail().compose(RxUtils.<BaseResponse<CheckQyAddressEntity>>SchedulerTransformer())
                .filter(new Predicate<BaseResponse<CheckQyAddressEntity>>() {
                    @Override
                    public boolean test(BaseResponse<CheckQyAddressEntity> response) throws Exception {
                        return mView != null;
                    }
                }).subscribeWith(new BaseObserver<CheckQyAddressEntity>(mView, showLoading) {
                    @Override
                    public void onSuccess(CheckQyAddressEntity bean) {
                        // Only success is handled here. Failures are left to BaseObserver's
                        // default handling.
                        mView.ifqyAndifmailSuccess(bean);
                    }
                }));
    }
}
