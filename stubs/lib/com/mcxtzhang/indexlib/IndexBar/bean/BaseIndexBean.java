// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by Maven Central): only the members that this app uses.
package com.mcxtzhang.indexlib.IndexBar.bean;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

/** Holds the index tag ("A".."Z" or "#") that the IndexBar gives the item. */
public abstract class BaseIndexBean implements ISuspensionInterface {

    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
