/*
 * Supplies a fixed list of nine hot city names to a grid. It inflates one text cell per city and
 * reuses cells through a view holder stored in each view's tag.
 */
package com.calbevik.shipper.modules.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calbevik.shipper.R;

import java.util.ArrayList;
import java.util.List;

public class HotCityGridAdapter extends BaseAdapter {
    private List<String> mCities;
    private Context mContext;

    public HotCityGridAdapter(Context context) {
        mContext = context;
        mCities = new ArrayList<>();
        mCities.add("北京");
        mCities.add("上海");
        mCities.add("广州");
        mCities.add("深圳");
        mCities.add("杭州");
        mCities.add("南京");
        mCities.add("天津");
        mCities.add("武汉");
        mCities.add("重庆");
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids because the city list has no other key and nothing here reorders
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder = null;
        // A new cell is inflated with attachToRoot false so the grid attaches it itself. Its
        // holder is stored as the tag, and recycled cells read the holder back instead of looking
        // the text view up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
            holder = new HotCityViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }
        holder.name.setText(mCities.get(position));
        return convertView;

    }


    /**
     * Holds the cell's name view so that recycled cells skip the view lookup.
     */
    public static class HotCityViewHolder {
        TextView name;
    }
}
