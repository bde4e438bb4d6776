// Stand-in for the freight platform's backend (which can't be had here): the self tab's calls —
// contacts and the black list, usual addresses, the invoice mail address and the area tree, evaluations
// of finished waybills, customer-service articles and feedback.
package freight.backend;

import static freight.backend.FreightBackend.GSON;
import static freight.backend.FreightBackend.num;
import static freight.backend.FreightBackend.required;
import static freight.backend.FreightBackend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ibm.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class SelfRoutes {

    /** 已完成的运单状态（DriverListActivity 的“已完成”） */
    static final int WAYBILL_FINISHED = 6;

    private final Store store;
    private Transliterator toPinyin;

    SelfRoutes(FreightBackend b) {
        store = b.store;
        // 通讯录
        b.on("POST", "user-center-server/user/getUserListByContacter", true, this::searchUsers);
        b.on("GET", "user-center-server/user/getUserInfoByContacter", true, this::userInfoByContacter);
        b.on("POST", "order-center-server/app/contacter/addContacterNew", true, this::addContacter);
        b.on("GET", "order-center-server/app/contacter/list", true, this::contacterList);
        b.on("POST", "order-center-server/app/contacter/getContacterUserTypeList", true, this::contacterTypeList);
        b.on("POST", "order-center-server/app/contacter/defriend", true, this::defriend);
        b.on("POST", "order-center-server/app/contacter/delete", true, (p, user, token) -> {
            store.contacters.remove(contacter(user, p));
            return null;
        });
        // 常用地址
        b.on("POST", "order-center-server/app/address/query", true, (p, user, token) -> store.ownedBy(store.addresses, user));
        b.on("POST", "order-center-server/app/address/insert", true, (p, user, token) -> {
            JsonObject a = address(p, new JsonObject());
            a.addProperty("id", store.newId());
            a.addProperty("userId", user.get("userId").getAsLong());
            store.addresses.add(a);
            return null;
        });
        b.on("POST", "order-center-server/app/address/update", true, (p, user, token) -> {
            address(p, owned(store.addresses, user, num(p, "id", 0), "常用地址不存在"));
            return null;
        });
        b.on("POST", "order-center-server/app/address/delete", true, (p, user, token) -> {
            store.addresses.remove(owned(store.addresses, user, num(p, "id", 0), "常用地址不存在"));
            return null;
        });
        // 邮寄地址与地区
        b.on("POST", "order-center-server/app/area/areajs", false, (p, user, token) -> store.seedList("areas"));
        b.on("GET", "order-center-server/schedule/bill/getBillMail", true, (p, user, token) -> {
            List<JsonObject> mine = store.ownedBy(store.mailAddresses, user);
            return mine.isEmpty() ? null : mine.get(0);
        });
        b.on("POST", "order-center-server/schedule/bill/editBillMail", true, this::editBillMail);
        // 评价
        b.on("POST", "order-center-server/app/assess/list", true, this::assessList);
        b.on("POST", "order-center-server/app/assess/addAssess", true, this::addAssess);
        // 客服中心与留言反馈
        b.on("GET", "base-center-server/cus/articel/selectBusinessConsulting", false, (p, user, token) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : store.seedList("articleCategories")) {
                if (c.get("locationClassification").getAsInt() == num(p, "locationClassification", 0)) {
                    list.add(c);
                }
            }
            list.sort((x, y) -> x.get("sort").getAsInt() - y.get("sort").getAsInt());
            return list;
        });
        b.on("GET", "base-center-server/cus/articel/selectArticleDetailList", false, (p, user, token) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : store.seedList("articles")) {
                if (a.get("categoryId").getAsLong() == num(p, "rticleListId", 0)) {
                    list.add(a);
                }
            }
            return list;
        });
        b.on("POST", "base-center-server/feedback/insert", true, this::addFeedback);
        b.on("POST", "base-center-server/feedback/count", true, (p, user, token) -> store.ownedBy(store.feedbacks, user).size());
        b.on("POST", "base-center-server/feedback/list", true, (p, user, token) -> {
            boolean replied = num(p, "replyStatus", 1) == 2;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : store.ownedBy(store.feedbacks, user)) {
                if (f.get("replyContent").isJsonNull() != replied) {
                    list.add(0, f);
                }
            }
            return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
        });
        // The platform's staff read a user's (mobile) feedback: each one's feedbackImageUrl as stored, oldest first.
        b.hook("feedbackImages", args -> {
            List<String> urls = new ArrayList<>();
            for (JsonObject f : store.ownedBy(store.feedbacks, store.userByMobile((String) args[0]))) {
                urls.add(str(f, "feedbackImageUrl"));
            }
            return urls;
        });
        // The platform's staff answer a user's (mobile) feedback, found by its text: the reply and its time.
        b.hook("answerFeedback", args -> {
            for (JsonObject f : store.ownedBy(store.feedbacks, store.userByMobile((String) args[0]))) {
                if (f.get("feedbackContent").getAsString().equals(args[1])) {
                    f.addProperty("replyContent", (String) args[2]);
                    f.addProperty("replyDate", Store.now());
                    return null;
                }
            }
            throw new IllegalStateException("no feedback " + args[1]);
        });

        // A driver (or dispatcher) registers in the drivers' app: (mobile, name, dType 2/3/4).
        b.hook("registerCarrier", args -> {
            JsonObject u = new JsonObject();
            u.addProperty("userId", store.newId());
            u.addProperty("mobile", (String) args[0]);
            u.addProperty("name", (String) args[1]);
            u.addProperty("avatar", "");
            u.addProperty("dType", (Integer) args[2]);
            u.addProperty("authStatus", 2);
            u.addProperty("createDate", Store.now());
            store.users.add(u);
            return u.get("userId").getAsLong();
        });
    }

    // ---------------------------------------------------------------- 通讯录

    /** 按姓名或手机号查找已注册的其他用户 */
    private Object searchUsers(JsonObject p, JsonObject user, String token) {
        String keyword = required(p, "userName", "请输入姓名或手机号进行搜索");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : store.users) {
            if (u != user && (u.get("name").getAsString().contains(keyword) || u.get("mobile").getAsString().contains(keyword))) {
                JsonObject s = new JsonObject();
                s.add("userId", u.get("userId"));
                s.add("name", u.get("name"));
                s.add("mobile", u.get("mobile"));
                s.add("avatar", u.get("avatar"));
                s.add("dtype", u.get("dType"));
                s.add("authStatus", u.get("authStatus"));
                s.addProperty("brokerAuthStatus", 0);
                s.addProperty("carOwnerAuthStatus", 0);
                s.addProperty("driverAuthStatus", u.get("dType").getAsInt() == 3 ? u.get("authStatus").getAsInt() : 0);
                s.addProperty("addressBookFriends", contacterOf(user, u.get("userId").getAsLong()) != null);
                found.add(s);
            }
        }
        return found;
    }

    private Object userInfoByContacter(JsonObject p, JsonObject user, String token) {
        JsonObject u = store.userById(num(p, "userId", 0));
        if (u == null) {
            throw new FreightBackend.Fail(400, "用户不存在");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"userId", "name", "mobile", "avatar", "authStatus"}) {
            info.add(key, u.get(key));
        }
        info.addProperty("addressBookFriends", contacterOf(user, u.get("userId").getAsLong()) != null);
        return info;
    }

    /** type：对方的角色（1 货主 2 调度员 3 司机 4 车队长） */
    private Object addContacter(JsonObject p, JsonObject user, String token) {
        JsonObject friend = store.userById(num(p, "userId", 0));
        if (friend == null || friend == user) {
            throw new FreightBackend.Fail(400, "用户不存在");
        }
        if (contacterOf(user, friend.get("userId").getAsLong()) != null) {
            throw new FreightBackend.Fail(400, "该用户已是您的联系人");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", store.newId());
        c.add("ownerId", user.get("userId"));
        c.add("userId", friend.get("userId"));
        c.addProperty("type", num(p, "type", friend.get("dType").getAsInt()));
        c.addProperty("defriend", 0);
        c.addProperty("createDate", Store.now());
        store.contacters.add(c);
        return null;
    }

    /**
     * 最近使用的联系人（下单时选用过的，即记有 lastUsed 的，最近的在前，至多 5 个）与全部联系人；defriend 1 为黑名单
     */
    private Object contacterList(JsonObject p, JsonObject user, String token) {
        List<JsonObject> all = contacters(user, num(p, "defriend", 0), null);
        List<JsonObject> frequent = new ArrayList<>();
        for (JsonObject row : all) {
            if (row.has("lastUsed")) {
                frequent.add(row);
            }
        }
        frequent.sort((a, b) -> b.get("lastUsed").getAsString().compareTo(a.get("lastUsed").getAsString()));
        JsonObject entity = new JsonObject();
        entity.add("frequentList", GSON.toJsonTree(frequent.subList(0, Math.min(5, frequent.size()))));
        entity.add("list", GSON.toJsonTree(all));
        return entity;
    }

    private Object contacterTypeList(JsonObject p, JsonObject user, String token) {
        return contacters(user, 0, num(p, "type", 0));
    }

    private Object defriend(JsonObject p, JsonObject user, String token) {
        int defriend = num(p, "defriend", 1);
        if (defriend != 0 && defriend != 1) {
            throw new FreightBackend.Fail(400, "参数格式错误：defriend");
        }
        contacter(user, p).addProperty("defriend", defriend);
        return null;
    }

    private JsonObject contacter(JsonObject user, JsonObject p) {
        long id = num(p, "contacterId", 0);
        for (JsonObject c : store.contacters) {
            if (c.get("id").getAsLong() == id && c.get("ownerId").getAsLong() == user.get("userId").getAsLong()) {
                return c;
            }
        }
        throw new FreightBackend.Fail(400, "联系人不存在");
    }

    private JsonObject contacterOf(JsonObject user, long userId) {
        for (JsonObject c : store.contacters) {
            if (c.get("ownerId").getAsLong() == user.get("userId").getAsLong() && c.get("userId").getAsLong() == userId) {
                return c;
            }
        }
        return null;
    }

    /** 通讯录行（AddressBookBean），按姓名拼音排序 */
    private List<JsonObject> contacters(JsonObject user, int defriend, Integer type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.contacters) {
            if (c.get("ownerId").getAsLong() == user.get("userId").getAsLong() && c.get("defriend").getAsInt() == defriend
                    && (type == null || c.get("type").getAsInt() == type)) {
                JsonObject u = store.userById(c.get("userId").getAsLong());
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("userId", c.get("userId"));
                row.add("name", u.get("name"));
                row.add("mobile", u.get("mobile"));
                row.add("avater", u.get("avatar"));
                row.add("type", c.get("type"));
                row.add("defriend", c.get("defriend"));
                if (c.has("lastUsed")) {
                    row.add("lastUsed", c.get("lastUsed"));
                }
                row.addProperty("namePinyin", pinyin(u.get("name").getAsString()));
                list.add(row);
            }
        }
        list.sort((a, b) -> a.get("namePinyin").getAsString().compareTo(b.get("namePinyin").getAsString()));
        return list;
    }

    private String pinyin(String name) {
        if (toPinyin == null) {
            toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toPinyin.transliterate(name).replace(" ", "").toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- 常用地址

    /** AddressListBean 的字段，取自表单和地图选点 */
    private static JsonObject address(JsonObject p, JsonObject a) {
        a.addProperty("userName", required(p, "userName", "联系人姓名不能为空"));
        a.addProperty("userPhone", required(p, "userPhone", "联系人手机号不能为空"));
        a.addProperty("shortName", required(p, "shortName", "地址昵称不能为空"));
        a.addProperty("name", required(p, "name", "地址不能为空,请重新选择"));
        a.addProperty("latitude", p.get("latitude").getAsDouble());
        a.addProperty("longitude", p.get("longitude").getAsDouble());
        a.addProperty("areaCode", str(p, "areaCode"));
        return a;
    }

    private static JsonObject owned(List<JsonObject> list, JsonObject user, long id, String missing) {
        for (JsonObject o : list) {
            if (o.get("id").getAsLong() == id && o.get("userId").getAsLong() == user.get("userId").getAsLong()) {
                return o;
            }
        }
        throw new FreightBackend.Fail(400, missing);
    }

    // ---------------------------------------------------------------- 邮寄地址

    /** 每个货主一个邮寄地址：无 id 时新增，有 id 时修改 */
    private Object editBillMail(JsonObject p, JsonObject user, String token) {
        required(p, "name", "请输入收件人姓名");
        required(p, "phone", "请输入收件人手机号");
        required(p, "address", "请填写详细地址");
        String[] level = {"province", "city", "county"};
        List<JsonObject> choices = store.seedList("areas");
        JsonObject mail = str(p, "id") == null ? new JsonObject() : owned(store.mailAddresses, user, num(p, "id", 0), "邮寄地址不存在");
        for (String key : level) {
            JsonObject area = null;
            for (JsonObject a : choices) {
                if (a.get("id").getAsString().equals(str(p, key + "Id"))) {
                    area = a;
                }
            }
            if (area == null) {
                throw new FreightBackend.Fail(400, "请选择地区");
            }
            mail.add(key + "Id", area.get("id"));
            mail.add(key + "Name", area.get("name"));
            choices = new ArrayList<>();
            for (JsonElement e : area.has("children") ? area.getAsJsonArray("children") : new com.google.gson.JsonArray()) {
                choices.add(e.getAsJsonObject());
            }
        }
        for (String key : new String[]{"name", "phone", "address", "email", "postcode"}) {
            mail.addProperty(key, str(p, key));
        }
        if (!mail.has("id")) {
            mail.addProperty("id", store.newId());
            mail.addProperty("userId", user.get("userId").getAsLong());
            store.mailAddresses.add(mail);
        }
        return null;
    }

    // ---------------------------------------------------------------- 评价

    /** 该货主已完成的运单，assessStatus 0 待评价 1 已评价 */
    private Object assessList(JsonObject p, JsonObject user, String token) {
        int status = num(p, "assessStatus", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (w.get("userId").getAsLong() == user.get("userId").getAsLong() && w.get("status").getAsInt() == WAYBILL_FINISHED
                    && (w.has("assessStatus") ? w.get("assessStatus").getAsInt() : 0) == status) {
                JsonObject row = w.deepCopy();
                row.add("orderItemId", w.get("id"));
                row.add("name", w.get("driverName"));
                row.add("plateNumber", w.get("carNumber"));
                row.add("avatar", w.get("driverLogo"));
                row.addProperty("assessStatus", status);
                list.add(row);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private Object addAssess(JsonObject p, JsonObject user, String token) {
        long id = num(p, "orderItemId", 0);
        for (JsonObject w : store.waybills) {
            if (w.get("id").getAsLong() == id && w.get("userId").getAsLong() == user.get("userId").getAsLong()) {
                if (w.get("status").getAsInt() != WAYBILL_FINISHED) {
                    throw new FreightBackend.Fail(400, "运单完成后才能评价");
                }
                if (w.has("assessStatus") && w.get("assessStatus").getAsInt() == 1) {
                    throw new FreightBackend.Fail(400, "该运单已评价");
                }
                JsonObject assess = new JsonParser().parse(required(p, "assessJson", "请选择评分")).getAsJsonObject();
                int score = assess.get("score").getAsInt();
                if (score < 1 || score > 5) {
                    throw new FreightBackend.Fail(400, "请选择评分");
                }
                w.addProperty("assessStatus", 1);
                w.addProperty("score", String.valueOf(score));
                w.addProperty("assessJson", assess.toString());
                w.addProperty("assessDate", Store.now());
                return null;
            }
        }
        throw new FreightBackend.Fail(400, "运单不存在");
    }

    // ---------------------------------------------------------------- 留言反馈

    private Object addFeedback(JsonObject p, JsonObject user, String token) {
        int type = num(p, "feedbackType", -1);
        JsonObject kind = null;
        for (JsonObject t : store.seedList("feedbackTypes")) {
            if (t.get("type").getAsInt() == type) {
                kind = t;
            }
        }
        if (kind == null) {
            throw new FreightBackend.Fail(400, "请选择反馈类型");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", store.newId());
        f.addProperty("userId", user.get("userId").getAsLong());
        f.addProperty("feedbackType", type);
        f.add("feedbackTypeEnum", kind.get("name"));
        f.addProperty("feedbackContent", required(p, "feedbackContent", "请输入反馈信息"));
        f.addProperty("feedbackImageUrl", str(p, "feedbackImageUrl"));
        f.addProperty("callInfo", str(p, "callInfo"));
        f.add("replyContent", com.google.gson.JsonNull.INSTANCE);
        f.addProperty("createDate", Store.now());
        store.feedbacks.add(f);
        return null;
    }
}
