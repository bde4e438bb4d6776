package com.calbevik.shipper.modules.main.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseLazyFragment;
import com.calbevik.shipper.modules.login.ui.SignActivity;
import com.calbevik.shipper.modules.main.bean.MessageBean;
import com.calbevik.shipper.modules.main.contract.MessageContract;
import com.calbevik.shipper.modules.main.presenter.MessagePresenter;
import com.calbevik.shipper.modules.main.ui.MessageNoticeActivity;
import com.calbevik.shipper.modules.main.ui.MessageShakyActivity;
import com.calbevik.shipper.modules.main.ui.MessageSystemActivity;
import com.calbevik.shipper.utils.UserUtils;

/**
 * Message tab with unread badges for notice, activity and system messages. Tapping a row first
 * reports it to the presenter, and the matching list opens only when that call succeeds.
 */
public class MessageFragment extends BaseLazyFragment<MessagePresenter>
        implements MessageContract.View {


    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message_notice_count)
    TextView tvMessageNoticeCount;
    @BindView(R.id.tv_message_activity_count)
    TextView tvMessageActivityCount;
    @BindView(R.id.tv_message_system_count)
    TextView tvMessageSystemCount;
    @BindView(R.id.loginview)
    View loginView;
    @BindView(R.id.error_retry_view)
    TextView tvRetry;

    public static final int MESSAGE_TYPE_SYSTEM = 0;
    public static final int MESSAGE_TYPE_NOTICE = 1;
    public static final int MESSAGE_TYPE_ACTIVITY = 2;

    /**
     * Remembers which row was tapped, because updateAdviceMessageSuccess arrives later and must
     * know which badge to hide and which screen to open. It defaults to MESSAGE_TYPE_SYSTEM.
     */
    private int type; //0系统消息 1公告消息 2 营销活动消息

    private boolean showBack = false;

    /**
     * showBack is only kept in a field and is read by initView, so it must be set before the view
     * is built.
     */
    public static MessageFragment newInstance(boolean showBack) {
        MessageFragment messageFragment = new MessageFragment();
        messageFragment.setShowBack(showBack);
        return messageFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("消息");
        // The back arrow and the status bar spacer are never shown together.
        ivReturn.setVisibility(showBack ? View.VISIBLE : View.GONE);
        vStatusBar.setVisibility(showBack ? View.GONE : View.VISIBLE);
        tvRetry.setOnClickListener(v -> startActivity(SignActivity.class));
        M.setViewHeightActionBar(getActivity(),vStatusBar);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Nothing happens until isDataInitiated is set, so a visibility callback that comes before
        // the lazy load does not open sign-in.
        if (isDataInitiated && isVisibleToUser) {
            if (!UserUtils.getInstance().isLogin()) {
                startActivity(SignActivity.class);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initLazyData() {
        requestData();
        isLoadFinish();
    }

    private void requestData() {
        if (UserUtils.getInstance().isLogin()) {
            mPresenter.getUnReadMessage(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the badges pick up messages read in the screens
        // opened from here.
        if (UserUtils.getInstance().isLogin()) {
            loginView.setVisibility(View.GONE); //登录？ 隐藏登录框：显示登录view
            requestData();
        } else {
            loginView.setVisibility(View.VISIBLE);
        }
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    @OnClick({R.id.iv_return, R.id.ll_message_notice, R.id.ll_message_activity, R.id.ll_message_system})
    public void onViewClicked(View view) {

        // The login check comes before the switch, so a logged-out user who taps the back arrow is
        // also sent to login instead of leaving.
        if (!UserUtils.getInstance().isLogin()) {
            UserUtils.getInstance().toLogin(mActivity);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.ll_message_notice:
                // All three rows make the same presenter call. Only the value stored in type
                // differs.
                mPresenter.updateAdviceMessage(false);
                type = MESSAGE_TYPE_NOTICE;
                break;
            case R.id.ll_message_activity:
                mPresenter.updateAdviceMessage(false);
                type = MESSAGE_TYPE_ACTIVITY;
                break;
            case R.id.ll_message_system:
                mPresenter.updateAdviceMessage(false);
                type = MESSAGE_TYPE_SYSTEM;
                break;
        }
    }

    @Override
    public void getUnReadMessageSuccess(MessageBean bean) {
        // A null bean leaves the badges and the listener unchanged.
        if (null != bean) {
            // A count of zero or less hides the badge instead of showing "0".
            if (bean.getAdviceMessage() > 0) {
                tvMessageNoticeCount.setVisibility(View.VISIBLE);
                tvMessageNoticeCount.setText(String.valueOf(bean.getAdviceMessage()));
            } else {
                tvMessageNoticeCount.setVisibility(View.GONE);
            }
            if (bean.getActivityMessage() > 0) {
                tvMessageActivityCount.setVisibility(View.VISIBLE);
                tvMessageActivityCount.setText(String.valueOf(bean.getActivityMessage()));
            } else {
                tvMessageActivityCount.setVisibility(View.GONE);
            }
            if (bean.getSysMessage() > 0) {
                tvMessageSystemCount.setVisibility(View.VISIBLE);
                tvMessageSystemCount.setText(String.valueOf(bean.getSysMessage()));
            } else {
                tvMessageSystemCount.setVisibility(View.GONE);
            }
            //通知未读消息总数
            if (null != changeNumberListener) {
                // The total is the sum of the three counts, for example 2 + 0 + 5 = 7. It is sent
                // only when a listener has been set.
                changeNumberListener.onChange(bean.getAdviceMessage() + bean.getActivityMessage() + bean.getSysMessage());
            }
        }
    }

    private OnChangeNumberListener changeNumberListener;

    public void setOnChangeNumber(OnChangeNumberListener onChangeNumber) {
        this.changeNumberListener = onChangeNumber;
    }

    public interface OnChangeNumberListener {
        void onChange(int num);
    }

    @Override
    public void updateAdviceMessageSuccess() {
        switch (type) {
            case MESSAGE_TYPE_SYSTEM:
                tvMessageSystemCount.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MessageSystemActivity.class));
                break;
            case MESSAGE_TYPE_NOTICE:
                tvMessageNoticeCount.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MessageNoticeActivity.class));
                break;
            case MESSAGE_TYPE_ACTIVITY:
                tvMessageActivityCount.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), MessageShakyActivity.class));
                break;
        }
        // Fetches the counts again so the other badges and the total stay current after one list
        // is opened.
        requestData();
    }
}
