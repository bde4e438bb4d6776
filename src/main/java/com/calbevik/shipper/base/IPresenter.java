/*
 * Every presenter meets this contract: bind to a view, release it, and retry on demand.
 */
package com.calbevik.shipper.base;

/**
 * MVP 控制层基础接口
 */
public interface IPresenter<V extends IView> {

    void attachView(V view);

    void detachView();

    /**
     * 状态页点击重试时调用
     */
    void reload();
}
