/*
 * Declares a request for the oil card list and the view callbacks, one receiving that list and
 * another taking a recharge type and final amount.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.OilCardListEntity;

import java.util.List;

public interface OilBankListContract {
    interface Presenter extends IPresenter<View> {
        void oilBankList( boolean showLoading);
    }

    interface View extends IView {
        void oilBankListSuccess(List<OilCardListEntity> oilCardListEntityList);
        void oilRechargeBack(int rechargeType, double finalAmount);
    }
}
