// Stand-in for the freight platform's backend (which can't be had here): the in-memory store behind
// FreightBackend, filled at start from seed.json (platform data) and then from what the app sends.
package freight.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {

    /** 验证码有效期 */
    private static final long CODE_VALID_MS = 5 * 60 * 1000L;

    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> messages = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    /** 运单（orderItem）：id, sn, orderId, userId（货主）, status, ... */
    final List<JsonObject> waybills = new ArrayList<>();
    /** 资金流水：id, sn, userId, amount（支出为负）, balance（之后的余额）, type, title, relatedSn, createDate */
    final List<JsonObject> transactions = new ArrayList<>();
    /** token -> userId */
    private final Map<String, Long> tokens = new HashMap<>();
    /** purpose:mobile -> {code, expiry} */
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** 已通过 checkSmsCode 校验的手机号 */
    final Set<String> checkedMobiles = new HashSet<>();
    /** userId -> 已读消息 id */
    private final Map<Long, Set<Long>> read = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 10001;

    Store() {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            messages.add(e.getAsJsonObject());
        }
    }

    private static JsonObject loadSeed() {
        try {
            Path file = Paths.get("stubs/backend/freight/backend/seed.json");
            if (Files.exists(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new JsonParser().parse(r).getAsJsonObject();
                }
            }
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) {
                throw new IllegalStateException("seed.json not found at " + file.toAbsolutePath() + " nor on the class path");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    long newId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    List<JsonObject> seedList(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(kind)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    // ---------------------------------------------------------------- users and sessions

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users) {
            if (u.get("mobile").getAsString().equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        if (id == null) {
            return null;
        }
        for (JsonObject u : users) {
            if (u.get("userId").getAsLong() == id) {
                return u;
            }
        }
        return null;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsLong());
        return token;
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** 密码修改后，该用户的所有会话失效 */
    void dropTokens(JsonObject user) {
        tokens.values().removeIf(id -> id == user.get("userId").getAsLong());
    }

    /** 返回给 app 的用户信息：去掉密码等平台内部字段 */
    JsonObject userView(JsonObject user, String token) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("paJstSigned");
        view.remove("lastLogin");
        view.remove("walletPassword");
        if (token != null) {
            view.addProperty("token", token);
        }
        return view;
    }

    /** 平台审核通过企业认证：authStatus 2 */
    void certify(JsonObject user) {
        user.addProperty("authStatus", 2);
    }

    // ---------------------------------------------------------------- wallet

    /** 新注册货主的钱包余额：0，钱只经银行转入充值专用账户而来（bankRecharge） */
    static final String START_BALANCE = "0.00";

    BigDecimal balance(JsonObject user) {
        return new BigDecimal(user.get("balance").getAsString());
    }

    /** 校验支付密码（app 发送的 MD5） */
    void checkWalletPassword(JsonObject user, String password) {
        if (!user.has("walletPassword")) {
            throw new FreightBackend.Fail(400, "请先设置支付密码");
        }
        if (password == null || !password.equalsIgnoreCase(user.get("walletPassword").getAsString())) {
            throw new FreightBackend.Fail(400, "支付密码错误");
        }
    }

    /** 记一笔资金往来，amount 为负即支出；余额不足时失败，不记账 */
    JsonObject transact(JsonObject user, BigDecimal amount, int type, String title, String relatedSn) {
        BigDecimal after = balance(user).add(amount);
        if (after.signum() < 0) {
            throw new FreightBackend.Fail(400, "账户余额不足");
        }
        user.addProperty("balance", after.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        JsonObject t = new JsonObject();
        long id = newId();
        t.addProperty("id", id);
        t.addProperty("sn", "T" + id);
        t.addProperty("userId", user.get("userId").getAsLong());
        t.addProperty("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        t.addProperty("balance", user.get("balance").getAsString());
        t.addProperty("type", type);
        t.addProperty("title", title);
        t.addProperty("relatedSn", relatedSn);
        t.addProperty("createDate", now());
        transactions.add(t);
        return t;
    }

    // ---------------------------------------------------------------- SMS codes

    /** 生成 6 位验证码，由短信网关（此处为日志）发给该手机号 */
    String issueCode(String purpose, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + mobile, new Object[]{code, System.currentTimeMillis() + CODE_VALID_MS});
        lastCodes.put(mobile, code);
        System.out.println("[freight-backend] SMS to " + mobile + ": 验证码 " + code + "（" + purpose + "，5分钟内有效）");
        return code;
    }

    /** 校验验证码；consume 为 true 时用过即失效 */
    boolean checkCode(String purpose, String mobile, String code, boolean consume) {
        Object[] entry = codes.get(purpose + ":" + mobile);
        if (entry == null || code == null || !entry[0].equals(code) || (Long) entry[1] < System.currentTimeMillis()) {
            return false;
        }
        if (consume) {
            codes.remove(purpose + ":" + mobile);
        }
        return true;
    }

    String lastSmsCode(String mobile) {
        return lastCodes.get(mobile);
    }

    // ---------------------------------------------------------------- messages

    void addMessage(long userId, int type, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", newId());
        m.addProperty("userId", userId);
        m.addProperty("activityType", type);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("contentTxt", content);
        m.addProperty("lastUpdatedDate", now());
        messages.add(m);
    }

    /** 平台广播消息（无 userId）与发给该用户的消息，新的在前 */
    List<JsonObject> messagesOf(JsonObject user) {
        long userId = user.get("userId").getAsLong();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!m.has("userId") || m.get("userId").getAsLong() == userId) {
                list.add(m);
            }
        }
        list.sort((a, b) -> b.get("lastUpdatedDate").getAsString().compareTo(a.get("lastUpdatedDate").getAsString()));
        return list;
    }

    boolean isRead(JsonObject user, JsonObject message) {
        Set<Long> ids = read.get(user.get("userId").getAsLong());
        return ids != null && ids.contains(message.get("messageId").getAsLong());
    }

    void markRead(JsonObject user, JsonObject message) {
        read.computeIfAbsent(user.get("userId").getAsLong(), k -> new HashSet<>()).add(message.get("messageId").getAsLong());
    }

    // ---------------------------------------------------------------- lists

    /** 按 pageNumber（从 1 起）/pageSize 分页为 {list, total} */
    static JsonObject page(List<JsonObject> all, int pageNumber, int pageSize) {
        JsonArray list = new JsonArray();
        int from = Math.max(pageNumber - 1, 0) * pageSize;
        for (int i = from; i < all.size() && i < from + pageSize; i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", all.size());
        return page;
    }

    // ---------------------------------------------------------------- wallet: bank cards, oil account, bank transfers

    /** 绑定的企业银行账户：id, userId, bankName, acctNo, bankCode, mobile, enterpriseAcctName, createDate */
    final List<JsonObject> bankCards = new ArrayList<>();
    /** 银行小额鉴权打款（账号 -> 打款）：userId, acctNo, amount, orderNo, bankName, bankCode, mobile, ... */
    final Map<String, JsonObject> smallAmounts = new HashMap<>();
    /** 油费充值记录：id, sn, userId, money, status（0 成功）, statusStr, createTime, transactionSn */
    final List<JsonObject> oilRecharges = new ArrayList<>();

    /** 经银行的资金往来（充值专用账户入账、提现）：记账并标为充提（channel bank） */
    JsonObject bankTransfer(JsonObject user, BigDecimal amount, String title, String bankSn) {
        JsonObject t = transact(user, amount, amount.signum() > 0 ? 2 : 8, title, bankSn);
        t.addProperty("channel", "bank");
        return t;
    }

    /** 专属油费账户余额 */
    BigDecimal oilBalance(JsonObject user) {
        return user.has("oilBalance") ? new BigDecimal(user.get("oilBalance").getAsString()) : BigDecimal.ZERO;
    }

    /** 毫秒时间戳 -> 当天 yyyy-MM-dd（app 的日期筛选按天） */
    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }
    // ---------------------------------------------------------------- orders (publishing, order lists)

    /** 货主自己添加的货物类型：userId -> [{id, name}] */
    final Map<Long, List<JsonObject>> cargoTypes = new HashMap<>();
    JsonObject order(long id) {
        for (JsonObject o : orders) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        return null;
    }

    /** The logged-in shipper's order, or 400 订单不存在. */
    JsonObject orderOf(JsonObject user, long id) {
        JsonObject o = order(id);
        if (o == null || o.get("userId").getAsLong() != user.get("userId").getAsLong()) {
            throw new FreightBackend.Fail(400, "订单不存在");
        }
        return o;
    }

    /** Sets status and statusEnum (the seed's orderStatuses and closedOrderStatuses). */
    void setOrderStatus(JsonObject order, int status) {
        for (String kind : new String[]{"orderStatuses", "closedOrderStatuses"}) {
            for (JsonObject s : seedList(kind)) {
                if (s.get("status").getAsInt() == status) {
                    order.addProperty("status", status);
                    order.addProperty("statusEnum", s.get("orderStatusEnumMessage").getAsString());
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no order status " + status);
    }

    /** A carrier or payee by userId: a registered user (drivers' app) or one of the seed drivers and dispatchers; or null. */
    JsonObject carrierById(long userId) {
        for (JsonObject u : users) {
            if (u.get("userId").getAsLong() == userId) {
                JsonObject c = new JsonObject();
                c.add("userId", u.get("userId"));
                c.add("name", u.get("name"));
                c.add("mobile", u.get("mobile"));
                c.add("avatar", u.has("avatar") ? u.get("avatar") : null);
                return c;
            }
        }
        for (String kind : new String[]{"drivers", "dispatchers"}) {
            for (JsonObject d : seedList(kind)) {
                if (d.get("userId").getAsLong() == userId) {
                    JsonObject c = new JsonObject();
                    c.add("userId", d.get("userId"));
                    c.add("name", d.get("name"));
                    c.add("mobile", d.get("mobile"));
                    c.add("avatar", d.get("avater"));
                    return c;
                }
            }
        }
        return null;
    }

    /** 油气比例与服务费（seed userTaxes），按 oilRatioId；找不到时取第一项 */
    JsonObject userTax(long oilRatioId) {
        List<JsonObject> taxes = seedList("userTaxes");
        for (JsonObject t : taxes) {
            if (t.get("oilRatioId").getAsLong() == oilRatioId) {
                return t;
            }
        }
        return taxes.get(0);
    }

    /** 运费总额 = 运费单价 × 总量 × (1 + 服务费率)，两位小数 */
    BigDecimal orderAmount(BigDecimal freight, BigDecimal totalTon, JsonObject tax) {
        return freight.multiply(totalTon).multiply(BigDecimal.ONE.add(tax.get("taxRate").getAsBigDecimal()))
                .setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /**
     * Stores an order published by the shipper (the app's publish keys, already checked), status 1 等待接单,
     * listed (hidden 0), and returns the record. Fields are named as the app's Order and EncoreOrderBean name them.
     */
    JsonObject publishOrder(JsonObject user, JsonObject p) {
        JsonObject o = new JsonObject();
        long id = newId();
        o.addProperty("id", id);
        o.addProperty("sn", "DD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id);
        o.addProperty("userId", user.get("userId").getAsLong());
        o.addProperty("clientName", user.get("name").getAsString());
        setOrderStatus(o, 1);
        int type = p.has("type") ? p.get("type").getAsInt() : 0;
        o.addProperty("type", type);
        for (JsonObject t : seedList("orderTypes")) {
            if (t.get("type").getAsInt() == type) {
                o.add("typeEnum", t.get("typeEnum"));
            }
        }
        o.addProperty("hidden", 0);
        o.addProperty("createdDate", now());
        o.addProperty("loadDateBegin", dateText(p.get("loadDateBegin")));
        o.addProperty("loadDateEnd", dateText(p.get("loadDateEnd")));
        for (String side : new String[]{"delivery", "receive"}) {
            String Side = side.substring(0, 1).toUpperCase() + side.substring(1);
            o.add(side + "AreaCode", p.get(side + "AreaCode"));
            o.add(side + "Place", p.get(side + "Place"));
            o.add("slug" + Side + "Place", p.has("slug" + Side + "Place") ? p.get("slug" + Side + "Place") : p.get(side + "Place"));
            o.add(side + "PlaceNickname", o.get("slug" + Side + "Place"));
            o.add(side + "PlaceDetail", p.get(side + "Place"));
            o.addProperty(side + "Longitude", p.get(side + "Longitude").getAsDouble());
            o.addProperty(side + "Latitude", p.get(side + "Latitude").getAsDouble());
        }
        for (String key : new String[]{"consignerName", "consignerPhone", "consigneeName", "consigneePhone", "cargoType",
                "orderNickName", "memo", "freightCollectionPeopleName", "freightCollectionPeopleMobile", "freightCollectionPeopleAccount"}) {
            o.add(key, p.has(key) ? p.get(key) : null);
        }
        BigDecimal totalTon = p.get("totalTon").getAsBigDecimal();
        BigDecimal freight = p.get("freight").getAsBigDecimal();
        o.addProperty("totalTon", totalTon);
        o.addProperty("leftTon", totalTon);
        o.addProperty("freight", freight);
        o.addProperty("singleTon", p.has("singleTon") ? p.get("singleTon").getAsDouble() : 0);
        o.addProperty("singlePrice", p.has("singlePrice") ? p.get("singlePrice").getAsDouble() : 0);
        int freightCalcType = p.has("freightCalcType") ? p.get("freightCalcType").getAsInt() : 1;
        o.addProperty("freightCalcType", freightCalcType);
        int freightTonType = p.has("freightTonType") ? p.get("freightTonType").getAsInt() : -1;
        o.addProperty("freightTonType", freightTonType);
        o.addProperty("freightTonTypeEnum", freightTonType < 0 ? null : new String[]{"DELIVERY", "RECEIVE", "MIN"}[freightTonType]);
        o.addProperty("lossCharge", p.has("lossCharge") && p.get("lossCharge").getAsBoolean());
        o.addProperty("consumeRatio", p.has("consumeRatio") ? p.get("consumeRatio").getAsDouble() : 0);
        o.addProperty("consumeType", p.has("consumeType") ? p.get("consumeType").getAsInt() : 0);
        o.addProperty("hiddenInfo", p.has("hiddenInfo") && p.get("hiddenInfo").getAsBoolean());
        o.addProperty("distance", p.get("distance").getAsDouble());
        o.addProperty("openPendingShipping", p.has("openPendingShipping") ? p.get("openPendingShipping").getAsInt() : 0);
        int paymentType = p.has("paymentType") ? p.get("paymentType").getAsInt() : 0;
        o.addProperty("paymentType", paymentType);
        o.addProperty("paymentTypeEnum", paymentType == 0 ? "预付款" : "延迟付款");
        o.addProperty("isBrevity", p.has("isBrevity") ? p.get("isBrevity").getAsInt() : 1);
        o.addProperty("publishResourceList", p.has("publishResourceList") ? p.get("publishResourceList").getAsInt() : 0);
        o.addProperty("helpMeFindCar", p.has("helpMeFindCar") ? p.get("helpMeFindCar").getAsInt() : 1);
        o.addProperty("freightCollectionFlag", p.has("freightCollectionFlag") && p.get("freightCollectionFlag").getAsBoolean());
        if (p.has("carTypeList")) {
            o.add("carTypeList", p.get("carTypeList"));
        }
        JsonObject tax = userTax(p.has("oilGasRatio") ? p.get("oilGasRatio").getAsLong() : -1);
        o.add("oilRatioId", tax.get("oilRatioId"));
        o.addProperty("oilGasRatio", tax.get("oilRatio").getAsDouble());
        o.add("oilGasRatioStr", tax.get("oilRatio"));
        o.addProperty("openOilGasFlag", !p.has("openOilGasFlag") || p.get("openOilGasFlag").getAsBoolean());
        BigDecimal amount = orderAmount(freight, totalTon, tax);
        o.addProperty("amount", amount);
        o.addProperty("totalFreight", amount);
        o.addProperty("taxFreight", amount.subtract(freight.multiply(totalTon)).setScale(2, java.math.RoundingMode.HALF_UP));
        o.addProperty("oilAmount", amount.multiply(tax.get("oilRatio").getAsBigDecimal()).setScale(2, java.math.RoundingMode.HALF_UP));
        for (String key : new String[]{"shippingTons", "receivedTons", "pendingShippingTons", "pendingReceivedTons", "payMoney", "paymentAmountToDriver"}) {
            o.addProperty(key, 0);
        }
        // 承运人（司机或调度员）：contacterIds 为他们的 userId
        JsonArray ids = new JsonArray();
        JsonArray carriers = new JsonArray();
        if (p.has("contacterIds")) {
            for (JsonElement e : p.getAsJsonArray("contacterIds")) {
                JsonObject c = carrierById(e.getAsLong());
                if (c == null) {
                    throw new FreightBackend.Fail(400, "承运人不存在");
                }
                ids.add(e.getAsLong());
                carriers.add(c);
            }
        }
        o.add("contacterIds", ids);
        o.add(type == 2 ? "driverLogoList" : "brokerList", carriers);
        o.add(type == 2 ? "brokerList" : "driverLogoList", new JsonArray());
        o.add("brokerLogoList", type == 1 ? carriers.deepCopy() : new JsonArray());
        o.addProperty("brokerNumber", type == 1 ? carriers.size() : 0);
        // 收款人：payeeId（司机的 userId）或代收运费人
        if (p.has("payeeId") && !p.get("payeeId").isJsonNull()) {
            JsonObject payee = carrierById(p.get("payeeId").getAsLong());
            if (payee == null) {
                throw new FreightBackend.Fail(400, "收款人不存在");
            }
            o.add("payeeId", payee.get("userId"));
            o.add("payeeName", payee.get("name"));
            o.add("payeeMobile", payee.get("mobile"));
        } else {
            o.add("payeeId", null);
            o.add("payeeName", o.get("freightCollectionPeopleName"));
            o.add("payeeMobile", o.get("freightCollectionPeopleMobile"));
        }
        // the shipper's contacts that this order used go to the top of their 最近使用 list
        for (JsonObject c : contacters) {
            if (c.get("ownerId").getAsLong() == user.get("userId").getAsLong()
                    && (ids.contains(c.get("userId")) || c.get("userId").equals(o.get("payeeId")))) {
                c.addProperty("lastUsed", now());
            }
        }
        orders.add(o);
        return o;
    }

    /** The app sends load dates as epoch milliseconds (a page may send the text): stored as yyyy-MM-dd HH:mm:ss. */
    private static String dateText(JsonElement e) {
        String s = e.getAsString();
        return s.matches("\\d+") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(s))) : s;
    }

    // ---------------------------------------------------------------- waybills: applications and logs

    /** 司机接单申请：id, orderId, userId（货主）, driverId, carId, ..., status 0 待处理 / 1 已同意 / 2 已拒绝 */
    final List<JsonObject> applications = new ArrayList<>();
    /** 运单日志（新的在前）：orderItemId, createdDate, operator, memo */
    final List<JsonObject> waybillLogs = new ArrayList<>();

    // ---------------------------------------------------------------- self tab (SelfRoutes)

    /**
     * 通讯录：id, ownerId（货主）, userId（联系人）, type（1 货主 2 调度员 3 司机 4 车队长）, defriend（1 黑名单）,
     * lastUsed（下单选用该联系人的时间，由下单处记下；有则列入“最近使用”）
     */
    final List<JsonObject> contacters = new ArrayList<>();
    /** 常用地址（AddressListBean 的字段）与 userId */
    final List<JsonObject> addresses = new ArrayList<>();
    /** 开票邮寄地址（MyAddressBean 的字段）与 userId，每个货主一个 */
    final List<JsonObject> mailAddresses = new ArrayList<>();
    /** 留言反馈（FeedbackRecoveryBean 的字段）与 userId；replyContent 为空即未回复 */
    final List<JsonObject> feedbacks = new ArrayList<>();

    JsonObject userById(long userId) {
        for (JsonObject u : users) {
            if (u.get("userId").getAsLong() == userId) {
                return u;
            }
        }
        return null;
    }

    /** the entries of the list that belong to the user (their userId) */
    List<JsonObject> ownedBy(List<JsonObject> all, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (o.get("userId").getAsLong() == user.get("userId").getAsLong()) {
                list.add(o);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- invoices (InvoiceRoutes)

    /** 开票信息（InvoiceInfoBean 的字段）与 userId，每个货主一份 */
    final List<JsonObject> billInfos = new ArrayList<>();
    /** 开票清单：id, sn, userId, createdDate, billId（加入开票单后）；其运单带 invoiceScheduleId */
    final List<JsonObject> schedules = new ArrayList<>();
    /** 开票单（InvoiceScheduleBillEntity 的字段）与 userId, scheduleIds, specs（清单 id -> 规格型号）；status 0 待提交 1 待开票 2 已驳回 3 开票成功 4 开票失败 */
    final List<JsonObject> bills = new ArrayList<>();
    /** 结算单：id, sn, userId, billId, createDate, invoiceStatus, invoiceStatusName, rows [{scheduleId, paid, payDate}] */
    final List<JsonObject> statements = new ArrayList<>();

    // ---------------------------------------------------------------- settlement: unified (batch) settlement

    /** 统一结算批次：batchOrderId, userId（货主）, status 1 待结算 / 2 已结算 / 3 已拒绝, orderId, orderSn, orderItemIds, broker*, ... */
    final List<JsonObject> batchOrders = new ArrayList<>();
}
