// Stand-in for the freight platform's backend (user-center-server, base-center-server,
// message-center-server, order-center-server, ...), which can't be had here: a small HTTP server
// on the JDK's com.sun.net.httpserver that answers the app's API.java paths with BaseResponse JSON
// {code, message, data} from the in-memory Store.
package freight.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class FreightBackend {

    /** One stand-in per JVM, kept where every class loader (Robolectric sandboxes too) sees it. */
    private static final String RUNNING = "freight.backend.running";
    /** Named hooks (name -> Function<Object[], Object>) that tests call to play what other apps and people do. */
    private static final String HOOKS = "freight.backend.hooks";
    /** 会话头，由 NetCacheInterceptor 添加 */
    private static final String TOKEN_HEADER = "AuthC";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Function<Object[], Object>> hooks = new HashMap<>();

    interface Action {
        Object answer(JsonObject params, JsonObject user, String token);
    }

    private static class Route {
        final boolean login;
        final Action action;

        Route(boolean login, Action action) {
            this.login = login;
            this.action = action;
        }
    }

    /** A file that a route serves as it is (an image, a package), with its Content-Type and Content-Length. */
    static class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    /** A business failure: answered as {code, message, data:null}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    FreightBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(System.getProperty("freight.backend.host", "127.0.0.1"), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "freight-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);

        // 首页、消息、我的
        on("GET", "message-center-server/message/getUnReadMessage", true, this::getUnReadMessage);
        on("POST", "message-center-server/message/getMessageTypeList", true, this::getMessageTypeList);
        on("POST", "message-center-server/message/updateAdviceMessage", true, this::updateAdviceMessage);
        on("POST", "base-center-server/settings/getAppVersionControl", false, this::getAppVersionControl);
        on("POST", "base-center-server/settings/get", false, this::getSetting);
        on("POST", "base-center-server/ad/queryAllAd", false, this::queryAllAd);
        on("POST", "user-center-server/userProtocol/ifAccountSignPaJst", true,
                (p, user, token) -> map("flag", user.get("paJstSigned").getAsBoolean()));
        on("POST", "order-center-server/app/clientOrder/queryVariousOrderNum", true, this::queryVariousOrderNum);
        on("POST", "user-center-server/business/user/getUserInfoById", true, (p, user, token) -> store.userView(user, null));
        // 登录、注册、密码
        on("GET", "user-center-server/sms/sendRegisterMsg", false, (p, user, token) -> sendSms("register", p, false));
        on("GET", "user-center-server/sms/sendLoginMsg", false, (p, user, token) -> sendSms("login", p, true));
        on("GET", "user-center-server/sms/sendResetPwdSms", false, (p, user, token) -> sendSms("resetPwd", p, true));
        on("POST", "user-center-server/user/addUser", false, this::addUser);
        on("POST", "user-center-server/login/login", false, this::login);
        on("POST", "user-center-server/login/signOut", true, (p, user, token) -> {
            store.dropToken(token);
            return null;
        });
        on("POST", "user-center-server/user/checkSmsCode", false, this::checkSmsCode);
        on("POST", "user-center-server/user/resetUserPwd", false, this::resetUserPwd);
        on("POST", "user-center-server/user/resetUserPwdBySmsCode", true, this::resetUserPwdBySmsCode);
        on("POST", "user-center-server/user/resetUserPwdByOldPwd", true, this::resetUserPwdByOldPwd);
        hook("lastSmsCode", args -> store.lastSmsCode((String) args[0]));
        hook("certify", args -> {
            store.certify(store.userByMobile((String) args[0]));
            return null;
        });
        hook("walletPassword", args -> {
            store.userByMobile((String) args[0]).addProperty("walletPassword", (String) args[1]);
            return null;
        });
        // Each area of the API registers its routes and hooks from its own file.
        new SelfRoutes(this);
        new AccountRoutes(this);
        new HomeRoutes(this);
        new OssRoutes(this);
        new AuthRoutes(this);
        new WalletRoutes(this);
        new OrderRoutes(this);
        new WaybillRoutes(this);
        new InvoiceRoutes(this);
        new SettlementRoutes(this);
    }

    /**
     * Registers a hook that tests call through {@link #call}: what the drivers' app, the platform's staff or a
     * device do, run on the store under its lock.
     */
    void hook(String name, Function<Object[], Object> action) {
        hooks.put(name, args -> {
            synchronized (store) {
                return action.apply(args);
            }
        });
    }

    /** Starts the stand-in on 127.0.0.1:80 (dev.freight.example in the tests' hosts file), once per JVM. */
    public static void start() {
        start(80);
    }

    public static void start(int port) {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(RUNNING) != null) {
                return;
            }
            try {
                FreightBackend backend = new FreightBackend(port);
                backend.server.start();
                Runnable stop = () -> backend.server.stop(0);
                System.getProperties().put(RUNNING, stop);
                System.getProperties().put(HOOKS, backend.hooks);
                System.out.println("[freight-backend] listening on " + System.getProperty("freight.backend.host", "127.0.0.1") + ":" + port);
            } catch (IOException e) {
                throw new IllegalStateException("freight backend can't listen on port " + port, e);
            }
        }
    }

    public static void stop() {
        synchronized (System.getProperties()) {
            Object stop = System.getProperties().remove(RUNNING);
            System.getProperties().remove(HOOKS);
            if (stop != null) {
                ((Runnable) stop).run();
            }
        }
    }

    /** The last SMS code issued for this mobile (as the gateway sent it), or null. */
    public static String lastSmsCode(String mobile) {
        return (String) call("lastSmsCode", mobile);
    }

    /** Runs a hook of the running stand-in (see {@link #hook}). */
    @SuppressWarnings("unchecked")
    public static Object call(String name, Object... args) {
        Map<String, Function<Object[], Object>> hooks = (Map<String, Function<Object[], Object>>) System.getProperties().get(HOOKS);
        if (hooks == null || !hooks.containsKey(name)) {
            throw new IllegalStateException("no backend hook " + name);
        }
        return hooks.get(name).apply(args);
    }

    void on(String method, String path, boolean login, Action action) {
        routes.put(method + " " + path, new Route(login, action));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        int status = 200;
        JsonObject answer;
        Object data = null;
        try {
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                status = 404;
                answer = envelope(404, "接口不存在：" + ex.getRequestMethod() + " /" + path, null);
            } else {
                JsonObject params = params(ex);
                String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
                synchronized (store) {
                    JsonObject user = store.userByToken(token);
                    if (route.login && user == null) {
                        answer = envelope(403, "登录已失效，请重新登录", null);
                    } else {
                        data = route.action.answer(params, user, token);
                        answer = envelope(200, "操作成功", data instanceof Raw ? null : data);
                    }
                }
            }
        } catch (Fail f) {
            answer = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = envelope(500, "服务器异常：" + e, null);
        }
        byte[] out = data instanceof Raw ? ((Raw) data).body : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", data instanceof Raw ? ((Raw) data).type : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** Query string, form fields (@Field) and a JSON body (@Body) in one object. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        addForm(p, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        String body = buf.toString("UTF-8").trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                p.add(e.getKey(), e.getValue());
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(p, body);
        }
        return p;
    }

    private static void addForm(JsonObject p, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static String str(JsonObject p, String key) {
        JsonElement e = p.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString().trim();
    }

    static int num(JsonObject p, String key, int def) {
        String s = str(p, key);
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数格式错误：" + key);
        }
    }

    static JsonObject map(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    static String mobile(JsonObject p) {
        String mobile = str(p, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        return mobile;
    }

    static String required(JsonObject p, String key, String message) {
        String s = str(p, key);
        if (s == null || s.isEmpty()) {
            throw new Fail(400, message);
        }
        return s;
    }

    // ---------------------------------------------------------------- base-center-server

    private Object getSetting(JsonObject p, JsonObject user, String token) {
        return setting(str(p, "group"), str(p, "code"));
    }

    private JsonObject setting(String group, String code) {
        for (JsonObject s : store.seedList("settings")) {
            if (s.get("group").getAsString().equals(group) && s.get("code").getAsString().equals(code)) {
                return s;
            }
        }
        return null;
    }

    /** The newest version published for the client group. */
    private Object getAppVersionControl(JsonObject p, JsonObject user, String token) {
        JsonObject newest = null;
        for (JsonObject v : store.seedList("appVersions")) {
            if (v.get("group").getAsString().equals(str(p, "group"))
                    && (newest == null || v.get("appVersionCode").getAsInt() > newest.get("appVersionCode").getAsInt())) {
                newest = v;
            }
        }
        return newest;
    }

    private Object queryAllAd(JsonObject p, JsonObject user, String token) {
        String type = str(p, "type");
        List<JsonObject> ads = new ArrayList<>();
        for (JsonObject ad : store.seedList("adverts")) {
            if (ad.get("status").getAsInt() == 1 && (type == null || ad.get("type").getAsString().equals(type))) {
                ads.add(ad);
            }
        }
        ads.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        return ads;
    }

    // ---------------------------------------------------------------- message-center-server

    /** Unread counts: adviceMessage = 公告(1), activityMessage = 活动(2), sysMessage = 系统消息(0). */
    private Object getUnReadMessage(JsonObject p, JsonObject user, String token) {
        int[] unread = new int[3];
        for (JsonObject m : store.messagesOf(user)) {
            if (!store.isRead(user, m)) {
                unread[m.get("activityType").getAsInt()]++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("sysMessage", unread[0]);
        o.addProperty("adviceMessage", unread[1]);
        o.addProperty("activityMessage", unread[2]);
        return o;
    }

    private Object getMessageTypeList(JsonObject p, JsonObject user, String token) {
        int type = num(p, "messageType", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : store.messagesOf(user)) {
            if (m.get("activityType").getAsInt() == type) {
                list.add(messageView(m));
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private JsonObject messageView(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.remove("userId");
        for (JsonObject t : store.seedList("messageTypes")) {
            if (t.get("type").getAsInt() == m.get("activityType").getAsInt()) {
                v.addProperty("activityTypeTxt", t.get("name").getAsString());
                v.addProperty("typeEnumTxt", t.get("name").getAsString());
            }
        }
        if (m.has("endDate")) {
            boolean ongoing = Store.now().compareTo(m.get("endDate").getAsString()) <= 0;
            v.addProperty("activityStatus", ongoing ? 1 : 2);
            v.addProperty("activityStatusTxt", ongoing ? "进行中" : "已结束");
        }
        return v;
    }

    /** Opening the message centre marks the user's messages read. */
    private Object updateAdviceMessage(JsonObject p, JsonObject user, String token) {
        for (JsonObject m : store.messagesOf(user)) {
            store.markRead(user, m);
        }
        return null;
    }

    // ---------------------------------------------------------------- order-center-server

    private Object queryVariousOrderNum(JsonObject p, JsonObject user, String token) {
        List<JsonObject> counts = new ArrayList<>();
        for (JsonObject s : store.seedList("orderStatuses")) {
            int number = 0;
            for (JsonObject o : store.orders) {
                if (o.get("userId").getAsLong() == user.get("userId").getAsLong()
                        && o.get("status").getAsInt() == s.get("status").getAsInt()) {
                    number++;
                }
            }
            JsonObject c = s.deepCopy();
            c.addProperty("number", number);
            counts.add(c);
        }
        return counts;
    }

    // ---------------------------------------------------------------- user-center-server

    /** An SMS code for the mobile; login and reset codes only go to registered mobiles, register codes only to new ones. */
    private Object sendSms(String purpose, JsonObject p, boolean registered) {
        String mobile = mobile(p);
        if (registered && store.userByMobile(mobile) == null) {
            throw new Fail(400, "该手机号未注册");
        }
        if (!registered && store.userByMobile(mobile) != null) {
            throw new Fail(400, "该手机号已注册，请直接登录");
        }
        store.issueCode(purpose, mobile);
        return null;
    }

    private Object addUser(JsonObject p, JsonObject user, String token) {
        String mobile = mobile(p);
        String password = required(p, "password", "请设置登录密码");
        if (store.userByMobile(mobile) != null) {
            throw new Fail(400, "该手机号已注册，请直接登录");
        }
        if (!store.checkCode("register", mobile, str(p, "smsCode"), true)) {
            throw new Fail(400, "验证码错误或已失效");
        }
        JsonObject base = store.seedList("bases").get(0);
        JsonObject u = new JsonObject();
        u.addProperty("userId", store.newId());
        u.addProperty("mobile", mobile);
        u.addProperty("password", password);
        u.addProperty("name", mobile);
        u.addProperty("avatar", "");
        u.addProperty("userType", num(p, "userType", 3));
        u.addProperty("dType", num(p, "dType", 1));
        u.addProperty("authStatus", 1);
        u.add("baseId", base.get("id"));
        u.add("useableBases", GSON.toJsonTree(Arrays.asList(base)));
        u.addProperty("subAccountFlag", false);
        u.addProperty("hasStandardModeFlag", false);
        u.addProperty("orderAssessNum", 0);
        u.addProperty("brokerAuthType", 0);
        u.addProperty("userAuthSucessType", 0);
        u.addProperty("carAuthType", 0);
        u.addProperty("carOwnerAuthStatus", 0);
        u.addProperty("driverAuthStatus", 0);
        u.addProperty("paJstSigned", false);
        u.addProperty("balance", Store.START_BALANCE);
        u.addProperty("createDate", Store.now());
        store.users.add(u);
        store.addMessage(u.get("userId").getAsLong(), 0, "注册成功",
                "您的账号" + mobile + "已注册成功，完成企业认证后即可发布货源。");
        return store.userView(u, store.newToken(u));
    }

    /** loginType 1 password, 2 SMS code, 3 account (password and SMS code). */
    private Object login(JsonObject p, JsonObject current, String token) {
        String mobile = mobile(p);
        int type = num(p, "loginType", 1);
        JsonObject config = setting("androidAppClient", "loginType");
        if (type < 1 || type > 3 || (config != null && !Arrays.asList(config.get("value").getAsString().split(",")).contains(String.valueOf(type)))) {
            throw new Fail(400, "不支持的登录方式");
        }
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            throw new Fail(400, "该手机号未注册");
        }
        if (type != 2) {
            String password = required(p, "password", "请输入登录密码");
            if (!password.equals(user.get("password").getAsString())) {
                throw new Fail(400, "账号或密码错误");
            }
        }
        if (type != 1 && !store.checkCode("login", mobile, str(p, "smsCode"), true)) {
            throw new Fail(400, "验证码错误或已失效");
        }
        JsonObject last = new JsonObject();
        for (String key : new String[]{"loginPort", "appVersion", "device", "sdkVersion", "uuid"}) {
            last.addProperty(key, str(p, key));
        }
        last.addProperty("time", Store.now());
        user.add("lastLogin", last);
        return store.userView(user, store.newToken(user));
    }

    private Object checkSmsCode(JsonObject p, JsonObject user, String token) {
        String mobile = mobile(p);
        if (!store.checkCode("resetPwd", mobile, str(p, "smsCode"), false)) {
            throw new Fail(400, "验证码错误或已失效");
        }
        store.checkedMobiles.add(mobile);
        return null;
    }

    private Object resetUserPwd(JsonObject p, JsonObject current, String token) {
        String mobile = mobile(p);
        String password = required(p, "newPwd", "请输入新密码");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            throw new Fail(400, "该手机号未注册");
        }
        if (!store.checkCode("resetPwd", mobile, str(p, "smsCode"), true)) {
            throw new Fail(400, "验证码错误或已失效");
        }
        setPassword(user, password);
        return null;
    }

    /** After checkSmsCode passed for the logged-in user's mobile. */
    private Object resetUserPwdBySmsCode(JsonObject p, JsonObject user, String token) {
        String password = required(p, "newPwd", "请输入新密码");
        if (!store.checkedMobiles.contains(user.get("mobile").getAsString())) {
            throw new Fail(400, "请先完成短信验证");
        }
        setPassword(user, password);
        return null;
    }

    private Object resetUserPwdByOldPwd(JsonObject p, JsonObject user, String token) {
        String password = required(p, "newPwd", "请输入新密码");
        if (!user.get("password").getAsString().equals(str(p, "oldPwdNew"))) {
            throw new Fail(400, "原密码错误");
        }
        setPassword(user, password);
        return null;
    }

    /** A new password ends every session of the user. */
    private void setPassword(JsonObject user, String password) {
        user.addProperty("password", password);
        store.checkedMobiles.remove(user.get("mobile").getAsString());
        store.dropTokens(user);
    }
}
