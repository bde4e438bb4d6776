// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {

    /** Kept for the app's choice; popups here are drawn inside the activity's own window. */
    private static volatile boolean isLightStatusBar;

    public static void setIsLightStatusBar(boolean lightStatusBar) {
        isLightStatusBar = lightStatusBar;
    }

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (popupView instanceof PartShadowPopupView) {
                ((PartShadowPopupView) popupView).setAtView(atView);
            }
            return popupView;
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return new BottomListPopupView(context, title, data, selectListener);
        }

        /** Shows url (a URL, a path or a drawable resource id) large; srcView is the thumbnail it opens from. */
        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader imageLoader) {
            // srcView is ignored here; the library animates the picture out of it.
            return new ImageViewerPopupView(context, url, imageLoader);
        }
    }
}
