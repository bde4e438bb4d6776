/*
 * Binds selectable car model chips and enforces the selection rules in the click handler. The
 * entry with id "-1" is exclusive: selecting it clears every other entry, and while the first
 * entry is selected the other chips ignore taps and use the grey background held in
 * nowSelectTheme. Otherwise up to three entries may be selected at once. Every change rebinds all
 * rows, and getCarModelsList exposes the list with its current flags.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;

import java.util.List;

public class CarLongAdapter extends BaseQuickAdapter<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity, BaseViewHolder> {
    /**
     * Background for unselected chips. It is grey while the exclusive entry is on and white
     * otherwise, set from the first entry in the constructor and updated whenever the exclusive
     * entry toggles.
     */
    private int nowSelectTheme;

    public CarLongAdapter(List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> types) {
        super(R.layout.item_car_type, types);
        // An empty list has no first entry to inspect, so the white background is used.
        if (types.size() == 0) {
            nowSelectTheme = R.drawable.bg_dcdfe6_white_4round;
        } else {
            if (types.get(0).isSelect()) {
                nowSelectTheme = R.drawable.bg_dcdfe6_dcdfe6_4round;
            } else {
                nowSelectTheme = R.drawable.bg_dcdfe6_white_4round;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity item) {
        TextView tv = helper.getView(R.id.tv_car_type);
        tv.setText(item.getName() + "");
        // A selected chip always uses the theme background with white text, whatever
        // nowSelectTheme holds.
        tv.setBackground(mContext.getResources().getDrawable(item.isSelect() ? R.drawable.bg_theme_theme_4round : nowSelectTheme));
        tv.setTextColor(mContext.getResources().getColor(item.isSelect() ? R.color.white : R.color.C_333333));
        tv.setOnClickListener(v -> {
            int selectNumber = 0;
            // While the first entry is selected, only the "-1" entry can be toggled
            if (getData().get(0).isSelect() && !item.getId().equals("-1")) {
                return;
            }
            // Ids are compared with equals on item.getId(), so every id must be non-null.
            if (item.getId().equals("-1")) {
                // The clicked item is toggled inside the loop when the "-1" entry is reached, and
                // every other entry is cleared in the same pass.
                for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity vo : getData()) {
                    if (vo.getId().equals("-1")) {
                        item.setSelect(!item.isSelect());
                        nowSelectTheme = item.isSelect() ? R.drawable.bg_dcdfe6_dcdfe6_4round : R.drawable.bg_dcdfe6_white_4round;
                    } else {
                        vo.setSelect(false);
                    }
                }
            } else {
                for (CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity vo : getData()) {
                    if (vo.isSelect()) {
                        selectNumber++;
                    }
                }
                // Example: with three entries selected, tapping a fourth unselected one only shows
                // a toast, while tapping one of the three deselects it and leaves two.
                if (selectNumber == 3 && !item.isSelect()) {
                    ToastUtil.show("最多只能选择三项", mContext);
                } else {
                    item.setSelect(!item.isSelect());
                }
            }
            notifyDataSetChanged();
        });
    }

    public List<CarCargoPaymentTypes.CarModelGroupVOListEntity.CarModelVOListEntity> getCarModelsList() {
        return getData();
    }
}
