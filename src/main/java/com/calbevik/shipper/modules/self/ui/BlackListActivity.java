/*
 * Shows a blacklist of contacts in a RecyclerView with sticky group headers and a side index bar,
 * and filters it by search text. The presenter's result arrives in getContacterSuccess, which
 * converts each AddressBookBean into an AddressBookIndexBean in mData; the adapter,
 * SuspensionDecoration and IndexBar all read that list. Typing or the search button runs
 * ScreenData, which fills mKeywordData with matches, points adapter and decoration at one of the
 * two lists, then picks the empty or content state.
 */
package com.calbevik.shipper.modules.self.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.self.adapter.AddressBookAdapter;
import com.calbevik.shipper.modules.self.bean.AddressBookBean;
import com.calbevik.shipper.modules.self.bean.AddressBookIndexBean;
import com.calbevik.shipper.modules.self.contract.AddressBookContract;
import com.calbevik.shipper.modules.self.presenter.AddressBookPresenter;
import com.calbevik.shipper.utils.ResourcesUtil;
import com.calbevik.shipper.utils.ScreenUtils;
import com.calbevik.shipper.utils.StringUtils;
import com.calbevik.shipper.utils.UserUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends BaseActivity<AddressBookPresenter> implements AddressBookContract.View{
    /**
     * Matches for the current keyword; this one list instance is cleared and refilled on every
     * search.
     */
    private List<AddressBookIndexBean> mKeywordData = new ArrayList<>();
    /**
     * Full list from the last load; refilled in place on reload, so holders of this instance see
     * the new rows.
     */
    private List<AddressBookIndexBean> mData = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private AddressBookAdapter addressBookAdapter;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tv_sidebar_hint)
    TextView tvSidebarHint;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.AddressBookBlackList);
        etSearch.setHint("搜索");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        addressBookAdapter = new AddressBookAdapter(R.layout.item_address_book,2);
        recyclerView.setAdapter(addressBookAdapter);
        // 使用indexBar
        mDecoration = new SuspensionDecoration(this, mData);
        // Header strip is 30 dp tall with 15 sp text, both converted to pixels for this screen's
        // density.
        mDecoration.setmTitleHeight(ScreenUtils.dp2px(this,30));
        mDecoration.setTitleFontSize(ScreenUtils.sp2px(this,15));
        mDecoration.setColorTitleBg(ResourcesUtil.getColor(R.color.bg_nav));
        recyclerView.addItemDecoration(mDecoration);
        indexBar.setmPressedShowTextView(tvSidebarHint)
                .setNeedRealIndex(false)
                .setmLayoutManager(manager);
    }

    @Override
    protected void initListener() {
        // textChanges emits the current text on subscribe and then on each edit; trimming means
        // text of only spaces counts as no keyword and shows the full list.
        addDisposable(RxTextView.textChanges(etSearch).map(charSequence -> charSequence.toString().trim()).subscribe(this::ScreenData));
    }

    /**
     * Matches case-sensitive substrings of name or number, and an empty field never matches.
     * Example: with names "Depot A" and "#" (a blank name), keyword "#" keeps only the second row,
     * and keyword "138" keeps any number containing 138.
     */
    private void ScreenData(String keyword){
        if (mKeywordData.size()>0){
            mKeywordData.clear();
        }
        if (StringUtils.isNotEmpty(keyword)){
            for (AddressBookIndexBean addressBook : mData){
                String userName = addressBook.getName();
                String userPhone = addressBook.getNumber();
                if ((StringUtils.isNotEmpty(userName) && userName.contains(keyword)) || (StringUtils.isNotEmpty(userPhone) && userPhone.contains(keyword))){
                    mKeywordData.add(addressBook);
                }
            }
            addressBookAdapter.setNewData(mKeywordData);
            mDecoration.setmDatas(mKeywordData);
            addressBookAdapter.notifyDataSetChanged();
        }else {
            addressBookAdapter.setNewData(mData);
            mDecoration.setmDatas(mData);
            addressBookAdapter.notifyDataSetChanged();
        }
        // Runs after the lists are swapped, so the state reflects the list now shown.
        isShowNoData(keyword);
    }

    @Override
    protected void initData() {
        refreshList();
    }


    /**
     * iv_menu clicks fall through the switch.
     */
    @OnClick({R.id.iv_return,R.id.iv_menu,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_search:
               ScreenData(etSearch.getText().toString().trim());
                break;
        }
    }

    private void refreshList(){
        // Without a logged-in user nothing is requested and the list stays as it was.
        if (UserUtils.getInstance().isLogin()) {
            mPresenter.getContacter(1L);
        }
    }

    /**
     * Rebuilds mData in place from the presenter's beans, keeping the list object the adapter and
     * decoration already hold.
     */
    private void initAddressBookDatas(List<AddressBookBean> contacters){
        if (mData == null){
            mData = new ArrayList<>();
        }else if (mData.size()>0){
            mData.clear();
        }
        for (AddressBookBean addressBookBean: contacters) {
            AddressBookIndexBean indexBean = new AddressBookIndexBean();
            long bookId = addressBookBean.getId();
            long userId = addressBookBean.getUserId();
            String userName = addressBookBean.getName();
            String phone = addressBookBean.getMobile();
            String avatar = addressBookBean.getAvater();
            indexBean.setUserId(userId);
            indexBean.setId(bookId);
            indexBean.setType(addressBookBean.getType());
            if (StringUtils.isNotEmpty(userName)){
                indexBean.setName(userName);
            }else {
                // A blank name becomes "#", so every row has a name and a search for "#" finds
                // these entries.
                indexBean.setName("#");
            }
            if (StringUtils.isNotEmpty(phone)){
                indexBean.setNumber(phone);
            }
            if (StringUtils.isNotEmpty(avatar)){
                indexBean.setAvatar(avatar);
            }
            mData.add(indexBean);
        }
        addressBookAdapter.setNewData(mData);
        //indexBar数据
        indexBar.setSourceDatasAlreadySorted(true);
        indexBar.setmSourceDatas(mData).invalidate();
        mDecoration.setmDatas(mData);
    }

    /**
     * Picks the state from the list on screen: mKeywordData when a keyword is set, otherwise
     * mData; keyword "x" with no matches shows empty even when mData has rows.
     */
    private void isShowNoData(String keyword){
        if (StringUtils.isNotEmpty(keyword)){
            if (mKeywordData.size()>0){
                showContent();
            }else {
                showEmpty();
            }
        }else {
            if (mData.size()>0){
                showContent();
            }else {
                showEmpty();
            }
        }
    }

    @Override
    public void getContacterSuccess(List<AddressBookBean> contacters) {
        // The state is chosen from the raw response size before the list is rebuilt.
        if (contacters.size() == 0){
            showEmpty();
        }else {
            showContent();
        }
        initAddressBookDatas(contacters);
    }

    @Override
    public void handlerRefreshAddressBook() {
        refreshList();
    }
}
