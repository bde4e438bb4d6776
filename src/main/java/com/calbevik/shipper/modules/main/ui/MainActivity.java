/*
 * Home shell that hosts four pages in a ViewPager, switched by a bottom bar, and keeps the bar's
 * badges in step with presenter results. On start it posts a message that either shows the privacy
 * dialog, while the user status flag is set, or starts crash reporting, OCR, location privacy, the
 * unread count and, for authenticated users, the signing query. Accepting the dialog clears the
 * flag, so later onResume calls check for updates and tag crash reports with the user. It also
 * turns scan results into waybill detail screens and needs two back presses within 2000 ms to
 * exit.
 */
package com.calbevik.shipper.modules.main.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ChannelUtils;
import com.calbevik.hfdlib.utils.GetVersionInfoUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.PrivacyDialog;
import com.calbevik.shipper.DebugUtils;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.core.manage.LocationManager;
import com.calbevik.shipper.core.manage.UpdateManager;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.main.adapter.MainAdapter;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.bean.CarCargoPaymentTypes;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.bean.UpdateManagerBean;
import com.calbevik.shipper.modules.main.contract.MainContract;
import com.calbevik.shipper.modules.main.presenter.MainPresenter;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.main.ui.frag.MessageFragment;
import com.calbevik.shipper.modules.main.ui.frag.SelfFragment;
import com.calbevik.shipper.modules.order.ui.OrderItemDetailsActivity;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.modules.wallet.bean.AccountSignPaJst;
import com.calbevik.shipper.modules.web.WebPageFragment;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.views.BottomBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.bottom_navigation)
    BottomBarLayout bottomBarLayout;//底部导航栏
    @BindView(R.id.vp_content)
    ViewPager vpContent;//内容布局
    private long firstClickTime = 0;                       //点击返回键时间
    /**
     * The page order fixes the indices used elsewhere: 0 home, 1 web page, 2 messages (badge slot
     * 2), 3 self (badge slot 3).
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The only message code handleMessage acts on; initData posts it.
     */
    private static final int HANDLER_TYPE_USER_STATUS = 0;
    //app更新、检查实例化UpdateManager
    private UpdateManager updateManager;
    private DebugUtils debugUtils;

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBottomNavigationView();
        M.openAndroidLStyle(this);
        fragmentList.add(new HomeFragment());
        fragmentList.add(new WebPageFragment());
        MessageFragment fragment = new MessageFragment();
        fragmentList.add(fragment);
        // The message page reports its unread count here and overwrites badge 2 directly;
        // getUnReadMessageSuccess writes the same badge from presenter results.
        fragment.setOnChangeNumber(number -> {
            bottomBarLayout.setPointCount(2, number);
        });
        fragmentList.add(new SelfFragment());
        MainAdapter mainAdapter = new MainAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(mainAdapter);
        // The bar and the pager are set separately. The pager already starts at page 0, so only
        // the bar needs showTab here.
        bottomBarLayout.showTab(0);
        // A limit equal to the page count (4) keeps every page alive once created, so switching
        // tabs never rebuilds a fragment.
        vpContent.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initData() {
        sendEmptyMessage(HANDLER_TYPE_USER_STATUS);
    }

    @Override
    protected void handleMessage(int msg) {
        switch (msg) {
            case HANDLER_TYPE_USER_STATUS:
                // While isUserStatus is true, the dialog is shown and SDK setup waits for onSure,
                // which clears the flag.
                if (UserUtils.getInstance().isUserStatus()) {
                    //加个隐私弹框
                    showDialogPrivacyProtocol();
                } else {
                    //第三方SDK
                    initThreeLib();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化底部
     */
    private void initBottomNavigationView() {
        // Passing false switches pages without the smooth scroll, so a tap does not slide through
        // the pages in between.
        bottomBarLayout.setOnItemClickListener(position -> {
            vpContent.setCurrentItem(position, false);
        });
    }

    /**
     * 显示隐私协议弹框
     */
    public void showDialogPrivacyProtocol() {
        // onReplace shows a new dialog each time, so only onSure ever starts the SDKs and the
        // update check.
        PrivacyDialog privacyDialog = new PrivacyDialog(this);
        privacyDialog.setOnDialogListener(new PrivacyDialog.OnDialogClickListener() {
            @Override
            public void onUserProtocol() {
                startActivity(new Intent(MainActivity.this, WebViewActivity.class).putExtra("intent_type", Constants.WEB_AGREEMENT_REGISTER));
            }

            @Override
            public void onPrivacyProtocol() {
                startActivity(new Intent(MainActivity.this, WebViewActivity.class).putExtra("intent_type", Constants.WEB_PRIVACY_POLICY));
            }

            @Override
            public void onSure() {
                //状态已使用 二次 弹框后为 false
                UserUtils.getInstance().setUserStatus(false);
                //这里处理的第三方SDK初始化，
                initThreeLib();
                // onResume already ran while the flag was still set and skipped its update check,
                // so the check is made here, right after acceptance.
                updateCheckNet();
            }

            @Override
            public void onReplace() {
                //这里 二次 展示隐私协议弹框
                showDialogPrivacyProtocol();
            }
        });
        privacyDialog.show();

    }


    /**
     * 初始化第三方库
     */
    private void initThreeLib() {
        // Bugly setup and channel tagging run on a background-priority thread. The Bugly debug
        // flag is on whenever ApiConstants.isOnLine is false.
        new Thread(() -> {
            //将该线程的优先级设置为后台线程优先级
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // Bugly <应用>----<应用内渠道管理> 下统计多渠道打包的渠道号
            CrashReport.initCrashReport(getApplicationContext(), ApiConstants.getBaseBuglyId(), !ApiConstants.isOnLine);
            String channel = ChannelUtils.getChannel(getApplication());
            M.log("多渠道打包", channel + " ~~ ");
            CrashReport.setAppChannel(getApplication(), channel);
            //状态栏默认显示黑色
            XPopup.setIsLightStatusBar(true);
        }).start();

        // 百度云SDK初始化
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            // Both OCR token callbacks only log. A failed init logs the error message and code and
            // is not retried here.
            @Override
            public void onResult(AccessToken accessToken) {
                accessToken.getAccessToken();
                M.log("BaiduyunSDk_Success", "百度云sdk初始化获取成功");

            }

            @Override
            public void onError(OCRError error) {
                M.log("BaiduyunSDk_Error", "百度云sdk初始化获取失败：" + error.getMessage() + "     ~~   " + error.getErrorCode());

            }
        }, this);
        LocationManager.getInstance().updatePrivacy(this);
        //更新消息未读数
        mPresenter.getUnReadMessage(false);

        // The signing query runs only for AUTH_SUCCESS; its answer in getAccountSignPaJstSuccess
        // can mark tab 3.
        if (UserUtils.getInstance().getUserInfo().getAuthStatus() == AuthParam.AUTH_SUCCESS) {
            //如果认证成功则签约查询
            mPresenter.getAccountSignPaJst(false);
        }

    }

    /**
     * 检测更新
     */
    private void updateCheckNet() {
        // Called from onSure and from every onResume after acceptance; getAppVersionControlSuccess
        // keeps repeated results from stacking dialogs.
        mPresenter.getAppVersionControl(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The home scan comes back here (ScanUtil builds its IntentIntegrator on this activity): a
        // waybill's code "type:2,id:M" opens its details by scan; any other text opens nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // The prefix "type:2,id:" is 10 characters, so substring(10) keeps only the digits:
        // "type:2,id:4051" gives 4051. matches() requires the whole text to fit the pattern, so
        // extra text before or after is rejected. The limit of 1 to 18 digits keeps the value
        // below Long.MAX_VALUE, which has 19 digits, so parseLong cannot overflow.
        if (result != null && result.getContents() != null && result.getContents().matches("type:2,id:\\d{1,18}")) {
            startActivity(new Intent(this, OrderItemDetailsActivity.class)
                    .putExtra(Constants.INTENT_ORDER_ITEM_ID, Long.parseLong(result.getContents().substring(10)))
                    .putExtra(Constants.INTENT_SCAN_TYPE, Constants.SCAN_TYPE_ORDER_ITEM_DETAILS));
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms after a stored 0 shows the toast and stores 10000. A press
        // at 11500 (gap 1500) finishes. A press at 12500 (gap 2500) shows the toast again and
        // becomes the new first press. A gap of exactly 2000 finishes.
        long secondClickTime = System.currentTimeMillis();
        if (secondClickTime - firstClickTime > 2000) {
            ToastUtil.show(getString(R.string.MainPressAgainExit), this);
            firstClickTime = secondClickTime;
        } else {
            // 结束应用程序
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while the privacy dialog is still pending, so no update check or user tagging
        // happens before acceptance.
        if (!UserUtils.getInstance().isUserStatus()) {
            //检测更新
            updateCheckNet();
            //如果是登录状态则bugly设置用户ID
            if (UserUtils.getInstance().isLogin()) {
                UserBean userBean = UserUtils.getInstance().getUserInfo();
                // Crash reports are tagged as name~userId from the cached user info, only for a
                // logged-in user.
                CrashReport.setUserId(this, userBean.getName() + "~" + userBean.getUserId());
            }
        }
    }

    @Override
    public void getParamesSuccess(CarCargoPaymentTypes data) {
        // Opens the order form with intent_type 1 and the fetched payment types. The zoom pair
        // replaces the default transition and must come right after startActivity.
        startActivity(new Intent(this, SendOrderActivity.class).putExtra("intent_type", 1).putExtra("intent_bean", data));
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
    }

    @Override
    public void getAppVersionControlSuccess(UpdateManagerBean data) {
        if (data != null && StringUtils.isNotEmpty(data.getAppVersionCode() + "")) {
            // An update is offered only when the server code is strictly greater than the
            // installed version code; equal codes do nothing.
            int version = data.getAppVersionCode();
            if (version > GetVersionInfoUtils.getVersionCode(this)) {
                //判断是否已经调用过更新了
                if (updateManager == null) updateManager = new UpdateManager(this);
                if (updateManager.isShowing()) {
                    return;
                }
                updateManager.showDialogUpdate(data);
            }
        }
    }

    @Override
    public void getUnReadMessageSuccess(MessageBean data) {
        if (data != null) {
            // Badge 2 shows the sum of the three unread counts; for example, 2 advice + 1 activity
            // + 0 system gives 3.
            bottomBarLayout.setPointCount(2, data.getAdviceMessage() + data.getActivityMessage() + data.getSysMessage());
        }
    }

    @Override
    public void getAccountSignPaJstSuccess(AccountSignPaJst data) {
        // Only an unsigned result (flag false) changes state: it puts 1 on tab 3 and clears the
        // shared UserUtils.isSign. A signed result leaves both as they were, and
        // accountSignSuccess later clears the badge.
        if (data != null && !data.isFlag()) {
            //未签约
            bottomBarLayout.setPointCount(3, 1);
            UserUtils.isSign = false;
        }
    }

    @Override
    public void changePage() {
        // As in initView, the bar and the pager are set separately. The posted
        // RefreshOrderListEvent reaches any EventBus subscriber.
        bottomBarLayout.showTab(1);
        vpContent.setCurrentItem(1, false);
        EventBus.getDefault().post(new RefreshOrderListEvent());
    }

    @Override
    public void handleLogoutSuccess() {
        super.handleLogoutSuccess();
        // After logout the message badge is cleared; handleLoginSuccess fetches the count again.
        bottomBarLayout.setPointCount(2, 0);
    }

    @Override
    public void handleLoginSuccess() {
        super.handleLoginSuccess();
        //更新消息未读数
        mPresenter.getUnReadMessage(false);
    }

    @Override
    public void accountSignSuccess() {
        bottomBarLayout.setPointCount(3, 0);
    }

}
