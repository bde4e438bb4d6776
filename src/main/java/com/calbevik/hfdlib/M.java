/*
 * Static helpers for an Android app: logging gated by logSwitch, a per-id click throttle, Gson
 * wrappers, runtime permission requests with a denial dialog or toast, null/empty checks, dp/px
 * conversion, status bar styling, and package and store lookups. Several helpers lean on each
 * other: subAddress and getStartPhoneStr use checkNullEmpty, getStatusBarHeight falls back on
 * dpToPx, and goToMarket needs getPackageName. logSwitch and viewMap are static, so their state is
 * shared across the whole process.
 */
package com.calbevik.hfdlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.calbevik.hfdlib.utils.ToastUtil;
import com.calbevik.hfdlib.utils.permissions.OnPermissionCallback;
import com.calbevik.hfdlib.utils.permissions.XXPermissions;
import com.calbevik.hfdlib.views.DialogBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M {

    /**
     * Minimum gap, in milliseconds, between two accepted clicks with the same id.
     */
    private static final int MIN_CLICK_DELAY_TIME3 = 800;
    /**
     * Static switch, false by default; while it is false, log prints nothing, and that includes
     * the conversion log inside dpToPx.
     */
    public static boolean logSwitch;

    /**
     * Maps a click id to the time in ms of its latest click, whether accepted or rejected; entries
     * are never removed, so the map gains one entry per distinct id.
     */
    private static Map<Integer, Long> viewMap = new HashMap<>();

    public static void log(String tag, Object message) {
        if (logSwitch) {
            // Logs at error level with a prefixed tag so entries can be filtered; a null message
            // prints as "null ".
            Log.e("Ms~~~" + tag, message + " ");
        }
    }

    /**
     * 通过指定view id，确定同一个按钮
     * 防双击 增强版
     *
     * @return
     */
    public static boolean isFastClickById(int activeid) {
        // True means the click may proceed. Example: a click at t=1000 is stored; at 1500 the gap
        // is 500 < 800, so it is rejected and the stamp becomes 1500; at 2000 the gap is again 500
        // and it is rejected; at 2400 it is accepted. Because the stamp is refreshed even on
        // rejection, taps spaced under 800 ms stay blocked.
        if (viewMap.containsKey(activeid)) {
            if (System.currentTimeMillis() - viewMap.get(activeid) >= MIN_CLICK_DELAY_TIME3) {
                viewMap.put(activeid, System.currentTimeMillis());
                return true;
            } else {
                M.log("拦截重复点击", "isFastClick~~~isFastClickById");
                viewMap.put(activeid, System.currentTimeMillis());
                return false;
            }
        } else {
            viewMap.put(activeid, System.currentTimeMillis());
            return true;
        }
    }

    /**
     * 号币处理 处理姓名
     *
     * @param nameTxt nameTxt
     * @param name    name
     */
    public static String subName(View nameTxt, String name) {
        // Hides the view for a null or empty name so no blank label shows; the view itself must
        // not be null.
        if (name == null || name.isEmpty()) {
            nameTxt.setVisibility(View.GONE);
            return "";
        } else {
            nameTxt.setVisibility(View.VISIBLE);
            return name;
        }
    }

    /**
     * 号币处理 处理地址
     *
     * @param address
     */
    public static String subAddress(String address) {
        // Turns null into "" so callers can set the result as text directly.
        if (checkNullEmpty(address)) {
            return "";
        } else {
            return address;
        }
    }

    public static String toJson(Object object) {
        // Creates a new Gson on every call, unlike getEntity, which reuses the shared instance.
        return new Gson().toJson(object);
    }

    public static final String TAG_MONEY = "¥ ";

    static final Gson gson = new Gson();

    public static <T> T getEntity(String json, Class<T> classOfT) {
        // Any parse exception is logged (only when logSwitch is on) and becomes null, so callers
        // must check for null.
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception ex) {
            M.log("Json数据解析异常", ex.getMessage() + "   ~~");
        }
        return null;
    }

    public static <T> List<T> getJsonList(String list, Class<T[]> className) {
        Gson gson = new Gson();
        // className is an array type such as Foo[].class; Arrays.asList returns a fixed-size list
        // backed by that array, so add or remove throws UnsupportedOperationException.
        T[] entity = gson.fromJson(list, className);
        return Arrays.asList(entity);
    }

    /**
     * 定位权限
     */
    public static String[] permissionLocation = {
            "android.permission.ACCESS_FINE_LOCATION",//定位
            "android.permission.ACCESS_COARSE_LOCATION",//定位精确度
    };

    public interface OnPermissionSuccessListener {
        void permissionCallBack();
    }

    /**
     * successListener runs only when every requested permission is granted; a partial grant calls
     * nothing. For a permanent denial, the settings dialog appears only if needTips is true.
     */
    public static void getPermission(final Context context, final OnPermissionSuccessListener successListener, boolean needTips, String... permission) {
        XXPermissions.with(context)
                .permission(permission)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            successListener.permissionCallBack();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Builds a "/"-separated label list from the denied permissions. Unmatched
                        // permissions, such as coarse location, add nothing. Both storage
                        // permissions share one label, and the contains check keeps it from
                        // appearing twice.
                        StringBuffer s = new StringBuffer();
                        for (String item : permissions) {
                            if (item.equals("android.permission.WRITE_EXTERNAL_STORAGE") || item.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                                s.append((s.toString().contains("文件读取") ? "" : "文件读取/ "));
                            } else if (item.equals("android.permission.ACCESS_FINE_LOCATION")) {
                                s.append("位置信息/");
                            } else if (item.equals("android.permission.READ_PHONE_STATE")) {
                                s.append("手机状态/");
                            } else if (item.equals("android.permission.CAMERA")) {
                                s.append("相机/");
                            } else if (item.equals("android.permission.READ_CONTACTS")) {
                                s.append("通讯录/");
                            }
                        }
                        // Cuts at the last slash to drop the trailing separator. Example: "文件读取/
                        // 相机/" becomes "文件读取/ 相机"; if the storage label comes last, "位置信息/文件读取/ "
                        // becomes "位置信息/文件读取".
                        if (s.indexOf("/") != -1) {
                            String strTemp = s.substring(0, s.lastIndexOf("/"));
                            s.setLength(0);
                            s.append(strTemp);
                        }
                        // When never is true, the dialog's confirm button opens the permission
                        // settings page for the denied list through startPermissionActivity.
                        if (never) {
                            if (needTips) {
                                DialogBuilder builder = new DialogBuilder(context);
                                builder.title("")
                                        .message(context.getString(R.string.app_name) + "需要" + s + "权限才能正常使用。是否去权限管理中设置权限")
                                        .setMessageGravity(Gravity.START)
                                        .sureText("去开启")
                                        .cancelText("稍后设置")
                                        .setCancelable(false)
                                        .setCanceledOnTouchOutside(false)
                                        .setSureOnClickListener(view -> XXPermissions.startPermissionActivity(context, permissions))
                                        .setCancelOnClickListener(view -> {
                                        })
                                        .build()
                                        .show();
                            }
                        } else {
                            // For an ordinary denial, shows a toast naming the denied groups; if
                            // none matched, the text is just the suffix.
                            ToastUtil.show(s + "权限被拒绝", context);
                        }
                    }
                });
    }

    public static void toast(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void hideSoftKeyboard(View view) {
        // The view's window token selects which window's keyboard is closed.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 检查值是否为空
     *
     * @param value
     * @return
     */
    public static boolean isEmpty(String value) {
        // Gives the same result as checkNullEmpty(String).
        if (value == null || value.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context contextz) {
        ConnectivityManager cManager = (ConnectivityManager) contextz.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cManager != null) {
            // Returns true at the first network that reports CONNECTED; no connectivity service or
            // no networks yields false.
            NetworkInfo[] info = cManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(float dpValue) {
        // Uses the system display density, not the context's. Adding 0.5 before truncating rounds
        // positive values to the nearest integer: 22 dp at density 3.0 gives 66.5, which becomes
        // 66; at 2.75 it gives 60.5 + 0.5 = 61.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        int px = (int) (dpValue * scale + 0.5f);
        M.log(dpValue + " 转换后 :", px + "    ~~~");
        return px;

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int pxTodp(float pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Example: 100 px at density 3.0 gives 33.33 + 0.5, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Null, a failing size() or size 0 all count as empty.
     */
    public static boolean checkNullEmpty(List value) {
        if (value == null) {
            return true;
        }
        int length = 0;
        try {
            length = value.size();
        } catch (Exception e) {
            return true;
        }

        if (length == 0) {
            return true;
        }
        return false;
    }


    /**
     * Zero counts as empty, so 0.0 (and -0.0) is reported the same as null.
     */
    public static boolean checkNullEmpty(Double value) {
        if (value == null) {
            return true;
        }
        double length = 0;
        try {
            length = value;
        } catch (Exception e) {
            return true;
        }

        if (length == 0) {
            return true;
        }
        return false;
    }

    /**
     * Chosen for arguments whose static type is not List, Double or String. Empty means null, a
     * toString() of "", or a toString() that throws; an empty collection prints "[]" and so is not
     * empty here.
     */
    public static boolean checkNullEmpty(Object value) {
        if (value == null) {
            return true;
        }
        try {
            if ("".equals(value.toString())) {
                return true;
            }
            if (value.toString().isEmpty()) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }

        return false;
    }

    /**
     * Only null and "" are empty; whitespace-only strings are not.
     */
    public static boolean checkNullEmpty(String value) {
        if (value == null) {
            return true;
        }
        try {
            if (value.isEmpty()) {
                return true;
            }
            if ("".equals(value)) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
        return false;
    }


    public static String getRealPath(Context context, int drawable) {
        String startPath = "android.resource://" + context.getApplicationContext().getPackageName() + "/";
        return startPath + drawable;
    }

    //将手机号中间四位变成*
    public static String getStartPhoneStr(String oldStr) {
        if (M.checkNullEmpty(oldStr)) {
            return "";
        } else {
            // Example: "13812345678" becomes "138****5678". Any run of 11 digits is masked, and
            // text with no such run is returned unchanged.
            return oldStr.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }


    /**
     * 部分字体改变颜色
     *
     * @param str 整个字符串
     * @param old 需要改变色值的字符串
     * @param des 颜色值
     * @return 色值改变后的SpannableString
     */
    public static SpannableString getChangeTxtColor(String str, String old, String des) {
        // Colors only the first occurrence of old. des must be a color string that
        // Color.parseColor accepts, such as "#FF0000"; otherwise it throws
        // IllegalArgumentException.
        int tempStart = str.indexOf(old);
        SpannableString sp = new SpannableString(str);
        if (tempStart != -1) {
            sp.setSpan(new ForegroundColorSpan(Color.parseColor(des)), tempStart, tempStart + old.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }


    /**
     * 获取文本中不带html的文本
     */
    public static String getHTMLStr(String htmlStr) {
        // Removes anything between < and >, but leaves entities such as &amp; as they are.
        String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        // Example: "<b>Hi</b> <br/>there" becomes "Hi there".
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll(""); //过滤html标签
        return htmlStr;
    }

    /**
     * 隐藏状态栏
     */
    public static void hideBar(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_FULLSCREEN hides the status bar; below KitKat the call does nothing.
            act.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * 状态栏透明，字体颜色变成黑色
     */
    public static void openAndroidLStyle(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window w = act.getWindow();
            // The translucent flag is cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
            // below, so that setStatusBarColor can take effect.
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 在 5.0 (API 21) 中 打开这个宏
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);


            // Replaces the flags set three steps earlier; the final value is LAYOUT_FULLSCREEN |
            // LIGHT_STATUS_BAR, so LAYOUT_STABLE is dropped. LIGHT_STATUS_BAR requests dark status
            // bar icons.
            act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat, which lacks setStatusBarColor, a translucent status bar is used
                // instead.
                act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    public static int getStatusBarHeight(Activity activity) {
        // The 22 dp fallback is computed first, so it is logged even when the platform dimen is
        // found.
        int defaultSize = dpToPx(22);
        Resources resources = activity.getResources();
        // Looks up the platform's status bar dimen by name; 0 means it was not found.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return defaultSize;
    }

    public static void setViewHeightActionBar(Activity activity, View actionBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // actionBar must have LinearLayout params or the cast throws ClassCastException. Its
            // height is set to the status bar height, so it fills the area behind a status bar
            // made transparent by openAndroidLStyle.
            LinearLayout.LayoutParams paramsHead = (LinearLayout.LayoutParams) actionBar.getLayoutParams();
            paramsHead.height = getStatusBarHeight(activity);
            actionBar.setLayoutParams(paramsHead);

        } else {
            actionBar.setVisibility(View.GONE);
        }

    }

    public static boolean goToMarket(Context context) {
        String pname = getPackageName(context);
        // A failed package lookup means there is no id to put in the store link.
        if (pname == null) return false;
        Uri uri = Uri.parse("market://details?id=" + pname);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // With no app that handles the market scheme, ActivityNotFoundException is thrown and
            // false is returned.
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取App的包名
     */
    public static synchronized String getPackageName(Context context) {
        // Asks PackageManager for the app's own package; any exception is printed and yields null.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // The method can return the version name, null when there is no package info, or ""
            // when the package is not found.
            if (pi == null) {
                return null;
            }
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


}
