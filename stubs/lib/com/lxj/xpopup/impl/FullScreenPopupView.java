// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Its content fills the whole window. */
public abstract class FullScreenPopupView extends BasePopupView {

    public FullScreenPopupView(Context context) {
        super(context);
    }
}
