/*
 * attachView stores the view and then calls registerEventBus. detachView unregisters first, drops
 * the view and clears every subscription added through addSubscribe.
 */
package com.calbevik.shipper.base;

import com.calbevik.shipper.core.manage.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 持有视图与数据管理器；订阅统一放入 CompositeDisposable，detachView 时全部取消。
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    protected V mView;
    protected DataManager mDataManager = DataManager.getInstance();
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(V view) {
        this.mView = view;
        registerEventBus();
    }

    @Override
    public void detachView() {
        unregisterEventBus();
        this.mView = null;
        if (mCompositeDisposable != null) {
            // clear, rather than dispose, keeps the container usable, so subscriptions added after
            // a later attachView still run.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        // The container is created on first use, so a presenter that never subscribes allocates
        // none.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 需要接收 EventBus 事件的子类在此注册，与 unregisterEventBus 成对
     */
    public void registerEventBus() {
    }

    public void unregisterEventBus() {
    }

    @Override
    public void reload() {
    }
}
