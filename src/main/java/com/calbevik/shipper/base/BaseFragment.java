/*
 * Gives fragments the same presenter, status-view and dialog behaviour as BaseActivity. All setup
 * happens in onViewCreated and all teardown in onDestroyView, so the setup runs again each time
 * the fragment gets a new view. mActivity, which is saved in onAttach, is the context used for the
 * dialog and for toasts.
 */
package com.calbevik.shipper.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.utils.CommonUtils;
import com.calbevik.shipper.utils.TUtil;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Fragment 基类：与 BaseActivity 相同的视图与 Presenter 约定，视图创建后依次调用
 * initView → initListener → initData，视图销毁时解绑并断开 Presenter。
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IView {

    protected P mPresenter;
    protected Activity mActivity;
    protected MultipleStatusView mMultipleStatusView;
    private Unbinder mUnbinder;
    private CompositeDisposable mCompositeDisposable;
    private SmartRefreshLayout mSmartRefreshLayout;
    private AlertDialog mLoadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; this reference is used for the loading
        // dialog and for error toasts.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the inflated view ties ButterKnife fields to this view instance, and they are
        // released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        mMultipleStatusView = view.findViewById(R.id.multiple_status_view);
        // A new presenter is created for each new view, and the previous one was detached in
        // onDestroyView.
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            if (mMultipleStatusView != null) {
                mMultipleStatusView.setOnRetryClickListener(v -> mPresenter.reload());
            }
        }
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Teardown follows the view, not the fragment, because a fragment on the back stack can
        // lose its view and later get a new one.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mCompositeDisposable != null) {
            // clear keeps the container usable, so subscriptions added for the next view still
            // work.
            mCompositeDisposable.clear();
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void setSmart(SmartRefreshLayout smartRefreshLayout) {
        this.mSmartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public void showLoading() {
        // There is nothing to show before onAttach, and nothing once the host activity is closing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonUtils.getLoadingDialog(mActivity, "加载中...");
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    @Override
    public void showEmpty() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty();
        }
    }

    @Override
    public void showError() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showError();
        }
    }

    @Override
    public void showNoNetwork() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showNoNetwork();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // Errors that arrive while no activity is attached are dropped without a toast.
        if (mActivity != null) {
            ToastUtil.showError(errorMsg, mActivity);
        }
    }

    @Override
    public void closeSmart() {
        if (mSmartRefreshLayout != null) {
            // Both calls are made, so either a refresh or a load-more started by the user is
            // stopped.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void handleLoginSuccess() {
    }

    @Override
    public void handleLogoutSuccess() {
    }
}
