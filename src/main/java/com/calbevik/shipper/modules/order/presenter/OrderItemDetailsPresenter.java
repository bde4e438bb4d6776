/*
 * Backs a single waybill item's details screen. Each request method sends one call through the
 * data manager, runs it on RxUtils' schedulers, drops the response if the view has gone, and hands
 * the result to one matching view callback. Two main-thread EventBus subscribers turn an
 * item-level or order-level event into the same "operation succeeded" view callback; they only
 * fire between registerEventBus and unregisterEventBus, which must be called in pairs. reload runs
 * the base reload and then asks the view to fetch again. clickPhoneDialog builds a dial, copy or
 * cancel dialog for a phone number, and every choice closes it.
 */
package com.calbevik.shipper.modules.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BasePresenter;
import com.calbevik.shipper.core.http.rx.BaseObserver;
import com.calbevik.shipper.event.OrderDetailsEvent;
import com.calbevik.shipper.event.OrderItemDetailsEvent;
import com.calbevik.shipper.modules.order.bean.OrderItemBean;
import com.calbevik.shipper.modules.order.bean.RuleRormulatian;
import com.calbevik.shipper.modules.order.contract.OrderItemDetailsContract;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.RxUtils;
import com.calbevik.shipper.utils.UserUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderItemDetailsPresenter extends BasePresenter<OrderItemDetailsContract.View> implements OrderItemDetailsContract.Presenter {

    @Override
    public void registerEventBus() {
        // Registering subscribes both operationSuccessEvent overloads; EventBus throws if the same
        // object is registered twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEventBus() {
        // Without this, the default bus keeps a reference to the presenter, and through it the
        // view, after the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新运单操作结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operationSuccessEvent(OrderItemDetailsEvent event) {
        // ThreadMode.MAIN delivers on the UI thread, so the view can be updated directly; the
        // event's contents are not read, only its arrival matters.
        mView.handleOperationOrderItemSuccess();
    }

    /**
     * 刷新运单操作结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void operationSuccessEvent(OrderDetailsEvent event) {
        mView.handleOperationOrderItemSuccess();
    }

    @Override
    public void getOrderItemDetailsByIdApp(long id, boolean isLoading) {
        // The filter discards the response once mView is null, so onSuccess can call mView without
        // a null check.
        addSubscribe(mDataManager.getOrderItemDetailsByIdApp(id)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<OrderItemBean>(mView, isLoading) {
                    @Override
                    public void onSuccess(OrderItemBean orderItemBean) {
                        mView.getOrderItemDetailsByIdAppSuccess(orderItemBean);
                    }
                })
        );
    }

    @Override
    public void checkUnsignedDriver(long id, boolean isLoading) {
        addSubscribe(mDataManager.checkUnsignedDriver(id)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isLoading) {
                    @Override
                    public void onSuccess(Object s) {
                        mView.checkUnsignedDriverSuccess();
                    }
                })
        );
    }

    @Override
    public void getRuleRormulatianById(long id, boolean isLoading) {
        addSubscribe(mDataManager.getRuleRormulatianById(id)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<List<RuleRormulatian>>(mView, isLoading) {
                    @Override
                    public void onSuccess(List<RuleRormulatian> list) {
                        mView.getRuleRormulatianByIdSuccess(list);
                    }
                })
        );
    }

    @Override
    public void subjectAudit(String orderItemSn, boolean isLoading) {
        addSubscribe(mDataManager.subjectAudit(orderItemSn)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isLoading) {
                    @Override
                    public void onSuccess(Object s) {
                        mView.subjectAuditSuccess("操作成功");
                    }
                })
        );
    }

    @Override
    public void getOrderItemDetailsByScan(long id, boolean isLoading) {
        // A different endpoint from getOrderItemDetailsByIdApp, but it reports through the same
        // view callback, so the view cannot tell which path loaded the item.
        addSubscribe(mDataManager.getQrCodeOrderItemDetailsByIdApp(id)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<OrderItemBean>(mView, isLoading) {
                    @Override
                    public void onSuccess(OrderItemBean orderItemBean) {
                        mView.getOrderItemDetailsByIdAppSuccess(orderItemBean);
                    }
                })
        );
    }

    @Override
    public void operatingOrderItemIsProblem(long orderItemId, int type, boolean isLoading) {
        // The data manager takes the type first and the item id second, the reverse of this
        // method's parameters.
        addSubscribe(mDataManager.operatingOrderItemIsProblem(type, orderItemId)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<Object>(mView, isLoading) {
                    @Override
                    public void onSuccess(Object s) {
                        mView.operatingOrderItemIsProblemSuccess();
                    }
                })
        );
    }

    @Override
    public void getPointListUrl(long orderId, boolean isLoading) {
        // The result is a URL string passed to the view unchanged.
        addSubscribe(mDataManager.getDriverLoactionPoint(orderId)
                .compose(RxUtils.SchedulerTransformer()).filter(response -> mView != null)
                .subscribeWith(new BaseObserver<String>(mView, isLoading) {
                    @Override
                    public void onSuccess(String url) {
                        mView.getPointUrlSuccess(url);
                    }
                })
        );
    }

    @Override
    public void reload() {
        super.reload();
        // The base reload runs first, then the view is asked to re-request its data.
        mView.refreshNet();
    }

    /**
     * 点击电话
     */
    public void clickPhoneDialog(Activity activity, String phone) {
        AlertDialog dialog = DialogUtil.initDialog(activity);
        Window window = DialogUtil.getDialogWindow(dialog, R.layout.dialog_copy_phone, 0.95);
        // The four views come from R.layout.dialog_copy_phone; if that layout lacks one of these
        // ids, findViewById returns null and the setText or setOnClickListener call below fails.
        TextView phoneTV = window.findViewById(R.id.tv_phone);
        TextView makeCallTV = window.findViewById(R.id.tv_make_call);
        TextView copyTextTV = window.findViewById(R.id.tv_copy_text);
        TextView cancelTV = window.findViewById(R.id.tv_cancel);
        phoneTV.setText(phone);

        makeCallTV.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            dialog.dismiss();
        });
        copyTextTV.setOnClickListener(v -> {
            // The toast text depends only on whether copySuccessOrNot reports success; the dialog
            // is closed either way.
            if (UserUtils.getInstance().copySuccessOrNot(activity, phone)) {
                ToastUtil.show("复制成功", activity);
            } else {
                ToastUtil.show("复制失败,请确认信息", activity);
            }
            dialog.dismiss();
        });
        // Cancel only closes the dialog, with no other effect.
        cancelTV.setOnClickListener(v -> dialog.dismiss());
    }
}
