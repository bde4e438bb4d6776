/*
 * Lets the user pick drivers (intent type 1) or dispatchers (types 2 and 3) from a contact list
 * loaded through the presenter. The list is shown in an alphabet-indexed RecyclerView with sticky
 * letter headers, and the people already chosen appear as chips inside searchPlate. Each
 * successful load goes through initAddressBookDatas, which rebuilds mData and merges checked
 * entries into mSelectedAgent, the list both adapters read; the two search inputs filter mData
 * into mKeywordData without touching selections. Row and chip toggles come back through
 * addAgentAdapterChange and checkListAdapterChange, which keep the selection, row flags, counter
 * and option button in step. Types 1 and 2 return the selection to the caller as a result, while
 * type 3 submits it for mOrderId and then posts refresh events.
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

import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.event.RefreshAgentListEvent;
import com.calbevik.shipper.event.RefreshOrderListEvent;
import com.calbevik.shipper.modules.order.adapter.AddAgentAdapter;
import com.calbevik.shipper.modules.order.adapter.CheckListAdapter;
import com.calbevik.shipper.modules.order.bean.AddUserBean;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.contract.SelectedGoodFriendContract;
import com.calbevik.shipper.modules.self.presenter.SelectedGoodFriendPresenter;
import com.calbevik.shipper.modules.self.ui.SearchFriendActivity;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.ScreenUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.calbevik.shipper.views.SearchView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择司机或调度员页面
 * 1:添加司机. 2/3:添加调度员
 */

public class SelectedGoodFriendActivity extends BaseActivity<SelectedGoodFriendPresenter> implements SelectedGoodFriendContract.View {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.ll_selected_drivers_num)
    LinearLayout llSelectedDriversNum;
    @BindView(R.id.tv_selected_drivers_num)
    TextView tvSelectedDriversNum;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.search_plate)
    SearchView searchPlate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_sidebar_hint)
    TextView tvSidebarHint;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;

    /**
     * Shows the contact rows; setNewData switches it between the full list mData and the filtered
     * mKeywordData.
     */
    private AddAgentAdapter addAgentAdapter;
    /**
     * Draws the chosen people inside searchPlate; it is built on the mSelectedAgent instance
     * itself, and later setNewData calls hand it that same list again.
     */
    private CheckListAdapter checkListAdapter;
    /**
     * Draws the sticky letter headers; its data is always switched together with the row adapter
     * so the headers are computed from the list that is actually shown.
     */
    private SuspensionDecoration mDecoration;
    /**
     * Filter results, reused across searches: ScreenData clears and refills this same instance.
     */
    private List<AddressBookIndexBean> mKeywordData = new ArrayList<>();
    /**
     * Full contact list for the current load, cleared and rebuilt by initAddressBookDatas; the
     * same instance is handed to the index bar and the decoration.
     */
    private List<AddressBookIndexBean> mData = new ArrayList<>();
    /**
     * Current selection. Entries added during a load are unique by userId. It drives the counter,
     * the option button, getAgentIds and the returned AddUserBean.
     */
    private List<AddressBookIndexBean> mSelectedAgent = new ArrayList<>();
    /**
     * Selection passed in by the caller for types 1 and 2; it stays null for other types, which
     * isSelection treats as an empty list.
     */
    private List<AddressBookIndexBean> intentUserBeans;
    /**
     * 1 selects drivers, 2 and 3 dispatchers; -1 when the extra is missing, in which case
     * refreshList requests nothing.
     */
    private int intentType;
    private long mOrderId;
    /**
     * False for the first load, so the preselection comes from the caller;
     * handleSelectedGoodFriendSuccess sets it true so later reloads keep the picks already in
     * mSelectedAgent.
     */
    private boolean isRefreshList = false;
    /**
     * Contact type that refreshList requested (2 for dispatchers, 3 for drivers); it is forwarded
     * to SearchFriendActivity as its intent_type.
     */
    private int searchType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_agent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The hint starts hidden; it is handed to the index bar below as its pressed-letter text
        // view.
        tvSidebarHint.setVisibility(View.GONE);

        addAgentAdapter = new AddAgentAdapter(R.layout.item_add_agent, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(addAgentAdapter);

        checkListAdapter = new CheckListAdapter(R.layout.item_head, mSelectedAgent, this);
        searchPlate.setAdapter(checkListAdapter);

        // Typing in the chip search view filters on every change with the raw text, unlike the
        // etSearch path, which trims first; returning false leaves the view's default handling in
        // place.
        searchPlate.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ScreenData(newText);
                return false;
            }
        });
        // The decoration starts on mData, the same instance that is later rebuilt in place; the
        // 30dp header height and 15sp title size are converted to pixels for this screen.
        mDecoration = new SuspensionDecoration(this, mData);
        mDecoration.setmTitleHeight(ScreenUtils.dp2px(this, 30));
        mDecoration.setTitleFontSize(ScreenUtils.sp2px(this, 15));
        mDecoration.setColorTitleBg(ResourcesUtil.getColor(R.color.bg_nav));
        recyclerView.addItemDecoration(mDecoration);

        //初始化indexBar
        indexBar.setmPressedShowTextView(tvSidebarHint)//设置HintTextView
                .setNeedRealIndex(false)//不需要真实的索引
                .setmLayoutManager((LinearLayoutManager) recyclerView.getLayoutManager());//设置RecyclerView的LayoutManager
    }

    @Override
    protected void initData() {
        // The order id is only used by the type 3 submit path; it defaults to 0 when absent.
        intentType = getIntent().getIntExtra("intent_type", -1);
        mOrderId = getIntent().getLongExtra("order_id", 0);

        // Types 1 and 2 require an AddUserBean under intent_bean, and its agents become the
        // preselection for the first load. Type 2 also hides both the search bar and the counter.
        if (2 == intentType) {
            llSearch.setVisibility(View.GONE);
            llSelectedDriversNum.setVisibility(View.GONE);
            //传递来的列表
            AddUserBean intentBean = (AddUserBean) getIntent().getSerializableExtra("intent_bean");
            intentUserBeans = intentBean.getAgents();
        } else if (1 == intentType) {
            llSearch.setVisibility(View.GONE);
            llSelectedDriversNum.setVisibility(View.VISIBLE);
            AddUserBean intentBean = (AddUserBean) getIntent().getSerializableExtra("intent_bean");
            intentUserBeans = intentBean.getAgents();
            // For type 1 the counter is visible and starts at the number of people the caller had
            // already picked.
            tvSelectedDriversNum.setText(String.valueOf(intentBean.getAgents().size()));
        }

        // Starts the first contact load; the results arrive in getContacterUserTypeListSuccess.
        refreshList();
    }

    @Override
    protected void initListener() {
        // Each text change in etSearch is trimmed and passed to ScreenData; the subscription is
        // registered through addDisposable.
        addDisposable(RxTextView.textChanges(etSearch)
                .map(charSequence -> charSequence.toString().trim())
                .subscribe(this::ScreenData));
    }

    /**
     * 搜索数据
     */
    private void ScreenData(String keyword) {
        // Matches by substring on the name or number, case sensitive. For example, the keyword
        // "138" keeps every entry whose number contains 138. An empty keyword restores the full
        // mData.
        if (mKeywordData.size() > 0) {
            mKeywordData.clear();
        }

        if (StringUtils.isNotEmpty(keyword)) {
            for (AddressBookIndexBean indexBean : mData) {
                String name = indexBean.getName();
                String number = indexBean.getNumber();
                if ((StringUtils.isNotEmpty(name) && name.contains(keyword)) ||
                        (StringUtils.isNotEmpty(number) && number.contains(keyword))) {
                    mKeywordData.add(indexBean);
                }
            }
            // Rows and headers point at the same filtered list, so the section titles match the
            // rows.
            addAgentAdapter.setNewData(mKeywordData);
            mDecoration.setmDatas(mKeywordData);
            addAgentAdapter.notifyDataSetChanged();
        } else {
            addAgentAdapter.setNewData(mData);
            mDecoration.setmDatas(mData);
            addAgentAdapter.notifyDataSetChanged();
        }

        // The empty view depends on which list ScreenData has just installed.
        isShowNoData(keyword);
    }

    //如果是查询出来的,根据查询结果是否为空 显示空布局的页面
    private void isShowNoData(String newText) {
        // Uses the same keyword test as ScreenData, so it checks the list that is now showing.
        if (StringUtils.isNotEmpty(newText)) {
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

    private void refreshList() {
        // Dispatcher types request contact type 2 and show the option button; the driver type
        // requests type 3 and shows llLinear instead.
        if (2 == intentType || 3 == intentType) {
            tvTitle.setText("添加调度员");
            llLinear.setVisibility(View.GONE);
            tvOption.setVisibility(View.VISIBLE);
            mPresenter.getContacterUserTypeList(2, true);
            searchType = 2;
        } else if (1 == intentType) {
            tvTitle.setText("添加司机");
            llLinear.setVisibility(View.VISIBLE);
            tvOption.setVisibility(View.GONE);
            mPresenter.getContacterUserTypeList(3, true);
            searchType = 3;
        }
    }

    /**
     * Handles the five clickable views wired by SelectedGoodFriendActivity_ViewBinding.
     */
    @OnClick({R.id.iv_return, R.id.tv_option, R.id.iv_add_user, R.id.tv_sure, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_option: //添加好友的事件
                // Type 3 submits the chosen user ids for mOrderId immediately and then waits for
                // addOrderBrokerSuccess; the other types hand the selection back to the caller.
                if (3 == intentType) {
                    List<Long> agentIds = getAgentIds();
                    mPresenter.addOrderBroker(agentIds, mOrderId);
                } else {
                    setResultAndFinish();
                }
                break;
            case R.id.iv_add_user:
                // Opens contact search for the same contact type this screen loaded.
                startActivity(new Intent(this, SearchFriendActivity.class).putExtra("intent_type", searchType));
                break;
            case R.id.tv_search:
                // Runs the same filter as live typing, using the current trimmed text.
                ScreenData(etSearch.getText().toString().trim());
                break;
            case R.id.tv_sure:
                setResultAndFinish();
                break;
        }
    }

    private void setResultAndFinish() {
        // Reuses the launching intent, so its other extras go back too; intent_bean is replaced by
        // an AddUserBean wrapping mSelectedAgent.
        Intent intent = getIntent();
        AddUserBean intentUserBean = new AddUserBean(mSelectedAgent);
        intent.putExtra("intent_bean", intentUserBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 得到被选中的用户ID集合
     */
    private List<Long> getAgentIds() {
        // Collects userId, not the contact id, in selection order; the result is empty when
        // nothing is selected.
        List<Long> ids = new ArrayList<>();
        for (AddressBookIndexBean indexBean : mSelectedAgent) {
            ids.add(indexBean.getUserId());
        }
        return ids;
    }

    /**
     * 初始化通讯录数据
     */
    private void initAddressBookDatas(List<AddressBookBean> datas) {
        // A null list is recreated; otherwise the list is cleared in place, so the index bar and
        // decoration that hold this instance see the new data.
        if (mData == null) {
            mData = new ArrayList<>();
        } else if (mData.size() > 0) {
            mData.clear();
        }

        for (AddressBookBean bookBean : datas) {
            AddressBookIndexBean indexBean = new AddressBookIndexBean();
            long id = bookBean.getId();
            long userId = bookBean.getUserId();
            String name = bookBean.getName();
            String mobile = bookBean.getMobile();
            String avater = bookBean.getAvater();
            int type = bookBean.getType();

            // Where the checked state comes from: after handleSelectedGoodFriendSuccess, the
            // current picks; on the first load, the caller's list for types 1 and 2; for any other
            // type, the server's own selected flag.
            boolean isChecked = false;
            //刷新列表
            if (isRefreshList) {
                isChecked = isSelection(userId, mSelectedAgent);
            } else {
                //初始化列表
                if (2 == intentType || 1 == intentType) {
                    isChecked = isSelection(userId, intentUserBeans);
                } else {
                    isChecked = bookBean.isSelected();
                }
            }

            indexBean.setId(id);
            indexBean.setUserId(userId);
            indexBean.setType(type);
            indexBean.setSelected(isChecked);

            // A missing name is shown as "#"; the number and avatar are set only when present.
            if (StringUtils.isNotEmpty(name)) {
                indexBean.setName(name);
            } else {
                indexBean.setName("#");
            }

            if (StringUtils.isNotEmpty(mobile)) {
                indexBean.setNumber(mobile);
            }

            if (StringUtils.isNotEmpty(avater)) {
                indexBean.setAvatar(avater);
            }

            mData.add(indexBean);

            //保存已选中的
            if (isChecked) {
                // Entries already in mSelectedAgent are not added again. For example, a reload
                // that rechecks a user picked earlier keeps a single chip for that user, and the
                // older object stays in the list.
                boolean isSelection = isSelection(indexBean.getUserId(), mSelectedAgent);
                if (!isSelection) {
                    mSelectedAgent.add(indexBean);
                }
            }
        }

        //设置数据
        addAgentAdapter.setNewData(mData);
        checkListAdapter.setNewData(mSelectedAgent);

        //告诉IndexBar数据源已经排序好了
        indexBar.setSourceDatasAlreadySorted(true);
        // The data is declared as already sorted, so the index bar builds its letters from mData
        // in the order the server returned.
        indexBar.setmSourceDatas(mData)
                .invalidate();
        mDecoration.setmDatas(mData);
    }

    /**
     * 列表中是否包含该用户
     */
    private boolean isSelection(long userId, List<AddressBookIndexBean> userBeans) {
        // Linear match on userId; a null or empty list gives false.
        if (userBeans != null && userBeans.size() > 0) {
            for (AddressBookIndexBean orderDraftUserBean : userBeans) {
                if (orderDraftUserBean.getUserId() == userId) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 添加好友的点击事件处理
     */
    public void addAgentAdapterChange(AddressBookIndexBean item) {
        // Reads the flag the item now holds: true adds it to the selection and false removes it.
        // The button, counter and chips are then refreshed.
        if (item.isSelected()) {
            mSelectedAgent.add(item);
        } else {
            mSelectedAgent.remove(item);
        }
        setBtnState();
        tvSelectedDriversNum.setText(String.valueOf(mSelectedAgent.size()));
        checkListAdapter.setNewData(mSelectedAgent);
        checkListAdapter.notifyDataSetChanged();
    }

    /**
     * 添加好友列表中的选中列表的事件处理
     */
    public void checkListAdapterChange(AddressBookIndexBean item) {
        // Removing a chip drops it from the selection and flips the selected flag of each mData
        // row with the same contact id. Both lists are then redrawn so the row matches.
        mSelectedAgent.remove(item);
        for (AddressBookIndexBean indexBean : mData) {
            if (indexBean.getId() == item.getId()) {
                indexBean.setSelected(!indexBean.isSelected());
            }
        }
        setBtnState();
        tvSelectedDriversNum.setText(String.valueOf(mSelectedAgent.size()));
        checkListAdapter.setNewData(mSelectedAgent);
        checkListAdapter.notifyDataSetChanged();
        addAgentAdapter.notifyDataSetChanged();
    }

    /**
     * 根据选中数量设置按钮状态
     */
    public void setBtnState() {
        // The option button is selected and clickable only while at least one person is chosen.
        if (mSelectedAgent.size() > 0) {
            tvOption.setSelected(true);
            tvOption.setClickable(true);
        } else {
            tvOption.setSelected(false);
            tvOption.setClickable(false);
        }
    }


    @Override
    public void getContacterUserTypeListSuccess(List<AddressBookBean> datas) {
        // Every successful load, first or repeated, goes through the same rebuild.
        initAddressBookDatas(datas);
    }

    @Override
    public void addOrderBrokerSuccess() {
        // After a type 3 submit, shows a toast, posts two refresh events on the default EventBus
        // and closes the page.
        ToastUtil.showSuccess("添加成功", this);
        EventBus.getDefault().post(new RefreshAgentListEvent());
        EventBus.getDefault().post(new RefreshOrderListEvent());
        finish();
    }

    @Override
    public void handleSelectedGoodFriendSuccess() {
        // Marks later loads as refreshes so the current picks survive, then reloads the same
        // contact type for types 1 and 2; type 3 is not reloaded here.
        isRefreshList = true;
        if (2 == intentType) {
            mPresenter.getContacterUserTypeList(2, true);
        } else if (1 == intentType) {
            mPresenter.getContacterUserTypeList(3, true);
        }
    }
}
