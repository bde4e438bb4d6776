/*
 * Binds the user's bank cards into a RecyclerView list, one item_bankcard row per BankCardBean,
 * showing the bank name and account number on a card background. The background alternates between
 * two colours by row position. The adapter keeps no state of its own beyond the list handed to the
 * base class.
 */
package com.calbevik.shipper.modules.wallet.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.manage.DataManager;
import com.calbevik.shipper.modules.wallet.bean.BankCardBean;
import com.calbevik.shipper.utils.RxUtils;

import io.reactivex.observers.ResourceObserver;

import java.util.ArrayList;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    /**
     * Uses the fixed item_bankcard layout, so callers supply only the cards.
     */
    public BankCardAdapter(ArrayList<BankCardBean> list) {
        super(R.layout.item_bankcard, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BankCardBean bean) {
        // Odd layout positions get the blue background and even ones the red, so positions 0, 1
        // and 2 show red, blue and red.
        int pos = holder.getLayoutPosition();
        if (pos % 2 != 0) {
            holder.setImageResource(R.id.iv_card, R.drawable.bg_bank_blue);
        } else {
            holder.setImageResource(R.id.iv_card, R.drawable.bg_bank_red);
        }
        holder.setText(R.id.tv_bank_name, bean.getBankName());
        holder.setText(R.id.tv_card, bean.getAcctNo());

        // Returning true marks the long press as consumed, so it does not fall through to other
        // handling on the row.
        holder.getView(R.id.rl_item).setOnLongClickListener(v -> {
            return true;
        });
    }

    private void unbindBank(BankCardBean bean, View v) {
        DataManager.getInstance().getUnBindBank(bean.getId())
                .compose(RxUtils.SchedulerTransformer())
                .filter(baseResponse -> true)
                .subscribe(new ResourceObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        ToastUtil.show("删除成功,手动刷新",mContext);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
