/*
 * Ends SmartRefreshLayout refresh or load-more animations and works out from a total count whether
 * more pages remain.
 */
package com.calbevik.shipper.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshLayoutUtil {

    public static void setRefreshlayoutStatus(SmartRefreshLayout refreshlayout, boolean isRefresh, Boolean hasMore) {
        //刷新下拉和加载。
        if (isRefresh) {
            refreshlayout.finishRefresh();
        } else {
            refreshlayout.finishLoadMore();
        }
        //设置没有更多数据
        if (hasMore != null) {
            if (hasMore) {
                refreshlayout.setNoMoreData(false);
            } else {
                refreshlayout.setNoMoreData(true);
            }
        }
    }

    public static boolean isHaveMoreData(int pageNum, int pageSize, int totalCount) {
        boolean isHaveMoreData;
        // Both branches compare totalCount with pageSize * pageNum; e.g. pageSize 20, page 3,
        // total 55 gives 55 > 60, false, so there is no more data.
        if (pageNum == 1) {
            if (totalCount > pageSize) {
                isHaveMoreData = true;
            } else {
                isHaveMoreData = false;
            }
        } else {
            if (totalCount > pageSize * pageNum) {
                isHaveMoreData = true;
            } else {
                isHaveMoreData = false;
            }
        }
        return isHaveMoreData;
    }
}
