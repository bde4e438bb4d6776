package com.calbevik.shipper.modules.order.ui;

import com.calbevik.shipper.modules.order.contract.SetupFreightContract;
import com.calbevik.shipper.modules.order.presenter.SetupFreightPresenter;

/**
 * 修改运费 of one waybill: "order_id" is the waybill id.
 */
public class SetupFreightActivity extends FreightEditActivity<SetupFreightPresenter> implements SetupFreightContract.View {

    /**
     * Sends the waybill id as a string under type 0, with null as the next argument.
     */
    @Override
    protected void saveFreight(double freight) {
        // type 0 改运费
        mPresenter.updateFreight(0, String.valueOf(mId), freight, null, true);
    }
}
