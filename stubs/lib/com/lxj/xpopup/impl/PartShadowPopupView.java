// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** Its content drops down under the view given to XPopup.Builder.atView, over a shadow. */
public abstract class PartShadowPopupView extends BasePopupView {

    private View atView;

    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
    }

    /** Set by XPopup.Builder.asCustom. */
    public void setAtView(View atView) {
        this.atView = atView;
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        FrameLayout.LayoutParams params = super.getPopupLayoutParams();
        if (atView != null) {
            int[] location = new int[2];
            atView.getLocationInWindow(location);
            // Always below atView here; the library can open above it.
            params.topMargin = location[1] + atView.getHeight();
        }
        return params;
    }
}
