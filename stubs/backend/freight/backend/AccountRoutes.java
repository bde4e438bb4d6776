// Stand-in for the freight platform's backend (which can't be had here): the account jobs of the self tab:
// company logo, payment password, change of mobile number, account log-off.
package freight.backend;

import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import static freight.backend.FreightBackend.mobile;
import static freight.backend.FreightBackend.required;
import static freight.backend.FreightBackend.str;

class AccountRoutes {

    /** 注销申请状态：0 未注销，1 注销审核中，3 注销未通过 */
    private static final int DEL_NONE = 0;
    private static final int DEL_IN_REVIEW = 1;

    private final Store store;
    /** 已通过支付密码短信校验的用户 */
    private final Set<Long> walletCodeChecked = new HashSet<>();
    /** 已通过原手机号短信校验的用户 */
    private final Set<Long> oldMobileChecked = new HashSet<>();

    AccountRoutes(FreightBackend b) {
        store = b.store;
        // 企业 Logo：app 读 UserBean.avatar，所以 Logo 即该账号的头像
        b.on("POST", "user-center-server/terminal/business/companyInfo/updateLogo", true, (p, user, token) -> {
            user.addProperty("avatar", required(p, "companyLogo", "请上传企业Logo"));
            return null;
        });
        // 支付密码：短信验证后设置，保存 app 发送的 MD5
        b.on("POST", "pay-center-server/wallet/sendWalletPasswordMsg", true, (p, user, token) -> {
            store.issueCode("walletPassword", user.get("mobile").getAsString());
            return null;
        });
        b.on("POST", "pay-center-server/wallet/chenkWalletPasswordSmsCodeApp", true, (p, user, token) -> {
            if (!store.checkCode("walletPassword", user.get("mobile").getAsString(), str(p, "smsCode"), true)) {
                throw new FreightBackend.Fail(400, "验证码错误或已失效");
            }
            walletCodeChecked.add(id(user));
            return null;
        });
        b.on("POST", "pay-center-server/wallet/settingWalletPasswordApp", true, this::settingWalletPassword);
        b.on("POST", "pay-center-server/wallet/chekUserWalletPassword", true, (p, user, token) -> user.has("walletPassword"));
        // 更换手机号：先验证原手机号，再以新手机号的验证码换绑
        b.on("GET", "user-center-server/sms/sendResetOldMobileSms", true, (p, user, token) -> {
            store.issueCode("resetOldMobile", user.get("mobile").getAsString());
            return null;
        });
        b.on("POST", "user-center-server/user/checkResetUserOldMobileSmsCode", true, (p, user, token) -> {
            if (!store.checkCode("resetOldMobile", user.get("mobile").getAsString(), str(p, "code"), true)) {
                throw new FreightBackend.Fail(400, "验证码错误或已失效");
            }
            oldMobileChecked.add(id(user));
            return null;
        });
        b.on("GET", "user-center-server/sms/sendResetNewMobileSms", true, (p, user, token) -> {
            String mobile = newMobile(p, user);
            store.issueCode("resetNewMobile", mobile);
            return null;
        });
        b.on("POST", "user-center-server/user/resetUserMobile", true, this::resetUserMobile);
        // 注销账号：申请后进入审核
        b.on("GET", "user-center-server/user/getApplyDelStatus", true, (p, user, token) -> {
            JsonObject status = new JsonObject();
            status.addProperty("applyDelStatus", user.has("applyDelStatus") ? user.get("applyDelStatus").getAsInt() : DEL_NONE);
            status.add("applyDelRejectReason", user.get("applyDelRejectReason"));
            return status;
        });
        b.on("GET", "user-center-server/user/applyDel", true, (p, user, token) -> {
            if (user.has("applyDelStatus") && user.get("applyDelStatus").getAsInt() == DEL_IN_REVIEW) {
                throw new FreightBackend.Fail(400, "注销申请审核中，请勿重复提交");
            }
            user.addProperty("applyDelStatus", DEL_IN_REVIEW);
            user.remove("applyDelRejectReason");
            return "注销申请已提交，等待平台审核";
        });
    }

    private static long id(JsonObject user) {
        return user.get("userId").getAsLong();
    }

    private Object settingWalletPassword(JsonObject p, JsonObject user, String token) {
        if (!walletCodeChecked.contains(id(user))) {
            throw new FreightBackend.Fail(400, "请先完成短信验证");
        }
        String password = required(p, "passWord", "请输入支付密码");
        if (!password.equals(str(p, "agaiPassWord"))) {
            throw new FreightBackend.Fail(400, "两次输入的密码不一致");
        }
        user.addProperty("walletPassword", password);
        walletCodeChecked.remove(id(user));
        return null;
    }

    /** The new mobile: well-formed, not the user's own and not registered to anyone. */
    private String newMobile(JsonObject p, JsonObject user) {
        if (!oldMobileChecked.contains(id(user))) {
            throw new FreightBackend.Fail(400, "请先验证原手机号");
        }
        String mobile = mobile(p);
        if (store.userByMobile(mobile) != null) {
            throw new FreightBackend.Fail(400, "该手机号已注册");
        }
        return mobile;
    }

    /** The number changes and the sessions end: the user logs in again with the new number. */
    private Object resetUserMobile(JsonObject p, JsonObject user, String token) {
        String mobile = newMobile(p, user);
        if (!store.checkCode("resetNewMobile", mobile, str(p, "code"), true)) {
            throw new FreightBackend.Fail(400, "验证码错误或已失效");
        }
        if (user.get("name").getAsString().equals(user.get("mobile").getAsString())) {
            user.addProperty("name", mobile); // 注册时的默认名即手机号
        }
        user.addProperty("mobile", mobile);
        oldMobileChecked.remove(id(user));
        store.dropTokens(user);
        return null;
    }
}
