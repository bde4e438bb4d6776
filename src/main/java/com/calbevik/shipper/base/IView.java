package com.calbevik.shipper.base;

/**
 * MVP 视图层基础接口，BaseActivity / BaseFragment 给出通用实现。
 * hideLoading 与 showError 为默认空实现，只需要它们的视图（如 web 桥）可以不写。
 */
public interface IView {

    void showLoading();

    default void hideLoading() {
    }

    void showContent();

    void showEmpty();

    default void showError() {
    }

    /**
     * Takes the message text, unlike showError, which carries none and does nothing by default.
     */
    void showErrorMsg(String errorMsg);

    void showNoNetwork();

    /**
     * 结束下拉刷新 / 上拉加载的动画
     */
    void closeSmart();

    void handleLoginSuccess();

    void handleLogoutSuccess();
}
