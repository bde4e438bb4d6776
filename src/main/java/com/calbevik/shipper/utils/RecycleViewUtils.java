/*
 * Decides whether a paged list has reached its last page.
 */
package com.calbevik.shipper.utils;

import java.util.List;

public class RecycleViewUtils {
    public static boolean isNoMoreComplete(List list,int pageNum, int pageSize){
        boolean isNoMore=false;
        // The first page never reports no-more; a later page does when it is null or shorter than
        // pageSize, e.g. 7 items with pageSize 10.
        if (pageNum == 1) {
            isNoMore=false;
        } else {
            if (list == null || list.size() < pageSize) {
                isNoMore = true;
            } else {
                isNoMore = false;
            }
        }
        return isNoMore;
    }
}
