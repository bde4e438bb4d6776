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
         * licenseExpireDate is a boxed Long, so it may be passed as null; the other arguments are
         * plain Strings.
         */
        void updateAuth(String companyName, String contactPhone, String corporationIdCardImage, Long licenseExpireDate, String licenseImage, String organizationCode, String corporationName, String corporationIdCard, String companyAddress, String musterOrgName);

        void pingAnSign();

        void getAuthParam();
    }

}
