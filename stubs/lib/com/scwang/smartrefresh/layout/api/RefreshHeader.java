// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members that this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

/** A header shown above the content while the layout refreshes. */
public interface RefreshHeader {
    /**
     * Only getView here; the real header also gets drag and finish callbacks.
     */
    @NonNull
    View getView();
}
