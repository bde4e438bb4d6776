/*
 * Shows the logged-in user's profile header and a list of menu rows, and sends each tap to another
 * screen. The header, the change-company card and the auth label in the list are drawn by
 * refreshFragmentUI. It uses either a bean it is given or the user cached in UserUtils, and shows
 * a sign-in/register panel when no one is logged in. Whenever the page becomes visible, resumes or
 * is unhidden while logged in, it asks SelfPresenter for fresh user info; getUserInfoSuccess
 * stores the reply and redraws. Most taps need a login and start the login flow otherwise, and the
 * authStatus field carries the status from the last redraw to the profile tap.
 */
package com.calbevik.shipper.modules.main.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.event.AccountSignEvent;
import com.calbevik.shipper.modules.login.bean.UseableBases;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.login.ui.EnvironmentActivity;
import com.calbevik.shipper.modules.login.ui.LoginActivity;
import com.calbevik.shipper.modules.login.ui.RegisterActivity;
import com.calbevik.shipper.modules.login.ui.SignActivity;
import com.calbevik.shipper.modules.main.adapter.SelfFragmentAdapter;
import com.calbevik.shipper.modules.main.bean.AuthParam;
import com.calbevik.shipper.modules.main.contract.SelfContract;
import com.calbevik.shipper.modules.main.presenter.SelfPresenter;
import com.calbevik.shipper.modules.main.ui.InvoiceManageActivity;
import com.calbevik.shipper.modules.main.ui.SettingActivity;
import com.calbevik.shipper.modules.self.ui.AddressManageActivity;
import com.calbevik.shipper.modules.self.ui.BasicInfoManageActivity;
import com.calbevik.shipper.modules.self.ui.CustomerServiceCenterActivity;
import com.calbevik.shipper.modules.self.ui.EvaluationCenterActivity;
import com.calbevik.shipper.modules.self.ui.UnifiedSettlementActivity;
import com.calbevik.shipper.modules.wallet.ui.MyWalletActivity;
import com.calbevik.shipper.modules.web.WebParamsUtils;
import com.calbevik.shipper.utils.ImageUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.TypeUtil;
import com.calbevik.shipper.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 个人中心fragment
 **/
public class SelfFragment extends BaseLazyFragment<SelfPresenter>
        implements SelfContract.View {
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.ll_loginorreg)
    LinearLayout llLoginorreg;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    /**
     * Shown only for a logged-in user whose status is not AUTH_NONE and who has a usable-bases
     * list; hidden in every other case by refreshFragmentUI.
     */
    @BindView(R.id.change_company)
    CardView changeCompanyView;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.tv_change_arrow)
    TextView tvChangeArrow;
    /**
     * Created in initView, filled with row keys in initLazyData, and given the extra description
     * map on each refreshFragmentUI call.
     */
    private SelfFragmentAdapter selfFragmentAdapter;
    /**
     * Status copied from the user bean at the last logged-in refresh; the profile tap reads it
     * instead of fetching the user again.
     */
    private int authStatus;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row is a plain string key; the same keys are matched in the click switch and in the
        // description map.
        selfFragmentAdapter = new SelfFragmentAdapter(R.layout.item_self_fragment);
        recyclerView.setAdapter(selfFragmentAdapter);
        M.setViewHeightActionBar(getActivity(), vStatusBar);
    }

    /**
     * Requests fresh user info when the page is shown in a host that uses visibility hints, but
     * only once isDataInitiated is true and only for a logged-in user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isDataInitiated) {
            if (UserUtils.getInstance().isLogin()) {
                mPresenter.getUserInfo();
            }
        }
    }

    @Override
    protected void initLazyData() {
        // The order of additions is the order of the rows on screen, and each key must match a
        // case label in initListener to do anything when tapped.
        List<String> mList = new ArrayList<>();
        mList.add("authentication");
        mList.add("address_book");
        mList.add("address_manager");
        mList.add("stay_evaluate");
        mList.add("operation_manual");
        mList.add("customer_server");
        mList.add("setting");
        // The debug row, which opens EnvironmentActivity, is added only when ApiConstants.isOnLine
        // is false.
        if (!ApiConstants.isOnLine) mList.add("debug");
        selfFragmentAdapter.setNewData(mList);
        // Draws the header from the cached user at once, before any server reply arrives.
        refreshFragmentUI(null);
        isLoadFinish();
    }

    @Override
    protected void initListener() {
        // Child views of a row report taps here with the row position, and the key is read back
        // from the adapter's data list.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String item = (String) adapter.getData().get(position);
                if (null != item) {
                    // debug is checked before the login gate, so the environment screen opens even
                    // when nobody is logged in.
                    if (item.equals("debug")) {
                        Intent intent = new Intent(mActivity, EnvironmentActivity.class);
                        startActivity(intent);
                        return;
                    }
                    // Every other row needs a login; without one the login flow starts and no row
                    // action runs.
                    if (!UserUtils.getInstance().isLogin()) {
                        UserUtils.getInstance().toLogin(mActivity);
                        return;
                    }
                    switch (item) {
                        case "address_book"://收款账户
                            WebParamsUtils.intentWebPager(mActivity, "payeeList");
                            break;
                        case "operation_manual"://操作手册
                            Map<String, Object> params = new HashMap<>();
                            params.put("toolbar_title", getResources().getString(R.string.operation_manual));
                            WebParamsUtils.intentWebPager(getActivity(), "https://docs.example/doc/operation-manual", params);
                            break;
                        case "address_manager"://地址管理
                            Intent intentAddress = new Intent(mActivity, AddressManageActivity.class);
                            startActivity(intentAddress);
                            break;
                        // This case only runs if the key is present in the list; the list built
                        // in initLazyData has no "transport_plan".
                        case "transport_plan"://我的运价方案
                            ToastUtil.show("此功能暂未开放,敬请期待", mActivity);
                            break;
                        case "customer_server"://客服中心
                            Intent intentServer = new Intent(mActivity, CustomerServiceCenterActivity.class);
                            startActivity(intentServer);
                            break;
                        case "setting":
                            if (!UserUtils.getInstance().isLogin()) {
                                UserUtils.getInstance().toLogin(mActivity);
                                return;
                            }
                            Intent intentSetting = new Intent(mActivity, SettingActivity.class);
                            startActivity(intentSetting);
                            break;
                        case "authentication":
                            WebParamsUtils.intentWebPager(mActivity, "authentication");
                            break;
                        case "stay_evaluate"://待评价
                            Intent intentEvaluation = new Intent(mActivity, EvaluationCenterActivity.class);
                            startActivity(intentEvaluation);
                            break;
                        // A key with no case, such as one added to the list later, does nothing.
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Seven views share this handler, and the view id picks the branch; the listeners that call it
     * are attached in SelfFragment_ViewBinding.
     */
    @OnClick({R.id.rl_islogin, R.id.tv_reg, R.id.tv_login, R.id.tv_wallet, R.id.tv_unified_settlement,
            R.id.change_company,R.id.tv_apply_ticket
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_islogin:/*点击跳到基本信息*/
                //判断是否登录
                if (UserUtils.getInstance().isLogin()) {
                    // Passes the text TypeUtil builds from the authStatus field, so it reflects
                    // the status stored by the last logged-in refresh, not a new read.
                    startActivity(new Intent(mActivity, BasicInfoManageActivity.class).putExtra("intent_string", TypeUtil.getAuthTypeStr(authStatus)));
                } else {
                    startActivity(new Intent(mActivity, SignActivity.class));
                }
                break;
            case R.id.tv_login:
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.tv_reg:
                startActivity(new Intent(mActivity, RegisterActivity.class));
                break;
            case R.id.tv_wallet:
                if (UserUtils.getInstance().isLogin()) {
                    // Tapping the wallet marks it as seen: isSign becomes true, the plain wallet
                    // icon comes back and an AccountSignEvent is posted on the default EventBus.
                    // All of this happens before the auth check, so it also happens when entry is
                    // then refused.
                    UserUtils.isSign = true;
                    tvWallet.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_mine_wallet), null, null);
                    EventBus.getDefault().post(new AccountSignEvent());
                    // 判断是否认证
                    UserBean userInfo = UserUtils.getInstance().getUserInfo();
                    // 1-未认证 2-认证成功 3-认证失败 4-待审核
                    int authStatus = userInfo.getAuthStatus();
                    // Only these three statuses stop the wallet with a toast; a status equal to
                    // none of them opens MyWalletActivity.
                    boolean authfail = authStatus == AuthParam.AUTH_NONE || authStatus == AuthParam.AUTH_FAILED || authStatus == AuthParam.AUTH_UNDER_REVIEW;
                    if (authfail) {
                        ToastUtil.show("请您完成认证", getActivity());
                        return;
                    }
                    startActivity(new Intent(mActivity, MyWalletActivity.class));
                } else {
                    UserUtils.getInstance().toLogin(mActivity);
                }
                break;
            case R.id.tv_unified_settlement:
                if (UserUtils.getInstance().isLogin()) {
                    startActivity(new Intent(mActivity, UnifiedSettlementActivity.class));
                } else {
                    UserUtils.getInstance().toLogin(mActivity);
                }
                break;
            case R.id.change_company:
                List<UseableBases> useableBases = UserUtils.getInstance().getUserInfo().getUseableBases();
                // Opens the switch page only for more than one base; with exactly one base
                // refreshFragmentUI hides the arrow and the tap does nothing.
                if (useableBases.size() > 1) {
                    WebParamsUtils.intentWebPager(mActivity, "changeCompany");
                }
                break;
            case R.id.tv_apply_ticket:
                if (UserUtils.getInstance().isLogin()) {
                    Intent intent = new Intent(mActivity, InvoiceManageActivity.class);
                    startActivity(intent);
                } else {
                    UserUtils.getInstance().toLogin(mActivity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pass null to draw from the cached user, or a bean just taken from the server; either way the
     * logged-in check decides which panel is drawn.
     */
    private void refreshFragmentUI(UserBean mUserBean) {
        UserUtils instance = UserUtils.getInstance();
        if (instance.isLogin()) {
            UserBean userBean;
            if (mUserBean == null) {
                userBean = instance.getUserInfo();
            } else {
                userBean = mUserBean;
            }
            // A user with status AUTH_NONE, or with no bases list, never sees the company card.
            if (userBean.getAuthStatus() != AuthParam.AUTH_NONE && userBean.getUseableBases() != null) {
                changeCompanyView.setVisibility(View.VISIBLE);
                if (userBean.getUseableBases().size() == 1) {
                    tvChangeArrow.setVisibility(View.GONE);
                } else {
                    tvChangeArrow.setVisibility(View.VISIBLE);
                }
                // Sets the title from the base whose id equals the user's baseId; if several
                // match, the last one wins, and if none match, the title keeps its earlier text.
                for (int i = 0; i < userBean.getUseableBases().size(); i++) {
                    if (userBean.getBaseId().equals(userBean.getUseableBases().get(i).getId())) {
                        tvChangeTitle.setText("当前平台业务合作主体：" + userBean.getUseableBases().get(i).getBaseName());
                    }
                }
            } else {
                changeCompanyView.setVisibility(View.GONE);
            }
            llUserInfo.setVisibility(View.VISIBLE);
            llLoginorreg.setVisibility(View.GONE);
            tvUserName.setText(StringUtils.subString(userBean.getName(), 10));
            tvUserPhone.setText(M.getStartPhoneStr(userBean.getMobile()));
            String url = userBean.getAvatar();
            Glide.with(mActivity)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivUserIcon);
            // The listener is replaced on every logged-in refresh and checks login again when
            // tapped, because it stays on the avatar after logout; it shows the url captured at
            // this refresh.
            ivUserIcon.setOnClickListener(v -> {
                if (!instance.isLogin()) {
                    return;
                }
                ImageUtils.showImageViewPopup(getActivity(), ivUserIcon, url);
            });
            // The statuses fall into four labels: none, success, in review (normal or reset
            // review), and rejected (failed, expired or reset failed); any other value leaves the
            // label empty.
            authStatus = userBean.getAuthStatus();//1-未认证 2-认证成功 3-认证失败 4-待审核
            String autherStr = "";
            if (authStatus == AuthParam.AUTH_NONE) {
                autherStr = "未认证";
            } else if (authStatus == AuthParam.AUTH_SUCCESS) {
                autherStr = "认证成功";
            } else if (authStatus == AuthParam.AUTH_UNDER_REVIEW || authStatus == AuthParam.AUTH_RESET_UNDER_REVIEW) {
                autherStr = "认证中";
            } else if (authStatus == AuthParam.AUTH_FAILED || authStatus == AuthParam.AUTH_EXPIRED || authStatus == AuthParam.AUTH_RESET_FAILED) {
                autherStr = "认证驳回";
            }
            // Only the authentication row gets extra text, keyed by the same string added in
            // initLazyData.
            HashMap<String, String> map = new HashMap<>();
            map.put("authentication", autherStr);
            selfFragmentAdapter.setExtraDescribeMap(map);
        } else {
            changeCompanyView.setVisibility(View.GONE);
            llUserInfo.setVisibility(View.GONE);
            llLoginorreg.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(R.color.white)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivUserIcon);
            // An empty map clears the auth label while logged out.
            HashMap<String, String> map = new HashMap<>();
            selfFragmentAdapter.setExtraDescribeMap(map);
        }
        // Redraws every row so the new description map is shown.
        selfFragmentAdapter.notifyDataSetChanged();
        // isSign is a static flag on UserUtils shared by every screen; while it is false the
        // wallet shows the message icon, and the wallet tap in onViewClicked sets it and restores
        // the plain icon.
        boolean sign = UserUtils.isSign;
        if (!sign) {
            tvWallet.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_mine_wallet_message), null, null);
        }
    }

    /**
     * Refreshes on every resume while logged in; the presenter's reply arrives in
     * getUserInfoSuccess.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (UserUtils.getInstance().isLogin()) {
            mPresenter.getUserInfo();
        }
    }

    /**
     * show and hide transactions do not run onResume, so unhiding must request the refresh itself;
     * hiding does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (UserUtils.getInstance().isLogin()) {
                mPresenter.getUserInfo();
            }
        }
    }

    /**
     * Login and logout both redraw from the cached user without a server call.
     */
    @Override
    public void handleLoginSuccess() {
        refreshFragmentUI(null);
    }

    @Override
    public void handleLogoutSuccess() {
        refreshFragmentUI(null);
    }

    /**
     * A null bean is ignored and the screen keeps its last drawing. Otherwise the bean is saved,
     * the listed fields are copied onto the bean read back from the cache, and that bean is drawn.
     */
    @Override
    public void getUserInfoSuccess(UserBean mBean) {
        if (mBean != null) {
            UserUtils.getInstance().saveUserInfo(mBean);
            UserBean userBean1 = UserUtils.getInstance().getUserInfo();
            userBean1.setName(mBean.getName());
            userBean1.setMobile(mBean.getMobile());
            userBean1.setAvatar(mBean.getAvatar());
            userBean1.setAuthStatus(mBean.getAuthStatus());
            userBean1.setOrderAssessNum(mBean.getOrderAssessNum());
            userBean1.setBrokerAuthType(mBean.getBrokerAuthType());
            userBean1.setUserAuthSucessType(mBean.getUserAuthSucessType());
            userBean1.setHasStandardModeFlag(mBean.isHasStandardModeFlag());
            refreshFragmentUI(userBean1);
        }
    }
}
