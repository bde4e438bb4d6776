package com.calbevik.shipper.modules.main.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.AuthParam;

/**
 * Pairs the company authentication screen with its presenter; each Presenter call reports back
 * through the matching View success callback.
 */
public interface CompanyAuthContract {

    interface View extends IView {


        void getAuthParamSuccess(AuthParam authParam);

        void updateAuthSuccess();


        void pingAnSignSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * areaId is a boxed Long, so it may be passed as null; the other arguments are plain
         * Strings.
         */
        void updateAuth(String companyName, String creditCode, String legalPerson, Long areaId, String address, String bankName, String bankAccount, String phone, String email, String facade);

        void pingAnSign();

        void getAuthParam();
    }

}
