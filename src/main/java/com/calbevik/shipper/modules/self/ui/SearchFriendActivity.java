/*
 * Lets the user look up other users by name or phone number and add them as friends. The search
 * box's keyboard search action goes through searchUser to the presenter. The presenter answers
 * through searchFriendSuccess, which shows every hit, or only hits whose dtype equals the
 * searchType read from the launching intent. reSearch repeats the search with the box's current
 * text, and addFriends forwards an add request to the presenter. A successful add and the back
 * arrow both post the same two refresh events on EventBus and then close the screen.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.application.MyApplicationLike;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshAddressBookEvent;
import com.calbevik.shipper.event.RefreshSelectedGoodFriendEvent;
import com.calbevik.shipper.modules.self.adapter.SearchFriendAdapter;
import com.calbevik.shipper.modules.self.bean.SearchUserBean;
import com.calbevik.shipper.modules.self.contract.SearchFriendContract;
import com.calbevik.shipper.modules.self.presenter.SearchFriendPresenter;
import com.calbevik.shipper.utils.ScanUtil;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 添加好友
 */
public class SearchFriendActivity extends BaseActivity<SearchFriendPresenter> implements SearchFriendContract.View {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_qr_code_scan)
    LinearLayout llQrCodeScan;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private SearchFriendAdapter searchFriendAdapter;
    /**
     * Set in initData from the intent; for example intent_type 2 keeps only hits with getDtype()
     * == 2.
     */
    private int searchType = -1;//搜索类型 -1 搜索全部，其他值按 dtype 过滤


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       etSearch.setHint("搜索添加好友：可输入姓名或手机号进行搜索");
       tvTitle.setText("添加好友");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchFriendAdapter=new SearchFriendAdapter(R.layout.item_friend_apply,this);
        recyclerView.setAdapter(searchFriendAdapter);
    }

    @Override
    protected void initData() {
        /**
         * 通过intent_type 指定搜索类型，默认 -1
         * **/
        searchType = getIntent().getIntExtra("intent_type", -1);
    }

    @Override
    protected void initListener() {
        // Runs on the keyboard search action; an empty query only shows a warning toast and never
        // reaches the presenter.
        EditUtils.setEditKeySearchListener(etSearch, s -> {
            if (s.isEmpty()) {
                ToastUtil.showWarning("请输入姓名或手机号进行搜索",this);
            }else {
                searchUser(s);
            }
        });
    }

    @OnClick({R.id.iv_return, R.id.ll_qr_code_scan})
        public void onViewClicked(View view){
            switch (view.getId()) {
                case R.id.iv_return:
                    // These are the same two refresh events a successful add posts, so leaving by
                    // the back arrow also asks EventBus subscribers to reload before the screen
                    // closes.
                    EventBus.getDefault().post(new RefreshAddressBookEvent());
                    EventBus.getDefault().post(new RefreshSelectedGoodFriendEvent());
                    finish();

                    break;
                case R.id.ll_qr_code_scan:
                    ScanUtil.startScanActivity(this);
                    break;
                default:
                    break;
            }
        }

    /**
     * reSearch calls this with the raw box text and skips the listener's empty check, so this
     * guard makes an empty box do nothing.
     */
    private void searchUser(String s) {
        if (StringUtils.isEmpty(s)) {
            return;
        }
        mPresenter.searchFriend(s);
    }

    @Override
    public void searchFriendSuccess(List<SearchUserBean> listData) {
        // A null or empty result takes the else branch, which warns and shows the empty view.
        if (listData != null && listData.size() != 0) {
            showContent();
            if (-1 == searchType) {
                searchFriendAdapter.setNewData(listData);
            } else {
                // With searchType 2 and hits of dtype 1, 2, 2, users ends up holding the two
                // dtype-2 hits; if none match, the list is set empty while showContent has already
                // run and no warning is shown.
                List<SearchUserBean> users = new ArrayList<>();
                for (SearchUserBean searchUserBean : listData) {
                    if (searchUserBean.getDtype() == searchType) {
                        users.add(searchUserBean);
                    }
                }
                searchFriendAdapter.setNewData(users);
            }
        } else {
            ToastUtil.showWarning(getString(R.string.tips_usernotregorcheck), this);
            // The cleared or null list then replaces the adapter's rows, so no results from an
            // earlier search stay under the empty view.
            if (listData != null) {
                listData.clear();
            }
            searchFriendAdapter.setNewData(listData);
            showEmpty();
        }

    }

    @Override
    public void addContacterFriendSuccess() {
        ToastUtil.showSuccess("添加成功", MyApplicationLike.getContext());

        EventBus.getDefault().post(new RefreshAddressBookEvent());
        EventBus.getDefault().post(new RefreshSelectedGoodFriendEvent());
        finish();
    }

    @Override
    public void reSearch() {
        searchUser(etSearch.getText().toString());

    }

    /**
     * 添加好友
     * **/
    public void addFriends(int type,long uid) {
        // Passes type and uid to the presenter unchanged.
        mPresenter.addContacterNew(type,uid);
    }
}
