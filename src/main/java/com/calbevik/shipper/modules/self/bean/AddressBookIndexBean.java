/*
 * Describes one contact for a list grouped under an index bar. The base class builds the index
 * from the name returned by getTarget. The top flag moves a contact out of pinyin grouping and
 * into the recently used section.
 */
package com.calbevik.shipper.modules.self.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * 按姓名拼音索引的联系人（通讯录、选择司机/调度/收款人）；随 AddUserBean 在页面间传递
 */
public class AddressBookIndexBean extends BaseIndexPinyinBean implements Serializable {
    /**
     * 最近使用的联系人的标题
     */
    private static final String TOP_TAG = "最近使用";

    /**
     * 联系人记录 id
     */
    private long id;
    /**
     * 联系人的用户 id
     */
    private long userId;
    /**
     * 类型 1 货主 2 调度员 3 司机 4 车队长
     */
    private int type;
    /**
     * Source text for the pinyin index, and for the letter tag of every contact that is not top.
     */
    private String name;
    /**
     * 手机号
     */
    private String number;
    private String avatar;
    /**
     * 是否选中
     */
    private boolean selected;
    /**
     * 是否置顶（最近使用）
     */
    private boolean top;

    public AddressBookIndexBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        // Set this before the list is indexed or sorted, since isNeedToPinyin and getSuspensionTag
        // both read it.
        this.top = top;
    }

    /**
     * 按姓名取拼音索引
     */
    @Override
    public String getTarget() {
        return name;
    }

    /**
     * 置顶的联系人不按拼音分组
     */
    @Override
    public boolean isNeedToPinyin() {
        // Example: when top is true this returns false, so this contact's name is not converted to
        // pinyin.
        return !top;
    }

    /**
     * 置顶的联系人归在“最近使用”标题下
     */
    @Override
    public String getSuspensionTag() {
        // Example: any top contact gets the 最近使用 header instead of the letter tag the base class
        // holds for it; every other contact keeps that letter tag.
        return top ? TOP_TAG : super.getSuspensionTag();
    }
}
