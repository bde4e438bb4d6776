/*
 * Defers a fragment's data load until its view exists and it is visible to the user, and stops
 * repeating it once the subclass reports completion. onViewCreated and setUserVisibleHint both
 * lead into one shared check. onDestroyView resets both flags, so a recreated view loads again.
 */
package com.calbevik.shipper.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载 Fragment：视图已创建且对用户可见时才调用 initLazyData；
 * 子类在数据加载完成后调用 isLoadFinish，之后再次可见不再重复加载。
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {

    /**
     * 懒加载数据是否已完成（由 isLoadFinish 置为 true）
     */
    protected boolean isDataInitiated;
    private boolean isViewInitiated;

    protected abstract void initLazyData();

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view is created; the check then fails, and onViewCreated
        // runs it again later.
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        isViewInitiated = false;
        isDataInitiated = false;
        super.onDestroyView();
    }

    private void prepareFetchData() {
        // Example: the hint turns true after the view is ready, so the load runs once. If the
        // subclass never calls isLoadFinish, every later visible hint loads again.
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            initLazyData();
        }
    }

    /**
     * 标记懒加载数据已完成
     */
    protected void isLoadFinish() {
        isDataInitiated = true;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(mActivity, cls));
    }
}
