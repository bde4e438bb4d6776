/*
 * Subscribes to responses wrapped in BaseResponse, sending code 200 data to the subclass's
 * onSuccess and any other code to onFailure, and optionally drives the IView's loading and content
 * states around the request. Transport errors arrive in onError: HTTP errors parse their body into
 * ErrorBodyBean and reuse onFailure, while other errors switch the view to its no-network state.
 * onFailure handles the re-login code by logging out, clearing the activity stack down to
 * MainActivity and posting GoLoginEvent.
 */
package com.calbevik.shipper.core.http.rx;

import com.google.gson.Gson;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.IView;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.bean.ErrorBodyBean;
import com.calbevik.shipper.core.http.BaseResponse;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.event.GoLoginEvent;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.utils.CommonUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;

import io.reactivex.observers.ResourceObserver;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends ResourceObserver<BaseResponse<T>> {

    private IView mView;
    private String errorMessage;
    /**
     * When true, the loading indicator follows the request: shown in onStart, hidden in onNext or
     * onError.
     */
    private boolean isShowStatusView = false;

    public BaseObserver(IView view) {
        this.mView = view;
    }

    public BaseObserver(IView view, String errorMessage) {
        this.mView = view;
        this.errorMessage = errorMessage;
    }

    public BaseObserver(IView view, boolean isShowStatusView) {
        this.mView = view;
        this.isShowStatusView = isShowStatusView;
    }

    public BaseObserver(IView view, String errorMessage, boolean isShowStatusView) {
        this.mView = view;
        this.errorMessage = errorMessage;
        this.isShowStatusView = isShowStatusView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // ResourceObserver calls onStart once on subscription, before any item arrives.
        if (isShowStatusView)
            mView.showLoading();
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        // Only code 200 counts as success; any other code in the wrapper, even another 2xx, goes
        // to onFailure with the server's message.
        if (tBaseResponse.getCode() == 200) {
            if (isShowStatusView) {
                mView.hideLoading();
                mView.showContent();
            }
            onSuccess(tBaseResponse.getData());
        } else {
            if (isShowStatusView) {
                mView.hideLoading();
                mView.showContent();
            }
            onFailure(tBaseResponse.getCode(), tBaseResponse.getMessage());
        }
    }

    /**
     * Public so subclasses can override it; onError also routes parsed HTTP error bodies here, so
     * both wrapper codes and error-body codes reach this method.
     */
    public void onFailure(int code,String message) {
        if(mView!=null){
            mView.closeSmart();
        }

        if (code == Constants.AGAIN_LOGIN) {//code==403
            // Logout happens only when a token is present, but the activity stack is cleared and
            // GoLoginEvent posted either way.
            if (StringUtils.isNotEmpty(UserUtils.getInstance().getToken())) {
                UserUtils.getInstance().logout();
            }
            ActivityStackManager.getInstance().killAllActivityExceptOne(MainActivity.class);
            EventBus.getDefault().post(new GoLoginEvent());
        } else {
            ToastUtil.showError(message, MyApplicationLike.getContext());
        }
    }

    @Override
    public void onError(Throwable e) {
        M.log("网络请求--异常",e.getMessage());
        // Without a view nothing beyond the log line happens: no toast and no failure callback.
        if(mView==null){
            return;
        }
        mView.closeSmart();
        if (isShowStatusView)
            mView.hideLoading();
        if (e instanceof HttpException) {     //   HTTP错误
            ResponseBody body = ((HttpException) e).response().errorBody();
            // With a null error body no failure callback runs; only the loading state was reset
            // above.
            if(body!=null){
                try {
                    // string() consumes the body, so it can be read only once.
                    String bodyStr = body.string();
                    ErrorBodyBean errorBodyBean=new Gson().fromJson(bodyStr,ErrorBodyBean.class);
                    // If the JSON lacks a message, the text shown reads "null(code)". A parse
                    // failure falls back to the HTTP status code and exception message.
                    onFailure(errorBodyBean.getCode(), errorBodyBean.getMessage()+"("+errorBodyBean.getCode()+")");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onFailure(((HttpException) e).code(), e.getMessage());
                }
            }
        } else { //其他错误
            // Non-HTTP errors, such as timeouts or unreachable hosts, switch the view to its
            // no-network state and toast a fixed message.
            mView.showNoNetwork();
            ToastUtil.showError("网络连接失败,请稍后再试", MyApplicationLike.getContext());
            e.printStackTrace();
        }

    }

    @Override
    public void onComplete() {
        if (mView == null) {
            return;
        }
        // Runs after the stream ends without error and only shows a notice if the device is
        // offline by then.
        if (!CommonUtils.isNetworkConnected()) {
            mView.showErrorMsg(MyApplicationLike.getContext().getString(R.string.NetNoConn));
        }
    }

    public abstract void onSuccess(T data);


}
