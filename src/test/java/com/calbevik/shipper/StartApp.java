package com.calbevik.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calbevik.shipper.core.http.constants.ApiConstants;
import com.calbevik.shipper.modules.login.ui.FirstActivity;

import freight.backend.FreightBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command: the host's part of starting the app, not a test of anything. Starts the backend
 * stand-in, launches FirstActivity as Android launches it, lets its timer run, follows the activity that it starts,
 * and prints each activity with the texts on its screen and on a dialog that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        FreightBackend.start();
        ApiConstants.isOnLine = false;
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), FirstActivity.class.getName());
        Activity activity = Robolectric.buildActivity(FirstActivity.class, launch).setup().get();
        print(activity);
        // One second of main-looper time lets FirstActivity's timer fire and start the next
        // activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Builds each started activity from its own intent until one starts nothing more.
        while (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            // The condition is never true, so this waits the full two seconds and the screen's
            // requests can answer before printing.
            Screens.waitFor(() -> false, 2000);
            print(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
        FreightBackend.stop();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.println("   screen: " + Screens.texts(activity));
        System.out.println("   dialog: " + Screens.dialogTexts());
    }
}
