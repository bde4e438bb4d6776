// Stand-in for the AMap 3D map SDK (the map renderer is not on this machine): only the members that this app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The map's view; it holds one AMap, which the host activity forwards its lifecycle to. */
public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap();
        }
        return map;
    }

    /**
     * These are no-ops here; AMap's MapView runs its renderer through them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}
