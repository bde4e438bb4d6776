package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Publishing an order: the native form (home 发货 for a base without H5 publishing), drafts, the form's rules. */
public class OrderPublishTest extends AppTest {

    private static final String PWD = "abc12345";

    @Test
    public void publishingWithoutALoadDateShowsTheAppsMessage() {
        MainActivity main = shipper("13900060001", 2);
        SendOrderActivity form = openForm(main, R.id.rl_driver);
        Screens.waitFor(() -> false, 1000);
        click(form.findViewById(R.id.btn_send_orders));
        assertTrue(Screens.waitFor(() -> toast().contains("请选择装货日期"), 3000));
    }

    // ---------------------------------------------------------------- steps

    /** A registered shipper whom the platform certified and put on the base; the app holds the fresh user. */
    protected MainActivity shipper(String mobile, long baseId) {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        register(main, mobile, PWD);
        FreightBackend.call("certify", mobile);
        FreightBackend.call("assignBase", mobile, baseId);
        backTo(main);
        assertTrue(Screens.waitFor(() -> UserUtils.getInstance().getUserInfo().getAuthStatus() == 2
                && UserUtils.getInstance().getUserInfo().getBaseId() == baseId, 5000));
        return main;
    }

    /** 发货 on the home tab, through the base's notice, then the ship dialog's row (rl_all, rl_driver, rl_controller). */
    protected SendOrderActivity openForm(MainActivity main, int row) {
        press(home(main), R.id.iv_ship);
        assertTrue(Screens.waitFor(() -> Screens.dialogTexts().contains("我知道了"), 3000));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rl_driver) != null
                && ShadowDialog.getLatestDialog().isShowing(), 5000));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        press(dialog, row);
        press(dialog, R.id.tv_submit);
        return follow(main, SendOrderActivity.class);
    }

    protected static View home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home tab");
    }
}
