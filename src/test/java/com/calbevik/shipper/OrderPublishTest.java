package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.frag.HomeFragment;
import com.calbevik.shipper.modules.order.ui.DraftsActivity;
import com.calbevik.shipper.modules.order.ui.SendOrderActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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

    @Test
    public void aDraftSavedOnBackComesBackWholeIntoTheForm_aLongPressDeletesOne() {
        MainActivity main = shipper("13900060002", 2);
        SendOrderActivity form = openForm(main, R.id.rl_driver);
        fillCargo(form);
        List<String> filled = formTexts(form);
        assertFalse(filled.toString(), filled.contains(""));
        press(form, R.id.iv_return);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(form.isFinishing());

        SendOrderActivity again = openForm(main, R.id.rl_all);
        Screens.waitFor(() -> false, 1000);
        press(again, R.id.iv_menu);
        DraftsActivity drafts = follow(again, DraftsActivity.class);
        RecyclerView rows = drafts.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> rows.getChildCount() == 1, 3000));
        assertTrue(Screens.texts(rows).contains("司机单"));
        click(rows.getChildAt(0));
        assertTrue(drafts.isFinishing());
        shadowOf(again).receiveResult(drafts.getIntent(), shadowOf(drafts).getResultCode(), shadowOf(drafts).getResultIntent());
        Intent reopen = shadowOf(again).getNextStartedActivity();
        assertEquals(SendOrderActivity.class.getName(), reopen.getComponent().getClassName());
        newIntent(again, reopen);
        assertTrue(Screens.waitFor(() -> formTexts(again).equals(filled), 5000));
        assertEquals("指定司机", text(again, R.id.tv_title));
        assertEquals("按装卸较小值结算", text(again, R.id.tv_pay_ton_type));

        // the picked draft left the list; another one is deleted by a long press
        press(again, R.id.iv_return);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        SendOrderActivity third = openForm(main, R.id.rl_all);
        Screens.waitFor(() -> false, 1000);
        press(third, R.id.iv_menu);
        DraftsActivity list = follow(third, DraftsActivity.class);
        RecyclerView saved = list.findViewById(R.id.recyclerView);
        assertTrue(Screens.waitFor(() -> saved.getChildCount() == 1, 3000));
        saved.getChildAt(0).performLongClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        assertTrue(Screens.waitFor(() -> saved.getChildCount() == 0, 3000));
        assertTrue(UserUtils.getInstance().getDraftsList().isEmpty());
    }

    // ---------------------------------------------------------------- steps

    /** Load dates (from now to a year on), consigner and consignee, 钢材, 30 tons at 120 per ton, 按装卸较小值结算. */
    protected static void fillCargo(SendOrderActivity form) {
        assertTrue(Screens.waitFor(() -> form.findViewById(R.id.ll_pay_ton_type).getVisibility() == View.VISIBLE, 5000));
        press(form, R.id.ll_startDate);
        confirm(form);
        press(form, R.id.ll_end_date);
        NumberPicker year = wheels(form).get(0);
        turn(year, year.getValue() + 1);
        confirm(form);
        type(form, R.id.et_consigner_name, "发货人甲");
        type(form, R.id.et_consigner_phone, "13911110001");
        type(form, R.id.et_consignee_name, "收货人乙");
        type(form, R.id.et_consignee_phone, "13911110002");
        press(form, R.id.ll_product_type);
        turn(wheels(form).get(0), 1);
        confirm(form);
        type(form, R.id.et_total_ton, "30");
        type(form, R.id.et_freight, "120");
        press(form, R.id.ll_pay_ton_type);
        turn(wheels(form).get(0), 2);
        confirm(form);
        assertEquals("钢材", text(form, R.id.tv_cargo_type));
    }

    /** What the form shows in the fields that a draft keeps. */
    protected static List<String> formTexts(SendOrderActivity form) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.tv_startDate, R.id.tv_endDate, R.id.et_consigner_name, R.id.et_consigner_phone,
                R.id.et_consignee_name, R.id.et_consignee_phone, R.id.tv_cargo_type, R.id.tv_pay_ton_type}) {
            texts.add(text(form, id));
        }
        texts.add(String.valueOf(Double.parseDouble("0" + text(form, R.id.et_total_ton))));
        texts.add(String.valueOf(Double.parseDouble("0" + text(form, R.id.et_freight))));
        return texts;
    }

    /** The picker sheet shown last: the newest view on the activity's content. */
    protected static View sheet(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    protected static List<NumberPicker> wheels(Activity activity) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(sheet(activity), wheels);
        return wheels;
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Turns a wheel to a value, as a finger would (the wheel tells its listener). */
    protected static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /** 确定 on the picker sheet. */
    protected static void confirm(Activity activity) {
        click(sheet(activity).findViewById(R.id.tv_finish));
    }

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
