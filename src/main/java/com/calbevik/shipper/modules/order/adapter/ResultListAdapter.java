/*
 * A plain ListView adapter for city search results. Each new row inflates
 * cp_item_search_result_listview once and caches its TextView in a ResultViewHolder stored as the
 * view tag, and every row shows the city's name. changeData swaps in new results and refreshes the
 * list.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevik.shipper.R;
import com.calbevik.shipper.modules.order.bean.City;

import java.util.List;

/**
 * 功能描述：搜索结果界面的适配器，继承自BaseAdapter
 */
public class ResultListAdapter extends BaseAdapter {
    private List<City> mCities;
    private Context mContext;

    public ResultListAdapter(Context context, List<City> data) {
        this.mCities = data;
        this.mContext = context;
    }

    /**
     * When a list is already held, it is cleared and refilled in place, so the list object first
     * given to the constructor is modified. Only when no list was held is the new one adopted
     * directly.
     */
    public void changeData(List<City> cities) {
        if (mCities == null) {
            mCities = cities;
        } else {
            mCities.clear();
            mCities.addAll(cities);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a slot rather than a city and can change after
        // changeData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        // convertView is null only for a fresh row. Recycled rows reuse the holder from the tag,
        // which avoids another findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder)convertView.getTag();
        }
        holder.name.setText(mCities.get(position).getName());
        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
    }

}
