/*
 * Base screen for changing a unit freight price. initView shows the current price and its unit
 * from the intent. Tapping tv_save parses the input, refuses values that are not above zero and
 * hands the rest to the subclass's saveFreight. updateFreightSuccess shows a toast, posts
 * OrderDetailsEvent and closes the screen.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.base.IPresenter;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.utils.DecimalUtils;
import com.calbevik.shipper.utils.EditTextDotUtils;
import com.calbevik.shipper.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改运费: "order_id" (long), "intent_type" the freight calc type (0 per ton, else per car) and
 * "intent_freight" the current unit price. Subclasses name their presenter, where BaseActivity
 * looks for it, and send the new price through it.
 */
public abstract class FreightEditActivity<P extends IPresenter> extends BaseActivity<P> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_current_freight)
    TextView tvCurrentFreight;
    @BindView(R.id.et_freight)
    EditText etFreight;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /** The order or waybill whose freight is changed: "order_id". */
    protected long mId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup_freight;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("修改运费");
        mId = getIntent().getLongExtra("order_id", 0);
        int freightCalcType = getIntent().getIntExtra("intent_type", 0);
        // A missing price shows as 0 in the current-price text.
        double freight = getIntent().getDoubleExtra("intent_freight", 0);
        // The same calc type drives both the formatted current price and the unit shown next to
        // the input.
        tvCurrentFreight.setText(DecimalUtils.getUnitSinglePrice(freight, freightCalcType));
        tvUnit.setText(DecimalUtils.getUnit(freightCalcType));
        EditTextDotUtils.setDotAndLength(2, (double) 1000000, "最大值不能超过", etFreight);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_return, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_save:
                double freight = StringUtils.conversionTypeDouble(etFreight.getText().toString().trim());
                // Zero or a negative value, for example 0.00, stops here with a hint, and nothing
                // is sent.
                if (freight <= 0) {
                    ToastUtil.show("请输入新的运费单价", this);
                    return;
                }
                // Only a positive price reaches the subclass.
                saveFreight(freight);
                break;
            default:
                break;
        }
    }

    /** Sends the new unit price through the screen's presenter. */
    protected abstract void saveFreight(double freight);

    /**
     * Public and not abstract, so all subclasses share this success handling.
     */
    public void updateFreightSuccess() {
        ToastUtil.showSuccess("运费修改成功", this);
        // Posted before finish, so screens listening for OrderDetailsEvent learn of the new price.
        EventBus.getDefault().post(new OrderDetailsEvent());
        finish();
    }
}
