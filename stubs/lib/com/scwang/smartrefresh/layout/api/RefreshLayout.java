// Stand-in for SmartRefreshLayout 1.x (not served by Maven Central): only the members that this app calls.
package com.scwang.smartrefresh.layout.api;

/** The layout handed to the refresh / load-more listeners. */
public interface RefreshLayout {
}
