/*
 * Sets the lifecycle for every screen. onCreate registers the activity, inflates and binds the
 * layout, attaches the presenter, and then runs the three init hooks. onDestroy undoes those steps
 * in roughly reverse order: pending messages, dialog, subscriptions, presenter, bindings, and the
 * registration. The IView callbacks send presenter results either to the optional status view or
 * to a loading dialog, a toast or the registered refresh layout.
 */
package com.calbevik.shipper.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.utils.CommonUtils;
import com.calbevik.shipper.utils.TUtil;
import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Activity 基类：加载布局、绑定 ButterKnife、按泛型参数创建并关联 Presenter，
 * 依次调用 initView → initListener → initData。
 * 布局中 id 为 multiple_status_view 的状态页（若有）承担 showContent/showEmpty/showError/showNoNetwork，
 * showLoading/hideLoading 为加载对话框。
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IView {

    protected P mPresenter;
    protected MultipleStatusView mMultipleStatusView;
    private Unbinder mUnbinder;
    private CompositeDisposable mCompositeDisposable;
    private SmartRefreshLayout mSmartRefreshLayout;
    private AlertDialog mLoadingDialog;
    /**
     * Messages are delivered on the main thread to the overridable handleMessage(int); only
     * msg.what is passed on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            BaseActivity.this.handleMessage(msg.what);
        }
    };

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered before anything else, so the stack manager knows about it
        // even if the init hooks fail.
        ActivityStackManager.getInstance().addActivity(this);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mMultipleStatusView = findViewById(R.id.multiple_status_view);
        // The presenter may be null, for example on a screen without a presenter type, so every
        // later use of it checks for null first.
        mPresenter = TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.attachView(this);
            if (mMultipleStatusView != null) {
                // The retry button on the error or no-network page asks the presenter to reload.
                mMultipleStatusView.setOnRetryClickListener(v -> mPresenter.reload());
            }
        }
        // Views are set up first, then listeners are attached to them, and data loading starts
        // last, so results never arrive at views that do not exist yet.
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped, so handleMessage never runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (mCompositeDisposable != null) {
            // clear disposes every subscription that is still running, so no result reaches this
            // destroyed view.
            mCompositeDisposable.clear();
        }
        if (mPresenter != null) {
            // The presenter is detached before the view is fully destroyed, so it stops calling
            // back into it.
            mPresenter.detachView();
        }
        super.onDestroy();
        if (mUnbinder != null) {
            // ButterKnife bindings are released only after super.onDestroy, since the bound views
            // are still in use until then.
            mUnbinder.unbind();
        }
        ActivityStackManager.getInstance().removeActivity(this);
    }

    protected void addDisposable(Disposable disposable) {
        // The container is created lazily, so screens that never subscribe do not allocate one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 记下页面的刷新控件，请求结束时由 closeSmart 收起
     */
    protected void setSmart(SmartRefreshLayout smartRefreshLayout) {
        this.mSmartRefreshLayout = smartRefreshLayout;
    }

    /**
     * 经主线程 Handler 投递，待当前初始化流程结束后在 handleMessage 中处理
     */
    protected void sendEmptyMessage(int what) {
        mHandler.sendEmptyMessage(what);
    }

    protected void handleMessage(int msg) {
    }

    @Override
    public void showLoading() {
        // This check stops a dialog from being shown on a window that is closing.
        if (isFinishing()) {
            return;
        }
        // One dialog is created and reused, and a second showLoading while it is visible does
        // nothing.
        if (mLoadingDialog == null) {
            mLoadingDialog = CommonUtils.getLoadingDialog(this, "加载中...");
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
        ToastUtil.showError(errorMsg, this);
    }

    @Override
    public void closeSmart() {
        if (mSmartRefreshLayout != null) {
            // Both finish calls are made, so whichever of refresh or load-more is running gets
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
