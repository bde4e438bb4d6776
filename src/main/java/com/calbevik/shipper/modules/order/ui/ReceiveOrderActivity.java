/*
 * Hosts the receipt-review screen: three ReceiveOrderFragment pages in a ViewPager with a sliding
 * tab strip, plus a search box whose text, search field and list mode are pushed into whichever
 * page is showing. The chosen search field lives in mSearchType and the list mode in mListType.
 * Two lazily built popups change them, and page changes, keyboard search and list-mode picks call
 * changeSearchType and changeSearch to hand that state to the current fragment. Fragments are
 * looked up by the pager's current index, so fragmentList order must match the adapter's pages.
 */
package com.calbevik.shipper.modules.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevik.hfdlib.M;
import com.calbevik.hfdlib.utils.EditUtils;
import com.calbevik.hfdlib.views.CustomSearchPopupView;
import com.calbevik.hfdlib.views.tablayout.SlidingTabLayout;
import com.calbevik.shipper.R;
import com.calbevik.shipper.base.BaseActivity;
import com.calbevik.shipper.modules.order.adapter.MainVpAdapter;
import com.calbevik.shipper.modules.order.ui.fragment.ReceiveOrderFragment;
import com.calbevik.shipper.modules.order.utils.ViewUtils;
import com.calbevik.shipper.views.ClearEditText;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货审核
 */
public class ReceiveOrderActivity extends BaseActivity {
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tablayout)
    SlidingTabLayout tabLayout;

    /**
     * Choices for the search-field popup; the chosen label is stored verbatim in mSearchType and
     * shown in tvSearchType and in the hint.
     */
    private String[] searchTypeArray = new String[]{"车牌号", "司机姓名", "司机手机号"};
    /**
     * Choices for the list-mode popup, mapped by exact string match to mListType values 1 to 4 in
     * onViewClicked, so renaming an entry here needs the same change in that switch.
     */
    private String[] itemTypeArray = new String[]{"全部运单", "按发货订单索引运单", "按车牌号索引运单", "按司机索引运单"};
    /**
     * List mode sent to the fragment with each search; starts at 1, the value for the first
     * itemTypeArray entry.
     */
    private int mListType = 1;
    /**
     * Starts equal to the first searchTypeArray entry, matching the initial hint set in initView.
     */
    private String mSearchType = "车牌号";

    private CustomSearchPopupView itemTypePopupView;
    private CustomSearchPopupView searchPopupView;

    private List<ReceiveOrderFragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        etSearch.setHint("请输入车牌号搜索");
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setImageResource(R.drawable.icon_point_black);
        tvTitle.setText("收货审核");
        // Pages are added in tab order; these three line up with the three titles passed to the
        // adapter below.
        fragmentList.add(ReceiveOrderFragment.newInstance(3));
        fragmentList.add(ReceiveOrderFragment.newInstance(21));
        fragmentList.add(ReceiveOrderFragment.newInstance(22));
        MainVpAdapter mAdapter = new MainVpAdapter(getSupportFragmentManager(), fragmentList, new String[]{"待审核", "待平台审核", "平台已驳回"});
        vpContent.setAdapter(mAdapter);
        tabLayout.setViewPager(vpContent);
        // A limit equal to the page count keeps every page alive, so switching tabs never destroys
        // a fragment and loses the search state handed to it.
        vpContent.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // The new page first gets the current search field, then a refresh with the search
                // text and list mode, so the refresh runs with the right field.
                changeSearchType();
                changeSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A keyboard search refreshes only the visible page; other pages get the text when they
        // are selected.
        EditUtils.setEditKeySearchListener(etSearch, v -> changeSearch());
    }

    private void changeSearch() {
        // Reads the search text fresh on each call and sends it with mListType to the fragment at
        // the pager's current index.
        fragmentList.get(vpContent.getCurrentItem()).setSearchRefresh(EditUtils.getEditText(etSearch), mListType);
    }

    private void changeSearchType() {
        fragmentList.get(vpContent.getCurrentItem()).setSearchType(mSearchType);
    }

    @OnClick({R.id.iv_menu, R.id.tv_search_type, R.id.rl_show_type, R.id.iv_return})
    public void onViewClicked(View view) {
        // Nothing below runs unless M.isFastClickById returns true for this view's id.
        if (!M.isFastClickById(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_menu:
                ViewUtils.showMenuView(this, ivMenu, 1);
                break;
            case R.id.tv_search_type:
                // Each popup is built once on first tap and reused; its callback reads and writes
                // the activity fields directly.
                if (searchPopupView == null) {
                    searchPopupView = (CustomSearchPopupView) new XPopup.Builder(this)
                            .atView(llSearch)
                            .asCustom(new CustomSearchPopupView(this, searchTypeArray,
                                    false, (item_num, s) -> {
                                mSearchType = s;
                                tvSearchType.setText(s);
                                // Changing the field only updates the visible page's search type
                                // and the hint; no refresh runs until a search or a page change.
                                changeSearchType();
                                etSearch.setHint("请输入" + mSearchType + "搜索");
                            }));
                }
                searchPopupView.show();
                break;
            case R.id.rl_show_type:
                if (itemTypePopupView == null) {
                    itemTypePopupView = (CustomSearchPopupView) new XPopup.Builder(this)
                            .atView(llSearch)
                            .asCustom(new CustomSearchPopupView(this, itemTypeArray,
                                    true, (item_num, s) -> {
                                // Labels map to mListType by exact match; an unmatched label
                                // leaves mListType and the hint unchanged but still sets the title
                                // and refreshes.
                                switch (s) {
                                    case "全部运单":
                                        mListType = 1;
                                        etSearch.setHint("请输入订单号搜索");
                                        // For the first entry the hint is set again to name the
                                        // current search field, and that is the hint that stays
                                        // shown.
                                        etSearch.setHint("请输入" + mSearchType + "搜索");
                                        break;
                                    case "按发货订单索引运单":
                                        mListType = 2;
                                        etSearch.setHint("请输入订单号搜索");
                                        break;
                                    case "按车牌号索引运单":
                                        mListType = 3;
                                        etSearch.setHint("请输入车牌号搜索");
                                        break;
                                    case "按司机索引运单":
                                        mListType = 4;
                                        etSearch.setHint("请输入司机姓名搜索");
                                        break;
                                    default:
                                        break;
                                }
                                tvTitle.setText(s);
                                // Only the first entry shows the search-field selector; the other
                                // modes hide it and show the search icon instead.
                                if (s.equals("全部运单")) {
                                    tvSearchType.setVisibility(View.VISIBLE);
                                    ivSearch.setVisibility(View.GONE);
                                } else {
                                    ivSearch.setVisibility(View.VISIBLE);
                                    tvSearchType.setVisibility(View.GONE);
                                }
                                // The new list mode takes effect on the visible page at once,
                                // using whatever text is already in the box.
                                changeSearch();
                            }));
                }
                itemTypePopupView.show();
                break;
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receive_order;
    }
}
