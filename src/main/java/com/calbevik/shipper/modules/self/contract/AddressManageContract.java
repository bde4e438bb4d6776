/*
 * Pairs a request for the address list, taking a loading-frame flag, with a view that receives the
 * result as a list of AddressListBean.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.AddressListBean;

import java.util.List;

public interface AddressManageContract {
    interface Presenter extends IPresenter<View> {
        void queryAddressList(boolean isShowFrame);
    }
    interface View extends IView {
        void queryAddressListSuccess(List<AddressListBean> data);
    }
}
