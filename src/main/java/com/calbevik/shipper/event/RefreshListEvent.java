/*
 * Holds a state code plus either a string id or a refresh flag, depending on which constructor
 * built it.
 */
package com.calbevik.shipper.event;

/**
 * 订单列表刷新事件
 */
public class RefreshListEvent {
    private int state;
    private String strId;
    private boolean isRefresh=false;

    /**
     * isRefresh stays false with this constructor.
     */
    public RefreshListEvent(int state, String strId) {
        this.state = state;
        this.strId = strId;
    }
    /**
     * strId stays null with this constructor.
     */
    public RefreshListEvent(int state, boolean isRefresh) {
        this.state = state;
        this.isRefresh = isRefresh;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
