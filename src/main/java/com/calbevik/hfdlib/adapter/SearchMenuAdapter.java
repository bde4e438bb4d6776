/*
 * Binds MenuEntity rows into item_menucheck, showing the title and a checked or unchecked icon.
 * With showCheckImg set, the icon is visible and the title is vertically centered; otherwise the
 * icon is hidden and the title is fully centered. Taps on ll_check pass the row position and title
 * to the listener from setOnItemClickCheckListener. The adapter never toggles checked itself; the
 * caller updates the data and refreshes.
 */
package com.calbevik.hfdlib.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevik.hfdlib.R;

import java.util.List;

public class SearchMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {

    //判断要不要显示对号的图片
    private boolean showCheckImg = false;
    /**
     * Null until setOnItemClickCheckListener is called; it must be set before any row is tapped.
     */
    private onItemClickCheck onItemClickCheck;

    public SearchMenuAdapter(List<MenuEntity> data) {
        super(R.layout.item_menucheck, data);
    }

    public SearchMenuAdapter(List<MenuEntity> data, boolean showCheckImg) {
        super(R.layout.item_menucheck, data);
        this.showCheckImg = showCheckImg;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuEntity item) {
        TextView title = helper.getView(R.id.tv_title);
        ImageView ivStatus = helper.getView(R.id.iv_status);

        title.setGravity(showCheckImg ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        ivStatus.setVisibility(showCheckImg ? View.VISIBLE : View.GONE);

        title.setText(item.getTitle());
        ivStatus.setImageResource(item.isChecked() ? R.drawable.icon_checked : R.drawable.icon_unchecked);
        helper.getView(R.id.ll_check).setOnClickListener(v -> {
            // getLayoutPosition is read at click time, so it reflects the current layout; item is
            // the entity bound when this row was last converted.
            onItemClickCheck.onCheckItem(helper.getLayoutPosition(), item.getTitle());
        });
    }

    public interface onItemClickCheck {
        void onCheckItem(int position, String title);
    }

    public void setOnItemClickCheckListener(onItemClickCheck onItemClickCheck) {
        this.onItemClickCheck = onItemClickCheck;
    }
}
