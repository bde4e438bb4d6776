/*
 * Binds the four views FreightEditActivity declares and routes both the back arrow and the save
 * button to onViewClicked(View). Because that class is abstract and generic, the binding works on
 * its raw type, so any subclass instance can be passed in.
 */
package com.calbevik.shipper.modules.order.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbevik.shipper.R;

public class FreightEditActivity_ViewBinding implements Unbinder {
    private FreightEditActivity target;
    private View viewIvReturn;
    private View viewTvSave;

    public FreightEditActivity_ViewBinding(FreightEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FreightEditActivity_ViewBinding(final FreightEditActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The layout must contain all four ids with these types, or binding throws.
        target.tvCurrentFreight = Utils.findRequiredViewAsType(source, R.id.tv_current_freight, "field 'tvCurrentFreight'", TextView.class);
        target.etFreight = Utils.findRequiredViewAsType(source, R.id.et_freight, "field 'etFreight'", EditText.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // Both listeners pass the tapped view, so onViewClicked can switch on its id.
        View view = Utils.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
        viewIvReturn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same local is reused for the save button, and each listener view is also kept in its
        // own field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreightEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, calling unbind again hits the exception above.
        this.target = null;

        target.tvTitle = null;
        target.tvCurrentFreight = null;
        target.etFreight = null;
        target.tvUnit = null;

        viewIvReturn.setOnClickListener(null);
        viewIvReturn = null;
        // Both listeners are removed, so neither view keeps a reference into the activity.
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
