/*
 * Renders the lines of an invoice preview: goods name, unit, quantity, untaxed unit price, amount,
 * tax rate and tax, plus an editable specification field. The price text is shrunk step by step
 * until it fits a fixed width. Edits to the specification are written straight back into the bound
 * entity, so the caller reads them from the same list.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.InvoicePreviewEntity;
import com.calbevik.shipper.utils.DecimalUtils;

import java.util.List;

public class InvoicePreviewAdapter extends BaseQuickAdapter<InvoicePreviewEntity.ScheduleListEntity, BaseViewHolder> {

    public InvoicePreviewAdapter(List<InvoicePreviewEntity.ScheduleListEntity> scheduleList) {
        super(R.layout.item_invocie_preview, scheduleList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InvoicePreviewEntity.ScheduleListEntity item) {

        helper.setVisible(R.id.tv_goods_unit, !M.checkNullEmpty(item.getTon()))
                .setVisible(R.id.tv_goods_ton, !M.checkNullEmpty(item.getTon()))
                .setVisible(R.id.tv_goods_price, !M.checkNullEmpty(item.getFreightkNotax()));
        String str = "" + item.getFreightkNotax();
        int temp = M.dpToPx(8);
        int maxWidth = M.dpToPx(63);
        Paint numberPaint = new Paint();
        // Tries text sizes 8, 7 and so on down to 3, measuring the price string plus 2 dp against
        // 63 dp, and the first narrower size wins. Example: if the string at size 8 measures 62
        // dp, adding 2 gives 64, which fails, so size 7 is tried next. If none fits, temp keeps
        // its starting value.
        for (int i = 8; i > 2; i--) {
            numberPaint.setTextSize(M.dpToPx(i));
            float strWidth = numberPaint.measureText(str) + M.dpToPx(2);
            if (strWidth < maxWidth) {
                temp = i;
                break;
            }
        }
        M.log("最终文字大小", temp + "   ~~~");
        TextView text = helper.getView(R.id.tv_goods_price);
        // TextView.setTextSize(float) reads its argument as scaled pixels.
        text.setTextSize(temp);
        text.setText(str);

        // 进行赋值
        helper.setText(R.id.tv_goods_name, item.getHwysName())// 货物名称
                .setText(R.id.tv_goods_unit, DecimalUtils.getUnitOnly(item.getFreightCalcType())) // 单位
                .setText(R.id.tv_goods_ton, item.getFreightCalcType() == 0 ? DecimalUtils.threeDecimal(item.getTon()) : (item.getTon() == null ? "" : item.getTon().intValue() + ""))     // 数量/车数
                .setText(R.id.tv_goods_amount, DecimalUtils.format(item.getAmountNotax())) // 金额
                .setText(R.id.tv_goods_rate, item.getTaxRate() + "%") // 税率
                .setText(R.id.tv_goods_tax, DecimalUtils.format(item.getTaxMoney())); // 开票税额

        EditText editText = helper.getView(R.id.et_goods_type);
        // 复用的输入框先移除上一条数据的监听，避免写入错误的条目
        Object oldWatcher = editText.getTag();
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The text is set before the new watcher is added, so loading it does not call setSpecs.
        editText.setText(item.getSpecs());
        // 对输入框加入监听！！
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the trimmed text on every change, so the entity holds no leading or
                // trailing spaces even when the field does.
                item.setSpecs(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(watcher);
        // Stored so the next bind of this view can remove it.
        editText.setTag(watcher);

    }
}
