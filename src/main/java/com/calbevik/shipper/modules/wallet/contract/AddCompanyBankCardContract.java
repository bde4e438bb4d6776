package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.wallet.bean.CityBean;
import com.calbevik.shipper.modules.wallet.bean.ProvinceBean;

import java.util.List;

/**
 * Screen contract for binding a company bank account: region lookup, small-amount verification and
 * bank code resolution.
 */
public interface AddCompanyBankCardContract {
    interface Presenter extends IPresenter<View> {
        void getAuthData();
        void getProvinceList(boolean showLoading);
        /**
         * superBankCode scopes the city list to one head bank. nodeNodecode comes from a
         * ProvinceBean.
         */
        void getCityList( String nodeNodecode, String superBankCode, boolean showLoading);
        /**
         * Requests a check amount for the sub-account. Success returns it as a String through
         * getCheckAmountSuccess.
         */
        void getCheckAmount(String subAcctNo, String subSmartNo, String superBankCode, boolean showLoading);
        /**
         * 绑定关联账户
         *
         * @param subSmartNo
         * @param acctNo
         * @param accountName
         * @param bankCode
         * @param bankName
         * @param mobile
         * @param provinceCode
         * @param cityCode
         * @param checkAmount
         */
        void getBindRelateAcctSmallAmount(String subSmartNo, String acctNo, String accountName,
                                          String bankCode, String bankName, String mobile,
                                          String provinceCode, String cityCode, String checkAmount);
        /**
         * Resolves a head bank code from an account number and bank name. The result arrives in
         * getSuperbankcodeSuccess.
         */
        void getSuperbankcode( String superBankCode,String acctNo,String bankName,boolean showLoading);
    }

    interface View extends IView {
        void getAuthParamSuccess(AuthParam authParam);
        /**
         * The only failure callback in this View. The other requests define a success path only.
         */
        void getAuthParamFail(String msg);
        /**
         * 获取省份列表成功
         *
         * @param provinceList
         */
        void getProvinceListSuccess(List<ProvinceBean> provinceList);
        /**
         * 获取城市列表成功
         *
         * @param cityList
         */
        void getCityListSuccess(List<CityBean> cityList);
        void getCheckAmountSuccess(String test);
        void getBindRelateAcctSmallAmountSuccess(String test);
        void getSuperbankcodeSuccess(String test);
    }
}
