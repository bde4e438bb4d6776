/*
 * Holds an article's String id and title within a customer service category.
 */
package com.calbevik.shipper.modules.self.bean;

/**
 * 分类下的文章；id 以字符串传给网页详情
 */
public class SelectArticleDetailsBean {
    /**
     * Kept as a String, unlike the long category id.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
