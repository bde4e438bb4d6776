// Stand-in for the freight platform's backend (which can't be had here): settlement of the shipper's waybills
// by waybill and by order (with the payment password), the settled history, and unified (batch) settlement of
// the batches that a dispatcher submits, with the hooks by which tests play that dispatcher.
//
// Awaiting settlement: the shipper's waybills unloaded (3, not marked a problem) or approved (21, 6) that still
// have something to pay (amount - paymentAmount > 0) and are in no open batch. Fields added to the waybill
// record here: nonPayment (1 settle / 2 not now, SettlementOrderItemBean's code), settled (true once paid here),
// settlementDate, transactionSn (the wallet transaction that paid it), batchOrderId. Paying moves the waybill
// from 3 to 21 (待平台审核), as the receipt review's payment does, and sets paymentAmount and paymentDate.
package freight.backend;

import static freight.backend.FreightBackend.GSON;
import static freight.backend.FreightBackend.num;
import static freight.backend.FreightBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class SettlementRoutes {

    private static final String ITEM = "order-center-server/app/clientOrderItem/";
    private static final String BATCH = "order-center-server/clientBatchOrder/";
    /** SettlementOrderItemBean.ORDERITEM_SETTLEMENT / ORDERITEM_NOT_SETTLEMENT */
    private static final int SETTLE = 1;
    private static final int NOT_SETTLE = 2;
    /** UnifiedSettlementBean.TYPE_STAY_SETTLEMENT / TYPE_HISTORY; 3 = dismissed by the shipper */
    private static final int BATCH_OPEN = 1;
    private static final int BATCH_SETTLED = 2;
    private static final int BATCH_DISMISSED = 3;

    private final Store store;

    SettlementRoutes(FreightBackend b) {
        this.store = b.store;
        // 按运单、按订单结算
        b.on("POST", ITEM + "queryClientWaitSettlementTaxThresholdList", true, (p, user, token) -> grades(user));
        b.on("POST", ITEM + "queryWaitSettlementOrderItemListPC", true, this::waitingWaybills);
        b.on("POST", ITEM + "queryClientWaitSettlementOrderListPC", true, this::waitingOrders);
        b.on("POST", ITEM + "markSettlementOrNoSettlement", true, this::mark);
        b.on("POST", ITEM + "getClientPayConfirm", true, this::payConfirm);
        b.on("POST", ITEM + "getOrderItemSumInfos", true, (p, user, token) -> sumInfos(user, payMap(p, "itemMap", "businessOrderMap"), str(p, "grade")));
        b.on("POST", ITEM + "surePay", true, this::surePay);
        // 已结算运单
        b.on("POST", ITEM + "queryClientFinishSettlementOrderItemListApp", true, (p, user, token) ->
                Store.page(settledViews(user, p), num(p, "pageNumber", 1), num(p, "pageSize", 10)));
        b.on("POST", ITEM + "queryClientFinishSettlementOrderItemApp", true, this::settledSums);
        // 统一结算
        b.on("POST", BATCH + "listClientBatchOrder", true, this::batches);
        b.on("POST", BATCH + "listClientBatchOrderItem", true, this::batchItems);
        b.on("POST", BATCH + "settlementBatchOrder", true, this::settleBatch);
        b.on("GET", BATCH + "dismissedBatchOrder", true, (p, user, token) -> {
            JsonObject batch = openBatch(user, WaybillRoutes.lng(p, "batchOrderId"));
            batch.addProperty("status", BATCH_DISMISSED);
            for (JsonObject w : batchWaybills(batch)) {
                w.remove("batchOrderId");
            }
            return null;
        });

        // The dispatcher of the order (in the dispatchers' app) submits its waybills that await settlement as a batch.
        b.hook("batchOrder", args -> submitBatch(args[0]));
        b.hook("batch", args -> GSON.toJson(batch(((Number) args[0]).longValue())));
    }

    // ---------------------------------------------------------------- helpers

    private static BigDecimal dec(JsonObject o, String key) {
        return WaybillRoutes.dec(o, key);
    }

    private static String money(BigDecimal d) {
        return WaybillRoutes.money(d);
    }

    private static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s;
    }

    private static boolean owns(JsonObject record, JsonObject user) {
        return record.get("userId").getAsLong() == user.get("userId").getAsLong();
    }

    private JsonObject order(JsonObject w) {
        return store.order(w.get("orderId").getAsLong());
    }

    private JsonObject waybill(JsonObject user, long id) {
        for (JsonObject w : store.waybills) {
            if (w.get("id").getAsLong() == id && owns(w, user)) {
                return w;
            }
        }
        throw new FreightBackend.Fail(400, "运单不存在");
    }

    static BigDecimal unpaid(JsonObject w) {
        return dec(w, "amount").subtract(dec(w, "paymentAmount"));
    }

    static int nonPayment(JsonObject w) {
        return w.has("nonPayment") ? w.get("nonPayment").getAsInt() : SETTLE;
    }

    /** Unloaded or approved, something left to pay, in no open batch. */
    private boolean waiting(JsonObject w, JsonObject user) {
        int status = w.get("status").getAsInt();
        boolean unloaded = status == 3 && (!w.has("isProblem") || w.get("isProblem").getAsInt() != 2);
        return owns(w, user) && (unloaded || status == 21 || status == 6) && unpaid(w).signum() > 0 && !w.has("batchOrderId");
    }

    private List<JsonObject> waitingOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (waiting(w, user)) {
                list.add(w);
            }
        }
        return list;
    }

    /** The order's service fee rate (its tax setting), as the order's amount was reckoned. */
    private JsonObject tax(JsonObject w) {
        JsonObject o = order(w);
        return store.userTax(o == null || !o.has("oilRatioId") ? -1 : o.get("oilRatioId").getAsLong());
    }

    private BigDecimal fee(JsonObject w, BigDecimal amount) {
        return amount.multiply(tax(w).get("taxRate").getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
    }

    private static String detail(JsonObject w, String side) {
        String d = text(w, side + "PlaceDetail");
        return d.isEmpty() ? text(w, side + "Place") : d;
    }

    private static boolean matches(String keyword, String... values) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String v : values) {
            if (v != null && v.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static List<Long> ids(JsonObject p, String key) {
        List<Long> ids = new ArrayList<>();
        if (p.has(key) && p.get(key).isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray(key)) {
                ids.add(e.getAsLong());
            }
        }
        return ids;
    }

    /** A waybill as SettlementOrderItemBean reads it. */
    private JsonObject itemView(JsonObject w) {
        JsonObject v = new JsonObject();
        BigDecimal unpaid = unpaid(w);
        BigDecimal fee = fee(w, unpaid);
        v.add("id", w.get("id"));
        v.add("orderItemSn", w.get("sn"));
        v.add("orderId", w.get("orderId"));
        v.add("orderSn", w.get("orderSn"));
        for (String key : new String[]{"driverId", "driverName", "driverLogo", "carNumber", "payeeName", "freightCalcType",
                "freightTonType", "gpsStartTime", "gpsEndTime", "deliveryPlaceNickname", "receivePlaceNickname", "authStatusDTO"}) {
            v.add(key, w.get(key));
        }
        v.add("payeeMobile", w.get("payeePhone"));
        v.addProperty("deliveryPlaceDetail", detail(w, "delivery"));
        v.addProperty("receivePlaceDetail", detail(w, "receive"));
        v.addProperty("nonPayment", nonPayment(w));
        v.addProperty("isMultiPay", false);
        v.addProperty("freight", dec(w, "freight"));
        v.addProperty("paymentTon", dec(w, "payTon"));
        v.addProperty("acceptDate", text(w, "gpsEndTime"));
        v.addProperty("totalDriverFreight", dec(w, "amount"));
        v.addProperty("unpaid", unpaid);
        v.addProperty("actualMountPaid", unpaid);
        v.addProperty("payAmount", unpaid);
        v.addProperty("platformServiceAmount", fee);
        v.addProperty("taxFreight", fee);
        v.addProperty("taxThresholdStr", tax(w).get("taxThreshold").getAsString());
        v.addProperty("payTotal", money(unpaid.add(fee)));
        return v;
    }

    // ---------------------------------------------------------------- by waybill, by order

    /** The platform's service fee grades (the app builds its own two options and reads none of these). */
    private Object grades(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.seedList("userTaxes")) {
            JsonObject g = new JsonObject();
            g.addProperty("grade", t.get("oilRatioId").getAsString());
            g.addProperty("desc", "平台服务费");
            g.add("taxThreshold", t.get("taxRate"));
            g.add("taxThresholdStr", t.get("taxThreshold"));
            g.addProperty("availableOilMoney", store.balance(user));
            list.add(g);
        }
        return list;
    }

    /**
     * 待结算运单: the settlement tabs send orderId (an order's), nonPayment ("" all, "1" to settle, "2" not now) and
     * keyword; the confirm screen sends orderBusinessIdList (the orders chosen: their waybills to settle) or
     * orderItemIdList (the waybills chosen).
     */
    private Object waitingWaybills(JsonObject p, JsonObject user, String token) {
        long orderId = WaybillRoutes.lng(p, "orderId");
        String nonPayment = str(p, "nonPayment");
        String keyword = str(p, "keyword");
        List<Long> orders = ids(p, "orderBusinessIdList");
        List<Long> items = ids(p, "orderItemIdList");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : waitingOf(user)) {
            if ((orderId > 0 && w.get("orderId").getAsLong() != orderId)
                    || (nonPayment != null && !nonPayment.isEmpty() && nonPayment(w) != Integer.parseInt(nonPayment))
                    || !matches(keyword, text(w, "sn"), text(w, "orderSn"), text(w, "driverName"), text(w, "carNumber"))
                    || (!orders.isEmpty() && (!orders.contains(w.get("orderId").getAsLong()) || nonPayment(w) != SETTLE))
                    || (!items.isEmpty() && !items.contains(w.get("id").getAsLong()))) {
                continue;
            }
            list.add(itemView(w));
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    /** 待结算订单: the orders that have waybills awaiting settlement, filtered by the chosen search type. */
    private Object waitingOrders(JsonObject p, JsonObject user, String token) {
        Map<Long, List<JsonObject>> byOrder = new LinkedHashMap<>();
        for (JsonObject w : waitingOf(user)) {
            byOrder.computeIfAbsent(w.get("orderId").getAsLong(), k -> new ArrayList<>()).add(w);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, List<JsonObject>> e : byOrder.entrySet()) {
            JsonObject o = store.order(e.getKey());
            List<JsonObject> ws = e.getValue();
            JsonObject first = ws.get(0);
            StringBuilder drivers = new StringBuilder();
            BigDecimal unpaid = BigDecimal.ZERO;
            BigDecimal all = BigDecimal.ZERO;
            int settle = 0;
            for (JsonObject w : ws) {
                drivers.append(text(w, "driverName")).append(text(w, "driverPhone")).append(text(w, "carNumber")).append(' ');
                all = all.add(unpaid(w));
                if (nonPayment(w) == SETTLE) {
                    unpaid = unpaid.add(unpaid(w));
                    settle++;
                }
            }
            String orderSn = text(first, "orderSn");
            if (!matches(str(p, "orderSn"), orderSn) || !matches(str(p, "driver"), drivers.toString())
                    || !matches(str(p, "consignor"), text(first, "consignerName"), text(first, "consignerPhone"))
                    || !matches(str(p, "consignee"), text(first, "consigneeName"), text(first, "consigneePhone"))
                    || !matches(str(p, "place"), text(first, "deliveryPlace"), text(first, "receivePlace"),
                    text(first, "deliveryPlaceNickname"), text(first, "receivePlaceNickname"))) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("orderBusinessId", e.getKey());
            v.addProperty("orderSn", orderSn);
            v.addProperty("status", o == null ? "" : text(o, "statusEnum"));
            v.addProperty("type", o == null ? 0 : num(o, "type", 0));
            v.addProperty("typeEnum", o == null ? "" : text(o, "typeEnum"));
            v.add("deliveryPlace", first.get("deliveryPlace"));
            v.add("receivePlace", first.get("receivePlace"));
            v.add("deliveryPlaceNickname", first.get("deliveryPlaceNickname"));
            v.add("receivePlaceNickname", first.get("receivePlaceNickname"));
            v.addProperty("deliveryPlaceDetail", detail(first, "delivery"));
            v.addProperty("receivePlaceDetail", detail(first, "receive"));
            v.addProperty("unpaid", unpaid);
            v.addProperty("waitSettlementAmount", all);
            v.addProperty("totalDriverFreight", all);
            v.addProperty("waitSettlementOrderItemNumber", settle);
            v.addProperty("notSettlementOrderItemNumber", ws.size() - settle);
            v.addProperty("brokerNumber", o == null ? 0 : num(o, "brokerNumber", 0));
            v.addProperty("isMultiPay", false);
            v.addProperty("freezeStatus", 0);
            list.add(v);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", list.size());
        return answer;
    }

    /** 暂不结算 / 恢复结算 */
    private Object mark(JsonObject p, JsonObject user, String token) {
        JsonObject w = waybill(user, WaybillRoutes.lng(p, "id"));
        if (!waiting(w, user)) {
            throw new FreightBackend.Fail(400, "该运单不在待结算中");
        }
        int nonPayment = num(p, "nonPayment", 0);
        if (nonPayment != SETTLE && nonPayment != NOT_SETTLE) {
            throw new FreightBackend.Fail(400, "参数格式错误：nonPayment");
        }
        w.addProperty("nonPayment", nonPayment);
        return null;
    }

    /** The waybills to settle of the chosen orders (type 1) or the chosen waybills (type 2). */
    private List<JsonObject> chosen(JsonObject user, List<Long> ids, boolean orders) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : waitingOf(user)) {
            if (nonPayment(w) == SETTLE && ids.contains(orders ? w.get("orderId").getAsLong() : w.get("id").getAsLong())) {
                list.add(w);
            }
        }
        if (list.isEmpty()) {
            throw new FreightBackend.Fail(400, orders ? "请至少选择一个订单" : "请至少选择一个运单");
        }
        return list;
    }

    /** 结算信息: the sums of what the chosen waybills or orders would pay. */
    private Object payConfirm(JsonObject p, JsonObject user, String token) {
        List<JsonObject> ws = chosen(user, ids(p, "ids"), num(p, "type", 2) == 1);
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal fees = BigDecimal.ZERO;
        BigDecimal tons = BigDecimal.ZERO;
        JsonArray rows = new JsonArray();
        for (JsonObject w : ws) {
            BigDecimal unpaid = unpaid(w);
            freight = freight.add(unpaid);
            fees = fees.add(fee(w, unpaid));
            tons = tons.add(dec(w, "payTon"));
            JsonObject r = new JsonObject();
            r.add("id", w.get("id"));
            r.add("orderItemSn", w.get("sn"));
            r.addProperty("paymentAmount", unpaid);
            r.addProperty("paymentTon", dec(w, "payTon"));
            r.add("freightCalcType", w.get("freightCalcType"));
            rows.add(r);
        }
        JsonObject s = new JsonObject();
        s.addProperty("freightSum", freight);
        s.addProperty("platformFreightSum", fees);
        s.addProperty("paymentSum", freight.add(fees));
        s.addProperty("fuelCostsSum", 0);
        s.addProperty("paymentTonSum", tons);
        s.addProperty("paymentVehicleSum", ws.size());
        s.add("orderItemList", rows);
        return s;
    }

    /**
     * What is to be paid for each waybill: itemMap {waybill id: amount}, or businessOrderMap {order id: ...} for the
     * waybills to settle of those orders, each paid what it still owes.
     */
    private Map<Long, BigDecimal> payMap(JsonObject p, String itemKey, String orderKey) {
        Map<Long, BigDecimal> map = new LinkedHashMap<>();
        if (p.has(itemKey) && p.get(itemKey).isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject(itemKey).entrySet()) {
                map.put((long) Double.parseDouble(e.getKey()), e.getValue().getAsBigDecimal());
            }
        } else if (orderKey != null && p.has(orderKey) && p.get(orderKey).isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : p.getAsJsonObject(orderKey).entrySet()) {
                map.put(-(long) Double.parseDouble(e.getKey()), null);
            }
        }
        return map;
    }

    /** The waybills of a pay map with the amounts they are paid (all owed when none is given). */
    private Map<JsonObject, BigDecimal> toPay(JsonObject user, Map<Long, BigDecimal> payMap) {
        Map<JsonObject, BigDecimal> pay = new LinkedHashMap<>();
        for (Map.Entry<Long, BigDecimal> e : payMap.entrySet()) {
            if (e.getKey() < 0) {
                List<Long> order = new ArrayList<>();
                order.add(-e.getKey());
                for (JsonObject w : chosen(user, order, true)) {
                    pay.put(w, unpaid(w));
                }
                continue;
            }
            JsonObject w = waybill(user, e.getKey());
            if (!waiting(w, user) || nonPayment(w) != SETTLE) {
                throw new FreightBackend.Fail(400, "运单" + text(w, "sn") + "不在待结算中");
            }
            BigDecimal amount = e.getValue().setScale(2, RoundingMode.HALF_UP);
            if (amount.signum() <= 0 || amount.compareTo(unpaid(w)) > 0) {
                throw new FreightBackend.Fail(400, "运单" + text(w, "sn") + "的支付金额有误");
            }
            pay.put(w, amount);
        }
        if (pay.isEmpty()) {
            throw new FreightBackend.Fail(400, "请至少选择一个运单");
        }
        return pay;
    }

    /** 运单汇总: driver freight, the platform's service fee and what the shipper pays. */
    private JsonObject sumInfos(JsonObject user, Map<Long, BigDecimal> payMap, String grade) {
        BigDecimal driver = BigDecimal.ZERO;
        BigDecimal fees = BigDecimal.ZERO;
        BigDecimal tons = BigDecimal.ZERO;
        JsonArray rows = new JsonArray();
        for (Map.Entry<JsonObject, BigDecimal> e : toPay(user, payMap).entrySet()) {
            JsonObject w = e.getKey();
            BigDecimal fee = fee(w, e.getValue());
            driver = driver.add(e.getValue());
            fees = fees.add(fee);
            tons = tons.add(dec(w, "payTon"));
            JsonObject r = itemView(w);
            r.addProperty("yfAmount", unpaid(w));
            r.addProperty("amount", dec(w, "amount"));
            r.addProperty("realPay", e.getValue().add(fee));
            r.addProperty("invoiceAmount", e.getValue().add(fee));
            r.addProperty("oilAmount", "0.00");
            r.addProperty("fuelCosts", "0.00");
            r.addProperty("freezeStatus", "0");
            r.addProperty("freight", money(dec(w, "freight")));
            rows.add(r);
        }
        JsonObject s = new JsonObject();
        s.addProperty("grade", grade);
        s.addProperty("realPay", driver.add(fees));
        s.addProperty("driverAmount", money(driver));
        s.addProperty("platformServiceAmount", money(fees));
        s.addProperty("oilMoney", "0.00");
        s.addProperty("openOilGasFlag", false);
        s.addProperty("invoiceCarCount", String.valueOf(rows.size()));
        s.addProperty("invoiceTonCount", money(tons));
        s.addProperty("plateAmount", driver.add(fees));
        s.addProperty("realInvoiceAmount", driver.add(fees));
        s.add("orderItemInvoiceInfos", rows);
        return s;
    }

    /** A waybill paid from the wallet by settlement: it leaves the lists and waits for the platform's review. */
    private void paid(JsonObject w, BigDecimal amount, JsonObject transaction, String memo) {
        w.addProperty("paymentAmount", money(dec(w, "paymentAmount").add(amount)));
        w.addProperty("yfAmount", money(unpaid(w)));
        w.addProperty("paymentDate", Store.now());
        w.addProperty("settlementDate", Store.now());
        w.addProperty("settled", unpaid(w).signum() == 0);
        w.add("transactionSn", transaction.get("sn"));
        if (w.get("status").getAsInt() == 3) {
            w.addProperty("status", 21);
            w.addProperty("statusEnum", "待平台审核");
        }
        JsonObject l = new JsonObject();
        l.add("orderItemId", w.get("id"));
        l.addProperty("createdDate", Store.now());
        l.addProperty("operator", "货主");
        l.addProperty("memo", memo + money(amount) + "元");
        store.waybillLogs.add(0, l);
    }

    /** 确认支付: the password, then the amount checked against what the waybills owe, paid from the wallet. */
    private Object surePay(JsonObject p, JsonObject user, String token) {
        store.checkWalletPassword(user, str(p, "payPassword"));
        Map<Long, BigDecimal> payMap = payMap(p, "orderItemPayMap", null);
        Map<JsonObject, BigDecimal> pay = toPay(user, payMap);
        BigDecimal realPay = sumInfos(user, payMap, str(p, "grade")).get("realPay").getAsBigDecimal();
        if (realPay.subtract(WaybillRoutes.dec(p, "realPay")).abs().compareTo(new BigDecimal("0.005")) > 0) {
            throw new FreightBackend.Fail(400, "支付金额有误，请刷新后重试");
        }
        JsonObject t = store.transact(user, realPay.negate(), 2, "运费结算", "JS" + store.newId());
        for (Map.Entry<JsonObject, BigDecimal> e : pay.entrySet()) {
            paid(e.getKey(), e.getValue(), t, "货主结算运费");
        }
        return null;
    }

    // ---------------------------------------------------------------- settled history

    /** The shipper's waybills paid from the wallet (paymentDate set), newest first: all, or one order's (orderId). */
    private List<JsonObject> settled(JsonObject user, JsonObject p) {
        long orderId = WaybillRoutes.lng(p, "orderId");
        String search = str(p, "searchParam");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (owns(w, user) && !text(w, "paymentDate").isEmpty() && (orderId <= 0 || w.get("orderId").getAsLong() == orderId)
                    && matches(search, text(w, "sn"), text(w, "carNumber"), text(w, "driverName"))) {
                list.add(w);
            }
        }
        list.sort((a, b) -> text(b, "paymentDate").compareTo(text(a, "paymentDate")));
        return list;
    }

    /** As OrderItemBean and SettledOrderItemAdapter read a settled waybill. */
    private List<JsonObject> settledViews(JsonObject user, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : settled(user, p)) {
            JsonObject v = w.deepCopy();
            v.addProperty("amount", dec(w, "paymentAmount"));
            v.addProperty("paymentTon", dec(w, "payTon"));
            v.addProperty("deliveryPlaceDetail", detail(w, "delivery"));
            v.addProperty("receivePlaceDetail", detail(w, "receive"));
            v.addProperty("invoiceStatus", w.has("invoiceStatus") ? text(w, "invoiceStatus") : "未开票");
            list.add(v);
        }
        return list;
    }

    /** 已结算运单统计: how many and how much. */
    private Object settledSums(JsonObject p, JsonObject user, String token) {
        BigDecimal sum = BigDecimal.ZERO;
        List<JsonObject> list = settled(user, p);
        for (JsonObject w : list) {
            sum = sum.add(dec(w, "paymentAmount"));
        }
        JsonObject s = new JsonObject();
        s.addProperty("orderItemNum", String.valueOf(list.size()));
        s.addProperty("payAmount", sum);
        return s;
    }

    // ---------------------------------------------------------------- unified (batch) settlement

    private JsonObject batch(long id) {
        for (JsonObject batch : store.batchOrders) {
            if (batch.get("batchOrderId").getAsLong() == id) {
                return batch;
            }
        }
        throw new FreightBackend.Fail(400, "结算批次不存在");
    }

    private JsonObject openBatch(JsonObject user, long id) {
        JsonObject batch = batch(id);
        if (!owns(batch, user)) {
            throw new FreightBackend.Fail(400, "结算批次不存在");
        }
        if (batch.get("status").getAsInt() != BATCH_OPEN) {
            throw new FreightBackend.Fail(400, "该批次已处理");
        }
        return batch;
    }

    private List<JsonObject> batchWaybills(JsonObject batch) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : batch.getAsJsonArray("orderItemIds")) {
            for (JsonObject w : store.waybills) {
                if (w.get("id").getAsLong() == id.getAsLong()) {
                    list.add(w);
                }
            }
        }
        return list;
    }

    /** A batch of the order's waybills that await settlement (to settle), by its dispatcher or the platform. */
    private long submitBatch(Object orderRef) {
        JsonObject order = null;
        for (JsonObject o : store.orders) {
            if (orderRef instanceof Number ? o.get("id").getAsLong() == ((Number) orderRef).longValue() : text(o, "sn").equals(orderRef)) {
                order = o;
            }
        }
        if (order == null) {
            throw new FreightBackend.Fail(400, "订单不存在");
        }
        JsonObject shipper = null;
        for (JsonObject u : store.users) {
            if (u.get("userId").getAsLong() == order.get("userId").getAsLong()) {
                shipper = u;
            }
        }
        List<Long> ids = new ArrayList<>();
        ids.add(order.get("id").getAsLong());
        List<JsonObject> ws = chosen(shipper, ids, true);
        long id = store.newId();
        JsonObject batch = new JsonObject();
        batch.addProperty("batchOrderId", id);
        batch.addProperty("userId", order.get("userId").getAsLong());
        batch.addProperty("status", BATCH_OPEN);
        batch.addProperty("createdDate", Store.now());
        batch.add("orderId", order.get("id"));
        batch.add("orderSn", order.get("sn"));
        batch.add("orderType", order.get("type"));
        batch.addProperty("orderTypeTxt", text(order, "typeEnum"));
        batch.add("orderNickName", order.get("orderNickName"));
        batch.addProperty("isBrevity", order.has("isBrevity") ? num(order, "isBrevity", 1) : 1);
        batch.add("freightCalcType", order.get("freightCalcType"));
        batch.add("cargoType", order.get("cargoType"));
        JsonArray brokers = order.has("brokerList") && order.get("brokerList").isJsonArray() ? order.getAsJsonArray("brokerList") : new JsonArray();
        JsonObject broker = brokers.size() > 0 ? brokers.get(0).getAsJsonObject() : null;
        batch.addProperty("brokerId", broker == null ? 0 : broker.get("userId").getAsLong());
        batch.addProperty("brokerName", broker == null ? "平台" : text(broker, "name"));
        batch.addProperty("brokerUrl", broker == null ? "" : text(broker, "avatar"));
        JsonObject first = ws.get(0);
        for (String key : new String[]{"deliveryPlace", "receivePlace", "deliveryPlaceNickname", "receivePlaceNickname"}) {
            batch.add(key, first.get(key));
        }
        batch.addProperty("deliveryPlaceDetail", detail(first, "delivery"));
        batch.addProperty("receivePlaceDetail", detail(first, "receive"));
        JsonArray itemIds = new JsonArray();
        for (JsonObject w : ws) {
            itemIds.add(w.get("id").getAsLong());
            w.addProperty("batchOrderId", id);
        }
        batch.add("orderItemIds", itemIds);
        store.batchOrders.add(batch);
        return id;
    }

    /** The batch as UnifiedSettlementBean reads it: its waybills' amount (or what was paid), tons and count. */
    private JsonObject batchView(JsonObject batch) {
        JsonObject v = batch.deepCopy();
        v.remove("orderItemIds");
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal tons = BigDecimal.ZERO;
        List<JsonObject> ws = batchWaybills(batch);
        for (JsonObject w : ws) {
            amount = amount.add(unpaid(w));
            tons = tons.add(dec(w, "payTon"));
        }
        v.addProperty("paymentAmount", batch.has("settlementAmount") ? text(batch, "settlementAmount") : money(amount));
        v.addProperty("totalTon", tons);
        v.addProperty("orderItemNum", String.valueOf(ws.size()));
        return v;
    }

    private Object batches(JsonObject p, JsonObject user, String token) {
        int status = num(p, "status", BATCH_OPEN);
        String keyword = str(p, "keyword");
        List<JsonObject> list = new ArrayList<>();
        for (int i = store.batchOrders.size() - 1; i >= 0; i--) {
            JsonObject batch = store.batchOrders.get(i);
            if (owns(batch, user) && batch.get("status").getAsInt() == status
                    && matches(keyword, text(batch, "orderSn"), text(batch, "brokerName"), text(batch, "orderNickName"))) {
                list.add(batchView(batch));
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    /** 批量结算详情: the waybills (by car number when given) and the whole batch's total. */
    private Object batchItems(JsonObject p, JsonObject user, String token) {
        JsonObject batch = batch(WaybillRoutes.lng(p, "batchOrderId"));
        if (!owns(batch, user)) {
            throw new FreightBackend.Fail(400, "结算批次不存在");
        }
        String carNumber = str(p, "carNumber");
        boolean open = batch.get("status").getAsInt() == BATCH_OPEN;
        BigDecimal total = BigDecimal.ZERO;
        JsonArray rows = new JsonArray();
        for (JsonObject w : batchWaybills(batch)) {
            BigDecimal amount = open ? unpaid(w) : dec(w, "paymentAmount");
            total = total.add(amount);
            if (!matches(carNumber, text(w, "carNumber"))) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("amount", amount);
            r.add("orderItemId", w.get("id"));
            r.addProperty("flg", open && batch.get("isBrevity").getAsInt() != 2 ? 1 : 0);
            r.add("orderitemSn", w.get("sn"));
            r.add("carNumber", w.get("carNumber"));
            r.add("cargoType", w.get("cargoType"));
            r.addProperty("currentTon", dec(w, "currentTon"));
            r.add("driverName", w.get("driverName"));
            r.add("driverUrl", w.get("driverLogo"));
            r.add("originalTonImageUrl", w.get("image"));
            r.add("unloadingimageUrl", w.get("originalTonImageUrl"));
            r.add("isBrevity", batch.get("isBrevity"));
            r.add("freightCalcType", w.get("freightCalcType"));
            for (String key : new String[]{"deliveryPlace", "receivePlace", "deliveryPlaceNickname", "receivePlaceNickname"}) {
                r.add(key, w.get(key));
            }
            r.addProperty("deliveryPlaceDetail", detail(w, "delivery"));
            r.addProperty("receivePlaceDetail", detail(w, "receive"));
            rows.add(r);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalPaymentAmount", total);
        answer.add("batchOrderItemList", rows);
        return answer;
    }

    /**
     * 统一结算: the whole batch, less the deductions. The details screen sends them per waybill (orderItemDeductions
     * [{orderItemId, deductions}]); the list sends the batch's amount (shipperFee) and what is paid after one
     * deduction on the whole batch (settlementAmount). At least 0.01 stays for each waybill.
     */
    private Object settleBatch(JsonObject p, JsonObject user, String token) {
        JsonObject batch = openBatch(user, WaybillRoutes.lng(p, "batchOrderId"));
        store.checkWalletPassword(user, str(p, "payPassword"));
        List<JsonObject> ws = batchWaybills(batch);
        BigDecimal least = new BigDecimal("0.01");
        Map<JsonObject, BigDecimal> deductions = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject w : ws) {
            total = total.add(unpaid(w));
            deductions.put(w, BigDecimal.ZERO);
        }
        BigDecimal settlement = WaybillRoutes.dec(p, "settlementAmount").setScale(2, RoundingMode.HALF_UP);
        if (p.has("orderItemDeductions") && p.get("orderItemDeductions").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("orderItemDeductions")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject w = null;
                for (JsonObject x : ws) {
                    if (x.get("id").getAsLong() == d.get("orderItemId").getAsLong()) {
                        w = x;
                    }
                }
                BigDecimal amount = d.get("deductions").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
                if (w == null || amount.signum() < 0) {
                    throw new FreightBackend.Fail(400, "扣款运单有误");
                }
                deductions.put(w, deductions.get(w).add(amount));
                if (unpaid(w).subtract(deductions.get(w)).compareTo(least) < 0) {
                    throw new FreightBackend.Fail(400, "扣款金额不能大于总金额");
                }
            }
        } else {
            String shipperFee = str(p, "shipperFee");
            if (shipperFee != null && new BigDecimal(shipperFee).setScale(2, RoundingMode.HALF_UP).compareTo(total) != 0) {
                throw new FreightBackend.Fail(400, "结算金额有误，请刷新后重试");
            }
            BigDecimal rest = total.subtract(settlement);
            for (JsonObject w : ws) {
                BigDecimal take = rest.min(unpaid(w).subtract(least)).max(BigDecimal.ZERO);
                deductions.put(w, take);
                rest = rest.subtract(take);
            }
        }
        BigDecimal deducted = BigDecimal.ZERO;
        for (BigDecimal d : deductions.values()) {
            deducted = deducted.add(d);
        }
        if (settlement.signum() <= 0 || total.subtract(deducted).compareTo(settlement) != 0) {
            throw new FreightBackend.Fail(400, "结算金额有误，请刷新后重试");
        }
        JsonObject t = store.transact(user, settlement.negate(), 2, "统一结算", "PC" + batch.get("batchOrderId").getAsLong());
        for (Map.Entry<JsonObject, BigDecimal> e : deductions.entrySet()) {
            JsonObject w = e.getKey();
            if (e.getValue().signum() > 0) {
                w.addProperty("cutPayment", money(dec(w, "cutPayment").add(e.getValue())));
                w.addProperty("cutPaymentRemark", "统一结算扣款");
                w.addProperty("amount", money(dec(w, "amount").subtract(e.getValue())));
                w.addProperty("paymentAmountToDriver", text(w, "amount"));
            }
            paid(w, unpaid(w), t, "统一结算支付运费");
        }
        batch.addProperty("status", BATCH_SETTLED);
        batch.addProperty("settlementAmount", money(settlement));
        batch.addProperty("settlementDate", Store.now());
        batch.add("transactionSn", t.get("sn"));
        return null;
    }
}
