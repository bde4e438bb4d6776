/*
 * Collects permission names on a per-call builder. request checks which of them are not yet
 * granted and, if any are, asks for only those through the ActivityResultRegistry of the
 * ComponentActivity behind the context. The single system result is then sorted into granted and
 * denied lists over every collected permission. Partial grants are reported through onGranted
 * before onDenied. The two static helpers, isGranted and startPermissionActivity, work without a
 * builder.
 */
package com.calbevik.hfdlib.utils.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 运行时权限：检查是否已授予，向用户申请未授予的权限，或打开应用的权限设置页。
 * 用法：XXPermissions.with(context).permission(...).request(callback)
 */
public final class XXPermissions {

    /**
     * The counter is process-wide, so every request gets its own registry key, and two requests
     * made at the same time do not replace each other's callbacks.
     */
    private static final AtomicInteger REQUEST_SEQ = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            // Duplicates are dropped and the first-seen order is kept, so each name appears once
            // in every callback list.
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * 全部已授予时直接回调 onGranted(all = true)；否则通过当前页面申请未授予的权限后回调
     */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // The callback receives a copy, so a caller that changes the list does not affect this
            // builder.
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // The loop walks ContextWrapper base contexts, so a themed or wrapped context still finds
        // its activity.
        ComponentActivity activity = findActivity(context);
        if (activity == null) {
            // 没有页面可以弹出申请框
            callback.onDenied(denied, false);
            return;
        }
        String key = "XXPermissions#" + REQUEST_SEQ.incrementAndGet();
        // The one-element array lets the result lambda reach the launcher that register is still
        // returning.
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        // Registering with a key instead of a lifecycle owner allows this call after the activity
        // has started, but the registration must be removed by hand, which the callback does
        // before dispatching.
        holder[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    dispatchResult(activity, result, callback);
                });
        // Only the missing permissions are shown to the user.
        holder[0].launch(denied.toArray(new String[0]));
    }

    /**
     * Permissions that were already granted before launch are not in result, so they are checked
     * again with isGranted instead of being counted as denied.
     */
    private void dispatchResult(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean ok = result.get(permission);
            if ((ok != null && ok) || (ok == null && isGranted(activity, permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        // One denied permission for which no rationale would be shown is enough to set never; this
        // is the case after the user picks "don't ask again".
        boolean never = false;
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
                break;
            }
        }
        callback.onDenied(denied, never);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 打开本应用的系统设置页，由用户手动开启权限
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the chain ends without a ComponentActivity, for example with the
        // application context.
        return null;
    }
}
