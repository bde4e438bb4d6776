/*
 * Keeps app-wide state for the shipper app in one private SharedPreferences file named by SP_KEY:
 * first-run and status flags, the login token, cached user info, saved accounts, draft orders and
 * per-id search history. The lazily created singleton must receive a Context through setContext
 * before any preference method runs. Lists are stored as Gson JSON strings, and an empty string
 * means "nothing stored". Most readers therefore return an empty list or a new bean rather than
 * null. Two static helpers round-trip a List through Java serialization and Base64 text.
 */
package com.calbevik.shipper.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbevik.shipper.core.manage.ActivityStackManager;
import com.calbevik.shipper.modules.login.bean.LocalUserBean;
import com.calbevik.shipper.modules.login.bean.UserBean;
import com.calbevik.shipper.modules.login.ui.LoginActivity;
import com.calbevik.shipper.modules.login.ui.SignActivity;
import com.calbevik.shipper.modules.order.bean.EncoreOrderBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class UserUtils {

    private final String KEY_ISUSERSTATIS = "isUserStatus_v1";
    /**
     * Every preference read and write resolves the SP_KEY file through this field, so calling them
     * before setContext throws a NullPointerException.
     */
    private Context context;
    private static UserUtils instance;
    private static final String SP_KEY = "tjhfd";
    public static Boolean isSign = true;
    private UserUtils() {
    }

    /**
     * Many methods below call getInstance() again instead of using this, so they rely on this same
     * shared instance and its context.
     */
    public static UserUtils getInstance() {
        if (instance == null) {
            instance = new UserUtils();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFirst(boolean isFirst) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isFirst", isFirst);
        editor.commit();
    }

    /**
     * Reads true until setFirst(false) has been stored.
     */
    public boolean isFirst() {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean("isFirst", true);
    }

    public void setUserStatus(boolean isStatus) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(KEY_ISUSERSTATIS, isStatus);
        editor.commit();
    }

    public boolean isUserStatus() {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(KEY_ISUSERSTATIS, true);
    }

    public void removeToken() {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.remove("token");
        editor.commit();
    }

    public void setToken(String token) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putString("token", token);
        editor.commit();
    }

    /**
     * Returns "" when no token is stored, so isLogin turns false after removeToken or logout.
     */
    public String getToken() {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getString("token", "");
    }

    public boolean isLogin() {
        if (StringUtils.isNotEmpty(getToken())) {
            return true;
        }
        return false;
    }

    /**
     * Passes LoginActivity.class to the stack manager before it starts SignActivity from the given
     * context, not from the stored one.
     */
    public void toLogin(Context context) {
        ActivityStackManager.getInstance().killAllActivity(LoginActivity.class);
        Intent intentLogin = new Intent(context, SignActivity.class);
        context.startActivity(intentLogin);
    }

    public void setString(String key, String value) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key) {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public void setInt(String key, int value) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key) {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        // -1 is what a missing key returns, so it cannot be told apart from a stored -1.
        return pref.getInt(key, -1);
    }

    /**
     * Unlike the other setters, this uses apply(). The in-memory value changes at once, but the
     * disk write happens in the background instead of blocking like commit().
     */
    public void setBooleanValue(String key, boolean value) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBooleanValue(String key) {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * Differs from getBooleanValue only in its default: a missing key reads as true here and false
     * there.
     */
    public Boolean getBooleanValueTrue(String key) {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(key, true);
    }

    public Boolean isShowFinger(String key) {
        SharedPreferences pref = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public void setIsShowFinger(String key, boolean value) {
        Editor editor = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Every element must be Serializable, or writeObject throws NotSerializableException.
     * Base64.DEFAULT output may contain line breaks, and String2SceneList decodes it with the same
     * flag.
     */
    public static String SceneList2String(List sceneList) throws IOException {
        // 实例化一个ByteArrayOutputStream对象，用来装载序列化后的字节数据。
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // 然后将得到的字符数据装载到ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        // writeObject 方法负责写入特定类的对象的状态，以便相应的 readObject 方法可以还原它
        objectOutputStream.writeObject(sceneList);
        // 最后，用Base64.encode将字节文件转换成Base64编码保存在String中
        String sceneListString = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        // 关闭objectOutputStream
        objectOutputStream.close();
        return sceneListString;
    }

    public static List String2SceneList(String sceneListString) throws IOException,
            ClassNotFoundException {
        // Expects text produced by SceneList2String. Invalid Base64 throws
        // IllegalArgumentException, and a class that is not on the classpath throws
        // ClassNotFoundException.
        byte[] mobileBytes = Base64.decode(sceneListString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        List sceneList = (List) objectInputStream.readObject();
        objectInputStream.close();
        return sceneList;
    }

    public List<LocalUserBean> getUserList() {
        // Saved accounts live under "moreManager" as a JSON array of LocalUserBean. If that value
        // cannot be parsed, it is wiped, and an empty list comes back.
        String userStr = UserUtils.getInstance().getString("moreManager");
        if (StringUtils.isNotEmpty(userStr)) {
            try {
                Gson gson = new Gson();
                return gson.fromJson(userStr, new TypeToken<List<LocalUserBean>>() {}.getType());
            } catch (Exception e) {
                UserUtils.getInstance().setString("moreManager", "");
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 保存账号，密码加密后存储；已存在的账号会被替换
     */
    public void setUserList(String userAccount, String userPassword) {
        try {
            String userStr = UserUtils.getInstance().getString("moreManager");
            String _password = "";
            Gson gson = new Gson();
            // An empty password is stored as "" without going through AESUtils.
            if (StringUtils.isNotEmpty(userPassword)) {
                _password = AESUtils.encrypt(userPassword);
            }
            if (StringUtils.isEmpty(userStr)) {
                List<LocalUserBean> list = new ArrayList<>();
                list.add(new LocalUserBean(userAccount, _password));
                String json = gson.toJson(list);
                UserUtils.getInstance().setString("moreManager", json);
            } else {
                // A stored account with the same name is replaced in place in the list and moved
                // to the end. A new account is appended at the end.
                List<LocalUserBean> list = gson.fromJson(userStr, new TypeToken<List<LocalUserBean>>() {}.getType());
                boolean saveFlag = isContain(list, userAccount, _password);
                if (saveFlag) {
                    list.add(new LocalUserBean(userAccount, _password));
                }
                UserUtils.getInstance().setString("moreManager", gson.toJson(list));
            }
        } catch (Exception e) {
            // Any failure, such as an encryption error, leaves the stored list as it was.
            e.printStackTrace();
        }
    }

    // 判断是否包含
    private boolean isContain(List<LocalUserBean> list, String userAccount, String userPassword) {
        boolean saveFlag = true;
        // Returns true only when no entry matches userAccount. On a match, the entry is removed
        // and re-added with the new password, and the loop breaks at once so iteration does not
        // continue over the changed list.
        for (LocalUserBean bean : list) {
            if (bean.getUserAccount().equals(userAccount)) {
                list.remove(bean);
                list.add(new LocalUserBean(userAccount, userPassword));
                saveFlag = false;
                break;
            }
        }
        return saveFlag;
    }

    /**
     * position indexes the list in stored order. An out-of-range position throws inside the try,
     * and nothing is written.
     */
    public void deleteUser(int position) {
        try {
            List<LocalUserBean> list = getUserList();
            list.remove(position);
            Gson gson = new Gson();
            String json = "";
            // An empty list is stored as "" rather than "[]", matching the empty-means-none rule
            // the readers check.
            if (list.size() > 0) {
                json = gson.toJson(list);
            }
            UserUtils.getInstance().setString("moreManager", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<EncoreOrderBean> getDraftsList() {
        // The drafts stay in insertion order in storage. Sorting happens only on read, so each
        // call re-sorts a fresh copy.
        String userStr = UserUtils.getInstance().getString("draftslist");
        if (StringUtils.isNotEmpty(userStr)) {
            try {
                Gson gson = new Gson();
                List<EncoreOrderBean> list = gson.fromJson(userStr, new TypeToken<List<EncoreOrderBean>>() {}.getType());
                // Newest first by createDate in "yyyy-MM-dd HH:mm"; a date that fails to parse
                // sorts as oldest, after all drafts with a valid date.
                Collections.sort(list, (bean, t1) -> {
                    // A new formatter is built on each comparison, and parseDraftTime reuses it
                    // for both dates.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return Long.compare(parseDraftTime(sdf, t1.getCreateDate()),
                            parseDraftTime(sdf, bean.getCreateDate()));
                });

                return list;
            } catch (Exception e) {
                // Unparseable JSON is cleared so the next read starts from an empty list.
                UserUtils.getInstance().setString("draftslist", "");
                e.printStackTrace();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Long.MIN_VALUE makes an unparseable or null date compare below every real timestamp.
     */
    private static long parseDraftTime(SimpleDateFormat sdf, String createDate) {
        try {
            Date date = sdf.parse(createDate);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return Long.MIN_VALUE;
        }
    }

    /**
     * Appends without checking for duplicates, so saving the same order twice stores two drafts.
     */
    public void setDraftsList(EncoreOrderBean order) {
        try {
            String userStr = UserUtils.getInstance().getString("draftslist");
            Gson gson = new Gson();
            if (StringUtils.isEmpty(userStr)) {
                List<EncoreOrderBean> list = new ArrayList<>();
                list.add(order);
                String json = gson.toJson(list);
                UserUtils.getInstance().setString("draftslist", json);
            } else {
                List<EncoreOrderBean> list = gson.fromJson(userStr, new TypeToken<List<EncoreOrderBean>>() {}.getType());
                list.add(order);
                UserUtils.getInstance().setString("draftslist", gson.toJson(list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteDrafts(int position) {
        try {
            List<EncoreOrderBean> list = getDraftsList();
            // position refers to the newest-first order from getDraftsList, and the rewritten
            // store keeps that sorted order.
            list.remove(position);
            Gson gson = new Gson();
            String json = "";
            if (list.size() > 0) {
                json = gson.toJson(list);
            }
            UserUtils.getInstance().setString("draftslist", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveUserInfo(UserBean userBean) {
        Gson gson = new Gson();
        if (userBean != null) {
            // A null bean clears the entry, which is how logout drops the cached user.
            setString("member_info", gson.toJson(userBean));
        } else {
            setString("member_info", "");
        }
    }

    //通过sp读取userInfo
    public UserBean getUserInfo() {
        String spString = getString("member_info");
        Gson gson = new Gson();
        UserBean infoBean;
        try {
            // Gson returns null for an empty string, so a cleared entry yields a new empty
            // UserBean instead of null.
            infoBean = gson.fromJson(spString, UserBean.class);
            if (infoBean == null) {
                infoBean = new UserBean();
            }
            return infoBean;
        } catch (Exception e) {
            e.printStackTrace();
            return new UserBean();
        }

    }

    //读取Local搜索历史
    public List<String> getSearchHistory(long id) {
        Gson gson = new Gson();
        List<String> list;
        // Each id has its own history key, such as "searchy_history:7" for id 7.
        String searchList = UserUtils.getInstance().getString("searchy_history:" + id);
        if (StringUtils.isNotEmpty(searchList)) {
            // Unlike the account and draft readers, this has no try block, so malformed stored
            // JSON makes Gson's exception propagate to the caller.
            list = gson.fromJson(searchList, new TypeToken<List<String>>() {
            }.getType());
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * 保存Local搜索历史
     *
     * @param keyword 关键字
     */
    public List<String> saveSearchHistory(long id, String keyword) {
        List<String> list = getSearchHistory(id);
        // A repeated keyword moves to the front without changing the size. For example, [a, b, c]
        // with b becomes [b, a, c].
        if (list.contains(keyword)) {
            list.remove(keyword);
            list.add(0, keyword);
        } else {
            // Caps the history at 10 items. With 10 stored, a new keyword drops the last (oldest)
            // one and goes in front, leaving 10.
            if (list.size() >= 10) {
                list.remove(list.size() - 1);
            }
            list.add(0, keyword);
        }
        String json = new Gson().toJson(list);
        UserUtils.getInstance().setString("searchy_history:" + id, json);
        return list;
    }

    /**
     * 删除Local某条搜索历史
     *
     * @param keyword 关键字
     */
    public List<String> deleteSearchHistoryItem(long id, String keyword) {
        List<String> list = getSearchHistory(id);
        // Removes only the first equal entry. saveSearchHistory never stores a keyword twice, so
        // this removes it entirely.
        list.remove(keyword);
        String json = new Gson().toJson(list);
        UserUtils.getInstance().setString("searchy_history:" + id, json);
        return list;
    }

    /**
     * 删除Local全部搜索历史
     */
    public void deleteSearchHistoryItem(long id) {
        // The empty string reads back as an empty list in getSearchHistory.
        UserUtils.getInstance().setString("searchy_history:" + id, "");
    }

    /**
     * 复制文本
     */
    public boolean copySuccessOrNot(Context context, String text) {
        try {
            // Any exception, including a null service from the cast chain, is reported as false
            // instead of being thrown.
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", text);
            cmb.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Clears the token first and then the cached user info. Saved accounts, drafts and search
     * history are kept.
     */
    public void logout() {
        removeToken();
        saveUserInfo(null);
    }
}
