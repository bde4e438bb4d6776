// Stand-in for the platform's company authentication (user-center-server business/auth) and the Ping An
// signing (userProtocol/sign), which can't be had here: the shipper's submitted company data is kept on the
// user, in review until the platform's reviewer (a hook) checks it.
package freight.backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

class AuthRoutes {

    /** 营业执照长期有效时 app 提交的时间：9999-12-31 23:59:59（UTC+8） */
    private static final long LONG_TERM = 253402271999000L;
    private static final String[] FIELDS = {"companyName", "contactPhone", "corporationIdCardImage", "licenseImage",
            "organizationCode", "corporationName", "corporationIdCard", "companyAddress"};

    private final Store store;

    AuthRoutes(FreightBackend b) {
        store = b.store;
        b.on("POST", "user-center-server/business/auth/getAuth", true, (p, user, token) -> getAuth(user));
        b.on("POST", "user-center-server/business/auth/updateAuth", true, (p, user, token) -> updateAuth(p, user));
        b.on("POST", "user-center-server/userProtocol/sign", true, (p, user, token) -> sign(p, user));
        // The platform's reviewer decides the submission in review of a user (mobile).
        b.hook("reviewAuth", args -> {
            review(store.userByMobile((String) args[0]));
            return null;
        });
    }

    /** The user's auth status with what was submitted last; the licence's end as 'yyyy年MM月dd日' or '长期'. */
    private Object getAuth(JsonObject user) {
        JsonObject auth = user.has("auth") ? user.getAsJsonObject("auth").deepCopy() : new JsonObject();
        auth.addProperty("userId", user.get("userId").getAsLong());
        auth.addProperty("authStatus", user.get("authStatus").getAsInt());
        auth.addProperty("authMemo", user.has("authMemo") ? user.get("authMemo").getAsString() : "");
        if (auth.has("licenseExpireDate")) {
            long end = auth.get("licenseExpireDate").getAsLong();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            auth.addProperty("licenseExpireDate", end == LONG_TERM ? "长期" : sdf.format(new Date(end)));
        }
        return auth;
    }

    /** Stores the company data for review: 4 待审核, or 6 when data is supplied again after a rejection or expiry. */
    private Object updateAuth(JsonObject p, JsonObject user) {
        int status = user.get("authStatus").getAsInt();
        if (status == 2 || status == 4 || status == 6) {
            throw new FreightBackend.Fail(400, status == 2 ? "企业认证已通过，无需重复提交" : "认证资料审核中，请勿重复提交");
        }
        boolean again = status != 1;
        JsonObject auth = new JsonObject();
        for (String key : FIELDS) {
            auth.addProperty(key, FreightBackend.str(p, key));
        }
        String end = FreightBackend.str(p, "licenseExpireDate");
        if (end != null) {
            auth.addProperty("licenseExpireDate", (long) Double.parseDouble(end));
        }
        if (user.has("auth")) {
            auth.add("oldLicenseImage", user.getAsJsonObject("auth").get("licenseImage"));
        }
        user.add("auth", auth);
        user.addProperty("authStatus", again ? 6 : 4);
        user.addProperty("authMemo", "");
        return null;
    }

    /**
     * 平台审核: complete data is approved (2 认证成功), else rejected (3, or 7 for supplied data) with the reason
     * in authMemo.
     */
    private void review(JsonObject user) {
        int status = user.get("authStatus").getAsInt();
        if (status != 4 && status != 6) {
            throw new IllegalStateException("no company data in review");
        }
        String missing = missing(user.getAsJsonObject("auth"));
        if (missing == null) {
            store.certify(user);
        } else {
            user.addProperty("authStatus", status == 6 ? 7 : 3);
            user.addProperty("authMemo", missing);
        }
    }

    private static String missing(JsonObject auth) {
        String[][] checks = {{"companyName", "缺少公司名称"}, {"organizationCode", "缺少统一社会信用代码"},
                {"corporationName", "缺少法人姓名"}, {"corporationIdCard", "缺少法人身份证号"},
                {"corporationIdCardImage", "缺少法人身份证人像面照片"}, {"licenseImage", "缺少营业执照照片"},
                {"licenseExpireDate", "缺少营业执照有效期"}};
        for (String[] check : checks) {
            String value = FreightBackend.str(auth, check[0]);
            if (value == null || value.isEmpty()) {
                return check[1];
            }
        }
        return null;
    }

    /** 签署平安银行“产业结算通”会员服务协议：ifAccountSignPaJst then reports it. */
    private Object sign(JsonObject p, JsonObject user) {
        if (!"pingAnJst".equals(FreightBackend.str(p, "protocolType"))) {
            throw new FreightBackend.Fail(400, "不支持的协议类型");
        }
        user.addProperty("paJstSigned", true);
        return null;
    }
}
