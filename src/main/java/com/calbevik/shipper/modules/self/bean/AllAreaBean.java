/*
 * Holds one node of a province, city and district tree whose children are nodes of the same type,
 * and supplies its name as the text a picker wheel shows.
 */
package com.calbevik.shipper.modules.self.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省、市、区树；在选择器中显示名称
 */
public class AllAreaBean implements IPickerViewData {
    private long id;
    private String name;
    /**
     * 下一级区域
     */
    private List<AllAreaBean> children;

    public AllAreaBean() {
    }

    /**
     * Builds a node with no children list; children stays null until setChildren runs.
     */
    public AllAreaBean(String name, long id) {
        this.name = name;
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AllAreaBean> getChildren() {
        return children;
    }

    public void setChildren(List<AllAreaBean> children) {
        this.children = children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
