/*
 * Home tab with shortcut icons for shipping, receipt, settlement, scanning and customer service;
 * it asks the presenter for order counts on data load and on a title refresh. Each click first
 * sends signed-out users to login, then drops clicks rejected by the fast-click check, then routes
 * by view id. Shipping runs a chain of account checks in order, and the first failing check shows
 * its own dialog. The last notice's button calls getParames, and its success callback opens a
 * ship-mode dialog that leads to SendOrderActivity. The order-count and banner callbacks are
 * empty.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.utils.permissions.XXPermissions;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseFragment;
import com.calbevik.shipper.modules.login.bean.AdvertBean;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.VariousOrderNumBean;
import com.calbevik.shipper.modules.main.contract.HomeContract;
import com.calbevik.shipper.modules.main.presenter.HomePresenter;
import com.calbevik.shipper.modules.main.view.DialogShip;
import com.calbevik.shipper.modules.main.view.SettlementDialog;
import com.calbevik.shipper.modules.order.ui.ReceiveOrderActivity;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.modules.order.ui.SettlementActivity;
import com.calbevik.shipper.modules.self.ui.CustomerServiceCenterActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.DialogUtil;
import com.calbevik.shipper.utils.ScanUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.v_status_bar)
    View vStatusBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        M.setViewHeightActionBar(getActivity(), vStatusBar);
    }

    @Override
    protected void initData() {
        // Requests order counts once data loads; the result comes back through
        // queryVariousOrderNumSuccess or queryVariousOrderNumFailure.
        mPresenter.queryVariousOrderNum();
    }

    @Override
    public void queryVariousOrderNumSuccess(List<VariousOrderNumBean> list) {

    }

    @Override
    public void queryVariousOrderNumFailure() {

    }

    @Override
    public void getBannerAdvertSuccess(List<AdvertBean> list) {

    }


    @OnClick({R.id.iv_return, R.id.iv_ship, R.id.iv_receipt, R.id.iv_settlement, R.id.iv_service})
    public void onViewClicked(View view) {
        // The login check comes before everything else, so a signed-out user is sent to login from
        // every icon, scan and service included.
        if (!UserUtils.getInstance().isLogin()) {
            UserUtils.getInstance().toLogin(mActivity);
            return;
        }
        // Returns early whenever M.isFastClickById returns false for this view id.
        if (!M.isFastClickById(view.getId()))
            return;

        switch (view.getId()) {
            case R.id.iv_ship:
                UserUtils instance = UserUtils.getInstance();
                if (instance.isLogin()) {
                    // 状态 1、3、4 表示尚未完成认证
                    boolean unauthenticated = AuthParam.AUTH_NONE == (instance.getUserInfo().getAuthStatus())
                            || AuthParam.AUTH_FAILED == (instance.getUserInfo().getAuthStatus())
                            || AuthParam.AUTH_UNDER_REVIEW == (instance.getUserInfo().getAuthStatus());
                    // An authenticated user goes through three more checks in order: owner type,
                    // contract signature, then the current base's publish status.
                    if (!unauthenticated) {
                        // A null owner type skips this check; a non-null value with no "1"
                        // anywhere blocks shipping, so "2,3" is blocked while "1,2" passes.
                        if ((instance).getUserInfo().getCargoOwnerType() != null && !(instance).getUserInfo().getCargoOwnerType().contains("1")) {
                            AlertDialog dialog = DialogUtil.initDialog(getActivity());
                            Window window = DialogUtil.alertDialog(dialog, R.layout.dialog_base);
                            TextView tv_message = (TextView) window.findViewById(R.id.tv_message);
                            TextView tv_yes = (TextView) window.findViewById(R.id.tv_yes);
                            tv_message.setText("示例货运货主，您好！\n\n" +
                                    "您的“货主类型”配置不支持该操作，请联系平台相关人员进行处理。");
                            tv_message.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            tv_yes.setText("我知道了");
                            tv_yes.setTextColor(getResources().getColor(R.color.base_color_normal));
                            tv_yes.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                        } else if ((instance).getUserInfo().getContractSignFlag() != null && !(instance).getUserInfo().getContractSignFlag()) {
                            AlertDialog dialog = DialogUtil.initDialog(getActivity());
                            Window window = DialogUtil.alertDialog(dialog, R.layout.dialog_base);
                            TextView tv_message = (TextView) window.findViewById(R.id.tv_message);
                            TextView tv_yes = (TextView) window.findViewById(R.id.tv_yes);
                            tv_message.setText("示例货运货主，您好！\n\n" +
                                    "请联系平台相关人员进行合同签署。");
                            tv_message.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            tv_yes.setText("我知道了");
                            tv_yes.setTextColor(getResources().getColor(R.color.base_color_normal));
                            tv_yes.setOnClickListener(v -> {
                                dialog.dismiss();
                            });
                        } else {
                            // Scans the usable bases for the one whose id equals the user's
                            // current base id; if several match, the last one decides, and no
                            // match leaves the flag false.
                            Boolean isQuotation = false;
                            for (int i = 0; i < (instance).getUserInfo().getUseableBases().size(); i++) {
                                if (((instance).getUserInfo().getBaseId()).equals((instance).getUserInfo().getUseableBases().get(i).getId())) {
                                    // Only the status string "1" sets the flag.
                                    isQuotation = (instance).getUserInfo().getUseableBases().get(i).getPublishStatus().equals("1");
                                }
                            }
                            if (isQuotation) {
                                // A passing base goes straight to the web page keyed
                                // "FreightArrangement".
                                WebParamsUtils.intentWebPager(getActivity(), "FreightArrangement");
                            }else{
                                AlertDialog dialog = DialogUtil.initDialog(getActivity());
                                Window window = DialogUtil.alertDialog(dialog, R.layout.dialog_base);
                                TextView tv_message = (TextView) window.findViewById(R.id.tv_message);
                                TextView tv_yes = (TextView) window.findViewById(R.id.tv_yes);
                                tv_message.setText("示例货运货主，您好！\n\n" +
                                        "示例货运将于7月份由原主体“示例甲方分部”变更为新主体“示例乙方集团”，税源地不变，故原主体将不再承接新的业务，请您尽快将原主体下的运单结算、开票，新业务请切换至新主体下进行，切换方式：点击“我”—“当前平台业务合作主体”。" +
                                        "\n\n如有疑问，请联系平台人员，非常感谢您的配合！");
                                tv_message.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                tv_yes.setText("我知道了");
                                tv_yes.setTextColor(getResources().getColor(R.color.base_color_normal));
                                tv_yes.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    // Closing this notice asks the presenter for parameters; on
                                    // success, getParamesSuccess opens the ship dialog.
                                    mPresenter.getParames();
                                });
                            }
                        }
                    } else {
                        // An unauthenticated user gets a toast and is sent to the web page keyed
                        // "authentication".
                        ToastUtil.show("请您完成认证", getActivity());
                        WebParamsUtils.intentWebPager(mActivity, "authentication");
                    }
                }else{
                    instance.toLogin(getActivity());
                }
                break;
            case R.id.iv_settlement:
                // 结算弹框：装货、卸货节点付款在 H5 在途运单页，3 为运单结算
                new SettlementDialog(mActivity).setOnSubmitListener(ship -> {
                    // Any value other than 3 opens the web page keyed "onWaybill".
                    if (ship == 3) startActivity(new Intent(mActivity, SettlementActivity.class));
                    else WebParamsUtils.intentWebPager(mActivity, "onWaybill");
                }).show();
                break;
            case R.id.iv_receipt:
                startActivity(new Intent(getActivity(), ReceiveOrderActivity.class));
                break;
            case R.id.iv_return:
                // Scanning starts at once only when camera and storage-write permission are both
                // already granted; otherwise an explanation dialog comes first, its confirm button
                // starts the scanner, and cancel does nothing.
                if (XXPermissions.isGranted(mActivity, "android.permission.CAMERA") && XXPermissions.isGranted(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE"))
                    ScanUtil.startScanActivity(mActivity);
                else {
                    new DialogBuilder(mActivity)
                            .title("获取相机与相册权限")
                            .message("示例货运调用相机拍照或相册图片来认证货主、上传运输磅单、添加车辆、反馈信息和扫描运单二维码进行接单与添加信息")
                            .sureText("好的")
                            .cancelText("取消")
                            .setCancelOnClickListener(v -> {

                            })
                            .setSureOnClickListener(v -> {
                                ScanUtil.startScanActivity(mActivity);
                            }).build().show();
                }
                break;
            case R.id.iv_service:
                startActivity(new Intent(getActivity(), CustomerServiceCenterActivity.class));
                break;
        }
    }

    @Override
    public void refreshHomeTitlesEvent() {
        // Re-runs the same order-count query that initData starts.
        mPresenter.queryVariousOrderNum();

    }

    @Override
    public void getParamesSuccess(CarCargoPaymentTypes carCargoPaymentTypes) {
        // Passes the fetched parameters, the ship status the user picks and intent_type 1 into
        // SendOrderActivity.
        new DialogShip(getActivity()).setOnSubmitListener(result -> {
            startActivity(new Intent(getActivity(), SendOrderActivity.class).putExtra("intent_ship_status", result).putExtra("intent_type", 1).putExtra("intent_bean", carCargoPaymentTypes));
            // Replaces the default transition with the zoom animations for the new screen.
            requireActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
        }).show();
    }
}
