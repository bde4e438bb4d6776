/*
 * Keeps an ordered record of live activities and finishes them in bulk. Every bulk close iterates
 * a snapshot and goes through finish, which drops the entry and finishes the activity unless it is
 * already finishing.
 */
package com.calbevik.shipper.core.manage;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 已打开 Activity 的栈（BaseActivity 创建时入栈、销毁时出栈），用于按类关闭页面和退出应用。
 */
public class ActivityStackManager {

    private static ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    /**
     * Synchronized so that two threads can't each create an instance on the first call.
     */
    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭该类的所有页面
     */
    public void killAllActivity(Class<?> cls) {
        // Iterating a copy avoids ConcurrentModificationException, because finish removes entries
        // from activityStack during the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly, so subclasses of cls are not closed.
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * 只保留该类的页面，其余全部关闭
     */
    public void killAllActivityExceptOne(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    public void killAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        for (Activity activity : all) {
            finish(activity);
        }
    }

    /**
     * 关闭全部页面并结束进程
     */
    public void AppExit(Context context) {
        killAllActivity();
        // Ends the process right after the finish calls are made.
        System.exit(0);
    }

    private void finish(Activity activity) {
        activityStack.remove(activity);
        // Skips activities that are already finishing, so finish isn't requested twice; their
        // later removeActivity then finds nothing to remove.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
