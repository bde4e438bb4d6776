// Stand-in for the freight platform's backend (which can't be had here): waybills (orderItem) and the drivers'
// applications to take an order, from agreeing an application to paying the waybill, with the hooks by which tests
// play the drivers' app and the platform. See /work/helpers/WAYBILLS.md.
package freight.backend;

import static freight.backend.FreightBackend.GSON;
import static freight.backend.FreightBackend.map;
import static freight.backend.FreightBackend.num;
import static freight.backend.FreightBackend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

class WaybillRoutes {

    private static final String ORDER = "order-center-server/app/clientOrder/";
    private static final String ITEM = "order-center-server/app/clientOrderItem/";
    private static final String BROKER = "order-center-server/app/clientBrokerReceiptOrder/";
    private static final String RECEIVING = "order-center-server/app/clientReceiving/";

    /** 运单状态 -> 状态名（OrderItemBean 的状态码） */
    private static final Map<Integer, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put(0, "待装货");
        STATUS.put(1, "待卸货");
        STATUS.put(2, "被拒绝");
        STATUS.put(3, "待回单审核");
        STATUS.put(5, "货主收货已驳回");
        STATUS.put(6, "已完成");
        STATUS.put(7, "已取消");
        STATUS.put(21, "待平台审核");
        STATUS.put(22, "平台已驳回");
    }

    private final FreightBackend b;
    private final Store store;
    /** The track files that getGps points at, served raw as the platform's file host does. */
    private String gpsBase;

    WaybillRoutes(FreightBackend b) {
        this.b = b;
        this.store = b.store;
        // 订单详情、运费
        b.on("POST", ORDER + "getClientOrdersDetailsByIdApp", true, (p, user, token) -> orderView(ownOrder(lng(p, "id"), user)));
        b.on("POST", ORDER + "getClientOrdersDetailsByOrderCommonIdApp", true,
                (p, user, token) -> orderView(ownOrder(lng(p, "orderCommonId"), user)));
        b.on("POST", ORDER + "updateFreight", true, this::updateOrderFreight);
        // 接单申请
        b.on("POST", ITEM + "queryOrderItemApplyAccept", true, this::queryApplications);
        b.on("POST", ITEM + "agreeOrderItemApplyAccept", true, this::agree);
        b.on("POST", ITEM + "refuseOrderItemApplyAccept", true, (p, user, token) -> {
            ownApplication(lng(p, "id"), user).addProperty("status", 2);
            return null;
        });
        // 经纪人、司机
        b.on("POST", BROKER + "queryBrokerInfoByIdApp", true, this::queryBrokers);
        b.on("POST", BROKER + "queryDriverInfoByIdApp", true, this::queryDrivers);
        b.on("POST", BROKER + "cancelOrderItem", true, (p, user, token) -> close(p, user, 0, 7, "货主取消运单"));
        b.on("POST", BROKER + "rejectionOrderItem", true, (p, user, token) -> close(p, user, 1, 2, "货主拒收运单"));
        b.on("POST", "order-center-server/app/driverOrderItem/rejectWaybill", true, (p, user, token) -> close(p, user, 3, 5, "货主驳回运单"));
        // 运单详情
        b.on("POST", ITEM + "getOrderItemDetailsByIdApp", true, (p, user, token) -> view(ownWaybill(lng(p, "id"), user)));
        b.on("POST", "order-center-server/app/driverOrderItem/getQrCodeOrderItemDetailsByIdApp", true, (p, user, token) -> view(ownWaybill(lng(p, "id"), user)));
        b.on("GET", "order-center-server/app/clientOrderItem/checkUnsignedDriver", true, this::checkUnsignedDriver);
        b.on("POST", "order-center-server/app/orderItem/subjectAudit", true, this::subjectAudit);
        b.on("POST", RECEIVING + "operatingOrderItemIsProblem", true, this::operatingIsProblem);
        b.on("GET", "order-center-server/chargingRule/getRuleRormulatianById", true, this::rules);
        b.on("POST", ITEM + "updateOrderItemFreightOrPayee", true, this::updateFreightOrPayee);
        b.on("POST", "order-center-server/app/orderItemLog/queryOrderItemLog", true, this::logs);
        b.on("POST", "order-center-server/app/contacter/orderItemPayee", true, this::payees);
        b.on("POST", ITEM + "getExpenseDetails", true, this::expenseDetails);
        // 收货审核、支付
        b.on("POST", "order-center-server/chargingRule/getAutoRoundOff", true, this::autoRoundOff);
        b.on("POST", ITEM + "confirmReceipt", true, this::confirmReceipt);
        b.on("POST", "order-center-server/app/orderItem/updatePlatformRejected", true, this::updatePlatformRejected);
        b.on("POST", RECEIVING + "queryOrderItemIsReviewApp", true, this::queryReview);
        b.on("POST", RECEIVING + "queryOrderListByOrderItemIsReviewAndOrderSnApp", true, this::reviewOrders);
        b.on("POST", RECEIVING + "queryCarInfoByOrderItemIsReviewAndCarNumberApp", true, this::reviewCars);
        b.on("POST", RECEIVING + "queryDriverInfoByOrderItemIsReviewAndDriverNameApp", true, this::reviewDrivers);
        // 轨迹、磅房
        b.on("POST", "order-center-server/app/orderItemGps/getGps", true, this::gpsUrl);
        b.on("POST", "order-center-server/app/zhiYun/getGps", true, this::gpsOfCar);
        b.on("POST", "order-center-server/weighthouse/clientWeightHouseListApp", true,
                (p, user, token) -> store.seedList("weightHouses"));

        b.hook("driverApply", args -> apply(args[0], (String) args[1]));
        b.hook("waybillLoaded", args -> {
            JsonObject w = waybill(((Number) args[0]).longValue());
            move(w, 0, 1, "司机已装货");
            w.addProperty("originalTon", money(capacityOf(w)));
            w.addProperty("image", "http://dev.freight.example/static/waybill/" + w.get("sn").getAsString() + "-load.png");
            w.addProperty("gpsStartTime", Store.now());
            JsonObject order = order(w.get("orderId").getAsLong());
            if (order.get("status").getAsInt() == 2) {
                store.setOrderStatus(order, 3);
            }
            return null;
        });
        b.hook("waybillUnloaded", args -> {
            JsonObject w = waybill(((Number) args[0]).longValue());
            move(w, 1, 3, "司机已卸货，待回单审核");
            BigDecimal loaded = dec(w, "originalTon");
            BigDecimal unloaded = loaded.subtract(new BigDecimal("0.12"));
            w.addProperty("currentTon", money(unloaded));
            w.addProperty("payTon", money(unloaded.min(loaded)));
            w.addProperty("isProblem", 1);
            w.addProperty("originalTonImageUrl", "http://dev.freight.example/static/waybill/" + w.get("sn").getAsString() + "-unload.png");
            w.addProperty("gpsEndTime", Store.now());
            price(w);
            return null;
        });
        b.hook("waybillPlatformReject", args -> {
            JsonObject w = waybill(((Number) args[0]).longValue());
            move(w, 21, 22, "平台驳回：" + args[1]);
            w.addProperty("rejecteReason", (String) args[1]);
            return null;
        });
        b.hook("waybillPlatformPass", args -> {
            move(waybill(((Number) args[0]).longValue()), 21, 6, "平台审核通过");
            return null;
        });
        b.hook("waybill", args -> GSON.toJson(waybill(((Number) args[0]).longValue())));
        b.hook("waybillsOf", args -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : store.waybills) {
                if (w.get("userId").getAsLong() == store.userByMobile((String) args[0]).get("userId").getAsLong()) {
                    list.add(w);
                }
            }
            return GSON.toJson(list);
        });
        b.hook("transactionsOf", args -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : store.transactions) {
                if (t.get("userId").getAsLong() == store.userByMobile((String) args[0]).get("userId").getAsLong()) {
                    list.add(t);
                }
            }
            return GSON.toJson(list);
        });
        b.hook("balance", args -> store.balance(store.userByMobile((String) args[0])).toPlainString());
    }

    // ---------------------------------------------------------------- helpers

    static long lng(JsonObject p, String key) {
        String s = str(p, key);
        try {
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new FreightBackend.Fail(400, "参数格式错误：" + key);
        }
    }

    static BigDecimal dec(JsonObject o, String key) {
        String s = str(o, key);
        return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String text(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    private static boolean owns(JsonObject record, JsonObject user) {
        return record.get("userId").getAsLong() == user.get("userId").getAsLong();
    }

    private JsonObject order(long id) {
        for (JsonObject o : store.orders) {
            if (o.get("id").getAsLong() == id || (o.has("orderCommonId") && lng(o, "orderCommonId") == id)) {
                return o;
            }
        }
        return null;
    }

    private JsonObject ownOrder(long id, JsonObject user) {
        JsonObject o = order(id);
        if (o == null || !owns(o, user)) {
            throw new FreightBackend.Fail(400, "订单不存在");
        }
        return o;
    }

    private JsonObject waybill(long id) {
        for (JsonObject w : store.waybills) {
            if (w.get("id").getAsLong() == id) {
                return w;
            }
        }
        throw new FreightBackend.Fail(400, "运单不存在");
    }

    private JsonObject waybillBySn(String sn) {
        for (JsonObject w : store.waybills) {
            if (w.get("sn").getAsString().equals(sn)) {
                return w;
            }
        }
        throw new FreightBackend.Fail(400, "运单不存在");
    }

    private JsonObject ownWaybill(long id, JsonObject user) {
        JsonObject w = waybill(id);
        if (!owns(w, user)) {
            throw new FreightBackend.Fail(400, "运单不存在");
        }
        return w;
    }

    private List<JsonObject> waybillsOfOrder(JsonObject order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (w.has("orderId") && w.get("orderId").getAsLong() == order.get("id").getAsLong()) {
                list.add(w);
            }
        }
        return list;
    }

    private JsonObject driverByMobile(String mobile) {
        for (JsonObject d : store.seedList("drivers")) {
            if (d.get("mobile").getAsString().equals(mobile)) {
                return d;
            }
        }
        throw new FreightBackend.Fail(400, "司机不存在");
    }

    private JsonObject driver(long id) {
        for (JsonObject d : store.seedList("drivers")) {
            if (d.get("id").getAsLong() == id) {
                return d;
            }
        }
        return null;
    }

    /** The answer for the app: the record without the stand-in's own keys. */
    private static JsonObject view(JsonObject w) {
        return w.deepCopy();
    }

    private void log(JsonObject w, String operator, String memo) {
        JsonObject l = new JsonObject();
        l.addProperty("orderItemId", w.get("id").getAsLong());
        l.addProperty("createdDate", Store.now());
        l.addProperty("operator", operator);
        l.addProperty("memo", memo);
        store.waybillLogs.add(0, l);
    }

    private void setStatus(JsonObject w, int status) {
        w.addProperty("status", status);
        w.addProperty("statusEnum", STATUS.get(status));
    }

    /** A status change that only the given status allows. */
    private void move(JsonObject w, int from, int to, String memo) {
        if (w.get("status").getAsInt() != from) {
            throw new FreightBackend.Fail(400, "当前运单状态为" + w.get("statusEnum").getAsString() + "，不能进行此操作");
        }
        setStatus(w, to);
        log(w, to == 1 || to == 3 ? w.get("driverName").getAsString() : to == 6 || to == 22 ? "平台" : "货主", memo);
    }

    private BigDecimal capacityOf(JsonObject w) {
        BigDecimal single = dec(w, "ton");
        return single.signum() > 0 ? single : dec(w, "capacityTonnage");
    }

    /**
     * 司机运费 = 单价 × 计费吨（按车计价为 1）- 亏吨扣款 - 扣款 + 补贴；应付为其值，尚未支付的部分为 yfAmount。
     */
    private void price(JsonObject w) {
        BigDecimal quantity = w.get("freightCalcType").getAsInt() == 0 ? dec(w, "payTon") : BigDecimal.ONE;
        BigDecimal total = dec(w, "freight").multiply(quantity).subtract(dec(w, "shortTonDeductPrice"))
                .subtract(dec(w, "cutPayment")).add(dec(w, "compensationPrice"));
        w.addProperty("amount", money(total));
        w.addProperty("paymentAmountToDriver", money(total));
        w.addProperty("invoiceAmount", money(total));
        w.addProperty("yfAmount", money(total.subtract(dec(w, "paymentAmount"))));
    }

    // ---------------------------------------------------------------- orders

    /**
     * The order with what its waybills add: tons by state, the drivers' avatars, the left tons, what its drivers were paid.
     */
    private JsonObject orderView(JsonObject order) {
        JsonObject o = order.deepCopy();
        BigDecimal pendingShipping = BigDecimal.ZERO;
        BigDecimal shipping = BigDecimal.ZERO;
        BigDecimal pendingReceived = BigDecimal.ZERO;
        BigDecimal received = BigDecimal.ZERO;
        BigDecimal taken = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        JsonArray drivers = order.has("driverLogoList") && order.get("driverLogoList").isJsonArray()
                ? order.getAsJsonArray("driverLogoList").deepCopy() : new JsonArray();
        for (JsonObject w : waybillsOfOrder(order)) {
            int status = w.get("status").getAsInt();
            BigDecimal ton = status >= 3 ? dec(w, "currentTon") : status == 1 ? dec(w, "originalTon") : dec(w, "ton");
            if (status == 0) {
                pendingShipping = pendingShipping.add(ton);
            } else if (status == 1) {
                shipping = shipping.add(ton);
            } else if (status == 3 || status == 5) {
                pendingReceived = pendingReceived.add(ton);
            } else if (status == 6 || status == 21 || status == 22) {
                received = received.add(ton);
            }
            paid = paid.add(dec(w, "paymentAmount"));
            if (status != 2 && status != 7) {
                taken = taken.add(dec(w, "ton"));
                if (drivers.toString().contains("\"" + text(w, "driverPhone", "") + "\"")) {
                    continue;
                }
                JsonObject d = new JsonObject();
                d.addProperty("avatar", text(w, "driverLogo", ""));
                d.addProperty("mobile", text(w, "driverPhone", ""));
                d.addProperty("name", text(w, "driverName", ""));
                drivers.add(d);
            }
        }
        o.addProperty("pendingShippingTons", money(pendingShipping));
        o.addProperty("shippingTons", money(shipping));
        o.addProperty("pendingReceivedTons", money(pendingReceived));
        o.addProperty("receivedTons", money(received));
        o.addProperty("paymentAmountToDriver", money(paid));
        BigDecimal left = dec(order, "totalTon").subtract(taken);
        o.addProperty("leftTon", money(left.max(BigDecimal.ZERO)));
        o.add("driverLogoList", drivers);
        return o;
    }

    private Object updateOrderFreight(JsonObject p, JsonObject user, String token) {
        JsonObject order = ownOrder(lng(p, "id"), user);
        BigDecimal freight = dec(p, "freight");
        if (freight.signum() <= 0) {
            throw new FreightBackend.Fail(400, "请输入运费单价");
        }
        order.addProperty("freight", freight.setScale(2, RoundingMode.HALF_UP));
        BigDecimal amount = store.orderAmount(freight, dec(order, "totalTon"), store.userTax(lng(order, "oilRatioId")));
        order.addProperty("amount", amount);
        order.addProperty("totalFreight", amount);
        // 尚未装货的运单随订单改价
        for (JsonObject w : waybillsOfOrder(order)) {
            if (w.get("status").getAsInt() == 0) {
                w.addProperty("freight", money(freight));
                price(w);
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- applications

    /** A seeded driver applies (in the drivers' app) to take the published order. */
    private Object apply(Object orderRef, String driverMobile) {
        JsonObject order = null;
        for (JsonObject o : store.orders) {
            if (orderRef instanceof Number ? o.get("id").getAsLong() == ((Number) orderRef).longValue()
                    : o.get("sn").getAsString().equals(orderRef)) {
                order = o;
            }
        }
        if (order == null) {
            throw new FreightBackend.Fail(400, "订单不存在");
        }
        JsonObject d = driverByMobile(driverMobile);
        JsonObject a = new JsonObject();
        long id = store.newId();
        a.addProperty("id", id);
        a.addProperty("orderId", order.get("id").getAsLong());
        a.addProperty("orderBusinessId", order.get("id").getAsLong());
        a.addProperty("orderCommonId", order.has("orderCommonId") ? lng(order, "orderCommonId") : order.get("id").getAsLong());
        a.addProperty("orderBrokerId", 0);
        a.addProperty("orderSn", order.get("sn").getAsString());
        a.addProperty("orderBrokerSn", "");
        a.addProperty("userId", order.get("userId").getAsLong());
        a.addProperty("driverId", d.get("id").getAsLong());
        a.addProperty("driverName", d.get("name").getAsString());
        a.addProperty("driverPhone", d.get("mobile").getAsString());
        a.addProperty("driverLogo", d.get("logo").getAsString());
        a.addProperty("carId", d.get("carId").getAsLong());
        a.addProperty("carNumber", d.get("carNumber").getAsString());
        a.addProperty("status", 0);
        a.addProperty("createdDate", Store.now());
        store.applications.add(a);
        return id;
    }

    private JsonObject ownApplication(long id, JsonObject user) {
        for (JsonObject a : store.applications) {
            if (a.get("id").getAsLong() == id && owns(a, user)) {
                if (a.get("status").getAsInt() != 0) {
                    throw new FreightBackend.Fail(400, "该申请已处理");
                }
                return a;
            }
        }
        throw new FreightBackend.Fail(400, "申请不存在");
    }

    private Object queryApplications(JsonObject p, JsonObject user, String token) {
        long orderId = lng(p, "orderBusinessId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.applications) {
            if (owns(a, user) && a.get("status").getAsInt() == 0 && (orderId == 0 || a.get("orderId").getAsLong() == orderId)) {
                list.add(a);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    /** 同意：申请成为待装货的运单，单价、吨数、装卸地取自订单。 */
    private Object agree(JsonObject p, JsonObject user, String token) {
        JsonObject a = ownApplication(lng(p, "id"), user);
        JsonObject order = ownOrder(a.get("orderId").getAsLong(), user);
        JsonObject d = driver(a.get("driverId").getAsLong());
        a.addProperty("status", 1);
        JsonObject w = new JsonObject();
        long id = store.newId();
        String sn = "YD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id;
        w.addProperty("id", id);
        w.addProperty("orderItemId", id);
        w.addProperty("sn", sn);
        w.addProperty("orderItemSn", sn);
        w.addProperty("orderId", order.get("id").getAsLong());
        w.addProperty("orderBusinessId", String.valueOf(order.get("id").getAsLong()));
        w.addProperty("orderCommonId", String.valueOf(a.get("orderCommonId").getAsLong()));
        w.addProperty("orderSn", order.get("sn").getAsString());
        w.addProperty("orderDispatchSn", order.get("sn").getAsString());
        w.addProperty("userId", user.get("userId").getAsLong());
        w.addProperty("businessName", text(user, "companyName", text(user, "userName", text(user, "mobile", ""))));
        w.addProperty("type", order.has("type") ? num(order, "type", 0) : 0);
        w.addProperty("isProblem", 0);
        w.addProperty("orderSource", 1);
        w.addProperty("payType", 0);
        w.addProperty("isBrevity", order.has("isBrevity") ? num(order, "isBrevity", 1) : 1);
        w.addProperty("driverId", d.get("id").getAsLong());
        w.addProperty("driverName", d.get("name").getAsString());
        w.addProperty("driverPhone", d.get("mobile").getAsString());
        w.addProperty("driverLogo", d.get("logo").getAsString());
        w.addProperty("carId", d.get("carId").getAsLong());
        w.addProperty("carNumber", d.get("carNumber").getAsString());
        w.addProperty("carType", d.get("carType").getAsString());
        w.addProperty("capacityTonnage", d.get("capacityTonnage").getAsString());
        JsonObject auth = new JsonObject();
        auth.addProperty("driverAuthStatus", 2);
        auth.addProperty("carAuthStatus", 1);
        auth.addProperty("mobileAuthStatus", 1);
        w.add("authStatusDTO", auth);
        w.addProperty("finalPayeeId", d.get("userId").getAsString());
        w.addProperty("payeeName", d.get("name").getAsString());
        w.addProperty("payeePhone", d.get("mobile").getAsString());
        for (String key : new String[]{"cargoType", "deliveryPlace", "receivePlace", "deliveryPlaceNickname", "receivePlaceNickname",
                "deliveryPlaceDetail", "receivePlaceDetail", "consignerName", "consignerPhone", "consigneeName", "consigneePhone",
                "loadDateBegin", "loadDateEnd", "freightTonTypeEnum", "memo"}) {
            w.addProperty(key, text(order, key, ""));
        }
        w.addProperty("deliveryAreaId", text(order, "deliveryAreaCode", text(order, "deliveryAreaId", "")));
        w.addProperty("receiveAreaId", text(order, "receiveAreaCode", text(order, "receiveAreaId", "")));
        for (String key : new String[]{"deliveryLatitude", "deliveryLongitude", "receiveLatitude", "receiveLongitude", "distance"}) {
            w.addProperty(key, dec(order, key).toPlainString());
        }
        w.addProperty("gpsStartLonlat", dec(order, "deliveryLongitude").toPlainString() + "," + dec(order, "deliveryLatitude").toPlainString());
        w.addProperty("gpsEndLonlat", dec(order, "receiveLongitude").toPlainString() + "," + dec(order, "receiveLatitude").toPlainString());
        w.addProperty("freightCalcType", order.has("freightCalcType") ? num(order, "freightCalcType", 0) : 0);
        w.addProperty("freightTonType", order.has("freightTonType") ? num(order, "freightTonType", 0) : 0);
        w.addProperty("freight", money(dec(order, "freight")));
        BigDecimal ton = dec(order, "singleTon").signum() > 0 ? dec(order, "singleTon") : new BigDecimal(d.get("capacityTonnage").getAsString());
        w.addProperty("ton", money(ton));
        w.addProperty("originalTon", "0");
        w.addProperty("currentTon", "0");
        w.addProperty("payTon", money(ton));
        for (String key : new String[]{"shortTonDeductPrice", "cutPayment", "compensationPrice", "roundOffNumber", "paymentAmount",
                "paymentOrderOilPayMoney", "receiptSecurity", "lossChargeUnitPrice", "lossValue", "oilAmount", "loadAmount", "unloadAmount"}) {
            w.addProperty(key, "0");
        }
        w.addProperty("lossType", "0");
        w.addProperty("ruleId", 1);
        w.addProperty("ruleName", "标准计费规则");
        w.addProperty("orderBusinessCreatedDate", text(order, "createdDate", Store.now()));
        w.addProperty("createdDate", Store.now());
        w.addProperty("allocationTime", Store.now());
        setStatus(w, 0);
        price(w);
        store.waybills.add(w);
        log(w, "货主", "货主同意接单申请，生成运单");
        if (order.get("status").getAsInt() == 1) {
            store.setOrderStatus(order, 2);
        }
        return null;
    }

    // ---------------------------------------------------------------- brokers and drivers of an order

    /**
     * 订单的承运方：委托的调度员（订单的 brokerList），以及平台直派（司机直接接单的运单）；吨数按运单的状态汇总，
     * 运单都由司机直接接单，故记在平台直派一行。
     */
    private Object queryBrokers(JsonObject p, JsonObject user, String token) {
        JsonObject order = ownOrder(lng(p, "id"), user);
        JsonObject o = orderView(order);
        List<JsonObject> list = new ArrayList<>();
        JsonArray brokers = order.has("brokerList") && order.get("brokerList").isJsonArray() ? order.getAsJsonArray("brokerList") : new JsonArray();
        for (JsonElement e : brokers) {
            JsonObject b = e.getAsJsonObject();
            list.add(agent(order, text(b, "userId", ""), text(b, "name", ""), text(b, "mobile", ""), text(b, "avatar", ""), null));
        }
        if (brokers.size() == 0 || !waybillsOfOrder(order).isEmpty()) {
            list.add(agent(order, String.valueOf(user.get("userId").getAsLong()), "平台直派", text(user, "mobile", ""), "", o));
        }
        return list;
    }

    private static JsonObject agent(JsonObject order, String brokerId, String name, String phone, String logo, JsonObject tons) {
        JsonObject agent = new JsonObject();
        agent.addProperty("id", order.get("id").getAsLong());
        agent.addProperty("brokerId", brokerId);
        agent.addProperty("brokerName", name);
        agent.addProperty("brokerPhone", phone);
        agent.addProperty("brokerLogo", logo);
        agent.addProperty("orderBusinessId", order.get("id").getAsLong());
        agent.addProperty("freezeStatus", 0);
        agent.addProperty("status", order.get("status").getAsInt());
        agent.addProperty("statusEnum", text(order, "statusEnum", ""));
        agent.addProperty("freightCalcType", order.has("freightCalcType") ? num(order, "freightCalcType", 0) : 0);
        for (String key : new String[]{"pendingShippingTons", "shippingTons", "pendingReceivedTons", "receivedTons"}) {
            agent.addProperty(key, tons == null ? "0" : tons.get(key).getAsString());
        }
        return agent;
    }

    private JsonObject driverRow(JsonObject w) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"carNumber", "driverLogo", "driverName", "driverPhone", "statusEnum", "finalPayeeId", "payeeName",
                "payeePhone", "sn", "ton"}) {
            d.add(key, w.get(key));
        }
        d.addProperty("id", w.get("id").getAsLong());
        d.addProperty("status", w.get("status").getAsInt());
        d.addProperty("driverId", String.valueOf(w.get("driverId").getAsLong()));
        d.addProperty("carId", String.valueOf(w.get("carId").getAsLong()));
        d.addProperty("businessOrderId", w.get("orderCommonId").getAsString());
        d.addProperty("isBrevity", w.get("isBrevity").getAsInt());
        d.addProperty("freezeStatus", 0);
        d.addProperty("carAuthStatus", 1);
        d.addProperty("driverAuthStatus", 2);
        d.addProperty("orderItemSource", 0);
        return d;
    }

    private Object queryDrivers(JsonObject p, JsonObject user, String token) {
        long orderId = lng(p, "orderBusinessId");
        String status = str(p, "status");
        String car = str(p, "carNumber");
        String start = str(p, "startDate");
        String end = str(p, "endDate");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (owns(w, user) && w.has("orderId") && (orderId == 0 || w.get("orderId").getAsLong() == orderId)
                    && (status == null || status.isEmpty() || status.equals(w.get("status").getAsString()))
                    && (car == null || w.get("carNumber").getAsString().contains(car))
                    && (start == null || w.get("createdDate").getAsString().compareTo(start) >= 0)
                    && (end == null || w.get("createdDate").getAsString().substring(0, 10).compareTo(end) <= 0)) {
                list.add(driverRow(w));
            }
        }
        JsonObject page = Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
        // 待接单：尚未处理的接单申请，列在第一页之前
        JsonArray waiting = new JsonArray();
        if (num(p, "pageNumber", 1) == 1 && (status == null || status.isEmpty() || status.equals("50"))) {
            for (JsonObject a : store.applications) {
                if (owns(a, user) && a.get("status").getAsInt() == 0 && (orderId == 0 || a.get("orderId").getAsLong() == orderId)
                        && (car == null || a.get("carNumber").getAsString().contains(car))) {
                    JsonObject d = new JsonObject();
                    for (String key : new String[]{"carNumber", "driverLogo", "driverName", "driverPhone"}) {
                        d.add(key, a.get(key));
                    }
                    d.addProperty("id", a.get("id").getAsLong());
                    d.addProperty("status", 50);
                    d.addProperty("statusEnum", "待接单");
                    d.addProperty("driverId", String.valueOf(a.get("driverId").getAsLong()));
                    d.addProperty("carId", String.valueOf(a.get("carId").getAsLong()));
                    waiting.add(d);
                }
            }
        }
        if ("50".equals(status)) {
            page.add("list", new JsonArray());
            page.addProperty("total", 0);
        }
        page.add("noOrderItem", waiting);
        return page;
    }

    /** 取消（待装货）、拒收（待卸货）、驳回（待回单审核）一张运单，附原因。 */
    private Object close(JsonObject p, JsonObject user, int from, int to, String what) {
        JsonObject w = ownWaybill(lng(p, "id"), user);
        String reason = reasonText(num(p, "reasonId", 0));
        String memo = text(p, "reasonMemo", "");
        move(w, from, to, what + "：" + reason + (memo.isEmpty() ? "" : "，" + memo));
        w.addProperty("rejecteReason", reason + (memo.isEmpty() ? "" : "，" + memo));
        return null;
    }

    private String reasonText(int id) {
        if (store.seed.has("reasons")) {
            for (JsonObject r : store.seedList("reasons")) {
                if (r.get("id").getAsInt() == id) {
                    return r.get("content").getAsString();
                }
            }
        }
        throw new FreightBackend.Fail(400, "请选择原因");
    }

    // ---------------------------------------------------------------- waybill details

    /** 司机须已签约方可收货审核（种子司机均已签约）。 */
    private Object checkUnsignedDriver(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "orderItemId"), user);
        JsonObject d = driver(w.get("driverId").getAsLong());
        if (d == null || d.has("signed") && !d.get("signed").getAsBoolean()) {
            throw new FreightBackend.Fail(400, "司机未签约，暂不能收货审核");
        }
        return null;
    }

    private Object subjectAudit(JsonObject p, JsonObject user, String token) {
        JsonObject w = waybillBySn(str(p, "orderItemSn"));
        if (!owns(w, user)) {
            throw new FreightBackend.Fail(400, "运单不存在");
        }
        move(w, 22, 21, "货主提交平台审核");
        return null;
    }

    /** isProblem 2 标记问题运单，1 恢复为正常运单；只对待回单审核的运单。 */
    private Object operatingIsProblem(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "orderItemId"), user);
        int isProblem = num(p, "isProblem", 0);
        if (w.get("status").getAsInt() != 3 || (isProblem != 1 && isProblem != 2)) {
            throw new FreightBackend.Fail(400, "当前运单状态不能进行此操作");
        }
        w.addProperty("isProblem", isProblem);
        log(w, "货主", isProblem == 2 ? "货主标记问题运单" : "货主恢复运单");
        return null;
    }

    private Object rules(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.seedList("chargingRules")) {
            if (r.get("ruleId").getAsLong() == lng(p, "id")) {
                list.add(r);
            }
        }
        return list;
    }

    /** type 0 改运费单价（装货前后、收货前）；其他改收款人。 */
    private Object updateFreightOrPayee(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "orderItemId"), user);
        int status = w.get("status").getAsInt();
        if (status > 5) {
            throw new FreightBackend.Fail(400, "当前运单状态不能修改");
        }
        if (num(p, "type", 0) == 0) {
            BigDecimal freight = dec(p, "freight");
            if (freight.signum() <= 0) {
                throw new FreightBackend.Fail(400, "请输入运费单价");
            }
            log(w, "货主", "运费单价由" + w.get("freight").getAsString() + "改为" + money(freight));
            w.addProperty("freight", money(freight));
            price(w);
        } else {
            JsonObject payee = null;
            for (JsonObject e : payeesOf(w)) {
                if (e.get("userId").getAsString().equals(str(p, "payeeId"))) {
                    payee = e;
                }
            }
            if (payee == null) {
                throw new FreightBackend.Fail(400, "收款人不存在");
            }
            w.addProperty("finalPayeeId", payee.get("userId").getAsString());
            w.addProperty("payeeName", payee.get("name").getAsString());
            w.addProperty("payeePhone", payee.get("mobile").getAsString());
            log(w, "货主", "收款人改为" + payee.get("name").getAsString());
        }
        return null;
    }

    private Object logs(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "id"), user);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : store.waybillLogs) {
            if (l.get("orderItemId").getAsLong() == w.get("id").getAsLong()) {
                list.add(l);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    /** 收款人：司机本人（3）与车辆所属车队长（4）。 */
    private List<JsonObject> payeesOf(JsonObject w) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject d = driver(w.get("driverId").getAsLong());
        JsonObject self = new JsonObject();
        self.addProperty("userId", d.get("userId").getAsString());
        self.addProperty("name", d.get("name").getAsString());
        self.addProperty("mobile", d.get("mobile").getAsString());
        self.addProperty("avatar", d.get("logo").getAsString());
        self.addProperty("payeeType", 3);
        list.add(self);
        for (JsonObject captain : store.seedList("fleetCaptains")) {
            if (captain.get("carId").getAsLong() == w.get("carId").getAsLong()) {
                JsonObject c = captain.deepCopy();
                c.remove("carId");
                c.addProperty("payeeType", 4);
                list.add(c);
            }
        }
        for (JsonObject e : list) {
            e.addProperty("ifDefault", e.get("userId").getAsString().equals(w.get("finalPayeeId").getAsString()));
        }
        return list;
    }

    private Object payees(JsonObject p, JsonObject user, String token) {
        String sn = str(p, "orderItemSn");
        JsonObject w = waybillBySn(sn);
        if (!owns(w, user)) {
            throw new FreightBackend.Fail(400, "运单不存在");
        }
        return payeesOf(w);
    }

    private Object expenseDetails(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "id"), user);
        JsonObject f = new JsonObject();
        f.addProperty("id", w.get("id").getAsLong());
        for (String key : new String[]{"distance", "originalTon", "currentTon", "gpsStartTime", "gpsEndTime", "amount", "shortTonDeductPrice",
                "compensationPrice", "compensationPriceRemark", "cutPayment", "cutPaymentRemark", "payTon", "image", "originalTonImageUrl",
                "paymentAmount", "yfAmount", "oilAmount"}) {
            if (w.has(key)) {
                f.add(key, w.get(key));
            }
        }
        f.addProperty("freightCalcType", w.get("freightCalcType").getAsString());
        f.addProperty("finalFreight", w.get("freight").getAsString());
        f.addProperty("amountPaid", dec(w, "paymentAmount").toPlainString());
        f.addProperty("AmountToBePaid", dec(w, "yfAmount").toPlainString());
        f.addProperty("reallyPayToDriver", dec(w, "paymentAmount").toPlainString());
        f.addProperty("reallyPayToDriverSum", dec(w, "paymentAmount").toPlainString());
        f.addProperty("driverTotalAmount", dec(w, "amount").toPlainString());
        f.addProperty("timeLength", hours(text(w, "gpsStartTime", ""), text(w, "gpsEndTime", "")));
        JsonArray steps = new JsonArray();
        if (dec(w, "paymentAmount").signum() > 0) {
            JsonObject s = new JsonObject();
            s.addProperty("id", 1);
            s.addProperty("status", 1);
            s.addProperty("orderItemStatus", w.get("status").getAsInt());
            s.addProperty("actualCashAmount", dec(w, "paymentAmount").toPlainString());
            s.addProperty("actualOilAmount", "0");
            s.addProperty("driverAmount", dec(w, "paymentAmount").toPlainString());
            steps.add(s);
        }
        f.add("multiStepVo", steps);
        return f;
    }

    private static String hours(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long ms = format.parse(end).getTime() - format.parse(start).getTime();
            return new BigDecimal(ms).divide(new BigDecimal(3600000), 1, RoundingMode.HALF_UP).toPlainString() + "小时";
        } catch (ParseException e) {
            return "-";
        }
    }

    // ---------------------------------------------------------------- receipt review and payment

    /** 抹零：司机运费的角分部分（按吨计价），由平台规则抹去。 */
    private Object autoRoundOff(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "orderItemId"), user);
        BigDecimal unit = str(p, "freightUnitPrice") == null || str(p, "freightUnitPrice").isEmpty() ? dec(w, "freight") : dec(p, "freightUnitPrice");
        BigDecimal total = unit.multiply(dec(w, "payTon")).subtract(dec(w, "shortTonDeductPrice"))
                .subtract(dec(p, "cutPayment")).add(dec(p, "compensationPrice")).setScale(2, RoundingMode.HALF_UP);
        BigDecimal roundOff = total.subtract(total.setScale(0, RoundingMode.DOWN));
        return map("roundOffNumber", roundOff.signum() == 0 ? "0" : money(roundOff));
    }

    /** 收货审核：验支付密码，从货主钱包付运费给司机，运单转待平台审核。 */
    private Object confirmReceipt(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "orderItemId"), user);
        if (w.get("status").getAsInt() != 3 || w.get("isProblem").getAsInt() != 1) {
            throw new FreightBackend.Fail(400, "当前运单状态不能收货");
        }
        if (w.get("payType").getAsInt() == 0) {
            store.checkWalletPassword(user, str(p, "password"));
        }
        BigDecimal amount = dec(p, "amount");
        if (amount.signum() <= 0) {
            throw new FreightBackend.Fail(400, "实际司机运费不能为0");
        }
        store.transact(user, amount.negate(), 2, "运费支付", w.get("sn").getAsString());
        if (str(p, "freight") != null && !str(p, "freight").isEmpty()) {
            w.addProperty("freight", money(dec(p, "freight")));
        }
        for (String key : new String[]{"cutPayment", "compensationPrice"}) {
            w.addProperty(key, str(p, key) == null || str(p, key).isEmpty() ? "0" : money(dec(p, key)));
        }
        for (String key : new String[]{"cutPaymentRemark", "compensationPriceRemark", "reason"}) {
            w.addProperty(key, text(p, key, ""));
        }
        price(w);
        w.addProperty("roundOffNumber", money(dec(w, "amount").subtract(amount).max(BigDecimal.ZERO)));
        w.addProperty("amount", money(amount));
        w.addProperty("paymentAmountToDriver", money(amount));
        w.addProperty("paymentAmount", money(amount));
        w.addProperty("yfAmount", "0.00");
        w.addProperty("paymentDate", Store.now());
        w.addProperty("businessAcceptDate", Store.now());
        w.addProperty("flay", true);
        move(w, 3, 21, "货主收货审核通过，支付运费" + money(amount) + "元");
        return null;
    }

    /** 平台驳回后货主修改运单（吨数、装卸地、时间、照片、运费）。 */
    private Object updatePlatformRejected(JsonObject p, JsonObject user, String token) {
        JsonObject w = waybillBySn(str(p, "orderItemSn"));
        if (!owns(w, user)) {
            throw new FreightBackend.Fail(400, "运单不存在");
        }
        int status = w.get("status").getAsInt();
        if (status != 22 && status != 3) {
            throw new FreightBackend.Fail(400, "当前运单状态不能修改");
        }
        if (str(p, "updateFreight") != null) {
            w.addProperty("freight", money(dec(p, "updateFreight")));
        }
        w.addProperty("originalTon", money(dec(p, "originalTon")));
        w.addProperty("currentTon", money(dec(p, "currentTon")));
        w.addProperty("payTon", money(dec(p, "currentTon").min(dec(p, "originalTon"))));
        price(w);
        for (String key : new String[]{"deliveryAreaId", "deliveryPlace", "receiveAreaId", "receivePlace"}) {
            if (str(p, key) != null) {
                w.addProperty(key, str(p, key));
            }
        }
        for (String key : new String[]{"deliveryLatitude", "deliveryLongitude", "receiveLatitude", "receiveLongitude", "distance"}) {
            if (str(p, key) != null) {
                w.addProperty(key, dec(p, key).toPlainString());
            }
        }
        w.addProperty("gpsStartLonlat", w.get("deliveryLongitude").getAsString() + "," + w.get("deliveryLatitude").getAsString());
        w.addProperty("gpsEndLonlat", w.get("receiveLongitude").getAsString() + "," + w.get("receiveLatitude").getAsString());
        w.addProperty("gpsStartTime", time(p.get("gpsStartTime"), text(w, "gpsStartTime", "")));
        w.addProperty("gpsEndTime", time(p.get("gpsEndTime"), text(w, "gpsEndTime", "")));
        if (str(p, "loadingImageUrl") != null && !str(p, "loadingImageUrl").isEmpty()) {
            w.addProperty("image", str(p, "loadingImageUrl"));
        }
        if (str(p, "unloadingImageUrl") != null && !str(p, "unloadingImageUrl").isEmpty()) {
            w.addProperty("originalTonImageUrl", str(p, "unloadingImageUrl"));
        }
        log(w, "货主", "货主修改运单信息");
        JsonObject back = new JsonObject();
        // 0: 修改成功（OrderCheckActivity reads any other code as a failure and shows the message）
        back.addProperty("code", 0);
        back.addProperty("message", "修改成功");
        return back;
    }

    /** The app sends a time as it was ("yyyy-MM-dd HH:mm:ss") or as epoch milliseconds when changed. */
    private static String time(JsonElement e, String def) {
        if (e == null || e.isJsonNull() || e.getAsString().isEmpty()) {
            return def;
        }
        String s = e.getAsString();
        if (s.matches("\\d+(\\.\\d+)?(E\\d+)?")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new BigDecimal(s).longValue()));
        }
        return s;
    }

    /** Waybills awaiting the shipper's review: status, keywords; type "1" = problem waybills; listType 2/3/4 + id = of an order, car or driver. */
    private List<JsonObject> review(JsonObject p, JsonObject user) {
        String status = str(p, "status");
        String type = str(p, "type");
        String param = str(p, "param");
        int listType = num(p, "listType", 0);
        long id = lng(p, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            int s = w.get("status").getAsInt();
            boolean inReview = s == 3 || s == 21 || s == 22;
            if (!owns(w, user) || !inReview || !w.has("orderId")) {
                continue;
            }
            if ("1".equals(type) ? !(s == 3 && w.get("isProblem").getAsInt() == 2)
                    : status != null && !status.isEmpty() && !status.equals("-1") && Integer.parseInt(status) != s) {
                continue;
            }
            if ("2".equals(type) && s == 3 && w.get("isProblem").getAsInt() == 2) {
                continue;
            }
            if (listType == 2 && w.get("orderId").getAsLong() != id || listType == 3 && w.get("carId").getAsLong() != id
                    || listType == 4 && w.get("driverId").getAsLong() != id) {
                continue;
            }
            if (!matches(w, "carNumber", str(p, "carNumber")) || !matches(w, "driverName", str(p, "driverName"))
                    || !matches(w, "driverPhone", str(p, "driverPhone"))) {
                continue;
            }
            if (param != null && !param.isEmpty() && !(w.get("sn").getAsString().contains(param) || w.get("orderSn").getAsString().contains(param)
                    || w.get("carNumber").getAsString().contains(param) || w.get("driverName").getAsString().contains(param))) {
                continue;
            }
            list.add(w);
        }
        return list;
    }

    private static boolean matches(JsonObject w, String key, String keyword) {
        return keyword == null || keyword.isEmpty() || w.get(key).getAsString().contains(keyword);
    }

    private Object queryReview(JsonObject p, JsonObject user, String token) {
        return Store.page(review(p, user), num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private Object reviewOrders(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        String sn = str(p, "sn");
        for (JsonObject w : review(p, user)) {
            JsonObject order = order(w.get("orderId").getAsLong());
            if (order != null && !seen.contains(w.get("orderId").getAsLong()) && matches(order, "sn", sn)) {
                seen.add(w.get("orderId").getAsLong());
                list.add(orderView(order));
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private Object reviewCars(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject w : review(p, user)) {
            if (!seen.contains(w.get("carId").getAsLong())) {
                seen.add(w.get("carId").getAsLong());
                JsonObject car = new JsonObject();
                car.add("carId", w.get("carId"));
                car.add("carNumber", w.get("carNumber"));
                list.add(car);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    private Object reviewDrivers(JsonObject p, JsonObject user, String token) {
        List<JsonObject> list = new ArrayList<>();
        List<Long> seen = new ArrayList<>();
        for (JsonObject w : review(p, user)) {
            if (!seen.contains(w.get("driverId").getAsLong())) {
                seen.add(w.get("driverId").getAsLong());
                JsonObject d = new JsonObject();
                d.add("driverId", w.get("driverId"));
                d.add("driverName", w.get("driverName"));
                d.add("driverLogo", w.get("driverLogo"));
                list.add(d);
            }
        }
        return Store.page(list, num(p, "pageNumber", 1), num(p, "pageSize", 10));
    }

    // ---------------------------------------------------------------- track

    /** GPS points from the loading place to the unloading place (or to midway while in transport), one each sixth of the way. */
    private List<JsonObject> points(JsonObject w) {
        List<JsonObject> list = new ArrayList<>();
        int status = w.get("status").getAsInt();
        if (status == 0 || status == 7 || !w.has("gpsStartTime")) {
            return list;
        }
        String[] from = w.get("gpsStartLonlat").getAsString().split(",");
        String[] to = w.get("gpsEndLonlat").getAsString().split(",");
        int steps = status == 1 ? 3 : 6;
        for (int i = 0; i <= steps; i++) {
            double f = i / 6.0;
            JsonObject point = new JsonObject();
            point.addProperty("longitudeDegree", Double.parseDouble(from[0]) + (Double.parseDouble(to[0]) - Double.parseDouble(from[0])) * f);
            point.addProperty("latitudeDegree", Double.parseDouble(from[1]) + (Double.parseDouble(to[1]) - Double.parseDouble(from[1])) * f);
            point.addProperty("positionTime", w.get("gpsStartTime").getAsString());
            list.add(point);
        }
        return list;
    }

    /** The platform answers the URL of the waybill's track file: bare, comma-separated points. */
    private Object gpsUrl(JsonObject p, JsonObject user, String token) {
        JsonObject w = ownWaybill(lng(p, "id"), user);
        if (gpsBase == null) {
            gpsBase = startTrackFiles();
        }
        return gpsBase + w.get("id").getAsLong() + ".txt";
    }

    private String startTrackFiles() {
        try {
            HttpServer files = HttpServer.create(new InetSocketAddress(System.getProperty("freight.backend.host", "127.0.0.1"), 0), 0);
            files.setExecutor(Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "freight-backend-track-files");
                t.setDaemon(true);
                return t;
            }));
            files.createContext("/track/", ex -> {
                String name = ex.getRequestURI().getPath().replaceFirst("^/track/", "").replace(".txt", "");
                StringBuilder body = new StringBuilder();
                int status = 200;
                synchronized (store) {
                    try {
                        for (JsonObject point : points(waybill(Long.parseLong(name)))) {
                            body.append(body.length() == 0 ? "" : ",").append(GSON.toJson(point));
                        }
                    } catch (RuntimeException e) {
                        status = 404;
                    }
                }
                byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            });
            files.start();
            return "http://dev.freight.example:" + files.getAddress().getPort() + "/track/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 智运：按车牌与时段查车辆轨迹点。 */
    private Object gpsOfCar(JsonObject p, JsonObject user, String token) {
        String car = str(p, "vclN");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject w : store.waybills) {
            if (owns(w, user) && w.has("orderId") && w.get("carNumber").getAsString().equals(car)) {
                for (JsonObject point : points(w)) {
                    point.remove("positionTime");
                    list.add(point);
                }
            }
        }
        return list;
    }
}
