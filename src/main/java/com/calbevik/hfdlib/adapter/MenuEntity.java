/*
 * Holds one search menu item as a title that is fixed at construction and a checked flag that
 * setChecked can change later.
 */
package com.calbevik.hfdlib.adapter;

/**
 * 搜索菜单项：标题与是否选中
 */
public class MenuEntity {

    private String title;
    private boolean checked;

    public MenuEntity(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
