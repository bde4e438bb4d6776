/*
 * Holds three request and callback pairs: loading area data as a list of AllAreaBean, inserting a
 * mail address from a map, and deleting one by a long id.
 */
package com.calbevik.shipper.modules.self.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.self.bean.AllAreaBean;

import java.util.HashMap;
import java.util.List;

public interface MailAddressInfoContract {
    interface Presenter extends IPresenter<View> {
        void getAreaJs();
        /**
         * params is an untyped HashMap, so key names and value types are not checked at compile
         * time.
         */
        void insertMailInfo(HashMap<String,Object> params);
        void deleteMailInfo(long addressId);
    }
    interface View extends IView {
        void getAreaJsSuccess(List<AllAreaBean> data);
        void insertMailInfoSuccess();
        void deleteMailInfoSuccess();
    }
}
