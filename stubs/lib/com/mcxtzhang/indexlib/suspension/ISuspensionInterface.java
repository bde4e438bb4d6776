// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by Maven Central): only the members that this app uses.
package com.mcxtzhang.indexlib.suspension;

/** An item of a list drawn with SuspensionDecoration: items with the same tag share one title. */
public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
