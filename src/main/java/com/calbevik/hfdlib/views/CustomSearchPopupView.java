/*
 * Drop-down popup that lists text options in a RecyclerView, with one option marked as checked.
 * The constructor builds the entries with the first one checked, and onCreate wires the adapter. A
 * click moves the check, reports the choice to onCheckedListener and closes the popup. show and
 * dismiss also report the open state to an optional PopStateChange listener.
 */
package com.calbevik.hfdlib.views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.calbevik.hfdlib.R;
import com.calbevik.hfdlib.adapter.MenuEntity;
import com.calbevik.hfdlib.adapter.SearchMenuAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class CustomSearchPopupView extends PartShadowPopupView {
    private RecyclerView rvSearch;
    private List<MenuEntity> listData;
    private String nowSelect;
    private SearchMenuAdapter adapter;
    private onCheckedListener onCheckedListener;
    private CustomSearchPopupView.PopStateChange popStateChange;
    /**
     * Passed to the adapter. When true, clicking the label that is already selected does nothing
     * and the popup stays open.
     */
    private boolean isShowCheck;

    public CustomSearchPopupView(Context context, String[] data, boolean isShowCheck, onCheckedListener onCheckedListener) {
        super(context);
        this.onCheckedListener = onCheckedListener;
        this.isShowCheck = isShowCheck;
        listData = new ArrayList<>();

        if (data == null || data.length == 0) {
            // Null or empty data is rejected, so nowSelect always starts as a real label.
            throw new NullPointerException("没有列表项");
        }
        nowSelect = data[0];
        for (String s : data) {
            // listData.size() == 0 holds only for the first entry, so data {A, B, C} starts with
            // only A checked.
            listData.add(new MenuEntity(s, listData.size() == 0));
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvSearch = findViewById(R.id.rv_search);
        adapter = new SearchMenuAdapter(listData, isShowCheck);
        rvSearch.setAdapter(adapter);
        adapter.setOnItemClickCheckListener((position, label) -> {
            if (isShowCheck) {
                if (label.equals(nowSelect)) {
                    return;
                }
            }
            nowSelect = label;
            for (MenuEntity item : listData) {
                // Checked state is matched by title, so duplicate labels are all checked together.
                item.setChecked(item.getTitle().equals(label));
            }
            if (onCheckedListener != null) {
                onCheckedListener.onCheck(position, label);
            }
            adapter.notifyDataSetChanged();
            dismiss();
        });
    }

    @Override
    public BasePopupView show() {
        if (popStateChange != null) {
            popStateChange.popStateChange(true);
        }
        return super.show();
    }

    @Override
    public void dismiss() {
        if (popStateChange != null) {
            popStateChange.popStateChange(false);
        }
        super.dismiss();
    }

    /**
     * nowSelect is reset here to the first label, which is the one that starts checked.
     */
    public void setNewData(List<String> data) {
        // Before onCreate has created the adapter, new data is ignored and the constructor's list
        // stays.
        if (adapter == null) {
            return;
        }
        listData.clear();
        for (String s : data) {
            listData.add(new MenuEntity(s, listData.size() == 0));
        }
        nowSelect = data.isEmpty() ? null : data.get(0);
        adapter.notifyDataSetChanged();
    }

    public interface onCheckedListener {
        void onCheck(int position, String label);
    }

    public void setPopStateChange(CustomSearchPopupView.PopStateChange popStateChange) {
        this.popStateChange = popStateChange;
    }

    public interface PopStateChange {
        void popStateChange(boolean isShow);
    }
}
