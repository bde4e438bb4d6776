// Stand-in for the freight platform's order-center-server (which can't be had here): publishing orders and their
// parameters, the shipper's order lists, listing/delisting, cancelling, the export and reasons.
package freight.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OrderRoutes {

    private final Store store;
    /** 导出的订单报表：文件名 -> CSV 文本 */
    private final Map<String, String> exports = new HashMap<>();

    OrderRoutes(FreightBackend b) {
        store = b.store;
        b.on("POST", "order-center-server/app/order/getParames", true, this::getParames);
        b.on("POST", "order-center-server/app/order/getOrderPrice", true, this::getOrderPrice);
        b.on("POST", "order-center-server/app/cargoType/save", true, this::saveCargoType);
        b.on("POST", "order-center-server/app/cargoType/delete", true, this::deleteCargoType);
        b.on("POST", "order-center-server/app/order/publish", true, this::publish);
        b.on("POST", "order-center-server/app/clientOrder/anotherOrder", true, this::anotherOrder);
        b.on("POST", "order-center-server/app/clientOrder/queryClientOrderListApp", true, this::queryClientOrderList);
        b.on("POST", "order-center-server/app/clientOrder/underShelfOrder", true, this::underShelfOrder);
        b.on("POST", "order-center-server/app/clientOrder/cancelOrder", true, this::cancelOrder);
        b.on("POST", "order-center-server/app/reason/queryReasonByType", true, this::queryReasonByType);
        b.on("GET", "statistics-center-server/order/businessOrderItemExport", true, this::export);
        b.on("GET", "statistics-center-server/order/exportFile", false, (p, user, token) -> {
            String file = exports.get(FreightBackend.str(p, "name"));
            if (file == null) {
                throw new FreightBackend.Fail(400, "文件不存在或已过期");
            }
            return new FreightBackend.Raw("text/csv;charset=UTF-8", file.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // 时间流逝到订单的装货结束时间之后
        b.hook("loadDatesPassed", args -> {
            store.order(((Number) args[0]).longValue()).addProperty("loadDateEnd",
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - 3600_000L)));
            return null;
        });
        // 一个订单在 stand-in 中的记录（JSON 文本），供测试读取
        b.hook("order", args -> FreightBackend.GSON.toJson(args[0] instanceof String ? bySn((String) args[0]) : store.order(((Number) args[0]).longValue())));
        b.hook("ordersOf", args -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : ordersOf(store.userByMobile((String) args[0]))) {
                list.add(o);
            }
            return FreightBackend.GSON.toJson(list);
        });
    }

    private JsonObject bySn(String sn) {
        for (JsonObject o : store.orders) {
            if (o.get("sn").getAsString().equals(sn)) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.orders) {
            if (o.get("userId").getAsLong() == user.get("userId").getAsLong()) {
                list.add(o);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- publishing

    private Object getParames(JsonObject p, JsonObject user, String token) {
        JsonObject o = new JsonObject();
        o.add("carModelGroupVOList", store.seed.get("carModelGroups"));
        o.add("myCargoTypeList", FreightBackend.GSON.toJsonTree(store.cargoTypes.getOrDefault(user.get("userId").getAsLong(), new ArrayList<>())));
        o.add("cargoTypeList", store.seed.get("cargoTypes"));
        o.add("userTaxResDTOList", store.seed.get("userTaxes"));
        o.add("freightCalcTypeVoList", store.seed.get("freightCalcTypes"));
        o.add("delayDays", store.seed.get("delayDays"));
        return o;
    }

    private Object getOrderPrice(JsonObject p, JsonObject user, String token) {
        BigDecimal freight = decimal(p, "freight", "请输入运费单价");
        BigDecimal totalTon = decimal(p, "totalTon", "请输入货物总量");
        JsonObject tax = store.userTax((long) FreightBackend.num(p, "oilRatioId", -1));
        BigDecimal amount = store.orderAmount(freight, totalTon, tax);
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", amount.toPlainString());
        o.addProperty("oilAmount", amount.multiply(tax.get("oilRatio").getAsBigDecimal()).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    private static BigDecimal decimal(JsonObject p, String key, String message) {
        try {
            return new BigDecimal(FreightBackend.required(p, key, message));
        } catch (NumberFormatException e) {
            throw new FreightBackend.Fail(400, "参数格式错误：" + key);
        }
    }

    private Object saveCargoType(JsonObject p, JsonObject user, String token) {
        String name = FreightBackend.required(p, "name", "请输入货物类型");
        List<JsonObject> mine = store.cargoTypes.computeIfAbsent(user.get("userId").getAsLong(), k -> new ArrayList<>());
        for (JsonObject c : mine) {
            if (c.get("name").getAsString().equals(name)) {
                throw new FreightBackend.Fail(400, "该货物类型已存在");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(store.newId()));
        c.addProperty("name", name);
        mine.add(c);
        return null;
    }

    private Object deleteCargoType(JsonObject p, JsonObject user, String token) {
        String id = FreightBackend.required(p, "id", "请选择货物类型");
        List<JsonObject> mine = store.cargoTypes.getOrDefault(user.get("userId").getAsLong(), new ArrayList<>());
        if (!mine.removeIf(c -> c.get("id").getAsString().equals(id))) {
            throw new FreightBackend.Fail(400, "货物类型不存在");
        }
        return null;
    }

    /** Checks the publish keys as the platform does (the app's own messages), then stores the order. */
    private Object publish(JsonObject p, JsonObject user, String token) {
        if (user.get("authStatus").getAsInt() != 2) {
            throw new FreightBackend.Fail(400, "请您完成认证");
        }
        FreightBackend.required(p, "loadDateBegin", "请选择装货日期");
        FreightBackend.required(p, "loadDateEnd", "请选择装货结束日期");
        FreightBackend.required(p, "deliveryAreaCode", "请选择发货地址");
        FreightBackend.required(p, "deliveryPlace", "请选择发货地址");
        FreightBackend.required(p, "consignerName", "请输入发货人姓名");
        FreightBackend.required(p, "consignerPhone", "请输入发货人手机号");
        FreightBackend.required(p, "receiveAreaCode", "请选择收货地址");
        FreightBackend.required(p, "receivePlace", "请选择收货地址");
        FreightBackend.required(p, "consigneeName", "请输入收货人姓名");
        FreightBackend.required(p, "consigneePhone", "请输入收货人手机号");
        FreightBackend.required(p, "cargoType", "请选择货物类型");
        decimal(p, "totalTon", "请输入货物总量");
        decimal(p, "freight", "请输入运费单价");
        if (!p.has("distance") || p.get("distance").getAsDouble() <= 0) {
            throw new FreightBackend.Fail(400, "运输距离计算失败,请重新选择");
        }
        int type = FreightBackend.num(p, "type", 0);
        if ((type == 1 || type == 2) && (!p.has("contacterIds") || p.getAsJsonArray("contacterIds").size() == 0)) {
            throw new FreightBackend.Fail(400, "请选择承运人");
        }
        JsonObject o = store.publishOrder(user, p);
        JsonObject answer = new JsonObject();
        answer.add("id", o.get("id"));
        answer.add("orderBusinessId", o.get("id"));
        answer.addProperty("rongCloudId", "order-" + o.get("id").getAsLong());
        answer.add("type", o.get("type"));
        return answer;
    }

    /** 再来一单：the order's fields as EncoreOrderBean names them; the load dates are chosen anew. */
    private Object anotherOrder(JsonObject p, JsonObject user, String token) {
        JsonObject o = store.orderOf(user, FreightBackend.num(p, "id", 0));
        JsonObject e = new JsonObject();
        for (String key : new String[]{"type", "freightCalcType", "cargoType", "consigneeName", "consigneePhone", "consignerName",
                "consignerPhone", "deliveryAreaCode", "deliveryPlace", "slugDeliveryPlace", "deliveryLatitude", "deliveryLongitude",
                "receiveAreaCode", "receivePlace", "slugReceivePlace", "receiveLatitude", "receiveLongitude", "distance", "freight",
                "totalTon", "singleTon", "singlePrice", "consumeRatio", "consumeType", "memo", "paymentTypeEnum", "freightTonTypeEnum",
                "carTypeList", "typeEnum"}) {
            if (o.has(key)) {
                e.add(key, o.get(key));
            }
        }
        e.add("nickName", o.get("orderNickName"));
        if (o.get("freightTonType").getAsInt() >= 0) {
            e.addProperty("freightTonType", o.get("freightTonType").getAsString());
        }
        e.add("createDate", o.get("createdDate"));
        return e;
    }

    // ---------------------------------------------------------------- the shipper's orders

    /**
     * statusCode: a status of the seed, -1 (or none) every order, -2 the abnormal ones (expired, timed out or refused:
     * status 7 and above); sn, param (sn or a place or name), consigner/consignee and places narrow it; newest first.
     */
    private Object queryClientOrderList(JsonObject p, JsonObject user, String token) {
        int status = FreightBackend.num(p, "statusCode", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : ordersOf(user)) {
            // an order nobody took by the end of its load dates has expired
            if (o.get("status").getAsInt() == Order.STATUS_WAIT_RECEIPT_ORDERS && o.get("loadDateEnd").getAsString().compareTo(Store.now()) < 0) {
                store.setOrderStatus(o, Order.STATUS_EXPIRED);
            }
            int s = o.get("status").getAsInt();
            if ((status >= 0 && s != status) || (status == -2 && s < Order.STATUS_EXPIRED)) {
                continue;
            }
            if (!contains(o, "sn", p, "sn") || !contains(o, "consignerName", p, "consignerName")
                    || !contains(o, "consignerPhone", p, "consignerPhone") || !contains(o, "deliveryPlace", p, "deliveryPlace")
                    || !contains(o, "consigneeName", p, "consigneeName") || !contains(o, "consigneePhone", p, "consigneePhone")
                    || !contains(o, "receivePlace", p, "receivePlace")) {
                continue;
            }
            String param = FreightBackend.str(p, "param");
            if (param != null && !param.isEmpty() && !(text(o, "sn").contains(param) || text(o, "deliveryPlace").contains(param)
                    || text(o, "receivePlace").contains(param) || text(o, "consignerName").contains(param)
                    || text(o, "consigneeName").contains(param) || text(o, "cargoType").contains(param))) {
                continue;
            }
            list.add(o);
        }
        list.sort((a, c) -> Long.compare(c.get("id").getAsLong(), a.get("id").getAsLong()));
        return Store.page(list, FreightBackend.num(p, "pageNumber", 1), FreightBackend.num(p, "pageSize", 10));
    }

    /** The order statuses that OrderRoutes reads (values as the app's Order bean has them). */
    private static final class Order {
        static final int STATUS_WAIT_RECEIPT_ORDERS = 1;
        static final int STATUS_DISPATCHING_CARS = 2;
        static final int STATUS_ALREADY_CANCELED = 6;
        static final int STATUS_EXPIRED = 7;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean contains(JsonObject o, String key, JsonObject p, String param) {
        String value = FreightBackend.str(p, param);
        return value == null || value.isEmpty() || text(o, key).contains(value);
    }

    /** hidden true 下架 (hidden 1), false 上架 (hidden 0), as OrderDetailsActivity reads it; only an order still waiting for carriers. */
    private Object underShelfOrder(JsonObject p, JsonObject user, String token) {
        JsonObject o = store.orderOf(user, FreightBackend.num(p, "id", 0));
        int status = o.get("status").getAsInt();
        if (status != Order.STATUS_WAIT_RECEIPT_ORDERS && status != Order.STATUS_DISPATCHING_CARS) {
            throw new FreightBackend.Fail(400, "当前订单状态不能上架或下架");
        }
        boolean hidden = Boolean.parseBoolean(FreightBackend.required(p, "hidden", "参数错误：hidden"));
        if (hidden == (o.get("hidden").getAsInt() == 1)) {
            throw new FreightBackend.Fail(400, hidden ? "订单已下架" : "订单已上架");
        }
        o.addProperty("hidden", hidden ? 1 : 0);
        return null;
    }

    /** 取消订单 with a reason of type 0; not while one of its waybills is under way. */
    private Object cancelOrder(JsonObject p, JsonObject user, String token) {
        JsonObject o = store.orderOf(user, FreightBackend.num(p, "id", 0));
        if (o.get("status").getAsInt() >= Order.STATUS_ALREADY_CANCELED) {
            throw new FreightBackend.Fail(400, "订单已取消或已结束");
        }
        JsonObject reason = null;
        for (JsonObject r : store.seedList("reasons")) {
            if (r.get("type").getAsInt() == 0 && r.get("id").getAsInt() == FreightBackend.num(p, "reasonId", -1)) {
                reason = r;
            }
        }
        if (reason == null) {
            throw new FreightBackend.Fail(400, "请选择取消原因");
        }
        for (JsonObject w : store.waybills) {
            if (w.has("orderId") && w.get("orderId").getAsLong() == o.get("id").getAsLong()
                    && !java.util.Arrays.asList(2, 6, 7).contains(w.get("status").getAsInt())) {
                throw new FreightBackend.Fail(400, "订单有未完成的运单，不能取消");
            }
        }
        store.setOrderStatus(o, Order.STATUS_ALREADY_CANCELED);
        o.add("cancelReasonId", reason.get("id"));
        o.add("cancelReason", reason.get("content"));
        o.addProperty("cancelReasonMemo", FreightBackend.str(p, "reasonMemo"));
        o.addProperty("cancelDate", Store.now());
        return null;
    }

    private Object queryReasonByType(JsonObject p, JsonObject user, String token) {
        int type = FreightBackend.num(p, "type", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.seedList("reasons")) {
            if (r.get("type").getAsInt() == type) {
                list.add(r);
            }
        }
        return list;
    }

    /** 导出订单：a CSV of the order and its waybills, answered as the link where it can be fetched. */
    private Object export(JsonObject p, JsonObject user, String token) {
        JsonObject o = store.orderOf(user, FreightBackend.num(p, "id", 0));
        StringBuilder csv = new StringBuilder("订单号,发货地,收货地,货物类型,总量,运费单价,状态\n");
        csv.append(String.join(",", text(o, "sn"), text(o, "deliveryPlace"), text(o, "receivePlace"), text(o, "cargoType"),
                text(o, "totalTon"), text(o, "freight"), text(o, "statusEnum"))).append("\n运单号,司机,车牌,状态\n");
        for (JsonObject w : store.waybills) {
            if (w.has("orderId") && w.get("orderId").getAsLong() == o.get("id").getAsLong()) {
                csv.append(String.join(",", text(w, "sn"), text(w, "driverName"), text(w, "carNumber"), text(w, "statusEnum"))).append("\n");
            }
        }
        String name = "order-" + text(o, "sn") + "-" + store.newId() + ".csv";
        exports.put(name, csv.toString());
        return "http://dev.freight.example/statistics-center-server/order/exportFile?name=" + name;
    }
}
