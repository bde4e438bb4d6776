/*
 * Attaches MapActivity's view fields and its three clickable views to a root view, and later
 * detaches them. tv_city and tv_location are both fields and click targets: each is found once,
 * cast to TextView for the field, and given a debounced listener. iv_return only gets a listener.
 * All three listeners forward to onViewClicked(View), and the views holding them are kept so
 * unbind can remove the listeners after it has nulled the fields.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.calbevik.shipper.R;

public class MapActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as already released.
     */
    private MapActivity target;
    private View viewIvReturn;
    private View viewTvCity;
    private View viewTvLocation;

    public MapActivity_ViewBinding(MapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the three anonymous listeners capture it. They keep that reference
     * after unbind clears this.target, so the listeners must be removed as well.
     */
    public MapActivity_ViewBinding(final MapActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The description names both uses, so a missing tv_city gives one message that mentions
        // the field and the method.
        View view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        // castView fails with a message naming tvCity if the view at tv_city is not a TextView.
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        viewTvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mapView is only assigned here; its lifecycle calls are made by MapActivity itself.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
        target.gvHotCity = Utils.findRequiredViewAsType(source, R.id.gv_hot_city, "field 'gvHotCity'", GridView.class);
        target.rvPoi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rvPoi'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws here instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCity = null;
        target.etSearch = null;
        target.tvLocation = null;
        target.mapView = null;
        target.gvHotCity = null;
        target.rvPoi = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views stop referring to it.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
    }
}
