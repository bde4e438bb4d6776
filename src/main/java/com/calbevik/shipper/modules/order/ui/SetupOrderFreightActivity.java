/*
 * Edits the freight of a whole order; the editing screen comes from FreightEditActivity and this
 * class only supplies the save call.
 */
package com.calbevik.shipper.modules.order.ui;

import com.calbevik.shipper.modules.order.contract.SetupOrderFreightContract;
import com.calbevik.shipper.modules.order.presenter.SetupOrderFreightPresenter;

/**
 * 修改运费 of an order: "order_id" is the order id.
 */
public class SetupOrderFreightActivity extends FreightEditActivity<SetupOrderFreightPresenter> implements SetupOrderFreightContract.View {

    @Override
    protected void saveFreight(double freight) {
        // Unlike the waybill version, no type code is sent and mId is passed without conversion to
        // a string.
        mPresenter.updateFreight(mId, freight, true);
    }
}
