package com.calbevik.shipper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.modules.login.ui.RegisterActivity;
import com.calbevik.shipper.modules.main.ui.MainActivity;
import com.calbevik.shipper.modules.main.ui.frag.SelfFragment;

import freight.backend.FreightBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs the app's screens as Android joins them, against the backend stand-in (started once per JVM). Every activity
 * launched here is destroyed after the test, so no presenter stays registered on EventBus into the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /** M.isFastClickById lets the same id act again only after 800 ms of real time. */
    private static long lastSubmit;


    @Before
    public void startBackend() {
        FreightBackend.start();
        ApiConstants.isOnLine = false;
        lastSubmit = System.currentTimeMillis();
    }

    @After
    public void destroyActivities() {
        Collections.reverse(controllers);
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed by the app itself
            }
        }
    }

    /** Launches an activity with the intent that the app sent (or a plain one), through its whole start. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        T activity = controller.setup().get();
        Screens.waitFor(() -> false, 300);
        return activity;
    }

    /** Launches the activity that {@code from} started last, with its intent; fails if there is none. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + next);
        }
        return launch(expected, next);
    }

    /** Returns to an activity that another screen covered: it goes through stop, restart and resume. */
    protected void backTo(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
            }
        }
        Screens.waitFor(() -> false, 300);
    }

    /** Hands an intent that the app sent to an activity already on top (launchMode singleTop): its onNewIntent. */
    protected void newIntent(Activity activity, Intent intent) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.newIntent(intent);
            }
        }
        Screens.waitFor(() -> false, 300);
    }

    /** Clicks the visible view under {@code root} whose text is {@code text}. */
    protected static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\": " + Screens.texts(root));
        }
        click(view);
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per looper turn). */
    protected static void click(View view) {
        view.performClick();
        Screens.waitFor(() -> false, 100);
    }

    /** 注册 on the self tab: RegisterActivity with the SMS code that the backend sent. */
    protected void register(MainActivity main, String mobile, String password) {
        press(self(main), R.id.tv_reg);
        RegisterActivity reg = follow(main, RegisterActivity.class);
        type(reg, R.id.et_mobile, mobile);
        press(reg, R.id.btn_getCode);
        assertTrue(Screens.waitFor(() -> FreightBackend.lastSmsCode(mobile) != null, 5000));
        type(reg, R.id.et_code, FreightBackend.lastSmsCode(mobile));
        type(reg, R.id.et_pwd, password);
        type(reg, R.id.et_againPwd, password);
        press(reg, R.id.rl_select);
        submit(reg);
        assertTrue(Screens.waitFor(reg::isFinishing, 5000));
    }

    protected static View self(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelfFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no self tab");
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void press(Activity activity, int id) {
        press(activity.getWindow().getDecorView(), id);
    }

    protected static void press(View root, int id) {
        click(root.findViewById(id));
    }

    /** tv_submit, after the 800 ms that M.isFastClickById wants between two presses. */
    protected static void submit(Activity activity) {
        long wait = lastSubmit + 850 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        press(activity, R.id.tv_submit);
        lastSubmit = System.currentTimeMillis();
    }

    /** The texts of the toast shown last (the app's toasts have their own layout). */
    protected static List<String> toast() {
        if (ShadowToast.getLatestToast() == null) {
            return new ArrayList<>();
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? Collections.singletonList(ShadowToast.getTextOfLatestToast()) : Screens.texts(view);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
