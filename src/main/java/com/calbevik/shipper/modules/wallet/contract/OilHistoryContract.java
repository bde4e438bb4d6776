/*
 * Declares one request for oil history and a callback that receives the whole history as one
 * OilHistoryEntity.
 */
package com.calbevik.shipper.modules.wallet.contract;

import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.modules.wallet.bean.OilHistoryEntity;

public interface OilHistoryContract {

    interface Presenter extends IPresenter<View> {
        void queryOilList( boolean showLoading);
    }

    interface View extends IView {
        void queryOilListSuccess(OilHistoryEntity oilHistoryEntity);
    }
}
