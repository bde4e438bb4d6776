package com.calbevik.shipper.core.bean;

import java.util.List;

/**
 * 分页列表 {list, total}（消息列表用）
 */
public class BaseListDto1<T> {

    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
