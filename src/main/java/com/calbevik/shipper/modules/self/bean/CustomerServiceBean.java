/*
 * Holds one customer service article category as an id, an icon and a name.
 */
package com.calbevik.shipper.modules.self.bean;

/**
 * 客服中心的文章分类
 */
public class CustomerServiceBean {
    /**
     * Category id as a long, while SelectArticleDetailsBean keeps its article ids as Strings.
     */
    private long id;
    /**
     * 分类图标
     */
    private String icon;
    /**
     * 分类名称
     */
    private String typeName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
