/*
 * Holds one address book contact as plain fields with matching getters and setters, and no checks
 * or logic.
 */
package com.calbevik.shipper.modules.self.bean;

/**
 * 通讯录联系人
 */
public class AddressBookBean {
    /**
     * 联系人记录 id
     */
    private long id;
    /**
     * 联系人的用户 id
     */
    private long userId;
    private String name;
    private String mobile;
    /**
     * 头像（接口字段名即 avater）
     */
    private String avater;
    /**
     * 类型 1 货主 2 调度员 3 司机 4 车队长
     */
    private int type;
    /**
     * 姓名拼音，用于排序和索引
     */
    private String namePinyin;
    /**
     * 是否已选中
     */
    private boolean selected;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    /**
     * type is not range-checked; values outside 1 to 4 are stored as given.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNamePinyin() {
        return namePinyin;
    }

    /**
     * The bean never derives this from name; it stays null until it is set here.
     */
    public void setNamePinyin(String namePinyin) {
        this.namePinyin = namePinyin;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * selected starts false and changes only through this setter.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
