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
         * bankClscode scopes the city list to one head bank. cityNodecode comes from a
         * ProvinceBean.
         */
        void getCityList( String bankClscode, String cityNodecode, boolean showLoading);
        /**
         * Checks the small amount authAmt received on the account memberAcctNo. Success returns the
         * reply as a String through getCheckAmountSuccess.
         */
        void getCheckAmount(String authAmt, String memberAcctNo, String orderNo, boolean showLoading);
        /**
         * 绑定关联账户
         *
         * @param acctOpenBranchName
         * @param cnapsBranchId
         * @param corporationIdCard
         * @param corporationName
         * @param enterpriseAcctName
         * @param memberAcctNo
         * @param memberGlobalId
         * @param mobile
         * @param eiconBankBranchId
         */
        void getBindRelateAcctSmallAmount(String acctOpenBranchName, String cnapsBranchId, String corporationIdCard,
                                          String corporationName, String enterpriseAcctName, String memberAcctNo,
                                          String memberGlobalId, String mobile, String eiconBankBranchId);
        /**
         * Resolves a head bank code from a bank's codes and name. The result arrives in
         * getSuperbankcodeSuccess.
         */
        void getSuperbankcode( String bankDreccode,String bankLname,String bankBnkcode,boolean showLoading);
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
