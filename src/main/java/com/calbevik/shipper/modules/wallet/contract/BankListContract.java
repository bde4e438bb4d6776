/*
 * Declares the lookups for bank branches, head banks by name and bank code lists, and the two view
 * callbacks that return those lists. Each request takes a showLoading flag alongside its query
 * strings.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.BranchBankBean;
import com.calbevik.shipper.modules.wallet.bean.SuperBankBean;

import java.util.List;

public interface BankListContract {
    interface Presenter extends IPresenter<View> {
        /**
         * bankCitycode is the area key that pairs with bankClscode to narrow branches.
         */
        void getBranchBankList(String bankCitycode,String bankClscode,String bankLname,boolean showLoading);
        /**
         * Takes only a bank name, while getBranchBankList needs area and head-bank codes.
         */
        void getSuperbankcodeByName(String bankName,boolean showLoading);
        void getBankCodeList(String aprCode,String aprShowmsg,boolean showLoading);
    }

    interface View extends IView {
        void getBranchBankListSuccess(List<BranchBankBean> branchBankList);
        /**
         * Head banks arrive as SuperBankBean, while branches arrive as BranchBankBean through the
         * other callback.
         */
        void getBankCodeSuccess(List<SuperBankBean> superBankList);
    }
}
