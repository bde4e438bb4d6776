/*
 * Lets the user pick one payee from a contact list and hands that choice back to the calling
 * screen. The contacts are loaded through the presenter and can be filtered with the search box.
 * Every onResume calls refreshList, which asks the presenter for contacts. The reply arrives in
 * getContacterSuccess, and initAddressBookDatas rebuilds mData from it and points the adapter,
 * index bar and sticky-header decoration at it. ScreenData then reapplies the current search text,
 * switching both the adapter and the decoration between mData and mKeywordData, and isShowNoData
 * picks the empty or content state. A tap on a row puts the contact's id, name and mobile into a
 * map, passes it through M.toJson into "intent_string", sets RESULT_OK and finishes.
 */
package com.calbevik.shipper.modules.order.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.PayeeAdapter;
import com.calbevik.shipper.modules.order.contract.PayeeContract;
import com.calbevik.shipper.modules.order.presenter.PayeePresenter;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.ui.SearchFriendActivity;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.ScreenUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.MsIndexBar;
import com.calbevik.shipper.views.MsSuspensionDecoration;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * @describe：选择收款人
 */
public class SelectPayeeActivity extends BaseActivity<PayeePresenter> implements PayeeContract.View {

    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_selected_drivers_num)
    LinearLayout llSelectedDriversNum;
    @BindView(R.id.tv_selected_drivers_num)
    TextView tvSelectedDriversNum;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    MsIndexBar indexBar;
    @BindView(R.id.tv_sidebar_hint)
    TextView tvSidebarHint;
    private MsSuspensionDecoration mDecoration;
    /**
     * Holds the current search matches. The same list object is reused on every search and cleared
     * at the start of each ScreenData, so the adapter and decoration may be holding this very list
     * while it is rebuilt.
     */
    private List<AddressBookIndexBean> mKeywordData = new ArrayList<>();//搜索结果数据源
    private PayeeAdapter payeeAdapter;
    /**
     * Holds the full contact list. initAddressBookDatas clears and refills it in place instead of
     * replacing it, so the decoration built from it in initView keeps seeing the current contacts.
     */
    private List<AddressBookIndexBean> mData = new ArrayList<>();
    /**
     * Contacts whose userId appears here are marked selected when the list is reloaded; matching
     * is by userId only.
     */
    private List<AddressBookIndexBean> mSelectedAgent = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Starts hidden; the index bar is given this view below as the hint it shows while
        // pressed.
        tvSidebarHint.setVisibility(View.GONE);
        // A single tap returns that contact immediately, so there is no multi-select step on this
        // screen.
        payeeAdapter = new PayeeAdapter(R.layout.item_payee, this, new PayeeAdapter.onItemClick() {
            @Override
            public void onItemSelect(AddressBookIndexBean bean) {
                Map<String, Object> maps = new HashMap<>();
                maps.put("id", bean.getUserId());
                maps.put("name", bean.getName());
                maps.put("mobile", bean.getNumber());

                // Reuses the launching intent, so any extras the caller put in come back alongside
                // intent_string.
                Intent intent = getIntent();
                intent.putExtra("intent_string",M.toJson(maps));
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        //设置RecyclerView
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setAdapter(payeeAdapter);
        //创建置顶悬浮框
        mDecoration = new MsSuspensionDecoration(this, mData);
        mDecoration.setmTitleHeight(ScreenUtils.dp2px(this, 30));
        mDecoration.setTitleFontSize(ScreenUtils.sp2px(this, 15));
        mDecoration.setColorTitleBg(ResourcesUtil.getColor(R.color.bg_nav));
        recyclerView.addItemDecoration(mDecoration);
        //indexbar
        indexBar.setmPressedShowTextView(tvSidebarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including coming back from
        // SearchFriendActivity, so the list is refreshed after leaving that screen.
        refreshList();
    }

    @Override
    protected void initListener() {
        // RxBinding's textChanges emits the current text as soon as it subscribes, so ScreenData
        // first runs with "" before any contacts arrive, and then runs again on each edit with the
        // trimmed text.
        addDisposable(RxTextView.textChanges(etSearch)
                .map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence charSequence) throws Exception {
                        return charSequence.toString().trim();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String content) throws Exception {
                        ScreenData(content);
                    }
                }));
    }

    /**
     * 筛选数据
     */
    private void ScreenData(String content) {

        if (mKeywordData.size() > 0)
            mKeywordData.clear();

        // A non-empty query switches the views to mKeywordData; an empty one switches them back to
        // the full mData.
        if (StringUtils.isNotEmpty(content)) {

            // Entries flagged top are left out of the search, so only the regular entries can
            // match.
            List<AddressBookIndexBean> tempBeans = new ArrayList<>();
            for (AddressBookIndexBean item : mData) {
                if (!item.isTop()) {
                    tempBeans.add(item);
                }
            }

            for (AddressBookIndexBean item : tempBeans) {
                String name = item.getName();
                String mobile = item.getNumber();

                // Plain case-sensitive substring match on either field; for example "138" matches
                // mobile "13812345678", and an empty name or mobile is skipped rather than
                // matched.
                if ((StringUtils.isNotEmpty(name) && name.contains(content))
                        || (StringUtils.isNotEmpty(mobile) && mobile.contains(content))) {
                    mKeywordData.add(item);
                }
            }
            // The adapter and the decoration are switched together so the group titles line up
            // with the rows being shown.
            payeeAdapter.setNewData(mKeywordData);
            mDecoration.setmDatas(mKeywordData);

        } else {
            payeeAdapter.setNewData(mData);
            mDecoration.setmDatas(mData);
        }
        payeeAdapter.notifyDataSetChanged();
        isShowNoData(content);
    }

    /**
     * 是否需要显示空布局
     */
    private void isShowNoData(String content) {

        // With a query, the empty state depends on the matches; without one, it depends on the
        // full list.
        if (StringUtils.isNotEmpty(content)) {
            if (mKeywordData.size() > 0) {
                showContent();
            } else {
                showEmpty();
            }
        } else {
            if (mData.size() > 0) {
                showContent();
            } else {
                showEmpty();
            }
        }
    }

    /**
     * 设置标题并重新加载联系人
     */
    private void refreshList() {
        tvTitle.setText("选择收款方");
        // The contacts come back asynchronously through getContacterSuccess rather than as a
        // return value.
        mPresenter.getContacter(0);
    }

    @OnClick({R.id.iv_return, R.id.iv_add_user,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_add_user://搜索添加好友
                startActivity(new Intent(this, SearchFriendActivity.class));
                break;
            case R.id.tv_search:
                // The search button runs the same filter as typing does, using the text as it
                // currently stands.
                ScreenData(etSearch.getText().toString().trim());
                break;
        }
    }

    /**
     * 初始化通讯录数据
     *
     * @param addressBookBeans addressBookBeans
     */
    private void initAddressBookDatas(List<AddressBookBean> addressBookBeans) {

        if (mData == null) {
            mData = new ArrayList<>();

        } else if (mData.size() > 0) {
            mData.clear();
        }

        // Converts each contact into an index bean, keeping the order the presenter delivered.
        for (AddressBookBean bean : addressBookBeans) {
            AddressBookIndexBean indexBean = new AddressBookIndexBean();
            long id = bean.getId();
            long userId = bean.getUserId();
            String name = bean.getName();
            String mobile = bean.getMobile();
            String avatar = bean.getAvater();
            int type = bean.getType();
            // The selected flag is restored by looking up this userId in mSelectedAgent.
            boolean isSelected = isSelection(userId, mSelectedAgent);

            indexBean.setId(id);
            indexBean.setUserId(userId);
            indexBean.setType(type);
            indexBean.setSelected(isSelected);
            // A pinyin value containing "最近使用" marks the entry as top, and those entries are
            // excluded from search; getNamePinyin must not return null, or contains throws a
            // NullPointerException.
            if (bean.getNamePinyin().contains("最近使用"))
                indexBean.setTop(true);

            //设置显示title
            if (StringUtils.isNotEmpty(name)) {
                indexBean.setName(name);
            } else {
                // A blank name is shown as "#", and ScreenData then matches against "#" for that
                // entry.
                indexBean.setName("#");
            }
            if (StringUtils.isNotEmpty(mobile))
                indexBean.setNumber(mobile);
            if (StringUtils.isNotEmpty(avatar))
                indexBean.setAvatar(avatar);

            mData.add(indexBean);
            //收集选中
            if (isSelected && !isSelection(indexBean.getUserId(), mSelectedAgent))//防止重复添加
                mSelectedAgent.add(indexBean);
        }
        // The adapter, index bar and decoration are all repointed at the rebuilt list; then the
        // current search text is reapplied so a reload keeps any active filter.
        payeeAdapter.setNewData(mData);//更新recyclerView数据
        // The index bar is told not to sort, so the list must already arrive in index order from
        // the presenter.
        indexBar.setSourceDatasAlreadySorted(true);//数据已排序
        indexBar.setmSourceDatas(mData).invalidate();
        mDecoration.setmDatas(mData);
        ScreenData(etSearch.getText().toString().trim());

    }

    /**
     * 是否选中
     */
    private boolean isSelection(long id, List<AddressBookIndexBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (AddressBookIndexBean item : beans) {
                if (item.getUserId() == id)
                    return true;
            }
        }
        return false;
    }

    @Override
    public void getContacterSuccess(List<AddressBookBean> addressBookBeans) {

        M.log("刷新联系人", M.toJson(addressBookBeans));
        initAddressBookDatas(addressBookBeans);
    }

    @Override
    public void handlerRefreshAddressBook() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_payee;
    }

    @Override
    protected void initData() {

    }
}
