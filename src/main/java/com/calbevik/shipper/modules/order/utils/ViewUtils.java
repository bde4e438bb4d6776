/*
 * Builds and shows the popup menu for the top-right icon: a non-scrolling list whose one entry
 * depends on the page type. Tapping the entry opens the matching waybill list screen and closes
 * the popup. PopupWindowUtil inflates popup_menu, creates the window and dims the activity's
 * background. The window is then placed just below the menu icon.
 */
package com.calbevik.shipper.modules.order.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calbevik.shipper.R;
import com.calbevik.shipper.constant.Constants;
import com.calbevik.shipper.modules.main.ui.MatterOrderItemActivity;
import com.calbevik.shipper.modules.main.ui.SettledOrderItemActivity;
import com.calbevik.shipper.modules.order.adapter.PopupMenuAdapter;
import com.calbevik.shipper.utils.PopupWindowUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单、结算页面右上角的菜单
 */
public class ViewUtils {

    /**
     * 在菜单图标下弹出菜单：type 1 接单页（问题运单），type 2 结算页（已结算运单）
     */
    public static void showMenuView(Activity activity, ImageView ivMenu, int type) {
        List<String> menus = new ArrayList<>();
        // Any type other than 1 or 2 leaves the list empty, but the popup is still shown.
        if (type == 1) {
            menus.add(Constants.POPUP_MENU_MATTER_ORDER_ITEM);
        } else if (type == 2) {
            menus.add(Constants.POPUP_MENU_SETTLED_ORDER_ITEM);
        }
        View popupView = PopupWindowUtil.initPopView(activity, R.layout.popup_menu);
        RecyclerView menuList = popupView.findViewById(R.id.rv_menu);
        // Vertical scrolling is off because the list holds at most one entry.
        menuList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        menuList.setAdapter(new PopupMenuAdapter(R.layout.item_popup_menu, menus));
        PopupWindow popupWindow = PopupWindowUtil.getPopupWindow(popupView);
        menuList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped text is read back from the adapter's data and compared with the same
                // constants used to build the list.
                String item = (String) adapter.getData().get(position);
                if (Constants.POPUP_MENU_MATTER_ORDER_ITEM.equals(item)) {
                    activity.startActivity(new Intent(activity, MatterOrderItemActivity.class));
                } else if (Constants.POPUP_MENU_SETTLED_ORDER_ITEM.equals(item)) {
                    // 不带 order_id：列出全部已结算运单
                    activity.startActivity(new Intent(activity, SettledOrderItemActivity.class));
                }
                // Dismissed for any tapped entry, including one that matches neither constant.
                popupWindow.dismiss();
            }
        });
        PopupWindowUtil.setBackgroundAlpha(popupWindow, activity);
        int[] location = new int[2];
        ivMenu.getLocationOnScreen(location);
        // With TOP|RIGHT gravity, x is 20 pixels in from the right edge and y is 30 above the
        // icon's bottom. For example, an icon whose top is at 100 and whose height is 60 gives y =
        // 100 + 60 - 30 = 130.
        popupWindow.showAtLocation(ivMenu, Gravity.TOP | Gravity.RIGHT, 20,
                location[1] + ivMenu.getHeight() - 30);
    }
}
