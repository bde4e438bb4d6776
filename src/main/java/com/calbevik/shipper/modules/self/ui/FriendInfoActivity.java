/*
 * Shows one person's profile and lets the user act on it. initView reads "intent_type" and the
 * serialized bean, fills in name, number, avatar and role tag, and picks which action buttons
 * appear. initData then asks the presenter for fresh user info by userId; the reply repaints the
 * profile and, for searched users, the add button. Each action goes through the presenter, with
 * blocking and deleting behind a confirm dialog, and every success callback ends in
 * contactChanged. userId, contacterId and dtype are set once in initView and read by the later
 * calls.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.views.DialogBuilder;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshAddressBookEvent;
import com.calbevik.shipper.event.RefreshSelectedGoodFriendEvent;
import com.calbevik.shipper.modules.main.bean.UserInfoBean;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.bean.SearchUserBean;
import com.calbevik.shipper.modules.self.contract.FriendInfoContract;
import com.calbevik.shipper.modules.self.presenter.FriendInfoPresenter;
import com.calbevik.shipper.utils.GlideUtil;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * A contact's profile. "intent_type" 1 (contact) and 2 (black list) come with an
 * AddressBookIndexBean and offer blocking/unblocking and deleting; 3 comes with a SearchUserBean
 * from the user search and offers adding.
 */
public class FriendInfoActivity extends BaseActivity<FriendInfoPresenter> implements FriendInfoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_defriend)
    TextView tvDefriend;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Holds 1, 2 or 3 as read from "intent_type"; any value other than 3 follows the contact path.
     */
    private int intentType;
    /**
     * Taken from whichever bean was passed; it stays 0 if no bean came, and initData still sends
     * it.
     */
    private long userId;
    /**
     * Address book record id (types 1 and 2), which blocking and deleting take.
     */
    private long contacterId;
    /**
     * Role of the searched user (type 3), sent as the contact type when adding.
     */
    private int dtype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.sw_friend_info);
        // Defaults to 1 when the extra is missing, so a plain launch acts as a contact profile.
        intentType = getIntent().getIntExtra("intent_type", 1);
        if (intentType == 3) {
            SearchUserBean user = (SearchUserBean) getIntent().getSerializableExtra("intent_bean");
            if (user != null) {
                userId = user.getUserId();
                dtype = user.getDtype();
                showUser(user.getName(), user.getMobile(), user.getAvatar());
                showType(user.getDtype());
                // The add button appears only for a searched user who is not already in the
                // address book.
                tvAdd.setVisibility(user.isAddressBookFriends() ? View.GONE : View.VISIBLE);
            }
        } else {
            AddressBookIndexBean contact = (AddressBookIndexBean) getIntent().getSerializableExtra("intent_bean");
            // A missing bean leaves userId and contacterId at 0, yet the block and delete buttons
            // below are still shown.
            if (contact != null) {
                userId = contact.getUserId();
                contacterId = contact.getId();
                showUser(contact.getName(), contact.getNumber(), contact.getAvatar());
                showType(contact.getType());
            }
            // Type 2 offers removal from the black list; any other contact type offers joining it.
            tvDefriend.setText(intentType == 2 ? R.string.sw_remove_black_list : R.string.sw_join_black_list);
            tvDefriend.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Runs after initView, so userId already holds the bean's id here.
        mPresenter.getUserInfoByContacter(userId);
    }

    @Override
    protected void initListener() {

    }

    private void showUser(String name, String mobile, String avatar) {
        tvName.setText(StringUtils.getString(name));
        tvNumber.setText(StringUtils.getString(mobile));
        // An empty avatar leaves the image view with whatever the layout gave it.
        if (StringUtils.isNotEmpty(avatar)) {
            Glide.with(ivUserIcon).load(avatar).apply(GlideUtil.getCircleOption()).into(ivUserIcon);
        }
    }

    /**
     * Maps a role number to a coloured tag and hides the tag for any other number, e.g. 4 shows
     * 车队长 in the yellow frame and 0 hides it.
     */
    private void showType(int type) {
        // 1 货主, 2 调度员, 3 司机, 4 车队长, as in the address book rows.
        tvType.setVisibility(View.VISIBLE);
        if (type == 1) {
            tvType.setText("货主");
            tvType.setTextColor(ResourcesUtil.getColor(R.color.base_color));
            tvType.setBackgroundResource(R.drawable.bg_green_frame);
        } else if (type == 2) {
            tvType.setText("调度员");
            tvType.setTextColor(ResourcesUtil.getColor(R.color.secondary_blue_bg));
            tvType.setBackgroundResource(R.drawable.bg_blue_frame);
        } else if (type == 3 || type == 4) {
            tvType.setText(type == 3 ? "司机" : "车队长");
            tvType.setTextColor(ResourcesUtil.getColor(R.color.secondary_yellow_emphasize));
            tvType.setBackgroundResource(R.drawable.bg_yellow_frame);
        } else {
            tvType.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_add, R.id.tv_defriend, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_add:
                // Sends the role and id taken from the searched bean in initView.
                mPresenter.addContacterNew(dtype, userId);
                break;
            case R.id.tv_defriend:
                // 1 puts the contact on the black list, 0 takes it off.
                int defriend = intentType == 2 ? 0 : 1;
                // The request goes out only on confirm; contacterId is read at that moment, and
                // defriend keeps the value chosen from intentType when the button was tapped.
                new DialogBuilder(this)
                        .title("提示")
                        .message(defriend == 1 ? "确认将该联系人加入黑名单吗？" : "确认将该联系人移出黑名单吗？")
                        .sureText("确定")
                        .cancelText("取消")
                        .setSureOnClickListener(v -> mPresenter.defriend(contacterId, defriend))
                        .build().show();
                break;
            case R.id.tv_delete:
                new DialogBuilder(this)
                        .title("提示")
                        .message("确认删除该联系人吗？")
                        .sureText("删除")
                        .cancelText("取消")
                        .setSureOnClickListener(v -> mPresenter.deleteContacterFriend(contacterId))
                        .build().show();
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserInfoByContacterSuccess(UserInfoBean user) {
        // A null reply leaves the values shown from the intent bean.
        if (user != null) {
            showUser(user.getName(), user.getMobile(), user.getAvatar());
            // For contact types the add button stays hidden whatever the reply says.
            if (intentType == 3) {
                tvAdd.setVisibility(user.isAddressBookFriends() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Every change ends here: the contact lists reload and the screen closes.
     */
    private void contactChanged(String message) {
        // The toast uses the application context, which outlives this activity as it finishes
        // below.
        ToastUtil.showSuccess(message, MyApplicationLike.getContext());
        // Both events are posted before finish, so their subscribers reload the address book and
        // the selected-friend list.
        EventBus.getDefault().post(new RefreshAddressBookEvent());
        EventBus.getDefault().post(new RefreshSelectedGoodFriendEvent());
        finish();
    }

    @Override
    public void addContacterFriendSuccess() {
        contactChanged("添加成功");
    }

    @Override
    public void defriendSuccess() {
        // Blocking and unblocking share this one message.
        contactChanged("操作成功");
    }

    @Override
    public void deleteContacterFriendSuccess() {
        contactChanged("删除成功");
    }
}
