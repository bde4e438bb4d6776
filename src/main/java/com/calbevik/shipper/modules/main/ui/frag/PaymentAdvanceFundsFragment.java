package com.calbevik.shipper.modules.main.ui.frag;

import android.os.Bundle;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseFragment;

/**
 * Static page. Only the layout is supplied, with no views, data or listeners.
 */
public class PaymentAdvanceFundsFragment extends BaseFragment {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_advance_funds;
    }

    @Override
    protected void initListener() {

    }
}
