/*
 * Pairs a request for the mail address list, taking a loading-frame flag, with a view that
 * receives a list of MyAddressBean and has a separate refresh hook.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.MyAddressBean;

import java.util.List;

public interface MailAddressListContract {
    interface Presenter extends IPresenter<View> {
        void getMailAddressList(boolean isShowFrame);
    }
    interface View extends IView {
        void getMailAddressListSuccess(List<MyAddressBean> data);
        void handleRefreshMailAddressList();
    }
}
