/*
 * Launches the app from a launcher intent through FirstActivity into MainActivity, then checks the
 * privacy dialog shown there in three cases: agreeing, agreeing while FreightBackend is stopped,
 * and refusing then retrying. Every test begins with start(). UserUtils' user status reads true
 * while the agreement is pending and false once 同意 has been clicked.
 */
package com.calbevik.shipper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.calbevik.shipper.modules.login.ui.FirstActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.utils.UserUtils;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** The app's start: launcher, main screen with its four tabs, privacy consent, and a backend that can't be reached. */
public class StartTest extends AppTest {

    private MainActivity start() {
        FirstActivity first = launch(FirstActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // One second of main-looper time lets work that FirstActivity posted with a delay run. The
        // next line requires FirstActivity to be finishing after that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(first.isFinishing());
        return follow(first, MainActivity.class);
    }

    @Test
    public void launcherOpensMainWithFourTabsAndPrivacyDialog_agreeingKeepsTheAppUp() {
        MainActivity main = start();
        assertTrue(Screens.texts(main).containsAll(Arrays.asList("首页", "订单", "消息", "我的")));
        assertTrue(UserUtils.getInstance().isUserStatus());

        Dialog privacy = ShadowDialog.getLatestDialog();
        clickText(privacy.getWindow().getDecorView(), "同意");
        // The condition never holds, so this call only lets up to a second pass while the dialog
        // closes and the agreement's effects land.
        Screens.waitFor(() -> false, 1000);

        assertFalse(privacy.isShowing());
        assertFalse(UserUtils.getInstance().isUserStatus());
        assertFalse(main.isFinishing());
    }

    @Test
    public void unreachableBackendEndsInTheAppsOwnMessage() {
        MainActivity main = start();
        // The backend is stopped only once the main screen is up, so only the steps after 同意 meet
        // an unreachable backend. The finally block restarts it for the tests that run later.
        FreightBackend.stop();
        try {
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
            assertTrue(Screens.waitFor(() -> toast().contains("网络连接失败,请稍后再试"), 5000));
            assertFalse(main.isFinishing());
        } finally {
            FreightBackend.start();
        }
    }

    @Test
    public void refusingAsksOnceMore_retryShowsTheAgreementAgain() {
        start();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(Screens.dialogTexts().contains("温馨提示"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重试");
        assertTrue(Screens.dialogTexts().contains("同意"));
        assertTrue(UserUtils.getInstance().isUserStatus());
    }
}
