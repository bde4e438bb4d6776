package com.calbevik.shipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.MessageSystemActivity;
import com.calbevik.shipper.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The main screen against the backend stand-in: the update check and the unread messages. */
public class MainTest extends AppTest {

    @Test
    public void afterConsentTheUpdateCheckShowsTheNewerVersionFromTheBackend() {
        MainActivity main = launch(MainActivity.class, null);
        // Tapping 同意 in the first dialog comes before the update check; its dialog must then show
        // 1.0.1 and its notes.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        assertTrue(Screens.waitFor(() -> Screens.dialogTexts().contains("1.0.1"), 5000));
        assertTrue(Screens.dialogTexts().toString().contains("优化发货流程"));
        // The update dialog must leave the main screen open.
        assertFalse(main.isFinishing());
    }

    @Test
    public void loggedInUserSeesUnreadCountsOnTheTabAndTheMessagesPage_openingThemMarksThemRead() {
        UserUtils.getInstance().setUserStatus(false);
        MainActivity main = launch(MainActivity.class, null);
        register(main, "13900000301", "abc12345");
        backTo(main);
        TextView system = main.findViewById(R.id.tv_message_system_count);
        assertTrue(Screens.waitFor(() -> system.getVisibility() == View.VISIBLE, 5000));

        // Hidden badges count as zero: badges of 2, hidden and 1 mean the tab must show "3".
        int total = count(main, R.id.tv_message_notice_count) + count(main, R.id.tv_message_activity_count)
                + count(main, R.id.tv_message_system_count);
        assertTrue(total > 0);
        List<String> bar = Screens.texts(main.findViewById(R.id.bottom_navigation));
        assertTrue(bar.toString(), bar.contains(String.valueOf(total)));

        click(main.findViewById(R.id.ll_message_system));
        MessageSystemActivity messages = waitAndFollow(main, MessageSystemActivity.class);
        assertTrue(Screens.waitFor(() -> Screens.texts(messages).contains("注册成功"), 5000));
        // Opening the system messages lowers the tab's total, so its old value must disappear.
        assertTrue(Screens.waitFor(() -> !Screens.texts(main.findViewById(R.id.bottom_navigation)).contains(String.valueOf(total)), 5000));
        assertEquals(View.GONE, system.getVisibility());
    }

    @Test
    public void aSessionThatTheBackendNoLongerKnowsEndsInLogout() {
        UserUtils.getInstance().setUserStatus(false);
        // A token the backend does not know: the app must log out by itself and keep the main
        // screen.
        UserUtils.getInstance().setToken("ended-session");
        MainActivity main = launch(MainActivity.class, null);
        assertTrue(Screens.waitFor(() -> !UserUtils.getInstance().isLogin(), 5000));
        assertFalse(main.isFinishing());
    }

    /**
     * A badge's number, or 0 when it is not visible; visible text that is not an integer throws.
     */
    private static int count(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? Integer.parseInt(view.getText().toString()) : 0;
    }

    /**
     * Waits until main has started an activity, then follows it; the wait's own result is ignored.
     */
    private <T extends Activity> T waitAndFollow(MainActivity main, Class<T> type) {
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000);
        return follow(main, type);
    }
}
