// Stand-in for XPopup (not served by Maven Central): only the members that this app calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
