// Stand-in for the freight platform's backend (which can't be had here): the wallet area: wallet home
// and the Ping An signing, bank cards with the bank's small-amount check, the oil account, income and expense,
// recharge and withdrawal details, settled-order details.
package freight.backend;

import static freight.backend.FreightBackend.num;
import static freight.backend.FreightBackend.required;
import static freight.backend.FreightBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletRoutes {

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    WalletRoutes(FreightBackend b) {
        store = b.store;
        // 钱包首页（平安见证宝签约：AuthRoutes；支付密码是否已设：chekUserWalletPassword, AccountRoutes）
        b.on("POST", "pay-center-server/wallet/home/page", true, (p, user, token) -> walletHome(user));
        // 企业银行账户
        b.on("POST", "pay-center-server/bindBankCard/list", true, (p, user, token) -> bankCardsOf(user));
        b.on("GET", "pay-center-server/pubPayNode/find", true, (p, user, token) -> store.seedList("payNodes"));
        b.on("GET", "pay-center-server/pubPayBanka/getSuperbankcodeByName", true, this::superBanks);
        b.on("POST", "pay-center-server/bindBankCard/bindRelateAcctSmallAmount", true, this::smallAmount);
        b.on("POST", "pay-center-server/bindBankCard/checkAmount", true, this::checkAmount);
        // 油费账户
        b.on("POST", "oil-center-server/businessOil/oilRechargeMoney", true, this::oilRecharge);
        b.on("POST", "oil-center-server/businessOil/queryOilList", true, this::oilList);
        b.on("GET", "oil-center-server/businessOil/showOilAccount", true, (p, user, token) -> oilAccount(user));
        // 收支明细、充提明细
        b.on("POST", "pay-center-server/transaction/queryTransactionDetailListApp", true, this::transactionList);
        b.on("POST", "pay-center-server/transaction/queryTransactionDetailApp", true, this::transactionDetail);
        b.on("POST", "order-center-server/app/clientOrderItem/listClientOrderItembytransactionSn", true, this::transactionWaybills);
        b.on("POST", "pay-center-server/transaction/queryPaymentDetailListApp", true, this::bankTransfers);
        // 订单明细（已结算）
        b.on("POST", "order-center-server/app/clientOrderItem/findClientFinishSettlementBrokerOrderListApp", true, this::settledOrders);
        b.on("POST", "order-center-server/app/clientOrderItem/queryClientFinishSettlementBrokerOrderListPC", true, this::settledOrder);
        b.on("POST", "order-center-server/app/clientOrderItem/findFinishSettlementOrderItemListApp", true, this::settledWaybills);

        // The bank: what its statement shows for the small amount sent to an account ({amount, orderNo}).
        b.hook("bankSmallAmount", args -> {
            JsonObject sent = store.smallAmounts.get((String) args[0]);
            return sent == null ? null : new String[]{sent.get("amount").getAsString(), sent.get("orderNo").getAsString()};
        });
        // The bank: a transfer from the company's account into its exclusive recharge account.
        b.hook("bankRecharge", args -> {
            JsonObject user = store.userByMobile((String) args[0]);
            return store.bankTransfer(user, new BigDecimal(args[1].toString()), "充值", "BK" + store.newId()).get("sn").getAsString();
        });
    }

    // ---------------------------------------------------------------- wallet home

    private JsonObject walletHome(JsonObject user) {
        JsonObject custody = store.seedList("custodyBanks").get(0);
        BigDecimal available = store.balance(user);
        BigDecimal lock = BigDecimal.ZERO;
        BigDecimal oilUsed = BigDecimal.ZERO;
        for (JsonObject r : store.oilRecharges) {
            if (mine(r, user)) {
                oilUsed = oilUsed.add(new BigDecimal(r.get("money").getAsString()));
            }
        }
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (JsonObject t : store.transactions) {
            if (mine(t, user) && t.has("channel") && amount(t).signum() < 0) {
                withdrawn = withdrawn.subtract(amount(t));
            }
        }
        JsonObject w = new JsonObject();
        w.addProperty("availableAmount", available);
        w.addProperty("lockAmount", lock);
        w.addProperty("totleAmount", available.add(lock));
        w.addProperty("noCashAmount", 0);
        w.addProperty("cashAmount", withdrawn);
        w.addProperty("oilAmout", store.oilBalance(user));
        w.addProperty("billOilMoney", oilUsed);
        w.addProperty("cardCount", bankCardsOf(user).size());
        w.addProperty("companyName", companyName(user));
        w.addProperty("name", user.get("name").getAsString());
        w.addProperty("bank", custody.get("bank").getAsString());
        w.addProperty("subSmartNo", custody.get("accountPrefix").getAsString() + String.format("%010d", user.get("userId").getAsLong()));
        w.addProperty("subAcctNo", w.get("subSmartNo").getAsString());
        w.addProperty("oilAccount", oilAccountNo(user));
        return w;
    }

    // ---------------------------------------------------------------- bank cards

    private List<JsonObject> bankCardsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : store.bankCards) {
            if (mine(c, user)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The company authentication that the user submitted (AuthRoutes keeps it under "auth"). */
    private JsonObject auth(JsonObject user) {
        JsonObject a = user.has("auth") ? user.getAsJsonObject("auth").deepCopy() : new JsonObject();
        a.add("userId", user.get("userId"));
        a.add("authStatus", user.get("authStatus"));
        return a;
    }

    private String companyName(JsonObject user) {
        JsonObject a = auth(user);
        return a.has("companyName") && !a.get("companyName").isJsonNull() ? a.get("companyName").getAsString() : user.get("name").getAsString();
    }

    private Object superBanks(JsonObject p, JsonObject user, String token) {
        String name = str(p, "bankName");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bank : store.seedList("superBanks")) {
            if (name == null || bank.get("bankname").getAsString().contains(name)) {
                list.add(bank);
            }
        }
        return list;
    }

    /** The bank sends a small amount to the account, with an order number on the statement; checkAmount wants both. */
    private Object smallAmount(JsonObject p, JsonObject user, String token) {
        String acctNo = required(p, "memberAcctNo", "请填写企业银行账户号");
        String bankName = required(p, "acctOpenBranchName", "请选择开户行");
        String mobile = required(p, "mobile", "请填写手机号");
        for (JsonObject c : store.bankCards) {
            if (c.get("acctNo").getAsString().equals(acctNo)) {
                throw new FreightBackend.Fail(400, "该银行账户已绑定");
            }
        }
        JsonObject sent = new JsonObject();
        sent.add("userId", user.get("userId"));
        sent.addProperty("acctNo", acctNo);
        sent.addProperty("bankName", bankName);
        sent.addProperty("bankCode", str(p, "eiconBankBranchId"));
        sent.addProperty("mobile", mobile);
        sent.addProperty("enterpriseAcctName", str(p, "enterpriseAcctName"));
        sent.addProperty("amount", new BigDecimal(1 + random.nextInt(99)).movePointLeft(2).toPlainString());
        sent.addProperty("orderNo", String.format("%06d", random.nextInt(1000000)));
        store.smallAmounts.put(acctNo, sent);
        System.out.println("[freight-backend] bank: " + sent.get("amount").getAsString() + " 元 to account " + acctNo
                + ", order no " + sent.get("orderNo").getAsString());
        return "已向账户尾号" + acctNo.substring(Math.max(0, acctNo.length() - 4)) + "打款，请查看入账金额和鉴权序号";
    }

    private Object checkAmount(JsonObject p, JsonObject user, String token) {
        String acctNo = required(p, "memberAcctNo", "请填写企业银行账户号");
        JsonObject sent = store.smallAmounts.get(acctNo);
        if (sent == null || sent.get("userId").getAsLong() != user.get("userId").getAsLong()) {
            throw new FreightBackend.Fail(400, "请先获取鉴权金额");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(required(p, "authAmt", "填写鉴权金额"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.compareTo(new BigDecimal(sent.get("amount").getAsString())) != 0
                || !sent.get("orderNo").getAsString().equals(str(p, "orderNo"))) {
            throw new FreightBackend.Fail(400, "鉴权金额或鉴权序号错误，请核对银行入账信息");
        }
        store.smallAmounts.remove(acctNo);
        JsonObject card = new JsonObject();
        card.addProperty("id", String.valueOf(store.newId()));
        card.add("userId", user.get("userId"));
        card.add("bankName", sent.get("bankName"));
        card.add("acctNo", sent.get("acctNo"));
        card.add("bankCode", sent.get("bankCode"));
        card.add("mobile", sent.get("mobile"));
        card.add("enterpriseAcctName", sent.get("enterpriseAcctName"));
        card.addProperty("createDate", Store.now());
        store.bankCards.add(card);
        return "绑定成功";
    }

    // ---------------------------------------------------------------- oil account

    private String oilAccountNo(JsonObject user) {
        return String.format("100011%013d", user.get("userId").getAsLong());
    }

    /** Pays from the wallet into the exclusive oil account, with the payment password. */
    private Object oilRecharge(JsonObject p, JsonObject user, String token) {
        BigDecimal money;
        try {
            money = new BigDecimal(required(p, "money", "请填写正确金额"));
        } catch (NumberFormatException e) {
            throw new FreightBackend.Fail(400, "请填写正确金额");
        }
        if (money.signum() <= 0) {
            throw new FreightBackend.Fail(400, "请填写正确金额");
        }
        store.checkWalletPassword(user, str(p, "password"));
        long id = store.newId();
        String sn = "YK" + id;
        JsonObject t = store.transact(user, money.negate(), 3, "油卡充值", sn);
        user.addProperty("oilBalance", store.oilBalance(user).add(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("sn", sn);
        r.add("userId", user.get("userId"));
        r.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.addProperty("status", 0);
        r.addProperty("statusStr", "充值成功");
        r.addProperty("createTime", t.get("createDate").getAsString());
        r.add("transactionSn", t.get("sn"));
        store.oilRecharges.add(r);
        return sn;
    }

    private Object oilList(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.oilRecharges) {
            if (mine(r, user)) {
                list.add(0, r);
            }
        }
        JsonObject o = new JsonObject();
        o.add("pageInfo", Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10)));
        return o;
    }

    /** The exclusive oil card account, opened for certified companies. */
    private Object oilAccount(JsonObject user) {
        JsonObject o = new JsonObject();
        boolean certified = user.get("authStatus").getAsInt() == 2;
        o.addProperty("status", certified ? 1 : 0);
        o.addProperty("msg", certified ? oilAccountNo(user) : "请先完成企业认证");
        return o;
    }

    // ---------------------------------------------------------------- income and expense

    /** The user's transactions, newest first, on the days from startTime to endTime (either may be absent). */
    private List<JsonObject> transactionsOf(JsonObject user, JsonObject p, boolean bankOnly) {
        String from = p.has("startTime") && !p.get("startTime").isJsonNull() ? Store.day(time(p, "startTime")) : null;
        String to = p.has("endTime") && !p.get("endTime").isJsonNull() ? Store.day(time(p, "endTime")) : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : store.transactions) {
            String day = t.get("createDate").getAsString().substring(0, 10);
            if (mine(t, user) && (!bankOnly || t.has("channel"))
                    && (from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0)) {
                list.add(0, t);
            }
        }
        return list;
    }

    /** flag 1 支出, 2 收入; amount as a positive sum. */
    private JsonObject row(JsonObject t) {
        boolean out = amount(t).signum() < 0;
        JsonObject r = new JsonObject();
        r.add("time", t.get("createDate"));
        r.addProperty("flag", out ? 1 : 2);
        r.addProperty("flagEnum", t.has("channel") ? (out ? "提现" : "充值") : (out ? "支出" : "收入"));
        r.add("typeEnum", t.get("title"));
        r.addProperty("amount", amount(t).abs());
        r.add("transactionSn", t.get("sn"));
        return r;
    }

    private Object transactionList(JsonObject p, JsonObject user, String token) {
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal pay = BigDecimal.ZERO;
        for (JsonObject t : transactionsOf(user, p, false)) {
            rows.add(row(t));
            if (amount(t).signum() < 0) {
                pay = pay.subtract(amount(t));
            } else {
                income = income.add(amount(t));
            }
        }
        JsonObject page = Store.page(rows, num(p, "pageNumber", 1), num(p, "pageSize", 10));
        page.addProperty("incomeSum", income);
        page.addProperty("paySum", pay);
        return page;
    }

    private JsonObject transaction(JsonObject user, String sn) {
        for (JsonObject t : store.transactions) {
            if (mine(t, user) && t.get("sn").getAsString().equals(sn)) {
                return t;
            }
        }
        throw new FreightBackend.Fail(400, "交易记录不存在");
    }

    private Object transactionDetail(JsonObject p, JsonObject user, String token) {
        JsonObject t = transaction(user, str(p, "transactionSn"));
        JsonObject d = row(t);
        d.add("type", t.get("type"));
        d.add("businessSn", t.get("relatedSn"));
        d.add("mark", t.get("title"));
        d.addProperty("status", 1);
        d.addProperty("statusEnum", "已完成");
        d.add("afterBalanceAmount", t.get("balance"));
        d.addProperty("fuelCostsAmount", 0);
        d.addProperty("openOilGasFlag", false);
        return d;
    }

    /** The waybills that the transaction paid. */
    private Object transactionWaybills(JsonObject p, JsonObject user, String token) {
        JsonObject t = transaction(user, str(p, "transactionSn"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (mine(w, user) && (text(w, "sn").equals(text(t, "relatedSn")) || text(w, "transactionSn").equals(text(t, "sn")))) {
                JsonObject r = new JsonObject();
                r.add("orderItemSn", w.get("sn"));
                r.add("createdDate", w.get("createdDate"));
                r.add("carNumber", w.get("carNumber"));
                r.add("driverName", w.get("driverName"));
                r.add("driverPhone", w.get("driverPhone"));
                r.add("paymentAmount", w.get("paymentAmount"));
                list.add(r);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private Object bankTransfers(JsonObject p, JsonObject user, String token) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : transactionsOf(user, p, true)) {
            rows.add(row(t));
        }
        return Store.page(rows, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    // ---------------------------------------------------------------- settled orders

    /** The shipper's waybills paid from the wallet (paymentDate set), on the days from startTime to endTime. */
    private List<JsonObject> settled(JsonObject user, JsonObject p) {
        String from = p.has("startTime") && !p.get("startTime").isJsonNull() ? Store.day(time(p, "startTime")) : null;
        String to = p.has("endTime") && !p.get("endTime").isJsonNull() ? Store.day(time(p, "endTime")) : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            String paid = text(w, "paymentDate");
            if (mine(w, user) && !paid.isEmpty()
                    && (from == null || paid.substring(0, 10).compareTo(from) >= 0) && (to == null || paid.substring(0, 10).compareTo(to) <= 0)) {
                list.add(w);
            }
        }
        list.sort((a, b) -> text(b, "paymentDate").compareTo(text(a, "paymentDate")));
        return list;
    }

    /** A broker's part of an order when the waybill came through one, else the order itself. */
    private static long group(JsonObject w) {
        return w.has("orderBrokerId") && !w.get("orderBrokerId").isJsonNull() && w.get("orderBrokerId").getAsLong() != 0
                ? w.get("orderBrokerId").getAsLong() : w.get("orderId").getAsLong();
    }

    private JsonObject order(JsonObject w) {
        for (JsonObject o : store.orders) {
            if (o.get("id").getAsLong() == w.get("orderId").getAsLong()) {
                return o.deepCopy();
            }
        }
        JsonObject o = new JsonObject();
        o.add("id", w.get("orderId"));
        o.add("sn", w.get("orderSn"));
        o.addProperty("type", 0);
        for (String key : new String[]{"deliveryPlace", "deliveryPlaceNickname", "deliveryPlaceDetail", "receivePlace",
                "receivePlaceNickname", "receivePlaceDetail", "cargoType", "freightCalcType", "createdDate"}) {
            if (w.has(key)) {
                o.add(key, w.get(key));
            }
        }
        return o;
    }

    private Object settledOrders(JsonObject p, JsonObject user, String token) {
        Map<Long, JsonObject> orders = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : settled(user, p)) {
            JsonObject o = orders.computeIfAbsent(w.get("orderId").getAsLong(), id -> {
                JsonObject order = order(w);
                order.addProperty("amount", BigDecimal.ZERO);
                order.addProperty("totalTon", BigDecimal.ZERO);
                return order;
            });
            o.addProperty("amount", o.get("amount").getAsBigDecimal().add(decimal(w, "paymentAmount")));
            o.addProperty("totalTon", o.get("totalTon").getAsBigDecimal().add(decimal(w, "payTon")));
            total = total.add(decimal(w, "paymentAmount"));
        }
        JsonObject page = Store.page(new ArrayList<>(orders.values()), num(p, "pageNumber", 1), num(p, "pageSize", 10));
        page.addProperty("paymentAmount", total);
        return page;
    }

    /** One settled order with its broker parts (each with its sums), on the same days. */
    private Object settledOrder(JsonObject p, JsonObject user, String token) {
        long orderId = num(p, "orderId", 0);
        Map<Long, JsonObject> parts = new LinkedHashMap<>();
        JsonObject info = null;
        for (JsonObject w : settled(user, p)) {
            if (w.get("orderId").getAsLong() != orderId) {
                continue;
            }
            if (info == null) {
                JsonObject o = order(w);
                info = new JsonObject();
                info.addProperty("id", orderId);
                info.add("orderSn", o.get("sn"));
                info.add("createData", o.get("createdDate"));
                info.add("deliveryPlace", o.has("deliveryPlace") ? o.get("deliveryPlace") : o.get("deliveryPlaceDetail"));
                info.add("memo", o.get("memo"));
            }
            JsonObject part = parts.computeIfAbsent(group(w), id -> {
                JsonObject r = new JsonObject();
                r.addProperty("id", id);
                r.addProperty("brokerName", !text(w, "brokerName").isEmpty() ? text(w, "brokerName")
                        : !text(w, "payeeName").isEmpty() ? text(w, "payeeName") : text(w, "driverName"));
                return r;
            });
            for (JsonObject sums : new JsonObject[]{info, part}) {
                sums.addProperty("paymentAmountSum", decimal(sums, "paymentAmountSum").add(decimal(w, "paymentAmount")));
                sums.addProperty("paymentTonSum", decimal(sums, "paymentTonSum").add(decimal(w, "payTon")));
                sums.addProperty("orderItemCount", num(sums, "orderItemCount", 0) + 1);
            }
        }
        if (info == null) {
            throw new FreightBackend.Fail(400, "该订单没有已结算的运单");
        }
        JsonArray list = new JsonArray();
        for (JsonObject part : parts.values()) {
            list.add(part);
        }
        info.add("brokerOrderList", list);
        return info;
    }

    private Object settledWaybills(JsonObject p, JsonObject user, String token) {
        long id = num(p, "id", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : settled(user, new JsonObject())) {
            if (group(w) == id) {
                list.add(w);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    // ---------------------------------------------------------------- helpers

    private static boolean mine(JsonObject record, JsonObject user) {
        return record.get("userId").getAsLong() == user.get("userId").getAsLong();
    }

    private static BigDecimal amount(JsonObject t) {
        return new BigDecimal(t.get("amount").getAsString());
    }

    private static BigDecimal decimal(JsonObject o, String key) {
        String s = text(o, key);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long time(JsonObject p, String key) {
        try {
            return (long) Double.parseDouble(str(p, key));
        } catch (NumberFormatException e) {
            throw new FreightBackend.Fail(400, "参数格式错误：" + key);
        }
    }
}
