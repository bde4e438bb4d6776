// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served by Maven Central): only the members that this app uses.
package com.mcxtzhang.indexlib.IndexBar.bean;

/** An item indexed by the pinyin of getTarget() (the name shown). */
public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public boolean isNeedToPinyin() {
        return true;
    }

    public abstract String getTarget();
}
